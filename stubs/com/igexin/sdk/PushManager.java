package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the push service's SDK, which no package registry serves: it keeps the context it
 * is given and starts no push service.
 */
public class PushManager {
	private static final PushManager instance = new PushManager();
	private Context context;

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
		this.context = context;
	}
}
