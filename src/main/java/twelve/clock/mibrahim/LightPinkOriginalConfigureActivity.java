/*
 * Lets the user set a date/time pattern for a home-screen clock widget behind a Play Billing
 * unlock, then applies and saves it. onCreate connects a BillingConnector for "labs_adfree" and
 * hides the apply button in favour of unlock. showApplyStep swaps them back, and
 * unlockPremiumWidget starts a purchase on that same connector. confirmConfiguration turns the
 * pattern into RemoteViews, updates the widget and stores the pattern under a per-id key. It then
 * either hands the id back to the host or, on API 26+ with no extras, requests that the launcher
 * pin a new widget.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.ui.ActionClickListener;
import games.moisoni.google_iab.BillingConnector;
import app.clock.settings.BillingListener2;
import app.clock.settings.WidgetUtils;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class LightPinkOriginalConfigureActivity extends Activity {
    /**
     * Holds 0 (INVALID_APPWIDGET_ID) until confirmConfiguration copies an id from the launch
     * extras; its widgetId == 0 check depends on this starting value.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public EditText buttonTextInput;
    public BillingConnector premiumBilling;
    public final ArrayList presets = new ArrayList();
    public final ArrayList history = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.light_pink_original_configure);
        ArrayList arrayList = new ArrayList();
        // The same product id is purchased in unlockPremiumWidget, so keep the two in step.
        arrayList.add("labs_adfree");
        BillingConnector billingManager = new BillingConnector(this, null);
        billingManager.setNonConsumableIds(arrayList);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        billingManager.connect();
        this.premiumBilling = billingManager;
        billingManager.setBillingEventListener(new BillingListener2(this, 0));
        this.buttonTextInput = (EditText) findViewById(R.id.edit_text_button);
        Button btnApply = (Button) findViewById(R.id.apply_textSize);
        Button btnPremium = (Button) findViewById(R.id.unlock);
        // Locked starting state, with unlock visible and apply gone; showApplyStep inverts it.
        btnApply.setVisibility(View.GONE);
        btnPremium.setVisibility(View.VISIBLE);
    }

    /**
     * These handlers just fill the field; hh:mm is a 12-hour pattern, so 19:45 displays as 07:45.
     */
    public void onHmClick(View view) {
        this.buttonTextInput.setText("hh:mm");
    }

    /**
     * For example, 5 Mar in an English locale.
     */
    public void onDmmmClick(View view) {
        this.buttonTextInput.setText("d MMM");
    }

    public void onEedClick(View view) {
        this.buttonTextInput.setText("EE d");
    }

    public void confirmConfiguration(View view) {
        // Only installs from Google Play may apply the widget
        if (!"com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName()))) {
            // A null installer name also lands here because equals is called on the constant; the
            // widget is not touched and the result stays the default cancel.
            finish();
        } else {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent activity = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.light_pink_original);
            remoteViews.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, activity);
            remoteViews.setOnClickPendingIntent(R.id.week_text, activity);
            String buttonText = this.buttonTextInput.getText().toString();
            // The pattern goes into both formats so the device's 12/24-hour choice has no effect;
            // the target view needs these setters, as TextClock has.
            remoteViews.setCharSequence(R.id.week_text, "setFormat12Hour", buttonText);
            remoteViews.setCharSequence(R.id.week_text, "setFormat24Hour", buttonText);
            SharedPreferences sp = getSharedPreferences("prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            // Pushed with the current widgetId, which is still 0 on the first confirm since the id
            // is read further down.
            appWidgetManager.updateAppWidget(this.widgetId, remoteViews);
            if (this.widgetId == 0) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    // Without the extra this yields 0, and the block is entered again on the next
                    // confirm.
                    int i = extras.getInt("appWidgetId", 0);
                    this.widgetId = i;
                    Intent intent2 = new Intent();
                    intent2.putExtra("appWidgetId", i);
                    setResult(RESULT_OK, intent2);
                    // The close is only queued, so the code after this block still stores the
                    // pattern and updates the widget under the new id.
                    finish();
                } else if (Build.VERSION.SDK_INT >= 26) {
                    // Opened without a widget id: ask the launcher to pin the widget
                    AppWidgetManager systemService = getSystemService(AppWidgetManager.class);
                    ComponentName componentName = new ComponentName(this, LightPinkOriginal.class);
                    Bundle bundle = WidgetUtils.bundleRemoteViews("appWidgetPreview", remoteViews);
                    if (systemService.isRequestPinAppWidgetSupported()) {
                        // The broadcast goes to the provider class once pinning completes; this
                        // activity's widgetId remains 0.
                        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, new Intent(this, LightPinkOriginal.class), PendingIntent.FLAG_IMMUTABLE);
                        systemService.requestPinAppWidget(componentName, bundle, broadcast);
                    }
                    // -2 means LENGTH_INDEFINITE, so the message stays until dismissed or tapped;
                    // it is shown even if pinning is unsupported.
                    Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.some_devices, -2);
                    snackbar.setAction("Ok", new ActionClickListener(21, this));
                    ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(10);
                    snackbar.show();
                }
            }
            // Pushed again so that an id taken from the extras also receives these views.
            // The key is "keyButtonText" plus the current widgetId, e.g. "keyButtonText42" for id
            // 42.
            editor.putString("keyButtonText" + widgetId, buttonText);
            editor.apply();
            appWidgetManager.updateAppWidget(this.widgetId, remoteViews);
        }
    }

    /**
     * Unlocked layout, with apply visible and unlock and cancel gone; it changes views, so run it
     * on the UI thread.
     */
    public final void showApplyStep() {
        Button btnApply = (Button) findViewById(R.id.apply_textSize);
        Button btnPremium = (Button) findViewById(R.id.unlock);
        Button btnCancel = (Button) findViewById(R.id.cancel);
        btnApply.setVisibility(View.VISIBLE);
        btnPremium.setVisibility(View.GONE);
        btnCancel.setVisibility(View.GONE);
    }

    /**
     * The outcome arrives through the listener registered in onCreate; this method returns nothing
     * about it.
     */
    public void unlockPremiumWidget(View view) {
        this.premiumBilling.purchase(this, "labs_adfree");
    }

    public void onCancelClick(View view) {
        finish();
    }
}
