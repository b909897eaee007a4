/*
 * Redraws the clock-size preview when a slider moves. It first saves the seconds-padding slider
 * value, then draws the seconds hand and a date string curved along an oval into bitmaps. On API
 * 31 and up, the seconds bitmap becomes the AnalogClock's second-hand icon, and a separate bitmap
 * feeds a fixed date ImageView. Below 31, and only in dynamic-hands mode, hour, minute and seconds
 * hands are drawn into bitmaps for ImageViews. Along the way, fractional minutes and hours are
 * written into the host fragment's time, defaultPadding and defaultSize fields. Settings are read
 * by the same key names AnalogClockUpdater uses.
 */
package app.clock.settings;

import androidx.core.content.ContextCompat;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.ImageView;

import com.google.android.material.slider.Slider;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import twelve.clock.mibrahim.R;

/**
 * Slider listener built with the owning fragment, its preferences and a mode id that is compared
 * against R.id.dynamic_hands. Every value change triggers a full redraw.
 */
public final class AnalogClockRenderer implements Slider.OnChangeListener {
    public final ClockSizeSheetFragment host;
    public final SharedPreferences preferences;
    /**
     * Layout id of the chosen clock mode; below API 31 nothing is drawn unless it equals
     * R.id.dynamic_hands.
     */
    public final int clockMode;

    public AnalogClockRenderer(ClockSizeSheetFragment fragment, SharedPreferences sharedPreferences, int i) {
        this.host = fragment;
        this.preferences = sharedPreferences;
        this.clockMode = i;
    }

    /**
     * The passed value and fromUser flag are not used, because redraw reads
     * host.secondsPaddingSlider directly.
     */
    @Override
    public final void onValueChange(Slider slider, float f, boolean z2) {
        redraw();
    }

    /**
     * Runs on every slider change, so each call allocates fresh bitmaps and reloads drawables and
     * the font asset. The slider value is truncated to int and stored before anything else,
     * because the API 31 branch reads it back as secondsInset; a value of 12.7 is stored and read
     * as 12.
     */
    public final void redraw() {
        SharedPreferences sharedPreferences = preferences;
        sharedPreferences.edit().putInt("seconds_hand_slider", (int) host.secondsPaddingSlider.getValue()).apply();
        float withSecondsRotation;
        // AnalogClock.setSecondHand(Icon), used at the end of this branch, exists only from API
        // 31, so older devices take the ImageView path below.
        if (Build.VERSION.SDK_INT >= 31) {
            // The clock view draws the seconds hand itself from an icon
            host.secondHandImage.setVisibility(View.GONE);
            sharedPreferences.getString("digit1color_analog", "#BA6A35");
            String dateColor = sharedPreferences.getString("digit2color_analog", "#D25A19");
            String handColor = sharedPreferences.getString("weekcolor_analog", "#FC5900");
            // Square drawing area of 310 dp rounded to whole pixels: at density 3.0 that is 930.5,
            // truncated to 930, so the center is 465.
            int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, host.requireActivity().getResources().getDisplayMetrics()) + 0.5f);
            int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, host.requireActivity().getResources().getDisplayMetrics()) + 0.5f);
            int centerX = width / 2;
            int centerY = height / 2;
            Calendar instance = Calendar.getInstance();
            int seconds = instance.get(Calendar.SECOND);
            host.time = new Time();
            host.time.setToNow();
            int hour = host.time.hour;
            float minutes = (float) host.time.minute;
            // Fractional minutes and hours for the host: at 14:40:45 defaultPadding is 40.75 and
            // defaultSize is 14 + 40.75/60 ≈ 14.679, with Time.hour running 0–23.
            host.defaultPadding = (seconds / 60.0f) + minutes;
            host.defaultSize = (host.defaultPadding / 60.0f) + (float) hour;
            Drawable dial = ContextCompat.getDrawable(
                    host.requireActivity(),
                    R.drawable.analog_stock_dial_only
            );
            dial.getIntrinsicWidth();
            dial.getIntrinsicHeight();
            Bitmap secondsBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(secondsBitmap);
            // Equals the int just saved, so the oval built below matches the hand bounds set on
            // the next lines.
            int secondsInset = sharedPreferences.getInt("seconds_hand_slider", 0);
            // The hand is picked by the resource entry name stored under seconds_style and
            // resolved as a drawable in the twelve.clock.mibrahim package. A name with no match
            // resolves to id 0, which getDrawable rejects with an exception that nothing here
            // catches.
            Drawable secondsHand = ContextCompat.getDrawable(
                    host.requireActivity(),
                    host.requireActivity().getResources().getIdentifier(
                            sharedPreferences.getString(
                                    "seconds_style",
                                    host.requireActivity().getResources().getResourceEntryName(
                                            R.drawable.stock_analog_second
                                    )
                            ),
                            "drawable",
                            "twelve.clock.mibrahim"
                    )
            );
            int handWidth = secondsHand.getIntrinsicWidth();
            int handHeight = secondsHand.getIntrinsicHeight();
            // The hand is centered with each side pulled in by the slider value, so it shrinks by
            // twice that value per axis: a 300-px hand with slider 20 at center 465 spans 335 to
            // 595, which is 260 px.
            secondsHand.setBounds((centerX - ((handWidth / 2) - ((int) host.secondsPaddingSlider.getValue()))), (centerY - ((handHeight / 2) - ((int) host.secondsPaddingSlider.getValue()))), (centerX + ((handWidth / 2) - ((int) host.secondsPaddingSlider.getValue()))), (centerY + ((handHeight / 2) - ((int) host.secondsPaddingSlider.getValue()))));
            // Tint comes from weekcolor_analog; Color.parseColor throws on a malformed string.
            secondsHand.setTint(Color.parseColor(handColor));
            secondsHand.draw(canvas);
            // Pattern from keyButtonTextAnalog, by default a short weekday name and the day of
            // month, formatted in the default locale for the current moment.
            String format = new SimpleDateFormat(sharedPreferences.getString("keyButtonTextAnalog", "EE d")).format(instance.getTime());
            // The size is stored as a string in dp, so a non-numeric value throws
            // NumberFormatException; 26 dp at density 3.0 gives 78 px.
            int dateSize = (int) (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    (float) Float.parseFloat(
                            sharedPreferences.getString("rotating_date_size", "26")
                    ),
                    host.requireActivity().getResources().getDisplayMetrics()
            ));
            // Used as the horizontal offset along the path: 78 / 40 is 1 after integer division,
            // and any size under 40 px gives 0.
            int dateOffset = (dateSize / 40);
            Paint paint = new Paint();
            Typeface dateTypeface = Typeface.createFromAsset(host.requireActivity().getAssets(), sharedPreferences.getString("weekTextActivity_font_analog", "sans_regular.ttf"));
            paint.setAntiAlias(true);
            paint.setTypeface(dateTypeface);
            paint.setColor(Color.parseColor(dateColor));
            paint.setTextSize((float) dateSize);
            paint.setLetterSpacing(0.15f);
            paint.setTextAlign(Paint.Align.CENTER);
            Path path = new Path();
            // The date runs along an oval with the same inset rectangle as the hand bounds, so it
            // follows the hand's outline. The vertical offset of one text size moves the glyphs
            // off that line.
            path.addOval((float) (centerX - ((handWidth / 2) - secondsInset)), (float) (centerY - ((handHeight / 2) - secondsInset)), ((float) (centerX + ((handWidth / 2) - secondsInset))), ((float) (centerY + ((handHeight / 2) - secondsInset))), Path.Direction.CW);
            sharedPreferences.getInt("date_direction", 102);
            sharedPreferences.getInt("date_position", 90);
            int staticDateState = sharedPreferences.getInt("static_date_state", 0);
            ImageView imageView = host.requireActivity().findViewById(R.id.new_date_activity);
            // The date angle is chosen by flags in turn, and each later true flag wins.
            // with_seconds gives 90 or 0, mirror (default true) replaces it with -90, to_right
            // forces -90, and to_left sets 90 − 12 × seconds. With defaults the result is -90;
            // with to_left at 20 s it is -150.
            withSecondsRotation = (float) (!sharedPreferences.getBoolean("with_seconds_checked_state", false) ? 0.0f : 90.0f);
            float mirrorRotation = (sharedPreferences.getBoolean("mirror_seconds_checked_state", true) ? -90.0f : withSecondsRotation);
            float rightRotation = (!sharedPreferences.getBoolean("to_right_checked_state", false) ? mirrorRotation : -90.0f);
            float dateRotation = (!sharedPreferences.getBoolean("to_left_checked_state", false) ? rightRotation : (float) (-seconds * 12 + 90));
            // A static date is shown through the separate ImageView and left out of the hand
            // bitmap. Otherwise that view is hidden and the date is drawn into the hand bitmap, so
            // it turns with the hand icon.
            if (staticDateState == R.id.static_date) {
                imageView.setVisibility(View.VISIBLE);
                android.view.ViewPropertyAnimator animate = imageView.animate();
                // Only alpha 1 is targeted, which restores full opacity if it was lowered.
                animate.alpha(1.0f);
            } else {
                imageView.setVisibility(View.GONE);
            }
            // The rotation must come before drawTextOnPath; it turns the canvas about the center,
            // so the text lands at the chosen angle.
            canvas.rotate(dateRotation, (float) centerX, (float) centerY);
            if (staticDateState != R.id.static_date) {
                canvas.drawTextOnPath(format, path, (float) dateOffset, (float) dateSize, paint);
            }
            // The fixed date image is rendered on every call, whether or not its view is visible,
            // always turned by 90°.
            Bitmap dateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas dateCanvas = new Canvas(dateBitmap);
            // This is the same rectangle as the first oval, because secondsInset was read back from
            // the slider value just stored. The path is not reset, so it now holds both ovals.
            path.addOval((float) (centerX - (handWidth / 2 - ((int) host.secondsPaddingSlider.getValue()))), (float) (centerY - (handHeight / 2 - ((int) host.secondsPaddingSlider.getValue()))), ((float) (centerX + (handWidth / 2 - ((int) host.secondsPaddingSlider.getValue())))), ((float) (centerY + (handHeight / 2 - ((int) host.secondsPaddingSlider.getValue())))), Path.Direction.CW);
            dateCanvas.rotate(90.0f, (float) centerX, (float) centerY);
            dateCanvas.drawTextOnPath(format, path, (float) dateOffset, (float) dateSize, paint);
            // As an Icon the bitmap becomes the clock's own second hand, so the view rotates it
            // together with any date drawn on it.
            host.analogClockMain.setSecondHand(Icon.createWithBitmap(secondsBitmap));
            imageView.setImageBitmap(dateBitmap);
        } else {
            // Below API 31 this whole block is skipped unless the renderer was built with the
            // dynamic-hands mode id.
            if (clockMode == R.id.dynamic_hands) {
                Calendar instance2 = Calendar.getInstance();
                int seconds = instance2.get(Calendar.SECOND);
                host.time = new Time();
                host.time.setToNow();
                int myHour = host.time.hour;
                float minutes = (float) host.time.minute;
                host.defaultPadding = (((float) seconds) / 60.0f) + minutes;
                host.defaultSize = (host.defaultPadding / 60.0f) + (float) myHour;
                // From here myHour holds the bitmap width in pixels, the same 310 dp value as
                // myHeight.
                myHour = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, host.requireActivity().getResources().getDisplayMetrics()) + 0.5f);
                int myHeight = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, host.requireActivity().getResources().getDisplayMetrics()) + 0.5f);
                int centerX = myHour / 2;
                int centerY = myHeight / 2;
                Bitmap createBitmap = Bitmap.createBitmap(myHour, myHeight, Bitmap.Config.ARGB_8888);
                Canvas secondHandCanvas = new Canvas(createBitmap);
                String secondsColorHex = sharedPreferences.getString("weekcolor_analog", "#E65200");
                String hourColorHex = sharedPreferences.getString("digit1color_analog", "#BA6A35");
                String minuteColorHex = sharedPreferences.getString("digit2color_analog", "#D25A19");
                int padding = sharedPreferences.getInt("analog_layout_simple_padding", 0);
                Drawable dial = ContextCompat.getDrawable(host.requireActivity(), R.drawable.analog_stock_dial_only);
                int dialWidth = dial.getIntrinsicWidth();
                int dialHeight = dial.getIntrinsicHeight();
                // Factor that fits the dial into the bitmap: a 1200-px dial in a 930-px bitmap
                // gives 0.775. It is applied only when the dial is larger, never to enlarge.
                float min = Math.min(((float) myHour / ((float) dialWidth)), ((float) myHeight / ((float) dialHeight)));
                boolean useScaling = false;
                // Shrink the drawing when the dial is larger than the target bitmap
                if (myHour < dialWidth || myHeight < dialHeight) {
                    useScaling = true;
                    secondHandCanvas.save();
                    secondHandCanvas.scale(min, min, (float) centerX, (float) centerY);
                }
                int hourX;
                int hourY;
                int minuteX;
                int minuteY;
                // A second check, on the stored dynamic_hands_state id, chooses between drawing
                // hour and minute hands into their ImageViews and showing the stock AnalogClock
                // instead.
                if (sharedPreferences.getInt("dynamic_hands_state", 0) == R.id.dynamic_hands) {
                    AnalogClock clock = host.requireActivity().findViewById(R.id.activity_analog_clock_main);
                    clock.setVisibility(View.GONE);
                    secondHandCanvas.save();
                    // Each hand gets its own bitmap and canvas, so the scale is applied to each
                    // one again rather than inherited from the seconds canvas.
                    Bitmap dynamicHandsBitmap = Bitmap.createBitmap(myHour, myHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas2 = new Canvas(dynamicHandsBitmap);
                    if (useScaling) {
                        canvas2.scale(min, min, (float) centerX, (float) centerY);
                    }
                    // One full turn per 12 hours: defaultSize 14.679 gives about 440.4°, the same
                    // as 80.4°.
                    canvas2.rotate(host.defaultSize / 12.0f * 360.0f, (float) centerX, (float) centerY);
                    Drawable hourDrawable = ContextCompat.getDrawable(
                            host.requireActivity(),
                            host.requireActivity().getResources().getIdentifier(
                                    sharedPreferences.getString(
                                            "hour_style",
                                            host.requireActivity().getResources().getResourceEntryName(
                                                    R.drawable.clock_analog_day_hour
                                            )
                                    ), "drawable", "twelve.clock.mibrahim"
                            )
                    );
                    // Hour and minute drawables are sized from the dial, not from their own
                    // intrinsic size, and inset on every side by analog_layout_simple_padding.
                    hourX = (centerX - ((dialWidth / 2) - padding));
                    hourY = (centerY - ((dialHeight / 2) - padding));
                    hourDrawable.setBounds(hourX, hourY, centerX + ((dialWidth / 2) - padding), centerY + ((dialHeight / 2) - padding));
                    hourDrawable.draw(canvas2);
                    ImageView hourImage = host.requireActivity().findViewById(R.id.hour);
                    hourImage.setImageBitmap(dynamicHandsBitmap);
                    // Color is applied as a view color filter from the hour color preference
                    // rather than by tinting the drawable.
                    hourImage.setColorFilter(Color.parseColor(hourColorHex));
                    Bitmap minuteBitmap = Bitmap.createBitmap(myHour, myHeight, Bitmap.Config.ARGB_8888);
                    Canvas minuteCanvas = new Canvas(minuteBitmap);
                    if (useScaling) {
                        minuteCanvas.scale(min, min, (float) centerX, (float) centerY);
                    }
                    // One turn per 60 minutes: 40.75 minutes gives 244.5°.
                    minuteCanvas.rotate(host.defaultPadding / 60.0f * 360.0f, (float) centerX, (float) centerY);
                    Drawable minuteDrawable = ContextCompat.getDrawable(
                            host.requireActivity(),
                            host.requireActivity().getResources().getIdentifier(
                                    sharedPreferences.getString(
                                            "minute_style",
                                            host.requireActivity().getResources().getResourceEntryName(
                                                    R.drawable.clock_analog_simple_minute
                                            )
                                    ),
                                    "drawable",
                                    "twelve.clock.mibrahim"
                            )
                    );
                    minuteX = (centerX - ((dialWidth / 2) - padding));
                    minuteY = (centerY - ((dialHeight / 2) - padding));
                    minuteDrawable.setBounds(minuteX, minuteY, centerX + ((dialWidth / 2) - padding), centerY + ((dialHeight / 2) - padding));
                    minuteDrawable.draw(minuteCanvas);
                    ImageView minuteHand = host.requireActivity().findViewById(R.id.minute);
                    minuteHand.setImageBitmap(minuteBitmap);
                    minuteHand.setColorFilter(Color.parseColor(minuteColorHex));
                    if (useScaling) {
                        // restore pops only the save made on entering this block, so the scale
                        // from the earlier save still holds for the seconds hand drawn next.
                        secondHandCanvas.restore();
                    }
                } else {
                    // The stock clock view is made visible again and its alpha animated.
                    host.requireActivity().findViewById(R.id.activity_analog_clock_main).setVisibility(View.VISIBLE);
                    android.view.ViewPropertyAnimator animate = host.requireActivity().findViewById(R.id.activity_analog_clock_main).animate();
                    animate.alpha(1.0f);
                }
                // Whole seconds only, 6° each: 20 s gives 120°.
                secondHandCanvas.rotate(6.0f * ((float) seconds), (float) centerX, (float) centerY);
                Drawable secondHandDrawable = ContextCompat.getDrawable(host.requireActivity(), host.requireActivity().getResources().getIdentifier(sharedPreferences.getString("seconds_style", host.requireActivity().getResources().getResourceEntryName(R.drawable.stock_analog_second)), "drawable", "twelve.clock.mibrahim"));
                secondHandDrawable.setTint(Color.parseColor(secondsColorHex));
                int secondsWidth = secondHandDrawable.getIntrinsicWidth();
                int secondsHeight = secondHandDrawable.getIntrinsicHeight();
                // Same centered, slider-inset bounds as on API 31, drawn after the rotation so the
                // hand appears at its angle.
                secondHandDrawable.setBounds(centerX - ((secondsWidth / 2) - ((int) host.secondsPaddingSlider.getValue())), centerY - ((secondsHeight / 2) - ((int) host.secondsPaddingSlider.getValue())), centerX + ((secondsWidth / 2) - ((int) host.secondsPaddingSlider.getValue())), centerY + ((secondsHeight / 2) - ((int) host.secondsPaddingSlider.getValue())));
                secondHandDrawable.draw(secondHandCanvas);
                String dateString = new SimpleDateFormat(sharedPreferences.getString("keyButtonTextAnalog", "EE d")).format(instance2.getTime());
                String dateColorHex = sharedPreferences.getString("digit2color_analog", "#E65200");
                int fontSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) Float.parseFloat(sharedPreferences.getString("rotating_date_size", "26")), host.requireActivity().getResources().getDisplayMetrics()));
                int letterSpacing = (fontSize / 40);
                Paint textPaint = new Paint();
                Typeface typeface = Typeface.createFromAsset(host.requireActivity().getAssets(), sharedPreferences.getString("weekTextActivity_font_analog", "sans_regular.ttf"));
                textPaint.setAntiAlias(true);
                textPaint.setTypeface(typeface);
                textPaint.setColor(Color.parseColor(dateColorHex));
                textPaint.setTextSize((float) fontSize);
                textPaint.setLetterSpacing(0.15f);
                textPaint.setTextAlign(Paint.Align.CENTER);
                Path textPath = new Path();
                // hourX and hourY are reused as the oval's half-width and half-height, matching
                // the seconds-hand bounds.
                hourX = (secondsWidth / 2) - ((int) host.secondsPaddingSlider.getValue());
                hourY = (secondsHeight / 2) - ((int) host.secondsPaddingSlider.getValue());
                textPath.addOval(centerX - hourX, centerY - hourY, centerX + hourX, centerY + hourY, Path.Direction.CW);
                sharedPreferences.getInt("date_direction", 102);
                sharedPreferences.getInt("date_position", 90);
                int staticDateState = sharedPreferences.getInt("static_date_state", 0);
                // with_seconds gives 90 or -90, mirror (default true) forces -90, and to_left sets
                // 90 − 12 × seconds. A static date overrides all of them with 90 − 6 × seconds.
                float angle = (float) (!sharedPreferences.getBoolean("with_seconds_checked_state", false) ? -90.0f : 90.0f);
                float f4 = (!sharedPreferences.getBoolean("mirror_seconds_checked_state", true) ? angle : -90.0f);
                float f2 = (!sharedPreferences.getBoolean("to_left_checked_state", false) ? f4 : (float) (-seconds * 12 + 90));
                if (staticDateState == R.id.static_date) {
                    f2 = (float) (seconds * -6 + 90);
                }
                // This adds to the 6 × seconds already on the canvas. A static date therefore nets
                // 90° at every second, for example 120 + (90 − 120) at 20 s, and to_left nets 90 −
                // 6 × seconds, moving the text against the hand.
                secondHandCanvas.rotate(f2, (float) centerX, (float) centerY);
                secondHandCanvas.drawTextOnPath(dateString, textPath, (float) letterSpacing, (float) fontSize, textPaint);
                // The bitmap with hand and date goes to the imgsecond view, while the seconds
                // color filter is set on the fragment's secondHandImage.
                ImageView imgSecond = host.requireActivity().findViewById(R.id.imgsecond);
                imgSecond.setImageBitmap(createBitmap);
                host.secondHandImage.setColorFilter(Color.parseColor(secondsColorHex));
            }
        }
    }
}
