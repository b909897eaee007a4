/*
 * While the user drags a ClockSizeSheetFragment slider, fades that sheet's titles, sliders and
 * apply button to transparent and swaps its main background for a transparent drawable. On release
 * it brings alpha back to 1 and restores the normal background. hideControls and showControls
 * touch the same view ids in the same order, and they must stay in step, or a view faded on touch
 * stays hidden after release.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SliderTouchFader implements Slider.OnSliderTouchListener {
    public final ClockSizeSheetFragment owner;

    public SliderTouchFader(ClockSizeSheetFragment host) {
        this.owner = host;
    }

    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {
        // This fires for every slider this listener is registered on, so each of those sliders
        // fades the whole group.
        hideControls();
    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {
        showControls();
    }

    public void hideControls() {
        ClockSizeSheetFragment f = owner;
        // getView() is fetched afresh for every lookup and returns null once the fragment's view
        // is destroyed, so these calls depend on touches arriving only while that view exists.
        LinearLayout mainBackground = f.getView().findViewById(R.id.main_background);
        mainBackground.setBackgroundResource(R.drawable.transparent_background);
        // Alpha changes only how a view looks: a faded view keeps its layout space and still takes
        // touches, so a slider faded here keeps tracking the drag that started the fade.
        f.getView().findViewById(R.id.big_numbers_spacing_title_layout).animate().alpha(0.0f);
        f.getView().findViewById(R.id.title0_layout).animate().alpha(0.0f);
        f.getView().findViewById(R.id.entire_widget_padding_slider).animate().alpha(0.0f);
        LinearLayout title1Layout = f.getView().findViewById(R.id.title1_layout);
        f.getView().findViewById(R.id.title2_layout).animate().alpha(0.0f);
        f.getView().findViewById(R.id.title3_layout).animate().alpha(0.0f);
        f.getView().findViewById(R.id.second_hand_spacing).animate().alpha(0.0f);
        Slider mainAnalogPaddingSlider = f.getView().findViewById(R.id.main_analog_padding_slider);
        f.getView().findViewById(R.id.seconds_padding_slider).animate().alpha(0.0f);
        f.getView().findViewById(R.id.big_numbers_padding_slider).animate().alpha(0.0f);
        f.getView().findViewById(R.id.clock_size_slider).animate().alpha(0.0f);
        f.getView().findViewById(R.id.date_size_slider).animate().alpha(0.0f);
        f.getView().findViewById(R.id.apply_size_sliders).animate().alpha(0.0f);
    }

    public void showControls() {
        ClockSizeSheetFragment f = owner;
        LinearLayout mainBackground = f.getView().findViewById(R.id.main_background);
        // The background is reset to this drawable rather than to whatever was there before, so it
        // has to match the layout's own background or a release will change the look.
        mainBackground.setBackgroundResource(R.drawable.new_bottom_background);
        // A new alpha animation on a view cancels the one still running, so a quick release fades
        // back in from the current alpha without jumping.
        f.getView().findViewById(R.id.big_numbers_spacing_title_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.title0_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.entire_widget_padding_slider).animate().alpha(1.0f);
        LinearLayout title1Layout = f.getView().findViewById(R.id.title1_layout);
        f.getView().findViewById(R.id.title2_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.title3_layout).animate().alpha(1.0f);
        f.getView().findViewById(R.id.second_hand_spacing).animate().alpha(1.0f);
        Slider mainAnalogPaddingSlider = f.getView().findViewById(R.id.main_analog_padding_slider);
        f.getView().findViewById(R.id.seconds_padding_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.big_numbers_padding_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.clock_size_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.date_size_slider).animate().alpha(1.0f);
        f.getView().findViewById(R.id.apply_size_sliders).animate().alpha(1.0f);
    }
}
