/*
 * Bottom sheet for the digital clock's hour format, bold styles, date format, alarm and separator
 * toggles, and three time zones, inflating one of two layouts chosen by an argument. onViewCreated
 * binds the sheet's own controls plus clock preview views from the host activity, and restores
 * each control from the "prefs" file. It also sets the hour pattern on the previews and writes
 * hour_format. Finally it attaches listener objects that receive this sheet, usually the
 * preferences, and an integer code selecting their action. onResume refreshes the three time zone
 * button labels from preferences each time the sheet resumes.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.format.Time;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.R;

public class DigitalClockSettingsSheet extends BottomSheetDialogFragment {
    /**
     * Preview views found in the host activity's layout rather than in this sheet. The horiz
     * fields are their counterparts in the horizontal layout.
     */
    public TextClock digital1Clock, digital2Clock, weekTextClock;
    public TextClock horiz1, horiz2, horizDate;
    public TextView alarmText, alarmTextHoriz;
    /**
     * Controls inside this sheet's own view. Like every field here, they are bound in
     * onViewCreated and stay null before it runs.
     */
    public EditText dateFormatInput;
    public Switch oneDigitSwitch;
    public Switch nextAlarmSwitch, separatorAnimationSwitch;
    public MaterialButton boldHourButton;
    public MaterialButton boldMinuteButton;
    public MaterialButton boldDateButton;
    public MaterialButton secondClockButton;
    public MaterialButton thirdClockButton;
    public MaterialButton firstTimezoneButton;
    public MaterialButton secondTimezoneButton;
    public MaterialButton thirdTimezoneButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The date style layout is the fallback when there are no arguments or the origin code is
        // neither 1 nor 2.
        View view = inflater.inflate(R.layout.digital_clock_date_style, container, false);
        // getArguments() is null when the sheet was created without arguments, which keeps the
        // fallback.
        Bundle args = super.getArguments();
        if (args != null) {
            // Code 1, also the default for a missing key, keeps the date style layout. Code 2
            // replaces it with the time zones layout.
            int originActivity = args.getInt("origin_formats_or_timezones", 1);
            if (originActivity == 1) {
                view = inflater.inflate(R.layout.digital_clock_date_style, container, false);
            }
            if (originActivity == 2) {
                view = inflater.inflate(R.layout.digital_clock_timezones, container, false);
            }
        }

        return view;
    }


    @Override
    public final void onResume() {
        // onResume runs after onViewCreated in the fragment lifecycle, so the timezone button
        // fields are already bound here.
        super.onResume();

        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // A missing key yields the device's current zone id, such as "Europe/Paris", rather than
        // null.
        String timeZone_1 = prefs.getString("first_time_zone", Time.getCurrentTimezone());

        String timeZone_2 = prefs.getString("dual_time_zone", Time.getCurrentTimezone());

        String timeZone_3 = prefs.getString("third_time_zone", Time.getCurrentTimezone());

        // Without a saved time zone, show the generic label; otherwise show the part after the last "/".
        if (timeZone_1 == null) {
            firstTimezoneButton.setText(R.string.timezone);
        } else {
            if (timeZone_1.contains("/")) {
                // Keeps only the segment after the last "/". For example, "Europe/London" becomes
                // "London", and "America/Argentina/Buenos_Aires" becomes "Buenos_Aires".
                timeZone_1 = timeZone_1.substring(timeZone_1.lastIndexOf('/') + 1);
            }
            firstTimezoneButton.setText(timeZone_1);
        }
        if (timeZone_2 == null) {
            secondTimezoneButton.setText(R.string.timezone);
        } else {
            if (timeZone_2.contains("/")) {
                // Same shortening as the first zone. An id without "/", such as "UTC", is shown as
                // stored.
                timeZone_2 = timeZone_2.substring(timeZone_2.lastIndexOf('/') + 1);
                secondTimezoneButton.setText(timeZone_2);
            } else {
                secondTimezoneButton.setText(timeZone_2);
            }
        }
        if (timeZone_3 == null) {
            thirdTimezoneButton.setText(R.string.timezone);
        } else {
            if (timeZone_3.contains("/")) {
                timeZone_3 = timeZone_3.substring(timeZone_3.lastIndexOf('/') + 1);
                thirdTimezoneButton.setText(timeZone_3);
            } else {
                thirdTimezoneButton.setText(timeZone_3);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // These lookups go through the activity, so the sheet needs a host whose layout has these
        // ids. A missing id leaves the field null.
        digital1Clock = requireActivity().findViewById(R.id.digital1Activity);
        digital2Clock = requireActivity().findViewById(R.id.digital2Activity);
        weekTextClock = requireActivity().findViewById(R.id.week_textActivity);
        horiz1 = requireActivity().findViewById(R.id.digital1Activity_horiz);
        horiz2 = requireActivity().findViewById(R.id.digital2Activity_horiz);
        horizDate = requireActivity().findViewById(R.id.week_textActivity_horiz);
        alarmText = requireActivity().findViewById(R.id.alarm_text);
        alarmTextHoriz = requireActivity().findViewById(R.id.alarm_text_horiz);
        // From here on, controls come from the sheet's own inflated view.
        oneDigitSwitch = requireView().findViewById(R.id.one_digit_switch);
        boldHourButton = requireView().findViewById(R.id.bold_hour_switch);
        boldMinuteButton = requireView().findViewById(R.id.bold_minute_switch);
        boldDateButton = requireView().findViewById(R.id.bold_date_switch);
        nextAlarmSwitch = requireView().findViewById(R.id.next_alarm_switch);
        separatorAnimationSwitch = requireView().findViewById(R.id.separator_animation_switch);
        secondClockButton = requireView().findViewById(R.id.second_clock_switch);
        thirdClockButton = requireView().findViewById(R.id.third_clock_switch);
        firstTimezoneButton = requireView().findViewById(R.id.first_clock_timezone_button);
        secondTimezoneButton = requireView().findViewById(R.id.second_clock_timezone_button);
        thirdTimezoneButton = requireView().findViewById(R.id.third_clock_timezone_button);

        // When nothing is saved, the bold, next alarm, extra clock and one-digit toggles start
        // unchecked, and the separator animation toggle starts checked.
        boolean boldHourBackgroundState = prefs.getBoolean("bold_hour_switch", false);
        boldHourButton.setChecked(boldHourBackgroundState);
        boolean boldMinuteBackgroundState = prefs.getBoolean("bold_minute_switch", false);
        boldMinuteButton.setChecked(boldMinuteBackgroundState);
        boolean boldDateBackgroundState = prefs.getBoolean("bold_date_switch", false);
        boldDateButton.setChecked(boldDateBackgroundState);

        dateFormatInput = requireView().findViewById(R.id.edit_text_button);
        // The saved date pattern, or "EE d" when none is saved, is placed in the input for
        // editing.
        String getKeyButtonText = prefs.getString("keyButtonText", "EE d");
        dateFormatInput.setText(getKeyButtonText);

        boolean nextAlarmSwitchState = prefs.getBoolean("next_alarm_switch_state", false);
        nextAlarmSwitch.setChecked(nextAlarmSwitchState);

        boolean separatorAnimationSwitchState = prefs.getBoolean("separator_animation_switch_state", true);
        separatorAnimationSwitch.setChecked(separatorAnimationSwitchState);

        boolean secondClockSwitchState = prefs.getBoolean("second_clock_switch_state", false);
        secondClockButton.setChecked(secondClockSwitchState);

        boolean thirdClockSwitchState = prefs.getBoolean("third_clock_switch_state", false);
        thirdClockButton.setChecked(thirdClockSwitchState);

        Resources res = getResources();
        String widgetLayout = res.getResourceEntryName(R.layout.digital_clock_widget);
        // Saved layout names resolve in package "twelve.clock.mibrahim". An unknown name gives 0,
        // which matches neither layout, so the switch is hidden.
        int whichWidgetLayout = res.getIdentifier(prefs.getString("widget_layout", widgetLayout), "layout", "twelve.clock.mibrahim");
        // Only the horizontal and left-aligned widget layouts offer the separator animation
        // toggle.
        if (whichWidgetLayout == R.layout.digital_clock_widget_horiz || whichWidgetLayout == R.layout.digital_clock_widget_left_align) {
            separatorAnimationSwitch.setVisibility(View.VISIBLE);
        } else {
            separatorAnimationSwitch.setVisibility(View.GONE);
        }

        View keyButton = requireView().findViewById(R.id.apply_date_style);
        // DateFormatClickListener serves many controls in this method. Its third argument picks
        // the action, and codes 0 to 10 are each used exactly once.
        keyButton.setOnClickListener(new DateFormatClickListener(this, prefs, 7));

        View timezones_apply = requireView().findViewById(R.id.timezones_apply);
        timezones_apply.setOnClickListener(new DateFormatClickListener(this, prefs, 9));

        Resources resources1 = getResources();
        String digital1_layout = resources1.getResourceEntryName(R.layout.digital1_default);
        // Each preview part's saved layout name, defaulting to its *_default layout, is resolved
        // to an id that is passed to the listeners below.
        int whichDigital1Layout = resources1.getIdentifier(prefs.getString("digital1_resource", digital1_layout), "layout", "twelve.clock.mibrahim");
        Resources resources2 = getResources();
        String digital2_layout = resources2.getResourceEntryName(R.layout.digital2_default);
        int whichDigital2Layout = resources2.getIdentifier(prefs.getString("digital2_resource", digital2_layout), "layout", "twelve.clock.mibrahim");
        Resources resources3 = getResources();
        String weekText_layout = resources3.getResourceEntryName(R.layout.week_text_default);
        int whichWeekTextLayout = resources3.getIdentifier(prefs.getString("week_text_resource", weekText_layout), "layout", "twelve.clock.mibrahim");

        boolean oneDigitSwitchState = prefs.getBoolean("one_digit_state", false);
        oneDigitSwitch.setChecked(oneDigitSwitchState);

        String hourPattern;
        // The switch was just set from one_digit_state, so this reads the saved choice. When on,
        // hours show without a leading zero, 9 rather than 09: "h" is saved as hour_format, and a
        // cursive digital1 layout gets " h " with a space on each side.
        if (oneDigitSwitch.isChecked()) {
            Resources res2 = requireActivity().getResources();
            String widgetLayout2 = res2.getResourceEntryName(R.layout.digital_clock_widget);
            int whichWidgetLayout2 = res2.getIdentifier(prefs.getString("widget_layout", widgetLayout2), "layout", "twelve.clock.mibrahim");
            hourPattern = "h";
            // Both widget layout cases save the same hour_format and apply the same cursive
            // spacing rule.
            if (whichWidgetLayout2 == R.layout.digital_clock_widget_horiz) {
                // hour_format is rewritten on every view creation, so it mirrors the switch even
                // when nothing was toggled.
                prefs.edit().putString("hour_format", "h").apply();
                if (whichDigital1Layout == R.layout.digital1_cursive) {
                    digital1Clock.setFormat12Hour(" h ");
                } else {
                    digital1Clock.setFormat12Hour("h");
                }
            } else {
                prefs.edit().putString("hour_format", "h").apply();
                if (whichDigital1Layout == R.layout.digital1_cursive) {
                    digital1Clock.setFormat12Hour(" h ");
                } else {
                    digital1Clock.setFormat12Hour("h");
                }
            }
        } else {
            Resources res2 = requireActivity().getResources();
            String widgetLayout2 = res2.getResourceEntryName(R.layout.digital_clock_widget);
            int whichWidgetLayout2 = res2.getIdentifier(prefs.getString("widget_layout", widgetLayout2), "layout", "twelve.clock.mibrahim");
            // When off, the zero-padded "hh" pattern is used, for example 09, with the same
            // cursive spacing rule.
            hourPattern = "hh";
            if (whichWidgetLayout2 == R.layout.digital_clock_widget_horiz) {
                prefs.edit().putString("hour_format", "hh").apply();
                if (whichDigital1Layout == R.layout.digital1_cursive) {
                    digital1Clock.setFormat12Hour(" hh ");
                } else {
                    digital1Clock.setFormat12Hour("hh");
                }
            } else {
                prefs.edit().putString("hour_format", "hh").apply();
                if (whichDigital1Layout == R.layout.digital1_cursive) {
                    digital1Clock.setFormat12Hour(" hh ");
                } else {
                    digital1Clock.setFormat12Hour("hh");
                }
            }
        }
        // The horizontal preview takes the bare pattern with no cursive spacing, whichever
        // digital1 layout is saved.
        horiz1.setFormat12Hour(hourPattern);
        // Registered after setChecked above, so restoring the saved state does not fire this
        // listener.
        oneDigitSwitch.setOnCheckedChangeListener(new HourFormatSwitchListener(this, prefs, whichDigital1Layout));

        // The last argument picks the target part (0 hour, 1 minute, 2 date), each paired with
        // that part's layout id.
        boldHourButton.setOnClickListener(new FontStyleClickListener(this, prefs, whichDigital1Layout, 0));
        boldMinuteButton.setOnClickListener(new FontStyleClickListener(this, prefs, whichDigital2Layout, 1));
        boldDateButton.setOnClickListener(new FontStyleClickListener(this, prefs, whichWeekTextLayout, 2));

        // Also set after the saved states were restored, so the restore does not fire them. Code 0
        // is the next alarm switch and 1 the separator animation switch.
        nextAlarmSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(this, prefs, 0));
        separatorAnimationSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(this, prefs, 1));
        // The two extra clock buttons reuse DateFormatClickListener with codes 10 and 0.
        secondClockButton.setOnClickListener(new DateFormatClickListener(this, prefs, 10));
        thirdClockButton.setOnClickListener(new DateFormatClickListener(this, prefs, 0));

        // TimeZoneClickListener2 gets only this sheet and a slot index from 0 to 2, not the
        // preferences.
        firstTimezoneButton.setOnClickListener(new TimeZoneClickListener2(this, 0));
        secondTimezoneButton.setOnClickListener(new TimeZoneClickListener2(this, 1));
        thirdTimezoneButton.setOnClickListener(new TimeZoneClickListener2(this, 2));

        // Same keys and defaults as onResume, read here so the labels are set as soon as the view
        // is built.
        String timeZone_1 = prefs.getString("first_time_zone", Time.getCurrentTimezone());

        String timeZone_2 = prefs.getString("dual_time_zone", Time.getCurrentTimezone());

        String timeZone_3 = prefs.getString("third_time_zone", Time.getCurrentTimezone());

        // Same shortening as in onResume(): "Asia/Tokyo" shows as "Tokyo".
        if (timeZone_1.contains("/")) {
            String shortenedtimeZone_1 = timeZone_1.substring(timeZone_1.lastIndexOf('/') + 1);
            firstTimezoneButton.setText(shortenedtimeZone_1);
        } else {
            firstTimezoneButton.setText(timeZone_1);
        }
        if (timeZone_2 == null) {
            secondTimezoneButton.setText(R.string.timezone);
        } else {
            if (timeZone_2.contains("/")) {
                String shortenedtimeZone_2 = timeZone_2.substring(timeZone_2.lastIndexOf('/') + 1);
                secondTimezoneButton.setText(shortenedtimeZone_2);
            } else {
                secondTimezoneButton.setText(timeZone_2);
            }
        }
        if (timeZone_3 == null) {
            thirdTimezoneButton.setText(R.string.timezone);
        } else {
            if (timeZone_3.contains("/")) {
                String shortenedtimeZone_3 = timeZone_3.substring(timeZone_3.lastIndexOf('/') + 1);
                thirdTimezoneButton.setText(shortenedtimeZone_3);
            } else {
                thirdTimezoneButton.setText(timeZone_3);
            }
        }

        // The preset date rows map to DateFormatClickListener codes 1 to 6 in order, and the last
        // row maps to code 8.
        View eedd = getView().findViewById(R.id.eed);
        eedd.setOnClickListener(new DateFormatClickListener(this, prefs, 1));
        View dmm = getView().findViewById(R.id.dmmm);
        dmm.setOnClickListener(new DateFormatClickListener(this, prefs, 2));
        View hm1 = getView().findViewById(R.id.hm);
        hm1.setOnClickListener(new DateFormatClickListener(this, prefs, 3));
        View ddmm = getView().findViewById(R.id.eedmmmm);
        ddmm.setOnClickListener(new DateFormatClickListener(this, prefs, 4));
        View dddd = getView().findViewById(R.id.EEEE);
        dddd.setOnClickListener(new DateFormatClickListener(this, prefs, 5));
        View dmm2 = getView().findViewById(R.id.EEdMM);
        dmm2.setOnClickListener(new DateFormatClickListener(this, prefs, 6));
        View sec = getView().findViewById(R.id.s);
        sec.setOnClickListener(new DateFormatClickListener(this, prefs, 8));

    }
}
