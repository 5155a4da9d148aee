/*
 * Shows the rows of tbl_calc, read through DataManager, as a numbered list and opens the tapped
 * row's asset page in LoadHtmlActivity. The root view is inflated and filled only on the first
 * onCreateView and then reused, so the list and its adapter outlive view recreation. A tap first
 * checks the interstitial ad. If one is loaded it is shown and no page opens; otherwise the row's
 * images value goes to LoadHtmlActivity as the "file" extra. The DataManager opened here is closed
 * in onDestroy.
 */
package com.ralteto.physics.formula;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class Calculator extends Fragment {
	/**
	 * Non-null after the first onCreateView; later calls return it without inflating or querying
	 * again.
	 */
	private View fragmentview;
	DataManager dataManager;

	ListView listView;
	List<calc_model> item_data, item_data1;
	int MAINPOSITION = 0;
	String id1;
	ConnectionDetector cd;

	InterstitialAd mInterstitialAd;
	boolean interstitialCanceled;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (fragmentview == null) {
			fragmentview = inflater.inflate(R.layout.fragment_calculator, null);
			// Must follow the inflate, since it looks the list up inside fragmentview.
			init();
			dataManager = new DataManager(getActivity());
			item_data = dataManager.getallcal_data();
			listView.setAdapter(new ListBaseAdapter(getActivity()
					.getApplicationContext(), item_data));

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// Recorded before the ad check, so it holds the tapped row even when the ad is
					// shown instead of the page.
					MAINPOSITION = position;
						// interstitialCanceled starts false; while it is true, taps do nothing at
						// all.
						if (!interstitialCanceled) {
							if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
								mInterstitialAd.show();
							} else {
								id1 = item_data.get(position).getId().toString();
					                Log.e("id==", id1 + "");
								// The row's images value is a path relative to the app's asset
								// folder, which LoadHtmlActivity loads.
								String file = item_data.get(position).getImages();
								Log.e("file==", file);
								Intent intent = new Intent(getActivity(),
										LoadHtmlActivity.class);
								intent.putExtra("file", file);
								startActivity(intent);
							}
						}

                }
			});

		}

		return fragmentview;

	}

	private void ContinueIntent() {
		Toast.makeText(getActivity(), "Fragment Example", Toast.LENGTH_SHORT)
				.show();

	}

	/**
	 * getItem and getItemId both return the position itself rather than the model.
	 */
	class ListBaseAdapter extends BaseAdapter {
		private Context contex;
		private LayoutInflater inflater = null;

		private List<calc_model> itemDetailsArrayList;

		ListBaseAdapter(Context context, List<calc_model> itemDetails) {
			contex = context;
			itemDetailsArrayList = itemDetails;
			inflater = (LayoutInflater) contex
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return itemDetailsArrayList.size();
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@SuppressWarnings("deprecation")
		@SuppressLint({ "InflateParams", "NewApi" })
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View vi = convertView;
			// A recycled row is reused, and only its two texts are rewritten.
			if (convertView == null)
				vi = inflater.inflate(R.layout.cell_cal, null);

			TextView txtName = (TextView) vi.findViewById(R.id.txt_title);

			TextView txt_number = (TextView) vi.findViewById(R.id.txt_number);

			// Shows the id followed by a dot, so id "3" reads "3.".
			txt_number.setText(itemDetailsArrayList.get(position).getId() + ".");
			txtName.setText(itemDetailsArrayList.get(position).getTitle());
			return vi;
		}

		/**
		 * If the asset can't be opened, the exception is only printed and a null stream goes to
		 * decodeStream.
		 */
		private Bitmap getBitmapFromAsset(String strName) {
			AssetManager assetManager = contex.getAssets();

			InputStream istr = null;
			try {
				istr = assetManager.open(strName);
			} catch (IOException e) {
				e.printStackTrace();
			}
			return BitmapFactory.decodeStream(istr);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// dataManager is set only in onCreateView, so a fragment destroyed before making a view
		// skips the close.
		if (dataManager != null)
			dataManager.close();
	}

	private void init() {
		listView = (ListView) fragmentview.findViewById(R.id.list);
	}
}
