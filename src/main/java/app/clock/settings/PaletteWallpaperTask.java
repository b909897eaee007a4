/*
 * Turns a generated Palette into colour preferences for clock widgets, using the wallpaper bitmap
 * handed to the constructor. onGenerated scales the bitmap, samples three pixels down its centre
 * column as defaults for the six swatch getters, and stores each swatch as an eight-digit hex
 * string under the wallpaper_* keys. Then, for each auto_wallpaper flag set in the same
 * SharedPreferences, it picks a base swatch through a fallback chain, scales its HSV saturation or
 * value, and writes the result to a widget colour key. Variants 1 and 2 write the digital keys,
 * while 0 and any other value run the same analog steps.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Objects;

import androidx.palette.graphics.Palette;
import twelve.clock.mibrahim.AlarmChangeReciever;
import twelve.clock.mibrahim.DigitalClockWidget;
import twelve.clock.mibrahim.StockAnalog;

/**
 * Holds what the Palette callback needs beyond the palette itself, which is all onGenerated
 * receives; the three fields are final and set once by the constructor.
 */
public final class PaletteWallpaperTask implements Palette.PaletteAsyncListener {
    /**
     * Selects the switch branch in onGenerated: 1 and 2 drive the digital keys, 0 and every other
     * value the analog keys.
     */
    public final int variant;
    /**
     * Source image, scaled to 800 by 1800 before sampling, so its own size does not change where
     * the samples fall.
     */
    public final Bitmap wallpaper;
    /**
     * Read for the auto_wallpaper flags and written with every derived colour; the same instance
     * is both source and target.
     */
    public final SharedPreferences prefs;

    /**
     * Nothing is checked here. The bitmap and the preferences are first used in
     * onGenerated, so a bad argument only shows up there.
     */
    public PaletteWallpaperTask(Bitmap watch, SharedPreferences sharedPreferences, int variant) {
        this.variant =variant;
        this.wallpaper=watch;
        this.prefs=sharedPreferences;
    }

    /**
     * Each branch repeats three stages: sample and store the six swatches, run the flag-gated
     * derivations in a fixed order, then return. Every write goes through apply, so the in-memory
     * values change at once and reach storage asynchronously.
     */
    @Override // Palette.PaletteAsyncListener
    public final void onGenerated(Palette colorPalette) {
        int mode = this.variant;
        SharedPreferences sharedPreferences = this.prefs;
        Bitmap bitmap = this.wallpaper;
        // No case falls through; each ends in return.
        switch (mode) {
            // Analog keys; the default branch repeats these steps exactly.
            case 0: {
                int alarmDefaultId = AlarmChangeReciever.DEFAULT_ID;
                // Scaling to a fixed 800 by 1800 keeps the sample coordinates below inside the
                // bitmap for any wallpaper size, where getPixel would otherwise throw on an
                // out-of-range x or y. The true flag asks for filtered scaling, so each sample
                // blends neighbouring source pixels.
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 800, 1800, true);
                // Three points on the centre column x = 400: y = 300 is one sixth down, 900 the
                // middle, 1600 near the bottom. Top feeds the light swatches, middle the plain
                // ones, bottom the dark ones.
                int topPixel = scaledBitmap.getPixel(400, 300);
                int middlePixel = scaledBitmap.getPixel(400, 900);
                int bottomPixel = scaledBitmap.getPixel(400, 1600);
                // Throws NullPointerException on a null palette after scaling but before any
                // preference is written.
                Objects.requireNonNull(colorPalette);
                // Each getter returns its swatch colour, or the passed pixel when the palette has
                // no such swatch, so every one of the six yields a colour.
                int vibrant = colorPalette.getVibrantColor(middlePixel);
                int vibrantLight = colorPalette.getLightVibrantColor(topPixel);
                int vibrantDark = colorPalette.getDarkVibrantColor(bottomPixel);
                int muted = colorPalette.getMutedColor(middlePixel);
                int mutedLight = colorPalette.getLightMutedColor(topPixel);
                int mutedDark = colorPalette.getDarkMutedColor(bottomPixel);
                // Every swatch is masked with the same constant before formatting, and the
                // fallback chains below treat only the exact string #00000000 as empty. That
                // string appears only when the masked int is 0; a fully transparent black sample
                // pixel, 0x00000000, used as a default stays 0 under any mask.
                String vibrantHex = String.format("#%08X", Integer.valueOf(vibrant & (-352321537)));
                String vibrantLightHex = String.format("#%08X", Integer.valueOf(vibrantLight & (-352321537)));
                String vibrantDarkHex = String.format("#%08X", Integer.valueOf(vibrantDark & (-352321537)));
                String mutedHex = String.format("#%08X", Integer.valueOf(muted & (-352321537)));
                String mutedLightHex = String.format("#%08X", Integer.valueOf(mutedLight & (-352321537)));
                String mutedDarkHex = String.format("#%08X", Integer.valueOf(mutedDark & (-352321537)));
                String.format("#%08X", Integer.valueOf(vibrant));
                String.format("#%08X", Integer.valueOf(vibrantLight));
                String.format("#%08X", Integer.valueOf(vibrantDark));
                String.format("#%08X", Integer.valueOf(muted));
                String.format("#%08X", Integer.valueOf(mutedLight));
                String.format("#%08X", Integer.valueOf(mutedDark));
                // The six masked strings are stored whatever the flags say. The first two writes
                // each open and apply their own editor; the other four share one chain that ends
                // in a single apply.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("wallpaper_vibrant", vibrantHex).apply();
                sharedPreferences.edit().putString("wallpaper_vibrant_light", vibrantLightHex).apply();
                // The innermost saveStringPref result feeds the next call, and the outermost
                // result takes the last putString and the one apply.
                WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(sharedPreferences.edit(), "wallpaper_vibrant_dark", vibrantDarkHex, sharedPreferences), "wallpaper_muted", mutedHex, sharedPreferences), "wallpaper_muted_light", mutedLightHex, sharedPreferences).putString("wallpaper_muted_dark", mutedDarkHex).apply();
                // Each flag defaults to false, so with none set only the six wallpaper_* strings
                // are written.
                if (sharedPreferences.getBoolean("auto_wallpaper_analog", false)) {
                    // Fall back to another swatch when the preferred one is empty
                    String baseHex;
                    // Each later check tests the swatch picked so far, so the first usable one in
                    // the chain decides. With vibrantDark and muted both empty, baseHex stays
                    // vibrantHex when that is usable.
                    if (vibrantDarkHex.equals("#00000000")) {
                        // Full order here: vibrantDark, vibrant, mutedDark, muted, vibrantLight,
                        // mutedLight.
                        baseHex = vibrantHex.equals("#00000000") ? mutedDarkHex : vibrantHex;
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedLightHex;
                        }
                    } else {
                        baseHex = vibrantDarkHex;
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), hsv);
                    // Value times 0.6 darkens the base for a background; alpha is not carried
                    // through HSV and HSVToColor returns an opaque colour. A white base, V = 1,
                    // becomes 0.6, and 0.6 × 255 = 153 gives #FF999999.
                    hsv[2] = hsv[2] * 0.60000f;
                    int backgroundColor = Color.HSVToColor(hsv);
                    sharedPreferences.edit().putString("widgetBackground_analog", String.format("#%08X", Integer.valueOf(backgroundColor))).apply();
                }
                // Vibrant is used whenever it is present. Otherwise the chain runs mutedLight,
                // vibrantLight, mutedDark, muted, vibrantDark, and again only an empty pick is
                // replaced.
                if (sharedPreferences.getBoolean("auto_wallpaper_analog1", false)) {
                    String baseHex;
                    if (vibrantHex.equals("#00000000")) {
                        if (mutedLightHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        } else {
                            baseHex = mutedLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedDarkHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantDarkHex;
                        }
                    } else {
                        baseHex = vibrantHex;
                    }
                    // Digit colour keeps hue and saturation and drops value to 80 percent; a white
                    // base gives 0.8 × 255 = 204, #FFCCCCCC.
                    float[] digitHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), digitHsv);
                    digitHsv[2] = digitHsv[2] * 0.80000f;
                    int digitColor = Color.HSVToColor(digitHsv);
                    // Hour hand keeps value and cuts saturation to 60 percent: pure red, S = 1,
                    // becomes S = 0.6, so green and blue are 0.4 × 255 = 102, #FFFF6666.
                    float[] hourHandHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), hourHandHsv);
                    hourHandHsv[1] = hourHandHsv[1] * 0.60000f;
                    int hourHandColor = Color.HSVToColor(hourHandHsv);
                    float[] unusedHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), unusedHsv);
                    unusedHsv[1] = unusedHsv[1] * -5.20000f;
                    Color.HSVToColor(unusedHsv);
                    // Value times 4.8 exceeds 1 for any base with V above 1/4.8, about 0.21; the
                    // product is passed to HSVToColor as it is.
                    float[] weekHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), weekHsv);
                    weekHsv[2] = weekHsv[2] * 4.80000f;
                    int weekColor = Color.HSVToColor(weekHsv);
                    SharedPreferences.Editor colorEditor = sharedPreferences.edit();
                    // Digit, week and hour hand colours leave on one editor chain with a single
                    // apply at its end.
                    SharedPreferences.Editor nextEditor = WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(digitColor)}, colorEditor, "digit1color_analog", sharedPreferences);
                    WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(weekColor)}, nextEditor, "weekcolor_analog", sharedPreferences).putString("hour_hand_color", String.format("#%08X", Integer.valueOf(hourHandColor))).apply();
                }
                // This block reassigns vibrantHex and mutedLightHex, which the blocks above read;
                // it must stay after them, since moving it up would hand them substitutes instead
                // of the sampled swatches.
                if (sharedPreferences.getBoolean("auto_wallpaper_analog2", false)) {
                    // With vibrant empty, the substitute is mutedLightHex (already swapped for
                    // vibrantLight or mutedDark while it is empty), else mutedHex, and finally
                    // vibrantDarkHex when that is empty too.
                    if (vibrantHex.equals("#00000000")) {
                        if (mutedLightHex.equals("#00000000")) {
                            mutedLightHex = vibrantLightHex;
                        }
                        if (mutedLightHex.equals("#00000000")) {
                            mutedLightHex = mutedDarkHex;
                        }
                        if (mutedLightHex.equals("#00000000")) {
                            vibrantHex = mutedHex;
                        } else {
                            vibrantHex = mutedLightHex;
                        }
                        if (vibrantHex.equals("#00000000")) {
                            vibrantHex = vibrantDarkHex;
                        }
                    }
                    // A value factor of 1.0 leaves H, S and V unchanged, but the round trip
                    // through HSVToColor still replaces the masked alpha, so middle_clock_color
                    // carries FF in its alpha digits whatever the swatch string held.
                    float[] middleHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), middleHsv);
                    middleHsv[2] = middleHsv[2] * 1.00000f;
                    int middleColor = Color.HSVToColor(middleHsv);
                    float[] unusedHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), unusedHsv);
                    unusedHsv[1] = unusedHsv[1] * 0.40000f;
                    Color.HSVToColor(unusedHsv);
                    // Digit colour cuts saturation to 20 percent: pure red becomes S = 0.2, green
                    // and blue 0.8 × 255 = 204, #FFFFCCCC.
                    float[] digitHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), digitHsv);
                    digitHsv[1] = digitHsv[1] * 0.20000f;
                    int digitColor = Color.HSVToColor(digitHsv);
                    // Value times 5.8 exceeds 1 for any V above about 0.17; V = 0.1 gives 0.58,
                    // and the product goes to HSVToColor unchanged.
                    float[] secondHandHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), secondHandHsv);
                    secondHandHsv[2] = secondHandHsv[2] * 5.80000f;
                    int secondHandColor = Color.HSVToColor(secondHandHsv);
                    SharedPreferences.Editor colorEditor = sharedPreferences.edit();
                    SharedPreferences.Editor nextEditor = WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(digitColor)}, colorEditor, "digit2color_analog", sharedPreferences);
                    WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(middleColor)}, nextEditor, "middle_clock_color", sharedPreferences).putString("second_hand_color", String.format("#%08X", Integer.valueOf(secondHandColor))).apply();
                }
                return;
            }
            // Digital keys. Sampling, masking and the wallpaper_* writes match case 0; only the
            // derivations and their keys differ.
            case 1: {
                int alarmDefaultId = AlarmChangeReciever.DEFAULT_ID;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 800, 1800, true);
                int topPixel = scaledBitmap.getPixel(400, 300);
                int middlePixel = scaledBitmap.getPixel(400, 900);
                int bottomPixel = scaledBitmap.getPixel(400, 1600);
                Objects.requireNonNull(colorPalette);
                int vibrant = colorPalette.getVibrantColor(middlePixel);
                int vibrantLight = colorPalette.getLightVibrantColor(topPixel);
                int vibrantDark = colorPalette.getDarkVibrantColor(bottomPixel);
                int muted = colorPalette.getMutedColor(middlePixel);
                int mutedLight = colorPalette.getLightMutedColor(topPixel);
                int mutedDark = colorPalette.getDarkMutedColor(bottomPixel);
                String vibrantHex = String.format("#%08X", Integer.valueOf(vibrant & (-352321537)));
                String vibrantLightHex = String.format("#%08X", Integer.valueOf(vibrantLight & (-352321537)));
                String vibrantDarkHex = String.format("#%08X", Integer.valueOf(vibrantDark & (-352321537)));
                String mutedHex = String.format("#%08X", Integer.valueOf(muted & (-352321537)));
                String mutedLightHex = String.format("#%08X", Integer.valueOf(mutedLight & (-352321537)));
                String mutedDarkHex = String.format("#%08X", Integer.valueOf(mutedDark & (-352321537)));
                String.format("#%08X", Integer.valueOf(vibrant));
                String.format("#%08X", Integer.valueOf(vibrantLight));
                String.format("#%08X", Integer.valueOf(vibrantDark));
                String.format("#%08X", Integer.valueOf(muted));
                String.format("#%08X", Integer.valueOf(mutedLight));
                String.format("#%08X", Integer.valueOf(mutedDark));
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("wallpaper_vibrant", vibrantHex).apply();
                sharedPreferences.edit().putString("wallpaper_vibrant_light", vibrantLightHex).apply();
                WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(sharedPreferences.edit(), "wallpaper_vibrant_dark", vibrantDarkHex, sharedPreferences), "wallpaper_muted", mutedHex, sharedPreferences), "wallpaper_muted_light", mutedLightHex, sharedPreferences).putString("wallpaper_muted_dark", mutedDarkHex).apply();
                // Writes digit1color from saturation alone; hue and value of the base are kept.
                if (sharedPreferences.getBoolean("auto_wallpaper1", false)) {
                    // Fall back to another swatch when the preferred one is empty
                    String baseHex;
                    // Vibrant first. When it is empty, each later check replaces only an empty
                    // pick, so a usable mutedLight is kept.
                    if (vibrantHex.equals("#00000000")) {
                        // Full order: vibrant, mutedLight, mutedDark, vibrantLight, vibrantDark,
                        // muted. mutedDark comes before vibrantLight here, the reverse of the
                        // auto_wallpaper2 chain below.
                        baseHex = mutedLightHex.equals("#00000000") ? mutedDarkHex : mutedLightHex;
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantDarkHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                    } else {
                        baseHex = vibrantHex;
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), hsv);
                    // Saturation times 0.7; a grey base, S = 0, stays the same grey, while pure
                    // red moves toward pink.
                    hsv[1] = hsv[1] * 0.70000f;
                    int digitColor = Color.HSVToColor(hsv);
                    sharedPreferences.edit().putString("digit1color", String.format("#%08X", Integer.valueOf(digitColor))).apply();
                }
                // Same chain as auto_wallpaper_analog1: vibrant, mutedLight, vibrantLight,
                // mutedDark, muted, vibrantDark. baseHex is local, so no swatch string is altered.
                if (sharedPreferences.getBoolean("auto_wallpaper2", false)) {
                    String baseHex;
                    if (vibrantHex.equals("#00000000")) {
                        if (mutedLightHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        } else {
                            baseHex = mutedLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedDarkHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantDarkHex;
                        }
                    } else {
                        baseHex = vibrantHex;
                    }
                    float[] weekHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), weekHsv);
                    // Value times 5.8: V = 0.1 becomes 0.58, while V = 0.2 gives 1.16, above the 0
                    // to 1 range, passed on as it is.
                    weekHsv[2] = weekHsv[2] * 5.80000f;
                    int weekColor = Color.HSVToColor(weekHsv);
                    float[] digitHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), digitHsv);
                    // Saturation times 4.8: S = 0.1 becomes 0.48; a grey base, S = 0, stays grey.
                    digitHsv[1] = digitHsv[1] * 4.80000f;
                    int digitColor = Color.HSVToColor(digitHsv);
                    SharedPreferences.Editor colorEditor = sharedPreferences.edit();
                    // Week and second digit colours share one editor and one apply.
                    WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(weekColor)}, colorEditor, "weekcolor", sharedPreferences).putString("digit2color", String.format("#%08X", Integer.valueOf(digitColor))).apply();
                }
                // Unlike the two blocks above, this one overwrites vibrantHex and vibrantDarkHex;
                // it runs last in the branch, so nothing afterwards reads the altered values.
                if (sharedPreferences.getBoolean("auto_wallpaper", false)) {
                    // Trace: vibrantDark first, then vibrant, mutedDark and muted through
                    // vibrantHex, then vibrantLight, then mutedLight. With vibrantDark and vibrant
                    // empty but mutedDark set, vibrantHex takes mutedDark and vibrantDarkHex
                    // copies it.
                    if (vibrantDarkHex.equals("#00000000")) {
                        if (vibrantHex.equals("#00000000")) {
                            vibrantHex = mutedDarkHex;
                        }
                        if (vibrantHex.equals("#00000000")) {
                            vibrantHex = mutedHex;
                        }
                        if (vibrantHex.equals("#00000000")) {
                            vibrantDarkHex = vibrantLightHex;
                        } else {
                            vibrantDarkHex = vibrantHex;
                        }
                        if (vibrantDarkHex.equals("#00000000")) {
                            vibrantDarkHex = mutedLightHex;
                        }
                    }
                    // If all six swatches are empty, #00000000 parses to 0, whose HSV is all
                    // zeros, and the stored background is opaque black, #FF000000.
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantDarkHex), hsv);
                    hsv[2] = hsv[2] * 0.60000f;
                    int backgroundColor = Color.HSVToColor(hsv);
                    sharedPreferences.edit().putString("widgetBackground", String.format("#%08X", Integer.valueOf(backgroundColor))).apply();
                }
                return;
            }
            // Digital keys; the steps follow case 1, and this branch also keeps five unmasked hex
            // strings.
            case 2: {
                int widgetDefaultCode = DigitalClockWidget.DEFAULT_CODE;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 800, 1800, true);
                int topPixel = scaledBitmap.getPixel(400, 300);
                int middlePixel = scaledBitmap.getPixel(400, 900);
                int bottomPixel = scaledBitmap.getPixel(400, 1600);
                Objects.requireNonNull(colorPalette);
                int vibrant = colorPalette.getVibrantColor(middlePixel);
                int vibrantLight = colorPalette.getLightVibrantColor(topPixel);
                int vibrantDark = colorPalette.getDarkVibrantColor(bottomPixel);
                int muted = colorPalette.getMutedColor(middlePixel);
                int mutedLight = colorPalette.getLightMutedColor(topPixel);
                int mutedDark = colorPalette.getDarkMutedColor(bottomPixel);
                String vibrantHex = String.format("#%08X", Integer.valueOf(vibrant & (-352321537)));
                String vibrantLightHex = String.format("#%08X", Integer.valueOf(vibrantLight & (-352321537)));
                String vibrantDarkHex = String.format("#%08X", Integer.valueOf(vibrantDark & (-352321537)));
                String mutedHex = String.format("#%08X", Integer.valueOf(muted & (-352321537)));
                String mutedLightHex = String.format("#%08X", Integer.valueOf(mutedLight & (-352321537)));
                String mutedDarkHex = String.format("#%08X", Integer.valueOf(mutedDark & (-352321537)));
                // Unmasked values, compared against in the auto_wallpaper2 fallback below
                String vibrantRawHex = String.format("#%08X", Integer.valueOf(vibrant));
                String vibrantLightRawHex = String.format("#%08X", Integer.valueOf(vibrantLight));
                String.format("#%08X", Integer.valueOf(vibrantDark));
                String mutedRawHex = String.format("#%08X", Integer.valueOf(muted));
                String mutedLightRawHex = String.format("#%08X", Integer.valueOf(mutedLight));
                String mutedDarkRawHex = String.format("#%08X", Integer.valueOf(mutedDark));
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("wallpaper_vibrant", vibrantHex).apply();
                sharedPreferences.edit().putString("wallpaper_vibrant_light", vibrantLightHex).apply();
                WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(sharedPreferences.edit(), "wallpaper_vibrant_dark", vibrantDarkHex, sharedPreferences), "wallpaper_muted", mutedHex, sharedPreferences), "wallpaper_muted_light", mutedLightHex, sharedPreferences).putString("wallpaper_muted_dark", mutedDarkHex).apply();
                if (sharedPreferences.getBoolean("auto_wallpaper1", false)) {
                    // Fall back to another swatch when the preferred one is empty
                    String baseHex;
                    if (vibrantHex.equals("#00000000")) {
                        baseHex = mutedLightHex.equals("#00000000") ? mutedDarkHex : mutedLightHex;
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantDarkHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                    } else {
                        baseHex = vibrantHex;
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), hsv);
                    hsv[1] = hsv[1] * 0.70000f;
                    int digitColor = Color.HSVToColor(hsv);
                    sharedPreferences.edit().putString("digit1color", String.format("#%08X", Integer.valueOf(digitColor))).apply();
                }
                if (sharedPreferences.getBoolean("auto_wallpaper2", false)) {
                    String baseHex;
                    // The first two emptiness checks here use the unmasked strings, while the
                    // colour taken is the masked one; this is the only difference between variants
                    // 1 and 2.
                    if (vibrantRawHex.equals("#00000000")) {
                        // If mutedLight's raw string is non-zero but its masked one is #00000000,
                        // baseHex takes that empty string and the next check swaps in
                        // mutedDarkHex, so vibrantLight is never tried.
                        if (mutedLightRawHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        } else {
                            baseHex = mutedLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedDarkHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantDarkHex;
                        }
                    } else {
                        // When vibrant's raw string is non-zero but its masked string is
                        // #00000000, this branch still takes the empty string with no further
                        // fallback, so both derived colours start from 0, which is black in HSV.
                        baseHex = vibrantHex;
                    }
                    float[] weekHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), weekHsv);
                    weekHsv[2] = weekHsv[2] * 5.80000f;
                    int weekColor = Color.HSVToColor(weekHsv);
                    float[] digitHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), digitHsv);
                    digitHsv[1] = digitHsv[1] * 4.80000f;
                    int digitColor = Color.HSVToColor(digitHsv);
                    SharedPreferences.Editor colorEditor = sharedPreferences.edit();
                    WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(weekColor)}, colorEditor, "weekcolor", sharedPreferences).putString("digit2color", String.format("#%08X", Integer.valueOf(digitColor))).apply();
                }
                // Same background derivation as case 1, and again the last block, so reassigning
                // vibrantHex and vibrantDarkHex affects nothing after it.
                if (sharedPreferences.getBoolean("auto_wallpaper", false)) {
                    if (vibrantDarkHex.equals("#00000000")) {
                        if (vibrantHex.equals("#00000000")) {
                            vibrantHex = mutedDarkHex;
                        }
                        if (vibrantHex.equals("#00000000")) {
                            vibrantHex = mutedHex;
                        }
                        if (vibrantHex.equals("#00000000")) {
                            vibrantDarkHex = vibrantLightHex;
                        } else {
                            vibrantDarkHex = vibrantHex;
                        }
                        if (vibrantDarkHex.equals("#00000000")) {
                            vibrantDarkHex = mutedLightHex;
                        }
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantDarkHex), hsv);
                    hsv[2] = hsv[2] * 0.60000f;
                    int backgroundColor = Color.HSVToColor(hsv);
                    sharedPreferences.edit().putString("widgetBackground", String.format("#%08X", Integer.valueOf(backgroundColor))).apply();
                }
                return;
            }
            // Any variant other than 0, 1 or 2 lands here and writes the same analog keys by the
            // same steps as case 0.
            default: {
                int analogDefault = StockAnalog.defaultZero;
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 800, 1800, true);
                int topPixel = scaledBitmap.getPixel(400, 300);
                int middlePixel = scaledBitmap.getPixel(400, 900);
                int bottomPixel = scaledBitmap.getPixel(400, 1600);
                Objects.requireNonNull(colorPalette);
                int vibrant = colorPalette.getVibrantColor(middlePixel);
                int vibrantLight = colorPalette.getLightVibrantColor(topPixel);
                int vibrantDark = colorPalette.getDarkVibrantColor(bottomPixel);
                int muted = colorPalette.getMutedColor(middlePixel);
                int mutedLight = colorPalette.getLightMutedColor(topPixel);
                int mutedDark = colorPalette.getDarkMutedColor(bottomPixel);
                String vibrantHex = String.format("#%08X", Integer.valueOf(vibrant & (-352321537)));
                String vibrantLightHex = String.format("#%08X", Integer.valueOf(vibrantLight & (-352321537)));
                String vibrantDarkHex = String.format("#%08X", Integer.valueOf(vibrantDark & (-352321537)));
                String mutedHex = String.format("#%08X", Integer.valueOf(muted & (-352321537)));
                String mutedLightHex = String.format("#%08X", Integer.valueOf(mutedLight & (-352321537)));
                String mutedDarkHex = String.format("#%08X", Integer.valueOf(mutedDark & (-352321537)));
                String.format("#%08X", Integer.valueOf(vibrant));
                String.format("#%08X", Integer.valueOf(vibrantLight));
                String.format("#%08X", Integer.valueOf(vibrantDark));
                String.format("#%08X", Integer.valueOf(muted));
                String.format("#%08X", Integer.valueOf(mutedLight));
                String.format("#%08X", Integer.valueOf(mutedDark));
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("wallpaper_vibrant", vibrantHex).apply();
                sharedPreferences.edit().putString("wallpaper_vibrant_light", vibrantLightHex).apply();
                WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(sharedPreferences.edit(), "wallpaper_vibrant_dark", vibrantDarkHex, sharedPreferences), "wallpaper_muted", mutedHex, sharedPreferences), "wallpaper_muted_light", mutedLightHex, sharedPreferences).putString("wallpaper_muted_dark", mutedDarkHex).apply();
                // Same chain as case 0: vibrantDark, vibrant, mutedDark, muted, vibrantLight,
                // mutedLight, then value times 0.6.
                if (sharedPreferences.getBoolean("auto_wallpaper_analog", false)) {
                    // Fall back to another swatch when the preferred one is empty
                    String baseHex;
                    if (vibrantDarkHex.equals("#00000000")) {
                        baseHex = vibrantHex.equals("#00000000") ? mutedDarkHex : vibrantHex;
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedLightHex;
                        }
                    } else {
                        baseHex = vibrantDarkHex;
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), hsv);
                    hsv[2] = hsv[2] * 0.60000f;
                    int backgroundColor = Color.HSVToColor(hsv);
                    sharedPreferences.edit().putString("widgetBackground_analog", String.format("#%08X", Integer.valueOf(backgroundColor))).apply();
                }
                // Digit value times 0.8, hour hand saturation times 0.6, week value times 4.8, as
                // in case 0.
                if (sharedPreferences.getBoolean("auto_wallpaper_analog1", false)) {
                    String baseHex;
                    if (vibrantHex.equals("#00000000")) {
                        if (mutedLightHex.equals("#00000000")) {
                            baseHex = vibrantLightHex;
                        } else {
                            baseHex = mutedLightHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedDarkHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = mutedHex;
                        }
                        if (baseHex.equals("#00000000")) {
                            baseHex = vibrantDarkHex;
                        }
                    } else {
                        baseHex = vibrantHex;
                    }
                    float[] digitHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), digitHsv);
                    digitHsv[2] = digitHsv[2] * 0.80000f;
                    int digitColor = Color.HSVToColor(digitHsv);
                    float[] hourHandHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), hourHandHsv);
                    hourHandHsv[1] = hourHandHsv[1] * 0.60000f;
                    int hourHandColor = Color.HSVToColor(hourHandHsv);
                    float[] unusedHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), unusedHsv);
                    unusedHsv[1] = unusedHsv[1] * -5.20000f;
                    Color.HSVToColor(unusedHsv);
                    float[] weekHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(baseHex), weekHsv);
                    weekHsv[2] = weekHsv[2] * 4.80000f;
                    int weekColor = Color.HSVToColor(weekHsv);
                    SharedPreferences.Editor colorEditor = sharedPreferences.edit();
                    SharedPreferences.Editor nextEditor = WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(digitColor)}, colorEditor, "digit1color_analog", sharedPreferences);
                    WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(weekColor)}, nextEditor, "weekcolor_analog", sharedPreferences).putString("hour_hand_color", String.format("#%08X", Integer.valueOf(hourHandColor))).apply();
                }
                // Reassigns vibrantHex and mutedLightHex; kept last so the two blocks above see
                // the sampled strings.
                if (sharedPreferences.getBoolean("auto_wallpaper_analog2", false)) {
                    if (vibrantHex.equals("#00000000")) {
                        if (mutedLightHex.equals("#00000000")) {
                            mutedLightHex = vibrantLightHex;
                        }
                        if (mutedLightHex.equals("#00000000")) {
                            mutedLightHex = mutedDarkHex;
                        }
                        if (mutedLightHex.equals("#00000000")) {
                            vibrantHex = mutedHex;
                        } else {
                            vibrantHex = mutedLightHex;
                        }
                        if (vibrantHex.equals("#00000000")) {
                            vibrantHex = vibrantDarkHex;
                        }
                    }
                    float[] middleHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), middleHsv);
                    middleHsv[2] = middleHsv[2] * 1.00000f;
                    int middleColor = Color.HSVToColor(middleHsv);
                    float[] unusedHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), unusedHsv);
                    unusedHsv[1] = unusedHsv[1] * 0.40000f;
                    Color.HSVToColor(unusedHsv);
                    float[] digitHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), digitHsv);
                    digitHsv[1] = digitHsv[1] * 0.20000f;
                    int digitColor = Color.HSVToColor(digitHsv);
                    float[] secondHandHsv = new float[3];
                    Color.colorToHSV(Color.parseColor(vibrantHex), secondHandHsv);
                    secondHandHsv[2] = secondHandHsv[2] * 5.80000f;
                    int secondHandColor = Color.HSVToColor(secondHandHsv);
                    SharedPreferences.Editor colorEditor = sharedPreferences.edit();
                    SharedPreferences.Editor nextEditor = WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(digitColor)}, colorEditor, "digit2color_analog", sharedPreferences);
                    WidgetUtils.saveFormattedPref("#%08X", new Object[]{Integer.valueOf(middleColor)}, nextEditor, "middle_clock_color", sharedPreferences).putString("second_hand_color", String.format("#%08X", Integer.valueOf(secondHandColor))).apply();
                }
                return;
            }
        }
    }
}
