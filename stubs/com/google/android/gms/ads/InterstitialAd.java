package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's interstitial ad, not the real library: no ad server exists here,
 * so no ad is ever loaded and show() has nothing to show.
 */
public class InterstitialAd {

	public boolean isLoaded() {
		// Fixed false, unlike the real ad.
		return false;
	}

	public void show() {
	}
}
