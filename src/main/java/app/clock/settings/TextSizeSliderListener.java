/*
 * Reacts to slider movement by resizing the week text clocks of a ClockSizeSheetFragment and
 * saving the date-size slider's value. Slider values are read from the fragment, not taken from
 * the callback arguments.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class TextSizeSliderListener implements Slider.OnChangeListener {
    public final ClockSizeSheetFragment fragment;
    public final SharedPreferences preferences;

    public TextSizeSliderListener(ClockSizeSheetFragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        updateTextSize();
    }

    public void updateTextSize() {
        fragment.weekTextClock.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.clockSizeSlider.getValue());
        fragment.weekHorizTextClock.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.clockSizeSlider.getValue());
        // The size is stored as a string; a slider at 14.0 saves "14.0", which is parsed back just
        // below.
        preferences.edit().putString("cv13_analog", String.valueOf(fragment.dateSizeSlider.getValue())).apply();
        fragment.weekTextClock.setTextSize(fragment.dateSizeSlider.getValue());
        fragment.weekHorizTextClock.setTextSize(fragment.dateSizeSlider.getValue());
        // A missing key defaults to "16", so the padding is zeroed only once a saved size of
        // exactly 0 exists.
        if (Float.parseFloat(preferences.getString("cv13_analog", "16")) == 0) {
            preferences.edit().putFloat("date_all_padding", 0f).apply();
        }
    }
}
