/*
 * Lays out a fixed start-up order for subclass screens: onCreate calls initView, then
 * initListener, then initData. Every click from a view that registers this activity as its
 * listener is passed on to processClick. It also reports whether the device has a usable network.
 */
package com.calteren.treasure;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Subclasses must set their content view in initView, because initListener and initData run
 * afterwards and may look up views.
 */
public abstract class BaseActivity extends FragmentActivity implements
		View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initListener();
		initData();
	}

	public abstract void initView();

	public abstract void initData();

	public abstract void initListener();

	public abstract void processClick(View v);

	@Override
	public void onClick(View v) {
		processClick(v);
	}

	public boolean getNetConnection() {
		return isConnectInternet();
	}

	/**
	 * 检查网络连接
	 * 
	 * @return true 有网的情况 false 无网的情况
	 */
	public boolean isConnectInternet() {
		ConnectivityManager conManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = conManager.getActiveNetworkInfo();
		// With no active network, getActiveNetworkInfo gives null, and this returns false instead
		// of dereferencing it.
		return networkInfo != null ? networkInfo.isAvailable() : false;
	}
}
