/*
 * Fades most of a DigitalClockSizeSheet's controls out while one of its sliders is dragged, and
 * back in on release. onStartTrackingTouch calls fadeOutSizeControls, which swaps the main
 * background for transparent_background and animates titles, other sliders and the apply button to
 * alpha 0. onStopTrackingTouch calls fadeInSizeControls, which restores new_bottom_background and
 * animates the same views to alpha 1. Both methods look up every view again through the host's
 * getView() on each call, so they depend on the host's view still existing.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SliderTouchListener implements Slider.OnSliderTouchListener {
    public final DigitalClockSizeSheet host;

    public SliderTouchListener(DigitalClockSizeSheet sheet) {
        this.host = sheet;
    }

    @Override
    public final void onStartTrackingTouch(Slider sliderObj) {
        Slider slider = (Slider) sliderObj;
        fadeOutSizeControls();
    }

    @Override
    public final void onStopTrackingTouch(Slider sliderObj) {
        Slider slider = (Slider) sliderObj;
        fadeInSizeControls();
    }

    /**
     * Each fade uses ViewPropertyAnimator's default duration and starts on the next animation
     * frame; a view at alpha 0 still receives touches, since alpha does not change clickability.
     */
    public final void fadeOutSizeControls() {
        DigitalClockSizeSheet s = this.host;
        LinearLayout mainBackground = s.getView().findViewById(R.id.main_background);
        mainBackground.setBackgroundResource(R.drawable.transparent_background);
        LinearLayout sizeTitle = s.getView().findViewById(R.id.title1_layout);
        sizeTitle.animate().alpha(0f);
        LinearLayout sizeReset = s.getView().findViewById(R.id.reset_layout);
        sizeReset.animate().alpha(0f);
        LinearLayout sliderLayout = s.getView().findViewById(R.id.title2_layout);
        LinearLayout alarmTitle = s.getView().findViewById(R.id.title0_layout);
        alarmTitle.animate().alpha(0f);
        Slider entirePadding = s.getView().findViewById(R.id.entire_widget_padding_slider);
        entirePadding.animate().alpha(0f);
        LinearLayout paddingTitle = s.getView().findViewById(R.id.title3_layout);
        paddingTitle.animate().alpha(0f);
        LinearLayout alarmSizeTitle = s.getView().findViewById(R.id.alarm_space_title);
        alarmSizeTitle.animate().alpha(0f);
        LinearLayout paddingTitle2 = s.getView().findViewById(R.id.hour_minute_space_title);
        paddingTitle2.animate().alpha(0f);
        LinearLayout paddingTitle3 = s.getView().findViewById(R.id.minute_date_space_title);
        paddingTitle3.animate().alpha(0f);
        Slider alarmSizeSlider = s.getView().findViewById(R.id.alarm_size_slider);
        alarmSizeSlider.animate().alpha(0f);
        // clock_size_slider, like title2_layout above, is looked up but animated in neither
        // method, so both keep their current alpha while the rest fade.
        Slider sizeSlider = s.getView().findViewById(R.id.clock_size_slider);
        Slider dateSizeSlider = s.getView().findViewById(R.id.date_size_slider);
        dateSizeSlider.animate().alpha(0f);
        Slider alarmPaddingSlider = s.getView().findViewById(R.id.alarm_padding_slider);
        alarmPaddingSlider.animate().alpha(0f);
        Slider paddingSlider2 = s.getView().findViewById(R.id.padding_size_slider);
        paddingSlider2.animate().alpha(0f);
        Slider paddingSlider3 = s.getView().findViewById(R.id.padding_size_slider2);
        paddingSlider3.animate().alpha(0f);
        MaterialButton applySizeButton = s.getView().findViewById(R.id.apply_size_sliders);
        applySizeButton.animate().alpha(0f);
    }

    /**
     * Animates exactly the fourteen views that fadeOutSizeControls hides, in a different order;
     * the order has no effect because each animation starts on the next frame.
     */
    public final void fadeInSizeControls() {
        DigitalClockSizeSheet s = this.host;
        LinearLayout mainBackground = s.getView().findViewById(R.id.main_background);
        // Replaces the transparent background set when the touch started.
        mainBackground.setBackgroundResource(R.drawable.new_bottom_background);
        LinearLayout sizeTitle = s.getView().findViewById(R.id.title1_layout);
        // A new animate().alpha call cancels a running alpha animation on the same view, so a
        // quick release reverses a fade from whatever alpha it had reached.
        sizeTitle.animate().alpha(1f);
        LinearLayout sizeReset = s.getView().findViewById(R.id.reset_layout);
        sizeReset.animate().alpha(1f);
        LinearLayout sliderLayout = s.getView().findViewById(R.id.title2_layout);
        LinearLayout alarmTitle = s.getView().findViewById(R.id.title3_layout);
        alarmTitle.animate().alpha(1f);
        LinearLayout alarmSizeTitle = s.getView().findViewById(R.id.alarm_space_title);
        alarmSizeTitle.animate().alpha(1f);
        LinearLayout paddingTitle = s.getView().findViewById(R.id.hour_minute_space_title);
        paddingTitle.animate().alpha(1f);
        LinearLayout paddingTitle2 = s.getView().findViewById(R.id.minute_date_space_title);
        paddingTitle2.animate().alpha(1f);
        Slider alarmSizeSlider = s.getView().findViewById(R.id.alarm_size_slider);
        alarmSizeSlider.animate().alpha(1f);
        Slider sizeSlider = s.getView().findViewById(R.id.clock_size_slider);
        LinearLayout alarmTitle2 = s.getView().findViewById(R.id.title0_layout);
        alarmTitle2.animate().alpha(1f);
        Slider entirePadding = s.getView().findViewById(R.id.entire_widget_padding_slider);
        entirePadding.animate().alpha(1f);
        Slider dateSizeSlider = s.getView().findViewById(R.id.date_size_slider);
        dateSizeSlider.animate().alpha(1f);
        Slider alarmPaddingSlider = s.getView().findViewById(R.id.alarm_padding_slider);
        alarmPaddingSlider.animate().alpha(1f);
        Slider paddingSlider2 = s.getView().findViewById(R.id.padding_size_slider);
        paddingSlider2.animate().alpha(1f);
        Slider paddingSlider3 = s.getView().findViewById(R.id.padding_size_slider2);
        paddingSlider3.animate().alpha(1f);
        MaterialButton applySizeButton = s.getView().findViewById(R.id.apply_size_sliders);
        applySizeButton.animate().alpha(1f);
    }
}
