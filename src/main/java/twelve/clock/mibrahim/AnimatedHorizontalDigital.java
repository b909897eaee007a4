/*
 * Widget provider for the animated horizontal digital clock. Its layout is the
 * "you_animated_widget_layout" int in "prefs", defaulting to animated_horizontal_digital. onUpdate
 * first pushes the bare layout through updateWidgetLayout, then rebuilds it with a click action on
 * digital_one and pushes it again. That click opens the alarms screen unless an "activity_name"
 * preference exists, in which case it launches the activity named by "package_name" and
 * "class_name". onReceive also handles a custom "OpenClock" action by opening the alarms list.
 */
package twelve.clock.mibrahim;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.AlarmClock;
import android.widget.RemoteViews;


import app.clock.settings.WidgetUtils;

/**
 * Implementation of App Widget functionality.
 */
public class AnimatedHorizontalDigital extends AppWidgetProvider {

    /**
     * Pushes the stored layout with no click handlers. updateAppWidget replaces the whole view set
     * the host shows for this id.
     */
    public static void updateWidgetLayout(Context context, AppWidgetManager appWidgetManager,
                                   int appWidgetId) {
        context.getString(R.string.appwidget_text);

        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // The preference holds a layout resource id as an int, not an entry name.
        int layoutId = prefs.getInt("you_animated_widget_layout", R.layout.animated_horizontal_digital);
        // Update the layout
        RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);


    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A receiver has no activity task, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        if ("OpenClock".equals(intent.getAction())) {
            context.startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them


        for (int appWidgetId : appWidgetIds) {
            // Each id is updated twice. The second updateAppWidget below replaces this bare layout
            // with the one carrying the click action.
            AnimatedHorizontalDigital.updateWidgetLayout(context, appWidgetManager, appWidgetId);

            SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            int layoutId = prefs.getInt("you_animated_widget_layout", R.layout.animated_horizontal_digital);
            // Update the layout
            RemoteViews views = new RemoteViews(context.getPackageName(), layoutId);

            Intent clickIntent = WidgetUtils.createActionIntent(context,HorizontalDigitalClockYellow.class, AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    , AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);



            PendingIntent clockPendingIntent = PendingIntent.getBroadcast(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            SharedPreferences settingsPrefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            PendingIntent clockPendingIntent1;
            // Only the presence of "activity_name" picks the branch; its value is not read. The
            // target instead comes from "package_name" and "class_name", whose defaults name a
            // system settings activity.
            if (settingsPrefs.getString("activity_name", null) == null) {
                // Request code 0 with an equal intent for every id means all widgets share one
                // PendingIntent.
                clockPendingIntent1 = PendingIntent.getActivity(context, 0, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            } else {
                final String className = settingsPrefs.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");

                clockPendingIntent1 = PendingIntent.getActivity(context, 0, new Intent().setClassName(settingsPrefs.getString("package_name", "com.android.settings"), className), PendingIntent.FLAG_IMMUTABLE);
            }

            // The click target is digital_one in whichever layout the preference selected.
            views.setOnClickPendingIntent(R.id.digital_one, clockPendingIntent1);
            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views);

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
