/*
 * Configuration screen for a TestWidget. It reads the widget id on start and reports a cancelled
 * result until the user confirms. Confirming saves the typed pattern for that widget, draws it
 * through TestWidget.onUpdate and returns RESULT_OK.
 */
package twelve.clock.mibrahim;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class TestWidgetConfigureActivity extends Activity {
	
    /**
     * Remains INVALID_APPWIDGET_ID when no id is passed, which makes onCreate finish at once.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.test_widget_configure);

		Bundle extras = getIntent().getExtras();
		
       if (extras != null)
       {
          appWidgetId = extras.getInt(
              AppWidgetManager.EXTRA_APPWIDGET_ID, 
              AppWidgetManager.INVALID_APPWIDGET_ID);
       }

       Intent result = new Intent();
       result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
       // Default result, so leaving without confirming cancels the widget placement.
       setResult(Activity.RESULT_CANCELED, result);
       
       if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
       {
          finish();
       }
	   
       EditText text = (EditText) findViewById(R.id.edit_text_button);
	}

	public void confirmConfiguration (View view)
    {
        // The field is read again here rather than kept from onCreate; any text, including an
        // empty string, is accepted.
        String date_format = ((EditText) findViewById(R.id.edit_text_button)).getText().toString();

        SharedPreferences.Editor editor = getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        // Written before onUpdate runs. apply() updates the in-memory preferences at once, so the
        // provider sees the new value even while the disk write is still pending.
        editor.putString("keyButtonText" + appWidgetId, date_format);
        editor.apply();

        // The provider draws the widget from the saved pattern.
        new TestWidget().onUpdate(this, AppWidgetManager.getInstance(this), new int[]{appWidgetId});

        Intent resultIntent = new Intent();
        resultIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

}
