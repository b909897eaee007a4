/*
 * Saves the analog padding slider's value and applies it to the clock preview in a
 * ClockSizeSheetFragment each time the slider moves. On API 31 and above, it draws the hour and
 * minute hand drawables, chosen by name from preferences, into square bitmaps inset by the
 * padding. It then passes those bitmaps to the fragment's analog clock as icons. On older versions
 * it sets the padding of the clock layout instead. As a side effect it also writes the fragment's
 * time, defaultPadding and defaultSize fields.
 */
package app.clock.settings;

import androidx.core.content.ContextCompat;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.format.Time;
import android.util.TypedValue;

import com.google.android.material.slider.Slider;

import java.util.Calendar;

import twelve.clock.mibrahim.R;

public final class ClockPaddingSliderListener implements Slider.OnChangeListener {
    public final ClockSizeSheetFragment fragment;
    public final SharedPreferences prefs;

    public ClockPaddingSliderListener(ClockSizeSheetFragment clockSizeSheetFragment, SharedPreferences sharedPreferences) {
        this.fragment = clockSizeSheetFragment;
        this.prefs = sharedPreferences;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        // The slider and value arguments are ignored; the method reads the slider from the
        // fragment, so it can also be called directly to reapply the stored state.
        applyPaddingAndHands();
    }

    public final void applyPaddingAndHands() {
        SharedPreferences sharedPreferences = this.prefs;
        ClockSizeSheetFragment clockSizeSheetFragment = this.fragment;
        // The value is truncated to an int before saving, so 12.7 is stored as 12. It is saved
        // before the version branch, so both paths persist it.
        sharedPreferences.edit().putInt("analog_layout_simple_padding", (int) clockSizeSheetFragment.analogPaddingSlider.getValue()).apply();
        if (Build.VERSION.SDK_INT >= 31) {
            // The hands are redrawn into 310dp bitmaps, shrunk by the padding value
            int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, clockSizeSheetFragment.requireActivity().getResources().getDisplayMetrics()) + 0.5f);
            int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, clockSizeSheetFragment.requireActivity().getResources().getDisplayMetrics()) + 0.5f);
            int centerX = width / 2;
            int centerY = height / 2;
            // The seconds come from Calendar, while the hour and minute come from the Time read
            // just after, so the two clock reads can straddle a second boundary.
            int seconds = Calendar.getInstance().get(Calendar.SECOND);
            (clockSizeSheetFragment.time = new Time()).setToNow();
            Time time = clockSizeSheetFragment.time;
            int hour = time.hour;
            // At 10:30:15, defaultPadding = 15/60 + 30 = 30.25 (minutes) and defaultSize =
            // 30.25/60 + 10 ≈ 10.504 (hours).
            clockSizeSheetFragment.defaultSize = (clockSizeSheetFragment.defaultPadding = seconds / 60.0f + time.minute) / 60.0f + hour;
            // The dial is never drawn here; only its intrinsic size is used, to size the bounds of
            // both hands.
            Drawable drawable = ContextCompat.getDrawable(clockSizeSheetFragment.requireActivity(), R.drawable.analog_stock_dial_only);
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            // The hour_style preference holds a drawable entry name, and its default is the entry
            // name of clock_analog_day_hour. getIdentifier turns that name back into an id, looked
            // up in the app's package.
            Drawable hourHand = ContextCompat.getDrawable(clockSizeSheetFragment.requireActivity(), clockSizeSheetFragment.requireActivity().getResources().getIdentifier(sharedPreferences.getString("hour_style", clockSizeSheetFragment.requireActivity().getResources().getResourceEntryName(R.drawable.clock_analog_day_hour)), "drawable", "twelve.clock.mibrahim"));
            int halfWidth = intrinsicWidth / 2;
            // Each edge is inset by the padding toward the center. For a 600 px dial, padding 20
            // and centerX 310: left = 310 - (300 - 20) = 30 and right = 280 + 310 = 590.
            int left = centerX - (halfWidth - (int) clockSizeSheetFragment.analogPaddingSlider.getValue());
            int halfHeight = intrinsicHeight / 2;
            hourHand.setBounds(left, centerY - (halfHeight - (int) clockSizeSheetFragment.analogPaddingSlider.getValue()), halfWidth - (int) clockSizeSheetFragment.analogPaddingSlider.getValue() + centerX, halfHeight - (int) clockSizeSheetFragment.analogPaddingSlider.getValue() + centerY);
            hourHand.draw(canvas);
            Bitmap createBitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas2 = new Canvas(createBitmap2);
            Drawable minuteHand = ContextCompat.getDrawable(clockSizeSheetFragment.requireActivity(), clockSizeSheetFragment.requireActivity().getResources().getIdentifier(sharedPreferences.getString("minute_style", clockSizeSheetFragment.requireActivity().getResources().getResourceEntryName(R.drawable.clock_analog_simple_minute)), "drawable", "twelve.clock.mibrahim"));
            // The minute hand gets exactly the same bounds as the hour hand, so both shrink
            // together.
            minuteHand.setBounds(centerX - (halfWidth - (int) clockSizeSheetFragment.analogPaddingSlider.getValue()), centerY - (halfHeight - (int) clockSizeSheetFragment.analogPaddingSlider.getValue()), halfWidth - (int) clockSizeSheetFragment.analogPaddingSlider.getValue() + centerX, halfHeight - (int) clockSizeSheetFragment.analogPaddingSlider.getValue() + centerY);
            minuteHand.draw(canvas2);
            clockSizeSheetFragment.analogClockMain.setHourHand(Icon.createWithBitmap(createBitmap));
            clockSizeSheetFragment.analogClockMain.setMinuteHand(Icon.createWithBitmap(createBitmap2));
            return;
        }
        // The same pixel value is applied to all four sides, with start and end following the
        // layout direction.
        clockSizeSheetFragment.analogClockLayout.setPaddingRelative((int) clockSizeSheetFragment.analogPaddingSlider.getValue(), (int) clockSizeSheetFragment.analogPaddingSlider.getValue(), (int) clockSizeSheetFragment.analogPaddingSlider.getValue(), (int) clockSizeSheetFragment.analogPaddingSlider.getValue());
    }
}
