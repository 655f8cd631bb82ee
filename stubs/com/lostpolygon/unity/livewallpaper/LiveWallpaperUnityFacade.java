package com.lostpolygon.unity.livewallpaper;

import android.util.Log;

/**
 * Stand-in for the Unity live-wallpaper bridge's facade: Unity, the engine that draws the
 * wallpaper, is not rebuilt here. Its events proxy takes each event and logs it.
 */
public final class LiveWallpaperUnityFacade {

	private static final EventsProxy EVENTS_PROXY = new EventsProxy();

	private LiveWallpaperUnityFacade() {
	}

	public static EventsProxy getEventsProxy() {
		return EVENTS_PROXY;
	}

	public static final class EventsProxy {
		private static final String TAG = "UnityEvents";

		public void preferenceChanged(String key) {
			Log.d(TAG, "preference changed: " + key);
		}

		public void preferencesActivityTriggered() {
			Log.d(TAG, "preferences activity triggered");
		}
	}
}
