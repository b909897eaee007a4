/*
 * Fades the clock size sheet's controls out while a slider is dragged and back in when the drag
 * ends. At drag start the sheet background becomes a transparent drawable, and titles and sliders
 * animate to alpha 0. At drag end the bottom-sheet background returns and the same views animate
 * back to alpha 1. The two methods look up the same views in the same order, so a view added to
 * one belongs in the other too.
 */
package app.clock.settings;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SliderTouchFadeListener implements Slider.OnSliderTouchListener {

    public final ClockSizeSheetFragment fragment;

    public SliderTouchFadeListener(ClockSizeSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
        // Runs when a drag begins on any slider this listener is registered on.
        hideControls();
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        showControls();
    }

    /**
     * animate().alpha() starts from the view's current alpha, so a drag that ends mid-fade turns
     * the fade around from where it had reached.
     */
    public final void hideControls() {
        var f = fragment;
        // getView() is dereferenced directly, so this must only run while the fragment's view
        // exists.
        f.getView().findViewById(R.id.main_background).setBackgroundResource(R.drawable.transparent_background);
        f.getView().findViewById(R.id.big_numbers_spacing_title_layout).animate().alpha(0f);
        f.getView().findViewById(R.id.title0_layout).animate().alpha(0f);
        f.getView().findViewById(R.id.entire_widget_padding_slider).animate().alpha(0f);
        f.getView().findViewById(R.id.title1_layout).animate().alpha(0f);
        f.getView().findViewById(R.id.title2_layout).animate().alpha(0f);
        f.getView().findViewById(R.id.title3_layout);
        f.getView().findViewById(R.id.second_hand_spacing).animate().alpha(0f);
        f.getView().findViewById(R.id.main_analog_padding_slider).animate().alpha(0f);
        f.getView().findViewById(R.id.seconds_padding_slider).animate().alpha(0f);
        f.getView().findViewById(R.id.big_numbers_padding_slider).animate().alpha(0f);
        f.getView().findViewById(R.id.clock_size_slider).animate().alpha(0f);
        f.getView().findViewById(R.id.date_size_slider);
        f.getView().findViewById(R.id.apply_size_sliders).animate().alpha(0f);
    }

    /**
     * Undoes hideControls by restoring the bottom-sheet background and fading the same views back
     * to full opacity.
     */
    public final void showControls() {
        var f = fragment;
        f.getView().findViewById(R.id.main_background).setBackgroundResource(R.drawable.new_bottom_background);
        f.getView().findViewById(R.id.big_numbers_spacing_title_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.title0_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.entire_widget_padding_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.title1_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.title2_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.title3_layout);
        f.getView().findViewById(R.id.second_hand_spacing).animate().alpha(1.0f);
        f.getView().findViewById(R.id.main_analog_padding_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.seconds_padding_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.big_numbers_padding_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.clock_size_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.date_size_slider);
        f.getView().findViewById(R.id.apply_size_sliders).animate().alpha(1.0f);
    }
}
