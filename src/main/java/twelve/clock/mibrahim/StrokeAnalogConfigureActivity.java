/*
 * Configuration screen shown when a stroke_analog widget is placed. The user types or picks a
 * date/time pattern, and confirming applies it to the widget's week_text view and saves it for
 * that widget. onCreate reads the widget id and sets a cancelled result first, so leaving without
 * confirming cancels the placement. The three preset handlers only fill the text field.
 * confirmConfiguration pushes the update and returns RESULT_OK.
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

public class StrokeAnalogConfigureActivity extends Activity {
	
    /**
     * Stays INVALID_APPWIDGET_ID when the launching intent carries no id, in which case onCreate
     * finishes at once.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public EditText text;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Android12Clock);
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.stroke_analog_configure);

		Bundle extras = getIntent().getExtras();
		
       if (extras != null)
       {
          appWidgetId = extras.getInt(
              AppWidgetManager.EXTRA_APPWIDGET_ID, 
              AppWidgetManager.INVALID_APPWIDGET_ID);
       }

       Intent result = new Intent();
       result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
       // Set before any other work, so any exit other than through confirmConfiguration reports a
       // cancellation to the widget host.
       setResult(Activity.RESULT_CANCELED, result);
       
       if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
       {
          // finish() does not return, so the rest of onCreate still runs before the activity
          // closes.
          finish();
       }
	   
       text = (EditText) findViewById(R.id.edit_text_button);
	}
	
    /**
     * These preset handlers only replace the field's text; nothing is applied or saved until
     * confirmConfiguration.
     */
    public void onEedClick (View view) {
		   text.setText("EE d");
    }
	
	 public void onDmmmClick (View view) {
		   text.setText("d MMM");
    }
	 
	 public void onHmClick (View view) {
		   text.setText("hh:mm");		   
    }
	
	public void confirmConfiguration (View view)
    {
       AppWidgetManager widgetManager = 
           AppWidgetManager.getInstance(this);

       // Tapping the widget text opens the system alarm list; FLAG_IMMUTABLE stops the receiver of
       // the PendingIntent from changing it.
       Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
       
       PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
       String formattedClockText = text.getText().toString();

       // A full update, so the widget shows these RemoteViews in place of whatever it showed
       // before.
       RemoteViews remoteViews = 
           new RemoteViews(
               getPackageName(), R.layout.stroke_analog);

       remoteViews.setOnClickPendingIntent(R.id.week_text, pendingIntent);

       // The same pattern is used for 12-hour and 24-hour mode, so the text looks the same
       // whichever mode the device uses.
       remoteViews.setCharSequence(R.id.week_text, 
           "setFormat12Hour", formattedClockText);
       remoteViews.setCharSequence(R.id.week_text, 
           "setFormat24Hour", formattedClockText);
       
       widgetManager.updateAppWidget(appWidgetId, 
           remoteViews);

       SharedPreferences.Editor editor = getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();   
        
        // Saved under a key for each widget, e.g. widget 42 uses keyButtonText42, so several
        // widgets keep separate patterns.
        editor.putString ("keyButtonText" + appWidgetId, formattedClockText);
        editor.apply();

       Intent resultValue = new Intent();
       resultValue.putExtra(
           AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
       setResult(RESULT_OK, resultValue);
       finish();
    }
	
	
	

}
