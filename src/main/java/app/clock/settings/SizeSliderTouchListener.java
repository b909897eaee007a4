/*
 * Hides most of a DigitalClockSizeSheet while one of its sliders is dragged and brings it back
 * when the drag ends. Touch start swaps the main background to a transparent drawable and animates
 * the title rows, the listed sliders and the apply button to alpha 0. Touch end restores the usual
 * background drawable and animates the same views back to alpha 1. Views are found by id through
 * the sheet's getView() on every call, so both methods need the sheet's view to exist.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SizeSliderTouchListener implements Slider.OnSliderTouchListener {

    public final DigitalClockSizeSheet fragment;

    public SizeSliderTouchListener(DigitalClockSizeSheet digitalClockSettingsSheet) {
        this.fragment = digitalClockSettingsSheet;
    }

    /**
     * The slider argument is not used, so the same set of views fades whichever slider is touched,
     * including the dragged slider itself if it is one of the six listed.
     */
    @Override
    public final void onStartTrackingTouch(@NonNull Slider slider) {
        this.hideControls();
    }

    @Override
    public final void onStopTrackingTouch(@NonNull Slider slider) {
        // ViewPropertyAnimator starts on its own without a start() call, and a new alpha animation
        // on a view cancels the one still running there. A quick release therefore reverses a fade
        // that is still in progress.
        this.showControls();
    }

    /**
     * Must name the same views as hideControls, since only this method returns them to full
     * opacity; a view added to the hide list but not here stays invisible after a drag.
     */
    public final void showControls() {
        ((LinearLayout) this.fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.new_bottom_background);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(1.0F);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.reset_layout)).animate().alpha(1.0F);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(1.0F);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(1.0F);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.alarm_space_title)).animate().alpha(1.0F);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.hour_minute_space_title)).animate().alpha(1.0F);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.minute_date_space_title)).animate().alpha(1.0F);
        ((Slider) this.fragment.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(1.0F);
        ((Slider) this.fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(1.0F);
        LinearLayout title0Layout = (LinearLayout) this.fragment.getView().findViewById(R.id.title0_layout);
        ((Slider) this.fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(1.0F);
        ((Slider) this.fragment.getView().findViewById(R.id.alarm_padding_slider)).animate().alpha(1.0F);
        ((Slider) this.fragment.getView().findViewById(R.id.padding_size_slider)).animate().alpha(1.0F);
        ((Slider) this.fragment.getView().findViewById(R.id.padding_size_slider2)).animate().alpha(1.0F);

        ((MaterialButton) this.fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(1.0F);

    }

    // Fades the sheet's other controls out while a slider is dragged
    public final void hideControls() {
        ((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.transparent_background);
        ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.reset_layout)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(0.0F);
        LinearLayout title0Layout = (LinearLayout) fragment.getView().findViewById(R.id.title0_layout);
        Slider widgetPaddingSlider = (Slider) fragment.getView().findViewById(R.id.entire_widget_padding_slider);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.alarm_space_title)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.hour_minute_space_title)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.minute_date_space_title)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.alarm_padding_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.padding_size_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.padding_size_slider2)).animate().alpha(0.0F);

        ((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(0.0F);
    }

}
