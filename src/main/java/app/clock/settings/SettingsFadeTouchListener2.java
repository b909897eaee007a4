/*
 * Touch listener for the size sheet's sliders. When a drag starts, it swaps the sheet background
 * to a transparent drawable and animates titles, sliders and the apply button to alpha 0; when the
 * drag stops, it restores the background and animates the same views back to 1. Both methods cover
 * the same set of views, and both leave out minute_date_space_title and padding_size_slider2.
 * Every lookup goes through host.getView(), so touches must start and stop while the sheet's view
 * exists.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SettingsFadeTouchListener2 implements Slider.OnSliderTouchListener {
    /**
     * The sheet whose view both methods search.
     */
    public final DigitalClockSizeSheet host;

    public SettingsFadeTouchListener2(DigitalClockSizeSheet host) {
        this.host = host;
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
        // animate().alpha starts from the current alpha, and a new alpha animation on a view
        // cancels the pending one. A release before the fade ends therefore reverses it from that
        // point.
        fadeOutControls();
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        fadeInControls();
    }

    /**
     * The background change is immediate, while the alphas animate over the default duration.
     * Views at alpha 0 keep their layout space and can still receive touches.
     */
    public void fadeOutControls() {
        ((LinearLayout) this.host.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.transparent_background);
        ((LinearLayout) this.host.getView().findViewById(R.id.title1_layout)).animate().alpha(0.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.reset_layout)).animate().alpha(0.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.title2_layout)).animate().alpha(0.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.title0_layout)).animate().alpha(0.0f);
        ((Slider) this.host.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(0.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.title3_layout)).animate().alpha(0.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.alarm_space_title)).animate().alpha(0.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.hour_minute_space_title)).animate().alpha(0.0f);
        // Looked up only; this title keeps its opacity.
        LinearLayout minuteDateTitle = (LinearLayout) this.host.getView().findViewById(R.id.minute_date_space_title);
        ((Slider) this.host.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(0.0f);
        ((Slider) this.host.getView().findViewById(R.id.clock_size_slider)).animate().alpha(0.0f);
        ((Slider) this.host.getView().findViewById(R.id.date_size_slider)).animate().alpha(0.0f);
        ((Slider) this.host.getView().findViewById(R.id.alarm_padding_slider)).animate().alpha(0.0f);
        ((Slider) this.host.getView().findViewById(R.id.padding_size_slider)).animate().alpha(0.0f);
        // Looked up only; this slider keeps its opacity.
        Slider paddingSlider2 = (Slider) this.host.getView().findViewById(R.id.padding_size_slider2);
        ((MaterialButton) this.host.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(0.0f);
    }

    /**
     * Sets the background to new_bottom_background whatever it was before the drag. The views are
     * listed in a different order than in fadeOutControls, but all the animations start together,
     * so the order has no effect.
     */
    public void fadeInControls() {
        ((LinearLayout) this.host.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.new_bottom_background);
        ((LinearLayout) this.host.getView().findViewById(R.id.title1_layout)).animate().alpha(1.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.reset_layout)).animate().alpha(1.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.title2_layout)).animate().alpha(1.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.title3_layout)).animate().alpha(1.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.alarm_space_title)).animate().alpha(1.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.hour_minute_space_title)).animate().alpha(1.0f);
        // Looked up only; this title keeps its opacity.
        LinearLayout minuteDateTitle = (LinearLayout) this.host.getView().findViewById(R.id.minute_date_space_title);
        ((Slider) this.host.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(1.0f);
        ((Slider) this.host.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(1.0f);
        ((Slider) this.host.getView().findViewById(R.id.clock_size_slider)).animate().alpha(1.0f);
        ((LinearLayout) this.host.getView().findViewById(R.id.title0_layout)).animate().alpha(1.0f);
        ((Slider) this.host.getView().findViewById(R.id.date_size_slider)).animate().alpha(1.0f);
        ((Slider) this.host.getView().findViewById(R.id.alarm_padding_slider)).animate().alpha(1.0f);
        ((Slider) this.host.getView().findViewById(R.id.padding_size_slider)).animate().alpha(1.0f);
        // Looked up only; this slider keeps its opacity.
        Slider paddingSlider2 = (Slider) this.host.getView().findViewById(R.id.padding_size_slider2);
        ((MaterialButton) this.host.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(1.0f);
    }
}
