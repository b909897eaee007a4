/*
 * Keeps the bottom padding of two TextClocks in step with a ClockSizeSheetFragment slider and
 * stores the value so that it persists.
 */
package app.clock.settings;

import android.content.SharedPreferences;

import com.google.android.material.slider.Slider;

public final class PaddingSliderListener4 implements Slider.OnChangeListener {
    public final ClockSizeSheetFragment fragment;
    public final SharedPreferences prefs;

    public PaddingSliderListener4(ClockSizeSheetFragment fragment, SharedPreferences prefs) {
        this.fragment = fragment;
        this.prefs = prefs;

    }


     /**
      * The callback's value argument is ignored: applyPadding reads paddingSizeSlider2 directly,
      * so it can also be called on its own to reapply the current value.
      */
     @Override
     public final void onValueChange(Slider seekBar, float value, boolean fromUser) { applyPadding(); }

     public final void applyPadding() {
      ClockSizeSheetFragment fragment = this.fragment;
      float padding = fragment.paddingSizeSlider2.getValue();
      SharedPreferences prefs = this.prefs;
      prefs.edit().putFloat("smallDigital2ClockPaddingNew", padding).apply();

        // setPadding takes whole pixels, so 12.7 from the slider becomes 12. The right edge uses
        // the stored digital2_activity_paddingRight, or 0 if it is unset.
        fragment.digital2TextClock.setPadding(0, 0, (int) prefs.getFloat("digital2_activity_paddingRight", 0), (int) padding);
        fragment.digital2HorizTextClock.setPadding(0, 0, (int) prefs.getFloat("digital2_activity_paddingRight", 0), (int) padding);

    }


}
