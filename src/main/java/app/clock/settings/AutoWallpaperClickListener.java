/*
 * Reacts to the auto-wallpaper toggle in either of two settings screens. When the toggle is on, it
 * saves the enabled flag and records auto_wallpaper_colors_background as the chosen background.
 * When it is off, it hands the off state to WidgetUtils.setCheckedAndSave and records
 * rectangle_shape_background through the editor that call returns. Either way it then clears the
 * toggle group and fills the hex field with the saved vibrant wallpaper color.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButtonToggleGroup;

import twelve.clock.mibrahim.R;

public final class AutoWallpaperClickListener implements View.OnClickListener {
    public final BottomSheetDialogFragment fragment;
    public final SharedPreferences prefs;
    /**
     * 0 picks the BackgroundSettingsFragment path with plain keys, and any other value picks the
     * BackgroundColorSheet path with keys ending in "_analog". The fragment passed in must match
     * the mode, or the cast in onClick throws ClassCastException.
     */
    public final int mode;
    public final MaterialButtonToggleGroup toggleGroup;

    public AutoWallpaperClickListener(BottomSheetDialogFragment fragment,
                                 SharedPreferences prefs,
                                 MaterialButtonToggleGroup toggleGroup,
                                 int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.prefs = prefs;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public final void onClick(View view) {
        // This is the chosen-state id for the toggle-on case, and each off branch overwrites it.
        int id = R.id.auto_wallpaper_colors_background; // Used while auto wallpaper is on
        SharedPreferences.Editor editor;
        switch (mode) {
            case 0:
                BackgroundSettingsFragment mFragment = (BackgroundSettingsFragment) fragment;
                if(mFragment.autoWallpaperButton.isChecked()) {
                    prefs.edit().putBoolean("auto_wallpaper",true).apply();
                    // A fresh editor is taken here so that both branches reach the chosen-state
                    // write below holding an editor to commit.
                    editor = prefs.edit();
                } else {
                    editor = WidgetUtils.setCheckedAndSave(mFragment.autoWallpaperButton, false, prefs, "auto_wallpaper", false);
                    id = R.id.rectangle_shape_background;
                }
                // The value stored is a view resource id, not a position or name.
                editor.putInt("auto_wallpaper_chosen_state",id).apply();
                // No button in the group stays checked, whichever branch ran.
                toggleGroup.clearChecked();

                EditText editText = mFragment.requireView().findViewById(R.id.background_hex_edittext);
                // An empty string is used when "wallpaper_vibrant" has never been saved.
                editText.setText(prefs.getString("wallpaper_vibrant",""));
                break;
            default:
                BackgroundColorSheet mFragment2 = (BackgroundColorSheet) fragment;
                if(mFragment2.autoWallpaperButton.isChecked()) {
                    prefs.edit().putBoolean("auto_wallpaper_analog",true).apply();
                    editor = prefs.edit();
                } else {
                    editor = WidgetUtils.setCheckedAndSave(mFragment2.autoWallpaperButton, false, prefs, "auto_wallpaper_analog", false);
                    id = R.id.rectangle_shape_background;
                }
                editor.putInt("auto_wallpaper_chosen_state_analog",id).apply();
                toggleGroup.clearChecked();

                EditText editText2 = mFragment2.requireView().findViewById(R.id.background_hex_edittext);
                // This reads the same unsuffixed key as mode 0, because only the flag and
                // chosen-state keys carry the analog suffix.
                editText2.setText(prefs.getString("wallpaper_vibrant",""));
                break;
        }
    }
}
