/*
 * This is the configuration screen the widget host opens when a clock widget is placed. onCreate
 * reads the new widget's id and sets a cancel result up front, and the preset handlers fill a
 * date/time pattern field. confirmConfiguration applies that pattern to the widget, saves it per
 * id in "prefs" and returns RESULT_OK.
 */
package twelve.clock.mibrahim;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;

public class NumberAnalogConfigureActivity extends Activity {

    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public EditText buttonTextInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Android12Clock);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_analog_configure);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            widgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Set first so that leaving by back or any other way tells the host to drop the
        // half-placed widget.
        setResult(RESULT_CANCELED, resultValue);

        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish() does not return, so the field lookup below still runs before the activity
            // closes.
            finish();
        }

        buttonTextInput = findViewById(R.id.edit_text_button);
    }


    public void onHmClick(View view) {
        buttonTextInput.setText("hh:mm");
    }


    public void onDmmmClick(View view) {
        buttonTextInput.setText("d MMM");
    }


    public void onEedClick(View view) {
        buttonTextInput.setText("EE d");
    }

    public void confirmConfiguration(View view){
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // Tapping the dial or the text opens the system alarms screen; NEW_TASK is used because
        // the launch comes from the host, outside this app's tasks.
        Intent launchAlarmsIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        launchAlarmsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        final PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0, launchAlarmsIntent, PendingIntent.FLAG_IMMUTABLE);
        String buttonText = buttonTextInput.getText().toString();
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.number_analog);
        views.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, pendingIntent);
        views.setOnClickPendingIntent(R.id.week_text, pendingIntent);
        // One pattern serves both clock modes, so "EE d" shows, for example, Tue 5 either way.
        views.setCharSequence(R.id.week_text, "setFormat12Hour", buttonText);
        views.setCharSequence(R.id.week_text, "setFormat24Hour", buttonText);
        appWidgetManager.updateAppWidget(widgetId, views);
        SharedPreferences sp = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // For widget 7 the key is "keyButtonText7".
        editor.putString("keyButtonText"+widgetId,buttonText);
        editor.apply();

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // Replaces the earlier cancel, so the host keeps the widget.
        setResult(RESULT_OK, resultValue);
        finish();

    }

}
