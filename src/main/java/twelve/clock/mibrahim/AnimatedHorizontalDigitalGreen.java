/*
 * Home-screen widget provider for the green animated horizontal digital layout, with no state of
 * its own. For each widget id it is asked to update, it pushes the layout once. It then pushes a
 * second copy whose digital_one view opens either an activity stored in the shared "prefs" file or
 * the system alarm list. It also opens the alarm list when it receives an "OpenClock" broadcast.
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

/**
 * Implementation of App Widget functionality.
 */
public class AnimatedHorizontalDigitalGreen extends AppWidgetProvider {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Each id gets its own RemoteViews and two pushes; an empty id array does nothing.
        for (int i : appWidgetIds) {

            context.getString(R.string.appwidget_text);
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.animated_horizontal_digital_green);
            // Instruct the widget manager to update the widget
            if(!WidgetUtils.isInstalledBy(context,context.getPackageManager() , "com.android.vending")) {
                views.setInt(R.id.digital_one, "setColorFilterr", Color.parseColor("#ffffff"));
            }
            appWidgetManager.updateAppWidget(i, views);

            views = new RemoteViews(context.getPackageName(), R.layout.animated_horizontal_digital_green);
            Intent createActionIntent = WidgetUtils.createActionIntent(context, HorizontalDigitalClockYellow.class, AppWidgetManager.ACTION_APPWIDGET_UPDATE, "appWidgetIds", appWidgetIds);
            PendingIntent.getBroadcast(context, 0, createActionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // This is the same "prefs" file, in private mode, that the configure activities
            // open.
            SharedPreferences preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            PendingIntent timerIntent;
            // Only the presence of "activity_name" is tested here; its value is not read. A
            // non-null entry switches the tap target to the stored component.
            if (preferences.getString("activity_name", null) != null) {
                // If "activity_name" exists but "class_name" or "package_name" is missing, the
                // literal defaults here fill the gap, so the intent stays explicit.
                String path = preferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
                String path2 = preferences.getString("package_name", "com.android.settings");
                // Every id uses request code 0. PendingIntent matching compares action and
                // component, so the stored-activity intent and the alarm-list intent remain
                // distinct PendingIntents.
                timerIntent = PendingIntent.getActivity(context, 0, new Intent().setClassName(path2, path), PendingIntent.FLAG_IMMUTABLE);
            } else {
                timerIntent = PendingIntent.getActivity(context, 0, new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            }
            views.setOnClickPendingIntent(R.id.digital_one, timerIntent);
            // updateAppWidget is a full update, so these views replace those pushed earlier for id
            // i.
            appWidgetManager.updateAppWidget(i, views);

        }
    }

    @Override
    public final void onEnabled(Context context) {
        // Called when the first widget is created.
    }

    @Override
    public final void onDisabled(Context context) {
        // Called when the last widget is disabled.
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive runs first so AppWidgetProvider still routes the standard widget
        // broadcasts to onUpdate and the other callbacks.
        super.onReceive(context, intent);
        if ("OpenClock".equals(intent.getAction())) {
            // The receiver's context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
            // startActivity.
            context.startActivity(new Intent(AlarmClock.ACTION_SHOW_ALARMS).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
