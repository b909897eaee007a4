/*
 * Configures a newly placed clock widget. onCreate reads the widget id from the launching intent
 * and sets a cancelled result in advance. confirmConfiguration applies the date pattern typed into
 * editText to the widget and reports success. The pattern is also saved in the "prefs" file under
 * a key per widget, and the layout id is read from that same file. The three shortcut buttons only
 * fill editText.
 */
package twelve.clock.mibrahim;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RemoteViews;

public class ClockWidgetConfigureActivity extends Activity {
    public EditText editText;
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public void confirmConfiguration(View v) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        String date_format = editText.getText().toString();

        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Uses the layout id stored under "you_original_widget_layout", or R.layout.clock_widget
        // when none is saved.
        int layout = sharedPreferences.getInt("you_original_widget_layout", R.layout.clock_widget);

        RemoteViews remoteView = new RemoteViews(getPackageName(), layout);
        remoteView.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, pendingIntent);
        remoteView.setOnClickPendingIntent(R.id.week_text, pendingIntent);
        // RemoteViews calls these named setters on week_text, so 12-hour and 24-hour modes both
        // show the same pattern.
        remoteView.setCharSequence(R.id.week_text, "setFormat12Hour", date_format);
        remoteView.setCharSequence(R.id.week_text, "setFormat24Hour", date_format);

        // The widget gets the new views before the pattern is saved and before the result is set.
        appWidgetManager.updateAppWidget(appWidgetId, remoteView);

        SharedPreferences.Editor editor = sharedPreferences.edit();

        // The key is per widget: id 42 gives "keyButtonText42".
        editor.putString("keyButtonText" + appWidgetId, date_format);
        editor.apply();

        Intent resultIntent = new Intent();
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clock_widget_configure);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Setting RESULT_CANCELED first means leaving by back cancels the placement; only
        // confirmConfiguration replaces it with RESULT_OK.
        setResult(RESULT_CANCELED, resultValue);

        // finish() does not end onCreate, so editText is still looked up below.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        editText = findViewById(R.id.edit_text_button);
    }

    public void onDmmmClick(View v) {
        editText.setText("d MMM");
    }

    public void onEedClick(View v) {
        editText.setText("EE d");
    }

    public void onHmClick(View v) {
        editText.setText("hh:mm");
    }
}
