/*
 * Fades the clock size sheet's controls while one of its sliders is dragged and brings them back
 * when the drag ends. hideControls swaps the sheet background for a transparent drawable and
 * animates eleven views to alpha 0. showControls restores the new_bottom_background drawable and
 * animates the same eleven views back to 1.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SizeSliderTouchListener4 implements Slider.OnSliderTouchListener {
    public final ClockSizeSheetFragment fragment;
    /**
     * The fragment must be the sheet whose layout holds every id used below. For a missing id,
     * findViewById gives null and the chained call throws.
     */
    public SizeSliderTouchListener4(ClockSizeSheetFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onStartTrackingTouch(Slider slider) {
		// A fade animation only changes alpha, so faded views keep their layout space and can
		// still receive touches.
		hideControls();
	}

	@Override
	public void onStopTrackingTouch(Slider slider) {
		// Each view that hideControls fades is faded back here, so the two lists must stay in step
		// when a control is added.
		showControls();
	}
	
	/**
	 * Views are looked up through getView() on every call, so this must only run while the
	 * fragment's view exists. getView() is null before that view is created and after it is
	 * destroyed.
	 */
	public void hideControls(){
		((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.transparent_background); 
		((LinearLayout) fragment.getView().findViewById(R.id.big_numbers_spacing_title_layout)).animate().alpha(0);
        ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(0);
        ((LinearLayout) fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(0);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(0);
		((LinearLayout) fragment.getView().findViewById(R.id.second_hand_spacing)).animate().alpha(0);
		((Slider) fragment.getView().findViewById(R.id.main_analog_padding_slider)).animate().alpha(0);
        ((Slider) fragment.getView().findViewById(R.id.seconds_padding_slider)).animate().alpha(0);
        ((Slider) fragment.getView().findViewById(R.id.big_numbers_padding_slider)).animate().alpha(0);
		((Slider) fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(0);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(0);
		((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(0);
	}
	
	public void showControls(){
		((LinearLayout) fragment.getView().findViewById(R.id.main_background)).setBackgroundResource(R.drawable.new_bottom_background); 
		((LinearLayout) fragment.getView().findViewById(R.id.big_numbers_spacing_title_layout)).animate().alpha(1);
        ((LinearLayout) fragment.getView().findViewById(R.id.title1_layout)).animate().alpha(1);
        ((LinearLayout) fragment.getView().findViewById(R.id.title2_layout)).animate().alpha(1);
        ((LinearLayout) fragment.getView().findViewById(R.id.title3_layout)).animate().alpha(1);
		((LinearLayout) fragment.getView().findViewById(R.id.second_hand_spacing)).animate().alpha(1);
		((Slider) fragment.getView().findViewById(R.id.main_analog_padding_slider)).animate().alpha(1);
        ((Slider) fragment.getView().findViewById(R.id.seconds_padding_slider)).animate().alpha(1);
        ((Slider) fragment.getView().findViewById(R.id.big_numbers_padding_slider)).animate().alpha(1);
		((Slider) fragment.getView().findViewById(R.id.clock_size_slider)).animate().alpha(1);
        ((Slider) fragment.getView().findViewById(R.id.date_size_slider)).animate().alpha(1);
		((MaterialButton) fragment.getView().findViewById(R.id.apply_size_sliders)).animate().alpha(1);
	}
}
