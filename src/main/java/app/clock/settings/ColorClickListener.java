/*
 * Writes wallpaper-derived colour choices for a digital clock widget into SharedPreferences when a
 * view is clicked, and an index given at construction fixes which branch runs. Indexes 0 to 5 copy
 * one stored wallpaper swatch into the background. Indexes 7 to 12 copy one into the first digit
 * colour, and 13 to 18 copy one into both the week text and the second digit colour; each of these
 * also records the chosen view id and calls setCheckedAndSave with false for the matching
 * auto-wallpaper key. Index 6 reads the state of the sheet's switches, writes the colours and
 * switch ids they select, repaints the preview clocks from the stored values, then closes the
 * sheet and restarts the configure activity with its saved state. Any other index turns native
 * colouring off and hides the warning layout. Each write uses its own editor and apply, so a later
 * write to the same key replaces an earlier one.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.ColorInt;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.R;

/**
 * Holds only three final fields set once in the constructor, so each click reads every value it
 * needs afresh from preferences and from the sheet's views.
 */
public final class ColorClickListener implements View.OnClickListener {
    /**
     * Source of the switches read by index 6, of the preview text clocks it recolours, and of the
     * activity and view used for lookups, toasts and the restart of the configure screen.
     */
    public final DigitalAdaptiveColorsSheet settingsFragment;
    /**
     * Store for every key read and written here; the swatch keys (wallpaper_vibrant,
     * wallpaper_muted and their light and dark variants) are only read, and each such read yields
     * "#ffffff" when the key is absent.
     */
    public final SharedPreferences preferences;
    /**
     * Chooses the branch in onClick; the listed cases are 0 to 18, and any other value, negative
     * ones included, falls to the default that disables native colouring.
     */
    public final int actionIndex;

    /**
     * Stores the arguments without checks; a null sheet or preferences only shows up as a
     * NullPointerException when onClick first dereferences it, since every branch uses both.
     */
    public ColorClickListener(DigitalAdaptiveColorsSheet settingsFragment, SharedPreferences preferences, int actionIndex) {
        this.actionIndex = actionIndex;
        this.settingsFragment = settingsFragment;
        this.preferences = preferences;
    }

    @Override
    public final void onClick(View view) {

        switch (actionIndex) {
            case 0: {
                // Case 0 makes the vibrant swatch the widget background; the string is copied
                // exactly as stored, with no parsing or validation at this point.
                preferences.edit().putString("widgetBackground", preferences.getString("wallpaper_vibrant", "#ffffff")).apply();
                // Records which swatch view was picked, as its resource id, separately from the
                // colour string itself.
                preferences.edit().putInt("wallpaper_chosen_color", R.id.vibrant).apply();
                // Passes autoWallpaperColors with false for the auto_wallpaper key; the editor it
                // returns also takes the rectangle background id as the auto state, and both land
                // in that editor's single apply.
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                        .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                break;
            }
            case 1: {
                // Cases 1 to 5 repeat case 0 with the vibrant light, vibrant dark, muted, muted
                // light and muted dark swatches in that order, each recording its own swatch view
                // id.
                String colorVibrantLight = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                preferences.edit().putString("widgetBackground", colorVibrantLight).apply();
                preferences.edit().putInt("wallpaper_chosen_color", R.id.vibrant_light).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                        .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                break;
            }
            case 2: {
                // Case 2 uses the vibrant dark swatch; the local variable only avoids reading the
                // key twice.
                String m_vibrantDarkSwatch = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                preferences.edit().putString("widgetBackground", m_vibrantDarkSwatch).apply();
                preferences.edit().putInt("wallpaper_chosen_color", R.id.vibrant_dark).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                        .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                break;
            }
            case 3: {
                // Case 3 uses the muted swatch with the same three steps.
                String colorMuted = preferences.getString("wallpaper_muted", "#ffffff");
                preferences.edit().putString("widgetBackground", colorMuted).apply();
                preferences.edit().putInt("wallpaper_chosen_color", R.id.muted).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                        .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                break;
            }
            case 4: {
                // Case 4 uses the muted light swatch with the same three steps.
                String colorMutedLight = preferences.getString("wallpaper_muted_light", "#ffffff");
                preferences.edit().putString("widgetBackground", colorMutedLight).apply();
                preferences.edit().putInt("wallpaper_chosen_color", R.id.muted_light).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                        .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                break;
            }
            case 5: {
                // Case 5 reads wallpaper_muted_dark inline inside the put, which stores the same
                // string the local-variable form of cases 1 to 4 would.
                preferences.edit().putString("widgetBackground", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
                preferences.edit().putInt("wallpaper_chosen_color", R.id.muted_dark).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                        .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                break;
            }
            case 6: {
                // Each swatch block below writes only when its switch is checked and
                // analogshape_clickable_state is true, so with that flag false or absent none of
                // them run. The single & evaluates both sides, so the preference is read even for
                // an unchecked switch, with no change in outcome. If several switches are checked,
                // the last block to run decides widgetBackground and wallpaper_chosen_color.
                if (settingsFragment.vibrant.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantSwatch = preferences.getString("wallpaper_vibrant", "#ffffff");
                    preferences.edit().putString("widgetBackground", m_vibrantSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color", R.id.vibrant).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                            .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.vibrantLight.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantLightSwatch = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                    preferences.edit().putString("widgetBackground", m_vibrantLightSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color", R.id.vibrant_light).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                            .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                // Vibrant dark block, same steps as the two above.
                if (settingsFragment.vibrantDark.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantDarkSwatch = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                    preferences.edit().putString("widgetBackground", m_vibrantDarkSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color", R.id.vibrant_dark).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                            .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                // Muted block, same steps as the blocks above.
                if (settingsFragment.muted.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String colorMuted = preferences.getString("wallpaper_muted", "#ffffff");
                    preferences.edit().putString("widgetBackground", colorMuted).apply();
                    preferences.edit().putInt("wallpaper_chosen_color", R.id.muted).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                            .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.mutedLight.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String colorMutedLight = preferences.getString("wallpaper_muted_light", "#ffffff");
                    preferences.edit().putString("widgetBackground", colorMutedLight).apply();
                    preferences.edit().putInt("wallpaper_chosen_color", R.id.muted_light).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                            .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                // Muted dark is the last manual background block, so when it is checked together
                // with an earlier one, its swatch is the value kept.
                if (settingsFragment.mutedDark.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    preferences.edit().putString("widgetBackground", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    preferences.edit().putInt("wallpaper_chosen_color", R.id.muted_dark).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                            .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                // This check runs after the six blocks above, each of which passes
                // autoWallpaperColors to setCheckedAndSave with false, so it reads the switch as
                // those calls leave it.
                if (settingsFragment.autoWallpaperColors.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    // Entered only when wallpaper_vibrant_dark holds exactly "#00000000". Each
                    // check below that finds the colour picked so far equal to "#00000000"
                    // replaces autoWallpaper with the next key, so the first usable key is used.
                    String autoWallpaper = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                    // Any value other than the transparent string, including the "#ffffff" default
                    // for a missing key, is used as it stands. Example: vibrant dark and vibrant
                    // both "#00000000" and muted dark "#FF336699" give "#FF336699", and every
                    // later check then sees a non-transparent pick and keeps it. If all six
                    // swatches are transparent, autoWallpaper ends as "#00000000", which still
                    // parses.
                    if (preferences.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                        autoWallpaper = preferences.getString("wallpaper_vibrant", "#ffffff");
                        // This test re-reads wallpaper_vibrant instead of testing autoWallpaper;
                        // both hold the same string at this point, so the result is the same.
                        if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_muted_dark", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_muted", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_muted_light", "#ffffff");
                        }
                    }
                    // colorToHSV keeps hue, saturation and value but drops alpha, and HSVToColor
                    // with only an array builds an opaque colour, so the stored background always
                    // has alpha FF whatever alpha the swatch had.
                    final float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(autoWallpaper), hsv);
                    // Scales value (brightness) to 60% and leaves hue and saturation. Example:
                    // "#FF808080" has value about 0.50, which becomes about 0.30, giving a grey
                    // near "#FF4D4D4D".
                    hsv[2] *= 0.6f;
                    @ColorInt final int darkerW = Color.HSVToColor(hsv);
                    // %08X prints the int as eight uppercase hex digits in AARRGGBB order, and a
                    // negative int prints as its unsigned bit pattern, so an opaque result starts
                    // with "#FF" and parseColor reads it back to the same colour.
                    String autoWallpaperDarker1 = String.format("#%08X", darkerW);
                    preferences.edit().putString("widgetBackground", autoWallpaperDarker1).apply();
                    // Unlike the manual blocks, the auto flag is set true here and the chosen
                    // state becomes the auto switch's id; these are separate applies after the
                    // colour write.
                    preferences.edit().putBoolean("auto_wallpaper", true).apply();
                    preferences.edit().putInt("auto_wallpaper_chosen_state", R.id.auto_wallpaper_colors).apply();
                }
                else {
                    // Runs when the auto switch is off or the clickable flag is false, clearing
                    // the auto state and resetting it to the rectangle id even if no manual block
                    // ran.
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors, false, preferences, "auto_wallpaper", false)
                            .putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                // The first-digit blocks repeat the background pattern with digit1color,
                // wallpaper_chosen_color1 and the auto_wallpaper1 keys; here too the last checked
                // block wins.
                if (settingsFragment.vibrant1.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantSwatch = preferences.getString("wallpaper_vibrant", "#ffffff");
                    preferences.edit().putString("digit1color", m_vibrantSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color1", R.id.vibrant1).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                            .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.vibrantLight1.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantLightSwatch = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                    preferences.edit().putString("digit1color", m_vibrantLightSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_light1).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                            .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.vibrantDark1.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantDarkSwatch = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                    preferences.edit().putString("digit1color", m_vibrantDarkSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_dark1).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                            .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                // Muted block for the first digit, same steps as the blocks above.
                if (settingsFragment.muted1.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String colorMuted = preferences.getString("wallpaper_muted", "#ffffff");
                    preferences.edit().putString("digit1color", colorMuted).apply();
                    preferences.edit().putInt("wallpaper_chosen_color1", R.id.muted1).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                            .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.mutedLight1.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String colorMutedLight = preferences.getString("wallpaper_muted_light", "#ffffff");
                    preferences.edit().putString("digit1color", colorMutedLight).apply();
                    preferences.edit().putInt("wallpaper_chosen_color1", R.id.muted_light1).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                            .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                // Muted dark is the last manual first-digit block, so it wins when checked
                // together with any earlier one.
                if (settingsFragment.mutedDark1.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    preferences.edit().putString("digit1color", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    preferences.edit().putInt("wallpaper_chosen_color1", R.id.muted_dark1).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                            .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                // Like the background check, this runs after the manual first-digit blocks have
                // passed autoWallpaperColors1 to setCheckedAndSave with false.
                if (settingsFragment.autoWallpaperColors1.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String autoWallpaper = preferences.getString("wallpaper_vibrant", "#ffffff");
                    // digit1color first takes the raw vibrant swatch and is overwritten with the
                    // adjusted colour at the end of this block, so only the adjusted value remains
                    // once the block finishes.
                    preferences.edit().putString("digit1color", autoWallpaper).apply();
                    // Fallback chain for the first digit color. It starts from vibrant and has a
                    // different order from the background chain above. As there, each inner check
                    // tests the colour picked so far, and the first usable key decides which
                    // swatch is read.
                    if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        // Example: vibrant transparent and muted light "#FF204060" pick muted
                        // light; if muted light is also transparent, the order then tries muted
                        // dark, vibrant light, vibrant dark and muted.
                        autoWallpaper = preferences.getString("wallpaper_muted_light", "#ffffff");
                        if (preferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_muted_dark", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_muted", "#ffffff");
                        }
                    }
                    final float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(autoWallpaper), hsv);
                    // Scales saturation to 70% and keeps value, giving a paler version of the
                    // swatch. Example: pure red "#FFFF0000" has saturation 1.0, which becomes 0.7,
                    // giving about "#FFFF4D4D".
                    hsv[1] *= 0.7f;
                    @ColorInt final int darkerW = Color.HSVToColor(hsv);
                    String autoWallpaperDarker1 = String.format("#%08X", darkerW);
                    preferences.edit().putString("digit1color", autoWallpaperDarker1).apply();
                    // Marks auto mode for the first digit and stores the auto switch's id as its
                    // chosen state.
                    preferences.edit().putBoolean("auto_wallpaper1", true).apply();
                    preferences.edit().putInt("auto_wallpaper_chosen_state1", R.id.auto_wallpaper_colors1).apply();
                }
                else {
                    // Clears the first-digit auto state when its switch is off or the clickable
                    // flag is false, the same way the background branch does.
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                            .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                // The third group writes one swatch to both weekcolor and digit2color, so week
                // text and second digit share a colour whenever a manual swatch is chosen.
                if (settingsFragment.vibrant2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantSwatch = preferences.getString("wallpaper_vibrant", "#ffffff");
                    preferences.edit().putString("weekcolor", m_vibrantSwatch).apply();
                    preferences.edit().putString("digit2color", m_vibrantSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color2", R.id.vibrant2).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                            .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.vibrantLight2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantLightSwatch = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                    preferences.edit().putString("weekcolor", m_vibrantLightSwatch).apply();
                    preferences.edit().putString("digit2color", m_vibrantLightSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_light2).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                            .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.vibrantDark2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String m_vibrantDarkSwatch = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                    preferences.edit().putString("weekcolor", m_vibrantDarkSwatch).apply();
                    preferences.edit().putString("digit2color", m_vibrantDarkSwatch).apply();
                    preferences.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_dark2).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                            .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                // Muted block for the third group, same steps as the blocks above.
                if (settingsFragment.muted2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String colorMuted = preferences.getString("wallpaper_muted", "#ffffff");
                    preferences.edit().putString("weekcolor", colorMuted).apply();
                    preferences.edit().putString("digit2color", colorMuted).apply();
                    preferences.edit().putInt("wallpaper_chosen_color2", R.id.muted2).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                            .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (settingsFragment.mutedLight2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String colorMutedLight = preferences.getString("wallpaper_muted_light", "#ffffff");
                    preferences.edit().putString("weekcolor", colorMutedLight).apply();
                    preferences.edit().putString("digit2color", colorMutedLight).apply();
                    preferences.edit().putInt("wallpaper_chosen_color2", R.id.muted_light2).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                            .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                // Muted dark is the last manual block of the third group; its key is read twice,
                // and both reads give the same string.
                if (settingsFragment.mutedDark2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    preferences.edit().putString("weekcolor", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    preferences.edit().putString("digit2color", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    preferences.edit().putInt("wallpaper_chosen_color2", R.id.muted_dark2).apply();
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                            .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                // Unlike the first-digit auto block, weekcolor and digit2color are left untouched
                // until the end of this block.
                if (settingsFragment.autoWallpaperColors2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    String autoWallpaper = preferences.getString("wallpaper_vibrant", "#ffffff");
                    // Fallback chain for the week text and second digit. Its order differs from
                    // both chains above. The same rule applies: only a transparent pick is
                    // replaced.
                    if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        // Example: vibrant and muted light both transparent and vibrant light
                        // "#FF8040C0" give vibrant light; the later tests see a non-transparent
                        // pick and keep it.
                        autoWallpaper = preferences.getString("wallpaper_muted_light", "#ffffff");
                        if (preferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_muted_dark", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_muted", "#ffffff");
                        }
                        if (autoWallpaper.equals("#00000000")) {
                            autoWallpaper = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                        }
                    }
                    // Two separate HSV conversions of the same swatch feed the two outputs: value
                    // is scaled for weekcolor and saturation for digit2color, and both results are
                    // opaque.
                    final float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(autoWallpaper), hsv);
                    // HSVToColor pins components outside 0 to 1, so a factor of 5.8 brings any
                    // swatch whose value is above about 0.17 to full brightness. Example:
                    // "#FF404040" has value about 0.25, which becomes about 1.46, is pinned to 1,
                    // and gives "#FFFFFFFF".
                    hsv[2] *= 5.8f;
                    @ColorInt final int darkerW = Color.HSVToColor(hsv);
                    final float[] hsv2 = new float[3];
                    Color.colorToHSV(Color.parseColor(autoWallpaper), hsv2);
                    // Saturation is likewise pinned at 1: a grey swatch has saturation 0 and stays
                    // grey, while any swatch with saturation above about 0.21 becomes fully
                    // saturated at its own hue and value.
                    hsv2[1] *= 4.8f;
                    @ColorInt final int darkerW2 = Color.HSVToColor(hsv2);
                    String autoWallpaperDarker1 = String.format("#%08X", darkerW);
                    String autoWallpaperDarker2 = String.format("#%08X", darkerW2);
                    // In auto mode the week text and second digit get different colours, unlike
                    // the manual blocks, which give both the same swatch.
                    preferences.edit().putString("weekcolor", autoWallpaperDarker1).apply();
                    preferences.edit().putString("digit2color", autoWallpaperDarker2).apply();
                    preferences.edit().putBoolean("auto_wallpaper2", true).apply();
                    // Marks auto mode for the third group and stores the auto switch's id as its
                    // chosen state.
                    preferences.edit().putInt("auto_wallpaper_chosen_state2", R.id.auto_wallpaper_colors2).apply();
                }
                else {
                    WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                            .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                // Select native coloring switch
                if (settingsFragment.nativeColoringSwitch.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    // Each qualifying native-colouring switch writes its own id, so when more than
                    // one is checked the last one wins.
                    WidgetUtils.saveIntPrefNow(preferences, "native_coloring_switch_state_digital", R.id.native_coloring_switch);
                }
                if (settingsFragment.nativeColoringSwitch2.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(preferences, "native_coloring_switch_state_digital", R.id.native_coloring_switch2);
                }
                if (settingsFragment.nativeColoringSwitch3.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(preferences, "native_coloring_switch_state_digital", R.id.native_coloring_switch3);
                }
                // This reset ignores analogshape_clickable_state: with all three switches off the
                // state becomes 0 even when the flag is false, while with the flag false and a
                // switch on, the stored value is left as it was.
                if (!settingsFragment.nativeColoringSwitch.isChecked() && !settingsFragment.nativeColoringSwitch2.isChecked() && !settingsFragment.nativeColoringSwitch3.isChecked()) {
                    WidgetUtils.saveIntPrefNow(preferences, "native_coloring_switch_state_digital", 0);
                }
                // Background day/night/system theme switch mode
                if (settingsFragment.backgroundLightThemeSwitch.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    // The theme choices have no reset branch, so if none of the three background
                    // switches qualifies, the earlier stored id stays.
                    WidgetUtils.saveIntPrefNow(preferences, "background_theme_chosen_switch_digital", R.id.background_light_theme_switch);
                }
                if (settingsFragment.backgroundDarkThemeSwitch.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(preferences, "background_theme_chosen_switch_digital", R.id.background_dark_theme_switch);
                }
                if (settingsFragment.backgroundSystemThemeSwitch.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(preferences, "background_theme_chosen_switch_digital", R.id.background_system_theme_switch);
                }
                // Texts day/night/system theme switch mode
                if (settingsFragment.textsLightThemeSwitch.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    // Same rule as the background theme switches, under a separate key.
                    WidgetUtils.saveIntPrefNow(preferences, "texts_theme_chosen_switch_digital", R.id.texts_light_theme_switch);
                }
                if (settingsFragment.textsDarkThemeSwitch.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(preferences, "texts_theme_chosen_switch_digital", R.id.texts_dark_theme_switch);
                }
                if (settingsFragment.textsSystemThemeSwitch.isChecked() & preferences.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(preferences, "texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch);
                }
                // Get the latest colors and apply them to the clocks
                String digitColor = preferences.getString("digit1color", "#ffffff");
                // These reads see the writes made above at once, because apply updates the
                // in-memory values before it returns and only defers the write to disk.
                String digitColor2 = preferences.getString("digit2color", "#ffffff");
                String dayColor = preferences.getString("weekcolor", "#ffffff");
                // A missing background falls back to translucent black, not white.
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so each stored colour must be in a form it accepts.
                String wBackground = preferences.getString("widgetBackground", "#50000000");
                settingsFragment.digitalClock1.setTextColor(Color.parseColor(digitColor));
                settingsFragment.digitalClock2.setTextColor(Color.parseColor(digitColor2));
                settingsFragment.weekTextClock.setTextColor(Color.parseColor(dayColor));
                // The ImageView is looked up in the host activity's layout, not in the sheet's
                // view; if it is not found, findViewById returns null and the next line throws.
                ImageView wallpaperBlack = settingsFragment.requireActivity().findViewById(R.id.sooo);
                // setColorFilter with an int tints the image with that colour, so the preview
                // shows the chosen background.
                wallpaperBlack.setColorFilter(Color.parseColor(wBackground));
                // The horizontal preview clocks get the same three colours as the vertical ones.
                settingsFragment.digitalClock1Horiz.setTextColor(Color.parseColor(digitColor));
                settingsFragment.digitalClock2Horiz.setTextColor(Color.parseColor(digitColor2));
                settingsFragment.weekTextHorizClock.setTextColor(Color.parseColor(dayColor));
                // The sheet is dismissed first; its state is then written into a new Bundle
                // through onSaveInstanceState and passed on as the saved_state extra.
                settingsFragment.dismiss();
                Bundle bundle = new Bundle();
                settingsFragment.onSaveInstanceState(bundle);
                Intent intent = new Intent(settingsFragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                // Copies all extras the current activity was started with onto the new launch, so
                // that launch receives the same inputs.
                intent.putExtras(settingsFragment.requireActivity().getIntent());
                intent.putExtra("saved_state", bundle);
                // With CLEAR_TOP, any activities above an existing
                // DigitalClockWidgetConfigureActivity in the task are closed before it is shown
                // again, with the launcher's widget id and its pending result.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                // startActivity on the sheet uses its host activity; the following
                // overridePendingTransition swaps the default transition for a fade in and fade
                // out.
                settingsFragment.startActivity(intent);
                settingsFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            }
            // Cases 13 to 18 set the week text and second digit together. Cases 14 to 18 go
            // through the private helpers below, while case 13 does the same steps inline for the
            // vibrant swatch.
            case 14: {
                setVibrantLightSecond();
                break;
            }
            case 13: {
                preferences.edit().putString("weekcolor", preferences.getString("wallpaper_vibrant", "#ffffff")).apply();
                preferences.edit().putString("digit2color", preferences.getString("wallpaper_vibrant", "#ffffff")).apply();
                preferences.edit().putInt("wallpaper_chosen_color2", R.id.vibrant2).apply();
                // As in the helpers, the auto_wallpaper2 state is passed as false and reset to the
                // rectangle id.
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors2, false, preferences, "auto_wallpaper2", false)
                        .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                break;
            }
            case 9: {
                // Cases 7 to 12 set the first digit colour from vibrant, vibrant light, vibrant
                // dark, muted, muted light and muted dark. Each calls setCheckedAndSave with false
                // for auto_wallpaper1, as the background cases do for auto_wallpaper.
                preferences.edit().putString("digit1color", preferences.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                preferences.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_dark1).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                        .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                break;
            }
            case 8: {
                // Case 8 uses the vibrant light swatch for the first digit.
                String colorVibrantLight = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                preferences.edit().putString("digit1color", colorVibrantLight).apply();
                preferences.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_light1).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                        .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                break;
            }
            case 7: {
                // Case 7 uses the vibrant swatch for the first digit.
                String m_vibrantSwatch = preferences.getString("wallpaper_vibrant", "#ffffff");
                preferences.edit().putString("digit1color", m_vibrantSwatch).apply();
                preferences.edit().putInt("wallpaper_chosen_color1", R.id.vibrant1).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                        .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                break;
            }
            case 16: {
                setMutedSecond();
                break;
            }
            case 15: {
                setVibrantDarkSecond();
                break;
            }
            case 10: {
                // Case 10 uses the muted swatch for the first digit.
                String colorMuted = preferences.getString("wallpaper_muted", "#ffffff");
                preferences.edit().putString("digit1color", colorMuted).apply();
                preferences.edit().putInt("wallpaper_chosen_color1", R.id.muted1).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                        .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                break;
            }
            case 18: {
                setMutedDarkSecond();
                break;
            }
            case 12: {
                // Case 12 uses the muted dark swatch, read inline, for the first digit.
                preferences.edit().putString("digit1color", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
                preferences.edit().putInt("wallpaper_chosen_color1", R.id.muted_dark1).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                        .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                break;
            }
            case 17: {
                setMutedLightSecond();
                break;
            }
            case 11: {
                // Case 11 uses the muted light swatch for the first digit.
                String colorMutedLight = preferences.getString("wallpaper_muted_light", "#ffffff");
                preferences.edit().putString("digit1color", colorMutedLight).apply();
                preferences.edit().putInt("wallpaper_chosen_color1", R.id.muted_light1).apply();
                WidgetUtils.setCheckedAndSave(settingsFragment.autoWallpaperColors1, false, preferences, "auto_wallpaper1", false)
                        .putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                break;
            }
            default: {
                // Reached for every index not listed, including negative ones; unlike case 6, it
                // neither refreshes the preview nor restarts the activity.
                disableNativeColoring();
            }
        }

    }

    /**
     * Writes 0 as the native-colouring state, unchecks the three switches, hides the warning and
     * shows a long toast. requireView and requireActivity throw IllegalStateException when the
     * sheet has no view or is not attached, so this only works while the sheet is shown.
     */
    private void disableNativeColoring() {
        WidgetUtils
                .saveIntPrefNow(
                        preferences,
                        "native_coloring_switch_state_digital",
                        0
                );
        // Unchecking all three keeps the sheet in step with the stored 0, the same state index 6
        // stores when none of them is on.
        settingsFragment.nativeColoringSwitch.setChecked(false);
        settingsFragment.nativeColoringSwitch2.setChecked(false);
        settingsFragment.nativeColoringSwitch3.setChecked(false);
        View clock = settingsFragment.requireView();
        // The warning layout is looked up inside the sheet's view.
        RelativeLayout cl = clock.findViewById(R.id.warning_layout);
        // GONE also frees the space the layout took, unlike INVISIBLE.
        cl.setVisibility(View.GONE);
        Toast.makeText(
                settingsFragment.requireActivity(),
                R.string.material_you_coloring_has_been_disabled,
                Toast.LENGTH_LONG
        ).show();
    }

    /**
     * Helper for case 18: week text and second digit both take the muted dark swatch. The key is
     * read twice, and both reads give the same string.
     */
    private void setMutedDarkSecond() {
        preferences.edit().putString("weekcolor", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
        preferences.edit().putString("digit2color", preferences.getString("wallpaper_muted_dark", "#ffffff")).apply();
        preferences.edit().putInt("wallpaper_chosen_color2", R.id.muted_dark2).apply();
        // As in every manual pick, auto_wallpaper2 is passed as false, and the state is reset to
        // the rectangle id in the returned editor's single apply.
        WidgetUtils
                .setCheckedAndSave(
                        settingsFragment.autoWallpaperColors2,
                        false,
                        preferences,
                        "auto_wallpaper2",
                        false
                )
                .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background)
                .apply();
    }

    /**
     * Helper for case 17: reads muted light once and writes it to both weekcolor and digit2color.
     */
    private void setMutedLightSecond() {
        String colorMutedLight = preferences.getString("wallpaper_muted_light", "#ffffff");
        preferences.edit().putString("weekcolor", colorMutedLight).apply();
        preferences.edit().putString("digit2color", colorMutedLight).apply();
        preferences.edit().putInt("wallpaper_chosen_color2", R.id.muted_light2).apply();
        WidgetUtils
                .setCheckedAndSave(
                        settingsFragment.autoWallpaperColors2,
                        false,
                        preferences,
                        "auto_wallpaper2",
                        false
                )
                .putInt(
                        "auto_wallpaper_chosen_state2",
                        R.id.rectangle_shape_background
                )
                .apply();
    }

    /**
     * Helper for case 16: reads the muted swatch once and writes it to both weekcolor and
     * digit2color.
     */
    private void setMutedSecond() {
        String colorMuted = preferences.getString("wallpaper_muted", "#ffffff");
        preferences.edit().putString("weekcolor", colorMuted).apply();
        preferences.edit().putString("digit2color", colorMuted).apply();
        preferences.edit().putInt("wallpaper_chosen_color2", R.id.muted2).apply();
        WidgetUtils
                .setCheckedAndSave(
                        settingsFragment.autoWallpaperColors2,
                        false,
                        preferences,
                        "auto_wallpaper2",
                        false
                )
                .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background)
                .apply();
    }

    /**
     * Helper for case 15: reads vibrant dark once and writes it to both weekcolor and digit2color.
     */
    private void setVibrantDarkSecond() {
        String m_vibrantDarkSwatch = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
        preferences.edit().putString("weekcolor", m_vibrantDarkSwatch).apply();
        preferences.edit().putString("digit2color", m_vibrantDarkSwatch).apply();
        preferences.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_dark2).apply();
        WidgetUtils
                .setCheckedAndSave(
                        settingsFragment.autoWallpaperColors2,
                        false,
                        preferences,
                        "auto_wallpaper2",
                        false
                )
                .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background)
                .apply();
    }

    /**
     * Helper for case 14: reads vibrant light once and writes it to both weekcolor and
     * digit2color.
     */
    private void setVibrantLightSecond() {
        String colorVibrantLight = preferences.getString("wallpaper_vibrant_light", "#ffffff");
        preferences.edit().putString("weekcolor", colorVibrantLight).apply();
        preferences.edit().putString("digit2color", colorVibrantLight).apply();
        preferences.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_light2).apply();
        WidgetUtils
                .setCheckedAndSave(
                        settingsFragment.autoWallpaperColors2,
                        false,
                        preferences,
                        "auto_wallpaper2",
                        false
                )
                .putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background)
                .apply();
    }
}
