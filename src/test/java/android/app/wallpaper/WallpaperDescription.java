package android.app.wallpaper;

import android.util.SparseArray;

/**
 * Test support only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which the
 * SDK 35 android-all jar lacks, so any WallpaperManager use failed with NoClassDefFoundError.
 */
public final class WallpaperDescription {
    public SparseArray<?> getCropHints() {
        return null;
    }
}
