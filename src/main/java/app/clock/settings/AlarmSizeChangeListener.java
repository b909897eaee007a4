/*
 * Keeps the alarm text size in step with its slider. Each value change re-reads the slider instead
 * of using the callback's value argument, saves the value as a string under "alarm_size", sets
 * both alarm previews to that size in sp, and updates the percent label.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class AlarmSizeChangeListener implements Slider.OnChangeListener{
    public final DigitalClockSizeSheet fragment;
    public final SharedPreferences prefs;

    public AlarmSizeChangeListener(DigitalClockSizeSheet fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        updateAlarmSize();
    }

    public void updateAlarmSize() {
        String replace = String.valueOf(fragment.alarmSizeSlider.getValue());
        prefs.edit().putString("alarm_size", replace).apply();
        fragment.alarmText.setTextSize(fragment.alarmSizeSlider.getValue());
        fragment.alarmTextHoriz.setTextSize(fragment.alarmSizeSlider.getValue());
        TextView textView = (TextView) fragment.requireView().findViewById(R.id.alarm_size_percent);
        // Shows at most four characters: 24.0 stays "24.0", 7.0 stays "7.0" because its length is
        // 3, and 100.5 becomes "100.".
        textView.setText(replace.substring(0, Math.min(4, replace.length())));
    }
}
