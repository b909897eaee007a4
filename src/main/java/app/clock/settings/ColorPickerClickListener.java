/*
 * One click listener shared by several views of a ColorSlidersFragment, where mSize picks what a
 * click does. Most values open ColorPickerActivity with an "origin" extra naming the colour
 * target, but only while the "analogshape_clickable_state" preference is true (false when unset).
 * Value 5 instead resets automatic-colouring preferences to 0, hides the warning layout and shows
 * a toast.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import twelve.clock.mibrahim.ColorPickerActivity;
import twelve.clock.mibrahim.R;

/**
 * The fragment must be attached when a click arrives, because requireActivity and getView are used
 * on it.
 */
public final class ColorPickerClickListener implements View.OnClickListener {

    public final SharedPreferences preferences;

    public final ColorSlidersFragment fragment;

    /**
     * Selects the click action: 0 to 4 and 6 map to fixed origin strings, 5 resets colouring, and
     * any other value opens the picker with "digital_digital1".
     */
    public final int mSize;

    public ColorPickerClickListener(ColorSlidersFragment fragment, SharedPreferences sharedPreferences, int mSize) {
        this.mSize = mSize;
        this.fragment = fragment;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onClick(View v) {
        switch (mSize) {
            case 0:
                // If the preference is false or missing the click does nothing; for example, with
                // mSize 1 and the flag unset, no activity starts.
                if (preferences.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent1 = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent1.putExtra("origin", "digital_digital2");
                    fragment.startActivity(intent1);
                }
                break;
            case 1:
                if (preferences.getBoolean("analogshape_clickable_state", false)) {
                Intent i = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                i.putExtra("origin", "digital_week_text");
                fragment.startActivity(i);
            }
            break;
            case 2:
                if (preferences.getBoolean("analogshape_clickable_state", false)) {
                Intent i = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                i.putExtra("origin", "back5Button");
                fragment.startActivity(i);
            }
            break;
            case 3:
                if (preferences.getBoolean("analogshape_clickable_state", false)) {
                Intent i = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                i.putExtra("origin", "back6Button");
                fragment.startActivity(i);
            }
            break;
            case 4:
                if (preferences.getBoolean("analogshape_clickable_state", false)) {
                Intent i = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                i.putExtra("origin", "back7Button");
                fragment.startActivity(i);
            }
            break;
            case 5:
                // Sets three wallpaper-state keys and "native_coloring_switch_state_digital" to 0,
                // then applies them once. This path ignores "analogshape_clickable_state", so it
                // runs even when the picker clicks are disabled.
                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "auto_wallpaper_chosen_state", 0, "auto_wallpaper_chosen_state1", 0), "auto_wallpaper_chosen_state2", 0, preferences).putInt("native_coloring_switch_state_digital", 0).apply();
            ((RelativeLayout) fragment.getView().findViewById(R.id.warning_layout)).setVisibility(View.GONE);
            // LENGTH_LONG keeps the message visible longer than a short toast, after the warning
            // layout is already gone.
            Toast.makeText(fragment.requireActivity(), R.string.dynamic_auto_coloring_has_been_disabled, Toast.LENGTH_LONG).show();
            break;

            case 6:
                if (preferences.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent.putExtra("origin", "digital_background");
                    fragment.startActivity(intent);}
                break;
            default:
                // Default covers every mSize not listed, including negatives, and opens the picker
                // for the "digital_digital1" target.
                if (preferences.getBoolean("analogshape_clickable_state", false)) {
                Intent i = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                i.putExtra("origin", "digital_digital1");
                fragment.startActivity(i);
            }
            break;
        }
    }

}
