package twelve.clock.mibrahim;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import games.moisoni.google_iab.BillingConnector;

import com.google.android.material.snackbar.Snackbar;

import app.ui.ActionClickListener;

import java.util.ArrayList;

import app.clock.settings.WidgetUtils;
import app.clock.settings.BillingListener2;

/**
 * Configuration screen for the yellow number analog widget. Confirming only does anything when the
 * installer is com.android.vending. unlockPremiumWidget starts a purchase of labs_adfree.
 */
public class NumberAnalogYellowGradiantConfigureActivity extends Activity {

	public int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
	public EditText editText;

	public BillingConnector billingHelper;

	public final ArrayList cachedItems = new ArrayList<>();
	public final ArrayList pendingItems = new ArrayList<>();

	/**
	 * Reverses the start state from onCreate: apply becomes visible, and unlock and cancel are
	 * hidden.
	 */
	public final void showApplyButtons() {
		Button applyTextSize = findViewById(R.id.apply_textSize);
		Button unlock = findViewById(R.id.unlock);
		Button cancel = findViewById(R.id.cancel);
		applyTextSize.setVisibility(View.VISIBLE);
		unlock.setVisibility(View.GONE);
		cancel.setVisibility(View.GONE);
	}

	@Override
	public final void onCreate(Bundle icicle) {
		// The theme must be set before super.onCreate and setContentView, or the window and
		// inflated views will not use it.
		setTheme(R.style.Theme_Android12Clock);
		super.onCreate(icicle);

		// Set the view layout resource to use.
		setContentView(R.layout.number_analog_yellow_gradiant_configure);

		final ArrayList<String> skuList = new ArrayList<>();
		skuList.add("labs_adfree");
		BillingConnector billingHelper = new BillingConnector(this, null);
		billingHelper.setNonConsumableIds(skuList);
		billingHelper.autoAcknowledge();
		billingHelper.autoConsume();
		billingHelper.enableLogging();
		billingHelper.connect();

		this.billingHelper = billingHelper;
		// The second argument is 5 here, 3 in the pink screen and 4 in the purple one.
		this.billingHelper.setBillingEventListener(new BillingListener2(this, 5));

		editText = findViewById(R.id.edit_text_button);

		Button applyTextSize = findViewById(R.id.apply_textSize);
		Button unlock = findViewById(R.id.unlock);
		applyTextSize.setVisibility(View.GONE);
		unlock.setVisibility(View.VISIBLE);

	}

	public void onHmClick(View view) {
		editText.setText("hh:mm");
	}

	public void onDmmmClick(View view) {
		editText.setText("d MMM");
	}

	public void onEedClick(View view) {
		editText.setText("EE d");
	}


	public void onCancelClick(View view) {
		finish();
	}

	public void unlockPremiumWidget(View view) {
		this.billingHelper.purchase(this, "labs_adfree");
	}

	public void confirmConfiguration(View view) {

		// getInstallerPackageName may return null. The literal-first equals treats that as a
		// mismatch, so the screen closes without touching the widget.
		String is = getPackageManager().getInstallerPackageName(getPackageName());
		if (!"com.android.vending".equals(is)) {
			finish();
		} else {

			// When the button is clicked, save the string in our prefs and return that they
			// clicked OK.
			Context context = NumberAnalogYellowGradiantConfigureActivity.this;

			// It is the responsibility of the configuration activity to update the app widget
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

			Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
			// NEW_TASK is needed because the alarm list is launched from the home screen widget,
			// outside any activity task.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
					intent, PendingIntent.FLAG_IMMUTABLE);

			// Construct the RemoteViews object
			RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.number_analog_yellow_gradiant);
			views.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, pendingIntent);
			views.setOnClickPendingIntent(R.id.week_text, pendingIntent);

			String text = editText.getText().toString();

			// Both formats get the same pattern, so the device's 24-hour setting does not change
			// what is shown.
			views.setCharSequence(R.id.week_text, "setFormat12Hour", text);
			views.setCharSequence(R.id.week_text, "setFormat24Hour", text);

			SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	        SharedPreferences.Editor edit = prefs.edit();

			appWidgetManager.updateAppWidget(mAppWidgetId, views);

			// If there is still no id, it is taken from the launching intent and returned as the
			// result. Without extras, the user is offered a new pinned widget instead.
			if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
				Bundle extras = getIntent().getExtras();
				if (extras != null) {
					mAppWidgetId = extras.getInt(
							AppWidgetManager.EXTRA_APPWIDGET_ID,
							AppWidgetManager.INVALID_APPWIDGET_ID);

					// Make sure we pass back the original appWidgetId
					Intent resultValue = new Intent();
					resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
					setResult(RESULT_OK, resultValue);
					finish();
				} else {
					// Pin requests need API 26, so older devices skip this and show no message.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
						AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
						ComponentName myProvider = new ComponentName(this, NumberAnalogYellowGradiant.class);
						Bundle extraBundle = WidgetUtils.bundleRemoteViews("appWidgetPreview", views);
						if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
							pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, NumberAnalogYellowGradiant.class), PendingIntent.FLAG_IMMUTABLE);
							// Create the PendingIntent object only if your app needs to be notified
							// that the user allowed the widget to be pinned. Note that, if the pinning
							// operation fails, your app isn't notified. This callback receives the ID
							// of the newly-pinned widget (EXTRA_APPWIDGET_ID).
							mAppWidgetManager.requestPinAppWidget(myProvider, extraBundle, pendingIntent);
						}
						// LENGTH_INDEFINITE keeps the message up until it is dismissed or its
						// action is used.
						Snackbar snackbar = Snackbar
								.make(findViewById(android.R.id.content), R.string.some_devices, Snackbar.LENGTH_INDEFINITE);
						snackbar.setAction("Ok", new ActionClickListener(26, this));
						View snackbarView = snackbar.getView();
						TextView textView = snackbarView.findViewById(R.id.snackbar_text);
						textView.setMaxLines(10);  // show multiple line
						snackbar.show();
					}
				}
			}
			// A second update lets the views reach the id read from the extras above, which was
			// still invalid at the first call.
	        // The key is keyButtonText plus the widget id, so id 42 gives keyButtonText42.
	        edit.putString("keyButtonText" + mAppWidgetId, text);
	        edit.apply();
			appWidgetManager.updateAppWidget(mAppWidgetId, views);

		}

	}

}
