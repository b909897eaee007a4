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

/**
 * Configuration screen for the adaptive number analog widget. It needs a widget id in the
 * launching intent.
 */
public class OriginalNumberAnalogAdaptiveConfigureActivity extends Activity {

	public int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	public EditText editText;

	@Override
	public final void onCreate(Bundle icicle) {
		// The theme must be set before super.onCreate so the window uses it.
		setTheme(R.style.Theme_Android12Clock);

		super.onCreate(icicle);

		// Set the view layout resource to use.
		setContentView(R.layout.original_number_analog_adaptive_configure);

		// Find the widget id from the intent.
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			mAppWidgetId = extras.getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID,
					AppWidgetManager.INVALID_APPWIDGET_ID);
		}

		// If this activity was started with an intent without an app widget ID, finish with an error.
		// If they gave us an intent without the widget id, just bail.
		Intent resultValue = new Intent();
		resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
		// The result starts as cancelled, so leaving without confirming tells the host to drop the
		// new widget.
		setResult(RESULT_CANCELED, resultValue);
		
		if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
			finish();
		}
        
        editText = findViewById(R.id.edit_text_button);

	}

	/**
	 * hh:mm shows 12-hour time such as 03:07, d MMM gives 5 Jan, and EE d gives Mon 5.
	 */
	public void onHmClick(View view) {
		editText.setText("hh:mm");
	}

	public void onDmmmClick(View view) {
		editText.setText("d MMM");
	}

	public void onEedClick(View view) {
		editText.setText("EE d");
	}


	public void confirmConfiguration(View view) {
			// When the button is clicked, save the string in our prefs and return that they
			// clicked OK.
			Context context = OriginalNumberAnalogAdaptiveConfigureActivity.this;

			// It is the responsibility of the configuration activity to update the app widget
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

			Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					intent, PendingIntent.FLAG_IMMUTABLE);

			// Construct the RemoteViews object
			String text = editText.getText().toString();
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.original_number_analog_adaptive);
			views.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, pendingIntent);
			views.setOnClickPendingIntent(R.id.week_text, pendingIntent);
			// The same pattern is used in both modes, so the 24-hour setting does not change the
			// text.
			views.setCharSequence(R.id.week_text, "setFormat12Hour", text);
			views.setCharSequence(R.id.week_text, "setFormat24Hour", text);
			// The widget is drawn here before RESULT_OK is returned, because the host leaves that
			// first update to this screen.
			appWidgetManager.updateAppWidget(mAppWidgetId, views);
	        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	        SharedPreferences.Editor edit = prefs.edit();
	        // The key for widget 42 is keyButtonText42.
	        edit.putString("keyButtonText" + mAppWidgetId, text);

	        edit.apply();

	        Intent resultValue = new Intent();
			resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
			// This replaces the cancelled result set in onCreate.
			setResult(RESULT_OK, resultValue);
			finish();
	}

}
