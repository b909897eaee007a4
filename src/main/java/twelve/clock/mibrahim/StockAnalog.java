/*
 * Renders an analog clock home-screen widget that can show up to three clocks in different time
 * zones, with date text, hour numerals and optional seconds. For every widget id, onUpdate reads
 * the "prefs" SharedPreferences file and builds a RemoteViews from a stored layout name. It
 * applies click targets, time zones, formats, sizes, paddings, colors and visibilities, then
 * pushes the result with updateAppWidget; on Android S and later it also draws the hand bitmaps,
 * and the second hand carries date text along a circle. applySizePadding writes size-based
 * paddings that onUpdate reads back straight after. Options changes and the "OpenClock" action
 * broadcast ACTION_APPWIDGET_UPDATE for every id, which routes back into onUpdate.
 */
package twelve.clock.mibrahim;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;


import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import androidx.core.content.ContextCompat;

import app.clock.settings.ClockHandTintSetters;
import app.clock.settings.PaletteWallpaperTask;
import app.clock.settings.WallpaperColorsListener2;
import app.clock.settings.WidgetColorSetters;
import app.clock.settings.WidgetRemoteViewColors;
import app.clock.settings.WidgetUtils;

import androidx.palette.graphics.Palette;

/**
 * Widget provider whose instance fields hold values written while rendering: the refresh
 * PendingIntent, a Time snapshot, and the composed date and alarm strings. They reflect only the
 * most recent render done by this instance.
 */
public class StockAnalog extends AppWidgetProvider {

    /**
     * Built lazily in onUpdate and reused for the remaining ids of the same call. It targets
     * RefreshServ with request code defaultZero and FLAG_CANCEL_CURRENT, so creating it again
     * cancels any existing PendingIntent with the same identity.
     */
    public PendingIntent refreshIntent = null;
    /**
     * Request code shared by the PendingIntents built here, and the default for several integer
     * preference reads.
     */
    public static final int defaultZero = 0;
    /**
     * Set to the current wall time each time hand bitmaps are drawn; only its hour field is read.
     */
    public Time time;
    /**
     * dateText and alarmText are both reset to null at the start of each date composition.
     * alarmText then gets the alarm suffix, which is empty when no alarm is set, and dateText gets
     * the final string drawn on the dial.
     */
    public String dateText, alarmText;

    /**
     * Chooses what tapping the widget opens. When the "activity_name" preference exists, the
     * target is an explicit component built from "class_name" and "package_name", whose own
     * defaults name a Settings activity; otherwise it is the system SHOW_ALARMS action. Both cases
     * use request code 0 and FLAG_IMMUTABLE, and onUpdate attaches the one returned PendingIntent
     * to every clickable view.
     */
    public static PendingIntent getClickIntent(Context context) {

        SharedPreferences preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Only the presence of "activity_name" decides the branch; its value is not read here.
        // "class_name" and "package_name" therefore need to be stored alongside it, or their
        // defaults apply.
        if (!(preferences.getString("activity_name", null) == null)) {

            String class_name = preferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
            String package_name = preferences.getString("package_name", "com.android.settings");

            Intent intent = new Intent();
            ComponentName cm = new ComponentName(package_name, class_name);
            intent.setComponent(cm);

            PendingIntent intent_pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            return intent_pending;

        } else {

            // Default target when no activity was chosen: the system alarms screen, opened in a
            // new task.
            Intent intent = new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent intent_pending = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            return intent_pending;
        }
    }


    /**
     * Derives the widget's size in launcher cells from its current options, stores that size in
     * pixels, and rewrites the four "hour_*_padding" preferences. The padding goes on the side
     * opposite the chosen hour position and grows with size: 160 when either dimension is one
     * cell, 350 when either is two, 600 otherwise. The middle choice zeroes all four. Nothing is
     * drawn here; onUpdate reads the values right after calling this.
     */
    public static void applySizePadding(Context context, int appWidgetId) {

        SharedPreferences preferences =
                context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        int digital2_top_padding = preferences.getInt("hour_top_padding", 0);
        int digital2_bottom_padding = preferences.getInt("hour_bottom_padding", 0);
        int digital2_left_padding = preferences.getInt("hour_left_padding", 0);
        int digital2_right_padding = preferences.getInt("hour_right_padding", 0);

        context.getResources();

        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);

        // getAppWidgetOptions supplies the minimum width and height in dp. An absent entry reads
        // as 0 from the Bundle, which yields one row or column below.
        Bundle options = widgetManager.getAppWidgetOptions(appWidgetId);

        int minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);

        int minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

        // Convert the widget's minimum size in dp into launcher cells.
        int rows = 2;
        int cols = 2;
        int compute;
        // Each count n is tested against n*70-30 dp, and the loop stops at the first n whose value
        // reaches the minimum. Example: minHeight 250 tests 110, 180 and 250, stopping at rows 4.
        // Any minHeight of 110 or less never enters the loop.
        compute = (rows * 70 - 30);
        while (compute < minHeight) {
            rows++;
            compute = (rows * 70 - 30);
        }

        // Steps back one from the first count that reached the minimum, so 250 dp ends at 3 rows.
        // Because the loop starts at 2, rows never drops below 1.
        rows--;
        // Same conversion for width: minWidth 180 stops at cols 3, which the decrement turns into
        // 2.
        compute = (cols * 70 - 30);
        while (compute < minWidth) {
            cols++;
            compute = (cols * 70 - 30);
        }

        cols--;

        // Stores the dp minimums converted to pixels, rounded by adding 0.5 before truncation; at
        // density 2.75, 110 dp becomes 302.5 + 0.5 and is stored as 303. saveIntPref returns an
        // editor, which then receives widget_width, and the final apply commits both keys.
        WidgetUtils.saveIntPref(preferences.edit(), "widget_height",
                        (int) (TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, minHeight, context.getResources().getDisplayMetrics()) + 0.5f), preferences)
                .putInt("widget_width",
                        (int) (TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, minWidth, context.getResources().getDisplayMetrics()) + 0.5f))
                .apply();

        // Branch order matters: a one-cell dimension wins even if the other dimension is large, so
        // a 1 by 4 widget gets 160 rather than 600. Each of the five checks rereads
        // "hour_position_chosen_toggle" with the middle toggle as default, so an unset preference
        // clears all four paddings.
        if (rows == 1 || cols == 1) {

            // Top position: the padding goes below the text, pushing it upward, and the other
            // three sides are zeroed.
            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.top_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 160), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.bottom_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 160, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }

            // Left position puts the padding on the right, and right position puts it on the left;
            // each pushes the text toward the chosen side.
            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.left_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 160).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.right_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 160, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.middle_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }

        } else if (rows == 2 || cols == 2) {

            // Two-cell tier: the same side rules as the one-cell tier, with 350 instead of 160.
            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.top_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 350), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.bottom_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 350, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.left_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 350).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.right_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 350, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.middle_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }
        } else if (rows > 2 || cols > 2) {

            // Tier for three or more cells in both dimensions, using 600. Since rows and cols are
            // at least 1, this condition holds whenever both earlier tiers fail.
            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.top_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 600), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.bottom_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 600, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.left_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 600).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.right_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 600, preferences).putInt("hour_right_padding", 0).apply();
            }

            if (preferences.getInt("hour_position_chosen_toggle", R.id.middle_hour_toggle) == R.id.middle_hour_toggle) {

                WidgetUtils.saveIntPref(WidgetUtils.saveTwoIntPrefs(preferences, "hour_top_padding", 0, "hour_bottom_padding", 0), "hour_left_padding", 0, preferences).putInt("hour_right_padding", 0).apply();
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Calling the superclass first keeps the standard widget broadcasts (update, options
        // change, enable, disable) dispatched to the overriding methods below. Only the custom
        // "OpenClock" action is handled here.
        super.onReceive(context, intent);
        if ("OpenClock".equals(intent.getAction())) {

            SharedPreferences preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            // The alarms screen opens before any wallpaper or bitmap work, so the permission check
            // below does not affect the launch.
            Intent clock_intent = new Intent("android.intent.action.SHOW_ALARMS");
            clock_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(clock_intent);

            preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

            // Wallpaper palette generation and dial drawing run only when READ_EXTERNAL_STORAGE is
            // granted. Without it, only the final update broadcast is sent.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                PackageManager pm = context.getApplicationContext()
                        .getPackageManager();
                Drawable wallpaperDrawable;

                // A live wallpaper supplies its thumbnail and a static one its drawable. Palette
                // colors are generated only when it is a BitmapDrawable.
                if (WallpaperManager.getInstance(context).getWallpaperInfo() != null) {
                    wallpaperDrawable = WallpaperManager.getInstance(context).getWallpaperInfo().loadThumbnail(pm);

                } else {
                    wallpaperDrawable = WallpaperManager.getInstance(context).getDrawable();
                }
                if (wallpaperDrawable instanceof BitmapDrawable) {
                    Bitmap wallpaperBitmap = ((BitmapDrawable) wallpaperDrawable).getBitmap();

                    Palette.Builder pb = Palette.from(wallpaperBitmap);

                    // Palette.Builder.generate with a listener runs asynchronously and calls back
                    // later. Whatever PaletteWallpaperTask does with the palette therefore happens
                    // after this method has returned.
                    pb.generate(new PaletteWallpaperTask(wallpaperBitmap, preferences, 3));
                }

                // Looks up a layout by the entry name that getResourceEntryPref gives for
                // "widget_layout_analog", passing R.layout.stock_analog. getIdentifier returns 0
                // when the package has no layout of that name.
                int analog_layout = context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.layout.stock_analog, preferences, "widget_layout_analog"), "layout", "twelve.clock.mibrahim");

                RemoteViews widget_view_analog
                        = new RemoteViews(context.getPackageName(), analog_layout);

                // On S and later, this block sets second-hand tints and a date-bearing second-hand
                // bitmap on this local RemoteViews. The steps follow the bitmap code in onUpdate,
                // except that the date angle is chosen by a different rule.
                if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {

                    String seconds_color = preferences.getString("weekcolor_analog", "#FC5900");

                    // The same "second_hand_color" value tints each clock's second hand through
                    // list-based setters. Color.parseColor throws IllegalArgumentException for a
                    // string it cannot parse.
                    ClockHandTintSetters.setAnalogClockSecondTintList(widget_view_analog,
                            ColorStateList.valueOf(Color.parseColor(preferences.getString("second_hand_color", "#FC5900"))));
                    ClockHandTintSetters.setDualClockSecondTintList(widget_view_analog,
                            ColorStateList.valueOf(Color.parseColor(preferences.getString("second_hand_color", "#FC5900"))));
                    ClockHandTintSetters.setThirdClockSecondTintList(widget_view_analog,
                            ColorStateList.valueOf(Color.parseColor(preferences.getString("second_hand_color", "#FC5900"))));

                    WidgetRemoteViewColors.tintSecondHandList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(preferences.getString("second_hand_color", "#FC5900"))));
                    WidgetRemoteViewColors.tintSecondHand2List(widget_view_analog, ColorStateList.valueOf(Color.parseColor(preferences.getString("second_hand_color", "#FC5900"))));

                    // Shows the static date image views and hides the seconds backgrounds on all
                    // three clocks.
                    widget_view_analog.setViewVisibility(R.id.new_date, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_dual, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_third, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.seconds_back, View.GONE);
                    widget_view_analog.setViewVisibility(R.id.seconds_back_dual, View.GONE);
                    widget_view_analog.setViewVisibility(R.id.seconds_back_third, View.GONE);

                    // The seconds value and the formatted date both come from this one Calendar
                    // instance, so they describe the same moment.
                    Calendar cal = Calendar.getInstance();

                    int seconds = cal.get(Calendar.SECOND);

                    time = new Time();
                    time.setToNow();
                    int currentHour = time.hour;

                    // Canvas is a 310 dp square converted to pixels and rounded; at density 3 it
                    // is 930 px, with center w2, h2 at 465, 465. All hand and date drawing is
                    // centered there.
                    int bitmapWidth = (int) (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 310, context.getResources().getDisplayMetrics()) + 0.5f);

                    int bitmapHeight = (int) (TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 310, context.getResources().getDisplayMetrics()) + 0.5f);

                    int w2 = bitmapWidth / 2;
                    int h2 = bitmapHeight / 2;

                    Bitmap dialBitmap, dialSecondBitmap;

                    dialBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

                    Canvas dialCanvas = new Canvas(dialBitmap);
                    Drawable dialDrawable = ContextCompat.getDrawable(context, R.drawable.analog_stock_dial_only);
                    int dialWidth = dialDrawable.getIntrinsicWidth();
                    int dialHeight = dialDrawable.getIntrinsicHeight();

                    // A positive "seconds_hand_slider" value shrinks the second hand inward from
                    // each side, and a negative one enlarges it. Example: a 600 px intrinsic
                    // drawable with slider 20 gets half-size 280, giving bounds 185 to 745 around
                    // center 465.
                    int secondsSize = preferences.getInt("seconds_hand_slider", 0);
                    // Second-hand drawable resolved from the stored "seconds_style" entry name.
                    // Its intrinsic size also sets the circle the date text follows.
                    Drawable secondDrawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.drawable.stock_analog_second, preferences, "seconds_style"), "drawable", "twelve.clock.mibrahim"));
                    int secondWidth = secondDrawable.getIntrinsicWidth();
                    int secondHeight = secondDrawable.getIntrinsicHeight();
                    secondDrawable.setBounds((int) w2 - ((secondWidth / 2) - secondsSize), (int) h2 - ((secondHeight / 2) - secondsSize), (int) w2 + ((secondWidth / 2) - secondsSize), (int) h2 + ((secondHeight / 2) - secondsSize));
                    secondDrawable.draw(dialCanvas);

                    // Date pattern comes from "keyButtonTextAnalog", defaulting to "EE d", and is
                    // formatted in the default locale. SimpleDateFormat throws
                    // IllegalArgumentException for an invalid stored pattern.
                    SimpleDateFormat sdf = new SimpleDateFormat(preferences.getString("keyButtonTextAnalog", "EE d"));

                    Date now = cal.getTime();
                    String fullDateFormat = sdf.format(now);

                    alarmText = null;
                    dateText = null;

                    String alarmTime = "";

                    // getNextAlarmClock returns null when no alarm clock is set, which leaves the
                    // suffix empty. Otherwise the suffix is " | " followed by the system's
                    // preformatted next-alarm string.
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    AlarmManager.AlarmClockInfo info = alarmManager.getNextAlarmClock();

                    if (info == null) {
                        Log.v("MyAppWidget", "no alarm");
                    } else {
                        Log.v("MyAppWidget", "next alarm at: " + info.toString());
                        alarmTime = " | " + Settings.System.getString(context.getContentResolver(),
                                Settings.System.NEXT_ALARM_FORMATTED);
                    }

                    // The alarm suffix is appended only when "next_alarm_switch_state_analog" is
                    // on; alarmText holds the suffix either way.
                    Boolean isAlarmEnabled = preferences.getBoolean("next_alarm_switch_state_analog", false);

                    alarmText = alarmTime;

                    if (isAlarmEnabled) {

                        fullDateFormat = fullDateFormat + alarmText;
                    }

                    // Example: for a Monday the 5th with the switch on and an alarm set, this is
                    // "Mon 5 | " followed by the system alarm string.
                    dateText = fullDateFormat;

                    String weekColor = preferences.getString("digit2color_analog", "#E65200");

                    String fontPath = "sans_regular.ttf";

                    // "rotating_date_size" is stored as a string of dp and truncated to pixels.
                    // "26" at density 3 gives 78 px, so kerning is 78 / 40 = 1 px by integer
                    // division, and any size below 40 px gives 0. Float.parseFloat throws on
                    // non-numeric text.
                    int dateSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(preferences.getString("rotating_date_size", "26")), context.getResources().getDisplayMetrics());

                    int kerning = dateSize / 40;

                    android.graphics.Paint textPaint = new android.graphics.Paint();
                    // Font is loaded from assets by the stored file name, defaulting to
                    // "sans_regular.ttf"; createFromAsset throws when no such asset exists.
                    Typeface tf = Typeface.createFromAsset(context.getAssets(), preferences.getString("weekTextActivity_font_analog", fontPath));

                    textPaint.setAntiAlias(true);
                    textPaint.setTypeface(tf);
                    textPaint.setColor(Color.parseColor(weekColor));

                    textPaint.setTextSize(dateSize);
                    // Letter spacing is in ems, so 0.15 adds 15% of the text size between letters.
                    // Center alignment centers the text on the hOffset point along the path.
                    textPaint.setLetterSpacing(0.15f);
                    textPaint.setTextAlign(Paint.Align.CENTER);

                    Path dateCircle = new Path();

                    // The path is a clockwise circle, the size of the second-hand drawable, around
                    // the dial center; drawTextOnPath bends the date along it.
                    dateCircle.addOval(w2 - (secondWidth / 2), h2 - (secondHeight / 2), w2 + (secondWidth / 2), h2 + (secondHeight / 2), Path.Direction.CW);

                    int direction = preferences.getInt("date_direction", 102);

                    int position = preferences.getInt("date_position", 90);

                    int date_state = preferences.getInt("static_date_state", 0);

                    Boolean with_second = preferences.getBoolean("with_seconds_checked_state", false);
                    Boolean mirror_second = preferences.getBoolean("mirror_seconds_checked_state", true);
                    Boolean to_right = preferences.getBoolean("to_right_checked_state", false);
                    Boolean to_left = preferences.getBoolean("to_left_checked_state", false);

                    // Angle at which the rotating date text starts on the dial.
                    if (with_second) {

                        // Angle rule here, first match wins. with_second gives 90. Otherwise, only
                        // when neither mirror_second nor to_right is set: to_left gives 90 minus
                        // 12 per second, a static date gives 90 minus 6 per second, and anything
                        // else gives -90. mirror_second defaults to true, so with no stored flags
                        // the angle is -90, and the stored "date_position" is replaced in every
                        // case.
                        position = 90;
                    } else if (!mirror_second && !to_right) {

                        if (to_left) {

                            // Twelve degrees per elapsed second: at second 15 the angle is 90 -
                            // 180 = -90, and at second 30 it is -270.
                            position = 90 - (seconds * 12);
                        } else if (date_state == R.id.static_date) {

                            // Six degrees per second is one full turn per minute, the rate of a
                            // second hand; at second 30 the angle is 90 - 180 = -90.
                            position = 90 - (seconds * 6);
                        } else {

                            position = -90;
                        }
                    } else {

                        position = -90;
                    }

                    // Canvas.rotate turns clockwise for positive degrees about the center and
                    // affects only what is drawn afterwards. The second hand drawn earlier stays
                    // unrotated while the date text is turned.
                    dialCanvas.rotate(position, w2, h2);

                    // With the static date style, the rotating text is left out of the second-hand
                    // bitmap, and the date appears only in the separate bitmap below.
                    if (date_state != R.id.static_date) {

                        // The hOffset of kerning pixels moves the text along the circle, and the
                        // vOffset of dateSize moves its baseline one text height off the path.
                        dialCanvas.drawTextOnPath(dateText, dateCircle, kerning, dateSize, textPaint);
                    }

                    // A second bitmap holds the same date text at a constant 90 degree rotation,
                    // independent of the current second.
                    dialSecondBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

                    Canvas dialCanvas2 = new Canvas(dialSecondBitmap);

                    dateCircle.addOval(w2 - (secondWidth / 2), h2 - (secondHeight / 2), w2 + (secondWidth / 2), h2 + (secondHeight / 2), Path.Direction.CW);

                    dialCanvas2.rotate(90, w2, h2);

                    dialCanvas2.drawTextOnPath(dateText, dateCircle, kerning, dateSize, textPaint);

                    // All five AnalogClock variants get the same second-hand icon, so the date
                    // text turns with each second hand. setIcon with "setSecondHand" uses
                    // AnalogClock methods callable through RemoteViews from S on.
                    widget_view_analog.setIcon(R.id.activity_analog_clock, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                    widget_view_analog.setIcon(R.id.activity_analog_clock_dual, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                    widget_view_analog.setIcon(R.id.activity_analog_clock_third, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                    widget_view_analog.setIcon(R.id.activity_analog_clock_beating, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                    widget_view_analog.setIcon(R.id.activity_analog_clock_beating2, "setSecondHand", Icon.createWithBitmap(dialBitmap));

                }

                // Asks the framework to redraw every instance of this provider. The explicit
                // component, ACTION_APPWIDGET_UPDATE and the full id list route into onUpdate
                // through onReceive.
                Intent updateIntent = new Intent(context, StockAnalog.class);
                updateIntent.setAction(
                        AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                int[] ids;
                ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, StockAnalog.class));

                updateIntent.putExtra(
                        AppWidgetManager.EXTRA_APPWIDGET_IDS,
                        ids);

                context.sendBroadcast(updateIntent);
                // Also signals a data change for R.id.action_context_bar on every id, which
                // matters only where that view is bound to a collection adapter.
                AppWidgetManager.getInstance(context).notifyAppWidgetViewDataChanged(ids, R.id.action_context_bar);
            }

            // Sent whether or not the permission was granted, so with the permission this action
            // sends two identical update broadcasts.
            Intent updateIntent = new Intent(context, StockAnalog.class);
            updateIntent.setAction(
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE);

            int[] ids;
            ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, StockAnalog.class));

            updateIntent.putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    ids);

            context.sendBroadcast(updateIntent);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager widgetManager, int[] widgetIds) {

        // Each widget id is rendered fully and on its own. Preferences are global to the "prefs"
        // file, so every instance shows the same settings except for the size-based hour paddings
        // computed per id.
        for (int appWidgetId : widgetIds) {

            SharedPreferences sharedPref = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            Intent clock_intent = new Intent("android.intent.action.SHOW_ALARMS");
            clock_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent clock_pendingIntent =
                    PendingIntent.getActivity(context, defaultZero, clock_intent, PendingIntent.FLAG_IMMUTABLE);

            // One-time migration: the first run removes stored style and layout names, then sets a
            // guard flag so later runs skip it. Each removal commits separately with apply, and
            // the second flag below guards another one-time removal the same way.
            if (!sharedPref.getBoolean("is_fixed", false)) {

                sharedPref.edit().remove("widget_layout_analog").apply();
                sharedPref.edit().remove("seconds_style").apply();
                sharedPref.edit().remove("hour_style").apply();
                sharedPref.edit().remove("minute_style").apply();
                sharedPref.edit().remove("widget_backgroundShape_analog").apply();

                sharedPref.edit().remove("big_numbers_analog").apply();
                sharedPref.edit().remove("widget_layout_analog").apply();

                sharedPref.edit().remove("analog_preview").apply();
                sharedPref.edit().remove("widget_layout").apply();
                sharedPref.edit().remove("widget_backgroundShape").apply();
                sharedPref.edit().remove("animated_preview").apply();

                sharedPref.edit().putBoolean("is_fixed", true).apply();
            }

            if (!sharedPref.getBoolean("is_fixed2", false)) {

                sharedPref.edit().remove("custom_shape_for_picked").apply();

                sharedPref.edit().putBoolean("is_fixed2", true).apply();
            }

            // Layout is resolved the same way onReceive resolves it. After the migration,
            // getResourceEntryPref finds no stored layout name until one is saved again.
            int analog_layout = context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.layout.stock_analog, sharedPref, "widget_layout_analog"), "layout", "twelve.clock.mibrahim");

            RemoteViews widget_view_analog
                    = new RemoteViews(context.getPackageName(), analog_layout);

            PendingIntent pendingIntent = getClickIntent(context);

            // Below S, a wallpaper colors listener is registered on the main looper, from O_MR1
            // onward where addOnColorsChangedListener exists. A new listener instance is added on
            // every update of every id.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    wallpaperManager.addOnColorsChangedListener(new WallpaperColorsListener2(), new Handler(Looper.getMainLooper()));
                }
            }

            // Every text, numeral, background and seconds view launches the same tap target
            // returned by getClickIntent.
            widget_view_analog.setOnClickPendingIntent(R.id.week_text, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.week_text_dual, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.week_text_third, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.week_text_bold, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.digital1, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.digital1_dual, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.digital1_third, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.digital2, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.digital2_dual, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.digital2_third, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.digital2_bold, pendingIntent);

            widget_view_analog.setOnClickPendingIntent(R.id.widget_back, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.widget_back_dual, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.widget_back_third, pendingIntent);

            widget_view_analog.setOnClickPendingIntent(R.id.seconds_back, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.seconds_back_dual, pendingIntent);
            widget_view_analog.setOnClickPendingIntent(R.id.seconds_back_third, pendingIntent);

            // Three time zone preferences feed the three clocks. "first_time_zone_analog" drives
            // the main, bold and AnalogClock views, while "dual_time_zone_analog" and
            // "third_time_zone_analog" drive the other two. Each defaults to the device's current
            // zone, and AnalogClock zones are set only on S and later.
            String timezoneId = sharedPref.getString("first_time_zone_analog", android.text.format.Time.getCurrentTimezone());

            widget_view_analog.setString(R.id.digital2, "setTimeZone", timezoneId);
            widget_view_analog.setString(R.id.week_text, "setTimeZone", timezoneId);
            widget_view_analog.setString(R.id.digital2_bold, "setTimeZone", timezoneId);
            widget_view_analog.setString(R.id.week_text_bold, "setTimeZone", timezoneId);

            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {

                widget_view_analog.setString(R.id.activity_analog_clock, "setTimeZone", timezoneId);
                widget_view_analog.setString(R.id.activity_analog_clock_beating, "setTimeZone", timezoneId);
                widget_view_analog.setString(R.id.activity_analog_clock_beating2, "setTimeZone", timezoneId);
            }

            timezoneId = sharedPref.getString("dual_time_zone_analog", android.text.format.Time.getCurrentTimezone());

            widget_view_analog.setString(R.id.digital2_dual, "setTimeZone", timezoneId);
            widget_view_analog.setString(R.id.week_text_dual, "setTimeZone", timezoneId);

            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {

                widget_view_analog.setString(R.id.activity_analog_clock_dual, "setTimeZone", timezoneId);
            }

            timezoneId = sharedPref.getString("third_time_zone_analog", android.text.format.Time.getCurrentTimezone());

            widget_view_analog.setString(R.id.digital2_third, "setTimeZone", timezoneId);
            widget_view_analog.setString(R.id.week_text_third, "setTimeZone", timezoneId);

            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {

                widget_view_analog.setString(R.id.activity_analog_clock_third, "setTimeZone", timezoneId);
            }

            // Intent for the service that is started when seconds are enabled on releases below S.
            // Its PendingIntent is kept in the field.
            Intent serviceIntent = new Intent(context, RefreshServ.class);

            if (refreshIntent == null) {
                refreshIntent = PendingIntent.getService(context, defaultZero, serviceIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }

            // With seconds on, releases from O up to S start the service in the foreground, since
            // O limits background service starts; older releases use startService. Both paths show
            // the seconds backgrounds and static date views. S and later skip both blocks, leaving
            // those views to the date style check further down.
            if (sharedPref.getBoolean("seconds_switch_state", false)) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }

                    widget_view_analog.setViewVisibility(R.id.seconds_back, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.seconds_back_dual, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.seconds_back_third, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_dual, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_third, View.VISIBLE);
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    context.startService(serviceIntent);

                    widget_view_analog.setViewVisibility(R.id.seconds_back, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.seconds_back_dual, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.seconds_back_third, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_dual, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_third, View.VISIBLE);

                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                }
            } else {

                // With seconds off, all seconds backgrounds and static date views are hidden and
                // RefreshServ is stopped. On S and later, the date style check below may show the
                // static date views again, because RemoteViews applies actions in the order they
                // were added.
                widget_view_analog.setViewVisibility(R.id.seconds_back, View.GONE);
                widget_view_analog.setViewVisibility(R.id.seconds_back_dual, View.GONE);
                widget_view_analog.setViewVisibility(R.id.seconds_back_third, View.GONE);
                widget_view_analog.setViewVisibility(R.id.new_date, View.GONE);
                widget_view_analog.setViewVisibility(R.id.new_date_dual, View.GONE);
                widget_view_analog.setViewVisibility(R.id.new_date_third, View.GONE);

                Intent refresher = new Intent(context.getApplicationContext(), RefreshServ.class);
                context.stopService(refresher);
            }

            // ViewFlipper intervals are in milliseconds. The default 2 * 1000000000 is
            // 2,000,000,000, which still fits in an int and is about 23 days between flips.
            widget_view_analog.setInt(R.id.flipperWidgetBack, "setFlipInterval",
                    sharedPref.getInt("flipper_dial_interval", (2 * 1000000000)));

            widget_view_analog.setInt(R.id.flipperDigital1, "setFlipInterval",
                    sharedPref.getInt("flipper_numeral_interval", (2 * 1000000000)));

            widget_view_analog.setInt(R.id.analog_layout_simple, "setFlipInterval",
                    sharedPref.getInt("flipper_analogclock_interval", (2 * 1000000000)));

            // The date TextClocks get the same pattern for 12- and 24-hour modes, so the system
            // time format setting does not change what they show. The default here is "dd", while
            // the drawn date defaults to "EE d".
            widget_view_analog.setCharSequence(R.id.week_text, "setFormat12Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            widget_view_analog.setCharSequence(R.id.week_text_dual, "setFormat12Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            widget_view_analog.setCharSequence(R.id.week_text_third, "setFormat12Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            widget_view_analog.setCharSequence(R.id.week_text, "setFormat24Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            widget_view_analog.setCharSequence(R.id.week_text_dual, "setFormat24Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            widget_view_analog.setCharSequence(R.id.week_text_third, "setFormat24Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            widget_view_analog.setCharSequence(R.id.week_text_bold, "setFormat12Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            widget_view_analog.setCharSequence(R.id.week_text_bold, "setFormat24Hour",
                    sharedPref.getString("keyButtonTextAnalog", "dd"));

            // Hour TextClocks likewise share one pattern for both modes, defaulting to "hh".
            widget_view_analog.setCharSequence(R.id.digital2, "setFormat12Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            widget_view_analog.setCharSequence(R.id.digital2_dual, "setFormat12Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            widget_view_analog.setCharSequence(R.id.digital2_third, "setFormat12Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            widget_view_analog.setCharSequence(R.id.digital2_bold, "setFormat12Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            widget_view_analog.setCharSequence(R.id.digital2, "setFormat24Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            widget_view_analog.setCharSequence(R.id.digital2_dual, "setFormat24Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            widget_view_analog.setCharSequence(R.id.digital2_third, "setFormat24Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            widget_view_analog.setCharSequence(R.id.digital2_bold, "setFormat24Hour",
                    sharedPref.getString("hour_format_analog", "hh"));

            // Text sizes are stored as strings in sp. The default "0" gives zero-size text, and a
            // non-numeric value makes Float.parseFloat throw before the widget is updated.
            String digital2 = sharedPref.getString("cv12_analog", "0");
            String week_title = sharedPref.getString("cv13_analog", "0");

            widget_view_analog.setTextViewTextSize(R.id.digital2, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(digital2));
            widget_view_analog.setTextViewTextSize(R.id.digital2_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(digital2));
            widget_view_analog.setTextViewTextSize(R.id.digital2_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(digital2));
            widget_view_analog.setTextViewTextSize(R.id.week_text, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(week_title));
            widget_view_analog.setTextViewTextSize(R.id.week_text_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(week_title));
            widget_view_analog.setTextViewTextSize(R.id.week_text_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(week_title));

            widget_view_analog.setTextViewTextSize(R.id.digital2_bold, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(digital2));
            widget_view_analog.setTextViewTextSize(R.id.week_text_bold, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(week_title));

            // One stored float, truncated to int, pads all four sides of each date view in pixels.
            int all_date_padding = (int) sharedPref.getFloat("date_all_padding", 0);
            int l = all_date_padding;
            int t = all_date_padding;
            int r = all_date_padding;
            int b = all_date_padding;

            widget_view_analog.setViewPadding(R.id.week_text, l, t, r, b);
            widget_view_analog.setViewPadding(R.id.week_text_dual, l, t, r, b);
            widget_view_analog.setViewPadding(R.id.week_text_third, l, t, r, b);
            widget_view_analog.setViewPadding(R.id.week_text_bold, l, t, r, b);

            // This call needs to come before the reads below, because it rewrites the hour padding
            // keys for this id's size. apply updates the in-memory preferences at once, so the
            // values read next are the new ones.
            applySizePadding(context, appWidgetId);

            int digital2_top_padding = sharedPref.getInt("hour_top_padding", 0);
            int digital2_bottom_padding = sharedPref.getInt("hour_bottom_padding", 0);
            int digital2_left_padding = sharedPref.getInt("hour_left_padding", 0);
            int digital2_right_padding = sharedPref.getInt("hour_right_padding", 0);

            int p = digital2_left_padding;
            int y = digital2_top_padding;
            int q = digital2_right_padding;
            int w = digital2_bottom_padding;

            widget_view_analog.setViewPadding(R.id.digital2, p, y, q, w);
            widget_view_analog.setViewPadding(R.id.digital2_dual, p, y, q, w);
            widget_view_analog.setViewPadding(R.id.digital2_third, p, y, q, w);
            widget_view_analog.setViewPadding(R.id.digital2_bold, p, y, q, w);

            // On S and later, the hand bitmaps are drawn here and handed to the AnalogClock views,
            // with the second hand carrying the date text. Sizes and center use the same 310 dp
            // canvas as onReceive.
            if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {

                int bitmapWidth = (int) (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 310, context.getResources().getDisplayMetrics()) + 0.5f);

                int bitmapHeight = (int) (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 310, context.getResources().getDisplayMetrics()) + 0.5f);

                int w2 = bitmapWidth / 2;
                int h2 = bitmapHeight / 2;

                Calendar cal = Calendar.getInstance();

                int seconds = cal.get(Calendar.SECOND);

                time = new Time();
                time.setToNow();
                int currentHour = time.hour;

                Drawable dialDrawable = ContextCompat.getDrawable(context, R.drawable.analog_stock_dial_only);
                int dialWidth = dialDrawable.getIntrinsicWidth();
                int dialHeight = dialDrawable.getIntrinsicHeight();

                Bitmap dialBitmap, dialSecondBitmap;

                dialBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

                Canvas dialCanvas = new Canvas(dialBitmap);

                // Same slider inset as in onReceive; here the inset also applies to the date
                // circle below, so the circle matches the resized second hand's bounds.
                int secondsSize = sharedPref.getInt("seconds_hand_slider", 0);
                Drawable secondDrawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.drawable.stock_analog_second, sharedPref, "seconds_style"), "drawable", "twelve.clock.mibrahim"));
                int secondWidth = secondDrawable.getIntrinsicWidth();
                int secondHeight = secondDrawable.getIntrinsicHeight();
                secondDrawable.setBounds((int) w2 - ((secondWidth / 2) - secondsSize), (int) h2 - ((secondHeight / 2) - secondsSize), (int) w2 + ((secondWidth / 2) - secondsSize), (int) h2 + ((secondHeight / 2) - secondsSize));
                secondDrawable.draw(dialCanvas);

                SimpleDateFormat sdf = new SimpleDateFormat(sharedPref.getString("keyButtonTextAnalog", "EE d"));

                Date now = cal.getTime();
                String fullDateFormat = sdf.format(now);

                alarmText = null;
                dateText = null;

                String alarmTime = "";

                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                AlarmManager.AlarmClockInfo info = alarmManager.getNextAlarmClock();
                if (info == null) {
                    Log.v("MyAppWidget", "no alarm");
                } else {
                    Log.v("MyAppWidget", "next alarm at: " + info.toString());
                    alarmTime = " | " + Settings.System.getString(context.getContentResolver(),
                            Settings.System.NEXT_ALARM_FORMATTED);
                }

                Boolean isAlarmEnabled = sharedPref.getBoolean("next_alarm_switch_state_analog", false);

                alarmText = alarmTime;

                if (isAlarmEnabled) {

                    fullDateFormat = fullDateFormat + alarmText;
                }

                dateText = fullDateFormat;

                String fontPath = "sans_regular.ttf";

                int dateSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(sharedPref.getString("rotating_date_size", "26")), context.getResources().getDisplayMetrics());

                int kerning = dateSize / 40;

                android.graphics.Paint textPaint = new android.graphics.Paint();
                Typeface tf = Typeface.createFromAsset(context.getAssets(), sharedPref.getString("weekTextActivity_font_analog", fontPath));

                textPaint.setAntiAlias(true);
                textPaint.setTypeface(tf);
                // Here the date text is painted in "second_hand_color" with default "#ffffff",
                // while onReceive uses "digit2color_analog".
                textPaint.setColor(Color.parseColor(sharedPref.getString("second_hand_color", "#ffffff")));

                textPaint.setTextSize(dateSize);
                textPaint.setLetterSpacing(0.15f);
                textPaint.setTextAlign(Paint.Align.CENTER);

                Path dateCircle = new Path();

                dateCircle.addOval(w2 - ((secondWidth / 2) - secondsSize), h2 - ((secondHeight / 2) - secondsSize), w2 + ((secondWidth / 2) - secondsSize), h2 + ((secondHeight / 2) - secondsSize), Path.Direction.CW);

                int direction = sharedPref.getInt("date_direction", 102);

                int position = sharedPref.getInt("date_position", 90);

                int date_state = sharedPref.getInt("static_date_state", 0);

                Boolean with_second = sharedPref.getBoolean("with_seconds_checked_state", false);
                Boolean mirror_second = sharedPref.getBoolean("mirror_seconds_checked_state", true);
                Boolean to_right = sharedPref.getBoolean("to_right_checked_state", false);
                Boolean to_left = sharedPref.getBoolean("to_left_checked_state", false);

                // Angle at which the rotating date text starts on the dial.
                if (with_second) {

                    // Angle rule here is a sequence of overrides where the last true check wins.
                    // It starts at 90 with with_second or -90 without, becomes -90 when
                    // mirror_second or to_right is set, then becomes 90 minus 12 per second when
                    // to_left is set. So to_left beats every other flag, and a static date does
                    // not change the angle; to_left at second 10 gives 90 - 120 = -30.
                    position = 90;
                } else {

                    position = -90;
                }

                if (mirror_second || to_right) {

                    position = -90;
                }

                if (to_left) {

                    position = 90 - (seconds * 12);
                }

                // The static date style shows the separate constant-angle date views; any other
                // style hides them and draws the date into the second-hand bitmap instead. These
                // calls come after the seconds-switch ones, so on S and later they decide the
                // final visibility.
                if (date_state == R.id.static_date) {

                    widget_view_analog.setViewVisibility(R.id.new_date, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_dual, View.VISIBLE);
                    widget_view_analog.setViewVisibility(R.id.new_date_third, View.VISIBLE);
                } else {

                    widget_view_analog.setViewVisibility(R.id.new_date, View.GONE);
                    widget_view_analog.setViewVisibility(R.id.new_date_dual, View.GONE);
                    widget_view_analog.setViewVisibility(R.id.new_date_third, View.GONE);
                }

                // Only the date text is rotated; the second hand was drawn before the rotation.
                dialCanvas.rotate(position, w2, h2);

                if (date_state != R.id.static_date) {

                    dialCanvas.drawTextOnPath(dateText, dateCircle, kerning, dateSize, textPaint);
                }

                // Constant-angle date bitmap for the static date views, drawn regardless of date
                // style.
                dialSecondBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

                Canvas dialCanvas2 = new Canvas(dialSecondBitmap);

                dateCircle.addOval(w2 - ((secondWidth / 2) - secondsSize), h2 - ((secondHeight / 2) - secondsSize), w2 + ((secondWidth / 2) - secondsSize), h2 + ((secondHeight / 2) - secondsSize), Path.Direction.CW);

                dialCanvas2.rotate(90, w2, h2);

                dialCanvas2.drawTextOnPath(dateText, dateCircle, kerning, dateSize, textPaint);

                // Hour and minute hands are drawn, centered, into their own full-size bitmaps.
                // Their bounds come from the second-hand drawable's intrinsic size inset by
                // "analog_layout_simple_padding"; their own intrinsic sizes are not used.
                Bitmap hourBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

                Canvas hourCanvas = new Canvas(hourBitmap);

                int simpleHandsPadding = sharedPref.getInt("analog_layout_simple_padding", defaultZero);
                Drawable hourDrawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.drawable.clock_analog_day_hour, sharedPref, "hour_style"), "drawable", "twelve.clock.mibrahim"));
                hourDrawable.setBounds((int) w2 - ((secondWidth / 2) - simpleHandsPadding), (int) h2 - ((secondHeight / 2) - simpleHandsPadding), (int) w2 + ((secondWidth / 2) - simpleHandsPadding), (int) h2 + ((secondHeight / 2) - simpleHandsPadding));
                hourDrawable.draw(hourCanvas);

                Bitmap minuteBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);

                Canvas minuteCanvas = new Canvas(minuteBitmap);

                Drawable minuteDrawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.drawable.clock_analog_simple_minute, sharedPref, "minute_style"), "drawable", "twelve.clock.mibrahim"));
                minuteDrawable.setBounds((int) w2 - ((secondWidth / 2) - simpleHandsPadding), (int) h2 - ((secondHeight / 2) - simpleHandsPadding), (int) w2 + ((secondWidth / 2) - simpleHandsPadding), (int) h2 + ((secondHeight / 2) - simpleHandsPadding));
                minuteDrawable.draw(minuteCanvas);

                // All five AnalogClock variants receive the same hour, minute and second-hand
                // bitmaps.
                widget_view_analog.setIcon(R.id.activity_analog_clock, "setHourHand", Icon.createWithBitmap(hourBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_dual, "setHourHand", Icon.createWithBitmap(hourBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_third, "setHourHand", Icon.createWithBitmap(hourBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_beating, "setHourHand", Icon.createWithBitmap(hourBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_beating2, "setHourHand", Icon.createWithBitmap(hourBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock, "setMinuteHand", Icon.createWithBitmap(minuteBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_dual, "setMinuteHand", Icon.createWithBitmap(minuteBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_third, "setMinuteHand", Icon.createWithBitmap(minuteBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_beating, "setMinuteHand", Icon.createWithBitmap(minuteBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_beating2, "setMinuteHand", Icon.createWithBitmap(minuteBitmap));

                widget_view_analog.setIcon(R.id.activity_analog_clock, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_dual, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_third, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_beating, "setSecondHand", Icon.createWithBitmap(dialBitmap));
                widget_view_analog.setIcon(R.id.activity_analog_clock_beating2, "setSecondHand", Icon.createWithBitmap(dialBitmap));

                // Each clock's new_date receives the static date bitmap.
                widget_view_analog.setImageViewBitmap(R.id.new_date, dialSecondBitmap);
                widget_view_analog.setImageViewBitmap(R.id.new_date_dual, dialSecondBitmap);
                widget_view_analog.setImageViewBitmap(R.id.new_date_third, dialSecondBitmap);
            }

            // Holds several unrelated int values in turn: a color, then alpha levels, then
            // drawable resource ids.
            int widgetBackTextColor;
            int textColor;

            // Color resource ids, three variants each. The two theme choices below pick which
            // resources fill them, and the coloring choice later picks the variant. If a stored
            // theme id matches none of the three choices, these initial ids stay.
            int widgetBackColor1 = R.color.widget_back, widgetBackColor2 = R.color.widget_back_2, widgetBackColor3 = R.color.widget_back_3;
            int digital1Color1 = R.color.digital1, digital1Color2 = R.color.digital1_2, digital1Color3 = R.color.digital1_3;

            int digital2Color1 = R.color.digital1, digital2Color2 = R.color.digital1_2, digital2Color3 = R.color.digital1_3,
                    dateColor1 = R.color.date, dateColor2 = R.color.date_2, dateColor3 = R.color.date_3,
                    hourHandColor1 = R.color.hour, hourHandColor2 = R.color.hour, hourHandColor3 = R.color.hour,
                    minuteHandColor1 = R.color.minute, minuteHandColor2 = R.color.minute_2, minuteHandColor3 = R.color.minute_3,
                    secondHandColor1 = R.color.second, secondHandColor2 = R.color.second_2, secondHandColor3 = R.color.second_3;

            // Background theme selects the light, dark or system resource set. The default is the
            // system switch id, so an unset preference selects the system set.
            if (sharedPref.getInt("background_theme_chosen_switch", R.id.background_system_theme_switch) == R.id.background_light_theme_switch) {

                widgetBackColor1 = R.color.white_only_widget_back;
                widgetBackColor2 = R.color.white_only_widget_back_2;
                widgetBackColor3 = R.color.white_only_widget_back_3;
            }
            if (sharedPref.getInt("background_theme_chosen_switch", R.id.background_system_theme_switch) == R.id.background_dark_theme_switch) {

                widgetBackColor1 = R.color.dark_only_widget_back;
                widgetBackColor2 = R.color.dark_only_widget_back_2;
                widgetBackColor3 = R.color.dark_only_widget_back_3;
            }
            if (sharedPref.getInt("background_theme_chosen_switch", R.id.background_system_theme_switch) == R.id.background_system_theme_switch) {

                widgetBackColor1 = R.color.widget_back;
                widgetBackColor2 = R.color.widget_back_2;
                widgetBackColor3 = R.color.widget_back_3;
            }

            // Text theme: light and dark use one set of resources for every text and hand, while
            // the system choice restores per-element resources.
            if (sharedPref.getInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch) == R.id.texts_light_theme_switch) {

                digital1Color1 = R.color.white_only;
                digital1Color2 = R.color.white_only_2;
                digital1Color3 = R.color.white_only_3;
                hourHandColor1 = R.color.white_only;
                hourHandColor2 = R.color.white_only_2;
                hourHandColor3 = R.color.white_only_3;
                minuteHandColor1 = R.color.white_only;
                minuteHandColor2 = R.color.white_only_2;
                minuteHandColor3 = R.color.white_only_3;
                secondHandColor1 = R.color.white_only;
                secondHandColor2 = R.color.white_only_2;
                secondHandColor3 = R.color.white_only_3;
                dateColor1 = R.color.white_only;
                dateColor2 = R.color.white_only_2;
                dateColor3 = R.color.white_only_3;
                digital2Color1 = R.color.white_only;
                digital2Color2 = R.color.white_only_2;
                digital2Color3 = R.color.white_only_3;
            }
            if (sharedPref.getInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch) == R.id.texts_dark_theme_switch) {

                digital1Color1 = R.color.dark_only;
                digital1Color2 = R.color.dark_only_2;
                digital1Color3 = R.color.dark_only_3;
                hourHandColor1 = R.color.dark_only;
                hourHandColor2 = R.color.dark_only_2;
                hourHandColor3 = R.color.dark_only_3;
                minuteHandColor1 = R.color.dark_only;
                minuteHandColor2 = R.color.dark_only_2;
                minuteHandColor3 = R.color.dark_only_3;
                secondHandColor1 = R.color.dark_only;
                secondHandColor2 = R.color.dark_only_2;
                secondHandColor3 = R.color.dark_only_3;
                dateColor1 = R.color.dark_only;
                dateColor2 = R.color.dark_only_2;
                dateColor3 = R.color.dark_only_3;
                digital2Color1 = R.color.dark_only;
                digital2Color2 = R.color.dark_only_2;
                digital2Color3 = R.color.dark_only_3;
            }
            if (sharedPref.getInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch) == R.id.texts_system_theme_switch) {

                digital1Color1 = R.color.digital1;
                digital1Color2 = R.color.digital1_2;
                digital1Color3 = R.color.digital1_3;
                hourHandColor1 = R.color.hour;
                hourHandColor2 = R.color.hour_2;
                hourHandColor3 = R.color.hour_3;
                minuteHandColor1 = R.color.minute;
                minuteHandColor2 = R.color.minute_2;
                minuteHandColor3 = R.color.minute_3;
                secondHandColor1 = R.color.second;
                secondHandColor2 = R.color.second_2;
                secondHandColor3 = R.color.second_3;
                dateColor1 = R.color.date;
                dateColor2 = R.color.date_2;
                dateColor3 = R.color.date_3;
                digital2Color1 = R.color.digital1;
                digital2Color2 = R.color.digital1_2;
                digital2Color3 = R.color.digital1_3;
            }

            // "native_coloring_switch_state" selects one of three resource variants, applied only
            // on S and later; below S these branches set nothing and the layout's own colors stay.
            // Any other value, including the default 0, takes the custom-color branch, which
            // parses colors from stored strings.
            int coloring_state_int = sharedPref.getInt("native_coloring_switch_state", 0);
            if (coloring_state_int == R.id.native_coloring_switch) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    WidgetColorSetters.setWidgetBackTint(widget_view_analog, widgetBackColor1);
                    WidgetColorSetters.setWidgetBackDualTint(widget_view_analog, widgetBackColor1);
                    WidgetColorSetters.setWidgetBackThirdTint(widget_view_analog, widgetBackColor1);

                    WidgetRemoteViewColors.tintWidgetBack(widget_view_analog, widgetBackColor1);
                    WidgetRemoteViewColors.tintWidgetBack2(widget_view_analog, widgetBackColor1);

                    WidgetRemoteViewColors.tintDigital1(widget_view_analog, digital1Color1);
                    WidgetRemoteViewColors.tintDigital1Dual(widget_view_analog, digital1Color1);
                    WidgetRemoteViewColors.tintDigital1Third(widget_view_analog, digital1Color1);
                    WidgetRemoteViewColors.tintDigital1Beating(widget_view_analog, digital1Color1);
                    WidgetRemoteViewColors.tintDigital1Beating2(widget_view_analog, digital1Color1);

                    ClockHandTintSetters.setAnalogClockHourTint(widget_view_analog, hourHandColor1);
                    ClockHandTintSetters.setDualClockHourTint(widget_view_analog, hourHandColor1);
                    ClockHandTintSetters.setThirdClockHourTint(widget_view_analog, hourHandColor1);
                    ClockHandTintSetters.setBeatingClockHourTint(widget_view_analog, hourHandColor1);
                    ClockHandTintSetters.setBeating2ClockHourTint(widget_view_analog, hourHandColor1);

                    ClockHandTintSetters.setAnalogClockMinuteTint(widget_view_analog, minuteHandColor1);
                    ClockHandTintSetters.setDualClockMinuteTint(widget_view_analog, minuteHandColor1);
                    ClockHandTintSetters.setThirdClockMinuteTint(widget_view_analog, minuteHandColor1);
                    ClockHandTintSetters.setBeatingClockMinuteTint(widget_view_analog, minuteHandColor1);
                    ClockHandTintSetters.setBeating2ClockMinuteTint(widget_view_analog, minuteHandColor1);

                    ClockHandTintSetters.setAnalogClockSecondTint(widget_view_analog, secondHandColor1);
                    ClockHandTintSetters.setDualClockSecondTint(widget_view_analog, secondHandColor1);
                    ClockHandTintSetters.setThirdClockSecondTint(widget_view_analog, secondHandColor1);

                    WidgetRemoteViewColors.tintSecondHand(widget_view_analog, secondHandColor1);
                    WidgetRemoteViewColors.tintSecondHand2(widget_view_analog, secondHandColor1);

                    WidgetRemoteViewColors.tintNewDate(widget_view_analog, dateColor1);
                    WidgetRemoteViewColors.tintNewDateDual(widget_view_analog, dateColor1);
                    WidgetRemoteViewColors.tintDateThird(widget_view_analog, dateColor1);

                    WidgetColorSetters.setDigital2DualColor(widget_view_analog, digital2Color1);
                    WidgetColorSetters.setDigital2ThirdColor(widget_view_analog, digital2Color1);
                    WidgetColorSetters.setDigital2Color(widget_view_analog, digital2Color1);
                    WidgetColorSetters.setDigital2BoldColor(widget_view_analog, digital2Color1);
                    WidgetColorSetters.setWeekTextColor(widget_view_analog, dateColor1);
                    WidgetColorSetters.setWeekTextDualColor(widget_view_analog, dateColor1);
                    WidgetColorSetters.setWeekTextThirdColor(widget_view_analog, dateColor1);

                    // week_text_bold is colored directly with RemoteViews.setColor, which resolves
                    // a color resource id on S and later.
                    widget_view_analog.setColor(R.id.week_text_bold, "setTextColor", dateColor1);
                }
            } else if (coloring_state_int == R.id.native_coloring_switch2) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    WidgetColorSetters.setWidgetBackTint(widget_view_analog, widgetBackColor2);
                    WidgetColorSetters.setWidgetBackDualTint(widget_view_analog, widgetBackColor2);
                    WidgetColorSetters.setWidgetBackThirdTint(widget_view_analog, widgetBackColor2);

                    WidgetRemoteViewColors.tintWidgetBack(widget_view_analog, widgetBackColor2);
                    WidgetRemoteViewColors.tintWidgetBack2(widget_view_analog, widgetBackColor2);

                    WidgetRemoteViewColors.tintDigital1(widget_view_analog, digital1Color2);
                    WidgetRemoteViewColors.tintDigital1Dual(widget_view_analog, digital1Color2);
                    WidgetRemoteViewColors.tintDigital1Third(widget_view_analog, digital1Color2);
                    WidgetRemoteViewColors.tintDigital1Beating(widget_view_analog, digital1Color2);
                    WidgetRemoteViewColors.tintDigital1Beating2(widget_view_analog, digital1Color2);

                    ClockHandTintSetters.setAnalogClockHourTint(widget_view_analog, hourHandColor2);
                    ClockHandTintSetters.setDualClockHourTint(widget_view_analog, hourHandColor2);
                    ClockHandTintSetters.setThirdClockHourTint(widget_view_analog, hourHandColor2);
                    ClockHandTintSetters.setBeatingClockHourTint(widget_view_analog, hourHandColor2);
                    ClockHandTintSetters.setBeating2ClockHourTint(widget_view_analog, hourHandColor2);

                    ClockHandTintSetters.setAnalogClockMinuteTint(widget_view_analog, minuteHandColor2);
                    ClockHandTintSetters.setDualClockMinuteTint(widget_view_analog, minuteHandColor2);
                    ClockHandTintSetters.setThirdClockMinuteTint(widget_view_analog, minuteHandColor2);
                    ClockHandTintSetters.setBeatingClockMinuteTint(widget_view_analog, minuteHandColor2);
                    ClockHandTintSetters.setBeating2ClockMinuteTint(widget_view_analog, minuteHandColor2);

                    ClockHandTintSetters.setAnalogClockSecondTint(widget_view_analog, secondHandColor2);
                    ClockHandTintSetters.setDualClockSecondTint(widget_view_analog, secondHandColor2);
                    ClockHandTintSetters.setThirdClockSecondTint(widget_view_analog, secondHandColor2);

                    WidgetRemoteViewColors.tintSecondHand(widget_view_analog, secondHandColor2);
                    WidgetRemoteViewColors.tintSecondHand2(widget_view_analog, secondHandColor2);

                    WidgetRemoteViewColors.tintNewDate(widget_view_analog, dateColor2);
                    WidgetRemoteViewColors.tintNewDateDual(widget_view_analog, dateColor2);
                    WidgetRemoteViewColors.tintDateThird(widget_view_analog, dateColor2);

                    WidgetColorSetters.setDigital2Color(widget_view_analog, digital2Color2);
                    WidgetColorSetters.setDigital2DualColor(widget_view_analog, digital2Color2);
                    WidgetColorSetters.setDigital2ThirdColor(widget_view_analog, digital2Color2);
                    WidgetColorSetters.setDigital2BoldColor(widget_view_analog, digital2Color2);
                    WidgetColorSetters.setWeekTextColor(widget_view_analog, dateColor2);
                    WidgetColorSetters.setWeekTextDualColor(widget_view_analog, dateColor2);
                    WidgetColorSetters.setWeekTextThirdColor(widget_view_analog, dateColor2);

                    widget_view_analog.setColor(R.id.week_text_bold, "setTextColor", dateColor2);
                }
            } else if (coloring_state_int == R.id.native_coloring_switch3) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                    WidgetColorSetters.setWidgetBackTint(widget_view_analog, widgetBackColor3);
                    WidgetColorSetters.setWidgetBackDualTint(widget_view_analog, widgetBackColor3);
                    WidgetColorSetters.setWidgetBackThirdTint(widget_view_analog, widgetBackColor3);

                    WidgetRemoteViewColors.tintWidgetBack(widget_view_analog, widgetBackColor3);
                    WidgetRemoteViewColors.tintWidgetBack2(widget_view_analog, widgetBackColor3);

                    WidgetRemoteViewColors.tintDigital1(widget_view_analog, digital1Color3);
                    WidgetRemoteViewColors.tintDigital1Dual(widget_view_analog, digital1Color3);
                    WidgetRemoteViewColors.tintDigital1Third(widget_view_analog, digital1Color3);
                    WidgetRemoteViewColors.tintDigital1Beating(widget_view_analog, digital1Color3);
                    WidgetRemoteViewColors.tintDigital1Beating2(widget_view_analog, digital1Color3);

                    ClockHandTintSetters.setAnalogClockHourTint(widget_view_analog, hourHandColor3);
                    ClockHandTintSetters.setDualClockHourTint(widget_view_analog, hourHandColor3);
                    ClockHandTintSetters.setThirdClockHourTint(widget_view_analog, hourHandColor3);
                    ClockHandTintSetters.setBeatingClockHourTint(widget_view_analog, hourHandColor3);
                    ClockHandTintSetters.setBeating2ClockHourTint(widget_view_analog, hourHandColor3);

                    ClockHandTintSetters.setAnalogClockMinuteTint(widget_view_analog, minuteHandColor3);
                    ClockHandTintSetters.setDualClockMinuteTint(widget_view_analog, minuteHandColor3);
                    ClockHandTintSetters.setThirdClockMinuteTint(widget_view_analog, minuteHandColor3);
                    ClockHandTintSetters.setBeatingClockMinuteTint(widget_view_analog, minuteHandColor3);
                    ClockHandTintSetters.setBeating2ClockMinuteTint(widget_view_analog, minuteHandColor3);

                    ClockHandTintSetters.setAnalogClockSecondTint(widget_view_analog, secondHandColor3);
                    ClockHandTintSetters.setDualClockSecondTint(widget_view_analog, secondHandColor3);
                    ClockHandTintSetters.setThirdClockSecondTint(widget_view_analog, secondHandColor3);

                    WidgetRemoteViewColors.tintSecondHand(widget_view_analog, secondHandColor3);
                    WidgetRemoteViewColors.tintSecondHand2(widget_view_analog, secondHandColor3);

                    WidgetRemoteViewColors.tintNewDate(widget_view_analog, dateColor3);
                    WidgetRemoteViewColors.tintNewDateDual(widget_view_analog, dateColor3);
                    WidgetRemoteViewColors.tintDateThird(widget_view_analog, dateColor3);

                    WidgetColorSetters.setDigital2Color(widget_view_analog, digital2Color3);
                    WidgetColorSetters.setDigital2DualColor(widget_view_analog, digital2Color3);
                    WidgetColorSetters.setDigital2ThirdColor(widget_view_analog, digital2Color3);
                    WidgetColorSetters.setDigital2BoldColor(widget_view_analog, digital2Color3);
                    WidgetColorSetters.setWeekTextColor(widget_view_analog, dateColor3);
                    WidgetColorSetters.setWeekTextDualColor(widget_view_analog, dateColor3);
                    WidgetColorSetters.setWeekTextThirdColor(widget_view_analog, dateColor3);

                    widget_view_analog.setColor(R.id.week_text_bold, "setTextColor", dateColor3);
                }

            } else {

                // Custom colors: "digit1color_analog" filters the numeral images,
                // "middle_clock_color" colors the hour text, "weekcolor_analog" the date text and
                // "widgetBackground_analog" the background images. Color.parseColor throws
                // IllegalArgumentException on an unparseable string, which ends onUpdate before
                // updateAppWidget is reached.
                widgetBackTextColor = Color.parseColor(sharedPref.getString("digit1color_analog", "#90000000"));

                sharedPref.getString("digit2color_analog", "#ffffff");

                textColor = Color.parseColor(sharedPref.getString("weekcolor_analog", "#ffffff"));

                widget_view_analog.setInt(R.id.digital1, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.digital1_dual, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.digital1_third, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.digital1_beating, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.digital1_beating2, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setTextColor(R.id.digital2, Color.parseColor(sharedPref.getString("middle_clock_color", "#ffffff")));

                widget_view_analog.setTextColor(R.id.digital2_dual, Color.parseColor(sharedPref.getString("middle_clock_color", "#ffffff")));

                widget_view_analog.setTextColor(R.id.digital2_third, Color.parseColor(sharedPref.getString("middle_clock_color", "#ffffff")));

                widget_view_analog.setTextColor(R.id.week_text, textColor);

                widget_view_analog.setTextColor(R.id.week_text_dual, textColor);

                widget_view_analog.setTextColor(R.id.week_text_third, textColor);

                widget_view_analog.setTextColor(R.id.digital2_bold, Color.parseColor(sharedPref.getString("middle_clock_color", "#ffffff")));

                widget_view_analog.setTextColor(R.id.week_text_bold, textColor);

                widgetBackTextColor = Color.parseColor(sharedPref.getString("widgetBackground_analog", "#00000000"));

                widget_view_analog.setInt(R.id.widget_back, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.widget_back_dual, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.widget_back_third, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.widget_back_beating, "setColorFilter", widgetBackTextColor);

                widget_view_analog.setInt(R.id.widget_back_beating2, "setColorFilter", widgetBackTextColor);

                sharedPref.getString("digit1color_analog", "#BA6A35");

                // Minute hands take "digit2color_analog", the same key onReceive uses for the date
                // text color.
                String weekColor = sharedPref.getString("digit2color_analog", "#D25A19");

                sharedPref.getString("weekcolor_analog", "#FC5900");

                // ColorStateList hand tints are applied only on S and later; the hour hand uses
                // "hour_hand_color".
                if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {

                    WidgetRemoteViewColors.tintHourHandList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("hour_hand_color", "#BA6A35"))));
                    WidgetRemoteViewColors.tintHourHand(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("hour_hand_color", "#BA6A35"))));
                    ClockHandTintSetters.setDualClockHourTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("hour_hand_color", "#BA6A35"))));
                    ClockHandTintSetters.setThirdClockHourTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("hour_hand_color", "#BA6A35"))));
                    ClockHandTintSetters.setBeating2ClockHourTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("hour_hand_color", "#BA6A35"))));

                    ClockHandTintSetters.setAnalogClockMinuteTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(weekColor)));
                    ClockHandTintSetters.setDualClockMinuteTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(weekColor)));
                    ClockHandTintSetters.setThirdClockMinuteTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(weekColor)));
                    ClockHandTintSetters.setBeatingClockMinuteTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(weekColor)));
                    ClockHandTintSetters.setBeating2MinuteTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(weekColor)));

                    ClockHandTintSetters.setAnalogClockSecondTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("second_hand_color", "#FC5900"))));
                    ClockHandTintSetters.setDualClockSecondTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("second_hand_color", "#FC5900"))));
                    ClockHandTintSetters.setThirdClockSecondTintList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("second_hand_color", "#FC5900"))));

                    WidgetRemoteViewColors.tintSecondHandList(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("second_hand_color", "#FC5900"))));
                    WidgetRemoteViewColors.tintSecondHand2List(widget_view_analog, ColorStateList.valueOf(Color.parseColor(sharedPref.getString("second_hand_color", "#FC5900"))));
                }

                // The static date images are tinted with "second_hand_color", the same key used
                // for the date paint in the S-and-later drawing path.
                widget_view_analog.setInt(R.id.new_date, "setColorFilter", Color.parseColor(sharedPref.getString("second_hand_color", "#ffffff")));
                widget_view_analog.setInt(R.id.new_date_dual, "setColorFilter", Color.parseColor(sharedPref.getString("second_hand_color", "#ffffff")));
                widget_view_analog.setInt(R.id.new_date_third, "setColorFilter", Color.parseColor(sharedPref.getString("second_hand_color", "#ffffff")));
            }

            // Alphas are stored as floats and truncated. setImageAlpha takes 0 to 255, with
            // defaults of 220 for the numerals and 255 for the background.
            widgetBackTextColor = (int) sharedPref.getFloat("digit1alpha_analog", 220);

            widget_view_analog.setInt(R.id.digital1, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.digital1_dual, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.digital1_third, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.digital1_beating, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.digital1_beating2, "setImageAlpha", widgetBackTextColor);

            widgetBackTextColor = (int) sharedPref.getFloat("backgroundTransparency_analog", 255);

            widget_view_analog.setInt(R.id.widget_back, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.widget_back_dual, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.widget_back_third, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.widget_back_beating, "setImageAlpha", widgetBackTextColor);

            widget_view_analog.setInt(R.id.widget_back_beating2, "setImageAlpha", widgetBackTextColor);

            // Zero uses a background drawable from the stored "widget_backgroundShape_analog"
            // name; any other value uses a user image kept as a Base64 string.
            int isPick = sharedPref.getInt("pick_image_check_state", 0);

            if (isPick == 0) {

                widgetBackTextColor = context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.drawable.analog_stock_dial_only, sharedPref, "widget_backgroundShape_analog"), "drawable", "twelve.clock.mibrahim");

                widget_view_analog.setImageViewResource(R.id.widget_back, widgetBackTextColor);

                widget_view_analog.setImageViewResource(R.id.widget_back_dual, widgetBackTextColor);

                widget_view_analog.setImageViewResource(R.id.widget_back_third, widgetBackTextColor);

                widget_view_analog.setImageViewResource(R.id.widget_back_beating, widgetBackTextColor);

                widget_view_analog.setImageViewResource(R.id.widget_back_beating2, widgetBackTextColor);
            } else {

                // Precondition: "picked_image_bitmap" must be stored whenever the flag is nonzero,
                // since getBytes is called directly on the result and an absent key returns null.
                // The bytes are decoded again for each view.
                byte[] decodedString1 = Base64.decode(sharedPref.getString("picked_image_bitmap", null).getBytes(), Base64.DEFAULT);

                // On S and later, only the main and both beating backgrounds get the image. When
                // any nonzero coloring state is stored, their tints are cleared so no tint is laid
                // over the image.
                if (!(Build.VERSION.SDK_INT < Build.VERSION_CODES.S)) {

                    widget_view_analog.setImageViewIcon(R.id.widget_back,
                            Icon.createWithBitmap(BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length)));
                    widget_view_analog.setImageViewIcon(R.id.widget_back_beating,
                            Icon.createWithBitmap(BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length)));
                    widget_view_analog.setImageViewIcon(R.id.widget_back_beating2,
                            Icon.createWithBitmap(BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length)));

                    if (coloring_state_int != 0) {

                        ClockHandTintSetters.clearWidgetBackTint(widget_view_analog);
                        ClockHandTintSetters.clearWidgetBackBeatingTint(widget_view_analog);
                        ClockHandTintSetters.clearWidgetBackBeating2Tint(widget_view_analog);
                    }
                } else {

                    // Below S, the decoded bitmap is sent with setImageViewBitmap to the same
                    // three views.
                    widget_view_analog.setImageViewBitmap(R.id.widget_back,
                            BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length));
                    widget_view_analog.setImageViewBitmap(R.id.widget_back_beating,
                            BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length));
                    widget_view_analog.setImageViewBitmap(R.id.widget_back_beating2,
                            BitmapFactory.decodeByteArray(decodedString1, 0, decodedString1.length));
                }
            }

            // Numeral images are resolved from the stored "big_numbers_analog" name, with
            // analog_stock_numbers passed as the default id.
            widgetBackTextColor = context.getResources().getIdentifier(
                    WidgetUtils.getResourceEntryPref(context, R.drawable.analog_stock_numbers, sharedPref, "big_numbers_analog"),
                    "drawable", "twelve.clock.mibrahim");

            widget_view_analog.setImageViewResource(R.id.digital1, widgetBackTextColor);

            widget_view_analog.setImageViewResource(R.id.digital1_dual, widgetBackTextColor);

            widget_view_analog.setImageViewResource(R.id.digital1_third, widgetBackTextColor);

            widget_view_analog.setImageViewResource(R.id.digital1_beating, widgetBackTextColor);

            widget_view_analog.setImageViewResource(R.id.digital1_beating2, widgetBackTextColor);

            // All four sides of each background get the same "entire_widget_padding", so the order
            // of the reused l, r, w, q variables has no effect.
            int entire_widget_padding = sharedPref.getInt("entire_widget_padding", 0);
            l = entire_widget_padding;
            r = entire_widget_padding;
            w = entire_widget_padding;
            q = entire_widget_padding;

            widget_view_analog.setViewPadding(R.id.widget_back, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.widget_back_dual, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.widget_back_third, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.widget_back_beating, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.widget_back_beating2, l, r, w, q);

            // Same uniform padding scheme for the numeral images, from "big_numbers_padding".
            int digital1_padding = sharedPref.getInt("big_numbers_padding", 0);

            l = digital1_padding;
            r = digital1_padding;
            w = digital1_padding;
            q = digital1_padding;

            widget_view_analog.setViewPadding(R.id.digital1, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.digital1_dual, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.digital1_third, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.digital1_beating, l, r, w, q);

            widget_view_analog.setViewPadding(R.id.digital1_beating2, l, r, w, q);

            int secondsS = sharedPref.getInt("seconds_hand_slider", 0);

            // Below S, the simple hands layout is padded. It is hidden when "dynamic_hands_state"
            // holds the dynamic_hands id while seconds are on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

                int simpleHandsPadding = sharedPref.getInt("analog_layout_simple_padding", defaultZero);

                widget_view_analog.setViewPadding(R.id.analog_layout_simple, simpleHandsPadding, simpleHandsPadding, simpleHandsPadding, simpleHandsPadding);

                if (sharedPref.getInt("dynamic_hands_state", defaultZero) == R.id.dynamic_hands
                        && sharedPref.getBoolean("seconds_switch_state", false)) {

                    widget_view_analog.setViewVisibility(R.id.analog_layout_simple, View.GONE);
                } else {

                    widget_view_analog.setViewVisibility(R.id.analog_layout_simple, View.VISIBLE);
                }
            }

            // Visibility preferences hold View constants such as VISIBLE and GONE and are passed
            // to setViewVisibility as stored. The defaults show the bold hour and date views and
            // hide the normal ones.
            int normal_minute_visibility = sharedPref.getInt("normal_minute_visibility_analog", View.GONE);

            widget_view_analog.setViewVisibility(R.id.digital2, normal_minute_visibility);

            normal_minute_visibility = sharedPref.getInt("bold_minute_visibility_analog", View.VISIBLE);

            widget_view_analog.setViewVisibility(R.id.digital2_bold, normal_minute_visibility);

            normal_minute_visibility = sharedPref.getInt("normal_date_visibility_analog", View.GONE);

            widget_view_analog.setViewVisibility(R.id.week_text, normal_minute_visibility);

            normal_minute_visibility = sharedPref.getInt("bold_date_visibility_analog", View.VISIBLE);

            widget_view_analog.setViewVisibility(R.id.week_text_bold, normal_minute_visibility);

            // The second and third clocks default to hidden; the time zone label below shows when
            // either one is visible.
            widget_view_analog.setViewVisibility(R.id.second_clock_main_layout,
                    sharedPref.getInt("second_clock_visibility_analog", View.GONE));

            widget_view_analog.setViewVisibility(R.id.third_clock_main_layout,
                    sharedPref.getInt("third_clock_visibility_analog", View.GONE));

            if (sharedPref.getInt("second_clock_visibility_analog", View.GONE) != View.VISIBLE
                    && sharedPref.getInt("third_clock_visibility_analog", View.GONE) != View.VISIBLE) {

                widget_view_analog.setViewVisibility(R.id.timezone_name_text, View.GONE);
            } else {

                widget_view_analog.setViewVisibility(R.id.timezone_name_text, View.VISIBLE);
            }

            // Replaces the whole RemoteViews for this id, so nothing from an earlier update
            // carries over.
            widgetManager.updateAppWidget(appWidgetId, widget_view_analog);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // New paddings from applySizePadding are computed only inside onUpdate, so every instance
        // is asked to update rather than just this id.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Intent updateIntent = new Intent(context, StockAnalog.class);
        updateIntent.setAction(
                AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        int[] ids;
        ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, StockAnalog.class));

        updateIntent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                ids);

        context.sendBroadcast(updateIntent);
    }


    @Override
    public final void onDisabled(Context context) {
        // Called when the last instance is removed: clears the added flag and stops RefreshServ so
        // no seconds refresh keeps running without a widget.
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("widgetIsAdded_analog", false).apply();
        context.stopService(new Intent(context, RefreshServ.class));
    }

    @Override
    public final void onEnabled(Context context) {
        // Called when the first instance is placed; sets the flag that onDisabled clears.
        context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putBoolean("widgetIsAdded_analog", true).apply();
    }
}
