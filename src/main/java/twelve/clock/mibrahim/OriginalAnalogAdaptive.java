/*
 * Runs a home-screen widget that uses the original_analog_adaptive layout. For each widget id,
 * onUpdate pushes the plain layout, then builds a second RemoteViews whose dial and date taps
 * broadcast an "OpenClock" action back to this same provider. onReceive receives that broadcast
 * after the base class has handled the standard widget actions, and starts the alarm list. The
 * date pattern is read per widget id through WidgetUtils and pushed last.
 */
package twelve.clock.mibrahim;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;


import app.clock.settings.WidgetUtils;

public class OriginalAnalogAdaptive extends AppWidgetProvider {
    @Override
    public final void onDisabled(Context context) {
    }

    @Override
    public final void onEnabled(Context context) {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The base call keeps standard widget broadcasts, such as updates, flowing to onUpdate;
        // only "OpenClock" is handled here.
        super.onReceive(context, intent);
        if ("OpenClock".equals(intent.getAction())) {
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver context has no activity task
            // to launch into.
            context.startActivity(new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context, android.appwidget.AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            context.getString(R.string.week_text);
            android.widget.RemoteViews remoteViews = new android.widget.RemoteViews(context.getPackageName(), R.layout.original_analog_adaptive);
            // updateAppWidget takes a complete RemoteViews, so the final push below replaces this
            // one.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
            android.widget.RemoteViews remoteViews2 = new android.widget.RemoteViews(context.getPackageName(), R.layout.original_analog_adaptive);
            android.app.PendingIntent.getBroadcast(context, 0, WidgetUtils.createActionIntent(context, OriginalAnalogAdaptive.class, "android.appwidget.action.APPWIDGET_UPDATE", "appWidgetIds", appWidgetIds), android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
            // Taps are sent back to this provider, which opens the alarm list in onReceive
            Intent intent = new Intent(context, getClass());
            intent.setAction("OpenClock");
            // The intent names this class, so only this provider gets the tap.
            remoteViews2.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, android.app.PendingIntent.getBroadcast(context, 0, intent, android.app.PendingIntent.FLAG_IMMUTABLE));
            // intent2 equals intent in component and action and also uses request code 0, so
            // getBroadcast returns the same PendingIntent for both views.
            Intent intent2 = new Intent(context, getClass());
            intent2.setAction("OpenClock");
            remoteViews2.setOnClickPendingIntent(R.id.week_text, android.app.PendingIntent.getBroadcast(context, 0, intent2, android.app.PendingIntent.FLAG_IMMUTABLE));
            // The pattern is stored per widget id; the default "EE d" shows e.g. "Mon 5" in an
            // English locale.
            String indexedStringPref = WidgetUtils.getIndexedStringPref("keyButtonText", appWidgetId, context.getSharedPreferences("prefs", Context.MODE_PRIVATE), "EE d");
            if (indexedStringPref.equals("")) {
                // An empty pattern hides the date and any other shows it
                remoteViews2.setViewVisibility(R.id.week_text, View.GONE);
            } else {
                remoteViews2.setViewVisibility(R.id.week_text, View.VISIBLE);
            }
            // Both clock modes get one pattern, so the date looks the same under either device
            // time setting.
            remoteViews2.setCharSequence(R.id.week_text, "setFormat12Hour", indexedStringPref);
            remoteViews2.setCharSequence(R.id.week_text, "setFormat24Hour", indexedStringPref);
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews2);
        }
    }
}
