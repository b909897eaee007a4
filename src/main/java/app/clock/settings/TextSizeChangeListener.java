/*
 * Keeps the date preview text sizes, the saved date size and its label in step with the sheet's
 * sliders. Every slider change calls applyTextSize, whatever its value or source, and
 * applyTextSize reads the sliders directly rather than the callback's arguments.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class TextSizeChangeListener implements Slider.OnChangeListener {

    public final DigitalClockSizeSheet sheet;
    public final SharedPreferences sp;

    public TextSizeChangeListener(DigitalClockSizeSheet fragment,
                                  SharedPreferences sp) {
        this.sheet = fragment;
        this.sp = sp;
    }

    @Override
    public void onValueChange(final Slider slider, final float value, final boolean fromUser) {
        applyTextSize();
    }

    /**
     * Can also be called on its own, but the sheet's view must exist, since the label is found
     * with requireView().
     */
    public void applyTextSize() {
        sheet.weekText.setTextSize(TypedValue.COMPLEX_UNIT_PX, sheet.alarmSizeSlider.getValue());
        sheet.weekTextHoriz.setTextSize(TypedValue.COMPLEX_UNIT_PX, sheet.alarmSizeSlider.getValue());

        String d = String.valueOf(sheet.dateSizeSlider.getValue());
        // The date size is saved as float text under "cv13", for example "14.0".
        sp.edit().putString("cv13", d).apply();
        // The one-argument setTextSize reads its value as scaled pixels (sp), and these calls come
        // after the pixel-unit calls above, so the date slider's value is the size the views end
        // with.
        sheet.weekText.setTextSize(sheet.dateSizeSlider.getValue());
        sheet.weekTextHoriz.setTextSize(sheet.dateSizeSlider.getValue());
        TextView date_percent = sheet.requireView().findViewById(R.id.date_size_percent);
        // This keeps at most four characters. For example, 7.25f
        // gives "7.25", which is kept whole.
        String dateform = d.substring(0, Math.min(4, d.length()));
        // Longer values are cut, not rounded: 100.0f gives "100.".
        date_percent.setText(dateform);
    }
}
