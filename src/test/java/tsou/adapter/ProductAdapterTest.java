/*
 * Robolectric tests for ProductAdapter in HotPaihangActivity's list across three row layouts
 * picked by type id. "0" puts two items in each row, ID_1 gives one item per row, and ID_2 gives a
 * full-width picture row. The last test serves PNGs from a local HTTP server to check that images
 * load in the background into the right row.
 */
package tsou.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.sylavik.fhm.zhihuiwuwei.R;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.LockSupport;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tsou.lib.activity.ContentActivity;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.HotPaihangActivity;

@RunWith(RobolectricTestRunner.class)
public class ProductAdapterTest {
	private HotPaihangActivity mActivity;
	private ProductAdapter mAdapter;

	/**
	 * Builds a new activity and adapter on each call, so every layout is checked from a clean
	 * state. Idling the main looper lets the list lay out its rows before they are read.
	 */
	private ListView show(String typeID, ImageListBean... items) {
		mActivity = Robolectric.buildActivity(HotPaihangActivity.class).setup().get();
		mAdapter = new ProductAdapter(mActivity);
		mAdapter.setData("pro", typeID, Arrays.asList(items));
		mActivity.setListAdapter(mAdapter);
		shadowOf(getMainLooper()).idle();
		return mActivity.getListView();
	}

	private static ImageListBean bean(String title, String logo, String price) {
		ImageListBean bean = new ImageListBean();
		bean.setTitle(title);
		bean.setLogo(logo);
		bean.setPrice2(price);
		return bean;
	}

	/**
	 * Returns null for hidden views, so assertions can tell a hidden field from empty text.
	 */
	private static String text(View row, int id) {
		TextView view = row.findViewById(id);
		return view.isShown() ? view.getText().toString() : null;
	}

	@Test
	public void twoPerRowPairsItemsShowsPricesAndHidesTheOddHalf() {
		// Five items in the paired layout make three rows: (a,b), (c,d) and e alone. Price "0.0"
		// shows placeholder text and a null price hides the field.
		ListView list = show("0", bean("a", null, "12"), bean("b", null, "0.0"), bean("c", null, null),
				bean("d", null, "3"), bean("e", null, "5"));
		assertEquals(3, list.getChildCount());
		View row0 = list.getChildAt(0), row1 = list.getChildAt(1), row2 = list.getChildAt(2);
		assertEquals(Arrays.asList("a", "￥12", "b", "暂无报价"), Arrays.asList(text(row0, R.id.textViewList),
				text(row0, R.id.price), text(row0, R.id.textViewList1), text(row0, R.id.price1)));
		assertEquals(Arrays.asList("c", null, "d", "￥3"), Arrays.asList(text(row1, R.id.textViewList),
				text(row1, R.id.price), text(row1, R.id.textViewList1), text(row1, R.id.price1)));
		assertEquals("e", text(row2, R.id.textViewList));
		assertNull(text(row2, R.id.textViewList1));
		assertEquals(150, row2.findViewById(R.id.imageViewList).getWidth());
		assertEquals(112, row2.findViewById(R.id.imageViewList).getHeight());
		// Rebinding row0 at position 1 reuses the view for items c and d. The price of c is null,
		// so the left price field must be hidden again.
		assertNull(text(mAdapter.getView(1, row0, list), R.id.price));
	}

	@Test
	public void oneRowPerItemShowsTitleAndPrice() {
		View row = show(TypeConstant.ID_1, bean("a", null, "8")).getChildAt(0);
		assertEquals("a", text(row, R.id.proTitle));
		assertEquals("￥:8", text(row, R.id.proPrice));
	}

	@Test
	public void fullWidthRowStretchesThePictureAtTheDeclaredRatio() {
		View row = show(TypeConstant.ID_2, bean("a", null, "8")).getChildAt(0);
		assertEquals("a", text(row, R.id.tvTitle));
		assertEquals("8", text(row, R.id.tvPrice));
		assertEquals(310, row.findViewById(R.id.ivLogo).getWidth());
		assertEquals(155, row.findViewById(R.id.ivLogo).getHeight());
	}

	@Test
	public void tappingAProductOpensItsContentInEachLayout() {
		for (String typeID : new String[] { "0", TypeConstant.ID_1, TypeConstant.ID_2 }) {
			ListView list = show(typeID, bean("a", null, "1"), bean("b", null, "2"), bean("c", null, "3"));
			// In the paired layout, item b is the right-hand picture of row 0. In the other
			// layouts it is row 1, so every case opens b.
			View tapped = "0".equals(typeID) ? list.getChildAt(0).findViewById(R.id.imageViewList1) : list.getChildAt(1);
			tapped.performClick();
			Intent intent = shadowOf(mActivity).getNextStartedActivity();
			assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
			assertEquals("pro", intent.getStringExtra("type"));
			assertEquals(typeID, intent.getStringExtra("typeID"));
			ViewGroup content = Robolectric.buildActivity(ContentActivity.class, intent).setup().get()
					.findViewById(android.R.id.content);
			assertEquals("b", ((TextView) content.getChildAt(0)).getText().toString());
		}
	}

	@Test
	public void picturesLandInTheirOwnRowAndBadUrlsStayBlank() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setExecutor(Executors.newCachedThreadPool());
		server.createContext("/", exchange -> {
			// The path is the image width, and the reply waits width tenths of a second: "/6"
			// answers after 0.6 s and "/2" after 0.2 s.
			int width = Integer.parseInt(exchange.getRequestURI().getPath().substring(1));
			LockSupport.parkNanos(width * 100000000L);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			ImageIO.write(new BufferedImage(width, 1, BufferedImage.TYPE_INT_RGB), "png", png);
			exchange.sendResponseHeaders(200, png.size());
			exchange.getResponseBody().write(png.toByteArray());
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		ListView list = show(TypeConstant.ID_1, bean("late", url + "6", "1"));
		// The slow 6-pixel request is replaced at once by a 2-pixel image and a bad URL. Row 0
		// must end up showing the 2-pixel image, not the late one.
		mAdapter.setData("pro", TypeConstant.ID_1, Arrays.asList(bean("a", url + "2", "1"), bean("b", "bad", "1")));
		shadowOf(getMainLooper()).idle();
		// Waits past the slowest 0.6 s reply, then idles the looper to run the posted bitmap
		// updates.
		Thread.sleep(1500);
		shadowOf(getMainLooper()).idle();
		server.stop(0);
		assertEquals(2, ((ImageView) list.getChildAt(0).findViewById(R.id.proLogo)).getDrawable().getIntrinsicWidth());
		// The string "bad" has no protocol, so new URL throws and row 1 keeps the drawable that
		// setImageURL cleared.
		assertNull(((ImageView) list.getChildAt(1).findViewById(R.id.proLogo)).getDrawable());
	}
}
