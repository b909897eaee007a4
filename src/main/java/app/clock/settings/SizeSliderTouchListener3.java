/*
 * Slider touch callbacks fade a bottom sheet's size controls out while a slider is dragged and
 * back in when it is released. onStartTrackingTouch calls hideControls, which sets the main
 * background to a transparent drawable and animates a fixed set of title layouts, sliders and the
 * apply button to alpha 0. onStopTrackingTouch calls showControls, which restores the bottom
 * background and animates the same views back to alpha 1. Views are looked up again through the
 * fragment on every call, and their alpha is the only state.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

// Fades the other size controls out while a slider is dragged and back in when it is released
public final class SizeSliderTouchListener3 implements Slider.OnSliderTouchListener {
    /**
     * Each callback reads this fragment's view, so the listener must only fire while that view
     * exists; getView() returns null otherwise and the first cast call would throw.
     */
    public final ClockSizeSheetFragment fragment;

    public SizeSliderTouchListener3(ClockSizeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        // Runs when the finger lifts, so the controls come back however the drag ended.
        showControls();
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
        // Only alpha changes, so the faded views keep their layout space and can still receive
        // touches.
        hideControls();
    }

    /**
     * Each animate() call uses the default duration. A new alpha animation on a view replaces one
     * still running, so a quick release mid-fade reverses from the current alpha.
     */
    public final void hideControls() {
        ((LinearLayout) fragment.getView().findViewById(R.id.main_background))
                .setBackgroundResource(R.drawable.transparent_background);

        // title2 and the clock size slider are looked up but stay visible
        ((LinearLayout) fragment.getView().findViewById(R.id.big_numbers_spacing_title_layout)).animate().alpha(0f);
        ((LinearLayout) fragment.getView().findViewById(R.id.title0_layout)).animate().alpha(0f);
        ((Slider) fragment.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(0f);
        ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(0f);
        LinearLayout clockSizeTitle = (LinearLayout) fragment.getView().findViewById(R.id.title2_layout);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(0f);
        ((LinearLayout) fragment.getView().findViewById(R.id.second_hand_spacing)).animate().alpha(0f);
        ((Slider) fragment.getView().findViewById(R.id.main_analog_padding_slider)).animate().alpha(0f);
        ((Slider) fragment.getView().findViewById(R.id.seconds_padding_slider)).animate().alpha(0f);
        ((Slider) fragment.getView().findViewById(R.id.big_numbers_padding_slider)).animate().alpha(0f);
        Slider clockSizeSlider = (Slider) fragment.getView().findViewById(R.id.clock_size_slider);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(0f);
        ((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(0f);
    }

    /**
     * Mirrors hideControls view for view, so any control added there must also be added here, or
     * it stays invisible.
     */
    public final void showControls() {
        ((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.new_bottom_background);

        // title2 and the clock size slider are looked up but were never hidden
        ((LinearLayout) fragment.getView().findViewById(R.id.big_numbers_spacing_title_layout)).animate().alpha(1f);
        ((LinearLayout) fragment.getView().findViewById(R.id.title0_layout)).animate().alpha(1f);
        ((Slider) fragment.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(1f);
        ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(1f);
        LinearLayout clockSizeTitle = (LinearLayout) fragment.getView().findViewById(R.id.title2_layout);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(1f);
        ((LinearLayout) fragment.getView().findViewById(R.id.second_hand_spacing)).animate().alpha(1f);
        ((Slider) fragment.getView().findViewById(R.id.main_analog_padding_slider)).animate().alpha(1f);
        ((Slider) fragment.getView().findViewById(R.id.seconds_padding_slider)).animate().alpha(1f);
        ((Slider) fragment.getView().findViewById(R.id.big_numbers_padding_slider)).animate().alpha(1f);
        Slider clockSizeSlider = (Slider) fragment.getView().findViewById(R.id.clock_size_slider);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(1f);
        ((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(1f);
    }
}
