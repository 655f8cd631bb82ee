/*
 * Applies the defaults from R.xml.preferences before the Unity wallpaper service starts; with
 * false they never overwrite values already set.
 */
package com.free.lwp2019;

import android.preference.PreferenceManager;

import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;

/**
 * Live wallpaper service to connect to
 * 
 */
public class LiveWallpaperService extends UnityWallpaperService {

  @Override
  public void onCreate() {
    PreferenceManager.setDefaultValues(this.getApplicationContext(), R.xml.preferences, false);
    super.onCreate();
  }
}
