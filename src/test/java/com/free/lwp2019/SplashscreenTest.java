/*
 * Checks that the launcher opens Splashscreen. Splashscreen must create the shared interstitial
 * during setup and, once its zoom ends, start More and finish itself.
 */
package com.free.lwp2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

	@Test
	public void launcherSplashOpensMoreWhenZoomEnds() {
		AdmobApplication app = (AdmobApplication) RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splashscreen.class.getName(), launch.getComponent().getClassName());

		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
		// The interstitial is set during setup, so the later isAdLoaded call has an object to
		// query.
		assertNotNull(app.mInterstitialAd);

		// Runs five seconds of paused main-looper time, which must cover the zoom and the switch
		// to More.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(More.class.getName(), next.getComponent().getClassName());
		// InterstitialAd.isLoaded always returns false here, so More opens without an ad ever
		// loading.
		assertFalse(app.isAdLoaded());
	}
}
