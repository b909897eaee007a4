/*
 * Applies the one-digit-hour switch from DigitalClockSettingsSheet. Turning it on selects pattern
 * "h", and turning it off selects "hh". Each change saves "hour_format" and "one_digit_state",
 * then sets the 12-hour format of both preview clocks.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import twelve.clock.mibrahim.R;

public final class HourFormatSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final DigitalClockSettingsSheet fragment;
    public final SharedPreferences prefs;
    /**
     * This is the preview's layout id. Only digital1_cursive changes the result, by wrapping the
     * hour pattern in spaces.
     */
    public final int layoutId;

    public HourFormatSwitchListener(DigitalClockSettingsSheet fragment,
                                    SharedPreferences prefs,
                                    int layoutId)
    {
        this.fragment = fragment;
        this.prefs = prefs;
        this.layoutId = layoutId;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // z is the new checked state. True gives the unpadded hour, so nine o'clock shows as "9".
        // False gives the zero-padded "09".
        if (z) {
            // The saved "widget_layout" name is resolved to a layout id in the
            // twelve.clock.mibrahim package, and the entry name of digital_clock_widget is used
            // when none is saved. An unknown name resolves to 0, so this test holds only for an
            // exact match with digital_clock_widget_horiz.
            if (fragment.requireActivity().getResources().getIdentifier(prefs.getString("widget_layout",fragment.requireActivity().getResources().getResourceEntryName(R.layout.digital_clock_widget)), "layout", "twelve.clock.mibrahim") == R.layout.digital_clock_widget_horiz) {
                prefs.edit().putString("hour_format", "h").apply();
                if(layoutId == R.layout.digital1_cursive) {
                    // The cursive layout gets one space on each side of the hour pattern.
                    fragment.digital1Clock.setFormat12Hour(" h ");
                } else {
                    fragment.digital1Clock.setFormat12Hour("h");
                }
            } else {
                prefs.edit().putString("hour_format", "h").apply();
                if(layoutId == R.layout.digital1_cursive) {
                    fragment.digital1Clock.setFormat12Hour(" h ");
                } else {
                    fragment.digital1Clock.setFormat12Hour("h");
                }
            }
            // horiz1 always takes the bare pattern, whatever layoutId is.
            fragment.horiz1.setFormat12Hour("h");
            // This flag is written next to "hour_format", so the two keys agree after each toggle.
            prefs.edit().putBoolean("one_digit_state", true).apply();
        } else {
            if (fragment.requireActivity().getResources().getIdentifier(prefs.getString("widget_layout", fragment.requireActivity().getResources().getResourceEntryName(R.layout.digital_clock_widget)), "layout", "twelve.clock.mibrahim") == R.layout.digital_clock_widget_horiz) {
                prefs.edit().putString("hour_format", "hh").apply();
                if(layoutId == R.layout.digital1_cursive) {
                    fragment.digital1Clock.setFormat12Hour(" hh ");
                } else {
                    fragment.digital1Clock.setFormat12Hour("hh");
                }
            } else {
                prefs.edit().putString("hour_format", "hh").apply();
                if(layoutId == R.layout.digital1_cursive) {
                    fragment.digital1Clock.setFormat12Hour(" hh ");
                } else {
                    fragment.digital1Clock.setFormat12Hour("hh");
                }
            }
            // This clears the one-digit state in step with the switch being turned off.
            fragment.horiz1.setFormat12Hour("hh");
            prefs.edit().putBoolean("one_digit_state", false).apply();
        }
    }
}
