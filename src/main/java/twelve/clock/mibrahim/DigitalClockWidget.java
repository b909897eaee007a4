/*
 * Renders a home-screen digital clock widget entirely from the private "prefs" SharedPreferences
 * file, which every method here reads or writes. For each widget id, onUpdate resolves a root
 * layout and four sub-layouts by stored name and nests them. It then layers click targets,
 * next-alarm text, sizes, paddings, colors, alpha, drawables, visibility, time zones and clock
 * formats onto three parallel view sets (plain ids, _dual ids and _third ids) before pushing the
 * result. The custom "OpenClock" and "OpenCalendar" broadcasts built by createActionIntent come
 * back through onReceive. A resize makes onAppWidgetOptionsChanged broadcast a fresh update for
 * every instance, which re-runs onUpdate and re-saves the size.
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
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;



import androidx.core.graphics.ColorUtils;

import app.clock.settings.WallpaperColorsListener;
import app.clock.settings.WidgetUtils;
import app.clock.settings.WidgetColorSetters;
import app.clock.settings.ClockHandTintSetters;

/**
 * Each callback below is an AppWidgetProvider hook run on a broadcast. Apart from the DEFAULT_CODE
 * constant the class holds no fields, so any state kept between calls lives in SharedPreferences.
 */
public class DigitalClockWidget extends AppWidgetProvider {

    /**
     * Wraps a broadcast aimed back at this provider and tagged with the given action, so a tap on
     * a widget view arrives in onReceive. Every call uses request code 0. The PendingIntents still
     * stay distinct per action because the action takes part in intent matching, so "OpenCalendar"
     * and "OpenClock" don't overwrite each other. FLAG_IMMUTABLE stops the host from filling in
     * the intent.
     */
    public final PendingIntent createActionIntent(Context context, String action) {
        // getClass() yields the runtime provider class, so the broadcast returns to the same
        // receiver type that built it.
        Intent intent = new Intent(context, getClass());
        intent.setAction(action);
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Reached through AppWidgetProvider.onReceive for the standard update broadcast, including the
     * one sent by onAppWidgetOptionsChanged. A brand-new RemoteViews is built for every id on
     * every call, so nothing from an earlier render carries over. Any view property not set here
     * falls back to its layout XML.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {


        // i is a widget id, not an index. Nothing in this loop body varies with i except the
        // saveWidgetDimensions and updateAppWidget calls, so every instance receives the same
        // views.
        for (int i : appWidgetIds) {
            Intent intent1;
            int sdk = Build.VERSION.SDK_INT;
            intent1 = WidgetUtils.createActionIntent(context, DigitalClockWidget.class, "android.appwidget.action.APPWIDGET_UPDATE", "appWidgetIds", appWidgetIds);
            // The same private "prefs" file is opened by every other method in this class and
            // handed to the WidgetUtils helpers below.
            final SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            PendingIntent.getBroadcast(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // One-time reset of stored layout and style choices
            boolean updateIsDone = prefs.getBoolean("is_fixed", false);
            // is_fixed is written in the same block, so the reset runs on the first update and not
            // again while the flag stays stored. Removed keys fall back to the defaults passed to
            // getResourceEntryPref below.
            if (!updateIsDone) {
                prefs.edit().remove("widget_layout_analog").apply();
                prefs.edit().remove("seconds_style").apply();
                prefs.edit().remove("hour_style").apply();
                prefs.edit().remove("minute_style").apply();
                prefs.edit().remove("widget_backgroundShape_analog").apply();
                prefs.edit().remove("big_numbers_analog").apply();

                prefs.edit().remove("widget_layout_analog").apply();
                prefs.edit().remove("analog_preview").apply();

                // apply() updates the in-memory preferences at once. The reads of "widget_layout"
                // and "widget_backgroundShape" further down therefore already see these keys gone
                // and fall to their defaults on this very pass.
                prefs.edit().remove("widget_layout").apply();
                prefs.edit().remove("widget_backgroundShape").apply();
                prefs.edit().remove("animated_preview").apply();

                prefs.edit().putBoolean("is_fixed", true).apply();
            }


            // Layouts are chosen by resource name. WidgetUtils turns the "widget_layout"
            // preference into an entry name, with R.layout.digital_clock_widget passed as the
            // default, and getIdentifier maps that name back to an id. getIdentifier returns 0
            // when the name is not a layout in the given package.
            String getLayoutName = WidgetUtils.getResourceEntryPref(context, R.layout.digital_clock_widget, prefs, "widget_layout");
            // The package is a literal, so the lookup finds resources only under
            // twelve.clock.mibrahim. The later comparisons of layoutId with R.layout constants
            // depend on this resolved id.
            int layoutId = context.getResources().getIdentifier(getLayoutName, "layout", "twelve.clock.mibrahim");
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), layoutId);


            // The four swappable pieces resolve the same way, each with its own *_default layout
            // as the fallback. Their ids are kept because the cursive checks further down compare
            // them with specific R.layout constants.
            int digital1ResourceId = context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.layout.digital1_default, prefs, "digital1_resource"), "layout", "twelve.clock.mibrahim");
            int digital2ResourceId = context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.layout.digital2_default, prefs, "digital2_resource"), "layout", "twelve.clock.mibrahim");
            int weekTextResourceId = context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.layout.week_text_default, prefs, "week_text_resource"), "layout", "twelve.clock.mibrahim");
            int alarmTextResourceId = context.getResources().getIdentifier(WidgetUtils.getResourceEntryPref(context, R.layout.timezone_alarm_default, prefs, "timezone_alarm_resource"), "layout", "twelve.clock.mibrahim");

            RemoteViews digital1Views = new RemoteViews(context.getPackageName(), digital1ResourceId);
            RemoteViews digital2Views = new RemoteViews(context.getPackageName(), digital2ResourceId);
            RemoteViews weekTextView = new RemoteViews(context.getPackageName(), weekTextResourceId);
            RemoteViews alarmTimeZoneViews = new RemoteViews(context.getPackageName(), alarmTextResourceId);


            // Each holder is emptied before its chosen piece is added. addView only appends, so
            // without the removal anything the holder already contains would stay beside the new
            // child.
            remoteView.removeAllViews(R.id.digital1_house);
            remoteView.removeAllViews(R.id.digital2_house);
            remoteView.removeAllViews(R.id.week_text_house);
            remoteView.removeAllViews(R.id.alarm_timezone_house);
            // RemoteViews replays its actions in the order they were recorded, so these addView
            // calls must stay ahead of all the setters below. Ids that live inside the nested
            // pieces only exist once these children are attached.
            remoteView.addView(R.id.digital1_house, digital1Views);
            remoteView.addView(R.id.digital2_house, digital2Views);
            remoteView.addView(R.id.week_text_house, weekTextView);
            remoteView.addView(R.id.alarm_timezone_house, alarmTimeZoneViews);


            // On API 27 to 30 a WallpaperColorsListener is registered, with its callbacks on the
            // main looper. From API 31 (S) on, this step is skipped, and the native coloring block
            // near the end handles theming with color resources; that block also runs only on S
            // and later.
            if (sdk < Build.VERSION_CODES.S) {
                WallpaperManager wallpaperColorsListener = WallpaperManager.getInstance(context);
                if (sdk >= Build.VERSION_CODES.O_MR1) {
                    wallpaperColorsListener.addOnColorsChangedListener(new WallpaperColorsListener(this, context, 1), new Handler(Looper.getMainLooper()));

                }
            }

            // One launch intent serves every time view and background view; getLaunchPendingIntent
            // decides what it opens.
            PendingIntent pendingIntent = getLaunchPendingIntent(context);


            remoteView.setOnClickPendingIntent(R.id.digital1, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital2, pendingIntent);
            // A tap on the date goes through a broadcast back to this class, where onReceive opens
            // the calendar, rather than straight to an activity.
            remoteView.setOnClickPendingIntent(R.id.week_text, createActionIntent(context, "OpenCalendar"));


            // Only the main alarm row sends "OpenClock". The _dual and _third alarm rows show zone
            // names and get the plain launch intent instead.
            remoteView.setOnClickPendingIntent(R.id.alarm_text, createActionIntent(context, "OpenClock"));


            // Each layout variant (plain, _bold, _dual, _third, shape2) is wired separately. When
            // RemoteViews applies an action whose id is not in the inflated tree, it skips that
            // action, so ids absent from the chosen layouts are harmless.
            remoteView.setOnClickPendingIntent(R.id.digital1_bold, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital2_bold, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.week_text_bold, createActionIntent(context, "OpenCalendar"));
            remoteView.setOnClickPendingIntent(R.id.widget_back, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.widget_back_shape2, pendingIntent);


            remoteView.setOnClickPendingIntent(R.id.digital1_dual, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital2_dual, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.week_text_dual, createActionIntent(context, "OpenCalendar"));
            remoteView.setOnClickPendingIntent(R.id.alarm_text_dual, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital1_bold_dual, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital2_bold_dual, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.week_text_bold_dual, createActionIntent(context, "OpenCalendar"));

            remoteView.setOnClickPendingIntent(R.id.widget_back_dual, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.widget_back_shape2_dual, pendingIntent);


            remoteView.setOnClickPendingIntent(R.id.widget_back_shape2_third, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital1_third, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital2_third, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.week_text_third, createActionIntent(context, "OpenCalendar"));
            remoteView.setOnClickPendingIntent(R.id.alarm_text_third, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital1_bold_third, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.digital2_bold_third, pendingIntent);
            remoteView.setOnClickPendingIntent(R.id.week_text_bold_third, createActionIntent(context, "OpenCalendar"));

            remoteView.setOnClickPendingIntent(R.id.widget_back_third, pendingIntent);


            String alarmText;
            // getNextAlarmClock returns null when no alarm clock is scheduled, and that selects
            // the "No Alarm" branch.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.getNextAlarmClock();
            AlarmManager.AlarmClockInfo nextAlarm = alarmManager.getNextAlarmClock();
            if (nextAlarm == null) {
                Log.v("MyAppWidget", "no alarm");
                // The cursive alarm piece gets a space on each side of its text, matching the
                // padding the cursive hour, minute and date patterns receive below. The test
                // compares the resolved id, so it holds only when that layout was chosen.
                if (alarmTextResourceId == R.layout.timezone_alarm_cursive) {
                    alarmText = " No Alarm ";
                } else {
                    alarmText = "No Alarm";
                }
            } else {
                Log.v("MyAppWidget", "next alarm at: " + nextAlarm.toString());
                // The text shown comes from the system setting NEXT_ALARM_FORMATTED, not from
                // formatting nextAlarm; nextAlarm only decides which branch runs.
                // Settings.System.getString returns null when the setting is absent.
                String nextAlarmFormatted = Settings.System.getString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);
                if (alarmTextResourceId == R.layout.timezone_alarm_cursive) {
                    alarmText = " " + nextAlarmFormatted + " ";
                } else {
                    alarmText = nextAlarmFormatted;
                }

            }
            // Only the main alarm_text receives this string. The _dual and _third alarm rows are
            // overwritten with zone names further down.
            remoteView.setTextViewText(R.id.alarm_text, alarmText);


            // Sizes are stored as strings and parsed at each use. A stored value that is not a
            // number makes Float.parseFloat throw NumberFormatException, which ends this update
            // before updateAppWidget is reached. With nothing stored, digits are 65sp and the date
            // and alarm texts are 14sp.
            String fontSizeDigital = prefs.getString("cv12", "65");
            String fontSizeText = prefs.getString("cv13", "14");
            String fontSizeAlarm = prefs.getString("alarm_size", "14");

            // COMPLEX_UNIT_SP scales with the user's font-size setting, so "65" means 65sp, not 65
            // pixels.
            remoteView.setTextViewTextSize(R.id.digital1, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.digital2, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.week_text, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));

            remoteView.setTextViewTextSize(R.id.digital1_bold, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.digital2_bold, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.week_text_bold, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));
            remoteView.setTextViewTextSize(R.id.alarm_text, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeAlarm));
            // The main zone label follows the alarm size. This matches alarm_text_dual and
            // alarm_text_third, which hold zone names in the other two blocks.
            remoteView.setTextViewTextSize(R.id.main_timezone_name, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeAlarm));

            remoteView.setTextViewTextSize(R.id.animated_separator_bold, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.animated_separator_solid, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.animated_separator_transparent, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));


            remoteView.setTextViewTextSize(R.id.digital1_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.digital2_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.week_text_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));

            remoteView.setTextViewTextSize(R.id.digital1_bold_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.digital2_bold_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.week_text_bold_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));
            remoteView.setTextViewTextSize(R.id.alarm_text_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeAlarm));

            remoteView.setTextViewTextSize(R.id.animated_separator_bold_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.animated_separator_solid_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.animated_separator_transparent_dual, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));


            remoteView.setTextViewTextSize(R.id.digital1_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.digital2_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.week_text_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));

            remoteView.setTextViewTextSize(R.id.digital1_bold_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.digital2_bold_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.week_text_bold_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeText));
            remoteView.setTextViewTextSize(R.id.alarm_text_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeAlarm));

            remoteView.setTextViewTextSize(R.id.animated_separator_bold_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.animated_separator_solid_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));
            remoteView.setTextViewTextSize(R.id.animated_separator_transparent_third, TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSizeDigital));

            // Paddings are stored as floats, but setViewPadding takes whole pixels, so each value
            // is truncated: 12.9 becomes 12. Each call sets all four sides, so a 0 replaces any
            // padding the layout XML gave that view rather than keeping it.
            float smallDigital1ClockPaddingNew = prefs.getFloat("smallDigital1ClockPaddingNew", 0);
            float smallDigital2ClockPaddingNew = prefs.getFloat("smallDigital2ClockPaddingNew", 0);
            float digital1_activity_paddingLeft = prefs.getFloat("digital1_activity_paddingLeft", 0);
            float digital2_activity_paddingRight = prefs.getFloat("digital2_activity_paddingRight", 0);
            float weekText_activity_paddingRight = prefs.getFloat("weekText_activity_paddingRight", 0);

            float digital1_paddingTop = prefs.getFloat("digital1_paddingTop", 0);


            remoteView.setViewPadding(R.id.week_text, 0, 0, (int) weekText_activity_paddingRight, 0);
            remoteView.setViewPadding(R.id.week_text_bold, 0, 0, (int) weekText_activity_paddingRight, 0);
            // main_timezone_name reuses the hour's left padding, and its other three sides are set
            // to 0.
            remoteView.setViewPadding(R.id.main_timezone_name, (int) digital1_activity_paddingLeft, 0, 0, 0);

            remoteView.setViewPadding(R.id.week_text_dual, 0, 0, (int) weekText_activity_paddingRight, 0);
            remoteView.setViewPadding(R.id.week_text_bold_dual, 0, 0, (int) weekText_activity_paddingRight, 0);

            remoteView.setViewPadding(R.id.week_text_third, 0, 0, (int) weekText_activity_paddingRight, 0);
            remoteView.setViewPadding(R.id.week_text_bold_third, 0, 0, (int) weekText_activity_paddingRight, 0);

            // Which views take the top and bottom padding depends on the resolved root layout. The
            // left_align and horiz layouts pad the analog_clock_dial_default_black containers,
            // horiz_with_shapes_2 pads hourAndMinute_layout, and any other layout pads the digit
            // views one by one. In the first two cases the digital1 left and digital2 right
            // paddings are not applied to the digits.
            if (layoutId == R.layout.digital_clock_widget_left_align || layoutId == R.layout.digital_clock_widget_horiz) {
                // Both bottom values in these two branches come from smallDigital2ClockPaddingNew.
                // smallDigital1ClockPaddingNew is used only in the per-digit branch.
                remoteView.setViewPadding(R.id.analog_clock_dial_default_black, 0, (int) digital1_paddingTop, 0, (int) smallDigital2ClockPaddingNew);
                remoteView.setViewPadding(R.id.analog_clock_dial_default_black_dual, 0, (int) digital1_paddingTop, 0, (int) smallDigital2ClockPaddingNew);
                remoteView.setViewPadding(R.id.analog_clock_dial_default_black_third, 0, (int) digital1_paddingTop, 0, (int) smallDigital2ClockPaddingNew);

            } else if (layoutId == R.layout.digital_clock_widget_horiz_with_shapes_2) {
                remoteView.setViewPadding(R.id.hourAndMinute_layout, 0, (int) digital1_paddingTop, 0, (int) smallDigital2ClockPaddingNew);
                remoteView.setViewPadding(R.id.hourAndMinute_layout_dual, 0, (int) digital1_paddingTop, 0, (int) smallDigital2ClockPaddingNew);
                remoteView.setViewPadding(R.id.hourAndMinute_layout_third, 0, (int) digital1_paddingTop, 0, (int) smallDigital2ClockPaddingNew);
            } else {
                // digital1 and its variants get left, top and bottom padding, and their right side
                // is set to 0.
                remoteView.setViewPadding(R.id.digital1, (int) digital1_activity_paddingLeft, (int) digital1_paddingTop, 0, (int) smallDigital1ClockPaddingNew);
                remoteView.setViewPadding(R.id.digital1_bold, (int) digital1_activity_paddingLeft, (int) digital1_paddingTop, 0, (int) smallDigital1ClockPaddingNew);

                remoteView.setViewPadding(R.id.digital1_dual, (int) digital1_activity_paddingLeft, (int) digital1_paddingTop, 0, (int) smallDigital1ClockPaddingNew);
                remoteView.setViewPadding(R.id.digital1_bold_dual, (int) digital1_activity_paddingLeft, (int) digital1_paddingTop, 0, (int) smallDigital1ClockPaddingNew);

                remoteView.setViewPadding(R.id.digital1_third, (int) digital1_activity_paddingLeft, (int) digital1_paddingTop, 0, (int) smallDigital1ClockPaddingNew);
                remoteView.setViewPadding(R.id.digital1_bold_third, (int) digital1_activity_paddingLeft, (int) digital1_paddingTop, 0, (int) smallDigital1ClockPaddingNew);


                // digital2 and its variants get right and bottom padding only, so their top is
                // forced to 0 even when digital1_paddingTop is set.
                remoteView.setViewPadding(R.id.digital2, 0, 0, (int) digital2_activity_paddingRight, (int) smallDigital2ClockPaddingNew);
                remoteView.setViewPadding(R.id.digital2_bold, 0, 0, (int) digital2_activity_paddingRight, (int) smallDigital2ClockPaddingNew);

                remoteView.setViewPadding(R.id.digital2_dual, 0, 0, (int) digital2_activity_paddingRight, (int) smallDigital2ClockPaddingNew);
                remoteView.setViewPadding(R.id.digital2_bold_dual, 0, 0, (int) digital2_activity_paddingRight, (int) smallDigital2ClockPaddingNew);

                remoteView.setViewPadding(R.id.digital2_bold_third, 0, 0, (int) digital2_activity_paddingRight, (int) smallDigital2ClockPaddingNew);
                remoteView.setViewPadding(R.id.digital2_third, 0, 0, (int) digital2_activity_paddingRight, (int) smallDigital2ClockPaddingNew);

            }

            // Unlike the other paddings, this one is stored as an int. It is applied evenly to the
            // outer and inner backgrounds of all three blocks; for example, 8 gives 8px on every
            // side.
            int entire_widget_padding = prefs.getInt("entire_widget_padding_digital", 0);
            remoteView.setViewPadding(R.id.main_widget_back, entire_widget_padding, entire_widget_padding, entire_widget_padding, entire_widget_padding);

            remoteView.setViewPadding(R.id.widget_back, entire_widget_padding, entire_widget_padding, entire_widget_padding, entire_widget_padding);
            remoteView.setViewPadding(R.id.widget_back_shape2, entire_widget_padding, entire_widget_padding, entire_widget_padding, entire_widget_padding);

            remoteView.setViewPadding(R.id.widget_back_dual, entire_widget_padding, entire_widget_padding, entire_widget_padding, entire_widget_padding);
            remoteView.setViewPadding(R.id.widget_back_shape2_dual, entire_widget_padding, entire_widget_padding, entire_widget_padding, entire_widget_padding);

            remoteView.setViewPadding(R.id.widget_back_third, entire_widget_padding, entire_widget_padding, entire_widget_padding, entire_widget_padding);
            remoteView.setViewPadding(R.id.widget_back_shape2_third, entire_widget_padding, entire_widget_padding, entire_widget_padding, entire_widget_padding);

            // Colors are stored as strings for Color.parseColor, which reads #RRGGBB and #AARRGGBB
            // and throws IllegalArgumentException on a string it cannot parse, ending the update.
            // The background default "#50000000" is black with alpha 0x50, which is 80 of 255.
            String digit1color = prefs.getString("digit1color", "#ffffff");
            String digit2color = prefs.getString("digit2color", "#ffffff");
            String weekcolor = prefs.getString("weekcolor", "#ffffff");
            String widgetBackground = prefs.getString("widgetBackground", "#50000000");
            // These hex colors are the baseline on every API level. The native coloring block near
            // the end may override them on S and later; on older devices they are what remains.
            remoteView.setTextColor(R.id.digital1, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.digital2, Color.parseColor(digit2color));
            remoteView.setTextColor(R.id.week_text, Color.parseColor(weekcolor));

            remoteView.setTextColor(R.id.digital1_bold, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.digital2_bold, Color.parseColor(digit2color));
            remoteView.setTextColor(R.id.week_text_bold, Color.parseColor(weekcolor));

            // The alarm text, the zone label and the alarm icon all take the date color rather
            // than a color of their own.
            remoteView.setTextColor(R.id.alarm_text, Color.parseColor(weekcolor));
            remoteView.setTextColor(R.id.main_timezone_name, Color.parseColor(weekcolor));

            // setInt with "setColorFilter" calls ImageView.setColorFilter(int) on the icon, which
            // tints it with the date color.
            remoteView.setInt(R.id.alarm_icon, "setColorFilter", Color.parseColor(weekcolor));


            remoteView.setTextColor(R.id.animated_separator_bold, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.animated_separator_solid, Color.parseColor(digit1color));

            // Brightens the hour color by scaling the HSV value by 1.6. The value lies in 0..1 and
            // HSVToColor pins out-of-range input, so white (V=1) stays white while a mid gray at V
            // 0.5 rises to 0.8. HSVToColor returns an opaque color, so any alpha in digit1color is
            // dropped.
            float[] hsvw2 = new float[3];
            Color.colorToHSV(Color.parseColor(digit1color), hsvw2);
            hsvw2[2] *= 1.6f;  // Brighten the brightness value
            int brighterColor = Color.HSVToColor(hsvw2);


            // The minute color is brightened the same way with a factor of 1.7: V 0.5 becomes
            // 0.85, and any value from about 0.59 upward saturates to full brightness.
            float[] hsvw22 = new float[3];
            Color.colorToHSV(Color.parseColor(digit2color), hsvw22);
            hsvw22[2] *= 1.7f;  // Brighten the brightness value
            int brighterColor2 = Color.HSVToColor(hsvw22);

            // The corner labels use the brightened hour and minute shades, while their shapes, set
            // below, use darkened date shades.
            remoteView.setTextColor(R.id.right_top_text, brighterColor);
            remoteView.setTextColor(R.id.left_bottom_text, brighterColor2);


            remoteView.setTextColor(R.id.digital1_dual, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.digital2_dual, Color.parseColor(digit2color));
            remoteView.setTextColor(R.id.week_text_dual, Color.parseColor(weekcolor));

            remoteView.setTextColor(R.id.digital1_bold_dual, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.digital2_bold_dual, Color.parseColor(digit2color));
            remoteView.setTextColor(R.id.week_text_bold_dual, Color.parseColor(weekcolor));

            remoteView.setTextColor(R.id.alarm_text_dual, Color.parseColor(weekcolor));
            remoteView.setInt(R.id.alarm_icon_dual, "setColorFilter", Color.parseColor(weekcolor));

            remoteView.setTextColor(R.id.animated_separator_bold_dual, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.animated_separator_solid_dual, Color.parseColor(digit1color));


            remoteView.setTextColor(R.id.digital1_third, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.digital2_third, Color.parseColor(digit2color));
            remoteView.setTextColor(R.id.week_text_third, Color.parseColor(weekcolor));

            remoteView.setTextColor(R.id.digital1_bold_third, Color.parseColor(digit1color));
            remoteView.setTextColor(R.id.digital2_bold_third, Color.parseColor(digit2color));
            remoteView.setTextColor(R.id.week_text_bold_third, Color.parseColor(weekcolor));

            remoteView.setTextColor(R.id.alarm_text_third, Color.parseColor(weekcolor));
            remoteView.setInt(R.id.alarm_icon_third, "setColorFilter", Color.parseColor(weekcolor));


            remoteView.setTextColor(R.id.animated_separator_solid_third, Color.parseColor(digit1color));


            // ImageView.setColorFilter(int) draws the color over the drawable in SRC_ATOP mode, so
            // the background image takes the chosen color, including that color's alpha.
            remoteView.setInt(R.id.widget_back, "setColorFilter", Color.parseColor(widgetBackground));
            remoteView.setInt(R.id.widget_back_dual, "setColorFilter", Color.parseColor(widgetBackground));
            remoteView.setInt(R.id.widget_back_third, "setColorFilter", Color.parseColor(widgetBackground));
            // The outer main_widget_back gets the background color passed through blendARGB
            // with black at 0.2, so it differs from the inner widget_back. The hex branch at the
            // end repeats the same blend.
            remoteView.setInt(R.id.main_widget_back, "setColorFilter", ColorUtils.blendARGB(Color.parseColor(widgetBackground), Color.BLACK, 0.2f));
            remoteView.setInt(R.id.main_widget_back_dual, "setColorFilter", ColorUtils.blendARGB(Color.parseColor(widgetBackground), Color.BLACK, 0.2f));
            remoteView.setInt(R.id.main_widget_back_third, "setColorFilter", ColorUtils.blendARGB(Color.parseColor(widgetBackground), Color.BLACK, 0.2f));

            remoteView.setInt(R.id.widget_back_shape2, "setColorFilter", Color.parseColor(widgetBackground));
            remoteView.setInt(R.id.widget_back_shape2_dual, "setColorFilter", Color.parseColor(widgetBackground));
            remoteView.setInt(R.id.widget_back_shape2_third, "setColorFilter", Color.parseColor(widgetBackground));


            // Two darker shades of the date color for the corner shapes, using factors 0.6 and 0.7
            // on the HSV value. With the white default, V=1 becomes 0.6 and 0.7, which gives grays
            // of roughly 153 and 179 per channel.
            float[] hsvd1 = new float[3];
            Color.colorToHSV(Color.parseColor(weekcolor), hsvd1);
            hsvd1[2] *= .6f;  // Darken the brightness value
            int brighterColor4 = Color.HSVToColor(hsvd1);


            float[] hsvd2 = new float[3];
            Color.colorToHSV(Color.parseColor(weekcolor), hsvd2);
            hsvd2[2] *= .7f;  // Darken the brightness value
            int brighterColor5 = Color.HSVToColor(hsvd2);


            remoteView.setInt(R.id.right_top_shape, "setColorFilter", brighterColor4);
            remoteView.setInt(R.id.left_bottom_shape, "setColorFilter", brighterColor5);


            // Stored as a float from 0 to 255 and truncated for setImageAlpha. The default 255 is
            // fully opaque, and a stored 127.8 would give 127. The same alpha goes to all nine
            // background images, both outer and inner.
            float backgroundTransparency = prefs.getFloat("backgroundTransparency", 255f);
            int transparencyWidget = (int) backgroundTransparency;
            remoteView.setInt(R.id.widget_back, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.widget_back_shape2, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.widget_back_dual, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.widget_back_third, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.widget_back_shape2_dual, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.widget_back_shape2_third, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.main_widget_back, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.main_widget_back_dual, "setImageAlpha", transparencyWidget);
            remoteView.setInt(R.id.main_widget_back_third, "setImageAlpha", transparencyWidget);

            // This alpha applies only to the two corner shapes. The same preference also decides,
            // further down, whether native coloring forces the corner labels to white.
            float elements_transparency = prefs.getFloat("elements_transparency", 255f);
            int elementsTransparency = (int) elements_transparency;
            remoteView.setInt(R.id.right_top_shape, "setImageAlpha", elementsTransparency);
            remoteView.setInt(R.id.left_bottom_shape, "setImageAlpha", elementsTransparency);


            // Background drawables resolve by name in the same way as the layouts, defaulting to
            // R.drawable.widget_backk and R.drawable.minutes. drawableId also goes to
            // right_top_shape and drawableId2 to left_bottom_shape, so the corner shapes follow
            // the chosen background shapes.
            String widget_backgroundShape = WidgetUtils.getResourceEntryPref(context, R.drawable.widget_backk, prefs, "widget_backgroundShape");
            int drawableId = context.getResources().getIdentifier(widget_backgroundShape, "drawable", "twelve.clock.mibrahim");


            String widget_backgroundShape2 = WidgetUtils.getResourceEntryPref(context, R.drawable.minutes, prefs, "widget_backgroundShape2");
            int drawableId2 = context.getResources().getIdentifier(widget_backgroundShape2, "drawable", "twelve.clock.mibrahim");


            remoteView.setImageViewResource(R.id.widget_back, drawableId);
            remoteView.setImageViewResource(R.id.widget_back_shape2, drawableId2);
            remoteView.setImageViewResource(R.id.widget_back_dual, drawableId);
            remoteView.setImageViewResource(R.id.widget_back_third, drawableId);
            remoteView.setImageViewResource(R.id.widget_back_shape2_dual, drawableId2);
            remoteView.setImageViewResource(R.id.widget_back_shape2_third, drawableId2);
            remoteView.setImageViewResource(R.id.right_top_shape, drawableId);
            remoteView.setImageViewResource(R.id.left_bottom_shape, drawableId2);

            // Visibilities are stored as raw View constants (VISIBLE 0, INVISIBLE 4, GONE 8) and
            // passed straight through. The flipper defaults to shown and the solid separator to
            // GONE.
            int seconds_flipper_intensity = prefs.getInt("separator_animation_entire_flipper_visibility", View.VISIBLE);
            remoteView.setViewVisibility(R.id.flipper_separator, seconds_flipper_intensity);
            remoteView.setViewVisibility(R.id.flipper_separator_dual, seconds_flipper_intensity);
            remoteView.setViewVisibility(R.id.flipper_separator_third, seconds_flipper_intensity);


            int separator_animation_solid_visibility3 = prefs.getInt("separator_animation_solid_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.animated_separator_solid, separator_animation_solid_visibility3);
            remoteView.setViewVisibility(R.id.animated_separator_solid_dual, separator_animation_solid_visibility3);
            remoteView.setViewVisibility(R.id.animated_separator_solid_third, separator_animation_solid_visibility3);


            // Defaults to the device's current zone id. setString with "setTimeZone" calls
            // TextClock.setTimeZone on each view. The right_top_text and left_bottom_text views
            // also follow this first zone.
            String timezone1 = prefs.getString("first_time_zone", Time.getCurrentTimezone());
            remoteView.setString(R.id.digital1, "setTimeZone", timezone1);
            remoteView.setString(R.id.digital1_bold, "setTimeZone", timezone1);
            remoteView.setString(R.id.digital2, "setTimeZone", timezone1);
            remoteView.setString(R.id.digital2_bold, "setTimeZone", timezone1);
            remoteView.setString(R.id.week_text, "setTimeZone", timezone1);
            remoteView.setString(R.id.week_text_bold, "setTimeZone", timezone1);


            remoteView.setString(R.id.right_top_text, "setTimeZone", timezone1);
            remoteView.setString(R.id.left_bottom_text, "setTimeZone", timezone1);

            // Show only the city part of a "Region/City" zone id
            int separatorIndex = timezone1.indexOf("/");
            // Trimming overwrites timezone1, so it has to come after the setTimeZone calls, which
            // need the full id. For example, "America/Argentina/Buenos_Aires" splits into three
            // parts and the label becomes "Buenos_Aires". An id without a slash, such as "UTC", is
            // shown unchanged, and underscores are kept.
            if (separatorIndex != -1) {
                String[] parts = timezone1.split("/");
                timezone1 = parts[parts.length - 1];
            }

            remoteView.setTextViewText(R.id.main_timezone_name, timezone1);


            // The dual block repeats the same pattern with its own zone, which also defaults to
            // the device zone. Until other zones are chosen, all three blocks show the same time.
            String timezone2 = prefs.getString("dual_time_zone", Time.getCurrentTimezone());
            remoteView.setString(R.id.digital1_dual, "setTimeZone", timezone2);
            remoteView.setString(R.id.digital1_bold_dual, "setTimeZone", timezone2);
            remoteView.setString(R.id.digital2_dual, "setTimeZone", timezone2);
            remoteView.setString(R.id.digital2_bold_dual, "setTimeZone", timezone2);
            remoteView.setString(R.id.week_text_dual, "setTimeZone", timezone2);
            remoteView.setString(R.id.week_text_bold_dual, "setTimeZone", timezone2);

            int separatorIndex2 = timezone2.indexOf("/");
            if (separatorIndex2 != -1) {
                String[] parts2 = timezone2.split("/");
                timezone2 = parts2[parts2.length - 1];
            }
            // In the dual and third blocks, the alarm row holds the trimmed zone name instead of
            // an alarm time.
            remoteView.setTextViewText(R.id.alarm_text_dual, timezone2);

            String timezone3 = prefs.getString("third_time_zone", Time.getCurrentTimezone());
            remoteView.setString(R.id.digital1_third, "setTimeZone", timezone3);
            remoteView.setString(R.id.digital1_bold_third, "setTimeZone", timezone3);
            remoteView.setString(R.id.digital2_third, "setTimeZone", timezone3);
            remoteView.setString(R.id.digital2_bold_third, "setTimeZone", timezone3);
            remoteView.setString(R.id.week_text_third, "setTimeZone", timezone3);
            remoteView.setString(R.id.week_text_bold_third, "setTimeZone", timezone3);


            int separatorIndex3 = timezone3.indexOf("/");
            if (separatorIndex3 != -1) {
                String[] parts3 = timezone3.split("/");
                timezone3 = parts3[parts3.length - 1];
            }
            remoteView.setTextViewText(R.id.alarm_text_third, timezone3);


            // Cursive pieces get a space on each side of the pattern, as the alarm text does.
            // TextClock patterns follow DateFormat, so the default "hh" shows a two-digit 12-hour
            // hour: at 21:05 digital1 reads "09", or " 09 " in cursive.
            if (digital1ResourceId == R.layout.digital1_cursive) {
                remoteView.setCharSequence(R.id.digital1, "setFormat12Hour", " " + prefs.getString("hour_format", "hh") + " ");
                remoteView.setCharSequence(R.id.digital1_bold, "setFormat12Hour", " " + prefs.getString("hour_format", "hh") + " ");
            } else {
                remoteView.setCharSequence(R.id.digital1, "setFormat12Hour", prefs.getString("hour_format", "hh"));
                remoteView.setCharSequence(R.id.digital1_bold, "setFormat12Hour", prefs.getString("hour_format", "hh"));
            }

            if (digital2ResourceId == R.layout.digital2_cursive) {
                remoteView.setCharSequence(R.id.digital2, "setFormat12Hour", " " + prefs.getString("minute_format", "mm") + " ");
                remoteView.setCharSequence(R.id.digital2_bold, "setFormat12Hour", " " + prefs.getString("minute_format", "mm") + " ");
            } else {
                // The non-cursive minute views get the same pattern for both 12- and 24-hour mode,
                // so the minutes read the same under either device setting; with "mm", 21:05 gives
                // "05".
                remoteView.setCharSequence(R.id.digital2, "setFormat12Hour", prefs.getString("minute_format", "mm"));
                remoteView.setCharSequence(R.id.digital2, "setFormat24Hour", prefs.getString("minute_format", "mm"));
                remoteView.setCharSequence(R.id.digital2_bold, "setFormat12Hour", prefs.getString("minute_format", "mm"));
                remoteView.setCharSequence(R.id.digital2_bold, "setFormat24Hour", prefs.getString("minute_format", "mm"));
            }


            // The default "EE d" gives an abbreviated weekday and the day of the month, for
            // example "Tue 3" in an English locale. Both patterns are set, so the date ignores the
            // 12/24-hour setting.
            if (weekTextResourceId == R.layout.week_text_cursive) {
                remoteView.setCharSequence(R.id.week_text, "setFormat12Hour", " " + prefs.getString("keyButtonText", "EE d") + " ");
                remoteView.setCharSequence(R.id.week_text, "setFormat24Hour", " " + prefs.getString("keyButtonText", "EE d") + " ");
                remoteView.setCharSequence(R.id.week_text_bold, "setFormat12Hour", " " + prefs.getString("keyButtonText", "EE d") + " ");
                remoteView.setCharSequence(R.id.week_text_bold, "setFormat24Hour", " " + prefs.getString("keyButtonText", "EE d") + " ");
            } else {
                remoteView.setCharSequence(R.id.week_text, "setFormat12Hour", prefs.getString("keyButtonText", "EE d"));
                remoteView.setCharSequence(R.id.week_text, "setFormat24Hour", prefs.getString("keyButtonText", "EE d"));
                remoteView.setCharSequence(R.id.week_text_bold, "setFormat12Hour", prefs.getString("keyButtonText", "EE d"));
                remoteView.setCharSequence(R.id.week_text_bold, "setFormat24Hour", prefs.getString("keyButtonText", "EE d"));
            }


            // The dual and third blocks take the same hour_format and keyButtonText patterns,
            // without the cursive spaces, because no piece-id check is made for them.
            remoteView.setCharSequence(R.id.digital1_dual, "setFormat12Hour", prefs.getString("hour_format", "hh"));
            remoteView.setCharSequence(R.id.digital1_bold_dual, "setFormat12Hour", prefs.getString("hour_format", "hh"));

            remoteView.setCharSequence(R.id.digital1_third, "setFormat12Hour", prefs.getString("hour_format", "hh"));
            remoteView.setCharSequence(R.id.digital1_bold_third, "setFormat12Hour", prefs.getString("hour_format", "hh"));


            remoteView.setCharSequence(R.id.week_text_dual, "setFormat12Hour", prefs.getString("keyButtonText", "EE d"));
            remoteView.setCharSequence(R.id.week_text_dual, "setFormat24Hour", prefs.getString("keyButtonText", "EE d"));
            remoteView.setCharSequence(R.id.week_text_bold_dual, "setFormat12Hour", prefs.getString("keyButtonText", "EE d"));
            remoteView.setCharSequence(R.id.week_text_bold_dual, "setFormat24Hour", prefs.getString("keyButtonText", "EE d"));

            remoteView.setCharSequence(R.id.week_text_third, "setFormat12Hour", prefs.getString("keyButtonText", "EE d"));
            remoteView.setCharSequence(R.id.week_text_third, "setFormat24Hour", prefs.getString("keyButtonText", "EE d"));
            remoteView.setCharSequence(R.id.week_text_bold_third, "setFormat12Hour", prefs.getString("keyButtonText", "EE d"));
            remoteView.setCharSequence(R.id.week_text_bold_third, "setFormat24Hour", prefs.getString("keyButtonText", "EE d"));


            // Each text exists as a normal view and a bold view, and the chosen style is the one
            // left visible. By default normal is shown and bold is hidden. The _dual and _third
            // views reuse these same values below, so all three blocks share one style.
            int normal_hour_visibility = prefs.getInt("normal_hour_visibility", View.VISIBLE);
            remoteView.setViewVisibility(R.id.digital1, normal_hour_visibility);
            int bold_hour_visibility = prefs.getInt("bold_hour_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.digital1_bold, bold_hour_visibility);

            int normal_minute_visibility = prefs.getInt("normal_minute_visibility", View.VISIBLE);
            remoteView.setViewVisibility(R.id.digital2, normal_minute_visibility);
            int bold_minute_visibility = prefs.getInt("bold_minute_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.digital2_bold, bold_minute_visibility);

            int normal_date_visibility = prefs.getInt("normal_date_visibility", View.VISIBLE);
            remoteView.setViewVisibility(R.id.week_text, normal_date_visibility);
            int bold_date_visibility = prefs.getInt("bold_date_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.week_text_bold, bold_date_visibility);


            remoteView.setViewVisibility(R.id.digital1_dual, normal_hour_visibility);
            remoteView.setViewVisibility(R.id.digital1_bold_dual, bold_hour_visibility);
            remoteView.setViewVisibility(R.id.digital2_dual, normal_minute_visibility);
            remoteView.setViewVisibility(R.id.digital2_bold_dual, bold_minute_visibility);
            remoteView.setViewVisibility(R.id.week_text_dual, normal_date_visibility);
            remoteView.setViewVisibility(R.id.week_text_bold_dual, bold_date_visibility);

            remoteView.setViewVisibility(R.id.digital1_third, normal_hour_visibility);
            remoteView.setViewVisibility(R.id.digital1_bold_third, bold_hour_visibility);
            remoteView.setViewVisibility(R.id.digital2_third, normal_minute_visibility);
            remoteView.setViewVisibility(R.id.digital2_bold_third, bold_minute_visibility);
            remoteView.setViewVisibility(R.id.week_text_third, normal_date_visibility);
            remoteView.setViewVisibility(R.id.week_text_bold_third, bold_date_visibility);

            int additional_shape1_visibility = prefs.getInt("additional_shape1_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.add_shape1_layout, additional_shape1_visibility);
            int additional_shape2_visibility = prefs.getInt("additional_shape2_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.add_shape2_layout, additional_shape2_visibility);


            // The main alarm text and its icon show or hide together. The _dual and _third icons
            // are always GONE because those rows carry zone names.
            int next_alarm_visibility = prefs.getInt("next_alarm_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.alarm_text, next_alarm_visibility);
            remoteView.setViewVisibility(R.id.alarm_icon, next_alarm_visibility);
            remoteView.setViewVisibility(R.id.alarm_icon_dual, View.GONE);
            remoteView.setViewVisibility(R.id.alarm_icon_third, View.GONE);

            // The second and third blocks stay hidden unless their preference holds another
            // visibility.
            int second_clock_visibility = prefs.getInt("second_clock_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.second_clock_main_layout, second_clock_visibility);
            int third_clock_visibility = prefs.getInt("third_clock_visibility", View.GONE);
            remoteView.setViewVisibility(R.id.third_clock_main_layout, third_clock_visibility);


            // The main time zone name is shown only when a second or third clock is visible
            if (prefs.getInt("second_clock_visibility", View.GONE) != 0 && prefs.getInt("third_clock_visibility", View.GONE) != 0) {
                // The comparison is against 0 (View.VISIBLE), so a stored INVISIBLE (4) counts the
                // same as GONE (8).
                remoteView.setViewVisibility(R.id.main_timezone_name, View.GONE);
            } else {
                remoteView.setViewVisibility(R.id.main_timezone_name, View.VISIBLE);
            }


            // These hold color resource ids, not color values. They are resolved only when
            // RemoteViews applies setColor at draw time. The base, _2 and _3 suffixes pair with
            // the three native coloring choices below.
            int backgroundColor = R.color.widget_back;
            int backgroundColor2 = R.color.widget_back_2;
            int backgroundColor3 = R.color.widget_back_3;
            int backgroundColor4 = R.color.widget_back2;
            int backgroundColor5 = R.color.widget_back2_2;
            int backgroundColor6 = R.color.widget_back2_3;
            int color1 = R.color.shape1;
            int color2 = R.color.shape2;


            // The theme choice is stored as the id of the switch the user picked. The three checks
            // are independent ifs; a value that matches none of them leaves the system defaults
            // set above, so the third check only restates those defaults.
            if (prefs.getInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch) == R.id.background_light_theme_switch) {
                backgroundColor = R.color.white_only_widget_back;
                backgroundColor2 = R.color.white_only_widget_back_2;
                backgroundColor3 = R.color.white_only_widget_back_3;
                backgroundColor4 = R.color.white_only_widget_back2;
                backgroundColor5 = R.color.white_only_widget_back2_2;
                backgroundColor6 = R.color.white_only_widget_back2_3;
                color1 = R.color.white_only_shape1;
                color2 = R.color.white_only_shape2;

            }

            if (prefs.getInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch) == R.id.background_dark_theme_switch) {
                backgroundColor = R.color.dark_only_widget_back;
                backgroundColor2 = R.color.dark_only_widget_back_2;
                backgroundColor3 = R.color.dark_only_widget_back_3;
                backgroundColor4 = R.color.dark_only_widget_back2;
                backgroundColor5 = R.color.dark_only_widget_back2_2;
                backgroundColor6 = R.color.dark_only_widget_back2_3;
                color1 = R.color.dark_only_shape1;
                color2 = R.color.dark_only_shape2;

            }

            if (prefs.getInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch) == R.id.background_system_theme_switch) {
                backgroundColor = R.color.widget_back;
                backgroundColor2 = R.color.widget_back_2;
                backgroundColor3 = R.color.widget_back_3;
                backgroundColor4 = R.color.widget_back2;
                backgroundColor5 = R.color.widget_back2_2;
                backgroundColor6 = R.color.widget_back2_3;
                color1 = R.color.shape1;
                color2 = R.color.shape2;
            }


            // Text colors follow the same scheme: a base, _2 and _3 shade per element, plus
            // right_text and left_text for the two corner labels.
            int colorPrimary = R.color.hour_text;
            int colorPrimary2 = R.color.hour_text_2;
            int colorPrimary3 = R.color.hour_text_3;
            int colorPrimary4 = R.color.minute;
            int colorPrimary8 = R.color.minute_2;
            int colorPrimary9 = R.color.minute_3;
            int colorPrimary5 = R.color.date;
            int colorPrimary6 = R.color.date_2;
            int colorPrimary7 = R.color.date_3;
            int colorPrimary_Day_Selector = R.color.right_text;
            int colorPrimary_Month_Selector = R.color.left_text;


            // In the light and dark text themes, the hour, minute and date collapse onto one
            // resource per shade. Both corner labels use the base shade whichever native coloring
            // choice is active.
            if (prefs.getInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch) == R.id.texts_light_theme_switch) {
                colorPrimary = R.color.white_only;
                colorPrimary2 = R.color.white_only_2;
                colorPrimary3 = R.color.white_only_3;
                colorPrimary4 = R.color.white_only;
                colorPrimary8 = R.color.white_only_2;
                colorPrimary9 = R.color.white_only_3;
                colorPrimary5 = R.color.white_only;
                colorPrimary_Day_Selector = R.color.white_only;
                colorPrimary_Month_Selector = R.color.white_only;
                colorPrimary6 = R.color.white_only_2;
                colorPrimary7 = R.color.white_only_3;
            }

            if (prefs.getInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch) == R.id.texts_dark_theme_switch) {
                colorPrimary = R.color.dark_only;
                colorPrimary2 = R.color.dark_only_2;
                colorPrimary3 = R.color.dark_only_3;
                colorPrimary4 = R.color.dark_only;
                colorPrimary8 = R.color.dark_only_2;
                colorPrimary9 = R.color.dark_only_3;
                colorPrimary5 = R.color.dark_only;
                colorPrimary_Day_Selector = R.color.dark_only;
                colorPrimary_Month_Selector = R.color.dark_only;
                colorPrimary6 = R.color.dark_only_2;
                colorPrimary7 = R.color.dark_only_3;
            }

            if (prefs.getInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch) == R.id.texts_system_theme_switch) {
                colorPrimary = R.color.hour_text;
                colorPrimary2 = R.color.hour_text_2;
                colorPrimary3 = R.color.hour_text_3;
                colorPrimary4 = R.color.minute;
                colorPrimary8 = R.color.minute_2;
                colorPrimary9 = R.color.minute_3;
                colorPrimary5 = R.color.date;
                colorPrimary_Day_Selector = R.color.right_text;
                colorPrimary_Month_Selector = R.color.left_text;
                colorPrimary6 = R.color.date_2;
                colorPrimary7 = R.color.date_3;
            }


            // When the corner shapes' alpha is below 100 of 255, both corner labels switch to
            // white_only, overriding the text theme. For example, a stored 80 forces white and 100
            // does not; the default 255 never does.
            if (prefs.getFloat("elements_transparency", 255f) < 100f) {
                colorPrimary_Day_Selector = R.color.white_only;
                colorPrimary_Month_Selector = R.color.white_only;

            }

            // Also stored as a switch view id. The default 0 matches none of the three switch ids,
            // because generated resource ids are not 0, so an unset preference lands in the final
            // else and reapplies the hex colors.
            int nativeColoringSwitch = prefs.getInt("native_coloring_switch_state_digital", 0);
            if (nativeColoringSwitch == R.id.native_coloring_switch) {
                // Before S, picking a native coloring choice makes this block do nothing, so the
                // hex colors set earlier stay in effect on those devices.
                if (sdk >= Build.VERSION_CODES.S) {
                    // The first choice maps the hour to colorPrimary, the minute to colorPrimary4,
                    // and the date, alarm and zone label to colorPrimary5. Inner backgrounds take
                    // backgroundColor and outer backgrounds take backgroundColor4. These actions
                    // override the hex setTextColor and setColorFilter actions recorded earlier,
                    // because RemoteViews applies later actions last.
                    WidgetColorSetters.setDigital1Color(remoteView, colorPrimary);
                    WidgetColorSetters.setDigital1BoldColor(remoteView, colorPrimary);
                    WidgetColorSetters.setRightTopTextColor(remoteView, colorPrimary_Day_Selector);
                    WidgetColorSetters.setLeftBottomTextColor(remoteView, colorPrimary_Month_Selector);
                    WidgetColorSetters.setAnimatedSeparatorBoldColor(remoteView, colorPrimary);
                    WidgetColorSetters.setAnimatedSeparatorSolidColor(remoteView, colorPrimary);
                    WidgetColorSetters.setDigital2Color(remoteView, colorPrimary4);
                    WidgetColorSetters.setDigital2BoldColor(remoteView, colorPrimary4);
                    WidgetColorSetters.setWeekTextColor(remoteView, colorPrimary5);
                    // RemoteViews.setColor with a color resource id (API 31) resolves the resource
                    // when the views are applied rather than here. These direct calls cover views
                    // that this block does not route through the helper classes.
                    remoteView.setColor(R.id.week_text_bold, "setTextColor", colorPrimary5);
                    WidgetColorSetters.setAlarmTextColor(remoteView, colorPrimary5);
                    remoteView.setColor(R.id.main_timezone_name, "setTextColor", colorPrimary5);
                    WidgetColorSetters.setAlarmIconTint(remoteView, colorPrimary5);
                    WidgetColorSetters.setWidgetBackTint(remoteView, backgroundColor);
                    WidgetColorSetters.setWidgetBackDualTint(remoteView, backgroundColor);
                    WidgetColorSetters.setWidgetBackThirdTint(remoteView, backgroundColor);
                    WidgetColorSetters.setMainWidgetBackTint(remoteView, backgroundColor4);
                    WidgetColorSetters.setMainWidgetBackDualTint(remoteView, backgroundColor4);
                    ClockHandTintSetters.setMainWidgetBackThirdTint(remoteView, backgroundColor4);
                    ClockHandTintSetters.setWidgetBackShape2Tint(remoteView, backgroundColor);
                    ClockHandTintSetters.setWidgetBackShape2DualTint(remoteView, backgroundColor);
                    remoteView.setColor(R.id.widget_back_shape2_third, "setColorFilter", backgroundColor);
                    // The corner shapes take color1 and color2 under every native choice; only the
                    // background theme changes those two.
                    remoteView.setColor(R.id.right_top_shape, "setColorFilter", color1);
                    remoteView.setColor(R.id.left_bottom_shape, "setColorFilter", color2);
                    remoteView.setColor(R.id.digital1_dual, "setTextColor", colorPrimary);
                    remoteView.setColor(R.id.digital1_bold_dual, "setTextColor", colorPrimary);
                    remoteView.setColor(R.id.digital1_third, "setTextColor", colorPrimary);
                    remoteView.setColor(R.id.digital1_bold_third, "setTextColor", colorPrimary);
                    remoteView.setColor(R.id.animated_separator_bold_dual, "setTextColor", colorPrimary);
                    remoteView.setColor(R.id.animated_separator_solid_dual, "setTextColor", colorPrimary);
                    WidgetColorSetters.setAnimatedSeparatorBoldThirdColor(remoteView, colorPrimary);
                    WidgetColorSetters.setAnimatedSeparatorSolidThirdColor(remoteView, colorPrimary);
                    WidgetColorSetters.setDigital2DualColor(remoteView, colorPrimary4);
                    WidgetColorSetters.setDigital2BoldDualColor(remoteView, colorPrimary4);
                    WidgetColorSetters.setWeekTextDualColor(remoteView, colorPrimary5);
                    WidgetColorSetters.setWeekTextBoldDualColor(remoteView, colorPrimary5);
                    WidgetColorSetters.setAlarmTextDualColor(remoteView, colorPrimary5);
                    WidgetColorSetters.setAlarmIconDualTint(remoteView, colorPrimary5);
                    WidgetColorSetters.setDigital2ThirdColor(remoteView, colorPrimary4);
                    WidgetColorSetters.setDigital2BoldThirdColor(remoteView, colorPrimary4);
                    WidgetColorSetters.setWeekTextThirdColor(remoteView, colorPrimary5);
                    WidgetColorSetters.setWeekTextBoldThirdColor(remoteView, colorPrimary5);
                    WidgetColorSetters.setAlarmTextThirdColor(remoteView, colorPrimary5);
                    WidgetColorSetters.setAlarmIconThirdTint(remoteView, colorPrimary5);
                }
            } else if (nativeColoringSwitch == R.id.native_coloring_switch2) {
                if (sdk >= Build.VERSION_CODES.S) {
                    WidgetColorSetters.setDigital1Color(remoteView, colorPrimary2);
                    WidgetColorSetters.setDigital1BoldColor(remoteView, colorPrimary2);
                    WidgetColorSetters.setRightTopTextColor(remoteView, colorPrimary_Day_Selector);
                    WidgetColorSetters.setLeftBottomTextColor(remoteView, colorPrimary_Month_Selector);
                    WidgetColorSetters.setAnimatedSeparatorBoldColor(remoteView, colorPrimary2);
                    WidgetColorSetters.setAnimatedSeparatorSolidColor(remoteView, colorPrimary2);
                    WidgetColorSetters.setDigital2Color(remoteView, colorPrimary8);
                    WidgetColorSetters.setDigital2BoldColor(remoteView, colorPrimary8);
                    WidgetColorSetters.setWeekTextColor(remoteView, colorPrimary6);
                    remoteView.setColor(R.id.week_text_bold, "setTextColor", colorPrimary6);
                    WidgetColorSetters.setAlarmTextColor(remoteView, colorPrimary6);
                    remoteView.setColor(R.id.main_timezone_name, "setTextColor", colorPrimary6);
                    WidgetColorSetters.setAlarmIconTint(remoteView, colorPrimary6);
                    WidgetColorSetters.setWidgetBackTint(remoteView, backgroundColor2);
                    WidgetColorSetters.setWidgetBackDualTint(remoteView, backgroundColor2);
                    WidgetColorSetters.setWidgetBackThirdTint(remoteView, backgroundColor2);
                    WidgetColorSetters.setMainWidgetBackTint(remoteView, backgroundColor5);
                    WidgetColorSetters.setMainWidgetBackDualTint(remoteView, backgroundColor5);
                    ClockHandTintSetters.setMainWidgetBackThirdTint(remoteView, backgroundColor5);
                    ClockHandTintSetters.setWidgetBackShape2Tint(remoteView, backgroundColor2);
                    ClockHandTintSetters.setWidgetBackShape2DualTint(remoteView, backgroundColor2);
                    remoteView.setColor(R.id.widget_back_shape2_third, "setColorFilter", backgroundColor2);
                    remoteView.setColor(R.id.right_top_shape, "setColorFilter", color1);
                    remoteView.setColor(R.id.left_bottom_shape, "setColorFilter", color2);
                    remoteView.setColor(R.id.digital1_dual, "setTextColor", colorPrimary2);
                    remoteView.setColor(R.id.digital1_bold_dual, "setTextColor", colorPrimary2);
                    remoteView.setColor(R.id.digital1_third, "setTextColor", colorPrimary2);
                    remoteView.setColor(R.id.digital1_bold_third, "setTextColor", colorPrimary2);
                    remoteView.setColor(R.id.animated_separator_bold_dual, "setTextColor", colorPrimary2);
                    remoteView.setColor(R.id.animated_separator_solid_dual, "setTextColor", colorPrimary2);
                    WidgetColorSetters.setAnimatedSeparatorBoldThirdColor(remoteView, colorPrimary2);
                    WidgetColorSetters.setAnimatedSeparatorSolidThirdColor(remoteView, colorPrimary2);
                    WidgetColorSetters.setDigital2DualColor(remoteView, colorPrimary8);
                    WidgetColorSetters.setDigital2BoldDualColor(remoteView, colorPrimary8);
                    WidgetColorSetters.setWeekTextDualColor(remoteView, colorPrimary6);
                    WidgetColorSetters.setWeekTextBoldDualColor(remoteView, colorPrimary6);
                    WidgetColorSetters.setAlarmTextDualColor(remoteView, colorPrimary6);
                    WidgetColorSetters.setAlarmIconDualTint(remoteView, colorPrimary6);
                    WidgetColorSetters.setDigital2ThirdColor(remoteView, colorPrimary8);
                    WidgetColorSetters.setDigital2BoldThirdColor(remoteView, colorPrimary8);
                    WidgetColorSetters.setWeekTextThirdColor(remoteView, colorPrimary6);
                    WidgetColorSetters.setWeekTextBoldThirdColor(remoteView, colorPrimary6);
                    WidgetColorSetters.setAlarmTextThirdColor(remoteView, colorPrimary6);
                    WidgetColorSetters.setAlarmIconThirdTint(remoteView, colorPrimary6);
                }
            } else if (nativeColoringSwitch == R.id.native_coloring_switch3) {
                if (sdk >= Build.VERSION_CODES.S) {
                    WidgetColorSetters.setDigital1Color(remoteView, colorPrimary3);
                    WidgetColorSetters.setDigital1BoldColor(remoteView, colorPrimary3);
                    WidgetColorSetters.setRightTopTextColor(remoteView, colorPrimary_Day_Selector);
                    WidgetColorSetters.setLeftBottomTextColor(remoteView, colorPrimary_Month_Selector);
                    WidgetColorSetters.setAnimatedSeparatorBoldColor(remoteView, colorPrimary3);
                    WidgetColorSetters.setAnimatedSeparatorSolidColor(remoteView, colorPrimary3);
                    WidgetColorSetters.setDigital2Color(remoteView, colorPrimary9);
                    WidgetColorSetters.setDigital2BoldColor(remoteView, colorPrimary9);
                    WidgetColorSetters.setWeekTextColor(remoteView, colorPrimary7);
                    remoteView.setColor(R.id.week_text_bold, "setTextColor", colorPrimary7);
                    WidgetColorSetters.setAlarmTextColor(remoteView, colorPrimary7);
                    remoteView.setColor(R.id.main_timezone_name, "setTextColor", colorPrimary7);
                    WidgetColorSetters.setAlarmIconTint(remoteView, colorPrimary7);
                    WidgetColorSetters.setWidgetBackTint(remoteView, backgroundColor3);
                    WidgetColorSetters.setWidgetBackDualTint(remoteView, backgroundColor3);
                    WidgetColorSetters.setWidgetBackThirdTint(remoteView, backgroundColor3);
                    WidgetColorSetters.setMainWidgetBackTint(remoteView, backgroundColor6);
                    WidgetColorSetters.setMainWidgetBackDualTint(remoteView, backgroundColor6);
                    ClockHandTintSetters.setMainWidgetBackThirdTint(remoteView, backgroundColor6);
                    ClockHandTintSetters.setWidgetBackShape2Tint(remoteView, backgroundColor3);
                    ClockHandTintSetters.setWidgetBackShape2DualTint(remoteView, backgroundColor3);
                    remoteView.setColor(R.id.widget_back_shape2_third, "setColorFilter", backgroundColor3);
                    remoteView.setColor(R.id.right_top_shape, "setColorFilter", color1);
                    remoteView.setColor(R.id.left_bottom_shape, "setColorFilter", color2);
                    remoteView.setColor(R.id.digital1_dual, "setTextColor", colorPrimary3);
                    remoteView.setColor(R.id.digital1_bold_dual, "setTextColor", colorPrimary3);
                    remoteView.setColor(R.id.digital1_third, "setTextColor", colorPrimary3);
                    remoteView.setColor(R.id.digital1_bold_third, "setTextColor", colorPrimary3);
                    remoteView.setColor(R.id.animated_separator_bold_dual, "setTextColor", colorPrimary3);
                    remoteView.setColor(R.id.animated_separator_solid_dual, "setTextColor", colorPrimary3);
                    WidgetColorSetters.setAnimatedSeparatorBoldThirdColor(remoteView, colorPrimary3);
                    WidgetColorSetters.setAnimatedSeparatorSolidThirdColor(remoteView, colorPrimary3);
                    WidgetColorSetters.setDigital2DualColor(remoteView, colorPrimary9);
                    WidgetColorSetters.setDigital2BoldDualColor(remoteView, colorPrimary9);
                    WidgetColorSetters.setWeekTextDualColor(remoteView, colorPrimary7);
                    WidgetColorSetters.setWeekTextBoldDualColor(remoteView, colorPrimary7);
                    WidgetColorSetters.setAlarmTextDualColor(remoteView, colorPrimary7);
                    WidgetColorSetters.setAlarmIconDualTint(remoteView, colorPrimary7);
                    WidgetColorSetters.setDigital2ThirdColor(remoteView, colorPrimary9);
                    WidgetColorSetters.setDigital2BoldThirdColor(remoteView, colorPrimary9);
                    WidgetColorSetters.setWeekTextThirdColor(remoteView, colorPrimary7);
                    WidgetColorSetters.setWeekTextBoldThirdColor(remoteView, colorPrimary7);
                    WidgetColorSetters.setAlarmTextThirdColor(remoteView, colorPrimary7);
                    WidgetColorSetters.setAlarmIconThirdTint(remoteView, colorPrimary7);
                }
            } else {
                // Without native coloring, the user's hex colors are applied again to every text,
                // icon and background. The values match the earlier pass, which did not set
                // animated_separator_bold_third; this pass sets it.
                remoteView.setTextColor(R.id.digital1, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.digital2, Color.parseColor(digit2color));
                remoteView.setTextColor(R.id.week_text, Color.parseColor(weekcolor));

                remoteView.setTextColor(R.id.digital1_bold, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.digital2_bold, Color.parseColor(digit2color));
                remoteView.setTextColor(R.id.week_text_bold, Color.parseColor(weekcolor));

                remoteView.setTextColor(R.id.alarm_text, Color.parseColor(weekcolor));
                remoteView.setTextColor(R.id.main_timezone_name, Color.parseColor(weekcolor));

                remoteView.setInt(R.id.alarm_icon, "setColorFilter", Color.parseColor(weekcolor));


                remoteView.setTextColor(R.id.animated_separator_bold, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.animated_separator_solid, Color.parseColor(digit1color));


                remoteView.setTextColor(R.id.digital1_dual, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.digital2_dual, Color.parseColor(digit2color));
                remoteView.setTextColor(R.id.week_text_dual, Color.parseColor(weekcolor));

                remoteView.setTextColor(R.id.digital1_bold_dual, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.digital2_bold_dual, Color.parseColor(digit2color));
                remoteView.setTextColor(R.id.week_text_bold_dual, Color.parseColor(weekcolor));

                remoteView.setTextColor(R.id.alarm_text_dual, Color.parseColor(weekcolor));
                remoteView.setInt(R.id.alarm_icon_dual, "setColorFilter", Color.parseColor(weekcolor));

                remoteView.setTextColor(R.id.animated_separator_bold_dual, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.animated_separator_solid_dual, Color.parseColor(digit1color));

                remoteView.setTextColor(R.id.digital1_third, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.digital2_third, Color.parseColor(digit2color));
                remoteView.setTextColor(R.id.week_text_third, Color.parseColor(weekcolor));

                remoteView.setTextColor(R.id.digital1_bold_third, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.digital2_bold_third, Color.parseColor(digit2color));
                remoteView.setTextColor(R.id.week_text_bold_third, Color.parseColor(weekcolor));

                remoteView.setTextColor(R.id.alarm_text_third, Color.parseColor(weekcolor));
                remoteView.setInt(R.id.alarm_icon_third, "setColorFilter", Color.parseColor(weekcolor));


                remoteView.setTextColor(R.id.animated_separator_bold_third, Color.parseColor(digit1color));
                remoteView.setTextColor(R.id.animated_separator_solid_third, Color.parseColor(digit1color));


                remoteView.setInt(R.id.widget_back, "setColorFilter", Color.parseColor(widgetBackground));
                remoteView.setInt(R.id.widget_back_shape2, "setColorFilter", Color.parseColor(widgetBackground));

                remoteView.setInt(R.id.widget_back_dual, "setColorFilter", Color.parseColor(widgetBackground));
                remoteView.setInt(R.id.widget_back_third, "setColorFilter", Color.parseColor(widgetBackground));
                remoteView.setInt(R.id.widget_back_shape2_dual, "setColorFilter", Color.parseColor(widgetBackground));
                remoteView.setInt(R.id.widget_back_shape2_third, "setColorFilter", Color.parseColor(widgetBackground));

                remoteView.setInt(R.id.main_widget_back, "setColorFilter", ColorUtils.blendARGB(Color.parseColor(widgetBackground), Color.BLACK, 0.2f));
                remoteView.setInt(R.id.main_widget_back_dual, "setColorFilter", ColorUtils.blendARGB(Color.parseColor(widgetBackground), Color.BLACK, 0.2f));
                remoteView.setInt(R.id.main_widget_back_third, "setColorFilter", ColorUtils.blendARGB(Color.parseColor(widgetBackground), Color.BLACK, 0.2f));



                // The corner shapes get the darkened date shades computed earlier, as in the first
                // pass.
                remoteView.setInt(R.id.right_top_shape, "setColorFilter", brighterColor4);
                remoteView.setInt(R.id.left_bottom_shape, "setColorFilter", brighterColor5);
            }

            // This runs for each id, but the width and height keys are shared, so after the loop
            // they hold the size of the last id in appWidgetIds.
            saveWidgetDimensions(context, i);

            // Pushes the complete view tree for this id and replaces what the host showed. Nothing
            // from this pass reaches the screen before this call.
            appWidgetManager.updateAppWidget(i, remoteView);
        }
    }


    /**
     * Request code used by both branches of getLaunchPendingIntent. Their intents differ in action
     * and component, so the two PendingIntents stay distinct.
     */
    public static final int DEFAULT_CODE = 0;

    /**
     * Chooses what a tap on the time or background opens. With "activity_name" unset, it opens the
     * system alarm list. Only the presence of "activity_name" is tested and its value is not used;
     * the target comes from "class_name" and "package_name", and each falls back to its own
     * default when missing.
     */
    public static PendingIntent getLaunchPendingIntent(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String activityTitle = prefs.getString("activity_name", null);

        if (activityTitle == null) {
            return PendingIntent.getActivity(context, DEFAULT_CODE, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(PendingIntent.FLAG_CANCEL_CURRENT), PendingIntent.FLAG_IMMUTABLE);
        }

        String className = prefs.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
        String packageName = prefs.getString("package_name", "com.android.settings");

        return PendingIntent.getActivity(context, DEFAULT_CODE, new Intent().setClassName(packageName, className), PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Fires when the host resizes an instance or otherwise changes its options. Instead of
     * redrawing just that id, it broadcasts a standard update carrying every id of this provider.
     * AppWidgetProvider.onReceive routes that broadcast to onUpdate, which re-renders all
     * instances and stores the new size through saveWidgetDimensions.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);

        Intent intent = new Intent(context, DigitalClockWidget.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context.getPackageName(), DigitalClockWidget.class.getName())));
        context.sendBroadcast(intent);
    }

    /**
     * Stores the widget's minimum size in pixels; a missing option reads as 0. For example, 110dp
     * at density 2.75 gives 302.5, adding 0.5 makes 303.0, and the cast yields 303px. The +0.5
     * rounds to the nearest pixel instead of truncating.
     */
    public static void saveWidgetDimensions(Context context, int appWidgetId) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        Resources resources = context.getResources();
        Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);

        // Minimum width and height are the lower bounds the host reports for this instance, in dp.
        int widthDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int heightDp = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

        int widthPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp, resources.getDisplayMetrics()) + 0.5f);
        int currentHeightPx = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, resources.getDisplayMetrics()) + 0.5f);

        SharedPreferences.Editor editor = prefs.edit();
        // The width is chained onto whatever editor saveIntPref returns and written by the single
        // apply() at the end.
        WidgetUtils.saveIntPref(editor, "widget_height_digital", currentHeightPx, prefs)
                .putInt("widget_width_digital", widthPx)
                .apply();
    }

    /**
     * Runs when the last instance of this provider is removed, and clears the flag that onEnabled
     * sets.
     */
    @Override
    public final void onDisabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("widgetIsAdded", false).apply();
    }


    /**
     * Runs when the first instance is placed. Together with onDisabled, this keeps widgetIsAdded
     * true while at least one instance exists.
     */
    @Override
    public final void onEnabled(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("widgetIsAdded", true).apply();
    }

    /**
     * super.onReceive runs first so the standard widget broadcasts (update, options change,
     * enabled, disabled) still reach the callbacks above. The two custom actions pass through it
     * unhandled and are dealt with here.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if ("OpenClock".equals(intent.getAction())) {
            context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // Opens the system alarm list. FLAG_ACTIVITY_NEW_TASK is required because the
            // receiver's context is not an Activity.
            Intent alarm = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            alarm.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(alarm);
            Intent intent1 = new Intent(context, DigitalClockWidget.class);
            intent1.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent1.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context.getPackageName(), DigitalClockWidget.class.getName())));

        }

        if ("OpenCalendar".equals(intent.getAction())) {
            Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon();
            builder.appendPath("time");
            context.startActivity(
                    new Intent(Intent.ACTION_VIEW)
                            .setData(builder.build())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
