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

/**
 * Bottom sheet of size and padding sliders. Each slider is set from its stored value and then gets
 * a change listener and a touch listener.
 */
public class ClockSizeSheetFragment extends BottomSheetDialogFragment {


    public Slider paddingSizeSlider, paddingSizeSlider2, bigNumbersPaddingSlider, entireWidgetPaddingSlider, analogPaddingSlider, secondsPaddingSlider, clockSizeSlider, dateSizeSlider;
    public float defaultSize, defaultPadding;
    public AnalogClock analogClockMain;
    public ImageView digital1Image, hourBeatImage, hourBeatImage2, secondHandImage;
    public TextClock digital2TextClock, weekTextClock, digital1HorizTextClock, digital2HorizTextClock, weekHorizTextClock ;
    public Time time;
    public RelativeLayout analogClockLayout;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.analog_clock_size_sliders, container, false);
    }

    @Override
    public final void R(@NonNull View view) {
        Context bcontext = v();
        // All keys below live in the private "prefs" file. getInt or getFloat on a key saved with
        // another type throws ClassCastException, so each key must keep the type it is read with
        // here.
        final SharedPreferences preferences = bcontext.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        digital1Image = V().findViewById(R.id.digital1Activity);
        hourBeatImage = V().findViewById(R.id.digital1Activity_beating);
        hourBeatImage2 = V().findViewById(R.id.digital1Activity_beating2);
        digital2TextClock = V().findViewById(R.id.digital2Activity);
        weekTextClock = V().findViewById(R.id.week_textActivity);


        analogClockLayout = V().findViewById(R.id.activity_analog_clock);
        secondHandImage = V().findViewById(R.id.imgsecond);
        analogClockMain = V().findViewById(R.id.activity_analog_clock_main);
        digital1HorizTextClock = V().findViewById(R.id.digital1Activity_horiz);
        digital2HorizTextClock = V().findViewById(R.id.digital2Activity_horiz);
        weekHorizTextClock = V().findViewById(R.id.week_textActivity_horiz);
        analogPaddingSlider = O.findViewById(R.id.main_analog_padding_slider);
        // A missing key gives 0. Every stored value must lie within the slider's range and step
        // from the layout, or Material Slider rejects it.
        int analog_layout_simple_padding = preferences.getInt("analog_layout_simple_padding", 0);
        analogPaddingSlider.setValue(analog_layout_simple_padding);
        analogPaddingSlider.x(new ClockPaddingSliderListener(this, preferences));
        analogPaddingSlider.y(new SliderTouchFader(this));

        bigNumbersPaddingSlider = O.findViewById(R.id.big_numbers_padding_slider);
        int bigNumbersPadding = preferences.getInt("big_numbers_padding", 0);
        bigNumbersPaddingSlider.setValue(bigNumbersPadding);
        bigNumbersPaddingSlider.x(new PaddingChangeListener(this, preferences));
        bigNumbersPaddingSlider.y(new SliderFadeListener(this));

        entireWidgetPaddingSlider = O.findViewById(R.id.entire_widget_padding_slider);
        int entireWidgetPadding = preferences.getInt("entire_widget_padding", 0);
        entireWidgetPaddingSlider.setValue(entireWidgetPadding);
        entireWidgetPaddingSlider.x(new PaddingChangeListener2(this, preferences));
        entireWidgetPaddingSlider.y(new SizeSliderTouchListener4(this));

        secondsPaddingSlider = O.findViewById(R.id.seconds_padding_slider);
        int secondsPadding = preferences.getInt("seconds_hand_slider", 0);
        // This is read once when the sheet opens and passed by value. Later changes to
        // "dynamic_hands_state" are not seen by this listener.
        int dynamicHandsSetting = preferences.getInt("dynamic_hands_state", 0);
        secondsPaddingSlider.setValue(secondsPadding);
        // setValue runs before the listener is attached, so restoring the saved value does not
        // trigger a save.
        secondsPaddingSlider.x(new AnalogClockRenderer(this, preferences, dynamicHandsSetting));
        secondsPaddingSlider.y(new MainSliderTouchListener(this));


        clockSizeSlider = O.findViewById(R.id.clock_size_slider);
        // Sizes are stored as strings. A non-numeric value makes Float.parseFloat throw
        // NumberFormatException. "50" and "16" are the defaults.
        String sizeAnalog = preferences.getString("cv12_analog", "50");
        clockSizeSlider.setValue(Float.parseFloat(sizeAnalog));
        clockSizeSlider.x(new AnalogSizeChangeListener(this, preferences));
        clockSizeSlider.y(new SizeSliderTouchListener3(this));

        dateSizeSlider = O.findViewById(R.id.date_size_slider);
        String sizeDate = preferences.getString("cv13_analog", "16");
        dateSizeSlider.setValue(Float.parseFloat(sizeDate));
        dateSizeSlider.x(new TextSizeSliderListener(this, preferences));
        dateSizeSlider.y(new SliderTouchFadeListener(this));

        paddingSizeSlider = O.findViewById(R.id.padding_size_slider);
        // The digital paddings are floats under the "...New" keys, unlike the int paddings above.
        float smallDigital1ClockPadding = preferences.getFloat("smallDigital1ClockPaddingNew", 0);
        paddingSizeSlider.setValue(smallDigital1ClockPadding);
        paddingSizeSlider.x(new Digital1PaddingListener(this, preferences));
        paddingSizeSlider.y(new SliderTouchListener3());

        paddingSizeSlider2 = O.findViewById(R.id.padding_size_slider2);
        float smallDigital2ClockPadding = preferences.getFloat("smallDigital2ClockPaddingNew", 0);
        paddingSizeSlider2.setValue(smallDigital2ClockPadding);
        paddingSizeSlider2.x(new PaddingSliderListener4(this, preferences));
        paddingSizeSlider2.y(new EmptySliderTouchListener());

        O.findViewById(R.id.apply_size_sliders).setOnClickListener(new androidx.appcompat.widget.c_2(this, 7, preferences));

        // Without a saved layout, this falls back to the entry name of digital_clock_widget.
        String widgetLayout = preferences.getString("widget_layout", V().getResources().getResourceEntryName(R.layout.digital_clock_widget)) ;

        int mainIdentifier = V().getResources().getIdentifier(widgetLayout, "layout", "twelve.clock.mibrahim");

        LinearLayout hourMinuteSpaceTitle = X().findViewById(R.id.hour_minute_space_title);
        LinearLayout minuteDateSpaceTitle= X().findViewById(R.id.minute_date_space_title);

    }
}
