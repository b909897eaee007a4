package app.clock.settings;

import android.content.SharedPreferences;
import android.util.TypedValue;

import com.google.android.material.slider.Slider;

public final class AnalogSizeChangeListener implements Slider.OnChangeListener{
    public final ClockSizeSheetFragment fragment;
    public final SharedPreferences prefs;

    public AnalogSizeChangeListener(ClockSizeSheetFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean z) {
        updateAnalogSize();
    }

    public void updateAnalogSize() {
        // TypedValue.COMPLEX_UNIT_SP matches the sp unit of the one-argument setTextSize below.
        // The same value therefore renders at the same size on both clocks.
        fragment.digital1HorizTextClock.setTextSize(TypedValue.COMPLEX_UNIT_SP, fragment.clockSizeSlider.getValue());
        // Stored as text under "cv12_analog", e.g. 40.0f becomes "40.0".
        String replace = String.valueOf(fragment.clockSizeSlider.getValue());
        prefs.edit().putString("cv12_analog", replace).apply();
        fragment.digital2TextClock.setTextSize(fragment.clockSizeSlider.getValue());
    }
}
