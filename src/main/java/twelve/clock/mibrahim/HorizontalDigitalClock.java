/*
 * Widget provider for the plain horizontal digital clock layout, whose only configured behaviour
 * is where a tap on the clock leads. For each widget id, onUpdate builds the layout as
 * RemoteViews, reads the shared "prefs" file to choose between the alarm list and a stored package
 * and class, and pushes the views to AppWidgetManager. onReceive keeps the base dispatch and adds
 * an "OpenClock" action that opens the alarm list.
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

public class HorizontalDigitalClock extends AppWidgetProvider {

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Checked after super so that update broadcasts still reach onUpdate;
        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver.
        if ("OpenClock".equals(intent.getAction()))
            context.startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Ids are processed independently; an empty array does nothing.
        for (int appWidgetId : appWidgetIds) {
            String appwidgetText = context.getString(R.string.appwidget_text);

            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.horizontal_digital_clock);
            appWidgetManager.updateAppWidget(appWidgetId, views);

            RemoteViews viewss = new RemoteViews(context.getPackageName(), R.layout.horizontal_digital_clock);
            Intent ii = WidgetUtils.createActionIntent(context, HorizontalDigitalClock.class,
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetIds);
            PendingIntent updateIntent = PendingIntent.getBroadcast(context, 0, ii,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            //action of widget
            SharedPreferences sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // Only whether this key exists matters; its value is not used for the intent.
            String activity = sharedPreferences.getString("activity_name", null);

            PendingIntent actionpi;
            if (activity == null) {
                // By default a tap shows the system alarm list.
                actionpi = PendingIntent.getActivity(context, 0, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            }
            else{
                // Fallbacks used when activity_name is set but the package or class key is absent.
                String plugin = sharedPreferences.getString("package_name", "com.android.settings");
                String pluginClassName = sharedPreferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
                actionpi = PendingIntent.getActivity(context, 0, new Intent().setClassName(plugin, pluginClassName), PendingIntent.FLAG_IMMUTABLE);
            }
            // Only the digital_one view gets a click target in this layout; no week text is set
            // here.
            viewss.setOnClickPendingIntent(R.id.digital_one, actionpi);



            // This full update replaces the one pushed above for this id, so it carries the click
            // target the user sees.
            appWidgetManager.updateAppWidget(appWidgetId, viewss);


        }
    }

    @Override
    public final void onDisabled(Context context) {
    }
}
