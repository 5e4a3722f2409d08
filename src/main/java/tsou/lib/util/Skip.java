/*
 * Starts ContentActivity from the held context, passing type, typeID and the bean as extras.
 * ContentActivity reads the bean back and shows its title.
 */
package tsou.lib.util;

import android.content.Context;
import android.content.Intent;

import tsou.lib.activity.ContentActivity;
import tsou.lib.base.TsouBean;

public class Skip {
	private Context mContext;

	public Skip(Context context) {
		mContext = context;
	}

	public void skipToContentActivity(String type, String typeID, TsouBean bean) {
		Intent intent = new Intent(mContext, ContentActivity.class);
		intent.putExtra("type", type);
		intent.putExtra("typeID", typeID);
		intent.putExtra("bean", bean);
		mContext.startActivity(intent);
	}
}
