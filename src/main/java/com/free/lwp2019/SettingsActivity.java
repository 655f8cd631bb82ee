/*
 * Forwards straight to ComplexeSetting and finishes inside onCreate, so this entry point never
 * shows a screen of its own.
 */
package com.free.lwp2019;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

public class SettingsActivity extends PreferenceActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		startActivity(new Intent(SettingsActivity.this, ComplexeSetting.class));
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}

}
