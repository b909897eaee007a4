/*
 * Widget provider for the pink gradient analog layout; on each update it wires the dial and week
 * text to an activity picked from the shared "prefs" file. onUpdate walks every widget id, builds
 * the layout as RemoteViews, chooses the alarm list when no activity_name is stored or else the
 * stored package and class, sets the per-widget week text pattern and hands the views to
 * AppWidgetManager. onReceive adds an "OpenClock" action, handled after the base class's own
 * dispatch, that opens the alarm list.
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
import android.view.View;
import android.widget.RemoteViews;


import app.clock.settings.WidgetUtils;

public class GradiantPinkOriginal extends AppWidgetProvider {

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Checked after super so that standard widget broadcasts still reach onUpdate;
        // FLAG_ACTIVITY_NEW_TASK lets a receiver start an activity outside any task.
        if ("OpenClock".equals(intent.getAction()))
            context.startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // No state is shared between ids, and an empty array leaves the loop unentered.
        for (int appWidgetId : appWidgetIds) {
            String weekText = context.getString(R.string.week_text);

            final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.gradiant_pink_original);

            appWidgetManager.updateAppWidget(appWidgetId, views);
            if (!WidgetUtils.isInstalledBy(context, context.getPackageManager(), "com.android.vending")) {
                views.setInt(R.id.analog_clock_dial_default_black, "setColorFilterr", Color.parseColor("#ffffff"));
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);
            RemoteViews viewss = new RemoteViews(context.getPackageName(), R.layout.gradiant_pink_original);
            Intent ii = WidgetUtils.createActionIntent(context, DarkAnalog.class,
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetIds);
            PendingIntent updateIntent = PendingIntent.getBroadcast(context, 0, ii,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            //action of widget
            SharedPreferences sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // Only null versus non-null is tested; the value itself does not feed into the intent.
            String activity = sharedPreferences.getString("activity_name", null);

            PendingIntent actionpi = null;
            if (activity == null) {
                // The default tap target is the system alarm list.
                actionpi = PendingIntent.getActivity(context, 0, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            }
            else{
                // These fallbacks take effect when activity_name is present but the package or
                // class key is not.
                String plugin = sharedPreferences.getString("package_name", "com.android.settings");
                String pluginClassName = sharedPreferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
                actionpi = PendingIntent.getActivity(context, 0, new Intent().setClassName(plugin, pluginClassName), PendingIntent.FLAG_IMMUTABLE);
            }
            // Both views get the same PendingIntent, so tapping either opens the same screen.
            viewss.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, actionpi);
            viewss.setOnClickPendingIntent(R.id.week_text, actionpi);
            // Stored per widget id, defaulting to "EE d", which renders like "Tue 5".
            String weekTextt = WidgetUtils.getIndexedStringPref("keyButtonText", appWidgetId, context.getSharedPreferences("prefs", Context.MODE_PRIVATE), "EE d");

            // An empty pattern removes the week text from the layout rather than leaving a blank
            // area.
            if(weekTextt.equals("")) {
                viewss.setViewVisibility(R.id.week_text, View.GONE);

            } else {
                viewss.setViewVisibility(R.id.week_text, View.VISIBLE);
            }
            // The same pattern for 12- and 24-hour modes keeps the text stable whatever the
            // device's time setting.
            viewss.setCharSequence(R.id.week_text, "setFormat12Hour", weekTextt);
            viewss.setCharSequence(R.id.week_text, "setFormat24Hour", weekTextt);
            // This full update replaces the earlier pushes for this id, so it fixes the final look
            // and tap targets.
            appWidgetManager.updateAppWidget(appWidgetId, viewss);


        }
    }

    @Override
    public final void onDisabled(Context context) {
    }
}
