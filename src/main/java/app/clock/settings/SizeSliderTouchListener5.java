/*
 * Hides the controls of DigitalClockSizeSheet while one of its sliders is being dragged, and shows
 * them again when the drag ends. On touch, the sheet background becomes transparent_background,
 * and the reset row, title rows, spacing titles, size and padding sliders and the apply button
 * fade to alpha 0. On release, new_bottom_background returns and the same views fade back to alpha
 * 1. The two methods must list the same faded views, or something stays hidden after the drag.
 */
package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class SizeSliderTouchListener5 implements Slider.OnSliderTouchListener{
    public final DigitalClockSizeSheet fragment;

    public SizeSliderTouchListener5(DigitalClockSizeSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStartTrackingTouch(Slider obj) {
        // The Slider calls this once as a drag starts.
        hideControls();
    }

    @Override
    public final void onStopTrackingTouch(Slider obj) {
        // The Slider calls this when the drag ends.
        showControls();
    }

    public final void hideControls() {
        // getView() is called again for every lookup and is null once the sheet's view is
        // destroyed, so both methods need the view to still exist.
        androidx.fragment.app.Fragment host = fragment;
        LinearLayout mainLayout = host.getView().findViewById(R.id.main_background);
        // The opaque sheet background goes away while the drag lasts.
        mainLayout.setBackgroundResource(R.drawable.transparent_background);

        LinearLayout alphaLayout = host.getView().findViewById(R.id.title1_layout);
        LinearLayout padingSize0Layout = host.getView().findViewById(R.id.reset_layout);
        // The reset row is the first view faded, and showControls brings it back first as well.
        padingSize0Layout.animate().alpha(0.0f);

        LinearLayout title2Layout = host.getView().findViewById(R.id.title2_layout);
        title2Layout.animate().alpha(0.0f);

        LinearLayout title0Layout = host.getView().findViewById(R.id.title0_layout);
        title0Layout.animate().alpha(0.0f);

        Slider widgetPaddingSlider = host.getView().findViewById(R.id.entire_widget_padding_slider);
        widgetPaddingSlider.animate().alpha(0.0f);

        LinearLayout title3Layout = host.getView().findViewById(R.id.title3_layout);
        title3Layout.animate().alpha(0.0f);

        LinearLayout alarmSpaceTitle = host.getView().findViewById(R.id.alarm_space_title);
        // The three spacing titles fade along with the sliders they describe.
        alarmSpaceTitle.animate().alpha(0.0f);

        LinearLayout hourMinuteSpaceTitle = host.getView().findViewById(R.id.hour_minute_space_title);
        hourMinuteSpaceTitle.animate().alpha(0.0f);

        LinearLayout minuteDateSpaceTitle = host.getView().findViewById(R.id.minute_date_space_title);
        minuteDateSpaceTitle.animate().alpha(0.0f);

        Slider alarmSizeSlider = host.getView().findViewById(R.id.alarm_size_slider);

        Slider slider = host.getView().findViewById(R.id.clock_size_slider);
        // The fade is asynchronous: animate() returns at once, and the view still takes touches
        // and space at alpha 0.
        slider.animate().alpha(0.0f);

        Slider slider2 = host.getView().findViewById(R.id.date_size_slider);
        slider2.animate().alpha(0.0f);

        Slider alarmPaddingSlider = host.getView().findViewById(R.id.alarm_padding_slider);
        // Every padding slider in the list below fades the same way.
        alarmPaddingSlider.animate().alpha(0.0f);

        Slider paddingSizeSlider = host.getView().findViewById(R.id.padding_size_slider);
        paddingSizeSlider.animate().alpha(0.0f);

        Slider padingSize = host.getView().findViewById(R.id.padding_size_slider2);
        padingSize.animate().alpha(0.0f);

        MaterialButton applyButton = host.getView().findViewById(R.id.apply_size_sliders);
        // The apply button fades last, leaving no listed control visible during the drag.
        applyButton.animate().alpha(0.0f);
    }

    public final void showControls() {
        androidx.fragment.app.Fragment host = fragment;

        LinearLayout backgroundLayout = host.getView().findViewById(R.id.main_background);
        // This restores the background that hideControls swapped out.
        backgroundLayout.setBackgroundResource(R.drawable.new_bottom_background);

        host.getView().findViewById(R.id.title1_layout);
        // This restores the faded views in a different order from hideControls, but the set of
        // views is the same.
        host.getView().findViewById(R.id.reset_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.title2_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.title3_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.alarm_space_title).animate().alpha(1.0f);
        host.getView().findViewById(R.id.hour_minute_space_title).animate().alpha(1.0f);
        host.getView().findViewById(R.id.minute_date_space_title).animate().alpha(1.0f);
        host.getView().findViewById(R.id.alarm_size_slider);
        host.getView().findViewById(R.id.clock_size_slider).animate().alpha(1.0f);
        // title0_layout and entire_widget_padding_slider come back here, later than their place in
        // hideControls.
        host.getView().findViewById(R.id.title0_layout).animate().alpha(1.0f);
        host.getView().findViewById(R.id.entire_widget_padding_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.date_size_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.alarm_padding_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.padding_size_slider).animate().alpha(1.0f);
        host.getView().findViewById(R.id.padding_size_slider2).animate().alpha(1.0f);
        // The apply button returns to full opacity last, completing the restore.
        host.getView().findViewById(R.id.apply_size_sliders).animate().alpha(1.0f);
    }
}
