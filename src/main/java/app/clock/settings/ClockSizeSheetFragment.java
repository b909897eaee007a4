/*
 * Bottom sheet for tuning the padding and size of the analog clock preview shown in the host
 * activity. onCreateView inflates the slider layout. onViewCreated then finds the preview views in
 * the activity and the sliders in the sheet, and gives each slider its stored value from the
 * private "prefs" file. Only after that does it attach a change listener and a touch listener,
 * each built with this fragment and the same preferences. The public fields stay null until
 * onViewCreated assigns them, so anything that reads them through the fragment depends on that
 * call having run.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public class ClockSizeSheetFragment extends BottomSheetDialogFragment {


    /**
     * Sliders from the sheet's own layout; each one is paired below with one preference key that
     * seeds it.
     */
    public Slider paddingSizeSlider, paddingSizeSlider2, bigNumbersPaddingSlider, entireWidgetPaddingSlider, analogPaddingSlider, secondsPaddingSlider, clockSizeSlider, dateSizeSlider;
    public float defaultSize, defaultPadding;
    public AnalogClock analogClockMain;
    /**
     * Preview views looked up in the host activity, not in the sheet; findViewById leaves a field
     * null when the activity layout has no view with that id.
     */
    public ImageView digital1Image, hourBeatImage, hourBeatImage2, secondHandImage;
    public TextClock digital2TextClock, weekTextClock, digital1HorizTextClock, digital2HorizTextClock, weekHorizTextClock ;
    public Time time;
    public RelativeLayout analogClockLayout;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.analog_clock_size_sliders, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Context bcontext = getContext();
        // getContext is non-null here because onViewCreated runs while the fragment is attached.
        // One instance of this file feeds every slider below and is handed to each listener.
        final SharedPreferences preferences = bcontext.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // requireActivity throws IllegalStateException if the fragment is detached. These previews
        // belong to the activity layout, which is why they are looked up there and not through
        // getView().
        digital1Image = requireActivity().findViewById(R.id.digital1Activity);
        hourBeatImage = requireActivity().findViewById(R.id.digital1Activity_beating);
        hourBeatImage2 = requireActivity().findViewById(R.id.digital1Activity_beating2);
        digital2TextClock = requireActivity().findViewById(R.id.digital2Activity);
        weekTextClock = requireActivity().findViewById(R.id.week_textActivity);


        analogClockLayout = requireActivity().findViewById(R.id.activity_analog_clock);
        secondHandImage = requireActivity().findViewById(R.id.imgsecond);
        analogClockMain = requireActivity().findViewById(R.id.activity_analog_clock_main);
        digital1HorizTextClock = requireActivity().findViewById(R.id.digital1Activity_horiz);
        digital2HorizTextClock = requireActivity().findViewById(R.id.digital2Activity_horiz);
        weekHorizTextClock = requireActivity().findViewById(R.id.week_textActivity_horiz);
        // Each slider follows the same order: find it, set the stored value, then add listeners.
        // Adding the change listener after setValue keeps the seed value from firing it. The
        // stored value must fit the range and step the layout gives the slider, or the Material
        // slider rejects it.
        analogPaddingSlider = getView().findViewById(R.id.main_analog_padding_slider);
        int analog_layout_simple_padding = preferences.getInt("analog_layout_simple_padding", 0);
        analogPaddingSlider.setValue(analog_layout_simple_padding);
        analogPaddingSlider.addOnChangeListener(new ClockPaddingSliderListener(this, preferences));
        analogPaddingSlider.addOnSliderTouchListener(new SliderTouchFader(this));

        bigNumbersPaddingSlider = getView().findViewById(R.id.big_numbers_padding_slider);
        int bigNumbersPadding = preferences.getInt("big_numbers_padding", 0);
        bigNumbersPaddingSlider.setValue(bigNumbersPadding);
        bigNumbersPaddingSlider.addOnChangeListener(new PaddingChangeListener(this, preferences));
        bigNumbersPaddingSlider.addOnSliderTouchListener(new SliderFadeListener(this));

        entireWidgetPaddingSlider = getView().findViewById(R.id.entire_widget_padding_slider);
        int entireWidgetPadding = preferences.getInt("entire_widget_padding", 0);
        entireWidgetPaddingSlider.setValue(entireWidgetPadding);
        entireWidgetPaddingSlider.addOnChangeListener(new PaddingChangeListener2(this, preferences));
        entireWidgetPaddingSlider.addOnSliderTouchListener(new SizeSliderTouchListener4(this));

        secondsPaddingSlider = getView().findViewById(R.id.seconds_padding_slider);
        int secondsPadding = preferences.getInt("seconds_hand_slider", 0);
        // Read once here and passed into the renderer's constructor alongside the seconds padding.
        int dynamicHandsSetting = preferences.getInt("dynamic_hands_state", 0);
        secondsPaddingSlider.setValue(secondsPadding);
        secondsPaddingSlider.addOnChangeListener(new AnalogClockRenderer(this, preferences, dynamicHandsSetting));
        secondsPaddingSlider.addOnSliderTouchListener(new MainSliderTouchListener(this));


        clockSizeSlider = getView().findViewById(R.id.clock_size_slider);
        // These two sizes are stored as strings and parsed. A missing key gives "50", so the
        // slider starts at 50f. A stored value that is not a number makes parseFloat throw
        // NumberFormatException here.
        String sizeAnalog = preferences.getString("cv12_analog", "50");
        clockSizeSlider.setValue(Float.parseFloat(sizeAnalog));
        clockSizeSlider.addOnChangeListener(new AnalogSizeChangeListener(this, preferences));
        clockSizeSlider.addOnSliderTouchListener(new SizeSliderTouchListener3(this));

        dateSizeSlider = getView().findViewById(R.id.date_size_slider);
        String sizeDate = preferences.getString("cv13_analog", "16");
        dateSizeSlider.setValue(Float.parseFloat(sizeDate));
        dateSizeSlider.addOnChangeListener(new TextSizeSliderListener(this, preferences));
        dateSizeSlider.addOnSliderTouchListener(new SliderTouchFadeListener(this));

        paddingSizeSlider = getView().findViewById(R.id.padding_size_slider);
        // These two paddings are read with getFloat, unlike the int keys above; a key stored under
        // another type makes SharedPreferences throw ClassCastException.
        float smallDigital1ClockPadding = preferences.getFloat("smallDigital1ClockPaddingNew", 0);
        paddingSizeSlider.setValue(smallDigital1ClockPadding);
        paddingSizeSlider.addOnChangeListener(new DigitalPaddingChangeListener(this, preferences));
        paddingSizeSlider.addOnSliderTouchListener(new SliderTouchListener3());

        paddingSizeSlider2 = getView().findViewById(R.id.padding_size_slider2);
        float smallDigital2ClockPadding = preferences.getFloat("smallDigital2ClockPaddingNew", 0);
        paddingSizeSlider2.setValue(smallDigital2ClockPadding);
        paddingSizeSlider2.addOnChangeListener(new PaddingSliderListener4(this, preferences));
        paddingSizeSlider2.addOnSliderTouchListener(new EmptySliderTouchListener());

        getView().findViewById(R.id.apply_size_sliders).setOnClickListener(new app.ui.MergedClickListener(this, 7, preferences));

        // The fallback is the entry name of the digital_clock_widget layout, so the stored value
        // is a resource name rather than an id.
        String widgetLayout = preferences.getString("widget_layout", requireActivity().getResources().getResourceEntryName(R.layout.digital_clock_widget)) ;

        // getIdentifier turns that name back into a layout id in the given package and returns 0
        // if no layout has that name.
        int mainIdentifier = requireActivity().getResources().getIdentifier(widgetLayout, "layout", "twelve.clock.mibrahim");

        LinearLayout hourMinuteSpaceTitle = requireView().findViewById(R.id.hour_minute_space_title);
        LinearLayout minuteDateSpaceTitle= requireView().findViewById(R.id.minute_date_space_title);

    }
}
