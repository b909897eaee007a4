/*
 * Turns clicks in a color-settings sheet into stored widget colors, with one listener class whose
 * constructor int fixes what a click does. Single-choice clicks copy one wallpaper palette entry
 * (keys starting with "wallpaper_") into the background key or into one of two groups of three
 * color keys, then clear that target's auto mode through WidgetUtils.setCheckedAndSave. The
 * apply-all click reads every button and switch in the fragment, writes the matching keys, derives
 * shaded colors for any auto-wallpaper target, refreshes the previews, dismisses the sheet and
 * restarts StockAnalogConfigureActivity. Any unmatched action turns native coloring off. All state
 * is shared through the one SharedPreferences store, so later clicks and the apply-all pass read
 * back what earlier clicks wrote.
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

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;

/**
 * One instance is built per clickable control, and its int fixes that listener's behavior for its
 * whole life. The three fields are public and final, so the fragment and preferences a listener
 * writes through cannot be swapped after construction.
 */
public final class ColorChoiceListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 to 5 set the background color, 7 to 12 the first
     * color group, 13 to 18 the second color group, 6 runs the apply-all pass, and any other value
     * takes the disable path.
     */
    public final int actionType;
    /**
     * Supplies the buttons and switches read by the apply-all pass, the auto-wallpaper buttons
     * handed to WidgetUtils.setCheckedAndSave, and the preview views tinted at the end of that
     * pass.
     */
    public final AutoWallpaperFragment fragment;
    /**
     * The source palette and every written result live in this one store, so what one click writes
     * is what the next click, and the apply-all pass, reads back.
     */
    public final SharedPreferences prefs;

    public ColorChoiceListener(AutoWallpaperFragment fragment, SharedPreferences preferences, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.prefs = preferences;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionType;
        AutoWallpaperFragment fragment = this.fragment;
        SharedPreferences prefs = this.prefs;
        // Every branch ends in break, so one click runs exactly one branch and none falls through
        // into the next.
        switch (action) {
            // Background from wallpaper_vibrant. The palette string is copied into
            // widgetBackground_analog, the vibrant id is recorded as the chosen color, and then
            // autoWallpaperButton, false and the auto_wallpaper_analog key go to
            // setCheckedAndSave. The rectangle_shape_background id is chained onto the editor it
            // returns. Cases 1 to 5 repeat these steps with another palette key and id.
            case 0:
                SharedPreferences.Editor edit0 = prefs.edit();
                // The palette string is stored without parsing. Whatever it holds is what the
                // apply-all pass later hands to Color.parseColor, and a missing palette key yields
                // "#ffffff".
                edit0.putString("widgetBackground_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                // Each write uses its own editor and apply. apply updates the in-memory values at
                // once, so later reads in the same click see them even before they reach disk.
                prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant).apply();
                // Recording rectangle_shape_background as the chosen state means a fixed color
                // pick replaces any earlier auto-wallpaper state for the background.
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                        .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                break;
            // Same three steps as case 0; only the source key wallpaper_vibrant_light and the
            // recorded vibrant_light id differ.
            case 1:
                SharedPreferences.Editor edit1 = prefs.edit();
                edit1.putString("widgetBackground_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_light).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                        .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 0, with wallpaper_vibrant_dark as the source and vibrant_dark recorded.
            case 2:
                SharedPreferences.Editor edit2 = prefs.edit();
                edit2.putString("widgetBackground_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_dark).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                        .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 0, with wallpaper_muted as the source and muted recorded.
            case 3:
                SharedPreferences.Editor edit3 = prefs.edit();
                edit3.putString("widgetBackground_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.muted).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                        .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 0, with wallpaper_muted_light as the source and muted_light recorded.
            case 4:
                SharedPreferences.Editor edit4 = prefs.edit();
                edit4.putString("widgetBackground_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_light).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                        .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 0, with wallpaper_muted_dark as the source and muted_dark recorded.
            case 5:
                SharedPreferences.Editor edit5 = prefs.edit();
                edit5.putString("widgetBackground_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_dark).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                        .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                break;
            // Apply-all runs in a fixed order: background, first color group, second color group,
            // native coloring switches, theme switches, then preview refresh and restart. Every
            // write condition is ANDed with analogshape_clickable_state, read afresh each time
            // with false as default. When that flag is false or absent, the only writes are the
            // three auto-state resets in the else branches and the all-off native coloring check.
            case 6:
                // Apply every checked choice, then refresh the previews and restart the configure activity
                if (fragment.vibrantButton.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    // The six background buttons are tested one after another, not as if/else. If
                    // more than one were checked, each would write in turn, and the last checked
                    // one in this order would be what remains stored.
                    SharedPreferences.Editor edit6 = prefs.edit();
                    edit6.putString("widgetBackground_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                            .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
                // Identical in shape to the block above; only the palette key and recorded id
                // change. The three blocks after this follow the same pattern.
                if (fragment.vibrantLightButton.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit7 = prefs.edit();
                    edit7.putString("widgetBackground_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_light).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                            .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
                if (fragment.vibrantDarkButton.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit8 = prefs.edit();
                    edit8.putString("widgetBackground_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_dark).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                            .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
                if (fragment.mutedButton.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit9 = prefs.edit();
                    edit9.putString("widgetBackground_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.muted).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                            .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
                if (fragment.mutedLightButton.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit10 = prefs.edit();
                    edit10.putString("widgetBackground_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_light).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                            .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
                if (fragment.mutedDarkButton.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit11 = prefs.edit();
                    edit11.putString("widgetBackground_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_dark).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                            .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
                // Auto mode for the background is taken only when autoWallpaperButton is checked
                // and the flag is true. If either is false, the else branch resets the
                // background's auto state, so a false flag always leaves this group out of auto
                // mode.
                if (fragment.autoWallpaperButton.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    // Fall back to other wallpaper colors when the preferred one is transparent
                    String color = prefs.getString("wallpaper_vibrant_dark", "#ffffff");
                    // Fallback starts only on an exact string match with "#00000000". A color such
                    // as "#00FFFFFF" is also fully transparent but does not match, so it is used
                    // as is. Each check inside tests the color picked so far, so the first
                    // wallpaper color that is not transparent is used.
                    if (prefs.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                        // First fallback step. The test that follows reads wallpaper_vibrant
                        // straight from the store, which gives the same answer as testing color,
                        // since color was just set from that key.
                        color = prefs.getString("wallpaper_vibrant", "#ffffff");
                        if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            color = prefs.getString("wallpaper_muted_dark", "#ffffff");
                        }
                        // Trace: wallpaper_vibrant_dark and wallpaper_vibrant are both "#00000000"
                        // and wallpaper_muted_dark is "#336699". The step above sets "#336699",
                        // this test fails, and so do the two after it, so "#336699" is what gets
                        // shaded.
                        if (color.equals("#00000000")) {
                            color = prefs.getString("wallpaper_muted", "#ffffff");
                        }
                        if (color.equals("#00000000")) {
                            color = prefs.getString("wallpaper_vibrant_light", "#ffffff");
                        }
                        if (color.equals("#00000000")) {
                            color = prefs.getString("wallpaper_muted_light", "#ffffff");
                        }
                    }
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // read, so the palette value reaching here must be in a form it accepts; the
                    // "#ffffff" default is. colorToHSV fills hue, saturation and value and drops
                    // the alpha.
                    float[] backgroundColor = new float[3];
                    Color.colorToHSV(Color.parseColor(color), backgroundColor);
                    // Only the value channel is scaled, by 0.6; hue and saturation are kept.
                    // Example: "#FF0000" is hue 0, saturation 1, value 1. Value becomes 0.6, and
                    // 0.6 × 255 = 153, so the result is red 153, green 0, blue 0.
                    backgroundColor[2] = backgroundColor[2] * (float) 0.6;
                    SharedPreferences.Editor open2 = prefs.edit();
                    // HSVToColor returns an opaque color, and "%08X" prints the int as eight
                    // unsigned hex digits, so the red example is stored as "#FF990000". If every
                    // fallback is "#00000000", parseColor gives 0, the HSV triple is all zero, and
                    // the stored background is opaque black "#FF000000".
                    open2.putString("widgetBackground_analog", String.format("#%08X", Color.HSVToColor(backgroundColor))).apply();
                    // These two writes mark the background as in auto mode, which is the
                    // counterpart of what the else branch records.
                    prefs.edit().putBoolean("auto_wallpaper_analog", true).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.auto_wallpaper_colors).apply();
                } else {
                    // Reached when the auto button is off or the flag is false. This clears the
                    // background's auto state even when a manual block above has already done so.
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false)
                            .putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }

                // First color group, manual choices. A checked button copies its palette entry
                // into three keys at once: digit1color_analog, weekcolor_analog and
                // hour_hand_color. After a manual pick the three always share one color, unlike
                // the auto path below, which derives three different shades.
                if (fragment.vibrant1Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit12 = prefs.edit();
                    edit12.putString("digit1color_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    SharedPreferences.Editor edit13 = prefs.edit();
                    edit13.putString("weekcolor_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    SharedPreferences.Editor edit14 = prefs.edit();
                    edit14.putString("hour_hand_color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant1).apply();
                    // Clears the first group's auto state through autoWallpaper1Button and its own
                    // keys, which are separate from the background's keys.
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                            .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
                // Same pattern as the block above; each later block overwrites the three keys if
                // its button is also checked.
                if (fragment.vibrantLight1Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit15 = prefs.edit();
                    edit15.putString("digit1color_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit16 = prefs.edit();
                    edit16.putString("weekcolor_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit17 = prefs.edit();
                    edit17.putString("hour_hand_color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_light1).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                            .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
                if (fragment.vibrantDark1Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit18 = prefs.edit();
                    edit18.putString("digit1color_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit19 = prefs.edit();
                    edit19.putString("weekcolor_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit20 = prefs.edit();
                    edit20.putString("hour_hand_color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_dark1).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                            .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
                if (fragment.muted1Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit21 = prefs.edit();
                    edit21.putString("digit1color_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    SharedPreferences.Editor edit22 = prefs.edit();
                    edit22.putString("weekcolor_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    SharedPreferences.Editor edit23 = prefs.edit();
                    edit23.putString("hour_hand_color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted1).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                            .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
                if (fragment.mutedLight1Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit24 = prefs.edit();
                    edit24.putString("digit1color_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit25 = prefs.edit();
                    edit25.putString("weekcolor_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit26 = prefs.edit();
                    edit26.putString("hour_hand_color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_light1).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                            .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
                if (fragment.mutedDark1Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit27 = prefs.edit();
                    edit27.putString("digit1color_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit28 = prefs.edit();
                    edit28.putString("weekcolor_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit29 = prefs.edit();
                    edit29.putString("hour_hand_color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_dark1).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                            .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
                // Auto mode for the first group needs autoWallpaper1Button checked and the flag
                // true; otherwise the else branch resets only this group's auto state.
                if (fragment.autoWallpaper1Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    // Fall back to other wallpaper colors when the preferred one is transparent
                    String color2 = prefs.getString("wallpaper_vibrant", "#ffffff");
                    // Same exact-match rule as the background fallback, but the order starts from
                    // "wallpaper_vibrant". Each inner check tests the color picked so far, so the
                    // first one in this list that is not transparent wins.
                    if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        // Trace: wallpaper_vibrant is "#00000000" and wallpaper_muted_light is
                        // "#80C0FF". This step picks "#80C0FF", and every later test fails, so
                        // that value is shaded.
                        color2 = prefs.getString("wallpaper_muted_light", "#ffffff");
                        if (prefs.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            color2 = prefs.getString("wallpaper_vibrant_light", "#ffffff");
                        }
                        if (color2.equals("#00000000")) {
                            color2 = prefs.getString("wallpaper_muted_dark", "#ffffff");
                        }
                        if (color2.equals("#00000000")) {
                            color2 = prefs.getString("wallpaper_muted", "#ffffff");
                        }
                        if (color2.equals("#00000000")) {
                            color2 = prefs.getString("wallpaper_vibrant_dark", "#ffffff");
                        }
                    }
                    // Each shade fills a fresh array from the same source string, so every shade
                    // is scaled from the original color and not from an earlier result.
                    float[] backgroundColor2 = new float[3];
                    Color.colorToHSV(Color.parseColor(color2), backgroundColor2);
                    // Value × 0.8 gives the digit1color_analog shade. With "#FF0000", value 1
                    // becomes 0.8 and 0.8 × 255 = 204, stored as "#FFCC0000".
                    backgroundColor2[2] = backgroundColor2[2] * (float) 0.8;
                    int color3 = Color.HSVToColor(backgroundColor2);
                    float[] backgroundColor3 = new float[3];
                    Color.colorToHSV(Color.parseColor(color2), backgroundColor3);
                    // Saturation × 0.6 gives the hour_hand_color shade. With "#FF0000", saturation
                    // 1 becomes 0.6, so green and blue rise to 0.4 × 255 = 102, stored as
                    // "#FFFF6666".
                    backgroundColor3[1] = backgroundColor3[1] * (float) 0.6;
                    int color4 = Color.HSVToColor(backgroundColor3);
                    float[] backgroundColor4 = new float[3];
                    Color.colorToHSV(Color.parseColor(color2), backgroundColor4);
                    backgroundColor4[1] = backgroundColor4[1] * (float) -5.2;
                    Color.HSVToColor(backgroundColor4);
                    float[] backgroundColor5 = new float[3];
                    Color.colorToHSV(Color.parseColor(color2), backgroundColor5);
                    // Value × 4.8 is the shade that weekcolor_analog receives below.
                    backgroundColor5[2] = backgroundColor5[2] * (float) 4.8;
                    int color6 = Color.HSVToColor(backgroundColor5);
                    SharedPreferences.Editor open3 = prefs.edit();
                    // Shade-to-key mapping: value × 0.8 goes to digit1color_analog, value × 4.8 to
                    // weekcolor_analog, and saturation × 0.6 to hour_hand_color. Each is written
                    // as eight hex digits with alpha FF.
                    open3.putString("digit1color_analog", String.format("#%08X", color3)).apply();
                    SharedPreferences.Editor open4 = prefs.edit();
                    open4.putString("weekcolor_analog", String.format("#%08X", color6)).apply();
                    SharedPreferences.Editor open5 = prefs.edit();
                    open5.putString("hour_hand_color", String.format("#%08X", color4)).apply();
                    // Marks the first group as in auto mode, with auto_wallpaper_colors1 as its
                    // chosen state.
                    prefs.edit().putBoolean("auto_wallpaper_analog1", true).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.auto_wallpaper_colors1).apply();
                } else {
                    // Resets the first group's auto state whenever its auto path is not taken.
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                            .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                // Second color group, manual choices. A checked button copies one palette entry
                // into digit2color_analog, second_hand_color and middle_clock_color together, and
                // the last checked button in order wins.
                if (fragment.vibrant2Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit30 = prefs.edit();
                    edit30.putString("digit2color_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    SharedPreferences.Editor edit31 = prefs.edit();
                    edit31.putString("second_hand_color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    SharedPreferences.Editor edit32 = prefs.edit();
                    edit32.putString("middle_clock_color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant2).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                            .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
                if (fragment.vibrantLight2Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit33 = prefs.edit();
                    edit33.putString("digit2color_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit34 = prefs.edit();
                    edit34.putString("second_hand_color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit35 = prefs.edit();
                    edit35.putString("middle_clock_color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_light2).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                            .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
                if (fragment.vibrantDark2Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit36 = prefs.edit();
                    edit36.putString("digit2color_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit37 = prefs.edit();
                    edit37.putString("second_hand_color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit38 = prefs.edit();
                    edit38.putString("middle_clock_color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_dark2).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                            .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
                if (fragment.muted2Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit39 = prefs.edit();
                    edit39.putString("digit2color_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    SharedPreferences.Editor edit40 = prefs.edit();
                    edit40.putString("second_hand_color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    SharedPreferences.Editor edit41 = prefs.edit();
                    edit41.putString("middle_clock_color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted2).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                            .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
                if (fragment.mutedLight2Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit42 = prefs.edit();
                    edit42.putString("digit2color_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit43 = prefs.edit();
                    edit43.putString("second_hand_color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    SharedPreferences.Editor edit44 = prefs.edit();
                    edit44.putString("middle_clock_color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_light2).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                            .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
                if (fragment.mutedDark2Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    SharedPreferences.Editor edit45 = prefs.edit();
                    edit45.putString("digit2color_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit46 = prefs.edit();
                    edit46.putString("second_hand_color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    SharedPreferences.Editor edit47 = prefs.edit();
                    edit47.putString("middle_clock_color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_dark2).apply();
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                            .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
                // Auto path for the second group, using the same fallback order as the first
                // group's auto path, starting at wallpaper_vibrant.
                if (fragment.autoWallpaper2Button.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    // Fall back to other wallpaper colors when the preferred one is transparent
                    String color4 = prefs.getString("wallpaper_vibrant", "#ffffff");
                    if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        // Trace: wallpaper_vibrant and wallpaper_muted_light are both "#00000000"
                        // and wallpaper_vibrant_light is "#FFAA00". The next step sets "#FFAA00",
                        // and the three later tests leave it in place.
                        color4 = prefs.getString("wallpaper_muted_light", "#ffffff");
                        if (prefs.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            color4 = prefs.getString("wallpaper_vibrant_light", "#ffffff");
                        }
                        if (color4.equals("#00000000")) {
                            color4 = prefs.getString("wallpaper_muted_dark", "#ffffff");
                        }
                        if (color4.equals("#00000000")) {
                            color4 = prefs.getString("wallpaper_muted", "#ffffff");
                        }
                        if (color4.equals("#00000000")) {
                            color4 = prefs.getString("wallpaper_vibrant_dark", "#ffffff");
                        }
                    }
                    float[] backgroundColor6 = new float[3];
                    Color.colorToHSV(Color.parseColor(color4), backgroundColor6);
                    // Scaling by 1.0 keeps the value, so color5 is the source color made opaque. A
                    // palette value of "#80FF0000" comes out as "#FFFF0000" because colorToHSV
                    // drops the alpha.
                    backgroundColor6[2] = backgroundColor6[2] * (float) 1.0;
                    int color5 = Color.HSVToColor(backgroundColor6);
                    float[] backgroundColor7 = new float[3];
                    Color.colorToHSV(Color.parseColor(color4), backgroundColor7);
                    backgroundColor7[1] = backgroundColor7[1] * (float) 0.4;
                    Color.HSVToColor(backgroundColor7);
                    float[] backgroundColor8 = new float[3];
                    Color.colorToHSV(Color.parseColor(color4), backgroundColor8);
                    // Saturation × 0.2 gives the digit2color_analog shade. With "#FF0000", green
                    // and blue become 0.8 × 255 = 204, stored as "#FFFFCCCC".
                    backgroundColor8[1] = backgroundColor8[1] * (float) 0.2;
                    int color7 = Color.HSVToColor(backgroundColor8);
                    float[] backgroundColor9 = new float[3];
                    Color.colorToHSV(Color.parseColor(color4), backgroundColor9);
                    // Value × 5.8 is the shade written to second_hand_color.
                    backgroundColor9[2] = backgroundColor9[2] * (float) 5.8;
                    int color8 = Color.HSVToColor(backgroundColor9);
                    SharedPreferences.Editor open7 = prefs.edit();
                    // Shade-to-key mapping: saturation × 0.2 goes to digit2color_analog, value ×
                    // 5.8 to second_hand_color, and the unscaled opaque color to
                    // middle_clock_color.
                    open7.putString("digit2color_analog", String.format("#%08X", color7)).apply();
                    SharedPreferences.Editor open8 = prefs.edit();
                    open8.putString("second_hand_color", String.format("#%08X", color8)).apply();
                    SharedPreferences.Editor open9 = prefs.edit();
                    open9.putString("middle_clock_color", String.format("#%08X", color5)).apply();
                    // Marks the second group as in auto mode, with auto_wallpaper_colors2 as its
                    // chosen state.
                    prefs.edit().putBoolean("auto_wallpaper_analog2", true).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.auto_wallpaper_colors2).apply();
                } else {
                    // Resets the second group's auto state whenever its auto path is not taken.
                    WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                            .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
                // Each checked native coloring switch, with the flag set, stores its own id under
                // one shared key. If several were checked, the last in this order would be what
                // remains stored.
                if (fragment.nativeColoringSwitch.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "native_coloring_switch_state", R.id.native_coloring_switch);
                }
                if (fragment.nativeColoringSwitch2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "native_coloring_switch_state", R.id.native_coloring_switch2);
                }
                if (fragment.nativeColoringSwitch3.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "native_coloring_switch_state", R.id.native_coloring_switch3);
                }
                // This check ignores analogshape_clickable_state. With all three switches off, 0
                // is stored even when the flag is false, the same 0 the default branch writes.
                if (!fragment.nativeColoringSwitch.isChecked() && !fragment.nativeColoringSwitch2.isChecked() && !fragment.nativeColoringSwitch3.isChecked()) {
                    WidgetUtils.saveIntPrefNow(prefs, "native_coloring_switch_state", 0);
                }
                // The background theme switches each save their id to
                // background_theme_chosen_switch. Unlike the native coloring switches, no all-off
                // write follows, so the previously stored id stays when none is checked.
                if (fragment.lightBackgroundSwitch.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "background_theme_chosen_switch", R.id.background_light_theme_switch);
                }
                if (fragment.darkBackgroundSwitch.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "background_theme_chosen_switch", R.id.background_dark_theme_switch);
                }
                if (fragment.systemBackgroundSwitch.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "background_theme_chosen_switch", R.id.background_system_theme_switch);
                }
                // The text theme switches follow the same pattern under texts_theme_chosen_switch,
                // and also have no all-off write.
                if (fragment.lightTextSwitch.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "texts_theme_chosen_switch", R.id.texts_light_theme_switch);
                }
                if (fragment.darkTextSwitch.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "texts_theme_chosen_switch", R.id.texts_dark_theme_switch);
                }
                if (fragment.systemTextSwitch.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    WidgetUtils.saveIntPrefNow(prefs, "texts_theme_chosen_switch", R.id.texts_system_theme_switch);
                }
                // Reads back what this pass and earlier clicks stored. The defaults apply only
                // when a key was never written; stored values must still be strings that
                // parseColor accepts.
                String digit1Color = prefs.getString("digit1color_analog", "#90000000");
                String digit2Color = prefs.getString("digit2color_analog", "#10000000");
                String weekColor = prefs.getString("weekcolor_analog", "#ffffff");
                String backgroundColor = prefs.getString("widgetBackground_analog", "#00000000");

                // The previews are tinted before the sheet closes. The background preview is
                // looked up by id in the hosting activity, not in the fragment's own view.
                fragment.digital1Image.setColorFilter(Color.parseColor(digit1Color));
                fragment.digital2Clock.setTextColor(Color.parseColor(digit2Color));
                fragment.weekClock.setTextColor(Color.parseColor(weekColor));
                ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setColorFilter(Color.parseColor(backgroundColor));
                // requireActivity throws IllegalStateException once the fragment is detached, so
                // the calls below must run while the fragment is still attached. The sheet is
                // dismissed first, then its state is saved into a Bundle that travels as the
                // "saved_state" extra.
                fragment.dismiss();
                Bundle state = new Bundle();
                fragment.onSaveInstanceState(state);
                // The new intent copies every extra of the intent that started the current
                // activity. saved_state is added afterwards, so it replaces any extra of the same
                // name.
                Intent intent = new Intent(fragment.requireActivity(), StockAnalogConfigureActivity.class);
                intent.putExtras(fragment.requireActivity().getIntent());
                intent.putExtra("saved_state", state);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the activity forward and
                // clears activities above it. FLAG_ACTIVITY_FORWARD_RESULT hands the current
                // activity's result target to the new one, so a result set there reaches whoever
                // started the current activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                fragment.startActivity(intent);
                // The fade animations replace the default transition for this start only.
                fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            // Cases 7 to 12 are single-click versions of the first group's manual choices. Each
            // copies one palette entry into the three first-group keys, records its id, and clears
            // the first group's auto state through autoWallpaper1Button.
            case 7:
                SharedPreferences.Editor edit48 = prefs.edit();
                edit48.putString("digit1color_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                SharedPreferences.Editor edit49 = prefs.edit();
                edit49.putString("weekcolor_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                SharedPreferences.Editor edit50 = prefs.edit();
                edit50.putString("hour_hand_color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant1).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                        .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 7, with wallpaper_vibrant_light as the source and vibrant_light1
            // recorded.
            case 8:
                SharedPreferences.Editor edit51 = prefs.edit();
                edit51.putString("digit1color_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                SharedPreferences.Editor edit52 = prefs.edit();
                edit52.putString("weekcolor_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                SharedPreferences.Editor edit53 = prefs.edit();
                edit53.putString("hour_hand_color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_light1).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                        .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 7, with wallpaper_vibrant_dark as the source and vibrant_dark1
            // recorded.
            case 9:
                SharedPreferences.Editor edit54 = prefs.edit();
                edit54.putString("digit1color_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit55 = prefs.edit();
                edit55.putString("weekcolor_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit56 = prefs.edit();
                edit56.putString("hour_hand_color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_dark1).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                        .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 7, with wallpaper_muted as the source and muted1 recorded.
            case 10:
                SharedPreferences.Editor edit57 = prefs.edit();
                edit57.putString("digit1color_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                SharedPreferences.Editor edit58 = prefs.edit();
                edit58.putString("weekcolor_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                SharedPreferences.Editor edit59 = prefs.edit();
                edit59.putString("hour_hand_color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted1).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                        .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 7, with wallpaper_muted_light as the source and muted_light1 recorded.
            case 11:
                SharedPreferences.Editor edit60 = prefs.edit();
                edit60.putString("digit1color_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                SharedPreferences.Editor edit61 = prefs.edit();
                edit61.putString("weekcolor_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                SharedPreferences.Editor edit62 = prefs.edit();
                edit62.putString("hour_hand_color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_light1).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                        .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 7, with wallpaper_muted_dark as the source and muted_dark1 recorded.
            case 12:
                SharedPreferences.Editor edit63 = prefs.edit();
                edit63.putString("digit1color_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit64 = prefs.edit();
                edit64.putString("weekcolor_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit65 = prefs.edit();
                edit65.putString("hour_hand_color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_dark1).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, prefs, "auto_wallpaper_analog1", false)
                        .putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                break;
            // Cases 13 to 18 are single-click versions of the second group's manual choices. Each
            // copies one palette entry into the three second-group keys and clears that group's
            // auto state through autoWallpaper2Button.
            case 13:
                SharedPreferences.Editor edit66 = prefs.edit();
                edit66.putString("digit2color_analog", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                SharedPreferences.Editor edit67 = prefs.edit();
                edit67.putString("second_hand_color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                SharedPreferences.Editor edit68 = prefs.edit();
                edit68.putString("middle_clock_color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant2).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                        .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 13, with wallpaper_vibrant_light as the source and vibrant_light2
            // recorded.
            case 14:
                SharedPreferences.Editor edit69 = prefs.edit();
                edit69.putString("digit2color_analog", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                SharedPreferences.Editor edit70 = prefs.edit();
                edit70.putString("second_hand_color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                SharedPreferences.Editor edit71 = prefs.edit();
                edit71.putString("middle_clock_color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_light2).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                        .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 13, with wallpaper_vibrant_dark as the source and vibrant_dark2
            // recorded.
            case 15:
                SharedPreferences.Editor edit72 = prefs.edit();
                edit72.putString("digit2color_analog", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit73 = prefs.edit();
                edit73.putString("second_hand_color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit74 = prefs.edit();
                edit74.putString("middle_clock_color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_dark2).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                        .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 13, with wallpaper_muted as the source and muted2 recorded.
            case 16:
                SharedPreferences.Editor edit75 = prefs.edit();
                edit75.putString("digit2color_analog", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                SharedPreferences.Editor edit76 = prefs.edit();
                edit76.putString("second_hand_color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                SharedPreferences.Editor edit77 = prefs.edit();
                edit77.putString("middle_clock_color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted2).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                        .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 13, with wallpaper_muted_light as the source and muted_light2 recorded.
            case 17:
                SharedPreferences.Editor edit78 = prefs.edit();
                edit78.putString("digit2color_analog", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                SharedPreferences.Editor edit79 = prefs.edit();
                edit79.putString("second_hand_color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                SharedPreferences.Editor edit80 = prefs.edit();
                edit80.putString("middle_clock_color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_light2).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                        .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                break;
            // Same as case 13, with wallpaper_muted_dark as the source and muted_dark2 recorded.
            case 18:
                SharedPreferences.Editor edit81 = prefs.edit();
                edit81.putString("digit2color_analog", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit82 = prefs.edit();
                edit82.putString("second_hand_color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                SharedPreferences.Editor edit83 = prefs.edit();
                edit83.putString("middle_clock_color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                prefs.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_dark2).apply();
                WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, prefs, "auto_wallpaper_analog2", false)
                        .putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                break;
            // Any actionType not matched above lands here, for example -1 or 19. The stored native
            // coloring state is set to 0 before the switches are unchecked, so the saved value is
            // already off when the UI follows.
            default:
                WidgetUtils.saveIntPrefNow(prefs, "native_coloring_switch_state", 0);
                // All three switches are unchecked so the visible state agrees with the stored 0.
                fragment.nativeColoringSwitch.setChecked(false);
                fragment.nativeColoringSwitch2.setChecked(false);
                fragment.nativeColoringSwitch3.setChecked(false);

                ((RelativeLayout) fragment.requireView().findViewById(R.id.warning_layout)).setVisibility(View.GONE);
                // requireView throws when the fragment has no view, so this branch, like the
                // hiding of warning_layout just above, needs the sheet still shown. The long toast
                // tells the user the coloring mode was turned off.
                Toast.makeText(fragment.requireActivity(), R.string.material_you_coloring_has_been_disabled, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
