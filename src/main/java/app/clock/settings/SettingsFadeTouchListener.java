/*
 * Hides most of the size sheet's controls while a slider is dragged and brings them back when the
 * drag ends. On touch start the main background switches at once to a transparent drawable and
 * fourteen views fade to alpha 0; on touch stop the background becomes new_bottom_background and
 * the same fourteen views fade to alpha 1. Each method looks up its views again through getView(),
 * so the fragment must have a view while a drag is in progress.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

// Fades out/in the settings UI panels during slider drag in DigitalClockSizeSheet.
public final class SettingsFadeTouchListener implements Slider.OnSliderTouchListener
{
    /**
     * Used only to reach the sheet's view hierarchy; no view references are cached here.
     */
    public final DigitalClockSizeSheet fragment;

    public SettingsFadeTouchListener(DigitalClockSizeSheet fragment)
    {
        this.fragment = fragment;
    }

    /**
     * One instance can serve several sliders, since neither callback reads its slider argument.
     */
    @Override
    public final void onStartTrackingTouch(Slider slider)
    {
        fadeOutSettingsControls();
    }

    /**
     * Restores full opacity even if the fade-out is still running, since a new alpha animation on
     * a view replaces the one in progress.
     */
    @Override
    public final void onStopTrackingTouch(Slider slider)
    {
        fadeInSettingsControls();
    }

    /**
     * Only alpha changes, so faded views keep their layout space and stay in the hierarchy; the
     * background swap is immediate, while the fades use the animator's default duration.
     */
    public final void fadeOutSettingsControls()
    {
        ((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.transparent_background);
        ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.reset_layout)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.title0_layout)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(0.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.alarm_space_title)).animate().alpha(0.0F);
        LinearLayout hourMinuteSpace = (LinearLayout) fragment.getView().findViewById(R.id.hour_minute_space_title);
        ((LinearLayout) fragment.getView().findViewById(R.id.minute_date_space_title)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(0.0F);
        ((Slider) fragment.getView().findViewById(R.id.alarm_padding_slider)).animate().alpha(0.0F);
        Slider paddingSizeSlider = (Slider) fragment.getView().findViewById(R.id.padding_size_slider);
        ((Slider) fragment.getView().findViewById(R.id.padding_size_slider2)).animate().alpha(0.0F);
        ((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(0.0F);
    }

    /**
     * Covers the same fourteen views as fadeOutSettingsControls, in a different order, each back
     * to alpha 1; a view added to one method must be added to the other, or it stays hidden after
     * a drag.
     */
    public final void fadeInSettingsControls()
    {
        ((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.new_bottom_background);
        ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(1.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.reset_layout)).animate().alpha(1.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(1.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(1.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.alarm_space_title)).animate().alpha(1.0F);
        LinearLayout hourMinuteSpace = (LinearLayout) fragment.getView().findViewById(R.id.hour_minute_space_title);
        ((Slider) fragment.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(1.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.minute_date_space_title)).animate().alpha(1.0F);
        ((Slider) fragment.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(1.0F);
        ((Slider) fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(1.0F);
        ((LinearLayout) fragment.getView().findViewById(R.id.title0_layout)).animate().alpha(1.0F);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(1.0F);
        ((Slider) fragment.getView().findViewById(R.id.alarm_padding_slider)).animate().alpha(1.0F);
        Slider paddingSizeSlider = (Slider) fragment.getView().findViewById(R.id.padding_size_slider);
        ((Slider) fragment.getView().findViewById(R.id.padding_size_slider2)).animate().alpha(1.0F);
        ((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(1.0F);
    }

}
