/*
 * Settings screen for a live wallpaper driven through the Unity wallpaper facade. Each row reads a
 * value from the default SharedPreferences and shows it as checkbox visibility, a number, or a
 * highlighted thumbnail in a picker dialog. On click, a row writes a new string value and passes
 * the same key to preferenceChanged so the wallpaper side can react. All values are stored as
 * strings and parsed with Integer.parseInt, so each key must hold a decimal integer. onCreate must
 * set mDefaultPreferences and the content view before running the set-up methods, because every
 * one of them reads preferences or looks up views. The screen also keeps an application-wide
 * interstitial ad loaded, reveals a banner once it loads, and may show the interstitial on back.
 */
package com.free.lwp2019;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

@SuppressLint("Registered") public class ComplexeSetting extends Activity {

	/**
	 * Kept in a field so the fish dialog's item listener, created before the dialog exists, can
	 * dismiss it after a choice.
	 */
	AlertDialog alertDialog2;
	/**
	 * Index i stands for i + 5 fish, so " Five " at 0 through "Ten" at 5 cover the stored range
	 * 5..10.
	 */
	CharSequence[] values2 = {" Five ", " six", "Seven","Eight","Nine","Ten"};
	/**
	 * Index preselected in the power dialog; powermanagement recomputes it on every click.
	 */
	int checkitem = 0;
	/**
	 * Scratch value shared by unity_fish and powermanagement; each overwrites it, so neither can
	 * rely on what the other left.
	 */
	int value = 0;
	AlertDialog alertDialog3;
	private SharedPreferences mDefaultPreferences;
	/**
	 * Indices 0, 1 and 2 match the stored unity_clock_powermanament values "0", "1" and "2".
	 */
	CharSequence[] values1 = {" Battery Saver ", " Balanced","High Performance"};
	/**
	 * The application object cast to AdmobApplication, which holds the shared interstitial across
	 * activities.
	 */
	private AdmobApplication admobApp;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Must be assigned before any of the set-up calls below, since each of them reads from it
		// immediately.
		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		setContentView(R.layout.complexsetting);
		selectbackgrounds();
		selectClock();

		admobApp = (AdmobApplication) getApplication();
		// Creates and loads the interstitial only if none exists yet; an existing but unloaded one
		// is only reloaded, and a loaded one is left alone.
		if (admobApp.mInterstitialAd == null) {
			admobApp.newInterstitialAd();
			admobApp.loadInterstitial();
		} else if (!admobApp.isAdLoaded()) {
			admobApp.loadInterstitial();
		}


		// Order matters here. unity_clockshowhide runs after unityshowhideclock and binds the same
		// row, so its listener replaces the earlier one, and the clock checkbox ends up showing
		// the unity_clock_showhide value.
		unityTouchEffect();
		unity_Waterdrop();
		unity_Leaves();
		unity_rippleEffect();
		unity_bubble();
		unity_fish();
		unity_feed();
		powermanagement();
		unityshowhideclock();
		rateus();
		morefun();
		share();
		reset();
		unity_clockshowhide();




		final AdView mAdView = findViewById(R.id.adView);

		mAdView.loadAd(admobApp.bannerRequest());

		// The banner is made visible only once an ad has actually loaded; until then it keeps
		// whatever visibility the layout gives it.
		mAdView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});





	}







	void rateus() {

		findViewById(R.id.layout_Rate).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				// Builds the store listing address from this app's own package name, so it follows
				// the package if that changes.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));

			}
		});

	}
	void morefun() {

		findViewById(R.id.layout_More).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				// Opens the developer's store page in whatever app handles ACTION_VIEW for that
				// address.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));

			}
		});

	}

	/**
	 * Feed defaults to off ("0") when the key is missing; only the exact value 1 counts as on.
	 */
	void unity_feed() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_feed", "0")) == 1) {
			findViewById(R.id.feed_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.feed_checkbox).setVisibility(View.INVISIBLE);

		}

		findViewById(R.id.layout_feed).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// The key is re-read on each click rather than cached, so a reset done meanwhile
				// is honoured.
				if (Integer.parseInt(mDefaultPreferences.getString("unity_feed", "0")) == 1) {
					mDefaultPreferences.edit().putString("unity_feed", "0").apply();
					// apply updates the in-memory preferences at once, so the wallpaper side
					// reading the key after this notification sees the new value.
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_feed");
					findViewById(R.id.feed_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_feed", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_feed");
					findViewById(R.id.feed_checkbox).setVisibility(View.VISIBLE);
				}
			}
		});
	}

	@SuppressLint("SetTextI18n") void unity_fish() {

		// Missing key defaults to 5 fish, the lowest choice in the dialog.
		value = Integer.parseInt(mDefaultPreferences.getString("unity_fish_on_screen", "5"));

		((TextView) findViewById(R.id.text_no_fish)).setText(value + "");
		findViewById(R.id.layout_fishonscreen).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Re-read at click time so the dialog preselects the current count, including one
				// written by a reset.
				value = Integer.parseInt(mDefaultPreferences.getString("unity_fish_on_screen", "5"));

				noofffish_dialogbox(value);
			}
		});
	}

	/**
	 * The parameter shadows the field of the same name; only the passed count is used here.
	 */
	public void noofffish_dialogbox(int value) {
		final TextView txt = findViewById(R.id.text_no_fish);
		AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
		builder2.setTitle("No of Fish");
		// The checked index is the count minus 5, e.g. a stored 7 preselects index 2, "Seven".
		builder2.setSingleChoiceItems(values2, value - 5, new DialogInterface.OnClickListener() {

			@SuppressLint("SetTextI18n")
			public void onClick(DialogInterface dialog, int item) {
				// Each case stores item + 5 as a string, notifies the wallpaper, and updates the
				// on-screen count to match.
				switch (item) {
					case 0:

						mDefaultPreferences.edit().putString("unity_fish_on_screen", "5").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_fish_on_screen");
						txt.setText("5");

						break;

					case 1:


						mDefaultPreferences.edit().putString("unity_fish_on_screen", "6").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_fish_on_screen");
						txt.setText("6");

						break;

					case 2:


						mDefaultPreferences.edit().putString("unity_fish_on_screen", "7").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_fish_on_screen");
						txt.setText("7");
						break;
					case 3:


						mDefaultPreferences.edit().putString("unity_fish_on_screen", "8").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_fish_on_screen");
						txt.setText("8");
						break;
					case 4:


						mDefaultPreferences.edit().putString("unity_fish_on_screen", "9").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_fish_on_screen");
						txt.setText("9");
						break;
					case 5:


						mDefaultPreferences.edit().putString("unity_fish_on_screen", "10").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_fish_on_screen");
						txt.setText("10");
						break;





				}
				// Single-choice items do not close the dialog by themselves, so it is dismissed
				// here once a choice is saved.
				alertDialog2.dismiss();
			}
		});
		// Assigned before show, so by the time any item can be tapped the listener above finds the
		// dialog in alertDialog2.
		alertDialog2 = builder2.create();
		alertDialog2.show();
	}

	void selectClock() {

		// Unselected and selected thumbnails share indices 0..5, which are also the stored clock
		// style values.
		final Integer[] clock_unselect = {R.drawable.clock_unse_1, R.drawable.clock_unse_2, R.drawable.clock_unse_3, R.drawable.clock_unse_4, R.drawable.clock_unse_5, R.drawable.clock_unse_6};
		final Integer[] clock_select = {R.drawable.clock_se_1, R.drawable.clock_se_2, R.drawable.clock_se_3, R.drawable.clock_se_4, R.drawable.clock_se_5, R.drawable.clock_se_6};
		// This array is captured by the listener and reused on every opening, so the loop below
		// must rewrite every entry each time.
		final Integer[] clock_final = {R.drawable.clock_unse_1, R.drawable.clock_unse_2, R.drawable.clock_unse_3, R.drawable.clock_unse_4, R.drawable.clock_unse_5, R.drawable.clock_unse_6};


		findViewById(R.id.layout_changeclock).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// A missing key means style 0; the value is read fresh each time the picker opens.
				int clockpos = Integer.parseInt(mDefaultPreferences.getString("unity_clock_style", "0"));
				final Dialog dialog = new Dialog(ComplexeSetting.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.select_clock);




				// Show the current clock with its selected image, all others unselected
				for (int i = 0; i < clock_unselect.length; i++) {
					// E.g. with clockpos 2, entry 2 gets clock_se_3 and entries 0, 1 and 3 to 5
					// get their unselected images. A stored value outside 0..5 leaves every entry
					// unselected.
					if (clockpos == i) {
						clock_final[clockpos] = clock_select[clockpos];
					} else {
						clock_final[i] = clock_unselect[i];
					}


				}


				GridView gridapps = dialog.findViewById(R.id.grid_apps);

				// The grid is filled from clock_final, so grid position n corresponds to clock
				// style n.
				ImageAdapter imgadapter = new ImageAdapter(ComplexeSetting.this, clock_final);

				gridapps.setAdapter(imgadapter);


			gridapps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						// The tapped grid position is stored directly as the new style, then the
						// wallpaper is told and the picker closes.
						mDefaultPreferences.edit().putString("unity_clock_style", position + "").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_style");

						dialog.dismiss();
					}
				});
				dialog.show();
			}
		});








	}


	/**
	 * Same picker pattern as selectClock, but with nine backgrounds stored under
	 * unity_background_no as "0" to "8".
	 */
	void selectbackgrounds() {
	//	Unselect
	final Integer[] background_unselect = {R.drawable.bg_unselect_1, R.drawable.bg_unselect_2,
			R.drawable.bg_unselect_3, R.drawable.bg_unselect_4, R.drawable.bg_unselect_5, R.drawable.bg_unselect_6,
			R.drawable.bg_unselect_7, R.drawable.bg_unselect_8, R.drawable.bg_unselect_9};

	//	Select
	final Integer[] background_select = {R.drawable.bg_selected_1, R.drawable.bg_selected_2,
			R.drawable.bg_selected_3, R.drawable.bg_selected_4, R.drawable.bg_selected_5, R.drawable.bg_selected_6,
			R.drawable.bg_selected_7, R.drawable.bg_selected_8, R.drawable.bg_selected_9};

	//	Final
	final Integer[] background_final = {R.drawable.bg_unselect_1, R.drawable.bg_unselect_2,
			R.drawable.bg_unselect_3, R.drawable.bg_unselect_4, R.drawable.bg_unselect_5, R.drawable.bg_unselect_6,
			R.drawable.bg_unselect_7, R.drawable.bg_unselect_8, R.drawable.bg_unselect_9};






	findViewById(R.id.layoutbackground).setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			int bgposition = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));
			final Dialog dialog = new Dialog(ComplexeSetting.this);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.select_background);


			for (int i = 0; i < background_unselect.length; i++) {
				// E.g. with bgposition 4, only entry 4 shows bg_selected_5; out-of-range values
				// highlight nothing.
				if (bgposition == i) {
					background_final[bgposition] = background_select[bgposition];
				} else {
					background_final[i] = background_unselect[i];
				}


			}


			GridView gridapps = dialog.findViewById(R.id.grid_apps);

			ImageAdapter imgadapter = new ImageAdapter(ComplexeSetting.this, background_final);

			gridapps.setAdapter(imgadapter);

			gridapps.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Grid position n is stored as background n, so the array order must match
					// what the wallpaper expects for each number.
					mDefaultPreferences.edit().putString("unity_background_no", position + "").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	});


}
	/**
	 * Opens a confirm/cancel dialog; only the confirm button restores defaults, and both buttons
	 * close the dialog.
	 */
	void reset() {

		findViewById(R.id.layout_reset).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				final Dialog dialog = new Dialog(ComplexeSetting.this);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.reset);
				dialog.findViewById(R.id.layout_confirm).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						RestAllValues();

						dialog.dismiss();

					}
				});
				dialog.findViewById(R.id.layout_cancel).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();

					}
				});

				dialog.show();
			}
		});

	}
	void share() {

		findViewById(R.id.layout_share).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// Shares a plain-text message containing this app's store address through the
					// system chooser.
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
					shareIntent.setType("text/plain");
					shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "My application name");
					String shareMessage= "\nLet me recommend you this application\n\n";
					shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName() +"\n\n";
					shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
					startActivity(Intent.createChooser(shareIntent, "choose one"));
				} catch(Exception e) {
				}
			}
		});

	}

	/**
	 * Writes a fixed default for each listed key, notifies the wallpaper per key, and updates the
	 * matching indicator so the screen agrees without being rebuilt. unity_clock_onoff and
	 * unity_clock_powermanament are not touched here.
	 */
	@SuppressLint("SetTextI18n") void RestAllValues() {

		mDefaultPreferences.edit().putString("unity_bubble", "1").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_bubble");

		findViewById(R.id.bubble_checkbox).setVisibility(View.VISIBLE);

		mDefaultPreferences.edit().putString("unity_water_ripple_surface", "0").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_water_ripple_surface");

		findViewById(R.id.RippleEffect_checkbox).setVisibility(View.INVISIBLE);

		mDefaultPreferences.edit().putString("unity_touch_effect", "1").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_touch_effect");

		findViewById(R.id.toucheffect_checkbox).setVisibility(View.VISIBLE);

		mDefaultPreferences.edit().putString("unity_leaves_showhide", "1").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves_showhide");

		findViewById(R.id.leaves_checkbox).setVisibility(View.VISIBLE);

		mDefaultPreferences.edit().putString("unity_waterdrop_showhide", "0").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_waterdrop_showhide");

		findViewById(R.id.waterdrop_checkbox).setVisibility(View.INVISIBLE);

		mDefaultPreferences.edit().putString("unity_fish_on_screen", "5").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_fish_on_screen");

		((TextView)findViewById(R.id.text_no_fish)).setText("5");

		mDefaultPreferences.edit().putString("unity_feed", "0").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_feed");

		findViewById(R.id.feed_checkbox).setVisibility(View.INVISIBLE);

		// Background and clock style have no indicator on this screen; their pickers read the
		// stored value each time they open, so writing "0" is enough.
		mDefaultPreferences.edit().putString("unity_background_no", "0").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");

		mDefaultPreferences.edit().putString("unity_clock_style", "0").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_style");

		mDefaultPreferences.edit().putString("unity_clock_showhide", "1").apply();
		LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_showhide");

		// Indicator set visible to match unity_clock_showhide being reset to "1".
		findViewById(R.id.clockonoff_checkbox).setVisibility(View.VISIBLE);

	}

	/**
	 * Touch effect defaults to on ("1") when unset. Each click flips between "1" and "0",
	 * notifies, and updates the checkbox.
	 */
	void unityTouchEffect() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_touch_effect", "1")) == 1) {
			findViewById(R.id.toucheffect_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.toucheffect_checkbox).setVisibility(View.INVISIBLE);

		}



		findViewById(R.id.layout_Toucheffect).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Integer.parseInt(mDefaultPreferences.getString("unity_touch_effect", "1")) == 1) {
					mDefaultPreferences.edit().putString("unity_touch_effect", "0").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_touch_effect");
					findViewById(R.id.toucheffect_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_touch_effect", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_touch_effect");
					findViewById(R.id.toucheffect_checkbox).setVisibility(View.VISIBLE);
				}

			}
		});

	}

	/**
	 * Toggles unity_clock_onoff, defaulting to on. Its click listener on layout_clockonoff is
	 * replaced when unity_clockshowhide runs later in onCreate.
	 */
	void unityshowhideclock() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_clock_onoff", "1")) == 1) {
			findViewById(R.id.clockonoff_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.clockonoff_checkbox).setVisibility(View.INVISIBLE);

		}

		findViewById(R.id.layout_clockonoff).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Integer.parseInt(mDefaultPreferences.getString("unity_clock_onoff", "1")) == 1) {
					mDefaultPreferences.edit().putString("unity_clock_onoff", "0").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_onoff");
					findViewById(R.id.clockonoff_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_clock_onoff", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_onoff");
					findViewById(R.id.clockonoff_checkbox).setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * Water drops default to off ("0"); the toggle flips the stored value and checkbox together.
	 */
	void unity_Waterdrop() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_waterdrop_showhide", "0")) == 1) {
			findViewById(R.id.waterdrop_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.waterdrop_checkbox).setVisibility(View.INVISIBLE);

		}

		findViewById(R.id.layout_waterdrop).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Integer.parseInt(mDefaultPreferences.getString("unity_waterdrop_showhide", "0")) == 1) {
					mDefaultPreferences.edit().putString("unity_waterdrop_showhide", "0").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_waterdrop_showhide");
					findViewById(R.id.waterdrop_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_waterdrop_showhide", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_waterdrop_showhide");
					findViewById(R.id.waterdrop_checkbox).setVisibility(View.VISIBLE);
				}
			}
		});

	}
	/**
	 * Bubbles default to on ("1"); the same flip-and-notify pattern as the other toggles.
	 */
	void unity_bubble() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_bubble", "1")) == 1) {
			findViewById(R.id.bubble_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.bubble_checkbox).setVisibility(View.INVISIBLE);

		}

		findViewById(R.id.layout_bubble).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Integer.parseInt(mDefaultPreferences.getString("unity_bubble", "1")) == 1) {
					mDefaultPreferences.edit().putString("unity_bubble", "0").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_bubble");
					findViewById(R.id.bubble_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_bubble", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_bubble");
					findViewById(R.id.bubble_checkbox).setVisibility(View.VISIBLE);
				}
			}
		});

	}
	/**
	 * Shares the row and checkbox with unityshowhideclock but toggles unity_clock_showhide,
	 * defaulting to on. Being set up last, its state and listener are the ones that stay.
	 */
	void unity_clockshowhide() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_clock_showhide", "1")) == 1) {
			findViewById(R.id.clockonoff_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.clockonoff_checkbox).setVisibility(View.INVISIBLE);

		}

		findViewById(R.id.layout_clockonoff).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Integer.parseInt(mDefaultPreferences.getString("unity_clock_showhide", "1")) == 1) {
					mDefaultPreferences.edit().putString("unity_clock_showhide", "0").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_showhide");
					findViewById(R.id.clockonoff_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_clock_showhide", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_showhide");
					findViewById(R.id.clockonoff_checkbox).setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * Leaves default to on ("1"); each click flips the value and the checkbox.
	 */
	void unity_Leaves() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_leaves_showhide", "1")) == 1) {
			findViewById(R.id.leaves_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.leaves_checkbox).setVisibility(View.INVISIBLE);

		}

		findViewById(R.id.layout_leaves).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Integer.parseInt(mDefaultPreferences.getString("unity_leaves_showhide", "1")) == 1) {
					mDefaultPreferences.edit().putString("unity_leaves_showhide", "0").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves_showhide");
					findViewById(R.id.leaves_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_leaves_showhide", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_leaves_showhide");
					findViewById(R.id.leaves_checkbox).setVisibility(View.VISIBLE);
				}
			}
		});

	}

	/**
	 * Ripple surface defaults to off ("0"); each click flips the value and the checkbox.
	 */
	void unity_rippleEffect() {
		if (Integer.parseInt(mDefaultPreferences.getString("unity_water_ripple_surface", "0")) == 1) {
			findViewById(R.id.RippleEffect_checkbox).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.RippleEffect_checkbox).setVisibility(View.INVISIBLE);

		}



		findViewById(R.id.layout_RippleEffect).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (Integer.parseInt(mDefaultPreferences.getString("unity_water_ripple_surface", "0")) == 1) {
					mDefaultPreferences.edit().putString("unity_water_ripple_surface", "0").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_water_ripple_surface");
					findViewById(R.id.RippleEffect_checkbox).setVisibility(View.INVISIBLE);

				} else {

					mDefaultPreferences.edit().putString("unity_water_ripple_surface", "1").apply();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_water_ripple_surface");
					findViewById(R.id.RippleEffect_checkbox).setVisibility(View.VISIBLE);
				}

			}
		});

	}


	/**
	 * The stored mode is read here without being shown; it is read again when the row is tapped.
	 */
	void powermanagement() {

		value = Integer.parseInt(mDefaultPreferences.getString("unity_clock_powermanament", "0"));

		findViewById(R.id.layout_powermangment).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				value = Integer.parseInt(mDefaultPreferences.getString("unity_clock_powermanament", "0"));
				// Maps 0 to 0 and 1 to 1, and anything else to 2, e.g. a stored 5 preselects "
				// High Performance ".
				if (value == 0) {
					checkitem = 0;
				} else if (value == 1) {
					checkitem = 1;
				} else {
					checkitem = 2;
				}
				Powermanagement_dialogbox(checkitem);

			}
		});

	}


	/**
	 * Shows the three modes with the current one checked; tapping a mode stores its index as a
	 * string and notifies the wallpaper.
	 */
	public void Powermanagement_dialogbox(int checkedItem) {
		AlertDialog.Builder builder3 = new AlertDialog.Builder(this);
		builder3.setTitle("Power Management");

		// The only button is labelled "Cancel" and does nothing itself; pressing it simply closes
		// the dialog without changing the setting.
		builder3.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

			}
		});

		builder3.setSingleChoiceItems(values1, checkedItem,new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int item) {
				switch (item) {
					case 0:

						mDefaultPreferences.edit().putString("unity_clock_powermanament", "0").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_powermanament");


						break;

					case 1:

						mDefaultPreferences.edit().putString("unity_clock_powermanament", "1").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_powermanament");


						break;

					case 2:
						mDefaultPreferences.edit().putString("unity_clock_powermanament", "2").apply();
						LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_clock_powermanament");
						break;

				}



				// alertDialog3 is assigned before show, so it is set by the time an item can be
				// tapped.
				alertDialog3.dismiss();
			}
		});
		alertDialog3 = builder3.create();
		alertDialog3.show();
	}



	/**
	 * Default back handling runs first, then a loaded interstitial is shown before the activity is
	 * finished; with no loaded ad it just finishes.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if (admobApp.mInterstitialAd != null && admobApp.mInterstitialAd.isLoaded()) {
			admobApp.mInterstitialAd.show();
			finish();
		} else {
			finish();
		}
	}

}
