/*
 * Inflates activity_main and puts one Calculator fragment into R.id.container as the app's first
 * screen.
 */
package com.ralteto.physics.formula;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The launcher: shows the Calculator fragment.
 */
public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Only on a fresh start, because after recreation the fragment manager restores the
		// fragment and adding again would stack a second one.
		if (savedInstanceState == null)
			getSupportFragmentManager().beginTransaction()
					.add(R.id.container, new Calculator()).commit();
	}
}
