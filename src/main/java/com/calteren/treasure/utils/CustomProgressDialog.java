/*
 * Loading dialog kept in one static field: createDialog builds, shows and remembers a new dialog
 * with the given message, and stopProgressDialog dismisses the remembered one and clears the
 * field.
 */
package com.calteren.treasure.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.calteren.treasure.R;

public class CustomProgressDialog extends Dialog {
	private static CustomProgressDialog customProgressDialog;

	private CustomProgressDialog(Context context) {
		super(context);
	}

	/** Shows a small loading dialog with msg. */
	public static CustomProgressDialog createDialog(Context context, String msg) {
		// A second createDialog call overwrites the field without dismissing the earlier dialog,
		// so only the latest one can be stopped.
		customProgressDialog = new CustomProgressDialog(context);
		customProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		customProgressDialog.setContentView(R.layout.customprogressdialog);
		((TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg)).setText(msg);
		customProgressDialog.show();
		return customProgressDialog;
	}

	/** Dismisses the dialog shown, if any. */
	public static void stopProgressDialog() {
		if (customProgressDialog != null) {
			customProgressDialog.dismiss();
			customProgressDialog = null;
		}
	}
}
