/*
 * Draws each pinned instance from the stored layout and wires taps on the dial and date text to
 * one PendingIntent. It also sets the date text's pattern per widget id. Separately, onReceive
 * opens the alarms screen for an OpenClock action.
 */
package twelve.clock.mibrahim;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RemoteViews;


import app.clock.settings.WidgetUtils;

/**
 * The free analog clock that Thebase pins (onLightAnalogClick, onOriginalYouClick) and
 * ClockWidgetConfigureActivity configures. Its layout is the one saved under
 * you_original_widget_layout.
 */
public class clockWidget extends AppWidgetProvider {

    @Override
    public final void onReceive(Context context, Intent paramIntent) {
        // super.onReceive runs first, so the provider's usual dispatch still reaches onUpdate; the
        // OpenClock check only adds behaviour.
        super.onReceive(context, paramIntent);
        if ("OpenClock".equals(paramIntent.getAction())) {
            // Launched from a receiver context, so the activity needs the new-task flag.
            context.startActivity(new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        for (int appWidgetId : appWidgetIds) {
            // Read inside the loop, so each id gets the current layout; with nothing stored it
            // falls back to clock_widget.
            int layout = sharedPreferences.getInt("you_original_widget_layout", R.layout.clock_widget);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layout);

            PendingIntent localPendingIntent;
            // Taps open the app chosen in SettingsActivityList, or the alarms screen.
            if (sharedPreferences.getString("activity_name", null) == null) {
                localPendingIntent = PendingIntent.getActivity(context, 0, new Intent("android.intent.action.SHOW_ALARMS").setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);
            } else {
                String CLASS_NAME = sharedPreferences.getString("class_name", "com.android.settings.Settings$PowerUsageSummaryActivity");
                String PACKAGE_NAME = sharedPreferences.getString("package_name", "com.android.settings");
                localPendingIntent = PendingIntent.getActivity(context, 0, new Intent().setClassName(PACKAGE_NAME, CLASS_NAME), PendingIntent.FLAG_IMMUTABLE);
            }
            remoteViews.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, localPendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.week_text, localPendingIntent);

            // The pattern is kept per widget id. The default EE d renders like Mon 5.
            String buttonText = WidgetUtils.getIndexedStringPref("keyButtonText", appWidgetId, sharedPreferences, "EE d");
            // An empty stored pattern hides the date text. Both the 12-hour and 24-hour formats
            // get the same pattern, so the device's clock setting makes no difference.
            remoteViews.setViewVisibility(R.id.week_text, buttonText.equals("") ? View.GONE : View.VISIBLE);
            remoteViews.setCharSequence(R.id.week_text, "setFormat12Hour", buttonText);
            remoteViews.setCharSequence(R.id.week_text, "setFormat24Hour", buttonText);

            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        }
    }
}
