/*
 * Clears six shape toggle groups and turns off three analog auto-wallpaper preference flags, but
 * only when the native-coloring switch that matches the listener's index is on. Index 0 reads
 * nativeColoringSwitch, 1 reads nativeColoringSwitch2, and any other value reads
 * nativeColoringSwitch3; the reset itself is the same in every case. The switches are read from
 * the fragment at click time, so those fields must be set before the first click.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ShapeResetClickListener implements View.OnClickListener {
    /**
     * Only chooses which switch gates the reset; it does not change what gets cleared.
     */
    public final int index;
    public final AutoWallpaperFragment fragment;
    public final MaterialButtonToggleGroup toggleGroupA, toggleGroupB, toggleGroupC, toggleGroupD, toggleGroupE, toggleGroupF;
    public final SharedPreferences preferences;

    public ShapeResetClickListener(AutoWallpaperFragment fragment, MaterialButtonToggleGroup toggleGroupA, MaterialButtonToggleGroup toggleGroupB, MaterialButtonToggleGroup toggleGroupC, MaterialButtonToggleGroup toggleGroupD, MaterialButtonToggleGroup toggleGroupE, MaterialButtonToggleGroup toggleGroupF, SharedPreferences preferences, int index) {
        this.index = index;
        this.fragment = fragment;
        this.toggleGroupA = toggleGroupA;
        this.toggleGroupB = toggleGroupB;
        this.toggleGroupC = toggleGroupC;
        this.toggleGroupD = toggleGroupD;
        this.toggleGroupE = toggleGroupE;
        this.toggleGroupF = toggleGroupF;
        this.preferences = preferences;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // When the switch is off, the click does nothing and both the toggle groups and
                // the stored flags stay as they were.
                if (fragment.nativeColoringSwitch.isChecked()) {
                    // clearChecked() removes every selection in a group, so after a reset no
                    // button in any of the six groups is checked.
                    toggleGroupA.clearChecked();
                    toggleGroupB.clearChecked();
                    toggleGroupC.clearChecked();
                    toggleGroupD.clearChecked();
                    toggleGroupE.clearChecked();
                    toggleGroupF.clearChecked();
                    // Each flag uses its own editor and apply(), so the three writes are queued
                    // separately rather than made as one atomic edit.
                    preferences.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    preferences.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    preferences.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                }
                break;
            case 1:
                if (fragment.nativeColoringSwitch2.isChecked()) {
                    toggleGroupA.clearChecked();
                    toggleGroupB.clearChecked();
                    toggleGroupC.clearChecked();
                    toggleGroupD.clearChecked();
                    toggleGroupE.clearChecked();
                    toggleGroupF.clearChecked();
                    preferences.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    preferences.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    preferences.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                }
                break;
            default:
                if (fragment.nativeColoringSwitch3.isChecked()) {
                    toggleGroupA.clearChecked();
                    toggleGroupB.clearChecked();
                    toggleGroupC.clearChecked();
                    toggleGroupD.clearChecked();
                    toggleGroupE.clearChecked();
                    toggleGroupF.clearChecked();
                    preferences.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    preferences.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    preferences.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                }
                break;
        }
    }
}
