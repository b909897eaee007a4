/*
 * Keeps the digital clock preview's bottom padding in step with a slider. Each change stores the
 * slider value in shared preferences, then applies it as bottom padding to three preview images in
 * the sheet fragment, with left padding read back from a separately stored float.
 */
package app.clock.settings;

import android.content.SharedPreferences;

import com.google.android.material.slider.Slider;

public final class DigitalPaddingChangeListener implements Slider.OnChangeListener {

    public final SharedPreferences preferences;
    public final ClockSizeSheetFragment fragment;

    public DigitalPaddingChangeListener(ClockSizeSheetFragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onValueChange(Slider slider, float v, boolean b) {
        // The slider value and user flag passed in are ignored; the value is reread from the
        // fragment's slider.
        applyDigitalPadding();
    }

    public final void applyDigitalPadding() {
        var frag = fragment;
        float padding = frag.paddingSizeSlider.getValue();
        var prefs = preferences;
        prefs.edit().putFloat("smallDigital1ClockPaddingNew", padding).apply();
        // A missing key gives 0, and the float is truncated to whole pixels, so 12.7 becomes 12.
        int left = (int) preferences.getFloat("digital1_activity_paddingLeft", 0);
        frag.digital1Image.setPadding(left, 0, 0, (int) padding);
        frag.hourBeatImage.setPadding((int) prefs.getFloat("digital1_activity_paddingLeft", 0), 0,0,
                (int) padding);
        frag.hourBeatImage2.setPadding((int) prefs.getFloat("digital1_activity_paddingLeft", 0), 0,0,
                (int) padding);
    }
}
