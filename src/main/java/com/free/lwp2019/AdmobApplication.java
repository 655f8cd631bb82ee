/*
 * Keeps one interstitial ad and one banner request in the application, so every screen shares
 * them. newInterstitialAd must run first, because the load, check and show methods all dereference
 * mInterstitialAd and throw NullPointerException while it is null. Calling it again replaces the
 * ad, so isAdLoaded then reports on the new ad, which has not loaded.
 */
package com.free.lwp2019;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the ads that every screen shares: the interstitial, created and loaded on demand, and the
 * banner request.
 */
public class AdmobApplication extends Application {

	/** Null until newInterstitialAd is first called. */
	public InterstitialAd mInterstitialAd;
	public AdRequest adRequest_baner;
	/** Set by More when Back opens the exit dialog. */
	public boolean isbackkeyPress1;

	@Override
	public void onCreate() {
		super.onCreate();
		// This request is built once, so every banner and every bannerRequest call get this same
		// object.
		adRequest_baner = new AdRequest.Builder().build();
	}

	public void newInterstitialAd() {
		mInterstitialAd = new InterstitialAd(this);
	}

	public void loadInterstitial() {
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}

	public boolean isAdLoaded() {
		return mInterstitialAd.isLoaded();
	}

	public void displayLoadedAd() {
		mInterstitialAd.show();
	}

	/** ComplexeSetting's name for the banner request. */
	public AdRequest bannerRequest() {
		return adRequest_baner;
	}
}
