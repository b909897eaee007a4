/*
 * Applies the whole-widget padding chosen in the digital clock size sheet. On each slider change
 * it saves the value as an int under entire_widget_padding_digital. It then sets that same padding
 * on all four sides of up to three image views in the host activity. The value is always read from
 * the fragment's entirePaddingSlider, not from the slider or value passed to the callback.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class PaddingSliderListener implements Slider.OnChangeListener {
    public final DigitalClockSizeSheet fragment;
    public final SharedPreferences preferences;

    public PaddingSliderListener(DigitalClockSizeSheet fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onValueChange(@NonNull Slider sliderView, float v, boolean b) {
        Slider slider  = (Slider) sliderView;
        updatePadding();
    }

    public final void updatePadding() {
        // The cast truncates: a slider value of 12.7 is saved and applied as 12 pixels.
        preferences.edit().putInt("entire_widget_padding_digital", (int) fragment.entirePaddingSlider.getValue()).apply();

        fragment.requireActivity().findViewById(R.id.main_layout);
        ImageView soo = fragment.requireActivity().findViewById(R.id.sooo);
        ImageView soo2 = fragment.requireActivity().findViewById(R.id.sooo2);
        ImageView backgroundImage = fragment.requireActivity().findViewById(R.id.main_widget_back);
        // The sooo view is used without a null check, so the activity layout must contain it; the
        // other two views are skipped when absent. Relative padding puts start and end on the
        // correct side in right-to-left layouts.
        soo.setPaddingRelative((int) fragment.entirePaddingSlider.getValue(), (int)  fragment.entirePaddingSlider.getValue(),
                (int)  fragment.entirePaddingSlider.getValue(),
                (int)  fragment.entirePaddingSlider.getValue());
        if(soo2 != null){
            soo2.setPaddingRelative((int) fragment.entirePaddingSlider.getValue(),
                    (int)  fragment.entirePaddingSlider.getValue(),
                    (int)  fragment.entirePaddingSlider.getValue(),
                    (int)  fragment.entirePaddingSlider.getValue());
        }
        if(backgroundImage != null){
            backgroundImage.setPaddingRelative((int) fragment.entirePaddingSlider.getValue(),
                    (int)  fragment.entirePaddingSlider.getValue(),
                    (int)  fragment.entirePaddingSlider.getValue(),
                    (int)  fragment.entirePaddingSlider.getValue());
        }
    }
}
