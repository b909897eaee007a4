/*
 * Configuration screen for the LightBrownOriginal widget, which takes a TextClock format pattern,
 * applies it to the widget and stores it. onCreate creates a BillingConnector for one product and
 * opens with unlock visible; unlockPremiumWidget launches the purchase, and showApplyState
 * switches to apply. Once the installer check passes, confirmConfiguration builds RemoteViews,
 * sets the pattern on both clock formats and updates the widget. It then resolves the widget id,
 * returning it to the host, or, with no extras on API 26+, requesting a pin. After that branch it
 * saves the pattern and pushes the views once more. The preset handlers only fill in the field.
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

import app.billing.BillingCallbackHandler;

import java.util.ArrayList;

import app.clock.settings.WidgetUtils;

public class LightBrownOriginalConfigureActivity extends Activity {
    /**
     * Stays at INVALID_APPWIDGET_ID (0) unless the extras branch of confirmConfiguration reads an
     * id, and the saved key is built from it.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public EditText editText;
    public BillingConnector premiumBilling;

    public final ArrayList cachedItems = new ArrayList<>();
    public final ArrayList extraItems = new ArrayList<>();


    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The theme must be set before super.onCreate and setContentView for the inflated views to
        // use it.
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.light_brown_original_configure);

        ArrayList<String> inapp = new ArrayList<>();
        inapp.add("labs_adfree");
        BillingConnector billingManager = new BillingConnector(this, null);
        billingManager.setNonConsumableIds(inapp);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        billingManager.connect();
        premiumBilling = billingManager;
        billingManager.setBillingEventListener(new BillingCallbackHandler(28, this));

        editText = findViewById(R.id.edit_text_button);
        Button applyButton = findViewById(R.id.apply_textSize);
        Button unlock = findViewById(R.id.unlock);
        // The screen opens with apply hidden, and only showApplyState in this class makes it
        // visible.
        applyButton.setVisibility(View.GONE);
        unlock.setVisibility(View.VISIBLE);
    }

    public final void showApplyState() {
        Button applyButton = findViewById(R.id.apply_textSize);
        Button unlock = findViewById(R.id.unlock);
        Button cancel = findViewById(R.id.cancel);
        applyButton.setVisibility(View.VISIBLE);
        unlock.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
    }
    public void confirmConfiguration(View view) {
        // Only installs from the Play Store may configure the widget
        if(!"com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName()))) {
            // If no installer is recorded the name is null, and equals on the literal sends that
            // case here.
            finish();
        }else {
            Context context = LightBrownOriginalConfigureActivity.this;
            // When the button is clicked, store the string locally
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            Intent intent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Android 12 and later need a mutability flag on each PendingIntent, and immutable
            // fits an intent never filled in afterwards.
            int flags = PendingIntent.FLAG_IMMUTABLE;
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
            // Construct the RemoteViews object
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.light_brown_original);
            views.setOnClickPendingIntent(R.id.analog_clock_dial_default_black, pendingIntent);
            views.setOnClickPendingIntent(R.id.week_text, pendingIntent);
            String widgetText = editText.getText().toString();

            // TextClock's 12- and 24-hour format setters are invoked on week_text by reflection,
            // covering both hour modes.
            views.setCharSequence(R.id.week_text,"setFormat12Hour", widgetText);
            views.setCharSequence(R.id.week_text,"setFormat24Hour", widgetText);
            // The "prefs" file is shared with the other configure screens, so keys carry the
            // widget id.
            SharedPreferences preferences = getSharedPreferences("prefs", Context.MODE_PRIVATE);
            // Nothing is put into this editor until after the branch; without extras the key
            // becomes "keyButtonText0".
            SharedPreferences.Editor prefs = preferences.edit();
            // push widget update to surface
            appWidgetManager.updateAppWidget(widgetId, views);
            if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                Bundle extras = getIntent().getExtras();
                if (extras != null) {
                    widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

                    Intent resultValue = new Intent();
                    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
                    setResult(RESULT_OK, resultValue);
                    // finish() only queues closing, so the preference write and final update below
                    // still run with this id.
                    finish();
                }else{
                    // A launch with no extras did not come from a widget host, so API 26+ offers
                    // pinning and older versions do nothing.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
                        AppWidgetManager mAppWidgetManager = context.getSystemService(AppWidgetManager.class);
                        ComponentName myProvider = new ComponentName(context, LightBrownOriginal.class);
                        // This is the extra name requestPinAppWidget reads for the preview in its
                        // confirmation dialog.
                        Bundle preview = WidgetUtils.bundleRemoteViews("appWidgetPreview", views);

                        if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                            // Broadcast to the widget provider once the widget is pinned
                            Intent pinnedWidgetCallbackIntent = new Intent(context, LightBrownOriginal.class);

                            int updateFlags = PendingIntent.FLAG_IMMUTABLE;
                            PendingIntent successCallback = PendingIntent.getBroadcast(context, 0, pinnedWidgetCallbackIntent, updateFlags);

                            mAppWidgetManager.requestPinAppWidget(myProvider, preview, successCallback);
                        }
                        final Snackbar snackBar = Snackbar.make(findViewById(android.R.id.content), R.string.some_devices, Snackbar.LENGTH_INDEFINITE);
                        snackBar.setAction("Ok", new ActionClickListener(19, this));
                        TextView tv = snackBar.getView().findViewById(R.id.snackbar_text);
                        // This lifts the default two-line snackbar limit so the message is not
                        // truncated.
                        tv.setMaxLines(10);
                        snackBar.show();
                    }
                }
            }
            // This runs on every path, so once widgetId has been read from the extras the views
            // reach that widget.
            // The key is per widget id, e.g. id 42 gives "keyButtonText42".
            prefs.putString("keyButtonText"+widgetId, widgetText);
            // The write happens asynchronously on disk, while in-process readers of "prefs" see it
            // immediately.
            prefs.apply();
            appWidgetManager.updateAppWidget(widgetId, views);
        }

    }
    /**
     * Leaving without setResult returns RESULT_CANCELED, so a launching host removes the widget.
     */
    public void onCancelClick(View view) {
        finish();
    }

    public void unlockPremiumWidget(View view) {
        premiumBilling.purchase(this, "labs_adfree");
    }


    /**
     * The public void (View) form is what android:onClick layout attributes require; "EE d" shows
     * the abbreviated weekday, then the day of month.
     */
    public void onEedClick(View view) {
        editText.setText("EE d");
    }

    public void onDmmmClick(View view) {
        editText.setText("d MMM");
    }

    /**
     * "hh:mm" zero-pads the 12-hour hour, so 9:05 reads 09:05.
     */
    public void onHmClick(View view) {
        editText.setText("hh:mm");
    }
}
