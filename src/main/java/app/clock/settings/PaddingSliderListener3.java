/*
 * Stores the second padding slider value and applies it as bottom padding to the clock preview
 * that suits the saved widget layout. The layout resource is looked up by the name saved under
 * widget_layout. Two layout groups pad a view found in the activity, and every other layout pads
 * both digitalClock2 views. The value also goes to a short percent label.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class PaddingSliderListener3 implements Slider.OnChangeListener {
    public final DigitalClockSizeSheet fragment;
    public final SharedPreferences preferences;

    public PaddingSliderListener3(DigitalClockSizeSheet fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // The callback's own value argument is not used; applyPadding reads the slider again, so
        // it can also be called directly.
        applyPadding();
    }
    public void applyPadding(){
        float value = fragment.digitalPadding2Slider.getValue();
        preferences.edit().putFloat("smallDigital2ClockPaddingNew", value).apply();
        // getIdentifier turns the saved entry name back into a layout id. With no saved name, the
        // default layout's name is used. An unknown name yields 0, which matches neither branch
        // and falls to the else case.
        int appWidgetLayout = fragment.getResources().getIdentifier( preferences.getString("widget_layout",
                fragment.getResources().getResourceEntryName(R.layout.digital_clock_widget)), "layout", "twelve.clock.mibrahim");
        if (appWidgetLayout == R.layout.digital_clock_widget_left_align || appWidgetLayout ==  R.layout.digital_clock_widget_horiz) {
            LinearLayout digitalClock = fragment.requireActivity().findViewById(R.id.analog_clock_dial_default_black);
            // Top padding comes from the alarm slider and bottom from this slider. The
            // float-to-int cast truncates, so 12.9 becomes 12 pixels.
            digitalClock.setPadding(0, (int) fragment.alarmPaddingSlider.getValue(), 0, (int) value);
        } else if (appWidgetLayout == R.layout.digital_clock_widget_horiz_with_shapes_2) {
            LinearLayout digitalClock = fragment.requireActivity().findViewById(R.id.hourAndMinute_layout);
            digitalClock.setPadding(0, (int) fragment.alarmPaddingSlider.getValue(), 0, (int) value);
        } else {
            // Here the right padding comes from the stored float, which defaults to 0, and top
            // padding stays 0.
            fragment.digitalClock2.setPadding(0, 0, (int) preferences.getFloat("digital2_activity_paddingRight", 0), (int) value);
            fragment.digitalClock2Horiz.setPadding(0, 0, (int) preferences.getFloat("digital2_activity_paddingRight", 0), (int) value);
        }
        ((TextView) fragment.requireView().findViewById(R.id.second_spacing_percent)).setText(String.valueOf(value).substring(0, Math.min(4, String.valueOf(value).length())));
    }
}
