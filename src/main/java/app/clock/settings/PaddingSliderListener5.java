/*
 * Stores and previews the digital clock's top padding while a size sheet slider moves. Each change
 * calls applyPadding. It saves the value, pads the clock view that belongs to the saved widget
 * layout, and prints a short form of the number in a label.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class PaddingSliderListener5 implements Slider.OnChangeListener {
    public final DigitalClockSizeSheet fragment;
public final SharedPreferences prefs;
    public PaddingSliderListener5(DigitalClockSizeSheet fragment, SharedPreferences prefs) {
        this.fragment = fragment;
this.prefs = prefs;
    }


	@Override
	public void onValueChange(Slider slider, float value, boolean fromUser) {
		// The callback's value is not used; applyPadding reads alarmPaddingSlider itself.
		applyPadding();
	}
	
	public void applyPadding(){
		// The same float is cut to an int for the padding (12.7 becomes 12) and to at most four
		// characters for the label (123.75 shows "123.").
		float numb = fragment.alarmPaddingSlider.getValue();
		        prefs.edit().putFloat("digital1_paddingTop", numb).apply();  
		 
		        final String layout = prefs.getString("widget_layout", fragment.getResources().getResourceEntryName(R.layout.digital_clock_widget)); 
            	
            	// Turns the saved layout name back into a resource id. A name with no matching
            	// layout gives 0 and takes the default branch.
            	int value = fragment.getResources().getIdentifier(layout, "layout", "twelve.clock.mibrahim");
		 switch (value) {
        default:
        // Default shares this case, so any unmatched id pads both clocks using the saved left and
        // bottom values.
        case R.layout.digital_clock_widget:
        	fragment.digitalClock1.setPadding((int)prefs.getFloat("digital1_activity_paddingLeft",
				0), (int) numb, 0, (int)prefs.getFloat("smallDigital1ClockPaddingNew",0));
            fragment.digitalClock1Horiz.setPadding((int)prefs.getFloat("digital1_activity_paddingLeft",
				0), (int) numb, 0, (int)prefs.getFloat("smallDigital1ClockPaddingNew",0));
            break;
        case R.layout.digital_clock_widget_horiz_with_shapes_2:
           ((LinearLayout) fragment.requireActivity().findViewById(R.id.hourAndMinute_layout)).setPadding(0, (int) numb, 0, (int) fragment.digitalPadding2Slider.getValue());break;
		case R.layout.digital_clock_widget_left_align:
		case R.layout.digital_clock_widget_horiz:
        ((LinearLayout) fragment.requireActivity().findViewById(R.id.analog_clock_dial_default_black)).setPadding(0, (int) numb, 0, (int) fragment.digitalPadding2Slider.getValue());
		break; 
		}
	    ((TextView) fragment.requireView().findViewById(R.id.alarm_spacing_percent)).setText(String.valueOf(numb).substring(0, Math.min(4, String.valueOf(numb).length())));
}
}
