/*
 * Plays a zoom animation on the splash image in full screen while a new interstitial is created
 * and starts loading. When the animation ends, the activity finishes itself and opens More. The
 * application object is kept in a static field, and once the window is attached it is switched to
 * the RGBA_8888 pixel format.
 */
package com.free.lwp2019;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class Splashscreen extends Activity {

	Thread splashTread;

	public static AdmobApplication admobApp;

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		Window window = getWindow();
		window.setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash_screen);

		admobApp = (AdmobApplication) getApplication();
		admobApp.newInterstitialAd();
		admobApp.loadInterstitial();

		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_FULLSCREEN);

		ImageView st = findViewById(R.id.splash);

		Animation anim = AnimationUtils.loadAnimation(getBaseContext(),
				R.anim.zoom);
		st.startAnimation(anim);

		anim.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
			    // Calling finish before startActivity still launches More; the splash leaves the
			    // back stack, so pressing back in More does not return here.
			    finish();
			    Intent mainIntent = new Intent(Splashscreen.this, More.class);
			    Splashscreen.this.startActivity(mainIntent);
			}

			
		});
	}

}
