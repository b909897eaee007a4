/*
 * Widget provider for the blue horizontal digital clock, whose layout resource can be swapped
 * through the shared "prefs" file. For each widget id, onUpdate reads the layout id stored under
 * you_horizontal_widget_layout (blue layout by default), sets a week text pattern shared by all
 * instances of this provider, picks the tap target from the stored activity settings, and pushes
 * the views to AppWidgetManager. onReceive also handles an "OpenClock" action by showing the alarm
 * list.
 */
package twelve.clock.mibrahim;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.provider.AlarmClock;
import android.widget.RemoteViews;


import app.clock.settings.WidgetUtils;

public class HorizontalDigitalClockBlue extends AppWidgetProvider {

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Runs after super so standard broadcasts still reach onUpdate; the new-task flag is
        // needed because a receiver has no task.
        if ("OpenClock".equals(intent.getAction()))
            context.startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        for (int appWidgetId : appWidgetIds) {
            String appwidgetText = context.getString(R.string.appwidget_text);

            SharedPreferences prefdo = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // The stored value is used directly as a layout resource id, so it must name a layout
            // of this package; the blue layout is used when nothing is stored.
            int like = prefdo.getInt("you_horizontal_widget_layout", R.layout.horizontal_digital_clock_blue);
            final RemoteViews views = new RemoteViews(context.getPackageName(), like);
            if (!WidgetUtils.isInstalledBy(context, context.getPackageManager(), "com.android.vending")) {
                views.setInt(R.id.analog_clock_dial_default_black, "setColorFilterr", Color.parseColor("#ffffff"));
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);

            SharedPreferences prefe = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // Read again for the second RemoteViews; both reads use the same key and default, so
            // both views use the same layout.
            int widget = prefe.getInt("you_horizontal_widget_layout", R.layout.horizontal_digital_clock_blue);
            RemoteViews viewss = new RemoteViews(context.getPackageName(), widget);
            Intent ii = WidgetUtils.createActionIntent(context, HorizontalDigitalClockBlue.class,
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetIds);
            PendingIntent updateIntent = PendingIntent.getBroadcast(context, 0, ii,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


            // This key is not indexed by widget id, so every blue widget shows the same pattern;
            // "EE d" renders like "Tue 5".
            String weekText = prefe.getString("HorizontalDigitalClockBlue_weektext", "EE d");
            // The same pattern for 12- and 24-hour modes keeps the text independent of the
            // device's time setting.
            viewss.setCharSequence(R.id.week_text, "setFormat12Hour", weekText);
            viewss.setCharSequence(R.id.week_text, "setFormat24Hour", weekText);

            //action of widget
            SharedPreferences sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // Only null versus non-null is tested; the target comes from the package and class
            // keys.
            String activity = sharedPreferences.getString("activity_name", null);

            PendingIntent actionpi;
            if (activity == null) {
                // With nothing stored, taps show the system alarm list.
                actionpi = PendingIntent.getActivity(context, 0, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            }
            else{
                // Defaults apply when activity_name is set but the package or class key is
                // missing.
                String plugin = sharedPreferences.getString("package_name", "com.android.settings");
                String pluginClassName = sharedPreferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
                actionpi = PendingIntent.getActivity(context, 0, new Intent().setClassName(plugin, pluginClassName), PendingIntent.FLAG_IMMUTABLE);
            }
            viewss.setOnClickPendingIntent(R.id.digital_one, actionpi);


            // This full update replaces the earlier one for this id, so its layout, text and click
            // target are what is shown.
            appWidgetManager.updateAppWidget(appWidgetId, viewss);


        }
    }

    @Override
    public final void onDisabled(Context context) {
    }
}
