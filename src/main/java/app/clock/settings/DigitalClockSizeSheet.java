/*
 * Loads stored clock sizes and spacings into sliders and gives each slider a listener that
 * receives this sheet and the prefs handle. onCreateView picks the layout; onViewCreated then
 * looks up every slider in that layout and the clock views in the hosting activity, and restores
 * each value. It also hides or relabels spacing rows according to the widget layout saved under
 * widget_layout. Sizes are kept as strings and spacings as floats in the shared "prefs" file, and
 * each label shows the stored number cut to four characters.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

/**
 * Bottom sheet with sliders for the digital clock's sizes or its spacings. Every view field stays
 * null until onViewCreated runs.
 */
public class DigitalClockSizeSheet extends BottomSheetDialogFragment{

    public Slider entirePaddingSlider;

    /**
     * These clock views live in the hosting activity, so they are null if it lacks the matching
     * IDs.
     */
    public TextClock digitalClock1;public TextClock digitalClock2;public TextClock weekText;
    public TextClock digitalClock1Horiz;public TextClock digitalClock2Horiz;public TextClock weekTextHoriz;
    public TextView alarmText;public TextView alarmTextHoriz;

    public Slider clockSizeSlider;
    public Slider dateSizeSlider;
    public Slider digitalPadding1Slider;
    public Slider digitalPadding2Slider;
    public Slider alarmPaddingSlider;
    public Slider alarmSizeSlider;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The size layout is the default and stays in place when there are no arguments or when
        // the key holds anything other than 1 or 2.
        View v = inflater.inflate(R.layout.digital_clock_size_sliders, container, false);

        // The arguments choose between the size and the spacing layout
        Bundle bundle=this.getArguments();
        if(bundle !=null){
            // A missing key gives 1, the size layout; when arguments are present the layout is
            // inflated twice and the first view is dropped.
            int bundleString = bundle.getInt("origin_sizes_or_spacing",1);
            if(bundleString==1){
                v = inflater.inflate(R.layout.digital_clock_size_sliders, container, false);
            }
            if(bundleString==2){
                v = inflater.inflate(R.layout.digital_clock_spacing_sliders, container, false);
            }
        }
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        digitalClock1 = requireActivity().findViewById(R.id.digital1Activity);
        digitalClock2 = requireActivity().findViewById(R.id.digital2Activity);
        weekText = requireActivity().findViewById(R.id.week_textActivity);
        digitalClock1Horiz = requireActivity().findViewById(R.id.digital1Activity_horiz);
        digitalClock2Horiz = requireActivity().findViewById(R.id.digital2Activity_horiz);
        weekTextHoriz = requireActivity().findViewById(R.id.week_textActivity_horiz);

        alarmText=requireActivity().findViewById(R.id.alarm_text);
        alarmTextHoriz=requireActivity().findViewById(R.id.alarm_text_horiz);

        // Every slider ID is looked up whichever layout was inflated, so both layouts must contain
        // all six sliders and the percent labels, or setValue and setText throw
        // NullPointerException.
        entirePaddingSlider = getView().findViewById(R.id.entire_widget_padding_slider);
        // This is the only int-valued key here, and the whole-widget padding has no percent label
        // below.
        int currentEntirePadding = prefs.getInt("entire_widget_padding_digital", 0);
        entirePaddingSlider.setValue(currentEntirePadding);
        entirePaddingSlider.addOnChangeListener(new PaddingSliderListener(this,prefs));
        entirePaddingSlider.addOnSliderTouchListener(new SizeSliderTouchListener(this));

        clockSizeSlider = getView().findViewById(R.id.clock_size_slider);
        // Sizes are stored as strings, and Float.parseFloat throws NumberFormatException on a
        // non-numeric value, so a writer must store plain numbers such as "70".
        String currentClockSize = prefs.getString("cv12","70");
        clockSizeSlider.setValue(Float.parseFloat(currentClockSize));
        clockSizeSlider.addOnChangeListener(new ClockSizeListener(this,prefs));
        clockSizeSlider.addOnSliderTouchListener(new SliderTouchListener(this));

        dateSizeSlider = getView().findViewById(R.id.date_size_slider);
        String currentDateSize = prefs.getString("cv13", "14");
        dateSizeSlider.setValue(Float.parseFloat(currentDateSize));
        dateSizeSlider.addOnChangeListener(new TextSizeChangeListener(this,prefs));
        dateSizeSlider.addOnSliderTouchListener(new SizeSliderTouchListener2(this));

        digitalPadding1Slider = getView().findViewById(R.id.padding_size_slider);
        // Spacings are stored as floats; a value saved under these keys as another type makes
        // getFloat throw ClassCastException.
        float currentDigitalPadding1=  prefs.getFloat("smallDigital1ClockPaddingNew", 0);
        digitalPadding1Slider.setValue(currentDigitalPadding1);
        digitalPadding1Slider.addOnChangeListener(new PaddingSliderListener2(this,prefs));
        digitalPadding1Slider.addOnSliderTouchListener(new SettingsFadeTouchListener(this));

        digitalPadding2Slider = getView().findViewById(R.id.padding_size_slider2);
        float currentDigitalPadding2=  prefs.getFloat("smallDigital2ClockPaddingNew", 0);
        digitalPadding2Slider.setValue(currentDigitalPadding2);
        digitalPadding2Slider.addOnChangeListener(new PaddingSliderListener3(this,prefs));
        digitalPadding2Slider.addOnSliderTouchListener(new SettingsFadeTouchListener2(this));

        alarmPaddingSlider = getView().findViewById(R.id.alarm_padding_slider);
        float currentAlarmPadding=  prefs.getFloat("digital1_paddingTop", 0);
        alarmPaddingSlider.setValue(currentAlarmPadding);
        alarmPaddingSlider.addOnChangeListener(new PaddingSliderListener5(this,prefs));
        alarmPaddingSlider.addOnSliderTouchListener(new SpacingSliderTouchListener(this));

        alarmSizeSlider = getView().findViewById(R.id.alarm_size_slider);
        String currentAlarmSize = prefs.getString("alarm_size", "14");
        alarmSizeSlider.setValue(Float.parseFloat(currentAlarmSize));
        alarmSizeSlider.addOnChangeListener(new AlarmSizeChangeListener(this,prefs));
        alarmSizeSlider.addOnSliderTouchListener(new SizeSliderTouchListener5(this));

        // The apply button gets kind 6 of the merged listener, together with this sheet and prefs.
        getView().findViewById(R.id.apply_size_sliders).setOnClickListener(new app.ui.MergedClickListener(this, 6, prefs));

        // getIdentifier returns 0 when the stored name has no layout in the app's package, so none
        // of the checks below match and the else branch runs.
        int currentLayout = getResources().getIdentifier(prefs.getString("widget_layout",getResources().getResourceEntryName(R.layout.digital_clock_widget)),"layout","twelve.clock.mibrahim");

        // These title rows must also exist in both layouts, because the branches below change them
        // without a null check.
        LinearLayout minuteDialog = requireView().findViewById(R.id.hour_minute_space_title);
        LinearLayout dateDialog = requireView().findViewById(R.id.minute_date_space_title);
        LinearLayout alarmDialog = requireView().findViewById(R.id.alarm_space_title);

        // Layouts with shapes hide the first-spacing and alarm-spacing rows and relabel the
        // remaining row as minute-to-date spacing.
        if(currentLayout==R.layout.digital_clock_widget_horiz_with_shapes|| currentLayout==R.layout.digital_clock_widget_vert_with_shapes){
            digitalPadding1Slider.setVisibility(View.GONE);
            alarmPaddingSlider.setVisibility(View.GONE);
            minuteDialog.setVisibility(View.GONE);
            dateDialog.setVisibility(View.GONE);
            ((TextView) requireView().findViewById(R.id.alarm_hour_space)).setText(R.string.minute_date_space);
        }
        else{
            // Only alpha is animated to 1 here; visibility is not changed.
            digitalPadding1Slider.animate().alpha(1);
            alarmPaddingSlider.animate().alpha(1);
            minuteDialog.animate().alpha(1);
            alarmDialog.animate().alpha(1);
            ((TextView) requireView().findViewById(R.id.alarm_hour_space)).setText(R.string.alarm_hour_spacing);
        }
        // This check is separate from the one above, so these three layouts first take the else
        // branch and are then overridden: for digital_clock_widget_horiz the alarm row label ends
        // as clock_row_top_space, not alarm_hour_spacing.
        if(currentLayout==R.layout.digital_clock_widget_horiz_with_shapes_2|| currentLayout==R.layout.digital_clock_widget_left_align||currentLayout == R.layout.digital_clock_widget_horiz){
            digitalPadding1Slider.setVisibility(View.GONE);
            ((TextView) requireView().findViewById(R.id.minute_space_textview)).setText(R.string.clock_row_space);
            ((TextView) requireView().findViewById(R.id.alarm_hour_space)).setText(R.string.clock_row_top_space);
            minuteDialog.setVisibility(View.GONE);
        }

        TextView minuteSpacingPercent = requireView().findViewById(R.id.clock_size_percent);
        // This uses the same key and default as the clock size slider; keep the two in sync. The
        // value is read back in the float form the listeners store ("65" from a design preset
        // becomes "65.0"), so the label cuts the same way.
        String minuteSpacingVal = String.valueOf(Float.parseFloat(prefs.getString("cv12","70")));
        // Example: a stored "100" reads back as "100.0" and shows as "100."; Math.min keeps a
        // short value such as "0.0" from overrunning substring.
        minuteSpacingPercent.setText(minuteSpacingVal.substring(0,Math.min(4, minuteSpacingVal.length())));

        TextView dateSpacingPercent = requireView().findViewById(R.id.date_size_percent);
        String dateSpacingVal = String.valueOf(Float.parseFloat(prefs.getString("cv13","14")));
        dateSpacingPercent.setText(dateSpacingVal.substring(0,Math.min(4, dateSpacingVal.length())));

        TextView firstSpacingPercent = requireView().findViewById(R.id.first_spacing_percent);
        // Spacings are read with getFloat, so 0 shows as "0.0" and 12.345 as "12.3".
        String firstSpacingVal = String.valueOf(prefs.getFloat("smallDigital1ClockPaddingNew",0));
        firstSpacingPercent.setText(firstSpacingVal.substring(0,Math.min(4, firstSpacingVal.length())));

        TextView secondSpacingPercent = requireView().findViewById(R.id.second_spacing_percent);
        String secondSpacingVal = String.valueOf(prefs.getFloat("smallDigital2ClockPaddingNew",0));
        secondSpacingPercent.setText(secondSpacingVal.substring(0,Math.min(4, secondSpacingVal.length())));

        TextView alarmSpacingPercent = requireView().findViewById(R.id.alarm_spacing_percent);
        String alarmSpacingVal = String.valueOf(prefs.getFloat("digital1_paddingTop",0));
        alarmSpacingPercent.setText(alarmSpacingVal.substring(0,Math.min(4, alarmSpacingVal.length())));

        TextView alarmSizePercent = requireView().findViewById(R.id.alarm_size_percent);
        // Alarm size follows the size pattern: a string parsed to a float, so "14" shows as
        // "14.0".
        String alarmSizeVal = String.valueOf(Float.parseFloat(prefs.getString("alarm_size","14")));
        alarmSizePercent.setText(alarmSizeVal.substring(0,Math.min(4, alarmSizeVal.length())));
    }
}
