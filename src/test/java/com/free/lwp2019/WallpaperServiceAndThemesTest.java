/*
 * Robolectric tests of the preference side. LiveWallpaperService must fill every missing key with
 * its default and keep stored ones. SettingPreferecne must list the preferences and end with an
 * entry that opens ListItemSetting. That theme list must check the stored background and save a
 * tapped one.
 */
package com.free.lwp2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceAndThemesTest {

	private SharedPreferences prefs;

	@Before
	public void preferences() {
		prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	@Test
	public void serviceFillsDefaultsAndKeepsStoredValues() {
		// Seeded so that the table below expects 8 for this key instead of its default.
		prefs.edit().putString("unity_fish_on_screen", "8").commit();
		LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
		// The check runs after both onCreate and onCreateEngine, so it holds whichever of them
		// writes the defaults.
		assertNotNull(service.onCreateEngine());

		String[][] defaults = {{"unity_touch_effect", "1"}, {"unity_waterdrop_showhide", "0"},
				{"unity_leaves_showhide", "1"}, {"unity_water_ripple_surface", "0"}, {"unity_bubble", "1"},
				{"unity_feed", "0"}, {"unity_fish_on_screen", "8"}, {"unity_clock_powermanament", "0"},
				{"unity_clock_onoff", "1"}, {"unity_clock_showhide", "1"}, {"unity_clock_style", "0"}};
		for (String[] pair : defaults) {
			assertEquals(pair[0], pair[1], prefs.getString(pair[0], null));
		}
	}

	/**
	 * The android.preference classes and getPreferenceScreen are deprecated.
	 */
	@SuppressWarnings("deprecation")
	@Test
	public void preferenceScreenShowsPreferencesAndOpensThemeList() {
		SettingPreferecne activity = Robolectric.buildActivity(SettingPreferecne.class).setup().get();
		PreferenceScreen screen = activity.getPreferenceScreen();
		assertNotNull(screen.findPreference("unity_fish_on_screen"));
		// getPreference indexes only top-level entries, so this relies on the background entry
		// being the screen's last one.
		Preference background = screen.getPreference(screen.getPreferenceCount() - 1);
		assertEquals(ListItemSetting.class.getName(), background.getIntent().getComponent().getClassName());
	}

	@Test
	public void themeListChecksTheStoredRowAndSavesATap() {
		prefs.edit().putString("unity_background_no", "2").commit();
		ListItemSetting activity = Robolectric.buildActivity(ListItemSetting.class).setup().get();
		ListView list = activity.findViewById(R.id.list_book);
		assertEquals(9, list.getAdapter().getCount());
		View[] rows = new View[9];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = list.getAdapter().getView(i, null, list);
			// Rows come from getView with no recycled view, and only the stored position 2 shows
			// its check.
			assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, rows[i].findViewById(R.id.check).getVisibility());
		}
		// Labels and icons count from 1 while positions count from 0.
		assertEquals("B 1", ((TextView) rows[0].findViewById(R.id.appname)).getText().toString());
		assertEquals(R.drawable.theme01,
				shadowOf(((ImageView) rows[0].findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());

		// Clicks the row view itself, so the adapter must set a click listener on each row instead
		// of relying on the list.
		rows[6].performClick();
		// These are the views built above, not fresh ones, so the click must update those row
		// views directly.
		assertEquals(View.INVISIBLE, rows[2].findViewById(R.id.check).getVisibility());
		assertEquals(View.VISIBLE, rows[6].findViewById(R.id.check).getVisibility());
		// One tap writes two keys: an int under "background" and the same index as a string.
		assertEquals(6, prefs.getInt("background", -1));
		assertEquals("6", prefs.getString("unity_background_no", null));
	}
}
