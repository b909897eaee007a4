/*
 * Runs a home-screen clock widget on the horizontal_digital_clock_yellow layout. For each widget
 * id, onUpdate pushes a first view set, then builds a fresh one that carries the date pattern for
 * week_text and a tap action on digital_one, and pushes that as well. Both values come from the
 * app's "prefs" store: the tap opens the platform alarm list unless an activity has been chosen,
 * in which case it opens the stored package and class. onReceive hands standard widget broadcasts
 * to the base class and also opens the alarm list on an "OpenClock" action.
 */
package twelve.clock.mibrahim;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.RemoteViews;


import app.clock.settings.WidgetUtils;

/**
 * Implementation of App Widget functionality.
 */
public class HorizontalDigitalClockYellow extends AppWidgetProvider {

    /**
     * Public and empty because the platform creates each receiver declared in the manifest through
     * its no-argument constructor.
     */
    public HorizontalDigitalClockYellow() {
    }

    @Override
    public final void onDisabled(Context paramContext) {
    }

    @Override
    public final void onEnabled(Context paramContext) {
    }

    @Override
    public final void onReceive(Context context, Intent paramIntent) {
        // Must run so the base class can turn standard widget broadcasts, such as
        // ACTION_APPWIDGET_UPDATE, into calls to onUpdate and the other callbacks.
        super.onReceive(context, paramIntent);
        String action = paramIntent.getAction();
        if ("OpenClock".equals(action)) {
            // A receiver is not an Activity, so starting one from here needs
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Each id gets its own views, but the date pattern and tap target are read from keys
        // shared by all instances, so every instance shows the same values.
        for (int appWidgetId : appWidgetIds) {

            String mTimeZoneId = context.getString(R.string.appwidget_text);
            PendingIntent mSettingsPendingIntent = null;
            RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.horizontal_digital_clock_yellow);

            PackageManager packageManager = context.getPackageManager();
            if (!WidgetUtils.isInstalledBy(context, packageManager, "com.android.vending")) {
                updateViews.setInt(R.id.analog_clock_dial_default_black, "setColorFilterr", Color.parseColor("#ffffff"));
            }

            // updateAppWidget replaces the whole view set each time, so within one iteration the
            // last push decides what the widget keeps.
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);

            updateViews = new RemoteViews(context.getPackageName(), R.layout.horizontal_digital_clock_yellow);
            Intent intent = WidgetUtils.createActionIntent(context,
                    HorizontalDigitalClockYellow.class,
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetIds  );

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // With nothing stored, "EE d" shows the short weekday and the day of the month, for
            // example "Mon 5".
            String weektext = prefs.getString("HorizontalDigitalClockYellow_weektext", "EE d");
            // The same pattern is set for the 12-hour and the 24-hour format.
            updateViews.setCharSequence(R.id.week_text, "setFormat12Hour", weektext);
            updateViews.setCharSequence(R.id.week_text, "setFormat24Hour", weektext);

            prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            String ACTIVITY_NAME = prefs.getString("activity_name", null);
            // Only whether "activity_name" is present is tested, and its value is not read
            // further. When it is set, "package_name" and "class_name" name the component to open,
            // and they default to the platform Settings battery usage screen.
            if (ACTIVITY_NAME == null) {
                // FLAG_IMMUTABLE stops the host from changing the wrapped intent. Request code 0
                // with an equal intent returns the same PendingIntent for every widget id.
                mSettingsPendingIntent = PendingIntent.getActivity(context, 0, new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            } else {
                String CLASS_NAME = prefs.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
                String PACKAGE_NAME = prefs.getString("package_name","com.android.settings");
                mSettingsPendingIntent = PendingIntent.getActivity(context, 0, new Intent().setClassName(PACKAGE_NAME, CLASS_NAME), PendingIntent.FLAG_IMMUTABLE);
            }
            updateViews.setOnClickPendingIntent(R.id.digital_one, mSettingsPendingIntent);

            // The final push for this id, carrying the date pattern and tap action set on the
            // fresh view set.
            appWidgetManager.updateAppWidget(appWidgetId, updateViews);
        }
    }

}
