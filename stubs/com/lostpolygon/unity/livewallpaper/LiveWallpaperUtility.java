package com.lostpolygon.unity.livewallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.service.wallpaper.WallpaperService;

/**
 * Replacement for the Unity live-wallpaper bridge's utility, which is not served here: it opens
 * the system's live-wallpaper preview for this package's wallpaper service.
 */
public final class LiveWallpaperUtility {

	private LiveWallpaperUtility() {
	}

	/** The flag asks for nothing that this call needs, so it has no effect here. */
	public static void openWallpaperPreview(Context context, boolean fallback) {
		Intent services = new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.getPackageName());
		ServiceInfo service = context.getPackageManager().queryIntentServices(services, 0).get(0).serviceInfo;
		Intent preview = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		preview.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(service.packageName, service.name));
		context.startActivity(preview);
	}
}
