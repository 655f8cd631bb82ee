/*
 * Robolectric tests that drive the ComplexeSetting screen by clicking its rows and dialogs, then
 * read what it wrote to the default SharedPreferences. Each test seeds values before open(),
 * because the screen reads them when it is created. Each test then checks both the stored string
 * and what the screen shows. Dialogs are fetched with ShadowDialog.getLatestDialog, so each fetch
 * must follow the click that opened the dialog.
 */
package com.free.lwp2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ComplexeSettingTest {

	private SharedPreferences prefs;

	@Before
	public void preferences() {
		// This is the store that the screen writes to. Robolectric gives each test a fresh
		// application, so seeded values do not carry over between tests.
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	private ComplexeSetting open() {
		// setup() runs create, start and resume and makes the activity visible, so the rows are
		// laid out and their listeners are set before any click.
		return Robolectric.buildActivity(ComplexeSetting.class).setup().get();
	}

	@Test
	public void wallpaperSettingsForwardToComplexeSetting() {
		// SettingsActivity must start ComplexeSetting and finish itself during setup.
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertEquals(ComplexeSetting.class.getName(),
				shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void eachToggleRowFlipsItsKeyAndCheck() {
		// Columns are the row to click, its check mark, the key it writes, and the value the key
		// starts from when nothing is stored; two clicks must flip that value away and back.
		Object[][] rows = {
				{R.id.layout_Toucheffect, R.id.toucheffect_checkbox, "unity_touch_effect", "1"},
				{R.id.layout_waterdrop, R.id.waterdrop_checkbox, "unity_waterdrop_showhide", "0"},
				{R.id.layout_leaves, R.id.leaves_checkbox, "unity_leaves_showhide", "1"},
				{R.id.layout_RippleEffect, R.id.RippleEffect_checkbox, "unity_water_ripple_surface", "0"},
				{R.id.layout_bubble, R.id.bubble_checkbox, "unity_bubble", "1"},
				{R.id.layout_feed, R.id.feed_checkbox, "unity_feed", "0"},
				// Two listeners go on the clock row; the later one, unity_clock_showhide, wins.
				{R.id.layout_clockonoff, R.id.clockonoff_checkbox, "unity_clock_showhide", "1"}};
		ComplexeSetting screen = open();
		for (Object[] row : rows) {
			String key = (String) row[2];
			View check = screen.findViewById((Integer) row[1]);
			// A start of "1" must give "0" and then "1", and a start of "0" the reverse; each
			// click is checked before the next one.
			for (String expected : "1".equals(row[3]) ? new String[] {"0", "1"} : new String[] {"1", "0"}) {
				screen.findViewById((Integer) row[0]).performClick();
				assertEquals(key, expected, prefs.getString(key, null));
				// Off must be INVISIBLE, not GONE, which keeps the check mark's space in the row.
				assertEquals(key, "1".equals(expected) ? View.VISIBLE : View.INVISIBLE, check.getVisibility());
			}
		}
		// setOnClickListener keeps only the last listener, so the key of the clock row's earlier
		// listener must never be written.
		assertNull(prefs.getString("unity_clock_onoff", null));
	}

	/**
	 * Clicks a choice as a user would; the row view comes from the adapter, so this works whether
	 * or not the list has laid out its children.
	 */
	private static void pick(AlertDialog dialog, int item) {
		ListView list = dialog.getListView();
		list.performItemClick(list.getAdapter().getView(item, null, list), item, item);
	}

	@Test
	public void fishCountDialogPreselectsAndSaves() {
		prefs.edit().putString("unity_fish_on_screen", "7").commit();
		ComplexeSetting screen = open();
		TextView count = screen.findViewById(R.id.text_no_fish);
		assertEquals("7", count.getText().toString());

		screen.findViewById(R.id.layout_fishonscreen).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		// Position and count differ by 5 at both points tested: the stored 7 is checked at
		// position 2, and picking position 5 saves 10.
		assertEquals(2, dialog.getListView().getCheckedItemPosition());
		pick(dialog, 5);
		assertEquals("10", prefs.getString("unity_fish_on_screen", null));
		assertEquals("10", count.getText().toString());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void powerManagementMapsOtherValuesToTheThirdMode() {
		// A stored value that the dialog does not map, 7 here, must still check the third choice,
		// position 2.
		prefs.edit().putString("unity_clock_powermanament", "7").commit();
		ComplexeSetting screen = open();
		screen.findViewById(R.id.layout_powermangment).performClick();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(2, dialog.getListView().getCheckedItemPosition());
		pick(dialog, 1);
		assertEquals("1", prefs.getString("unity_clock_powermanament", null));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backgroundAndClockPickersShowTheStoredOneAndSaveAPick() {
		// Stored indexes count from 0 while drawable names count from 1, so background 4 shows
		// bg_selected_5 and clock style 2 shows clock_se_3.
		prefs.edit().putString("unity_background_no", "4").putString("unity_clock_style", "2").commit();
		ComplexeSetting screen = open();
		// Columns are the row that opens the picker, its key, the drawable expected at the stored
		// position, the drawable at position 0, and the item count.
		Object[][] pickers = {
				{R.id.layoutbackground, "unity_background_no", R.drawable.bg_selected_5, R.drawable.bg_unselect_1, 9},
				{R.id.layout_changeclock, "unity_clock_style", R.drawable.clock_se_3, R.drawable.clock_unse_1, 6}};
		for (Object[] picker : pickers) {
			screen.findViewById((Integer) picker[0]).performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			GridView grid = dialog.findViewById(R.id.grid_apps);
			// Each pass re-reads its own key, and the two pickers write different keys, so the
			// first pass's pick does not change the second pass's stored value.
			int stored = Integer.parseInt(prefs.getString((String) picker[1], null));
			assertEquals(picker[4], grid.getAdapter().getCount());
			assertEquals(picker[2], shadowOf(((ImageView) grid.getAdapter().getView(stored, null, grid)).getDrawable()).getCreatedFromResId());
			assertEquals(picker[3], shadowOf(((ImageView) grid.getAdapter().getView(0, null, grid)).getDrawable()).getCreatedFromResId());
			// No view is passed, so the pick listener must work from the position alone.
			grid.performItemClick(null, 1, 1);
			assertEquals("1", prefs.getString((String) picker[1], null));
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void resetConfirmWritesDefaultsAndCancelKeepsValues() {
		// All four values differ from the reset values, so each assertion after confirm sees a
		// real change.
		prefs.edit().putString("unity_bubble", "0").putString("unity_waterdrop_showhide", "1")
				.putString("unity_fish_on_screen", "9").putString("unity_clock_style", "3").commit();
		ComplexeSetting screen = open();

		screen.findViewById(R.id.layout_reset).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.layout_cancel).performClick();
		assertFalse(dialog.isShowing());
		// Only unity_bubble is rechecked after cancel, and it must keep its seeded 0.
		assertEquals("0", prefs.getString("unity_bubble", null));

		screen.findViewById(R.id.layout_reset).performClick();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.layout_confirm).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("1", prefs.getString("unity_bubble", null));
		assertEquals("0", prefs.getString("unity_waterdrop_showhide", null));
		assertEquals("5", prefs.getString("unity_fish_on_screen", null));
		assertEquals("0", prefs.getString("unity_clock_style", null));
		// The screen must refresh its check marks and count on confirm, because it is not
		// reopened.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.bubble_checkbox).getVisibility());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.waterdrop_checkbox).getVisibility());
		assertEquals("5", ((TextView) screen.findViewById(R.id.text_no_fish)).getText().toString());
	}

	@Test
	public void rateMoreAndShareRowsOpenTheStore() {
		ComplexeSetting screen = open();
		screen.findViewById(R.id.layout_Rate).performClick();
		assertEquals("https://play.google.com/store/apps/details?id=com.free.lwp2019",
				shadowOf(screen).getNextStartedActivity().getDataString());
		screen.findViewById(R.id.layout_More).performClick();
		assertTrue(shadowOf(screen).getNextStartedActivity().getDataString()
				.startsWith("https://play.google.com/store/apps/developer?id="));
		screen.findViewById(R.id.layout_share).performClick();
		// Share starts a chooser, and the send intent it wraps sits in EXTRA_INTENT.
		Intent send = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.free.lwp2019"));
	}
}
