/*
 * Robolectric tests for OtherView_1, which is placed as the content of a plain activity before
 * each test. The view shows four image entries, and attachData tags them with the first four
 * channels in list order. Tapping a tagged entry starts ContentActivity with the channel's type,
 * id and bean. Entries left untagged, because no data came or the list was too short, start
 * nothing. hasUserId follows whether AppShareData.userId is empty.
 */
package tsou.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.sylavik.fhm.zhihuiwuwei.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.lib.activity.ContentActivity;
import tsou.lib.base.AppShareData;
import tsou.lib.bean.AsyncResult;
import tsou.lib.bean.ChannelBean;

@RunWith(RobolectricTestRunner.class)
public class OtherView_1Test {
	private static final int[] ENTRIES = { R.id.iv_redianzixun, R.id.iv_lvyoujingdian, R.id.iv_canyinxiaochi,
			R.id.iv_xiuxianyule };
	private Activity mActivity;
	private OtherView_1 mView;

	@Before
	public void place() {
		mActivity = Robolectric.buildActivity(Activity.class).setup().get();
		mView = new OtherView_1(mActivity);
		mActivity.setContentView(mView);
	}

	/**
	 * Builds count channels, each with id i, type "news" and title "channel"+i, so the tag on
	 * entry i can be checked by its title.
	 */
	private AsyncResult<ChannelBean> channels(int count) {
		AsyncResult<ChannelBean> result = new AsyncResult<>();
		result.list = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			ChannelBean channel = new ChannelBean();
			channel.setId("" + i);
			channel.setType("news");
			channel.setTitle("channel" + i);
			result.list.add(channel);
		}
		return result;
	}

	private ImageView entry(int i) {
		return mView.findViewById(ENTRIES[i]);
	}

	@Test
	public void showsFourEntries() {
		for (int i = 0; i < 4; i++) {
			assertTrue(entry(i).isShown());
			assertNotNull(entry(i).getDrawable());
		}
	}

	@Test
	public void tagsEntriesWithTheFirstFourChannelsInOrder() {
		mView.attachData(channels(5));
		for (int i = 0; i < 4; i++) {
			assertEquals("channel" + i, ((ChannelBean) entry(i).getTag()).getTitle());
		}
	}

	@Test
	public void tappingAnEntryOpensItsChannel() {
		mView.attachData(channels(4));
		entry(2).performClick();
		Intent intent = shadowOf(mActivity).getNextStartedActivity();
		assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("news", intent.getStringExtra("type"));
		// Entry 2 holds channel 2, whose id "2" becomes the typeID extra.
		assertEquals("2", intent.getStringExtra("typeID"));
		assertEquals("channel2", ((ChannelBean) intent.getSerializableExtra("bean")).getTitle());
	}

	@Test
	public void untaggedEntriesAndShortListsOpenNothing() {
		// A click before any attachData, then a click on the fourth entry after only three
		// channels, must leave no started activity.
		entry(0).performClick();
		mView.attachData(channels(3));
		entry(3).performClick();
		assertNull(entry(3).getTag());
		assertNull(shadowOf(mActivity).getNextStartedActivity());
	}

	@Test
	public void hasUserIdTellsWhetherAUserIsSignedIn() {
		// userId is static and shared across tests, so the test sets it back to empty at the end.
		AppShareData.userId = "7";
		assertTrue(mView.hasUserId());
		AppShareData.userId = "";
		assertFalse(mView.hasUserId());
	}
}
