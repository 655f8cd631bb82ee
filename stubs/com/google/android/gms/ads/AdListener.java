package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener: the ad service is not rebuilt here. Its callbacks do
 * nothing unless a screen overrides them.
 */
public class AdListener {

	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
