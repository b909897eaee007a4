/*
 * Hides the clock-size sheet's controls while a slider is dragged and restores them on release.
 * When a touch starts, the background becomes transparent and titles, sliders and the apply button
 * animate to alpha 0. When it stops, the normal background drawable returns and the same views
 * animate back to alpha 1. Every view is looked up again by id from the fragment's view on each
 * call.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SliderFadeListener implements Slider.OnSliderTouchListener {

    /**
     * Held for its view, which must exist whenever a touch event arrives.
     */
    public final ClockSizeSheetFragment fragment;

    public SliderFadeListener(ClockSizeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {
        fadeOutControls();
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
        fadeInControls();
    }


    /**
     * Each lookup goes through getView(), which returns null once the fragment's view is
     * destroyed. In that case the first findViewById throws NullPointerException.
     */
    public void fadeInControls() {

        LinearLayout main_background = fragment.getView().findViewById(R.id.main_background);
        // Restores the drawable that fadeOutControls replaced with transparent_background.
        main_background.setBackgroundResource(R.drawable.new_bottom_background);


        LinearLayout viewPager2Layout = fragment.getView().findViewById(R.id.big_numbers_spacing_title_layout);
        LinearLayout title0 = fragment.getView().findViewById(R.id.title0_layout);
        // animate() starts from the view's current alpha, so a release in the middle of a fade
        // reverses from that point instead of jumping.
        title0.animate().alpha(1f);

        Slider entire_widget_padding_slider = fragment.getView().findViewById(R.id.entire_widget_padding_slider);
        entire_widget_padding_slider.animate().alpha(1f);

        LinearLayout title1 = fragment.getView().findViewById(R.id.title1_layout);
        title1.animate().alpha(1f);

        LinearLayout title2 = fragment.getView().findViewById(R.id.title2_layout);
        title2.animate().alpha(1f);

        LinearLayout title3 = fragment.getView().findViewById(R.id.title3_layout);
        title3.animate().alpha(1f);

        LinearLayout second_hand_spacing = fragment.getView().findViewById(R.id.second_hand_spacing);
        second_hand_spacing.animate().alpha(1f);

        Slider main_analog_padding_slider = fragment.getView().findViewById(R.id.main_analog_padding_slider);
        main_analog_padding_slider.animate().alpha(1f);

        Slider seconds_padding_slider = fragment.getView().findViewById(R.id.seconds_padding_slider);
        seconds_padding_slider.animate().alpha(1f);


        Slider big_numbers_padding_slider = fragment.getView().findViewById(R.id.big_numbers_padding_slider);

        Slider clock_size_slider = fragment.getView().findViewById(R.id.clock_size_slider);
        clock_size_slider.animate().alpha(1f);

        Slider date_size_slider = fragment.getView().findViewById(R.id.date_size_slider);
        date_size_slider.animate().alpha(1f);

        MaterialButton apply_size_sliders = fragment.getView().findViewById(R.id.apply_size_sliders);
        apply_size_sliders.animate().alpha(1f);


    }

    /**
     * Mirrors fadeInControls view for view, using alpha 0 and a transparent background. A view
     * added to one method must also be added to the other, or it stays hidden or visible after a
     * drag.
     */
    public void fadeOutControls() {

        LinearLayout main_background = fragment.getView().findViewById(R.id.main_background);
        main_background.setBackgroundResource(R.drawable.transparent_background);


        LinearLayout viewPager2Layout = fragment.getView().findViewById(R.id.big_numbers_spacing_title_layout);
        LinearLayout title0 = fragment.getView().findViewById(R.id.title0_layout);
        // Alpha 0 only makes the views invisible; they keep their layout space and can still
        // receive touches.
        title0.animate().alpha(0f);

        Slider entire_widget_padding_slider = fragment.getView().findViewById(R.id.entire_widget_padding_slider);
        entire_widget_padding_slider.animate().alpha(0f);

        LinearLayout title1 = fragment.getView().findViewById(R.id.title1_layout);
        title1.animate().alpha(0f);

        LinearLayout title2 = fragment.getView().findViewById(R.id.title2_layout);
        title2.animate().alpha(0f);

        LinearLayout title3 = fragment.getView().findViewById(R.id.title3_layout);
        title3.animate().alpha(0f);

        LinearLayout second_hand_spacing = fragment.getView().findViewById(R.id.second_hand_spacing);
        second_hand_spacing.animate().alpha(0f);

        Slider main_analog_padding_slider = fragment.getView().findViewById(R.id.main_analog_padding_slider);
        main_analog_padding_slider.animate().alpha(0f);

        Slider seconds_padding_slider = fragment.getView().findViewById(R.id.seconds_padding_slider);
        seconds_padding_slider.animate().alpha(0f);

        Slider big_numbers_padding_slider = fragment.getView().findViewById(R.id.big_numbers_padding_slider);

        Slider clock_size_slider = fragment.getView().findViewById(R.id.clock_size_slider);
        clock_size_slider.animate().alpha(0f);

        Slider date_size_slider = fragment.getView().findViewById(R.id.date_size_slider);
        date_size_slider.animate().alpha(0f);

        MaterialButton apply_size_sliders = fragment.getView().findViewById(R.id.apply_size_sliders);
        apply_size_sliders.animate().alpha(0f);

    }
}
