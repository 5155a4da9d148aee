/*
 * Shows one page from the app's asset folder in a WebView with JavaScript on. The page path comes
 * from the "file" extra, which Calculator sets to the tapped row's images value.
 */
package com.ralteto.physics.formula;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.webkit.WebView;

import java.util.List;

public class LoadHtmlActivity extends AppCompatActivity {
	WebView webview;
	Intent intent ;
	String html;
	List<calc_model> item_data;
	DataManager dataManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load_html);
		webview=(WebView) findViewById(R.id.webview);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);


		intent = getIntent();
		html=intent.getStringExtra("file");
		Log.e("htmlId==",html);

		webview.getSettings().setJavaScriptEnabled(true);
		webview.loadUrl("file:///android_asset/"+html);

	}



}
