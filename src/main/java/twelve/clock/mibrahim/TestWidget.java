package twelve.clock.mibrahim;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

/**
 * Implementation of App Widget functionality.
 */
public class TestWidget extends AppWidgetProvider {




    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {

            Intent configIntent = new Intent(context, Thebase.class);
            // Request code 0 with the same intent gives one shared PendingIntent for every widget
            // id.
            PendingIntent configPendingIntent = PendingIntent.getActivity(context, 0, configIntent, PendingIntent.FLAG_IMMUTABLE);

            SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

            // Text is stored per widget, e.g. under key "keyButtonText7" for id 7. Unset ids show
            // "Press me".
            String keyButtonText = prefs.getString("keyButtonText" + appWidgetId, "'Press me'");

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.test_widget);
            views.setOnClickPendingIntent(R.id.example_widget_button, configPendingIntent);
            // RemoteViews calls setFormat12Hour and setFormat24Hour on the view by name, so the
            // button must be a TextClock. The text acts as its format pattern in both modes.
            views.setCharSequence(R.id.example_widget_button, "setFormat12Hour", keyButtonText);
            views.setCharSequence(R.id.example_widget_button, "setFormat24Hour", keyButtonText);

            // Instruct the widget manager to update the widget id
            appWidgetManager.updateAppWidget(appWidgetId, views);

        }
    }

}
