/*
 * Robolectric tests of the More screen: the wallpaper button's path through
 * StartWallpaperPreviewActivity, the touch rows' store and share links, the timed image slider,
 * and the exit dialog opened by Back. Started activities come back most recent first, so each
 * action is checked straight after it runs. No ad ever loads, so the exit dialog's ad parts stay
 * hidden.
 */
package com.free.lwp2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	private More more;

	@Before
	public void openMore() {
		more = Robolectric.buildActivity(More.class).setup().get();
	}

	/**
	 * Removes and returns the latest started activity, so calling this right after an action gets
	 * that action's intent.
	 */
	private Intent next() {
		return shadowOf(more).getNextStartedActivity();
	}

	/**
	 * Sends a raw down and up at the view's origin instead of calling performClick, so the event
	 * also reaches rows that react through an OnTouchListener.
	 */
	private void touch(int id) {
		View view = more.findViewById(id);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	@Test
	public void setWallpaperOpensTheLiveWallpaperPreview() {
		more.findViewById(R.id.setwallpaper).performClick();
		Intent start = next();
		assertEquals(StartWallpaperPreviewActivity.class.getName(), start.getComponent().getClassName());

		StartWallpaperPreviewActivity preview =
				Robolectric.buildActivity(StartWallpaperPreviewActivity.class, start).setup().get();
		// Robolectric hands back the most recent start first: the preview, then More.
		Intent change = shadowOf(preview).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, change.getAction());
		// openWallpaperPreview names the first wallpaper service this package declares, so this
		// check holds only while LiveWallpaperService is that first service.
		assertEquals(new ComponentName(more, LiveWallpaperService.class),
				change.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertEquals(More.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
		// The preview activity must finish itself after its two starts.
		assertTrue(preview.isFinishing());
	}

	@Test
	public void touchesOpenStoreDeveloperPageAndShareChooser() {
		touch(R.id.rateus);
		assertEquals("https://play.google.com/store/apps/details?id=com.free.lwp2019", next().getDataString());
		touch(R.id.morefun);
		assertTrue(next().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
		touch(R.id.share);
		Intent chooser = next();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.free.lwp2019"));
	}

	@Test
	public void sliderShowsOneSlideAndMovesOnEveryThreeSeconds() {
		ViewGroup slider = more.findViewById(R.id.imageSlider);
		assertEquals(3, slider.getChildCount());
		int shown = shownSlide(slider);
		// The main looper is paused, so its clock moves only here; 3 s of looper time runs the
		// slide change that was posted when the slider attached.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		int after = shownSlide(slider);
		assertNotEquals(shown, after);

		// Clicks the newly shown slide, whose listener opens another app's store page.
		slider.getChildAt(after).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.example.otherapp.livewallpaper",
				next().getDataString());
	}

	/**
	 * Returns the index of the single visible child and fails if a second child is visible; -1
	 * means no child is visible.
	 */
	private static int shownSlide(ViewGroup slider) {
		int shown = -1;
		for (int i = 0; i < slider.getChildCount(); i++) {
			if (slider.getChildAt(i).getVisibility() == View.VISIBLE) {
				assertEquals("one slide at a time", -1, shown);
				shown = i;
			}
		}
		return shown;
	}

	@Test
	public void backShowsTheExitDialog() {
		// The flag is seeded true, so a later false can only come from the exit path writing it.
		PreferenceManager.getDefaultSharedPreferences(more).edit().putBoolean("IsShowAdsOnBackPress", true).commit();
		more.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Runs the banner's posted load result, which is a failure, so the dialog has handled it
		// before the checks below.
		shadowOf(Looper.getMainLooper()).idle();
		// No ad is served here: the dialog's banner is removed and the sponsor label stays hidden.
		assertEquals(View.GONE, dialog.findViewById(R.id.exit_dialog_adView).getVisibility());
		assertEquals(View.GONE, dialog.findViewById(R.id.exit_dialog_sponTextView).getVisibility());

		dialog.findViewById(R.id.exit_dialog_rateTextView).performClick();
		// The dialog's rate link uses the market scheme, unlike the screen's https rows.
		assertEquals("market://details?id=com.free.lwp2019", next().getDataString());

		dialog.findViewById(R.id.exit_dialog_noTextView).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(more.isFinishing());

		more.onBackPressed();
		Dialog exit = ShadowDialog.getLatestDialog();
		exit.findViewById(R.id.exit_dialog_exitTextView).performClick();
		assertTrue(more.isFinishing());
		assertFalse("the dialog closes with its activity", exit.isShowing());
		// true is the default here, so false means that exiting stored the flag as off.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(more).getBoolean("IsShowAdsOnBackPress", true));
	}
}
