/*
 * Runs the app once under Robolectric with native graphics, prints the tab labels, the visible
 * rows of the first goods page and jhsurl, and writes a PNG of the window. It reuses
 * MainActivityTest.start, so every request has been answered before the server is stopped.
 */
package com.calteren.treasure;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import shop.ShopServer;

/**
 * The start, outside the default test run: launches MainActivity as the launcher would, with the
 * shop's stand-in running, prints what the main screen shows and saves it to
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreen {
	@Test
	public void start() throws Exception {
		HttpServer server = ShopServer.start(
				RuntimeEnvironment.getApplication().getString(R.string.appurl), ShopServer.data());
		MainActivity activity = MainActivityTest.start();
		server.stop(0);
		System.out.println("Tabs: " + activity.tv_good.getText() + " | " + activity.tv_sharegood.getText());
		ListView page = MainActivityTest.page(activity, 0);
		// getChildCount counts only the rows the ListView has laid out, which can be fewer than
		// the adapter holds.
		for (int i = 0; i < page.getChildCount(); i++) {
			StringBuilder row = new StringBuilder("Row:");
			for (int id : new int[] { R.id.good_Title, R.id.goods_desc, R.id.goods_discount_price,
					R.id.goods_ori_price, R.id.tv_zhekou, R.id.tv_chengji }) {
				row.append(' ').append(((TextView) page.getChildAt(i).findViewById(id)).getText());
			}
			System.out.println(row);
		}
		System.out.println("jhsurl: " + MainActivity.jhsurl);

		View screen = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; a width or height of zero makes
		// createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// FileOutputStream fails if the target folder does not exist; PNG output ignores the
		// quality value 100.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
