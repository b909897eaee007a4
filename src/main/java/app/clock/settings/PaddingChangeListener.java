/*
 * Each time the big-numbers slider's value changes, saves that value to preferences and applies it
 * as equal padding on all four sides of three preview images. The slider and the images all come
 * from ClockSizeSheetFragment, so those owner fields must be set before a value change fires.
 */
package app.clock.settings;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class PaddingChangeListener implements Slider.OnChangeListener {
    public final ClockSizeSheetFragment owner;
    public final SharedPreferences preferences;

    public PaddingChangeListener(
            ClockSizeSheetFragment activity, SharedPreferences sharedPref) {
        this.owner = activity;
        this.preferences = sharedPref;
    }

    @Override
    public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
        // fromUser is ignored, so a value set in code also saves and repaints, just like a drag.
        savePadding();
    }

    public void savePadding() {
        // The (int) cast truncates toward zero, so 12.7 is stored as 12. apply() writes to disk in
        // the background, so a drag does not block the UI thread.
        preferences.edit().putInt(
                "big_numbers_padding",
                (int) owner.bigNumbersPaddingSlider.getValue()
        ).apply();

        // Start and end swap sides in right-to-left layouts, but all four values are equal here,
        // so layout direction does not change the result.
        owner.digital1Image.setPaddingRelative(
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue()
        );

        owner.hourBeatImage.setPaddingRelative(
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue()
        );

        owner.hourBeatImage2.setPaddingRelative(
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue(),
                (int) owner.bigNumbersPaddingSlider.getValue()
        );
    }
}
