/*
 * Hides the other controls of ClockSizeSheetFragment while the user drags a slider, then brings
 * them back on release. hideControls swaps the sheet background to transparent_background and
 * fades a fixed set of title layouts, sliders and the apply button to alpha 0. showControls
 * restores new_bottom_background and fades the same views back to alpha 1. The slider calls the
 * two methods in pairs, start then stop, for each drag.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class MainSliderTouchListener implements Slider.OnSliderTouchListener {
    public final ClockSizeSheetFragment fragment;

    public MainSliderTouchListener(ClockSizeSheetFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onStartTrackingTouch(Slider obj) {
        // The Slider calls this once when a drag begins.
        hideControls();
    }

    @Override
    public final void onStopTrackingTouch(Slider obj) {
        // The Slider calls this when the finger lifts, ending the drag that onStartTrackingTouch
        // began.
        showControls();
    }

    public final void hideControls() {
        // Each lookup below calls getView() again, and getView() returns null once the fragment's
        // view is destroyed, so these methods assume the sheet is still on screen.
        androidx.fragment.app.Fragment host = fragment;
        LinearLayout backgroundLayout = host.getView().findViewById(R.id.main_background);
        // This drops the opaque sheet background for the duration of the drag.
        backgroundLayout.setBackgroundResource(R.drawable.transparent_background);

        LinearLayout firstLayout = host.getView().findViewById(R.id.big_numbers_spacing_title_layout);
        // animate().alpha starts a default-length fade and returns at once. A view at alpha 0
        // still takes its layout space and can still receive touches.
        firstLayout.animate().alpha(0.0f);

        LinearLayout mainLayout = host.getView().findViewById(R.id.title0_layout);
        mainLayout.animate().alpha(0.0f);

        Slider scaleSlider = host.getView().findViewById(R.id.entire_widget_padding_slider);
        scaleSlider.animate().alpha(0.0f);

        LinearLayout mSecondsLayout = host.getView().findViewById(R.id.title1_layout);
        mSecondsLayout.animate().alpha(0.0f);

        LinearLayout title2Layout = host.getView().findViewById(R.id.title2_layout);
        title2Layout.animate().alpha(0.0f);

        LinearLayout title3Layout = host.getView().findViewById(R.id.title3_layout);
        title3Layout.animate().alpha(0.0f);

        LinearLayout secondsLayout = host.getView().findViewById(R.id.second_hand_spacing);

        Slider analogPaddingSlider = host.getView().findViewById(R.id.main_analog_padding_slider);
        analogPaddingSlider.animate().alpha(0.0f);

        Slider secondsSlider = host.getView().findViewById(R.id.seconds_padding_slider);

        Slider digitalPaddingSlider = host.getView().findViewById(R.id.big_numbers_padding_slider);
        digitalPaddingSlider.animate().alpha(0.0f);

        Slider slider = host.getView().findViewById(R.id.clock_size_slider);
        // The clock-size slider is faded along with the rest of the listed sliders.
        slider.animate().alpha(0.0f);

        Slider slider2 = host.getView().findViewById(R.id.date_size_slider);
        slider2.animate().alpha(0.0f);

        MaterialButton materialButton = host.getView().findViewById(R.id.apply_size_sliders);
        // The apply button fades too, so nothing in this list stays visible during the drag.
        materialButton.animate().alpha(0.0f);
    }

    public final void showControls() {
        androidx.fragment.app.Fragment host = fragment;

        LinearLayout backgroundLayout = host.getView().findViewById(R.id.main_background);
        // This puts back the background that hideControls replaced with transparent_background.
        backgroundLayout.setBackgroundResource(R.drawable.new_bottom_background);
        // This restores opacity on the views hideControls faded. A view added to one list must be
        // added to the other as well, or it stays invisible after release.
        host.getView().findViewById(R.id.big_numbers_spacing_title_layout).animate().alpha(1.0f);


        host.getView().findViewById(R.id.title0_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.entire_widget_padding_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.title1_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.title2_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.title3_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.second_hand_spacing);
        host.getView().findViewById(R.id.main_analog_padding_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.seconds_padding_slider);
        host.getView().findViewById(R.id.big_numbers_padding_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.clock_size_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.date_size_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.apply_size_sliders).animate().alpha(1.0f);
    }
}
