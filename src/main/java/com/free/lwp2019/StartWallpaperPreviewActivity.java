/*
 * Pass-through launched from More's set-wallpaper button. It has no layout and finishes inside
 * onCreate, so it leaves no screen of its own behind the preview.
 */
package com.free.lwp2019;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lostpolygon.unity.livewallpaper.LiveWallpaperUtility;

/**
 * Starts More, opens the live wallpaper preview dialog and exits
 */
public class StartWallpaperPreviewActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    startActivity(new Intent(getApplicationContext(),More.class));
    LiveWallpaperUtility.openWallpaperPreview(this, false);
    this.finish();
  }
}
