/*
 * Shows a configuration screen for the yellow animated horizontal digital widget and starts a
 * billing connection for one non-consumable product. onCreate connects billing and shows the
 * unlock button, and unlockPremiumWidget starts a purchase through the same connector stored in
 * premiumHelper. confirmConfiguration builds the widget's RemoteViews with a click that opens the
 * alarms screen. It then either returns those views to a host that passed a widget id, or, on
 * Android O and later, asks the launcher to pin a new widget. The three format buttons only fill
 * editText, and confirmConfiguration never reads it.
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

import app.billing.BillingCallbackHandler;

import com.google.android.material.snackbar.Snackbar;

import app.clock.settings.WidgetUtils;

import java.util.ArrayList;

public class AnimatedHorizontalDigitalYellowConfigureActivity extends Activity {

    /**
     * Starts as INVALID_APPWIDGET_ID, and only confirmConfiguration assigns it, from the launching
     * intent's "appWidgetId" extra.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public EditText editText;
    public final ArrayList entries = new ArrayList();
    /**
     * Billing connector created and connected in onCreate, and the one unlockPremiumWidget
     * purchases through.
     */
    public BillingConnector premiumHelper;

    public final ArrayList history = new ArrayList();

    public final void showApplyOnly() {
        Button chooseButton = findViewById(R.id.apply_textSize);
        Button unlockButton = findViewById(R.id.unlock);
        Button cancelButton = findViewById(R.id.cancel);

        chooseButton.setVisibility(View.VISIBLE);
        unlockButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
    }

    /**
     * The body runs only when the reported installer package equals "com.android.vending"; any
     * other installer, or none, skips straight to finish(). Tapping the dial opens the system
     * alarms screen through an immutable PendingIntent.
     */
    public void confirmConfiguration(View v) {
        if ("com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName()))) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
            Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.animated_horizontal_digital_yellow);
            remoteView.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, pendingIntent);

            SharedPreferences sharedPreferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.apply();

            appWidgetManager.updateAppWidget(this.appWidgetId, remoteView);
            // While no id is known, it is taken from the intent extras; if an id was already
            // stored, the method returns without finishing.
            if (this.appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                Intent inputIntent = getIntent();
                Bundle extras = inputIntent.getExtras();
                // A host that passed extras gets RESULT_OK with the id echoed under "appWidgetId",
                // the views are applied to that id, and control then falls through to finish().
                if (extras != null) {
                    this.appWidgetId = extras.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID);
                    Intent resultIntent = new Intent();
                    resultIntent.putExtra("appWidgetId", this.appWidgetId);
                    setResult(RESULT_OK, resultIntent);
                    appWidgetManager.updateAppWidget(this.appWidgetId, remoteView);
                } else {
                    // With no extras the screen was opened directly, so on O and later it asks for
                    // the widget to be pinned. Pinning support is checked before the request, but
                    // the snackbar shows either way. The return below keeps the activity open
                    // behind the snackbar.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
                        ComponentName myProvider = new ComponentName(this, AnimatedHorizontalDigitalYellow.class);
                        // The built views go into the pin request's extras bundle under
                        // "appWidgetPreview".
                        Bundle myExtras = WidgetUtils.bundleRemoteViews("appWidgetPreview", remoteView);
                        // create intent for successful widget pin
                        if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                            // The success callback is an explicit, immutable broadcast addressed
                            // to the widget provider class.
                            Intent clickIntent = new Intent(this, AnimatedHorizontalDigitalYellow.class);
                            PendingIntent clickPI = PendingIntent.getBroadcast(this, 0, clickIntent, PendingIntent.FLAG_IMMUTABLE);
                            mAppWidgetManager.requestPinAppWidget(myProvider, myExtras, clickPI);
                        }
                        Snackbar mySnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.some_devices, Snackbar.LENGTH_INDEFINITE);
                        mySnackbar.setAction("Ok", new ActionClickListener(8, this));
                        TextView mSnackTextView = mySnackbar.getView().findViewById(R.id.snackbar_text);
                        // Raises the snackbar text's line limit to ten so the some_devices message
                        // can wrap past the default.
                        mSnackTextView.setMaxLines(10);
                        mySnackbar.show();
                    }
                    return;
                }
            } else {
                return;
            }
        }
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated views use
        // it.
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animated_horizontal_digital_yellow_configure);

        // The only product registered is the non-consumable "labs_adfree", the same id
        // unlockPremiumWidget buys.
        ArrayList list_s = new ArrayList();
        list_s.add("labs_adfree");

        // Product ids, auto-acknowledge, auto-consume and logging are all configured before
        // connect(), and the event listener is attached afterwards.
        BillingConnector premiumHelper = new BillingConnector(this, null);
        premiumHelper.setNonConsumableIds(list_s);

        premiumHelper.autoAcknowledge();
        premiumHelper.autoConsume();
        premiumHelper.enableLogging();
        premiumHelper.connect();
        this.premiumHelper = premiumHelper;
        premiumHelper.setBillingEventListener(new BillingCallbackHandler(3, this));

        this.editText = findViewById(R.id.edit_text_button);

        Button chooseButton = findViewById(R.id.apply_textSize);
        Button unlockButton = findViewById(R.id.unlock);
        TextView titleText = findViewById(R.id.title_text);

        // Starts with apply hidden and unlock shown; showApplyOnly reverses this and also hides
        // cancel.
        chooseButton.setVisibility(View.GONE);
        unlockButton.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.VISIBLE);
    }

    public void onCancelClick(View v) {
        finish();
    }

    public void onDmmmClick(View v) {this.editText.setText("d MMM");}

    public void onEedClick(View v) {this.editText.setText("EE d");}

    public void onHmClick(View v) {this.editText.setText("hh:mm");}

    /**
     * Starts the purchase of "labs_adfree"; the result is delivered to the BillingCallbackHandler
     * registered in onCreate.
     */
    public void unlockPremiumWidget(View v) {
        premiumHelper.purchase(this, "labs_adfree");
    }
}
