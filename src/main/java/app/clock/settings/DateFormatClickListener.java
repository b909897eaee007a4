/*
 * Handles taps in the digital clock settings sheet, with the constructor's index picking one
 * action. The action is one of three kinds: copy the second or third clock switch into
 * preferences, put a preset pattern in the date format field, or close the sheet and relaunch
 * DigitalClockWidgetConfigureActivity. Preset taps only save the field's text under
 * "keyButtonText". Index 7 also pushes that text onto the preview TextClocks before relaunching.
 * Both relaunching indexes (7 and 9) first apply the "first_time_zone" preference to six preview
 * clocks. Each button gets its own instance, and all instances share the sheet's views and the
 * given preferences.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.TextClock;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.R;

public final class DateFormatClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Each value from 0 to 9 has its own case, and any other value,
     * negative ones included, runs the second clock switch branch.
     */
    public final int index;
public final DigitalClockSettingsSheet fragment;
public final SharedPreferences prefs;
    public DateFormatClickListener(DigitalClockSettingsSheet fragment, SharedPreferences prefs, int index) {
	this.index = index;
        this.fragment = fragment;
this.prefs = prefs;
    }


	@Override
	public void onClick(View view) {
		switch(index){
			case 0:
		// Reads the switch's current checked state and saves it with the matching visibility:
		// checked saves true and VISIBLE, unchecked saves false and GONE.
		if(fragment.thirdClockButton.isChecked()){
            WidgetUtils.setCheckedAndSave(fragment.thirdClockButton, true, prefs, "third_clock_switch_state", true).putInt("third_clock_visibility", View.VISIBLE).apply();
		} else{
            WidgetUtils.setCheckedAndSave(fragment.thirdClockButton, false, prefs, "third_clock_switch_state", false).putInt("third_clock_visibility", View.GONE).apply();
           
		}
				break;
			case 1:
			// Preset patterns use the DateFormat letters that TextClock takes, so "EE d" shows as
			// "Mon 5" in English. The text is only saved here and reaches the preview clocks when
			// index 7 runs.
			fragment.dateFormatInput.setText("EE d");
            WidgetUtils.saveEditTextValue(fragment.dateFormatInput, prefs.edit(), "keyButtonText");	
				break;
			case 2:
			fragment.dateFormatInput.setText("d MMM");
            WidgetUtils.saveEditTextValue(fragment.dateFormatInput, prefs.edit(), "keyButtonText");	
				break;
			case 3:
			fragment.dateFormatInput.setText("hh:mm a");
            WidgetUtils.saveEditTextValue(fragment.dateFormatInput, prefs.edit(), "keyButtonText");	
				break;
			case 4:
			fragment.dateFormatInput.setText("EE , d MMMM");
            WidgetUtils.saveEditTextValue(fragment.dateFormatInput, prefs.edit(), "keyButtonText");	
				break;
			case 5:
			fragment.dateFormatInput.setText("EEEE");
            WidgetUtils.saveEditTextValue(fragment.dateFormatInput, prefs.edit(), "keyButtonText");	
				break;
			case 6:
			fragment.dateFormatInput.setText("EE / d, MM");
            WidgetUtils.saveEditTextValue(fragment.dateFormatInput, prefs.edit(), "keyButtonText");	
				break;
			// The braces give state and i their own scope. Without them, the same names declared
			// again under case 9 would clash inside the switch.
			case 7: {
			TextClock dateCU = (TextClock) fragment.requireActivity().findViewById(R.id.dateStyle_date);
                // Setting both the 12-hour and the 24-hour format makes the pattern show whichever
                // clock mode the device uses.
                dateCU.setFormat12Hour(fragment.dateFormatInput.getText().toString());
               dateCU.setFormat24Hour(fragment.dateFormatInput.getText().toString());
               fragment.weekTextClock.setFormat24Hour(fragment.dateFormatInput.getText().toString());
                fragment.weekTextClock.setFormat12Hour(fragment.dateFormatInput.getText().toString());
               fragment.horizDate.setFormat24Hour(fragment.dateFormatInput.getText().toString());
                fragment.horizDate.setFormat12Hour(fragment.dateFormatInput.getText().toString());
			prefs.edit().putString("keyButtonText", fragment.dateFormatInput.getText().toString()).apply();
			// Falls back to the device's current zone when no first zone has been saved.
			final String tZ = prefs.getString("first_time_zone", Time.getCurrentTimezone());
			            fragment.digital1Clock.setTimeZone(tZ);
            fragment.digital2Clock.setTimeZone(tZ);
			 fragment.horiz1.setTimeZone(tZ);
            fragment.horiz2.setTimeZone(tZ);
			fragment.weekTextClock.setTimeZone(tZ);
			fragment.horizDate.setTimeZone(tZ);
			if (prefs.getInt("third_clock_visibility",
                View.GONE) != View.VISIBLE) {
                prefs.getInt("second_clock_visibility", View.GONE);
            }
            fragment.dismiss();
						// The sheet's saved state travels as the "saved_state" extra. The
						// launching intent's extras are copied over so the new activity sees the
						// same inputs.
						Bundle state = new Bundle();
            fragment.onSaveInstanceState(state);
            Intent i = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
            i.putExtras(fragment.requireActivity().getIntent());
            i.putExtra("saved_state", state);
            // CLEAR_TOP reuses an existing DigitalClockWidgetConfigureActivity in the task and
            // closes everything above it, instead of stacking another copy. The launcher's widget id
            // and its pending result go on to the new copy.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            fragment.startActivity(i);
            fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
			}
			case 8:
			fragment.dateFormatInput.setText("s");
            WidgetUtils.saveEditTextValue(fragment.dateFormatInput, prefs.edit(), "keyButtonText");
				break;
			case 9:
					// Same close-and-relaunch path as index 7, but it leaves the date format and
					// "keyButtonText" untouched.
					final String timeZone = prefs.getString("first_time_zone", Time.getCurrentTimezone());
            fragment.digital1Clock.setTimeZone(timeZone);
            fragment.digital2Clock.setTimeZone(timeZone);
			 fragment.horiz1.setTimeZone(timeZone);
            fragment.horiz2.setTimeZone(timeZone);
			fragment.weekTextClock.setTimeZone(timeZone);
			fragment.horizDate.setTimeZone(timeZone);
			if (prefs.getInt("third_clock_visibility",
                View.GONE) != View.VISIBLE) {
                prefs.getInt("second_clock_visibility", View.GONE);
            }
			fragment.dismiss();
			
						Bundle state = new Bundle();
            fragment.onSaveInstanceState(state);
            Intent i = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
            i.putExtras(fragment.requireActivity().getIntent());
            i.putExtra("saved_state", state);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
            fragment.startActivity(i);
            fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				break;
			default:
		if(fragment.secondClockButton.isChecked()){
            WidgetUtils.setCheckedAndSave(fragment.secondClockButton, true, prefs, "second_clock_switch_state", true).putInt("second_clock_visibility", View.VISIBLE).apply();
		} else{
            WidgetUtils.setCheckedAndSave(fragment.secondClockButton, false, prefs, "second_clock_switch_state", false).putInt("second_clock_visibility", View.GONE).apply();
		}
				break;
		}
	}
}
