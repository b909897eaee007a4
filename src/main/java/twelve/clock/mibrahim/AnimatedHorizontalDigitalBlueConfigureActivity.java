/*
 * Configuration screen for the blue animated widget, gated behind a one-time "labs_adfree"
 * purchase. onCreate connects a BillingConnector, hands its events to ActivityCallback, and starts
 * with the unlock button shown and the apply button hidden; showApplyButton swaps them back. The
 * format buttons write fixed patterns into textInput. confirmConfiguration acts only when the
 * recorded installer matches the one it checks. It then builds the widget views with an alarms
 * click action and either updates a known widget id, asks the launcher to pin a new widget, or
 * reads the id from the extras and returns RESULT_OK.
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

import com.google.android.material.snackbar.Snackbar;

import app.ui.ActionClickListener;
import app.ui.ActivityCallback;

import java.util.ArrayList;

import app.clock.settings.WidgetUtils;

public class AnimatedHorizontalDigitalBlueConfigureActivity extends Activity {

    /**
     * Stays INVALID_APPWIDGET_ID until confirmConfiguration reads it from the launch extras.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    public final ArrayList itemList = new ArrayList();
    public final ArrayList itemCache = new ArrayList();

    public EditText textInput;

    /**
     * Assigned in onCreate. unlockPremiumWidget calls it directly, so it must only run after
     * onCreate.
     */
    public BillingConnector premiumGate;

    /**
     * Reverses onCreate's starting state for the apply and unlock buttons, and also hides cancel.
     */
    public final void showApplyButton() {
        Button applyButton = (Button) findViewById(R.id.apply_textSize);
        Button unlockButton = (Button) findViewById(R.id.unlock);
        Button cancelButton = (Button) findViewById(R.id.cancel);

        applyButton.setVisibility(View.VISIBLE);
        unlockButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(Bundle icicle) {
        // The theme must be set before super.onCreate and setContentView so the inflated views
        // pick it up.
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(icicle);


        setContentView(R.layout.animated_horizontal_digital_blue_configure);

        ArrayList arrayList = new ArrayList();
        // A single product id, registered below as non-consumable.
        arrayList.add("labs_adfree");
        BillingConnector adTitleButton = new BillingConnector(this, null);
        adTitleButton.setNonConsumableIds(arrayList);
        adTitleButton.autoAcknowledge();
        adTitleButton.autoConsume();
        adTitleButton.enableLogging();
        adTitleButton.connect();
        premiumGate = adTitleButton;
        // Billing events reach ActivityCallback, which is created with 29 and this activity.
        adTitleButton.setBillingEventListener(new ActivityCallback(29, this));

        Button applyButton = (Button) findViewById(R.id.apply_textSize);
        Button unlockButton = (Button) findViewById(R.id.unlock);
        TextView titleTextButton = (TextView) findViewById(R.id.title_text);


        applyButton.setVisibility(View.GONE);
        unlockButton.setVisibility(View.VISIBLE);
        titleTextButton.setVisibility(View.VISIBLE);

        textInput = (EditText) findViewById(R.id.edit_text_button);
    }

    /**
     * Each format handler replaces the field's whole text with a fixed date or time pattern
     * string.
     */
    public void onHmClick(View view) {
        textInput.setText("hh:mm");
    }

    public void onDmmmClick(View view) {
        textInput.setText("d MMM");
    }

    public void onEedClick(View view) {
        textInput.setText("EE d");
    }

    public void onCancelClick(View v) {
        finish();
    }

    public void confirmConfiguration(View v) {
        boolean allowConfirm = false;

        // This is null when no installer is recorded for the app, which leaves allowConfirm false
        // and goes straight to finish.
        String packgeName = getPackageManager().getInstallerPackageName(getPackageName());

        if (packgeName != null) {
            if(packgeName.equals("com.android.vending" ))
                allowConfirm  = true;
        }


        if(allowConfirm) {

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

            Intent clickIntent2 = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            clickIntent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent clockPendingIntent2 = PendingIntent.getActivity(this, 0, clickIntent2, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews views = new RemoteViews(getPackageName(), R.layout.animated_horizontal_digital_blue);
            // The alarms click action is attached to analog_clock_dial_default_black inside the
            // blue layout.
            views.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, clockPendingIntent2);

            SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);

            prefs.edit().apply();

            // This first update uses whatever appWidgetId holds at this point.
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // With an id already known, the method returns here without calling finish.
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                return;
            }
            Bundle extras = getIntent().getExtras();
            // Started without extras, as from inside the app: on API 26 and above it requests a
            // pinned widget and shows a snackbar. Both branches return without calling finish.
            if (extras == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Get the appropriate AppWidgetManager instance
                    AppWidgetManager appWidgetManager1 = getSystemService(AppWidgetManager.class);

                    ComponentName myProvider = new ComponentName(this, AnimatedHorizontalDigitalBlue.class);

                    // "appWidgetPreview" is the key AppWidgetManager reads for the preview shown
                    // in the pin dialog.
                    Bundle callbackExtras = WidgetUtils.bundleRemoteViews("appWidgetPreview", views);

                    Intent resultingIntent = new Intent(this, AnimatedHorizontalDigitalBlue.class);
                    // When the launcher places the widget, this broadcast goes to the
                    // AnimatedHorizontalDigitalBlue provider.
                    PendingIntent successCallback = PendingIntent.getBroadcast(this, 0, resultingIntent,
                            PendingIntent.FLAG_IMMUTABLE);

                    // Ask the launcher to pin the widget
                    if (appWidgetManager1.isRequestPinAppWidgetSupported()) {
                        appWidgetManager1.requestPinAppWidget(myProvider, callbackExtras, successCallback);
                    }

                    Snackbar snack = Snackbar.make(findViewById(android.R.id.content), R.string.some_devices, Snackbar.LENGTH_LONG);

                    snack.setAction("Ok", new ActionClickListener(3, this));
                    TextView tv = snack.getView().
                            findViewById(R.id.snackbar_text);
                    // Raises the snackbar text's line limit so the longer message is not cut off.
                    tv.setMaxLines(10);

                    snack.show();
                }
                return;
            }
            // The returned intent carries the widget id with RESULT_OK, which tells the host that
            // configuration succeeded. The views are then pushed to that id before finish.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            setResult(RESULT_OK, resultValue);
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
        // Reached when the installer check fails or after the extras path.
        finish();


    }

    public void unlockPremiumWidget (View view)
    {
        // Starts the "labs_adfree" purchase flow through the connector set up in onCreate.
        premiumGate.purchase(this, "labs_adfree");
    }
}
