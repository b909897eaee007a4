/*
 * Applies the digital clock size slider to the clock previews and saves it. Each change sets text
 * sizes on both clock parts, their horizontal twins and the two animated separators, stores the
 * value as a string preference and shows a shortened label. It then writes padding preferences
 * chosen by whether the saved widget layout is weath_digital, reads them back and applies them to
 * the preview views.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class ClockSizeListener implements Slider.OnChangeListener {
    public final DigitalClockSizeSheet fragment;
    public final SharedPreferences preferences;

    public ClockSizeListener(DigitalClockSizeSheet fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onValueChange(Slider slider, float v, boolean t) {
        updateClockSize();
    }

    public final void updateClockSize() {
        DigitalClockSizeSheet fragment = this.fragment;
        // The one-argument setTextSize calls below use scaled sp units and run after these, so
        // they replace these pixel sizes on the same two views.
        fragment.digitalClock1.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.clockSizeSlider.getValue());
        fragment.digitalClock1Horiz.setTextSize(TypedValue.COMPLEX_UNIT_PX, fragment.clockSizeSlider.getValue());
        String newValue = String.valueOf(fragment.clockSizeSlider.getValue());
        SharedPreferences prefs = preferences;
        // Saved as a string, so the later read parses it back with Float.parseFloat and falls back
        // to "70" if the key is absent.
        prefs.edit().putString("cv12", newValue).apply();

        fragment.digitalClock1.setTextSize(fragment.clockSizeSlider.getValue());
        fragment.digitalClock2.setTextSize(fragment.clockSizeSlider.getValue());
        fragment.digitalClock1Horiz.setTextSize(fragment.clockSizeSlider.getValue());
        fragment.digitalClock2Horiz.setTextSize(fragment.clockSizeSlider.getValue());

        // The separators sit in the activity's layout, not the sheet's, and getActivity() returns
        // null once the sheet is detached.
        TextView animatedSeparatorBold = fragment.getActivity().findViewById(R.id.animated_separator_bold);
        TextView animatedSeparatorTransparent = fragment.getActivity().findViewById(R.id.animated_separator_transparent);
        animatedSeparatorBold.setTextSize(fragment.clockSizeSlider.getValue());
        animatedSeparatorTransparent.setTextSize(fragment.clockSizeSlider.getValue());

        // Update TextView
        TextView textView = fragment.requireView().findViewById(R.id.clock_size_percent);
        // Caps the label at four characters. For example, 55.25 gives "55.25", which becomes
        // "55.2", and 70.0 gives "70.0", which stays whole.
        int length = newValue.length();
        String text = newValue.substring(0, Math.min(4, length));
        textView.setText(text);

        float digitalClockWidgetSize = Float.parseFloat(prefs.getString("cv12", "70"));

        Resources res = fragment.requireActivity().getResources();
        String widgetBackgroundShape = res.getResourceEntryName(R.drawable.widget_backk);
        int dynamicBackground = res.getIdentifier(prefs.getString("widget_backgroundShape", widgetBackgroundShape), "drawable", "twelve.clock.mibrahim");
        // The saved layout name defaults to digital_clock_widget's entry name and is resolved to
        // an id. An unknown name gives 0 and takes the else branch.
        int whichWidgetLayout = fragment.getResources().getIdentifier(prefs.getString("widget_layout", fragment.getResources().getResourceEntryName(R.layout.digital_clock_widget)), "layout", "twelve.clock.mibrahim");
        if (whichWidgetLayout == R.layout.weath_digital) {
            // Sizes up to and including 55 pick 80, and larger ones pick 180. For example, 60.0
            // gives 180 for all three padding keys.
            boolean padding = digitalClockWidgetSize <= 55;
            SharedPreferences.Editor editor = prefs.edit();
            float paddingValue = padding ? 80 : 180;
            editor = WidgetUtils.saveFloatPref(editor, "digital1_activity_paddingLeft", paddingValue, prefs);
            editor = WidgetUtils.saveFloatPref(editor, "digital2_activity_paddingRight", paddingValue, prefs);
            editor.putFloat("weekText_activity_paddingRight", paddingValue).apply();
        } else {
            // Every other layout stores zero for all three paddings, each through its own editor
            // and apply().
            prefs.edit().putFloat("digital1_activity_paddingLeft", 0).apply();
            prefs.edit().putFloat("digital2_activity_paddingRight", 0).apply();
            prefs.edit().putFloat("weekText_activity_paddingRight", 0).apply();
        }

        // The small clock paddings are only read here and default to 0 when never saved.
        float smallDigital1ClockPaddingNew = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
        float smallDigital2ClockPaddingNew = prefs.getFloat("smallDigital2ClockPaddingNew", 0);
        float digital1_activity_paddingLeft = prefs.getFloat("digital1_activity_paddingLeft", 0);
        float digital2_activity_paddingRight = prefs.getFloat("digital2_activity_paddingRight", 0);
        float weekText_activity_paddingRight = prefs.getFloat("weekText_activity_paddingRight", 0);

        // Stored floats are truncated to int pixels. digitalClock1 gets left and bottom padding,
        // digitalClock2 gets right and bottom, and the week text gets only right.
        fragment.digitalClock1.setPadding((int) digital1_activity_paddingLeft, 0, 0, (int) smallDigital1ClockPaddingNew);
        fragment.digitalClock2.setPadding(0, 0, (int) digital2_activity_paddingRight, (int) smallDigital2ClockPaddingNew);
        fragment.weekText.setPadding(0, 0, (int) weekText_activity_paddingRight, 0);
    }
}
