package com.lostpolygon.unity.livewallpaper;

import android.service.wallpaper.WallpaperService;

/**
 * Stand-in for the Unity live-wallpaper bridge's service: the Unity engine renders the wallpaper
 * and is not rebuilt here, so its engine draws nothing.
 */
public class UnityWallpaperService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new Engine();
	}
}
