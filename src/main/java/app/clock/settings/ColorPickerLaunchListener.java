/*
 * Handles clicks on colour-setting controls of a ColorSlidersSheet, choosing what to do from the
 * action code fixed at construction. Most codes open ColorPickerActivity with an origin extra
 * naming the control that was pressed, but only when analogshape_clickable_state is true. Code 5
 * instead resets the automatic wallpaper colouring keys, hides the warning banner and tells the
 * user. The fragment and the preferences are held for the listener's lifetime, so each click reads
 * the flag afresh.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import twelve.clock.mibrahim.ColorPickerActivity;
import twelve.clock.mibrahim.R;

public final class ColorPickerLaunchListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 4 map to origins back3Button to back7Button, 6 maps to
     * back1Button, 5 takes the reset path, and every other value, 7 included, maps to back2Button.
     */
    public final int action3;
    public final ColorSlidersSheet fragment;
    public final SharedPreferences prefs;

    public ColorPickerLaunchListener(ColorSlidersSheet fragment, SharedPreferences prefs, int i) {
        this.action3 = i;
        this.fragment = fragment;
        this.prefs = prefs;
    }

    public final void onClick(View view) {
        int action3 = this.action3;
        // Widened to the androidx Fragment type; requireActivity() throws IllegalStateException if
        // the fragment is no longer attached when the click arrives.
        androidx.fragment.app.Fragment fragment = this.fragment;
        SharedPreferences prefs = this.prefs;
        switch (action3) {
            case 0: {
                // The flag defaults to false, so with nothing stored the click does nothing; the
                // same gate guards every picker branch.
                if (prefs.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    // The picker is given just this origin extra; the intent carries no colour
                    // value.
                    intent.putExtra("origin", "back3Button");
                    fragment.startActivity(intent);
                }
                return;
            }
            case 1: {
                if (prefs.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent.putExtra("origin", "back4Button");
                    fragment.startActivity(intent);
                }
                return;
            }
            case 2: {
                if (prefs.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent.putExtra("origin", "back5Button");
                    fragment.startActivity(intent);
                }
                return;
            }
            case 3: {
                if (prefs.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent.putExtra("origin", "back6Button");
                    fragment.startActivity(intent);
                }
                return;
            }
            case 4: {
                if (prefs.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent.putExtra("origin", "back7Button");
                    fragment.startActivity(intent);
                }
                return;
            }
            case 5: {
                // Passes the three auto_wallpaper_chosen_state_analog keys with 0 through the
                // WidgetUtils helpers; the chain ends in an editor on which
                // native_coloring_switch_state is also set to 0, and apply() then commits
                // asynchronously.
                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(prefs, "auto_wallpaper_chosen_state_analog", 0, "auto_wallpaper_chosen_state_analog1", 0),
                        "auto_wallpaper_chosen_state_analog2", 0, prefs).putInt("native_coloring_switch_state", 0).apply();
                ((RelativeLayout) fragment.getView().findViewById(R.id.warning_layout)).setVisibility(View.GONE);
                // Unlike the picker branches, this path is not gated by
                // analogshape_clickable_state, so it runs on every click.
                Toast.makeText(fragment.requireActivity(), R.string.dynamic_auto_coloring_has_been_disabled, Toast.LENGTH_LONG).show();
                return;
            }
            case 6: {
                if (prefs.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent.putExtra("origin", "back1Button");
                    fragment.startActivity(intent);
                }
                return;
            }
            default: {
                // Reached for 7 and for any unexpected code, so an unknown code still opens the
                // picker as back2Button rather than failing.
                if (prefs.getBoolean("analogshape_clickable_state", false)) {
                    Intent intent = new Intent(fragment.requireActivity(), ColorPickerActivity.class);
                    intent.putExtra("origin", "back2Button");
                    fragment.startActivity(intent);
                }
            }
        }
    }
}
