/*
 * Configuration screen for the purple horizontal digital widget. onCreate inflates the form, sets
 * up a billing connector for the single product "labs_adfree" and shows the unlock button;
 * unlockPremiumWidget starts that purchase, and showApplyButton swaps the unlock button for the
 * apply button. confirmConfiguration acts only when the installer package is
 * "com.android.vending". It then either hands the host's widget id back with RESULT_OK or, when
 * launched without extras, asks the launcher to pin a new widget. Three handlers fill the text box
 * with preset date patterns.
 */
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

import app.billing.BillingCallbackHandler;
import app.clock.settings.WidgetUtils;
import app.ui.ActionClickListener;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class AnimatedHorizontalDigitalPurpleConfigureActivity extends Activity {
    /**
     * Starts at 0, which equals AppWidgetManager.INVALID_APPWIDGET_ID, so 0 means no host id has
     * been read yet; confirmConfiguration sets it from the launch extras.
     */
    public int appWidgetId = 0;
    public EditText editText;
    public final ArrayList options = new ArrayList<>();

    public BillingConnector premiumHelper;
    public final ArrayList choices = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the layout inflates
        // with it.
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animated_horizontal_digital_purple_configure);

        ArrayList<String> subs = new ArrayList<>();
        subs.add("labs_adfree");

        // The connector is built, told about the one non-consumable id, connected, and then given
        // its event listener.
        premiumHelper = new BillingConnector(this, null);
        premiumHelper.setNonConsumableIds(subs);
        premiumHelper.autoAcknowledge();
        premiumHelper.autoConsume();
        premiumHelper.enableLogging();
        premiumHelper.connect();
        premiumHelper.setBillingEventListener(new BillingCallbackHandler(2, this));

        Button applyTextSize = (Button) findViewById(R.id.apply_textSize);
        Button unlock = (Button) findViewById(R.id.unlock);
        TextView title_text = (TextView) findViewById(R.id.title_text);

        // Initial state: apply is hidden and unlock is shown until showApplyButton reverses this.
        applyTextSize.setVisibility(View.GONE);
        unlock.setVisibility(View.VISIBLE);
        title_text.setVisibility(View.VISIBLE);

        editText = (EditText) findViewById(R.id.edit_text_button);

    }

    public void confirmConfiguration(View view) {
        // On any other installer the whole block is skipped and the activity finishes without
        // setResult, so the caller gets Activity's default RESULT_CANCELED.
        if ("com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName()))) {
            AnimatedHorizontalDigitalPurpleConfigureActivity context = AnimatedHorizontalDigitalPurpleConfigureActivity.this;
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            Intent alarmIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            alarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent alarmPendingIntent = PendingIntent.getActivity(context, 0, alarmIntent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews views = new RemoteViews(AnimatedHorizontalDigitalPurpleConfigureActivity.this.getPackageName(), R.layout.animated_horizontal_digital_purple);
            views.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, alarmPendingIntent);


            SharedPreferences.Editor editor = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
            editor.apply();
            appWidgetManager.updateAppWidget(this.appWidgetId, views);
            // Example: once a click has stored a non-zero id, a later click returns here, before
            // finish().
            if (this.appWidgetId != 0) {
                return;
            }
            Bundle extras = getIntent().getExtras();
            // Null extras means no host passed a widget id, so the code tries to pin a fresh
            // widget instead.
            if (extras == null) {
                // requestPinAppWidget and isRequestPinAppWidgetSupported exist only from API 26
                // (O). On older versions this branch just returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetManager appWidgetManager2 = getSystemService(AppWidgetManager.class);
                    ComponentName myWidget = new ComponentName(this, AnimatedHorizontalDigitalPurple.class);

                    Bundle previewBundle = WidgetUtils.bundleRemoteViews("appWidgetPreview", views);
                    boolean isRequestPinAppWidgetSupported = appWidgetManager2.isRequestPinAppWidgetSupported();
                    if (isRequestPinAppWidgetSupported) {
                        Intent intent = new Intent(this, AnimatedHorizontalDigitalPurple.class /* widget provider */);
                        // The launcher sends this broadcast to the purple provider if the pin
                        // succeeds.
                        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

                        // Ask the launcher to pin the widget
                        appWidgetManager2.requestPinAppWidget(myWidget, previewBundle, successCallback);
                    }

                    // LENGTH_INDEFINITE keeps the message up until its "Ok" action is used; the
                    // return below leaves the activity open so it stays visible.
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.some_devices, Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction("Ok", new ActionClickListener(7, this));
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(10);
                    snackbar.show();

                }
                return;
            }
            // Example: a host launch with EXTRA_APPWIDGET_ID 42 stores 42, returns it in the
            // result intent and updates widget 42. A launch without the extra yields
            // INVALID_APPWIDGET_ID, which is 0.
            this.appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AnimatedHorizontalDigitalPurpleConfigureActivity.this.appWidgetId);
            setResult(RESULT_OK, resultValue);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        finish();
    }

    public void onCancelClick(View view) {
        finish();
    }

    /**
     * "hh:mm" is a date-format pattern for 12-hour hours and minutes, such as "09:30".
     */
    public void onHmClick(View view) {
        editText.setText("hh:mm");
    }

    /**
     * Day of month then short month, such as "5 Mar".
     */
    public void onDmmmClick(View view) {
        editText.setText("d MMM");
    }

    /**
     * Short weekday then day of month, such as "Tue 5".
     */
    public void onEedClick(View view) {
        editText.setText("EE d");
    }

    /**
     * Shows apply and hides both unlock and cancel, the reverse of the visibility set in onCreate.
     */
    public final void showApplyButton() {
        Button applyTextSize = (Button) findViewById(R.id.apply_textSize);
        Button unlock = (Button) findViewById(R.id.unlock);
        Button cancel = (Button) findViewById(R.id.cancel);
        applyTextSize.setVisibility(View.VISIBLE);
        unlock.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
    }

    public void unlockPremiumWidget(View view) {
        // Needs the connector created in onCreate; the product id matches the one registered
        // there.
        premiumHelper.purchase(this, "labs_adfree");
    }
}
