/*
 * Runs a home-screen widget that uses the number_analog_yellow_gradiant layout. For each widget
 * id, onUpdate pushes the plain layout, adding a white dial tint when a WidgetUtils installer
 * check returns false. It then pushes a fresh RemoteViews holding the tap action and the date
 * pattern stored for that id. onReceive sends the standard widget broadcasts on to the base class
 * and opens the alarm list when it gets an "OpenClock" broadcast.
 */
package twelve.clock.mibrahim;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;


import app.clock.settings.WidgetUtils;

public class NumberAnalogYellowGradiant extends AppWidgetProvider {
    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Without this base call first, the system's update broadcasts would never reach onUpdate.
        super.onReceive(context, intent);
        if ("OpenClock".equals(intent.getAction())) {
            // Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK, since no
            // activity task exists there.
            context.startActivity(new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context, android.appwidget.AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        PendingIntent createActivityPendingIntent;
        for (int appWidgetId : appWidgetIds) {
            context.getString(R.string.week_text);
            android.widget.RemoteViews remoteViews = new android.widget.RemoteViews(context.getPackageName(), R.layout.number_analog_yellow_gradiant);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            // The tint branch runs only when isInstalledBy returns false for the installer package
            // name given.
            if (!WidgetUtils.isInstalledBy(context, context.getPackageManager(), "com.android.vending")) {
                // RemoteViews calls the named method on the dial with opaque white from
                // parseColor.
                remoteViews.setInt(R.id.analog_clock_dial_default_black, "setColorFilterr", Color.parseColor("#ffffff"));
            }
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            // remoteViews2 starts from the bare layout, so the tint on remoteViews does not carry
            // over into the final push.
            android.widget.RemoteViews remoteViews2 = new android.widget.RemoteViews(context.getPackageName(), R.layout.number_analog_yellow_gradiant);
            android.app.PendingIntent.getBroadcast(context, 0, WidgetUtils.createActionIntent(context, NumberAnalogYellowGradiant.class, "android.appwidget.action.APPWIDGET_UPDATE", "appWidgetIds", appWidgetIds), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            android.content.SharedPreferences sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // Taps open the alarm list unless another app has been chosen in the preferences
            if (sharedPreferences.getString("activity_name", null) == null) {
                // PendingIntent.FLAG_IMMUTABLE, which Android 12 and later require on
                // PendingIntents
                createActivityPendingIntent = PendingIntent.getActivity(context, 0, new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            } else {
                // The check looks at activity_name, but the component is taken from package_name
                // and class_name, which default to a Settings activity when unset.
                createActivityPendingIntent = PendingIntent.getActivity(context, 0, new Intent().setClassName(sharedPreferences.getString("package_name", "com.android.settings"), sharedPreferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity")), PendingIntent.FLAG_IMMUTABLE);
            }
            remoteViews2.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, createActivityPendingIntent);
            remoteViews2.setOnClickPendingIntent(R.id.week_text, createActivityPendingIntent);
            // With no pattern stored for this widget id, "EE d" applies, e.g. "Mon 5" in an
            // English locale.
            String indexedStringPref = WidgetUtils.getIndexedStringPref("keyButtonText", appWidgetId, context.getSharedPreferences("prefs", Context.MODE_PRIVATE), "EE d");
            if (indexedStringPref.equals("")) {
                // An empty pattern hides the date and any other shows it
                remoteViews2.setViewVisibility(R.id.week_text, View.GONE);
            } else {
                remoteViews2.setViewVisibility(R.id.week_text, View.VISIBLE);
            }
            // One pattern for both 12- and 24-hour modes keeps the date text unchanged by the
            // device's time format.
            remoteViews2.setCharSequence(R.id.week_text, "setFormat12Hour", indexedStringPref);
            remoteViews2.setCharSequence(R.id.week_text, "setFormat24Hour", indexedStringPref);
            // This complete update overrides the earlier push for this id.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews2);
        }
    }
}
