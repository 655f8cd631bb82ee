/*
 * Shows a list of nine background choices, each with a thumbnail and a label, and puts a check
 * icon on the one stored under unity_background_no. Tapping a row moves the check and saves the
 * row index twice: as an int under background and as a string under unity_background_no. It then
 * tells the Unity live wallpaper that the preference changed. On start it also makes sure the
 * shared application object has an interstitial created or loading, and shows a banner once it
 * loads.
 */
package com.free.lwp2019;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.lostpolygon.unity.livewallpaper.LiveWallpaperUnityFacade;

public class ListItemSetting extends Activity {

	Context context;
	SharedPreferences SP;
	SharedPreferences.Editor editor;
	private AdmobApplication admobApp;
	int valuse_Background;
	private SharedPreferences mDefaultPreferences;
	ListView listview;
	/**
	 * Check icons indexed by list position and filled in by getView; a slot stays null until its
	 * row has been drawn, which the click handler guards against.
	 */
	ImageView checkBox[];

	/**
	 * Row thumbnails must stay the same length as appname, because getCount uses the names array
	 * and getView indexes both arrays by position.
	 */
	int icon[] = { R.drawable.theme01, R.drawable.theme02, R.drawable.theme03,
			R.drawable.theme04, R.drawable.theme05, R.drawable.theme06,
			R.drawable.theme07, R.drawable.theme08, R.drawable.theme09 };

	String appname[] = { "B 1", "B 2", "B 3", "B 4", "B 5", "B 6", "B 7",
			"B 8", "B 9" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		context = this;
		setContentView(R.layout.moregames);
		admobApp = (AdmobApplication) getApplication();

		// Admob Interstitial Ad
		if (admobApp.mInterstitialAd == null) {
			admobApp.newInterstitialAd();
			admobApp.loadInterstitial();
		} else {
			if (!admobApp.isAdLoaded()) {
				admobApp.loadInterstitial();
			}
		}

		SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = SP.edit();
		// Commits an editor with nothing pending, so nothing is written here; the editor is kept
		// for the click handler.
		editor.commit();

		mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The wallpaper stores its background as a string index. The default "0" selects the first
		// row, and a stored value that is not a number makes parseInt throw.
		valuse_Background = Integer.parseInt(mDefaultPreferences.getString("unity_background_no", "0"));

		listview = findViewById(R.id.list_book);
		TextView Title = findViewById(R.id.title);
		Title.setTypeface(Typeface.createFromAsset(getAssets(), "AGENCYB.TTF"));
		listview.setAdapter(new names_Adapter(appname, icon));

		final AdView mAdView = findViewById(R.id.adView);
		mAdView.loadAd(admobApp.adRequest_baner);
		mAdView.setAdListener(new AdListener() {
			public void onAdLoaded() {
				mAdView.setVisibility(View.VISIBLE);
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	class names_Adapter extends BaseAdapter {
		String data_name[];
		int data_imgview[];

		names_Adapter() {
		}

		names_Adapter(String data_name[], int data_imgview[]) {
			this.data_name = data_name;
			this.data_imgview = data_imgview;
			// Sizes the shared check array to the row count; building a new adapter drops the old
			// view references.
			checkBox = new ImageView[data_name.length];
		}

		public int getCount() {
			return data_name.length;
		}

		public String getItem(int i) {
			return null;
		}

		public long getItemId(int i) {
			return i;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call and convertView is not reused, so this
			// position's array slot always holds the newest view.
			View myView = getLayoutInflater().inflate(R.layout.listinfo, parent,false);
			TextView listname = myView.findViewById(R.id.appname);
			listname.setTypeface(Typeface.createFromAsset(getAssets(),"AGENCYB.TTF"));
			ImageView listimage = myView.findViewById(R.id.icon);
			listname.setText(data_name[position]);
			listimage.setImageResource(data_imgview[position]);
			final ImageView check = myView.findViewById(R.id.check);

			checkBox[position] = check;

			if (valuse_Background == position) {
				check.setVisibility(View.VISIBLE);
			}

			myView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
				
					// Hides the check on the previously chosen row before showing this one, so the
					// old and the new selection don't both show a check.
					if(checkBox[valuse_Background] != null ) {checkBox[valuse_Background].setVisibility(View.INVISIBLE);}
					check.setVisibility(View.VISIBLE);
				
					editor.putInt("background", position);
					editor.commit();
					valuse_Background= position;

					// The Unity facade is notified before the write and again afterwards with the
					// changed key, so the wallpaper re-reads unity_background_no; for example,
					// tapping B 3 stores "2".
					LiveWallpaperUnityFacade.getEventsProxy().preferencesActivityTriggered();
					mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
					mDefaultPreferences.edit().putString("unity_background_no", String.valueOf(position)).commit();
					LiveWallpaperUnityFacade.getEventsProxy().preferenceChanged("unity_background_no");

				}
			});

			return myView;
		}
	}

}
