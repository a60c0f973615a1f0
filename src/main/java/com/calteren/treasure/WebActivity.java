/*
 * Opens one web page full screen with no title bar: onCreate takes the address from the launching
 * Intent and loads it with JavaScript on, and the back button closes the screen with a slide
 * animation.
 */
package com.calteren.treasure;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page of the "url" extra; links open inside its WebView. */
public class WebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_web);
		WebView webviewContent = (WebView) findViewById(R.id.webviewContent);
		webviewContent.getSettings().setJavaScriptEnabled(true);
		webviewContent.setWebViewClient(new WebViewClient());
		webviewContent.loadUrl(getIntent().getStringExtra("url"));

		findViewById(R.id.back_btn).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				WebActivity.this.finish();
				// Called right after finish, this sets the animation used for leaving this screen.
				overridePendingTransition(R.anim.in_from_left, R.anim.out_of_right);
			}
		});
	}
}
