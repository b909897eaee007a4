package com.google.android.gms.dynamite;

import android.app.WallpaperManager;
import android.os.Handler;
import android.os.Looper;

/**
 * The app's outlined API-27 call: listening for wallpaper colour changes on the main thread.
 */
public final class a_2 {
    private a_2() {
    }

    public static void c(WallpaperManager manager, WallpaperManager.OnColorsChangedListener listener) {
        manager.addOnColorsChangedListener(listener, new Handler(Looper.getMainLooper()));
    }

    public static void d(WallpaperManager manager, WallpaperManager.OnColorsChangedListener listener) {
        c(manager, listener);
    }
}
