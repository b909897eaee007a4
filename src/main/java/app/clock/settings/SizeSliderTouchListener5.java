package app.clock.settings;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

/**
 * Same fade-out and fade-in as MainSliderTouchListener, but for the digital size sheet and its own
 * set of controls.
 */
public final class SizeSliderTouchListener5 implements Slider.OnSliderTouchListener{
    public final DigitalClockSizeSheet fragment;

    public SizeSliderTouchListener5(DigitalClockSizeSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object obj) {
        Slider slider = (Slider) obj;
        hideControls();
    }

    @Override
    public final void b(Object obj) {
        Slider slider = (Slider) obj;
        showControls();
    }

    /**
     * The views faded here and in showControls must stay the same set, or a view hidden here stays
     * invisible after the touch ends.
     */
    public final void hideControls() {
        androidx.fragment.app.t host = fragment;
        LinearLayout mainLayout = host.O.findViewById(R.id.main_background);
        // Made transparent while touched; showControls restores new_bottom_background.
        mainLayout.setBackgroundResource(R.drawable.transparent_background);

        // Each id must exist in this sheet's layout; otherwise findViewById gives null and the
        // next call throws.
        LinearLayout alphaLayout = host.O.findViewById(R.id.title1_layout);
        LinearLayout padingSize0Layout = host.O.findViewById(R.id.reset_layout);
        padingSize0Layout.animate().alpha(0.0f);

        LinearLayout title2Layout = host.O.findViewById(R.id.title2_layout);
        title2Layout.animate().alpha(0.0f);

        LinearLayout title0Layout = host.O.findViewById(R.id.title0_layout);
        title0Layout.animate().alpha(0.0f);

        Slider widgetPaddingSlider = host.O.findViewById(R.id.entire_widget_padding_slider);
        widgetPaddingSlider.animate().alpha(0.0f);

        LinearLayout title3Layout = host.O.findViewById(R.id.title3_layout);
        title3Layout.animate().alpha(0.0f);

        LinearLayout alarmSpaceTitle = host.O.findViewById(R.id.alarm_space_title);
        alarmSpaceTitle.animate().alpha(0.0f);

        LinearLayout hourMinuteSpaceTitle = host.O.findViewById(R.id.hour_minute_space_title);
        hourMinuteSpaceTitle.animate().alpha(0.0f);

        LinearLayout minuteDateSpaceTitle = host.O.findViewById(R.id.minute_date_space_title);
        minuteDateSpaceTitle.animate().alpha(0.0f);

        Slider alarmSizeSlider = host.O.findViewById(R.id.alarm_size_slider);

        Slider slider = host.O.findViewById(R.id.clock_size_slider);
        slider.animate().alpha(0.0f);

        Slider slider2 = host.O.findViewById(R.id.date_size_slider);
        slider2.animate().alpha(0.0f);

        Slider alarmPaddingSlider = host.O.findViewById(R.id.alarm_padding_slider);
        alarmPaddingSlider.animate().alpha(0.0f);

        Slider paddingSizeSlider = host.O.findViewById(R.id.padding_size_slider);
        paddingSizeSlider.animate().alpha(0.0f);

        Slider padingSize = host.O.findViewById(R.id.padding_size_slider2);
        padingSize.animate().alpha(0.0f);

        MaterialButton applyButton = host.O.findViewById(R.id.apply_size_sliders);
        applyButton.animate().alpha(0.0f);
    }

    /**
     * A new alpha animation continues from the view's current alpha, so rapid touches do not make
     * views jump.
     */
    public final void showControls() {
        androidx.fragment.app.t host = fragment;

        LinearLayout backgroundLayout = host.O.findViewById(R.id.main_background);
        backgroundLayout.setBackgroundResource(R.drawable.new_bottom_background);

        host.O.findViewById(R.id.title1_layout);
        host.O.findViewById(R.id.reset_layout).animate().alpha(1.0f);
        host.O.findViewById(R.id.title2_layout).animate().alpha(1.0f);
        host.O.findViewById(R.id.title3_layout).animate().alpha(1.0f);
        host.O.findViewById(R.id.alarm_space_title).animate().alpha(1.0f);
        host.O.findViewById(R.id.hour_minute_space_title).animate().alpha(1.0f);
        host.O.findViewById(R.id.minute_date_space_title).animate().alpha(1.0f);
        host.O.findViewById(R.id.alarm_size_slider);
        host.O.findViewById(R.id.clock_size_slider).animate().alpha(1.0f);
        host.O.findViewById(R.id.title0_layout).animate().alpha(1.0f);
        host.O.findViewById(R.id.entire_widget_padding_slider).animate().alpha(1.0f);
        host.O.findViewById(R.id.date_size_slider).animate().alpha(1.0f);
        host.O.findViewById(R.id.alarm_padding_slider).animate().alpha(1.0f);
        host.O.findViewById(R.id.padding_size_slider).animate().alpha(1.0f);
        host.O.findViewById(R.id.padding_size_slider2).animate().alpha(1.0f);
        host.O.findViewById(R.id.apply_size_sliders).animate().alpha(1.0f);
    }
}
