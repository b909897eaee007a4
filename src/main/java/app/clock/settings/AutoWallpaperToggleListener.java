/*
 * Handles a click by reading, at that moment, one of three switches on the host sheet chosen by
 * mode. If that switch is checked, it unchecks every button in six toggle groups and writes false
 * to the auto_wallpaper, auto_wallpaper1 and auto_wallpaper2 preferences; if not, the click
 * changes nothing. The three branches differ only in which switch they read, so a change to the
 * reset steps has to be made in each. The host's switch fields must be set before any click, or
 * the read throws a NullPointerException.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

// When the switch picked by the mode is on, clears all six toggle groups and
// turns automatic wallpaper colouring off.
public final class AutoWallpaperToggleListener
        implements android.view.View.OnClickListener
{
    /**
     * Read at each click rather than at construction, so the current state of
     * nativeColoringSwitch, nativeColoringSwitch2 or nativeColoringSwitch3 is used.
     */
    public final DigitalAdaptiveColorsSheet host;
    public final SharedPreferences prefs;
    /**
     * 0 selects the first switch and 1 the second; any other value, negatives included, falls to
     * the default branch and the third switch.
     */
    public final int mode;
    public final MaterialButtonToggleGroup groupOne;
    public final MaterialButtonToggleGroup groupTwo;
    public final MaterialButtonToggleGroup groupThree;
    public final MaterialButtonToggleGroup groupFour;
    public final MaterialButtonToggleGroup groupFive;
    public final MaterialButtonToggleGroup groupSix;

    /**
     * Parameters run host, six groups, prefs, mode, unlike the field order. Swapping two group
     * arguments compiles silently, but changes nothing here, as every group is treated the same.
     */
    public AutoWallpaperToggleListener(
        DigitalAdaptiveColorsSheet host,
        MaterialButtonToggleGroup groupOne,
        MaterialButtonToggleGroup groupTwo,
        MaterialButtonToggleGroup groupThree,
        MaterialButtonToggleGroup groupFour,
        MaterialButtonToggleGroup groupFive,
        MaterialButtonToggleGroup groupSix,
        SharedPreferences prefs,
        int mode)
    {
        this.host = host;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.groupThree = groupThree;
        this.groupFour = groupFour;
        this.groupFive = groupFive;
        this.groupSix = groupSix;
        this.prefs = prefs;
        this.mode = mode;
    }


    @Override
    public final void onClick(View view)
    {
        boolean switchChecked;

        switch (mode)
        {
            case 0:
            {
                switchChecked = host.nativeColoringSwitch.isChecked();
                // An unchecked switch leaves the groups and all three preferences as they are.
                if (switchChecked)
                {
                    MaterialButtonToggleGroup[] groups = {
                        groupOne, groupTwo, groupThree, groupFour,
                        groupFive, groupSix
                    };
                    // clearChecked unchecks every button in a group; a group with nothing checked
                    // stays as it is.
                    for (MaterialButtonToggleGroup g : groups)
                        g.clearChecked();

                    // Three keys end up false: auto_wallpaper through one editor, then
                    // auto_wallpaper1 and auto_wallpaper2 through a second. apply()
                    // updates the in-memory values at once and writes to disk in the background,
                    // so later reads of prefs already see false.
                    final SharedPreferences.Editor editor =
                        prefs.edit();
                    editor.putBoolean("auto_wallpaper", false)
                        .apply();
                    // A second editor from the same prefs; its two keys are applied together,
                    // separately from the first key.
                    final SharedPreferences.Editor editor1 =
                        prefs.edit();
                    editor1.putBoolean("auto_wallpaper1",
                        false).putBoolean("auto_wallpaper2",
                        false).apply();
                }
                return;
            }
            // Same steps as mode 0, reading nativeColoringSwitch2 instead.
            case 1:
            {
                switchChecked = host.nativeColoringSwitch2.isChecked();
                if (switchChecked)
                {
                    MaterialButtonToggleGroup[] groups = {
                        groupOne, groupTwo, groupThree, groupFour,
                        groupFive, groupSix
                    };
                    for (MaterialButtonToggleGroup g : groups)
                        g.clearChecked();

                    // Writes the same three keys as the mode 0 branch, in the same two applies.
                    final SharedPreferences.Editor editor =
                        prefs.edit();
                    editor.putBoolean("auto_wallpaper", false)
                        .apply();
                    final SharedPreferences.Editor editor1 =
                        prefs.edit();
                    editor1.putBoolean("auto_wallpaper1",
                        false).putBoolean("auto_wallpaper2",
                        false).apply();
                }
                return;
            }
            default:
            {
                switchChecked = host.nativeColoringSwitch3.isChecked();
                if (switchChecked)
                {
                    MaterialButtonToggleGroup[] groups = {
                        groupOne, groupTwo, groupThree, groupFour,
                        groupFive, groupSix
                    };
                    for (MaterialButtonToggleGroup g : groups)
                        g.clearChecked();

                    // The keys are identical across branches, so whichever switch was read, a
                    // later read of any of the three keys returns false.
                    final SharedPreferences.Editor editor =
                        prefs.edit();
                    editor.putBoolean("auto_wallpaper", false)
                        .apply();
                    final SharedPreferences.Editor editor1 =
                        prefs.edit();
                    editor1.putBoolean("auto_wallpaper1",
                        false).putBoolean("auto_wallpaper2",
                        false).apply();
                }
                return;
            }
        }
    }

}
