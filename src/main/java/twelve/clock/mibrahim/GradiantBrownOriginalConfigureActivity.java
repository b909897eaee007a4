/*
 * Lets the user choose a TextClock format pattern for a brown gradient clock widget. Once the
 * installer matches the Google Play Store, it builds RemoteViews, stores the pattern per widget id
 * in the "prefs" file and pushes the views to AppWidgetManager. onCreate must run first: it finds
 * editText and connects a BillingConnector for "labs_adfree", with the apply button hidden until
 * showApplyButtonOnly swaps it in. confirmConfiguration handles two launches: with intent extras
 * it returns the host's widget id as RESULT_OK, and without them it asks the launcher to pin a new
 * widget.
 */
package twelve.clock.mibrahim;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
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

import app.billing.BillingCallbackHandler;

import com.google.android.material.snackbar.Snackbar;

import app.clock.settings.WidgetUtils;

import java.util.ArrayList;

import app.ui.ActionClickListener;

public class GradiantBrownOriginalConfigureActivity extends Activity {
	/**
	 * Created and connected in onCreate, so unlockPremiumWidget needs onCreate to have run.
	 */
	public BillingConnector premiumHelper;
	public EditText editText;
	/**
	 * INVALID_APPWIDGET_ID is 0, so the appWidgetId == 0 test in confirmConfiguration holds until
	 * an id has been read from the launch extras.
	 */
	public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

	public final ArrayList<games.moisoni.google_iab.models.PurchaseInfo> savedKeys = new ArrayList<>();
	public final ArrayList<games.moisoni.google_iab.models.SkuInfo> savedValues = new ArrayList<>();

	/**
	 * Has the public void (View) form that android:onClick binds to. It reads editText, so
	 * onCreate must already have found that view.
	 */
	public void confirmConfiguration(View view) {
		String installer = getPackageManager()
				.getInstallerPackageName(getPackageName());
		// getInstallerPackageName can return null when no installer is recorded. Calling equals on
		// the literal makes that case false instead of throwing.
		boolean validInstaller = "com.android.vending".equals(installer);
		if (!validInstaller) {
			// Any other installer ends the screen with no result set and no widget update.
			finish();
			return;
		}

		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(GradiantBrownOriginalConfigureActivity.this);

		Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
		  // The alarm list is started from the widget, outside any task of this app, so the intent
		  // asks for a new task.
		  intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		final PendingIntent openClocks = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		final RemoteViews views = new RemoteViews(getPackageName(),
				R.layout.gradiant_brown_original);
		// Tapping either the dial or the date text opens the system alarm list.
		views.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, openClocks);
		views.setOnClickPendingIntent(R.id.week_text, openClocks);
		String btnText = editText.getText().toString();
		// setCharSequence calls the named setter on week_text by reflection, so that view must
		// offer TextClock's format methods. Setting both formats shows the same pattern in 12- and
		// 24-hour mode; for example, "EE d" gives an abbreviated weekday and then the day number.
		views.setCharSequence(R.id.week_text, "setFormat12Hour", btnText);
		views.setCharSequence(R.id.week_text, "setFormat24Hour", btnText);

		// This test holds while the field still has its initial invalid id.
		if (appWidgetId == 0) {
			Intent intent1 = getIntent();
			Bundle extras = intent1.getExtras();
			if (extras != null) {
				// If the extra is missing, the id stays invalid (0) and the key below becomes
				// "keyButtonText0".
				appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
						AppWidgetManager.INVALID_APPWIDGET_ID);
				Intent intent2 = new Intent();
				intent2.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
				// RESULT_OK tells the host to keep the widget. finish() does not return, so the
				// prefs write and the update below still run with the new id.
				setResult(RESULT_OK, intent2);
				finish();
			} else {
				// Without extras no host supplied an id, so the code offers to pin a new widget
				// instead. requestPinAppWidget exists only from Android 8.0.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
					ComponentName myProvider = new ComponentName(this, GradiantBrownOriginal.class);
					// The key matches AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, so the launcher
					// can show these views as the pin preview.
					Bundle extras1 = WidgetUtils.bundleRemoteViews("appWidgetPreview", views);

					if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
						// This broadcast goes to the GradiantBrownOriginal provider after the
						// launcher places the widget.
						mAppWidgetManager.requestPinAppWidget(myProvider, extras1, PendingIntent.getBroadcast(this, 0, new Intent(this, GradiantBrownOriginal.class), PendingIntent.FLAG_IMMUTABLE));
					}

					// The snackbar is shown whether or not pinning is supported, and it stays
					// until it is dismissed.
					Snackbar snackbar = Snackbar.make(
							findViewById(android.R.id.content),
							R.string.some_devices, Snackbar.LENGTH_INDEFINITE);
					snackbar.setAction("Ok", new ActionClickListener(10, this));
					((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(10);
					snackbar.show();
				}
			}
		}

		// Reached on every path past the installer check.
		// The key is per widget id, e.g. id 42 gives "keyButtonText42".
		final String keyButtonText = "keyButtonText" + appWidgetId;
		// apply() writes in the background, so the value may reach disk after this method returns.
		SharedPreferences sharedPreferences = getSharedPreferences("prefs",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(keyButtonText, btnText);
		editor.apply();
		appWidgetManager.updateAppWidget(appWidgetId, views);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		// The theme is set before super.onCreate so the window is created with it.
		setTheme(R.style.Theme_Android12Clock);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gradiant_brown_original_configure);

		final ArrayList<String> skuList = new ArrayList<String>();
		skuList.add("labs_adfree");
		BillingConnector billingClientLifecycle = new BillingConnector(this, null);
		// These settings come before connect(), so the connector starts with "labs_adfree" treated
		// as non-consumable.
		billingClientLifecycle.setNonConsumableIds(skuList);
		billingClientLifecycle.autoAcknowledge();
		billingClientLifecycle.autoConsume();
		billingClientLifecycle.enableLogging();
		billingClientLifecycle.connect();
		this.premiumHelper = billingClientLifecycle;

		premiumHelper.setBillingEventListener(new BillingCallbackHandler(20, this));

		editText = findViewById(R.id.edit_text_button); // Инициализация
		// editText

		final Button applyChanges = findViewById(R.id.apply_textSize);
		final Button unlockPremiumWidget = findViewById(R.id.unlock);

		// At start, apply is hidden and unlock is shown. showApplyButtonOnly reverses both.
		applyChanges.setVisibility(View.GONE);
		unlockPremiumWidget.setVisibility(View.VISIBLE);
	}

	public void unlockPremiumWidget(View view) {
		// Starts the purchase flow for the same product id that onCreate registered.
		premiumHelper.purchase(this, "labs_adfree");
	}

	public void onEedClick(View view) {
		editText.setText("EE d"); // Установка текста в editText
	}

	public void onDmmmClick(View view) {
		editText.setText("d MMM"); // Установка текста в editText
	}

	public void onHmClick(View view) {
		editText.setText("hh:mm"); // Установка текста в editText
	}

	public void onCancelClick(View view) {
		// No result is set here, so a host that launched this screen gets the default
		// RESULT_CANCELED.
		finish();
	}

	/**
	 * Finds the buttons again by id, so setContentView must have run.
	 */
	public final void showApplyButtonOnly() {
		final Button applyChanges = findViewById(R.id.apply_textSize);
		final Button unlockPremiumWidget = findViewById(R.id.unlock);
		final Button cancelButton = findViewById(R.id.cancel);

		applyChanges.setVisibility(View.VISIBLE);
		unlockPremiumWidget.setVisibility(View.GONE);
		cancelButton.setVisibility(View.GONE); // Скрываем кнопку отмены
	}
}
