/*
 * Reacts to the three auto-wallpaper switches in the adaptive colours sheet. Mode 0 sets the
 * widget background, mode 1 the first digit colour, and any other mode the week and second digit
 * colours. When a switch is on, a colour is taken from the stored wallpaper palette keys, with
 * each mode trying them in its own order. The HSV form of that colour is scaled and saved as
 * #AARRGGBB, and the switch state is saved with it. When a switch is off, it is unchecked and
 * saved as off. Each branch then clears the toggle group.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

import twelve.clock.mibrahim.R;

public final class WallpaperColorClickListener implements View.OnClickListener {
    public final int mode;
    public final DigitalAdaptiveColorsSheet fragment;
    public final SharedPreferences preferences;
    public final MaterialButtonToggleGroup toggleGroup;

    public WallpaperColorClickListener(DigitalAdaptiveColorsSheet fragment, SharedPreferences preferences, MaterialButtonToggleGroup toggleGroup, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.preferences = preferences;
        this.toggleGroup = toggleGroup;
    }

    public void onClick(View v) {
        switch (mode) {
            case 0:
                if (fragment.autoWallpaperColors.isChecked()) {
                    // A missing key reads as #ffffff. The #00000000 fallback chain moves on only
                    // from a stored fully transparent value.
                    String wallpaperColor = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                    assert wallpaperColor != null;
                    // Only the first key's check guards the rest. After that each check tests the
                    // colour picked so far, so the first key that is not #00000000 supplies
                    // the colour.
                    if (preferences.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                        // The order here is vibrant_dark, vibrant, muted_dark, muted,
                        // vibrant_light, then muted_light. If all six are #00000000, that value is
                        // kept.
                        wallpaperColor = preferences.getString("wallpaper_vibrant", "#ffffff");
                        assert wallpaperColor != null;
                        if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_muted_dark", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_muted", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_muted_light", "#ffffff");
                            assert wallpaperColor != null;
                        }
                    }
                    var hsvColor = new float[3];

                    // parseColor accepts both the six-digit default and eight-digit stored values.
                    Color.colorToHSV(Color.parseColor(wallpaperColor), hsvColor);
                    // Darkens the colour and keeps hue and saturation. For example, #FFFF0000 has
                    // value 1.0, which becomes 0.6, and 0.6 × 255 = 153, so the result is
                    // #FF990000.
                    hsvColor[2] *= 0.6f; // value component
                    int color = Color.HSVToColor(hsvColor);
                    // %08X writes alpha first, so the stored string has the same #AARRGGBB form as
                    // the palette keys.
                    preferences.edit().putString("widgetBackground", String.format("#%08X", color)).apply();

                    preferences.edit().putBoolean("auto_wallpaper", true).apply();
                    // Each call makes its own editor and apply, so the three values are written as
                    // separate edits.
                    preferences.edit().putInt("auto_wallpaper_chosen_state", R.id.auto_wallpaper_colors).apply();
                } else {
                    // The returned editor is used to add the chosen-state id before apply, so the
                    // off state is saved together with the rectangle id.
                    SharedPreferences.Editor editor = WidgetUtils.setCheckedAndSave(fragment.autoWallpaperColors,false, preferences,"auto_wallpaper",false);
                    editor.putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                // Runs after both the on and off branches, so a switch change always clears any
                // selection in the toggle group.
                toggleGroup.clearChecked();
                break;
            case 1:
                if (fragment.autoWallpaperColors1.isChecked()) {
                    // The raw palette colour is written first. The adjusted colour below
                    // overwrites the same key.
                    preferences.edit().putString("digit1color", preferences.getString("wallpaper_vibrant","#ffffff")).apply();

                    String wallpaperColor = preferences.getString("wallpaper_vibrant", "#ffffff");
                    assert wallpaperColor != null;
                    if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        // Mode 1 tries vibrant, muted_light, muted_dark, vibrant_light,
                        // vibrant_dark, then muted.
                        wallpaperColor = preferences.getString("wallpaper_muted_light", "#ffffff");
                        assert wallpaperColor != null;
                        if (preferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_muted_dark", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_muted", "#ffffff");
                            assert wallpaperColor != null;
                        }
                    }
                    var hsvColor = new float[3];
                    Color.colorToHSV(Color.parseColor(wallpaperColor), hsvColor);
                    // Keeps hue and value and lowers saturation to 70% of its value, which gives a
                    // paler digit colour.
                    hsvColor[1] *= 0.7f; // saturation component
                    int color = Color.HSVToColor(hsvColor);
                    preferences.edit().putString("digit1color", String.format("#%08X", color)).apply();

                    preferences.edit().putBoolean("auto_wallpaper1", true).apply();
                    // Uses the keys ending in 1, so mode 1 state is kept apart from modes 0 and 2.
                    preferences.edit().putInt("auto_wallpaper_chosen_state1", R.id.auto_wallpaper_colors1).apply();
                } else {
                    SharedPreferences.Editor editor = WidgetUtils.setCheckedAndSave(fragment.autoWallpaperColors1,false, preferences,"auto_wallpaper1",false);
                    editor.putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                toggleGroup.clearChecked();
                break;
            default:
                // Every mode other than 0 and 1 ends up here.
                if (fragment.autoWallpaperColors2.isChecked()) {
                    String wallpaperColor = preferences.getString("wallpaper_vibrant", "#ffffff");
                    assert wallpaperColor != null;
                    if (preferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        // This chain tries vibrant, muted_light, vibrant_light, muted_dark, muted,
                        // then vibrant_dark.
                        wallpaperColor = preferences.getString("wallpaper_muted_light", "#ffffff");
                        assert wallpaperColor != null;
                        if (preferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_vibrant_light", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_muted_dark", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_muted", "#ffffff");
                            assert wallpaperColor != null;
                        }
                        if (wallpaperColor.equals("#00000000")) {
                            wallpaperColor = preferences.getString("wallpaper_vibrant_dark", "#ffffff");
                            assert wallpaperColor != null;
                        }
                    }
                    var hsvColor = new float[3];
                    Color.colorToHSV(Color.parseColor(wallpaperColor), hsvColor);
                    // A factor of 5.8 easily passes 1. HSVToColor pins out-of-range components, so
                    // a value of 0.2 becomes 1.16 and ends at full brightness.
                    hsvColor[2] *= 5.8f; // value component
                    int colorV = Color.HSVToColor(hsvColor);

                    var hsvColor2 = new float[3];
                    // The colour is converted again into a fresh array, so the saturation change
                    // starts from the original colour and not from the brightened one.
                    Color.colorToHSV(Color.parseColor(wallpaperColor), hsvColor2);
                    hsvColor2[1] *= 4.8f; // saturation component
                    int color = Color.HSVToColor(hsvColor2);

                    // One source colour gives two stored colours: the brightened one goes to
                    // weekcolor and the more saturated one to digit2color.
                    preferences.edit().putString("weekcolor", String.format("#%08X", colorV )).apply();
                    preferences.edit().putString("digit2color", String.format("#%08X", color)).apply();

                    preferences.edit().putBoolean("auto_wallpaper2", true).apply();
                    preferences.edit().putInt("auto_wallpaper_chosen_state2", R.id.auto_wallpaper_colors2).apply();
                } else {
                    SharedPreferences.Editor editor = WidgetUtils.setCheckedAndSave(fragment.autoWallpaperColors2,false, preferences,"auto_wallpaper2",false);
                    // As in the other modes, switching off saves the rectangle id as the chosen
                    // state for this mode's key.
                    editor.putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                toggleGroup.clearChecked();
                break;
        }
    }
}
