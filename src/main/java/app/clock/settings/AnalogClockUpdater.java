/*
 * Refreshes the stock analog clock configuration screen for the current time. Each run stores
 * fractional minutes and hours on the activity, then draws hands and a date string into bitmaps
 * for its ImageViews. When dynamic hands are selected in preferences, the hour and minute hands
 * get their own bitmaps and the stock AnalogClock is hidden; otherwise that clock is shown. The
 * seconds hand and the date, optionally followed by the next alarm, share one bitmap on imgsecond.
 * The geometry follows AnalogClockRenderer's pre-API 31 path, but colors come from hour_hand_color
 * and second_hand_color.
 */
package app.clock.settings;

import androidx.core.content.ContextCompat;
import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;

/**
 * Works on the given configuration activity's views and fields, so run must be called on the UI
 * thread.
 */
public final class AnalogClockUpdater implements Runnable {

    public AnalogClockUpdater(StockAnalogConfigureActivity activity) {
        this.activity = activity;
    }
    public final StockAnalogConfigureActivity activity;

    @Override
    public final void run() {
        StockAnalogConfigureActivity activity = this.activity;
        try {
            Calendar instance = Calendar.getInstance();
            int seconds = instance.get(Calendar.SECOND);
            activity.time = new Time();
            activity.time.setToNow();
            int hour = activity.time.hour;
            float minute = (float) activity.time.minute;
            // At 10:15:30, minutes is 15.5 and hours is about 10.258. The hour
            // runs 0–23.
            activity.minutes = (((float) seconds) / 60.0f) + minute;
            activity.hours = (activity.minutes / 60.0f) + (float) hour;
            SharedPreferences sharedPreferences = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // A 310 dp square rounded to whole pixels; the center is half of that, truncated.
            int myWidth = (int) ((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, activity.getResources().getDisplayMetrics())) + 0.5f);
            int myHeight = (int) ((TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, activity.getResources().getDisplayMetrics())) + 0.5f);
            int centerX = myWidth / 2;
            int centerY = myHeight / 2;
            Bitmap createBitmap = Bitmap.createBitmap(myWidth, myHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            sharedPreferences.getString("weekcolor_analog", "#E65200");
            sharedPreferences.getString("digit1color_analog", "#BA6A35");
            String minuteColorHex = sharedPreferences.getString("digit2color_analog", "#D25A19");
            int padding = sharedPreferences.getInt("analog_layout_simple_padding", 0);
            Drawable dial = ContextCompat.getDrawable(activity, R.drawable.analog_stock_dial_only);
            int dialWidth = dial.getIntrinsicWidth();
            int dialHeight = dial.getIntrinsicHeight();
            // Fit factor used only to shrink: an 800-px dial in a 620-px bitmap gives 0.775.
            float min = Math.min(((float) myWidth / ((float) dialWidth)), ((float) myHeight / ((float) dialHeight)));
            boolean useScaling = false;
            // Shrink the drawing when the dial is larger than the target bitmap
            if (myWidth < dialWidth || myHeight < dialHeight) {
                useScaling = true;
                canvas.save();
                canvas.scale(min, min, (float) centerX, (float) centerY);
            }
            // The preference holds a view id, compared with R.id.dynamic_hands.
            if (sharedPreferences.getInt("dynamic_hands_state", 0) == R.id.dynamic_hands) {
                activity.findViewById(R.id.activity_analog_clock_main).setVisibility(View.GONE);
                canvas.save();
                Bitmap dynamicHandsBitmap = Bitmap.createBitmap(myWidth, myHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(dynamicHandsBitmap);
                if (useScaling) {
                    canvas2.scale(min, min, (float) centerX, (float) centerY);
                }
                // One turn per 12 hours: 10.258 h gives about 307.7°.
                canvas2.rotate(activity.hours / 12.0f * 360.0f, (float) centerX, (float) centerY);
                Drawable hourDrawable = ContextCompat.getDrawable(
                        activity,
                        activity.getResources().getIdentifier(
                                sharedPreferences.getString(
                                        "hour_style",
                                        activity.getResources().getResourceEntryName(
                                                R.drawable.clock_analog_day_hour
                                        )
                                ),
                                "drawable",
                                "twelve.clock.mibrahim"
                        )
                );
                // Bounds come from the dial's intrinsic size minus the padding on every side, so
                // every hand style shares the dial's frame.
                hourDrawable.setBounds(centerX - ((dialWidth / 2) - padding), centerY - ((dialHeight / 2) - padding), (centerX + ((dialWidth / 2) - padding)), centerY + ((dialHeight / 2) - padding));
                hourDrawable.draw(canvas2);
                ImageView hourImage = activity.findViewById(R.id.hour);
                hourImage.setImageBitmap(dynamicHandsBitmap);
                hourImage.setColorFilter(Color.parseColor(
                        sharedPreferences.getString("hour_hand_color", "#ffffff")
                ));
                Bitmap minuteBitmap = Bitmap.createBitmap(myWidth, myHeight, Bitmap.Config.ARGB_8888);
                Canvas minuteCanvas = new Canvas(minuteBitmap);
                if (useScaling) {
                    minuteCanvas.scale(min, min, (float) centerX, (float) centerY);
                }
                // One turn per 60 minutes: 15.5 minutes gives 93°.
                minuteCanvas.rotate(activity.minutes / 60.0f * 360.0f, centerX, centerY);
                Drawable minuteDrawable = ContextCompat.getDrawable(
                        activity,
                        activity.getResources().getIdentifier(
                                sharedPreferences.getString(
                                        "minute_style",
                                        activity.getResources().getResourceEntryName(
                                                R.drawable.clock_analog_simple_minute
                                        )
                                ),
                                "drawable",
                                "twelve.clock.mibrahim"
                        )
                );
                minuteDrawable.setBounds(centerX - (dialWidth / 2 - padding), centerY - ((dialHeight / 2) - padding), centerX + ((dialWidth / 2) - padding), centerY + ((dialHeight / 2) - padding));
                minuteDrawable.draw(minuteCanvas);
                ImageView minuteHand = activity.findViewById(R.id.minute);
                minuteHand.setImageBitmap(minuteBitmap);
                minuteHand.setColorFilter(Color.parseColor(minuteColorHex));
                // Pops only the save made as this block began; the scale from the first save stays
                // for the seconds hand.
                if (useScaling) {
                    canvas.restore();
                }
            } else {
                activity.findViewById(R.id.activity_analog_clock_main).setVisibility(View.VISIBLE);
            }
            int secondsDp = sharedPreferences.getInt("seconds_hand_slider", 0);
            // The canvas turns 6° per whole second before drawing, so the drawable itself is drawn
            // upright.
            canvas.rotate(((float) seconds) * 6.0f, (float) centerX, (float) centerY);
            Drawable secondDrawable = ContextCompat.getDrawable(activity, activity.getResources().getIdentifier(sharedPreferences.getString("seconds_style", activity.getResources().getResourceEntryName(R.drawable.stock_analog_second)), "drawable", "twelve.clock.mibrahim"));
            secondDrawable.setTint(Color.parseColor(sharedPreferences.getString("second_hand_color", "#ffffff")));
            int secondsWidth = secondDrawable.getIntrinsicWidth();
            int secondsHeight = secondDrawable.getIntrinsicHeight();
            // Inset on every side by seconds_hand_slider, the value AnalogClockRenderer stores: a
            // 300-px hand with 20 becomes 260 px.
            secondDrawable.setBounds(centerX - ((secondsWidth / 2) - secondsDp), centerY - ((secondsHeight / 2) - secondsDp), centerX + ((secondsWidth / 2) - secondsDp), centerY + ((secondsHeight / 2) - secondsDp));
            secondDrawable.draw(canvas);
            String dateFormat = sharedPreferences.getString("keyButtonTextAnalog", "EE d");
            String text = new SimpleDateFormat(dateFormat).format(instance.getTime());
            // Both texts are cleared before being rebuilt; if the alarm lookup throws, they stay
            // null.
            activity.nextAlarmText = null;
            activity.dateText = null;
            AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            AlarmManager.AlarmClockInfo alarmClockInfo = alarmManager.getNextAlarmClock();
            // With no alarm clock set the suffix is empty; otherwise it is the system's formatted
            // next-alarm setting after a " | " separator.
            if (alarmClockInfo == null) {
                Log.v("MyAppWidget", "no alarm");
                activity.nextAlarmText = ("");
            } else {
                Log.v("MyAppWidget", "next alarm at: " + alarmClockInfo.toString());
                activity.nextAlarmText = " | " + (Settings.System.getString(activity.getContentResolver(), "next_alarm_formatted"));
            }
            // The alarm suffix is appended only while next_alarm_switch_state_analog is on.
            activity.dateText = sharedPreferences.getBoolean("next_alarm_switch_state_analog", false) ? (text + activity.nextAlarmText) : text;
            sharedPreferences.getString("digit2color_analog", "#E65200");
            int textSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) Float.parseFloat(sharedPreferences.getString("rotating_date_size", "26")), activity.getResources().getDisplayMetrics()));
            // Horizontal offset along the oval: text size / 40 with integer division, so a size
            // under 40 px gives 0.
            int letterSpacing = (textSize / 40);
            Paint textPaint = new Paint();
            Typeface fontFace = Typeface.createFromAsset(activity.getAssets(), sharedPreferences.getString("weekTextActivity_font_analog", "sans_regular.ttf"));
            textPaint.setAntiAlias(true);
            textPaint.setTypeface(fontFace);
            textPaint.setColor(Color.parseColor(sharedPreferences.getString("second_hand_color", "#ffffff")));
            textPaint.setTextSize((float) textSize);
            textPaint.setLetterSpacing(0.15f);
            textPaint.setTextAlign(Paint.Align.CENTER);
            Path datePath = new Path();
            // The oval half-axes match the seconds-hand bounds, so the date follows the hand's
            // outline.
            int dateHalfWidth = (secondsWidth / 2) - secondsDp;
            int dateHalfHeight = (secondsHeight / 2) - secondsDp;
            datePath.addOval(centerX - dateHalfWidth, centerY - dateHalfHeight, centerX + dateHalfWidth, centerY + dateHalfHeight, Path.Direction.CW);
            sharedPreferences.getInt("date_direction", 102);
            sharedPreferences.getInt("date_position", 90);
            int dateState = sharedPreferences.getInt("static_date_state", 0);
            // Later rules override earlier ones: with_seconds picks 90 or -90, mirror (default
            // true) forces -90, to_left sets 90 − 12 × seconds, and a static date sets 90 − 6 ×
            // seconds.
            float withSecondsDegrees = sharedPreferences.getBoolean("with_seconds_checked_state", false) ? 90.0f : -90.0f;
            float textDegrees = -90.0f;
            if (!sharedPreferences.getBoolean("mirror_seconds_checked_state", true)) {
                textDegrees = withSecondsDegrees;
            }
            if (sharedPreferences.getBoolean("to_left_checked_state", false)) {
                textDegrees = (float) (-seconds * 12 + 90);
            }
            if (dateState == R.id.static_date) {
                textDegrees = (float) (seconds * -6 + 90);
            }
            // Adds to the 6 × seconds turn already on the canvas. A static date nets 90° every
            // second, and to_left at 10 s nets 60 + (90 − 120) = 30°.
            canvas.rotate(textDegrees, (float) centerX, (float) centerY);
            canvas.drawTextOnPath(activity.dateText, datePath, (float) letterSpacing, (float) textSize, textPaint);
            ImageView imgSecond = activity.findViewById(R.id.imgsecond);
            imgSecond.setImageBitmap(createBitmap);
            // The color filter goes on activity.secondsImage, while the drawn bitmap went to the
            // imgsecond view looked up by id.
            ImageView secondImage = activity.secondsImage;
            secondImage.setColorFilter(Color.parseColor(sharedPreferences.getString("second_hand_color", "#ffffff")));
        } catch (Exception ignore) {
        }
    }


}
