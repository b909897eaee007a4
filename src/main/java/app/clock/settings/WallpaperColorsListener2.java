/*
 * Ignores every wallpaper color change it receives, because the callback body is empty.
 */
package app.clock.settings;

import android.app.WallpaperColors;
import android.app.WallpaperManager;

public final class WallpaperColorsListener2 implements WallpaperManager.OnColorsChangedListener {
    @Override
    public void onColorsChanged(WallpaperColors wallpaperColors, int i) {
    }
}
