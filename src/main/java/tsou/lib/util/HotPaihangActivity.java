/*
 * A list activity subclass that holds three string fields and adds no methods.
 */
package tsou.lib.util;

import tsou.lib.activity.TsouListActivity;

public class HotPaihangActivity extends TsouListActivity{
	private String  mType,mTypeID;
	private String mChid;
}
