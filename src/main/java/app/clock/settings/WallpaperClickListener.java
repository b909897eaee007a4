/*
 * Handles clicks on the analog widget's three auto-wallpaper color options, chosen by index. When
 * the matching fragment button is checked, it picks the first non-transparent wallpaper swatch
 * from shared preferences and derives shades by scaling HSV saturation or brightness. It then
 * stores those shades as ARGB hex strings, sets the option's enabled flag and records the option's
 * id as the chosen state. When the button is unchecked, it clears the flag through
 * WidgetUtils.setCheckedAndSave and resets the chosen state to the rectangle background id.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

import twelve.clock.mibrahim.R;

public final class WallpaperClickListener implements View.OnClickListener {

    /**
     * Index 0 and 1 pick the first two options; any other value falls through to the third.
     */
    public final int index;
    public final SharedPreferences preferences;
    public final AutoWallpaperFragment fragment;
    public final MaterialButtonToggleGroup group;

    public WallpaperClickListener(AutoWallpaperFragment fragment, SharedPreferences preferences,
                                  MaterialButtonToggleGroup group, int index) {
        this.index = index;
        this.fragment = fragment;
        this.preferences = preferences;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences.Editor editor;
        int chosenState;
        // Each case either derives colors from the stored wallpaper swatches and turns the option
        // on, or turns it off. Both paths store a chosen state and end by calling group.clearChecked().
        switch (index) {
            case 0:
                if (fragment.autoWallpaperButton.isChecked()) {
                    // Search order for this option is vibrant dark, vibrant, muted dark, muted,
                    // vibrant light, muted light. A missing key reads as #ffffff, which is not the
                    // transparent marker and so ends the search.
                    String color = preferences.getString("wallpaper_vibrant_dark", "#ffffff");

                    // Later checks test the current color, so once an opaque swatch is found they
                    // leave it unchanged; if all six are transparent, the transparent value itself
                    // is parsed.
                    if (preferences.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                        color = preferences.getString("wallpaper_vibrant", "#ffffff");

                        if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            color = preferences.getString("wallpaper_muted_dark", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_muted", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_muted_light", "#ffffff");
                        }
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv);
                    // Darkens the swatch by keeping 60% of its brightness, so V 1.0 becomes 0.6
                    // while hue and saturation stay the same.
                    hsv[2] *= 0.6F;

                    //Put color in the widget background.
                    editor = preferences.edit();
                    // %08X writes the whole ARGB int as eight uppercase hex digits, so opaque
                    // white becomes #FFFFFFFF, a form Color.parseColor reads back.
                    editor.putString("widgetBackground_analog", String.format("#%08X", Color.HSVToColor(hsv))).apply();

                    //Auto Wallpaper Analog
                    editor = preferences.edit();
                    editor.putBoolean("auto_wallpaper_analog", true).apply();
                    chosenState = R.id.auto_wallpaper_colors;
                    editor = preferences.edit();
                } else {
                    // The helper gets the button, false and the flag key and returns an editor;
                    // the chosen-state reset is added to that editor and committed by apply.
                    SharedPreferences.Editor btnGroup2y = WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton,
                            false, preferences, "auto_wallpaper_analog", false);
                    btnGroup2y.putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background)
                            .apply();
                    group.clearChecked();
                    return;
                }
                // Reached only from the checked branch, and records which option is active.
                editor.putInt("auto_wallpaper_chosen_state_analog", chosenState).apply();
                group.clearChecked();
                return;
            case 1:
                if (fragment.autoWallpaper1Button.isChecked()) {
                    // This option searches in a different order: vibrant, muted light, vibrant
                    // light, muted dark, muted, vibrant dark.
                    String color = preferences.getString("wallpaper_vibrant", "#ffffff");
                    if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        color = preferences.getString("wallpaper_muted_light", "#ffffff");

                        if (preferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            color = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_muted_dark", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_muted", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                        }
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv);
                    // Digit color keeps 80% of the swatch's brightness.
                    hsv[2] *= 0.8F;
                    int digitColor = Color.HSVToColor(hsv);
                    float[] hsv2 = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv2);
                    // Hour hand color keeps 60% of the saturation, so S 0.5 becomes 0.3.
                    hsv2[1] *= 0.6F;
                    int hourHandColor = Color.HSVToColor(hsv2);
                    float[] hsv3 = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv3);
                    hsv3[1] *= -5.2F;
                    Color.HSVToColor(hsv3);
                    float[] hsv4 = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv4);
                    // Week color multiplies brightness by 4.8. HSVToColor pins V to 0..1, so any V
                    // of about 0.21 or more ends at full brightness, while 0.1 becomes 0.48.
                    hsv4[2] *= 4.8F;
                    int weekColor = Color.HSVToColor(hsv4);

                    //Puts color into retrievable location.
                    SharedPreferences.Editor editor1 = preferences.edit();
                    SharedPreferences.Editor editor2 = editor1;
                    // Editor put calls return the same editor, so the three colors are written
                    // together by the one apply.
                    SharedPreferences.Editor editor3 = editor2.putString("digit1color_analog", String.format("#%08X", digitColor));
                    editor2 = editor3;
                    SharedPreferences.Editor editor4 = editor2.putString("weekcolor_analog", String.format("#%08X", weekColor));
                    editor3 = editor4;
                    editor3.putString("hour_hand_color", String.format("#%08X", hourHandColor)).apply();

                    //Sets auto wallpaper analog.
                    editor1 = preferences.edit();
                    // The enabled flag is applied through its own editor, separate from the color
                    // writes.
                    editor1.putBoolean("auto_wallpaper_analog1", true).apply();

                    chosenState = R.id.auto_wallpaper_colors1;
                    editor = preferences.edit();
                } else {
                    //Sets auto wallpaper analog.
                    SharedPreferences.Editor editor1;
                    editor1 = WidgetUtils.setCheckedAndSave(fragment.autoWallpaper1Button, false, preferences, "auto_wallpaper_analog1", false);
                    editor1.putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                    group.clearChecked();
                    return;
                }
                editor.putInt("auto_wallpaper_chosen_state_analog1", chosenState).apply();
                group.clearChecked();
                return;
            default:
                String color;
                if (fragment.autoWallpaper2Button.isChecked()) {
                    // Uses the same fallback order as option 1.
                    color = preferences.getString("wallpaper_vibrant", "#ffffff");
                    if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        color = preferences.getString("wallpaper_muted_light", "#ffffff");

                        if (preferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            color = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_muted_dark", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_muted", "#ffffff");
                        }

                        if (color.equals("#00000000")) {
                            color = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                        }
                    }
                    float[] hsv = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv);
                    // Multiplying by 1 keeps the brightness, so the middle clock color is the
                    // swatch itself, subject to HSV round-off.
                    hsv[2] *= 1f;
                    int middleColor = Color.HSVToColor(hsv);
                    float[] hsv2 = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv2);
                    hsv2[1] *= 0.4F;
                    Color.HSVToColor(hsv2);
                    float[] hsv3 = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv3);
                    // Digit color keeps 20% of the saturation, so S 1.0 becomes 0.2 and the digits
                    // come out close to white or grey.
                    hsv3[1] *= 0.2F;
                    int digitColor = Color.HSVToColor(hsv3);

                    float[] hsv4 = new float[3];
                    Color.colorToHSV(Color.parseColor(color), hsv4);
                    // Brightness times 5.8, pinned to 1, so a V of about 0.18 or more gives full
                    // brightness.
                    hsv4[2] *= 5.8F;
                    int secondHandColor = Color.HSVToColor(hsv4);

                    //Puts into retrievable location
                    SharedPreferences.Editor edit2 = preferences.edit();
                    String pastSqKey2 = "digit2color_analog";
                    SharedPreferences.Editor editor2w = edit2.putString(pastSqKey2, String.format("#%08X", digitColor));
                    String middleColorKey = "middle_clock_color";
                    SharedPreferences.Editor editor2y = editor2w.putString(middleColorKey, String.format("#%08X", middleColor));
                    String secondHandKey = "second_hand_color";
                    editor = editor2y.putString(secondHandKey, String.format("#%08X", secondHandColor));
                    editor.apply();

                    //Sets Auto Wallpaper Analog
                    editor = preferences.edit();
                    editor.putBoolean("auto_wallpaper_analog2", true).apply();
                    chosenState = R.id.auto_wallpaper_colors2;
                    editor = preferences.edit();
                } else {
                    //Sets Auto Wallpaper Analog
                    SharedPreferences.Editor editor1;
                    editor1 = WidgetUtils.setCheckedAndSave(fragment.autoWallpaper2Button, false, preferences, "auto_wallpaper_analog2", false);
                    editor1.putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                    group.clearChecked();
                    return;
                }
                // Records option 2 as active before the group's checked buttons are cleared.
                editor.putInt("auto_wallpaper_chosen_state_analog2", chosenState).apply();
                group.clearChecked();
        }
    }
}
