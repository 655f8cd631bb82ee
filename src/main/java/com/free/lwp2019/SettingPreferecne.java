/*
 * Shows the preference screen built from R.xml.preferences and reads the int background index that
 * the list screen stores, defaulting to 0. The editor is committed with no changes, and the value
 * read is only kept in a field.
 */
package com.free.lwp2019;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;

public class SettingPreferecne extends PreferenceActivity {

	Context context;
	SharedPreferences SP;
	SharedPreferences.Editor editor;
	private AdmobApplication admobApp;
	int valuse_Background;
	private SharedPreferences mDefaultPreferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		context = this;
		
		SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		editor = SP.edit();
		editor.commit();
		
		valuse_Background= SP.getInt("background", 0);
		
	}
}
