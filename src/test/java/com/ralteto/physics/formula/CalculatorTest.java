/*
 * Robolectric tests of the launcher screen. Start.launch builds whatever activity the manifest
 * names as the launcher. The tests then read the list's row views and follow a tap through to the
 * page activity. They depend on the bundled database holding exactly three calculator rows in a
 * fixed order.
 */
package com.ralteto.physics.formula;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	@Test
	public void launcherListsEachCalculatorOfTheDatabase() throws Exception {
		ListView list = (ListView) Start.launch().findViewById(R.id.list);
		// getChildCount counts laid-out row views, so this holds only while all three rows fit on
		// screen.
		assertEquals(3, list.getChildCount());
		TextView number = (TextView) list.getChildAt(2).findViewById(R.id.txt_number);
		TextView title = (TextView) list.getChildAt(2).findViewById(R.id.txt_title);
		// Row numbers are one-based with a trailing dot, so position 2 shows "3.".
		assertEquals("3.", number.getText().toString());
		assertEquals("Newton's Second Law", title.getText().toString());
	}

	@Test
	public void tapOpensTheRowsPage() throws Exception {
		Activity launcher = Start.launch();
		// Position 1 is the second row, Kinetic Energy, whose images value names the page to open.
		shadowOf((ListView) launcher.findViewById(R.id.list)).performItemClick(1);
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(LoadHtmlActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("kinetic_energy.html", intent.getStringExtra("file"));

		Activity page = Robolectric.buildActivity(LoadHtmlActivity.class, intent).setup().get();
		WebView webview = (WebView) page.findViewById(R.id.webview);
		// The file extra is loaded from the asset folder URL.
		assertEquals("file:///android_asset/kinetic_energy.html", shadowOf(webview).getLastLoadedUrl());
	}
}
