/*
 * Handles taps in the background color sheet, with the constructor's index picking the action.
 * Indexes 0 to 5 copy one stored wallpaper palette color into the hex field, remember which swatch
 * was tapped, and turn automatic wallpaper coloring off; the sheet stays open. Any other index
 * checks the hex field, stores a valid color under three preference keys, tints the preview image
 * and closes the sheet.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import twelve.clock.mibrahim.R;

public final class HexColorClickListener2 implements View.OnClickListener {
public final BackgroundSettingsFragment fragment;
public final SharedPreferences prefs;
/**
 * Values 0 to 5 pick a palette swatch; every other value runs the apply branch.
 */
public final int index;
    public HexColorClickListener2(BackgroundSettingsFragment fragment, SharedPreferences prefs, int index) {
		this.index = index;
        this.fragment = fragment;
		this.prefs = prefs;
    }

	
	@Override
	public void onClick(View view) {
		switch(index){
			case 0:
	((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(prefs.getString("wallpaper_vibrant","#ffffff"));
			// Stores the view id of the tapped swatch, not the color value itself.
			prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant).apply();
			// Turns the auto wallpaper switch off, then adds the auto wallpaper state to the
			// editor that WidgetUtils returns and applies it.
			WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper", false).putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
				break;
			case 1:
			((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(prefs.getString("wallpaper_vibrant_light","#ffffff"));
			prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant_light).apply();
			WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper", false).putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
				break;
			case 2:
			((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(prefs.getString("wallpaper_vibrant_dark","#ffffff"));
			prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant_dark).apply();
			WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper", false).putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
				break;
			case 3:
			((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(prefs.getString("wallpaper_muted","#ffffff"));
			prefs.edit().putInt("wallpaper_chosen_color", R.id.muted).apply();
			WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper", false).putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
				break;
			case 4:
			((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(prefs.getString("wallpaper_muted_light","#ffffff"));
			prefs.edit().putInt("wallpaper_chosen_color", R.id.muted_light).apply();
			WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper", false).putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
				break;
			case 5:
			((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(prefs.getString("wallpaper_muted_dark","#ffffff"));
			prefs.edit().putInt("wallpaper_chosen_color", R.id.muted_dark).apply();
			WidgetUtils.setCheckedAndSave(fragment.autoWallpaperButton, false, prefs, "auto_wallpaper", false).putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
				break;
			default:
	                    String alarmColor = ((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).getText().toString();
                            Pattern pattern;
                        // Allows "#" followed by 6 or 8 hex digits, all lowercase or all
                        // uppercase. matches() needs the whole text to match, so "#ffFFff" or
                        // "#ffffff " is rejected.
                        pattern = Pattern.compile("#([0-9a-f]{6}|[0-9a-f]{8}|[0-9A-F]{6}|[0-9A-F]{8})");
                        Matcher matcher = pattern.matcher(alarmColor);
                            // For example, "#80ff0000" matches the eight-digit form, while "#fff"
                            // fails, shows the toast and leaves the sheet open.
                            boolean matchFound = matcher.matches();

                            // Non-empty invalid text returns early, before dismiss(). Empty text saves
                            // nothing but still reaches dismiss().
                            if (alarmColor.equals("") == false && matchFound == false) {
                                // The toast is the only feedback for a rejected value; nothing is
                                // saved and the field keeps the typed text.
                                Toast.makeText(fragment.getActivity(), "Invalid hex color", Toast.LENGTH_LONG).show();
                                return;
                            } else if (alarmColor.equals("") == false && matchFound == true) {
			// The same color goes to "widgetBackground", "background_hex_digital" and
			// "handler_hex_digital", each with its own apply().
			prefs.edit().putString("widgetBackground", alarmColor).apply(); 
                            // Apply the edittext value as required.
                prefs.edit().putString("background_hex_digital", alarmColor).apply();
                // Color.parseColor below reads eight digits with alpha first, so "#80ff0000" tints
                // with half-transparent red.
                prefs.edit().putString("handler_hex_digital", alarmColor).apply();
                ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setColorFilter(Color.parseColor(alarmColor));
            }
			fragment.dismiss();
				break;
		}
	}
}
