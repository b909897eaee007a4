/*
 * Bottom sheet for choosing the analog clock's date and hour style, bold toggles, extra clocks and
 * their time zones. onViewCreated finds views in the host activity and in the sheet, restores each
 * control from the "prefs" SharedPreferences, and gives every button a listener built with a
 * numeric action code. Those listeners receive this fragment and the shared preferences, so the
 * results of clicks are handled by them, not here. onResume runs after onViewCreated in the
 * fragment lifecycle, so the timezone button fields are already set when onResume rewrites their
 * labels on API 31 and up.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextClock;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;


import twelve.clock.mibrahim.R;

public class DateStyleSheetFragment extends BottomSheetDialogFragment {

    /**
     * Public so that the listeners given this fragment can reach them. All are assigned in
     * onViewCreated and are null before it runs.
     */
    public Switch oneDigitSwitch;
    public MaterialButton boldHourButton;
    public MaterialButton boldMinuteButton;
    public MaterialButton boldDateButton;
    public MaterialButton secondClockButton;
    public MaterialButton thirdClockButton;
    public MaterialButton firstTimezoneButton;
    public MaterialButton secondTimezoneButton;
    public MaterialButton thirdTimezoneButton;
    public Chip middleHourChip;
    public Chip topHourChip;
    public Chip bottomHourChip;
    public Chip leftHourChip;
    public Chip rightHourChip;
    public EditText dateFormatEdit;
    public EditText hourFormatEdit;

    /**
     * Looked up in the host activity, not in the sheet, so these are null if the activity's layout
     * lacks the ids.
     */
    public ImageView digitalHourView;
    public TextClock digitalMinuteClock;
    public TextClock weekClock;

    public TextClock horizHourClock;
    public TextClock horizMinuteClock;
    public TextClock horizWeekClock;

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the bottom sheet dialog adds the view itself.
        return inflater.inflate(R.layout.analog_clock_date_style, container, false);
    }

    @Override
    public final void onResume() {
        super.onResume();

        SharedPreferences sp=getContext().getSharedPreferences("prefs",Context.MODE_PRIVATE);

        // Labels are refreshed only on API 31+, the same level at which onViewCreated shows the
        // timezone rows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The device's current zone id is the default when nothing has been saved under a key.
            final String timezoneString=sp.getString("first_time_zone_analog",Time.getCurrentTimezone());
            final String timezoneString2=sp.getString("dual_time_zone_analog",Time.getCurrentTimezone());
            final String timezoneString3=sp.getString("third_time_zone_analog",Time.getCurrentTimezone());
            if(timezoneString==null)
            {
                firstTimezoneButton.setText(R.string.timezone);
            }else
            {
                // The label is the part after the last "/". "America/New_York" shows "New_York",
                // and "America/Argentina/Buenos_Aires" shows "Buenos_Aires". An id without "/"
                // is shown whole.
                firstTimezoneButton.setText(timezoneString.contains("/")?timezoneString.substring(timezoneString.lastIndexOf('/')+1):timezoneString);
            }


            if(timezoneString2==null)
            {
                secondTimezoneButton.setText(R.string.timezone);
            }else
            {
                secondTimezoneButton.setText(timezoneString2.contains("/")?timezoneString2.substring(timezoneString2.lastIndexOf('/')+1):timezoneString2);
            }

            if(timezoneString3==null)
            {
                thirdTimezoneButton.setText(R.string.timezone);
            }else
            {
                thirdTimezoneButton.setText(timezoneString3.contains("/")?timezoneString3.substring(timezoneString3.lastIndexOf('/')+1):timezoneString3);
            }
        }


    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {

        SharedPreferences sp=getContext().getSharedPreferences("prefs",Context.MODE_PRIVATE);

        digitalHourView = requireActivity().findViewById(R.id.digital1Activity);
        digitalMinuteClock = requireActivity().findViewById(R.id.digital2Activity);
        weekClock = requireActivity().findViewById(R.id.week_textActivity);

        horizHourClock = requireActivity().findViewById(R.id.digital1Activity_horiz);
        horizMinuteClock = requireActivity().findViewById(R.id.digital2Activity_horiz);
        horizWeekClock = requireActivity().findViewById(R.id.week_textActivity_horiz);

        // requireView works here because onViewCreated runs after the sheet's view exists.
        oneDigitSwitch =  requireView().findViewById(R.id.one_digit_switch);
        boldHourButton =  requireView().findViewById(R.id.bold_hour_switch);
        boldMinuteButton =  requireView().findViewById(R.id.bold_minute_switch);
        boldDateButton =  requireView().findViewById(R.id.bold_date_switch);
        secondClockButton =  requireView().findViewById(R.id.second_clock_switch);
        thirdClockButton =  requireView().findViewById(R.id.third_clock_switch);
        firstTimezoneButton =  requireView().findViewById(R.id.first_clock_timezone_button);
        secondTimezoneButton =  requireView().findViewById(R.id.second_clock_timezone_button);
        thirdTimezoneButton =  requireView().findViewById(R.id.third_clock_timezone_button);


        // Both extra clocks start unchecked when no state has been saved.
        secondClockButton.setChecked(sp.getBoolean("second_clock_analog_switch_state",false));
        thirdClockButton.setChecked(sp.getBoolean("third_clock_analog_switch_state",false));


        // Check the saved hour position chip and notify the group's listener
        ChipGroup toggleGroup =requireView().findViewById(R.id.hour_position_toggleGroup);
        // The middle chip is the default when no position has been saved.
        final int checkedToggle = sp.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle);
        // Checking the saved chip also notifies the group's state-change listener. If the saved id
        // is not a chip in this group, nothing is checked.
        toggleGroup.check(checkedToggle);


        // These fields are assigned after the check call above, so anything run during that call
        // still sees their earlier values.
        this.middleHourChip = requireView().findViewById(R.id.middle_hour_toggle);
        this.topHourChip = requireView().findViewById(R.id.top_hour_toggle);
        this.bottomHourChip = requireView().findViewById(R.id.bottom_hour_toggle);
        this.leftHourChip = requireView().findViewById(R.id.left_hour_toggle);
        this.rightHourChip = requireView().findViewById(R.id.right_hour_toggle);

        boldHourButton.setChecked(sp.getBoolean("bold_hour_switch_analog",false));
        // Minute bold defaults to true, while hour and date default to false.
        boldMinuteButton.setChecked(sp.getBoolean("bold_minute_switch_analog",true));
        boldDateButton.setChecked(sp.getBoolean("bold_date_switch_analog",false));


        this.dateFormatEdit=requireView().findViewById(R.id.edit_text_button);
        // The saved pattern text is shown for editing, with "EE d" for the date and "hh" for the
        // hour when nothing is saved.
        this.dateFormatEdit.setText(sp.getString("keyButtonTextAnalog","EE d"));

        this.hourFormatEdit=requireView().findViewById(R.id.edit_text_button2);
        this.hourFormatEdit.setText(sp.getString("hour_format_analog","hh"));

        LinearLayout textView=getView().findViewById(R.id.timezone_title_container);
        LinearLayout textView2=getView().findViewById(R.id.timezone_container);

        // 31 is the value of Build.VERSION_CODES.S, the same level tested in onResume.
        if(Build.VERSION.SDK_INT >=31)
        {
            textView.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
        }else
        {
            textView.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
        }


        // The third argument selects the action inside AnalogStyleClickListener. In this method
        // the codes 0 to 21 are each given to exactly one control: 9 to apply, 17 to 21 to the
        // toggles, 0 to 6 to the date formats, and 7, 8 and 10 to 16 to the hour formats.
        requireView().findViewById(R.id.apply_date_style).setOnClickListener(new AnalogStyleClickListener(this, sp, 9));

        final MaterialCardView oneDigitHourSwitchLayout =  requireView().findViewById(R.id.one_digitHourSwitch_layout);
        // The card layout is handed to the toggle listener together with mode 1.
        oneDigitSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, sp,oneDigitHourSwitchLayout,1));


        boldHourButton.setOnClickListener(new AnalogStyleClickListener(this,sp,17));
        boldMinuteButton.setOnClickListener(new AnalogStyleClickListener(this,sp,18));
        boldDateButton.setOnClickListener(new AnalogStyleClickListener(this,sp,19));
        secondClockButton.setOnClickListener(new AnalogStyleClickListener(this,sp,20));
        thirdClockButton.setOnClickListener(new AnalogStyleClickListener(this,sp,21));

        // The slot numbers do not follow button order: the first button uses 1, the second 2, and
        // the third 0.
        firstTimezoneButton.setOnClickListener(new TimeZoneClickListener(this,1));
        secondTimezoneButton.setOnClickListener(new TimeZoneClickListener(this,2));
        thirdTimezoneButton.setOnClickListener(new TimeZoneClickListener(this,0));

        // Unlike onResume, this runs at every API level, so the labels are set even where the rows
        // are hidden.
        final String timezoneString=sp.getString("first_time_zone_analog",Time.getCurrentTimezone());
        final String timezoneString2=sp.getString("dual_time_zone_analog",Time.getCurrentTimezone());
        final String timezoneString3=sp.getString("third_time_zone_analog",Time.getCurrentTimezone());
        if(timezoneString.contains("/"))
        {
            firstTimezoneButton.setText(timezoneString.substring(timezoneString.lastIndexOf('/')+1));
        }else
        {
            firstTimezoneButton.setText(timezoneString);
        }

        // A null value shows the generic timezone string instead of a zone name.
        if(timezoneString2==null)
        {
            secondTimezoneButton.setText(R.string.timezone);
        }else
        {
            if(timezoneString2.contains("/"))
            {
                secondTimezoneButton.setText(timezoneString2.substring(timezoneString2.lastIndexOf('/')+1));
            }else
            {
                secondTimezoneButton.setText(timezoneString2);
            }
        }

        if(timezoneString3==null)
        {
            thirdTimezoneButton.setText(R.string.timezone);
        }else
        {
            if(timezoneString3.contains("/"))
            {
                thirdTimezoneButton.setText(timezoneString3.substring(timezoneString3.lastIndexOf('/')+1));
            }else
            {
                thirdTimezoneButton.setText(timezoneString3);
            }
        }


        // Date format choices use codes 0 to 6.
        getView().findViewById(R.id.eed).setOnClickListener(new AnalogStyleClickListener(this,sp,0));
        getView().findViewById(R.id.dmmm).setOnClickListener(new AnalogStyleClickListener(this,sp,1));
        final View hmFormatButton=getView().findViewById(R.id.hm);
        hmFormatButton.setOnClickListener(new AnalogStyleClickListener(this,sp,2));
        getView().findViewById(R.id.eedmmmm).setOnClickListener(new AnalogStyleClickListener(this,sp,3));
        getView().findViewById(R.id.EEEE).setOnClickListener(new AnalogStyleClickListener(this,sp,4));
        getView().findViewById(R.id.EEdMM).setOnClickListener(new AnalogStyleClickListener(this,sp,5));
        final View defaultButton=getView().findViewById(R.id.s);
        defaultButton.setOnClickListener(new AnalogStyleClickListener(this,sp,6));


        // Hour format choices skip 9, which belongs to the apply button.
        getView().findViewById(R.id.eed_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,7));
        getView().findViewById(R.id.dmmm_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,8));
        getView().findViewById(R.id.hm_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,10));
        getView().findViewById(R.id.eedmmmm_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,11));
        getView().findViewById(R.id.EEEE_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,12));
        getView().findViewById(R.id.EEdMM_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,13));
        getView().findViewById(R.id.s_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,14));
        getView().findViewById(R.id.h_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,15));
        getView().findViewById(R.id.mm_hour).setOnClickListener(new AnalogStyleClickListener(this,sp,16));

        // On API 31+ the defaultButton and hmFormatButton buttons are hidden. Their listeners stay
        // attached, but hidden views get no clicks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            defaultButton.setVisibility(View.GONE);
            hmFormatButton.setVisibility(View.GONE);
        }

    }
}
