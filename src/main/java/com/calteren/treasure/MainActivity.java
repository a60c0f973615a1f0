/*
 * Runs the main screen: a two-page ViewPager holds two fragments, with two tab labels and a red
 * indicator bar that follows the swipe. initView sets the layout. If the network is up and
 * juhuasuan is still 0, it starts BannerThread, which posts a request off the UI thread and hands
 * the reply to bannerHandler. The handler parses the reply and may replace jhsurl, the link opened
 * when ll_juhuasuan is tapped. Because BaseActivity calls initView, initListener and initData in
 * that order, the views exist before listeners and the pager adapter are attached. A first Back
 * press asks for confirmation before finishing.
 */
package com.calteren.treasure;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.nineoldandroids.view.ViewPropertyAnimator;
import com.calteren.treasure.adapter.MainPagerAdapter;
import com.calteren.treasure.base.BaseFragment;
import com.calteren.treasure.fragment.JiukuaijiuFragment;
import com.calteren.treasure.fragment.ShijiukuaijiuFragment;
import com.calteren.treasure.model.BannersInfo;
import com.calteren.treasure.utils.HttpConBase;
import com.calteren.treasure.utils.ParseJsonCommon;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {
	LinearLayout ll_juhuasuan, ll_setting, ll_good, ll_goodshare;
	TextView tv_sharegood, tv_good;
	View view_red;
	ViewPager viewPager;
	MainPagerAdapter adapter;
	List<Fragment> fragments;
	RelativeLayout rl_high;
	/**
	 * Default link for the ll_juhuasuan tap; bannerHandler may overwrite it, and being static, the
	 * new value outlives this activity instance.
	 */
	public static String jhsurl = "http://s.click.taobao.com/t?e=m%3D2%26s%3DIzVpx29jtG9w4vFB6t2Z2iperVdZeJviEViQ0P1Vf2lyINtkUhsv0M9EwUL6BAhEUukTSLZXHV%2B9AmARIwX9K3HFd9TCmEKTeEV%2BM%2BWE6mfZL%2FrExw0TRqb6h%2BauVgdyXhvQRrBlV3jGDmntuH4VtA%3D%3D&pid=YOUR_PID";
	boolean hasMeasured = false;
	int titleHeight = 0;
	/**
	 * Stays 0 until a banner reply with error_code "0000" arrives, then becomes 1; initView starts
	 * the banner request only while it is 0.
	 */
	public int juhuasuan = 0;
	private List<Object> bannerList;// banner

	@Override
	public void initView() {
		// Must run before setContentView, or Android throws because the window content already
		// exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		PushManager.getInstance().initialize(this.getApplicationContext());

		ll_setting = (LinearLayout) findViewById(R.id.ll_setting);
		rl_high = (RelativeLayout) findViewById(R.id.rl_high);
		ll_good = (LinearLayout) findViewById(R.id.ll_good);
		ll_goodshare = (LinearLayout) findViewById(R.id.ll_goodshare);
		tv_good = (TextView) findViewById(R.id.tv_good);
		tv_sharegood = (TextView) findViewById(R.id.tv_sharegood);
		view_red = findViewById(R.id.view_red);
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		ll_juhuasuan = (LinearLayout) findViewById(R.id.ll_juhuasuan);
		// Created before the thread starts, so the handler always finds a list to clear.
		bannerList = new ArrayList<Object>();
		
		if (getNetConnection() && juhuasuan == 0) {
			new BannerThread().start();
		}
	}

	@Override
	public void initData() {
		fragments = new ArrayList<Fragment>();
		Fragment fragment1 = new JiukuaijiuFragment();
		Fragment fragment2 = new ShijiukuaijiuFragment();

		fragments.add(fragment1);
		fragments.add(fragment2);
		adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(adapter);
		// Runs after setAdapter so getCurrentItem reports page 0 and the first tab starts red.
		ChangeTextColor();
		computeIndicateLineWidth();
		try {
			// Places an empty .nomedia file in the image folder so the media scanner skips it;
			// mkdirs comes first because createNewFile fails when the parent folder is missing.
			File newfile = new File(
					Environment.getExternalStorageDirectory()
							.getAbsolutePath() + "/yiqi/tiantianwuzhe",
					".nomedia");
			if (!newfile.exists()) {
				newfile.getParentFile().mkdirs();
				newfile.createNewFile();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initListener() {
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				ChangeTextColor();
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// Each tab is half the screen wide, so a full-page swipe moves the bar half as
				// far. With a width of 1080, the bar is 270 wide, and position 0 with 540 px
				// scrolled gives a translation of 270. setDuration(0) makes it jump at once.
				int offset = positionOffsetPixels / 2;
				ViewPropertyAnimator
						.animate(view_red)
						.translationX(
								position * view_red.getWidth() * 2 + offset)
						.setDuration(0);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		ll_good.setOnClickListener(this);
		ll_goodshare.setOnClickListener(this);
		ll_setting.setOnClickListener(this);
		ll_juhuasuan.setOnClickListener(this);
	}

	public void measureTitleHeight() {
		ViewTreeObserver vto = rl_high.getViewTreeObserver();
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// Removed on the first call so the height is read once, after the first layout
				// pass.
				rl_high.getViewTreeObserver().removeGlobalOnLayoutListener(
						this);
				titleHeight = rl_high.getMeasuredHeight();
			}
		});

	}

	private void computeIndicateLineWidth() {
		titleHeight = rl_high.getMeasuredHeight();
		System.out.println("titleHeight=======" + titleHeight);
		Display display = getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		RelativeLayout.LayoutParams indicatorParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// Centres the bar under the left tab. With a width of 1080 it gets margin 135 and width
		// 270, so its centre is 270, the middle of the left half. topMargin puts the 8 px bar at
		// the bottom edge of rl_high.
		indicatorParams.leftMargin = width / 8;
		indicatorParams.height = 8;
		indicatorParams.width = width / 4;
		indicatorParams.topMargin = rl_high.getLayoutParams().height-8;
		view_red.setLayoutParams(indicatorParams);
	}

	@Override
	public void processClick(View v) {
		// The tab rows select pages 0 and 1. The other two rows open new screens, with
		// overridePendingTransition called after startActivity so the slide animation applies to
		// that transition. The web screen gets whatever jhsurl holds at tap time, plus type "5".
		switch (v.getId()) {
		case R.id.ll_good:
			viewPager.setCurrentItem(0);
			break;
		case R.id.ll_goodshare:
			viewPager.setCurrentItem(1);
			break;
		case R.id.ll_setting:
			Intent it = new Intent(this, SettingActivity.class);
			startActivity(it);
			overridePendingTransition(R.anim.to_right, R.anim.to_left);
			break;
		case R.id.ll_juhuasuan:
			Intent intent = new Intent(this, WebActivity.class);
			intent.putExtra("url", jhsurl);
			intent.putExtra("type", "5");
			startActivity(intent);
			overridePendingTransition(R.anim.to_right, R.anim.to_left);
			break;
		}

	}

	protected void ChangeTextColor() {
		// Only the label for the current page is red; the other uses dyjtextcolor1.
		int pos = viewPager.getCurrentItem();
		tv_good.setTextColor(pos == 0 ? getResources().getColor(R.color.red)
				: getResources().getColor(R.color.dyjtextcolor1));
		tv_sharegood.setTextColor(pos == 1 ? getResources()
				.getColor(R.color.red) : getResources().getColor(
				R.color.dyjtextcolor1));
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// The +0.5 rounds positive results to the nearest pixel: at density 2.0, 10.3 dp gives
		// 20.6 + 0.5 = 21.1, cast to 21.
		return (int) (dpValue * scale + 0.5f);
	}

	public void showExitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("温馨提示");
		builder.setMessage("是否退出特价宝客户端?");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						MainActivity.this.finish();
					}
				});
		builder.setNegativeButton("返回",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});
		builder.show();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A repeat count of 0 ignores auto-repeat from a held key, so only one dialog opens.
		// Returning true consumes the press, so the default Back handling does not finish the
		// activity.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			showExitDialog();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	/**
	 * Built on the UI thread, so handleMessage runs there and may touch fields set on the main
	 * thread. Only what 0 carries a reply string; the what 1 failure message is ignored. Any parse
	 * error is printed and leaves jhsurl unchanged.
	 */
	private Handler bannerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				try {
					JSONObject j = new JSONObject((String) msg.obj);
					// Only error_code "0000" counts as success, and juhuasuan is set to 1 even if
					// no banners follow.
					if (j.getString("error_code").equals("0000")) {
						juhuasuan = 1;
						String banners = j.getString("banners");
						if (!banners.equals("") && banners != null
								&& !banners.equals("[]")) {
							bannerList.clear();
							// The parsed list replaces bannerList. The loop stops at the first
							// banner whose title matches, so later duplicates are ignored.
							bannerList = ParseJsonCommon.parseJsonData(banners,
									BannersInfo.class);
							if (bannerList.size() > 0) {
								for (int i = 0; i < bannerList.size(); i++) {
									BannersInfo bi = (BannersInfo) bannerList
											.get(i);
									if (bi.getTitle().equals("无所不能聚")) {
										jhsurl = bi.getUrl();
										System.out.println("jhsurl============="
												+ jhsurl);
										break;
									}
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * Builds the request body with fixed paging values (page 1, size 10) and passes it to
	 * BaseFragment.setPublicParams with "app_banner" before posting it as UTF-8 to the appurl
	 * resource. The work runs here because Android forbids network calls on the main thread. Any
	 * exception sends message 1 instead of a reply.
	 */
	class BannerThread extends Thread {
		@Override
		public void run() {
			super.run();
			try {
				String url = getResources().getString(R.string.appurl);
				JSONObject json = new JSONObject();
				json.put("userid", "");
				json.put("gender", "");
				json.put("category_type", "1");
				json.put("category_id", "2");
				json.put("page", "1");
				json.put("page_size", "10");
				json.put("timestamp", "");
				BaseFragment.setPublicParams(
						"app_banner", json, MainActivity.this);
				String jsonData = HttpConBase.getJsonByPost(url,
						json.toString(), "utf-8");
				Message msg = Message.obtain();
				msg.what = 0;
				msg.obj = jsonData;
				bannerHandler.sendMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
				bannerHandler.sendEmptyMessage(1);
			}
		}
	}
}
