/*
 * Widget provider for the blue animated horizontal digital clock, always using the
 * animated_horizontal_digital_blue layout. For each widget id, onUpdate pushes two RemoteViews in
 * turn. The first depends on the install source: when WidgetUtils.isInstalledBy does not match the
 * checked installer, it carries a setInt call with white on digital_one. The second carries only
 * the click action on digital_one, chosen the same way as in AnimatedHorizontalDigital. onReceive
 * opens the alarms list for the custom "OpenClock" action.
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
import android.provider.AlarmClock;
import android.widget.RemoteViews;


import app.clock.settings.WidgetUtils;

/**
 * Implementation of App Widget functionality.
 */
public class AnimatedHorizontalDigitalBlue extends AppWidgetProvider {

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Only the literal "OpenClock" action is handled here; standard widget actions go to
        // super.onReceive above.
        if ("OpenClock".equals(intent.getAction())) {
            context.startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them

        for (int appWidgetId : appWidgetIds) {
            String widgetText = context.getString(R.string.appwidget_text);
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.animated_horizontal_digital_blue);
            PackageManager packageManager = context.getPackageManager();
            // Asks WidgetUtils whether the installer recorded for this app is the package named in
            // the string.
            boolean isInstalledByGooglePlay = WidgetUtils.isInstalledBy(context, packageManager, "com.android.vending");
            if (!isInstalledByGooglePlay) {
                views.setInt(R.id.digital_one, "setColorFilterr", Color.parseColor("#ffffff"));

            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);
            // A fresh RemoteViews is built here rather than reusing views, so this second update
            // carries only the click action.
            RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.animated_horizontal_digital_blue);
            Intent clickIntent = WidgetUtils.createActionIntent(context,HorizontalDigitalClockYellow.class, AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    , AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);



            PendingIntent clockPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            SharedPreferences settingsPrefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            PendingIntent clockPendingIntent1;
            // An "activity_name" preference of any value switches the click from the alarms list
            // to the activity named by "package_name" and "class_name".
            if (settingsPrefs.getString("activity_name", null) == null) {
                clockPendingIntent1 = PendingIntent.getActivity(context, 0, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            } else {
                final String className = settingsPrefs.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");

                clockPendingIntent1 = PendingIntent.getActivity(context, 0, new Intent().setClassName(settingsPrefs.getString("package_name", "com.android.settings"), className), PendingIntent.FLAG_IMMUTABLE);
            }

            // Every widget id gets the same PendingIntent, because request code 0 and equal
            // intents make them match.
            views1.setOnClickPendingIntent(R.id.digital_one, clockPendingIntent1);
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views1);

        }
    }

    @Override
    public final void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public final void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }

}
