/*
 * Fades the digital clock size sheet's controls during a slider drag and restores them afterwards.
 * hideControls switches the sheet background to a transparent drawable and animates fourteen views
 * to alpha 0. showControls sets new_bottom_background and animates the same fourteen views back to
 * 1. It uses a different order, which does not change the end result.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SpacingSliderTouchListener implements Slider.OnSliderTouchListener {
    public final DigitalClockSizeSheet fragment;
    /**
     * The sheet's view must hold every id looked up below. findViewById returns null for an absent
     * id, and the chained call then throws.
     */
    public SpacingSliderTouchListener(DigitalClockSizeSheet fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onStartTrackingTouch(Slider slider) {
		// Fading only changes alpha, so hidden controls keep their place in the layout and still
		// receive touches.
		hideControls();
	}

	/**
	 * Only the Slider interface's two callbacks are overridden, and both ignore which slider fired
	 * them.
	 */
	@Override
	public void onStopTrackingTouch(Slider slider) {
		// Runs once the finger lifts. The opacity comes back through an animation rather than
		// instantly.
		showControls();
	}
	
	/**
	 * getView() is null before the sheet's view is created and after it is destroyed, so this must
	 * only run while that view is alive.
	 */
	public void hideControls(){
		((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.transparent_background); 
	      ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(0);
            ((LinearLayout) fragment.getView().findViewById(R.id.reset_layout)).animate().alpha(0);
			((LinearLayout) fragment.getView().findViewById(R.id.title0_layout)).animate().alpha(0);
			((Slider) fragment.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(0);
		(
            (LinearLayout) fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(0);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(0);
		LinearLayout alarmSpaceTitle = (LinearLayout) fragment.getView().findViewById(R.id.alarm_space_title);
        ((LinearLayout) fragment.getView().findViewById(R.id.hour_minute_space_title)).animate().alpha(0);
        ((LinearLayout) fragment.getView().findViewById(R.id.minute_date_space_title)).animate().alpha(0);
		((Slider) fragment.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(0);
        ((Slider) fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(0);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(0);
        Slider alarmPaddingSlider = (Slider) fragment.getView().findViewById(R.id.alarm_padding_slider);
		((Slider) fragment.getView().findViewById(R.id.padding_size_slider)).animate().alpha(0);
		((Slider) fragment.getView().findViewById(R.id.padding_size_slider2)).animate().alpha(0);
		((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(0);
	}
	
	/**
	 * Must restore every view that hideControls fades; a view left out would stay invisible after
	 * the drag.
	 */
	public void showControls(){
		((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.new_bottom_background); 
		 ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(1);
            ((LinearLayout) fragment.getView().findViewById(R.id.reset_layout)).animate().alpha(1);
       		((LinearLayout) fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(1);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(1);
		LinearLayout alarmSpaceTitle = (LinearLayout) fragment.getView().findViewById(R.id.alarm_space_title);
        ((LinearLayout) fragment.getView().findViewById(R.id.hour_minute_space_title)).animate().alpha(1);
        ((LinearLayout) fragment.getView().findViewById(R.id.minute_date_space_title)).animate().alpha(1);
		((Slider) fragment.getView().findViewById(R.id.alarm_size_slider)).animate().alpha(1);
        ((Slider) fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(1);
		 ((LinearLayout) fragment.getView().findViewById(R.id.title0_layout)).animate().alpha(1);
		 ((Slider) fragment.getView().findViewById(R.id.entire_widget_padding_slider)).animate().alpha(1);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(1);
        Slider alarmPaddingSlider = (Slider) fragment.getView().findViewById(R.id.alarm_padding_slider);
		((Slider) fragment.getView().findViewById(R.id.padding_size_slider)).animate().alpha(1);
		((Slider) fragment.getView().findViewById(R.id.padding_size_slider2)).animate().alpha(1);
		((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(1);
	}
}
