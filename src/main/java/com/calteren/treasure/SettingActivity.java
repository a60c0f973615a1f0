/*
 * Runs the settings screen, which has a back button and a clear-cache row. Confirming the dialog
 * deletes the image folder, recreates it with a .nomedia file, and shows a toast. Leaving through
 * the back button or the Back key finishes with the reverse slide animation.
 */
package com.calteren.treasure;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.calteren.treasure.utils.AndroidUtils;
import com.calteren.treasure.utils.CustomProgressDialog;

import java.io.File;
import java.io.IOException;

public class SettingActivity extends Activity {
	private LinearLayout ll_huanchun;
	private ImageView back_btn;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or Android throws once content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_setting);
		back_btn = (ImageView) findViewById(R.id.back_btn);
		ll_huanchun = (LinearLayout) findViewById(R.id.ll_huanchun);

		back_btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SettingActivity.this.finish();
				// Called after finish so the slide-out animation replaces the default exit
				// transition.
				overridePendingTransition(R.anim.in_from_left,
						R.anim.out_of_right);
			}
		});
		ll_huanchun.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				showClearCacheDialog();
			}
		});
	}

	public void showClearCacheDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("温馨提示");
		builder.setMessage("是否清除特价宝图片缓存?");
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The progress dialog covers the delete-and-recreate steps and is stopped
						// right after the toast.
						CustomProgressDialog.createDialog(SettingActivity.this,
								"清除图片缓存中...");
						File file = new File(Environment.getExternalStorageDirectory()
								.getAbsolutePath() + "/yiqi/tiantianwuzhe");
						// The whole folder goes, including its .nomedia file, so both are rebuilt
						// below.
						AndroidUtils.delete(file);
						try {
							File file2 = new File(
									Environment
											.getExternalStorageDirectory()
											.getAbsolutePath()
											+ "/yiqi/tiantianwuzhe");
							// mkdirs must succeed before createNewFile, which throws when the
							// parent folder is missing; the new .nomedia keeps the media scanner
							// out of the empty folder.
							if (!file2.exists()) {
								file2.mkdirs();
							}
							File newfile = new File(file2, ".nomedia");
							if (!newfile.exists()) {
								newfile.createNewFile();
							}
						} catch (IOException e) {
							e.printStackTrace();
						}
						// Also reached after a caught IOException, because the exception is only
						// printed.
						Toast.makeText(SettingActivity.this,
								"清除成功!", Toast.LENGTH_SHORT).show();
						CustomProgressDialog.stopProgressDialog();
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
		// A repeat count of 0 acts only on the first press; returning true stops the default
		// handling, so only this animated finish runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			// Handle the back button
			finish();
			overridePendingTransition(R.anim.in_from_left,
					R.anim.out_of_right);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
