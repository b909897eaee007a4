package app.clock.settings;

import android.content.SharedPreferences;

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
        Slider slider = (Slider) obj;
        updateAnalogSize();
    }

    public void updateAnalogSize() {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, while the one-argument setTextSize below uses sp.
        // The same value therefore renders at different sizes on the two clocks.
        fragment.digital1HorizTextClock.setTextSize(0, fragment.clockSizeSlider.getValue());
        // Stored as text under "cv12_analog", e.g. 40.0f becomes "40.0".
        String replace = String.valueOf(fragment.clockSizeSlider.getValue());
        androidx.activity.e_2.A(prefs, "cv12_analog", replace);
        fragment.digital2TextClock.setTextSize(fragment.clockSizeSlider.getValue());
    }
}
