/*
 * Checks that HotPaihangActivity, once set up, shows both its list and its action bar. The list's
 * top must sit on screen no higher than the action bar's height, so the list is not drawn under
 * the bar.
 */
package tsou.lib.util;

import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HotPaihangActivityTest {

	@Test
	public void startsWithItsListBelowTheActionBar() {
		HotPaihangActivity activity = Robolectric.buildActivity(HotPaihangActivity.class).setup().get();
		ListView list = activity.getListView();
		int[] at = new int[2];
		list.getLocationOnScreen(at);
		assertTrue(list.isShown());
		assertTrue(activity.getActionBar().isShowing());
		assertTrue(at[1] >= activity.getActionBar().getHeight());
	}
}
