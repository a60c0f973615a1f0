/*
 * Robolectric tests that drive the app from its launcher activity, either against a ShopServer
 * listening at the address of R.string.appurl or against no server, so that every request fails.
 * start() waits for the app's request threads and runs the main looper, so replies are applied
 * before any assertion. tearDown stops the server and restores the static jhsurl, so a value set
 * in one test does not carry into the next.
 */
package com.calteren.treasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String BUILT_IN_JHSURL = MainActivity.jhsurl;
	private HttpServer server;

	@After
	public void tearDown() {
		if (server != null) {
			server.stop(0);
		}
		MainActivity.jhsurl = BUILT_IN_JHSURL;
	}

	private void serve(String data) throws Exception {
		server = ShopServer.start(RuntimeEnvironment.getApplication().getString(R.string.appurl), data);
	}

	/** Starts the launcher's activity and lets the requests it makes come back to the main thread. */
	static MainActivity start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Going through the launcher intent checks that MainActivity is what the launcher opens;
		// asSubclass throws ClassCastException otherwise.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		MainActivity activity = Robolectric.buildActivity(Class.forName(launch.getComponent()
				.getClassName()).asSubclass(MainActivity.class), launch).setup().get();
		// Joins each live thread whose class is under com.calteren.treasure, such as
		// BaseFragment's GoodsThread, so every request has finished and posted its message; a
		// thread there that never ends hangs the test.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getClass().getName().startsWith("com.calteren.treasure")) {
				thread.join();
			}
		}
		// Runs the messages those threads posted to the main looper, such as the goods replies.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static ListView page(MainActivity activity, int position) {
		// Needs the fragment's view to exist; getView returns null before onCreateView has run.
		return (ListView) activity.fragments.get(position).getView().findViewById(R.id.listView);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int color(int id) {
		return RuntimeEnvironment.getApplication().getResources().getColor(id);
	}

	private static void pressBack(MainActivity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void bannerSetsJhsurlAndTabsSwitchPages() throws Exception {
		serve(ShopServer.data());
		MainActivity activity = start();
		// The banner data is expected to set jhsurl to this address.
		assertEquals("http://127.0.0.1:18089/jhs", MainActivity.jhsurl);

		// The second tab must move the pager to page 1 and swap red and dyjtextcolor1 between the
		// two tab labels.
		activity.findViewById(R.id.ll_goodshare).performClick();
		assertEquals(1, activity.viewPager.getCurrentItem());
		assertEquals(color(R.color.red), activity.tv_sharegood.getCurrentTextColor());
		assertEquals(color(R.color.dyjtextcolor1), activity.tv_good.getCurrentTextColor());
		activity.findViewById(R.id.ll_good).performClick();
		assertEquals(0, activity.viewPager.getCurrentItem());
		assertEquals(color(R.color.red), activity.tv_good.getCurrentTextColor());
	}

	@Test
	public void bannersWithoutTheTitleKeepJhsurl() throws Exception {
		// With the banner title renamed, no banner matches, so jhsurl keeps its built-in value
		// while juhuasuan is expected at 1.
		serve(ShopServer.data().replace("无所不能聚", "别的活动"));
		MainActivity activity = start();
		assertEquals(1, activity.juhuasuan);
		assertEquals(BUILT_IN_JHSURL, MainActivity.jhsurl);
	}

	@Test
	public void noNetworkMakesNoBannerRequest() throws Exception {
		serve(ShopServer.data());
		// With no active network, the test expects no banner request, so juhuasuan stays 0.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		MainActivity activity = start();
		assertEquals(0, activity.juhuasuan);
		assertEquals(BUILT_IN_JHSURL, MainActivity.jhsurl);
	}

	@Test
	public void serverDownKeepsJhsurlAndLeavesPagesEmpty() throws Exception {
		// There is no serve call, so nothing listens and every request fails; both pages stay
		// empty and the activity stays open.
		MainActivity activity = start();
		assertEquals(BUILT_IN_JHSURL, MainActivity.jhsurl);
		assertEquals(0, page(activity, 0).getCount());
		assertEquals(0, page(activity, 1).getCount());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backKeyAsksBeforeExit() throws Exception {
		MainActivity activity = start();
		pressBack(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button must close the dialog and keep the activity; the positive button
		// below must finish it.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		pressBack(activity);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE)
				.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pagesListTheirGoodsAndRowsOpenThem() throws Exception {
		serve(ShopServer.data());
		MainActivity activity = start();
		ListView page0 = page(activity, 0), page1 = page(activity, 1);
		assertEquals(3, page0.getCount());
		// page0 shows the category_id "1" goods and page1 the "2" goods of ShopServer.data(), at
		// most 10 each, since the request asks for page 1 of 10.
		assertEquals("纯棉毛巾", text(page0.getAdapter().getView(0, null, page0), R.id.good_Title));
		assertEquals(2, page1.getCount());
		View row = page1.getAdapter().getView(1, null, page1);
		assertEquals("帆布背包", text(row, R.id.good_Title));
		assertEquals("大容量", text(row, R.id.goods_desc));
		assertEquals("19.9", text(row, R.id.goods_discount_price));
		assertEquals("49.0", text(row, R.id.goods_ori_price));
		assertEquals("4.1折", text(row, R.id.tv_zhekou));
		assertEquals("已售42", text(row, R.id.tv_chengji));

		// Position 1 is the row checked above, so the started intent must carry that item's url.
		page1.performItemClick(row, 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("http://127.0.0.1:18089/goods/5", started.getStringExtra("url"));
	}

	@Test
	public void juhuasuanOpensJhsurlInWebActivity() throws Exception {
		serve(ShopServer.data());
		MainActivity activity = start();
		activity.findViewById(R.id.ll_juhuasuan).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
		// The intent must also carry jhsurl as url, which WebActivity loads with JavaScript on.
		assertEquals("5", started.getStringExtra("type"));

		WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
		WebView webView = (WebView) web.findViewById(R.id.webviewContent);
		assertEquals("http://127.0.0.1:18089/jhs", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getSettings().getJavaScriptEnabled());
		web.findViewById(R.id.back_btn).performClick();
		assertTrue(web.isFinishing());
	}
}
