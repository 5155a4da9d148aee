/*
 * launch finds the launcher through the package manager instead of naming MainActivity, so it
 * follows whatever the manifest declares, and CalculatorTest reuses it. The start test prints each
 * laid-out row as its number and title.
 */
package com.ralteto.physics.formula;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host: launches the launcher activity under Robolectric, as the package
 * manager names it, and prints the rows its list shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// This is null when the manifest declares no launcher activity, which makes the next line
		// throw.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup drives the activity through create, start, resume and visible, so the list is laid
		// out before callers read its children.
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		ListView list = (ListView) launch().findViewById(R.id.list);
		// Only rows that were laid out as child views are printed.
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView number = (TextView) list.getChildAt(i).findViewById(R.id.txt_number);
			TextView title = (TextView) list.getChildAt(i).findViewById(R.id.txt_title);
			System.out.println(number.getText() + " " + title.getText());
		}
	}
}
