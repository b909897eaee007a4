/*
 * Saves the date size slider's value as a string preference whenever it changes. Float.toString
 * formats the value, so 14 is stored as "14.0" and readers must parse it as a float.
 */
package app.clock.settings;

import android.content.SharedPreferences;


import com.google.android.material.slider.Slider;

public final class DateSizeSliderListener implements Slider.OnChangeListener {
    public final Slider slider;
    public final SharedPreferences preferences;

    public DateSizeSliderListener(Slider slider, SharedPreferences preferences) {
        this.slider = slider;
        this.preferences = preferences;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        saveDateSize();
    }

    public final void saveDateSize() {
        String sliderValue = String.valueOf(slider.getValue());
        preferences.edit().putString("rotating_date_size", sliderValue).apply();
    }
}
