package app.clock.settings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

/**
 * The configure screens' merged palette callbacks: kind 3 (DigitalClockWidgetConfigureActivity)
 * writes the digital colour keys, kind 4 (StockAnalogConfigureActivity) the analog ones.
 */
public final class ConfigurePaletteListener implements Palette.PaletteAsyncListener {
    public final Activity activity;
    private final int kind;
    private final Bitmap bitmap;

    public ConfigurePaletteListener(Activity activity, int kind, Bitmap bitmap) {
        this.activity = activity;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void onGenerated(Palette palette) {
        int variant = kind == 3 ? 1 : 0;
        new PaletteWallpaperTask(bitmap, activity.getSharedPreferences("prefs", Context.MODE_PRIVATE), variant).onGenerated(palette);
    }
}
