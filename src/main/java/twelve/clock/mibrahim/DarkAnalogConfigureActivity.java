/*
 * Configures a newly placed dark analog widget. onCreate takes the widget id from the launching
 * intent, sets a cancelled result in advance and closes when no valid id arrived.
 * confirmConfiguration applies the typed date pattern to the fixed dark_analog layout, saves it
 * under a key per widget and reports RESULT_OK. The shortcut buttons only fill editText.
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

public class DarkAnalogConfigureActivity extends Activity {
    public EditText editText;
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public void confirmConfiguration(View v) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Tapping the dial or the week text opens the system alarms screen through this immutable
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,  PendingIntent.FLAG_IMMUTABLE);

        String date_format = editText.getText().toString();

        // The layout is always R.layout.dark_analog, unlike the clock widget screen, which reads
        // its layout from prefs.
        RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.dark_analog);
        remoteView.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, pendingIntent);
        remoteView.setOnClickPendingIntent(R.id.week_text, pendingIntent);
        // RemoteViews invokes these setters by name on week_text, so both hour modes use the typed
        // pattern.
        remoteView.setCharSequence(R.id.week_text, "setFormat12Hour", date_format);
        remoteView.setCharSequence(R.id.week_text, "setFormat24Hour", date_format);

        // The widget is updated before the pattern is saved and the result is set.
        appWidgetManager.updateAppWidget(appWidgetId, remoteView);

        SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        // Saved per widget: id 7 gives the key "keyButtonText7".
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
        setContentView(R.layout.dark_analog_configure);
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The cancelled result stays in place unless confirmConfiguration replaces it, so backing
        // out cancels the placement.
        setResult(RESULT_CANCELED, resultValue);

        // finish() does not stop onCreate, so editText is still assigned below.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
        }

        editText = (EditText) findViewById(R.id.edit_text_button);
    }

    /**
     * These buttons only replace editText's contents; nothing is applied until
     * confirmConfiguration.
     */
    public void onDmmmClick(View v) {editText.setText("d MMM");}

    public void onEedClick(View v) {editText.setText("EE d");}

    /**
     * "hh:mm" is zero-padded 12-hour time, as on the other configure screens.
     */
    public void onHmClick(View v) {editText.setText("hh:mm");}
}
