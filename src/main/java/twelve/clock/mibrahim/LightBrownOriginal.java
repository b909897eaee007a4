/*
 * Runs a home-screen clock widget on the light_brown_original layout. For each widget id, onUpdate
 * pushes the plain layout, then builds a fresh view set with two tap actions. The dial opens a
 * target read from the "prefs" store, which is the alarm list unless an activity has been chosen.
 * The week_text date sends an "OpenClock" broadcast back to this provider, and onReceive answers
 * it by opening the alarm list. That widget's date pattern is applied to week_text before the last
 * push.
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
import android.view.View;
import android.widget.RemoteViews;


import app.clock.settings.WidgetUtils;

/**
 * Implementation of App Widget functionality.
 */
public class LightBrownOriginal extends AppWidgetProvider {

    /**
     * Public and empty because the platform builds each manifest-declared receiver through its
     * no-argument constructor.
     */
    public LightBrownOriginal() {
    }

    @Override
    public final void onDisabled(Context paramContext) {
    }

    @Override
    public final void onEnabled(Context paramContext) {
    }

    @Override
    public final void onReceive(Context context, Intent paramIntent) {
        // The base class maps standard widget broadcasts onto onUpdate and the other callbacks.
        // "OpenClock" is not one of them and is handled below.
        super.onReceive(context, paramIntent);
        String action = paramIntent.getAction();
        if ("OpenClock".equals(action)) {
            // Reached when week_text is tapped, through the broadcast built in onUpdate. A
            // receiver has no task of its own, hence FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context,
                               AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            String mTimeZoneId = context.getString(R.string.week_text);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                    R.layout.light_brown_original);

            // Each updateAppWidget call replaces the full view set, so the last push in this
            // iteration is what remains on screen.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

            PackageManager packageManager = context.getPackageManager();
            if (!WidgetUtils.isInstalledBy(context, packageManager, "com.android.vending")) {
                remoteViews.setInt(R.id.analog_clock_dial_default_black, "setColorFilterr", Color.parseColor("#ffffff"));
            }

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

            // A new view set, so the final push contains only the calls made after this point.
            remoteViews = new RemoteViews(context.getPackageName(), R.layout.light_brown_original);
            Intent intent = WidgetUtils.createActionIntent(context,
                    LightBrownOriginal.class,
                    AppWidgetManager.ACTION_APPWIDGET_UPDATE,
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    appWidgetIds  );

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            PendingIntent localPendingIntent;

            SharedPreferences sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
            String ACTIVITY_NAME = sharedPreferences.getString("activity_name", null);
            // Only the presence of "activity_name" is checked. When it is set, "package_name" and
            // "class_name" select the activity, and they default to the platform Settings battery
            // usage screen.
            if (ACTIVITY_NAME == null) {
                localPendingIntent = PendingIntent.getActivity(context, 0, new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            } else {
                String CLASS_NAME = sharedPreferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
                String PACKAGE_NAME = sharedPreferences.getString("package_name","com.android.settings");
                localPendingIntent = PendingIntent.getActivity(context, 0, new Intent().setClassName(PACKAGE_NAME, CLASS_NAME), PendingIntent.FLAG_IMMUTABLE);
            }
            // Only the dial uses the stored target here; the date gets its own action below.
            remoteViews.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, localPendingIntent);

            // getClass() makes this an explicit broadcast to this provider, so the tap lands in
            // onReceive. There the "OpenClock" action always opens the alarm list, whatever target
            // is stored.
            Intent mIntent = new Intent(context, getClass());
            mIntent.setAction("OpenClock");
            // A broadcast PendingIntent rather than an activity one, so the activity is started
            // later by onReceive; FLAG_IMMUTABLE keeps the action from being changed by the host.
            localPendingIntent = PendingIntent.getBroadcast(context,
                    0, mIntent, PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.week_text, localPendingIntent);

            // The lookup is given the widget id and falls back to "EE d" when nothing is stored,
            // which renders as the short weekday and day of month, for example "Tue 12".
            String buttonText = WidgetUtils.getIndexedStringPref("keyButtonText", appWidgetId, context.getSharedPreferences("prefs", Context.MODE_PRIVATE), "EE d");
            // An empty pattern hides the date. The host may reapply these views to the layout it
            // shows, so a non-empty pattern sets VISIBLE again.
            remoteViews.setViewVisibility(R.id.week_text, buttonText.equals("") ? View.GONE : View.VISIBLE);
            remoteViews.setCharSequence(R.id.week_text, "setFormat12Hour", buttonText);
            remoteViews.setCharSequence(R.id.week_text, "setFormat24Hour", buttonText);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);

        }
    }

}
