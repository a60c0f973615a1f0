/*
 * Tests clearing the image cache from SettingActivity: the setup opens it through MainActivity's
 * ll_setting entry, fills the cache folder with a file and a file inside a subfolder, and taps
 * ll_huanchun, which must raise a confirm dialog. One test confirms and expects only .nomedia to
 * remain, a toast and no dialog showing; the other cancels and expects every file kept.
 */
package com.calteren.treasure;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private File cache;
	private SettingActivity activity;

	/** Opens SettingActivity from MainActivity and asks to clear an image cache that holds files. */
	@Before
	public void askToClearCache() throws Exception {
		// Runs with no server, so the main screen's requests fail; this test needs only its
		// settings entry.
		MainActivity main = MainActivityTest.start();
		main.findViewById(R.id.ll_setting).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingActivity.class.getName(), started.getComponent().getClassName());
		activity = Robolectric.buildActivity(SettingActivity.class, started).setup().get();

		// The folder sits under Robolectric's external storage; mkdirs also creates the cache
		// folder itself.
		cache = new File(Environment.getExternalStorageDirectory(), "yiqi/tiantianwuzhe");
		new File(cache, "sub").mkdirs();
		new File(cache, "a.jpg").createNewFile();
		new File(cache, "sub/b.jpg").createNewFile();
		activity.findViewById(R.id.ll_huanchun).performClick();
	}

	private static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling the main looper runs whatever the click posted before the asserts look at files,
		// toasts or dialogs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void confirmLeavesOnlyNomedia() {
		click(DialogInterface.BUTTON_POSITIVE);
		assertArrayEquals(new String[] { ".nomedia" }, cache.list());
		assertEquals("清除成功!", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		activity.findViewById(R.id.back_btn).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelDeletesNothing() {
		click(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(new File(cache, "a.jpg").exists());
		assertTrue(new File(cache, "sub/b.jpg").exists());

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}
}
