/*
 * Shows the title of the serialized bean passed in the "bean" intent extra as the screen's only
 * view, a plain TextView.
 */
package tsou.lib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import tsou.lib.base.TsouBean;

public class ContentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(((TsouBean) getIntent().getSerializableExtra("bean")).getTitle());
		setContentView(title);
	}
}
