/*
 * Creation calls getListView, which makes ListActivity install its default list layout when none
 * was set.
 */
package tsou.lib.activity;

import android.app.ListActivity;
import android.os.Bundle;

public class TsouListActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListView();
	}
}
