/*
 * Runs on every value change, whether from the user or from code, since fromUser is not checked.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

// Stores the padding slider value, applies it as bottom padding to both clock
// previews and shows it in the first_spacing_percent label.
public final class PaddingSliderListener2 implements Slider.OnChangeListener
{
    public final DigitalClockSizeSheet fragment;
    public final SharedPreferences prefs;

    public PaddingSliderListener2(DigitalClockSizeSheet fragment, SharedPreferences prefs)
    {
        this.fragment = fragment;
        this.prefs = prefs;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser)
    {
        // Ignores the value parameter and reads digitalPadding1Slider instead.
        applyPaddingFromSlider();
    }


    /**
     * Casts truncate toward zero, so 12.75 gives 12 px of bottom padding; the label keeps at most
     * four characters, so 12.75 shows as 12.7 and 5.0 as 5.0.
     */
    public final void applyPaddingFromSlider()
    {
        float paddingValue = fragment.digitalPadding1Slider.getValue();
        prefs.edit().putFloat("smallDigital1ClockPaddingNew", paddingValue).apply();

        // Top and right padding become 0 and left comes from digital1_activity_paddingLeft,
        // default 0, replacing any earlier padding on both previews.
        fragment.digitalClock1.setPadding(
            (int) prefs.getFloat("digital1_activity_paddingLeft", 0f), 0, 0,
            (int) paddingValue);

        fragment.digitalClock1Horiz.setPadding(
            (int) prefs.getFloat("digital1_activity_paddingLeft", 0f), 0, 0,
            (int) paddingValue);

        ((TextView)fragment.requireView().findViewById(R.id.first_spacing_percent))
            .setText(String.valueOf(paddingValue).substring(0, Math.min(4, String.valueOf(paddingValue).length())));
    }

}
