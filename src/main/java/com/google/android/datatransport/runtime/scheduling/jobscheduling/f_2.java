package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

import app.clock.settings.PaletteWallpaperTask;

/**
 * The configure screens' merged palette callbacks: kind 3 (DigitalClockWidgetConfigureActivity)
 * writes the digital colour keys, kind 4 (StockAnalogConfigureActivity) the analog ones.
 */
public final class f_2 implements Palette.PaletteAsyncListener {
    public final Activity i;
    private final int kind;
    private final Bitmap bitmap;

    public f_2(Activity activity, int kind, Bitmap bitmap) {
        this.i = activity;
        this.kind = kind;
        this.bitmap = bitmap;
    }

    @Override
    public void onGenerated(Palette palette) {
        int variant = kind == 3 ? 1 : 0;
        new PaletteWallpaperTask(bitmap, i.getSharedPreferences("prefs", Context.MODE_PRIVATE), variant).onGenerated(palette);
    }
}
