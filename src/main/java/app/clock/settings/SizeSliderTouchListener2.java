/*
 * While a size slider in the digital clock size sheet is being dragged, this listener fades most
 * of the sheet's controls out and swaps the sheet background for a transparent drawable. When the
 * finger lifts, it restores them. Touch start calls hideSizeControls and touch end calls
 * showSizeControls. The two methods work on matching sets of views, looked up afresh from the
 * sheet's view on each call. Neither method keeps state between calls, so a second start without a
 * stop just fades views that are already at zero.
 */
package app.clock.settings;

import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SizeSliderTouchListener2 implements Slider.OnSliderTouchListener{
    /**
     * getView() is read on every call and returns null when the sheet has no view, so these
     * callbacks depend on the sheet's view being present.
     */
    public final DigitalClockSizeSheet sizeFragment;
    public SizeSliderTouchListener2(DigitalClockSizeSheet v) {
        this.sizeFragment = v;
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        Slider theSlider= (Slider) slider;
        // Lifting the finger restores the sheet, whichever slider was dragged.
        showSizeControls();
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
        Slider theSlider= (Slider) slider;
        hideSizeControls();

    }

    public void hideSizeControls()
    {
        DigitalClockSizeSheet fragment = sizeFragment;
        LinearLayout sizeLinear = fragment.getView().findViewById(R.id.main_background);
        // showSizeControls puts back new_bottom_background, so a change to either drawable must be
        // matched in the other method.
        sizeLinear.setBackgroundResource(R.drawable.transparent_background);

        LinearLayout dateSizeTitle=fragment.getView().findViewById(R.id.title1_layout);
        final ViewPropertyAnimator animate = dateSizeTitle.animate();
        // animate().alpha changes opacity only: the view keeps its place in the layout and can
        // still receive touches while invisible.
        animate.alpha(0.0f);

        final LinearLayout resetLinearLayout = fragment.getView().findViewById(R.id.reset_layout);
        resetLinearLayout.animate().alpha(0.0f);

        final LinearLayout dateColorsTitle=fragment.getView().findViewById(R.id.title2_layout);
        final ViewPropertyAnimator animate1 = dateColorsTitle.animate();
        animate1.alpha(0.0f);

        final LinearLayout sliderPaddingTitle=fragment.getView().findViewById(R.id.title0_layout);
        final ViewPropertyAnimator animat4 = sliderPaddingTitle.animate();
        animat4.alpha(0.0f);

        // This slider fades along with the titles. If it is the one being dragged, it fades too.
        final Slider slider2 =fragment.getView().findViewById(R.id.entire_widget_padding_slider);
        final ViewPropertyAnimator animate77 = slider2.animate();
        animate77.alpha(0.0f);


        LinearLayout alarmSizeTitle =fragment.getView().findViewById(R.id.title3_layout);

        LinearLayout alarmSpaceTitle =fragment.getView().findViewById(R.id.alarm_space_title);
        final ViewPropertyAnimator animat = alarmSpaceTitle.animate();
        animat.alpha(0.0f);

        LinearLayout dualPlaysSpaceTitle =fragment.getView().findViewById(R.id.hour_minute_space_title);
        final ViewPropertyAnimator animat1 = dualPlaysSpaceTitle.animate();
        animat1.alpha(0.0f);

        LinearLayout plusnspaceTitle =fragment.getView().findViewById(R.id.minute_date_space_title);
        final ViewPropertyAnimator animat2 = plusnspaceTitle.animate();
        animat2.alpha(0.0f);

        final Slider slider6 =fragment.getView().findViewById(R.id.alarm_size_slider);
        final ViewPropertyAnimator animate7 = slider6.animate();
        animate7.alpha(0.0f);

        final Slider slider3 =fragment.getView().findViewById(R.id.clock_size_slider);
        final ViewPropertyAnimator animate8 = slider3.animate();
        animate8.alpha(0.0f);

        final Slider slider5 =fragment.getView().findViewById(R.id.date_size_slider);



        final Slider slider4 =fragment.getView().findViewById(R.id.alarm_padding_slider);
        final ViewPropertyAnimator animate10 = slider4.animate();
        animate10.alpha(0.0f);

        final Slider slider40 =fragment.getView().findViewById(R.id.padding_size_slider);
        final ViewPropertyAnimator animate11 = slider40.animate();
        animate11.alpha(0.0f);

        final Slider slider41 =fragment.getView().findViewById(R.id.padding_size_slider2);
        final ViewPropertyAnimator animate12 = slider41.animate();
        animate12.alpha(0.0f);




        // The apply button fades as well, so it cannot be seen during a drag even though it can
        // still be tapped.
        final MaterialButton button = fragment.getView().findViewById(R.id.apply_size_sliders);
        final ViewPropertyAnimator animate2 = button.animate();
        animate2.alpha(0.0f);
    }


    /**
     * Mirrors hideSizeControls and sets each faded view back to alpha 1. A view added to one
     * method must be added to the other, or it stays hidden or never hides.
     */
    public void showSizeControls()
    {
        DigitalClockSizeSheet fragment = sizeFragment;
        LinearLayout sizeLinear = fragment.getView().findViewById(R.id.main_background);
        // Restores the drawable that hideSizeControls replaced.
        sizeLinear.setBackgroundResource(R.drawable.new_bottom_background);

        LinearLayout dateSizeTitle=fragment.getView().findViewById(R.id.title1_layout);
        final ViewPropertyAnimator animate = dateSizeTitle.animate();
        animate.alpha(1.0f);


        final LinearLayout resetLinearLayout = fragment.getView().findViewById(R.id.reset_layout);
        final ViewPropertyAnimator animate6 = resetLinearLayout.animate();
        animate6.alpha(1.0f);



        final LinearLayout dateColorsTitle=fragment.getView().findViewById(R.id.title2_layout);
        final ViewPropertyAnimator animate1 = dateColorsTitle.animate();
        animate1.alpha(1.0f);

        LinearLayout alarmSizeTitle =fragment.getView().findViewById(R.id.title3_layout);

        LinearLayout alarmSpaceTitle =fragment.getView().findViewById(R.id.alarm_space_title);
        final ViewPropertyAnimator animat = alarmSpaceTitle.animate();
        animat.alpha(1.0f);

        LinearLayout dualPlaysSpaceTitle =fragment.getView().findViewById(R.id.hour_minute_space_title);
        final ViewPropertyAnimator animat1 = dualPlaysSpaceTitle.animate();
        animat1.alpha(1.0f);

        LinearLayout plusnspaceTitle =fragment.getView().findViewById(R.id.minute_date_space_title);
        final ViewPropertyAnimator animat2 = plusnspaceTitle.animate();
        animat2.alpha(1.0f);


        final Slider slider6 =fragment.getView().findViewById(R.id.alarm_size_slider);
        final ViewPropertyAnimator animate7 = slider6.animate();
        animate7.alpha(1.0f);

        final Slider slider3 =fragment.getView().findViewById(R.id.clock_size_slider);
        final ViewPropertyAnimator animate8 = slider3.animate();
        animate8.alpha(1.0f);

        // Runs in a different order than in hideSizeControls. All these animations begin together,
        // so the order does not change the result.
        LinearLayout sliderPaddingTitle=fragment.getView().findViewById(R.id.title0_layout);
        final ViewPropertyAnimator animate4 = sliderPaddingTitle.animate();
        animate4.alpha(1.0f);

        final Slider slider2 =fragment.getView().findViewById(R.id.entire_widget_padding_slider);
        final ViewPropertyAnimator animate5 = slider2.animate();
        animate5.alpha(1.0f);

        final Slider slider5 =fragment.getView().findViewById(R.id.date_size_slider);


        final Slider slider4 =fragment.getView().findViewById(R.id.alarm_padding_slider);
        final ViewPropertyAnimator animate10 = slider4.animate();
        animate10.alpha(1.0f);

        final Slider slider40 =fragment.getView().findViewById(R.id.padding_size_slider);
        final ViewPropertyAnimator animate12 = slider40.animate();
        animate12.alpha(1.0f);

        final Slider slider41 =fragment.getView().findViewById(R.id.padding_size_slider2);
        final ViewPropertyAnimator animate13 = slider41.animate();
        animate13.alpha(1.0f);


        // The apply button is shown again last, together with the rest of the controls.
        final MaterialButton button = fragment.getView().findViewById(R.id.apply_size_sliders);
        final ViewPropertyAnimator animate2 = button.animate();
        animate2.alpha(1.0f);
    }
}
