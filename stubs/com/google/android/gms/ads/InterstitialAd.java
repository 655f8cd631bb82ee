package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's full-screen ad: the ad service is not rebuilt here. Nothing ever
 * loads, so isLoaded stays false, show has nothing to show and the listener is never called.
 */
public class InterstitialAd {

	public InterstitialAd(Context context) {
	}

	/**
	 * Loads nothing and skips the SDK's ad-unit-id check.
	 */
	public void loadAd(AdRequest adRequest) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public void setAdListener(AdListener adListener) {
	}
}
