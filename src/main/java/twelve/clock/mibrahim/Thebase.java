/*
 * Drives the main screen of a clock-widget app. It shows live previews of a digital and an analog
 * clock, styled from the shared "prefs" file. Its public click handlers either open a style's
 * configure activity through WidgetUtils.launchActivity or ask the launcher to pin a widget
 * provider through AppWidgetManager. onCreate runs first: it applies the theme and window
 * transitions, clears a set of old style keys once, connects billing for "labs_adfree", loads an
 * adaptive banner, disables the premium widget providers and registers a time and alarm receiver
 * that onDestroy unregisters. onResume re-reads the preferences each time the screen returns, so
 * choices saved in the configure activities appear without a restart.
 */
package twelve.clock.mibrahim;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import games.moisoni.google_iab.BillingConnector;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;

import app.clock.settings.AdInitListener;
import app.clock.settings.BillingListener2;
import app.clock.settings.ConfigureActivityClickListener;
import app.clock.settings.HomeButtonClickListener;
import app.clock.settings.NewAppAlertDialog;
import app.clock.settings.WidgetUtils;

import java.util.ArrayList;

/**
 * Extends AppCompatActivity so that setSupportActionBar can turn the bottom bar into the action
 * bar. Every onXxxClick method is public, returns void and takes a View, the form a layout's
 * android:onClick handler needs. None of them reads its view argument.
 */
public class Thebase extends AppCompatActivity {
    /**
     * Set once in onCreate after connect() has been called. onBuyClick and onUnlockClick call
     * purchase on it, so both depend on onCreate having run, and the field is null before that.
     */
    public BillingConnector billing;
    /**
     * Banner built in code rather than inflated from the layout. onCreate adds it as a child of
     * the layout view whose id is adView and sizes it to the screen width before loading.
     */
    public AdView adView;
    /**
     * Installed as the support action bar in onCreate. That is why onCreateOptionsMenu inflates
     * the menu into it and onOptionsItemSelected receives its item taps.
     */
    public BottomAppBar bottomAppBar;
    /**
     * Registered in onCreate and unregistered in onDestroy. Both calls need this same instance, so
     * reassigning the field between them would leave the first receiver registered.
     */
    public BroadcastReceiver alarm_rec;

    public final ArrayList pendingItems = new ArrayList();
    public final ArrayList pendingRequests = new ArrayList();

    /**
     * Launches the animated horizontal blue configure activity
     *
     * @param view View
     */
    public void onAnimatedHorizontalBlueClick(View view) {
        WidgetUtils.launchActivity(this, AnimatedHorizontalDigitalBlueConfigureActivity.class);
    }

    /**
     * One of several one-line handlers that only open a configure activity through
     * WidgetUtils.launchActivity. Unlike the pin handlers further down, these check no API level.
     */
    public void onAnimatedHorizontalGreenClick(View view) {
        WidgetUtils.launchActivity(this, AnimatedHorizontalDigitalGreenConfigureActivity.class);
    }

    public void onAnimatedHorizontalPinkClick(View view) {
        WidgetUtils.launchActivity(this, AnimatedHorizontalDigitalPinkConfigureActivity.class);
    }

    public void onAnimatedHorizontalPurpleClick(View view) {
        WidgetUtils.launchActivity(this, AnimatedHorizontalDigitalPurpleConfigureActivity.class);
    }

    public void onAnimatedHorizontalYellowClick(View view) {
        WidgetUtils.launchActivity(this, AnimatedHorizontalDigitalYellowConfigureActivity.class);
    }

    public void onAnimatedYouClick(View view) {
        // Does nothing at all, with no dialog or message, unless "yes_pre" is true. The flag is
        // read here but never written anywhere in this class.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        if (prefs.getBoolean("yes_pre", false)) {
            // On API 31 and up the You layout id is saved before the pin request, so the preview
            // built below reads the new value. Below 31 the key is left as it was.
            if (Build.VERSION.SDK_INT >= 31) {
                WidgetUtils.saveIntPrefNow(prefs, "you_animated_widget_layout", R.layout.you_animated_horizontal);
            }
            // requestPinAppWidget and isRequestPinAppWidgetSupported exist only from API 26 (O),
            // so older devices go straight to the not-supported sheet in the else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
                ComponentName myProvider = new ComponentName(this, AnimatedHorizontalDigital.class);
                Bundle b = new Bundle();
                b.putString("ggg", "ggg");
                // The preview check looks at the release string, not SDK_INT. On a device whose
                // release is "13", no preview extra is added even though the layout was saved
                // above. Release "12" reads the key back and falls back to the plain animated
                // layout if the key was never set.
                if (Build.VERSION.RELEASE.startsWith("12")) {
                    int layoutId = prefs.getInt("you_animated_widget_layout", R.layout.animated_horizontal_digital);
                    b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), layoutId));
                }
                // When the launcher cannot pin widgets, the same bottom sheet used for old API
                // levels is shown. Once "yes_pre" is true, the tap therefore always produces a
                // visible response.
                if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                    Intent pinnedWidgetCallbackIntent = new Intent(this,
                            AnimatedHorizontalDigital.class);
                    // The broadcast goes to the provider class itself once the user accepts the
                    // pin. FLAG_IMMUTABLE is required because API 31 and up reject a PendingIntent
                    // that states no mutability. Request code 0 is reused by every pin handler,
                    // but intents for different components do not match, so each provider still
                    // gets its own PendingIntent.
                    PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                            pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                    mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
                } else {
                    BottomSheetDialog d = new BottomSheetDialog(this);
                    d.setContentView(R.layout.auto_add_not_supported);
                    d.show();
                }
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setTheme must run before super.onCreate and setContentView; otherwise the views inflated
        // from tnewbase would take the manifest theme instead.
        setTheme(R.style.Theme_Android12Clock);

        // Fade animations for the switch into this activity, set before the window transitions
        // below.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        super.onCreate(savedInstanceState);
        // inside your activity (if you did not enable transitions in your theme)
        getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);

        // Explode is used for plain and shared-element transitions in both directions, so every
        // transition into or out of this screen scatters its views the same way.
        getWindow().setEnterTransition(new Explode());
        getWindow().setExitTransition(new Explode());
        getWindow().setSharedElementExitTransition(new Explode());
        getWindow().setSharedElementEnterTransition(new Explode());

        // The content view must be set before any findViewById below. The bottom bar, ad
        // container, clock previews and back image all come from this layout.
        setContentView(R.layout.tnewbase);
        bottomAppBar = findViewById(R.id.bottomAppBar);
        setSupportActionBar(bottomAppBar);
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // One-time clean-up. While "is_fixed" is false, the listed style keys are removed so every
        // reader falls back to its own default. The flag is then stored as true, and the block is
        // skipped on later launches. Each line opens and applies its own editor.
        if (!prefs.getBoolean("is_fixed", false)) {

            prefs.edit().remove("widget_layout_analog").apply();
            prefs.edit().remove("seconds_style").apply();
            prefs.edit().remove("hour_style").apply();
            prefs.edit().remove("minute_style").apply();
            prefs.edit().remove("widget_backgroundShape_analog").apply();
            prefs.edit().remove("big_numbers_analog").apply();
            prefs.edit().remove("widget_layout_analog").apply();
            prefs.edit().remove("analog_preview").apply();
            prefs.edit().remove("widget_layout").apply();
            prefs.edit().remove("widget_backgroundShape").apply();
            prefs.edit().remove("animated_preview").apply();
            prefs.edit().putBoolean("is_fixed", true).apply();
        }
        // The dialog appears on every launch until "new_app_checked" becomes true; nothing in this
        // class sets that key.
        if (!prefs.getBoolean("new_app_checked", false)) {
            NewAppAlertDialog newFragment = new NewAppAlertDialog();
            newFragment.show(getSupportFragmentManager(), "twelve.clock.example");
        }
        // The same "labs_adfree" id is passed to purchase in onBuyClick and onUnlockClick, so
        // renaming it here alone would make those calls ask for a product that is not registered
        // as non-consumable.
        ArrayList<String> pur = new ArrayList<String>();
        pur.add("labs_adfree");
        // Configured through a local and then copied to the field. The event listener is attached
        // after connect(), and the handling of purchase results lives in BillingListener2.
        final BillingConnector billing = new BillingConnector(this, "YOUR_LICENSE_KEY");
        billing.setNonConsumableIds(pur);
        billing.autoAcknowledge();
        billing.enableLogging();
        billing.autoConsume();
        billing.connect();
        this.billing = billing;
        this.billing.setBillingEventListener(new BillingListener2(this, 7));
        // Mobile Ads is initialized before the banner is built and loaded. AdInitListener receives
        // the completion callback.
        AdInitListener listener = new AdInitListener(2);
        MobileAds.initialize(this, listener);
        // The layout's own view with id adView serves only as a container. The banner created in
        // code becomes its child, and that child gets the unit id, the size and the request.
        AdView adContainer = findViewById(R.id.adView);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_AD_UNIT_ID");
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        AdSize adSize;
        int adWidth;

        // The adaptive banner width is given in dp, so the screen width in pixels is divided by
        // the density. For example, 1080 px at density 2.75 gives 392.7, which the int cast
        // truncates to 392 dp.
        Display display = getWindowManager()
                .getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        adWidth = (int) (adWidthPixels / density);
        adSize = AdSize
                .getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size is set before loadAd because the Mobile Ads library needs an AdView to have its
        // size before it loads.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        ((View) findViewById(R.id.adView)).setVisibility(View.VISIBLE);
        // Each launch disables the same 21 premium widget providers; a disabled provider drops out
        // of the launcher's widget list. DONT_KILL_APP keeps the app process running while the
        // setting changes. lockPremiumWidgets writes COMPONENT_ENABLED_STATE_DEFAULT for the same
        // list, but the next onCreate disables them again.
        PackageManager pm2 = this.getApplicationContext().getPackageManager();
        ComponentName name2 = new ComponentName(this.getApplicationContext(), LightYellowOriginal.class);
        pm2.setComponentEnabledSetting(name2, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name3 = new ComponentName(this.getApplicationContext(), LightGreenOriginal.class);
        pm2.setComponentEnabledSetting(name3, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name4 = new ComponentName(this.getApplicationContext(), LightPinkOriginal.class);
        pm2.setComponentEnabledSetting(name4, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name5 = new ComponentName(this.getApplicationContext(), LightBrownOriginal.class);
        pm2.setComponentEnabledSetting(name5, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name6 = new ComponentName(this.getApplicationContext(), LightBlueOriginal.class);
        pm2.setComponentEnabledSetting(name6, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name7 = new ComponentName(this.getApplicationContext(), LightPurpleOriginal.class);
        pm2.setComponentEnabledSetting(name7, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name8 = new ComponentName(this.getApplicationContext(), GradiantBrownOriginal.class);
        pm2.setComponentEnabledSetting(name8, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name9 = new ComponentName(this.getApplicationContext(), GradiantPinkOriginal.class);
        pm2.setComponentEnabledSetting(name9, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name10 = new ComponentName(this.getApplicationContext(), GradiantPurpleOriginal.class);
        pm2.setComponentEnabledSetting(name10, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name11 = new ComponentName(this.getApplicationContext(), NumberAnalogYellowGradiant.class);
        pm2.setComponentEnabledSetting(name11, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name13 = new ComponentName(this.getApplicationContext(), NumberAnalogPinkGradiant.class);
        pm2.setComponentEnabledSetting(name13, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name14 = new ComponentName(this.getApplicationContext(), NumberAnalogPurpleGradiant.class);
        pm2.setComponentEnabledSetting(name14, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);

        ComponentName name20 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockPink.class);
        pm2.setComponentEnabledSetting(name20, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);

        ComponentName name21 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockGreen.class);
        pm2.setComponentEnabledSetting(name21, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name22 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockBlue.class);
        pm2.setComponentEnabledSetting(name22, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name23 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockYellow.class);
        pm2.setComponentEnabledSetting(name23, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);

        ComponentName name24 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalBlue.class);
        pm2.setComponentEnabledSetting(name24, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name25 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalGreen.class);
        pm2.setComponentEnabledSetting(name25, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name26 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalYellow.class);
        pm2.setComponentEnabledSetting(name26, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name27 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalPink.class);
        pm2.setComponentEnabledSetting(name27, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);
        ComponentName name28 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalPurple.class);
        pm2.setComponentEnabledSetting(name28, pm2.COMPONENT_ENABLED_STATE_DISABLED,
                pm2.DONT_KILL_APP);

        // Uses the same listener class as the snackbar action in onHorizontalYouClick, created
        // here with 1 instead of 0.
        bottomAppBar.setNavigationOnClickListener(new HomeButtonClickListener(this, 1));
        View b = findViewById(R.id.back);

        AnalogClock analog = findViewById(R.id.activity_analog_clock_main);
        View gradiant_it = findViewById(R.id.gradiant_customize);
        View red = findViewById(R.id.red_icon);
        View blue = findViewById(R.id.blue_icon);
        View yellow = findViewById(R.id.yellow_icon);
        View green = findViewById(R.id.green_icon);
        // The back image and the analog preview both use ConfigureActivityClickListener with the
        // same customize and colour-icon views. Only the final argument, 0 or 1, differs between
        // the two.
        b.setOnClickListener(new ConfigureActivityClickListener(this, gradiant_it, red, blue, yellow, green, 0));
        analog.setOnClickListener(new ConfigureActivityClickListener(this, gradiant_it, red, blue, yellow, green, 1));

        // ACTION_TIME_TICK is delivered only to receivers registered at runtime, so this filter
        // has to be registered from code. The receiver lives only as long as this activity.
        IntentFilter f = new IntentFilter();
        f.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        f.addAction(Intent.ACTION_TIME_TICK);
        f.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        f.addAction(Intent.ACTION_TIME_CHANGED);
        f.addAction(Intent.ACTION_TIME_CHANGED);
        f.addAction(Intent.ACTION_WALLPAPER_CHANGED);
        f.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED);
        alarm_rec = new AlarmChangeReciever();
        Thebase.this.registerReceiver(alarm_rec, f);

    }

    public void onDigitalClockConfig(View view) {
        WidgetUtils.launchActivity(this, DigitalClockWidgetConfigureActivity.class);
    }

    public void onGradiantBrownClick(View view) {
        WidgetUtils.launchActivity(this, GradiantBrownOriginalConfigureActivity.class);
    }

    public void onGradiantNumberPinkClick(View view) {
        WidgetUtils.launchActivity(this, NumberAnalogPinkGradiantConfigureActivity.class);
    }

    public void onGradiantNumberPurpleClick(View view) {
        WidgetUtils.launchActivity(this, NumberAnalogPurpleGradiantConfigureActivity.class);
    }

    public void onGradiantNumberYellowClick(View view) {
        WidgetUtils.launchActivity(this, NumberAnalogYellowGradiantConfigureActivity.class);
    }

    public void onGradiantPinkClick(View view) {
        WidgetUtils.launchActivity(this, GradiantPinkOriginalConfigureActivity.class);
    }

    public void onGradiantPurpleClick(View view) {
        WidgetUtils.launchActivity(this, GradiantPurpleOriginalConfigureActivity.class);
    }

    /**
     * Launches the horizontal blue configure activity
     *
     * @param view the view
     */
    public void onHorizontalBlueClick(View view) {
        // Stores the blue horizontal layout under you_horizontal_widget_layout before opening the
        // configure screen. The same layout is the fallback that onHorizontalYouClick uses when it
        // reads this key.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        prefs.edit().putInt("you_horizontal_widget_layout", R.layout.horizontal_digital_clock_blue).apply();

        WidgetUtils.launchActivity(this, HorizontalDigitalClockBlueConfigureActivity.class);
    }

    public void onHorizontalGreenClick(View view) {
        WidgetUtils.launchActivity(this, HorizontalDigitalClockGreenConfigureActivity.class);
    }

    public void onHorizontalPinkClick(View view) {
        WidgetUtils.launchActivity(this, HorizontalDigitalClockPinkConfigureActivity.class);
    }

    public void onHorizontalYellowClick(View view) {
        WidgetUtils.launchActivity(this, HorizontalDigitalClockYellowConfigureActivity.class);
    }

    /**
     * This flow differs from onAnimatedYouClick and onOriginalYouClick. It adds the preview on
     * every API 26+ device and shows no sheet when pinning is unsupported or the API is below 26.
     * Once "yes_pre" is true, it always ends with the snackbar, whether or not a pin was
     * requested.
     */
    public void onHorizontalYouClick(View view) {
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        if (prefs.getBoolean("yes_pre", false)) {
            if (Build.VERSION.SDK_INT >= 31) {
                WidgetUtils.saveIntPrefNow(prefs, "you_horizontal_widget_layout", R.layout.you_horizontal);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
                ComponentName myProvider = new ComponentName(this, HorizontalDigitalClockBlue.class);
                Bundle b = new Bundle();
                // On API 31 and up this reads back R.layout.you_horizontal, written just above. On
                // 26 to 30 it returns whatever was last stored, such as the blue layout from
                // onHorizontalBlueClick, or that same blue layout as the default.
                int layoutId = prefs.getInt("you_horizontal_widget_layout", R.layout.horizontal_digital_clock_blue);
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), layoutId));
                if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                    Intent pinnedWidgetCallbackIntent = new Intent(this,
                            HorizontalDigitalClockBlue.class);
                    PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                            pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                    mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
                }
            }
            // LENGTH_INDEFINITE keeps the message on screen until it is dismissed, here through
            // its "Ok" action.
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), R.string.some_devices, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("Ok", new HomeButtonClickListener(this, 0));
            // The default snackbar text view limits the message to a few lines. Raising the limit
            // to 10 lets the longer some_devices text wrap instead of being cut off.
            TextView v = ((TextView) snackbar.getView().findViewById(R.id.snackbar_text));
            v.setMaxLines(10);
            snackbar.show();
        }

    }

    public void onLightBlueClick(View view) {
        WidgetUtils.launchActivity(this, LightBlueOriginalConfigureActivity.class);
    }

    public void onLightBrownClick(View view) {
        WidgetUtils.launchActivity(this, LightBrownOriginalConfigureActivity.class);
    }

    public void onLightGreenClick(View view) {
        WidgetUtils.launchActivity(this, LightGreenOriginalConfigureActivity.class);
    }

    public void onLightPinkClick(View view) {
        WidgetUtils.launchActivity(this, LightPinkOriginalConfigureActivity.class);
    }

    public void onLightPurpleClick(View view) {
        WidgetUtils.launchActivity(this, LightPurpleOriginalConfigureActivity.class);
    }


    /**
     * Launches the light original yellow configure activity
     *
     * @param view the view
     */
    public void onLightYellowClick(View view) {
        WidgetUtils.launchActivity(this, LightYellowOriginalConfigureActivity.class);
    }

    public void onOriginalYouClick(View view) {
        // Follows the same gate, save and pin sequence as onAnimatedYouClick, but for the
        // clockWidget provider and the you_original_widget_layout key. Its preview falls back to
        // clock_widget.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        if (prefs.getBoolean("yes_pre", false)) {
            if (Build.VERSION.SDK_INT >= 31) {
                WidgetUtils.saveIntPrefNow(prefs, "you_original_widget_layout", R.layout.you_original);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
                ComponentName myProvider = new ComponentName(this, clockWidget.class);
                Bundle b = new Bundle();

                if (Build.VERSION.RELEASE.startsWith("12")) {
                    int layoutId = prefs.getInt("you_original_widget_layout", R.layout.clock_widget);
                    b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), layoutId));
                }
                if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                    Intent pinnedWidgetCallbackIntent = new Intent(this,
                            clockWidget.class);
                    PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                            pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                    mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
                } else {
                    BottomSheetDialog d = new BottomSheetDialog(this);
                    d.setContentView(R.layout.auto_add_not_supported);
                    d.show();
                }
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        }

    }

    /**
     * Runs on every return to the screen, and after onCreate on first start, so edits saved by any
     * configure activity are applied to the previews here. Every colour goes through
     * Color.parseColor, which throws IllegalArgumentException for any string that is not #RRGGBB
     * or #AARRGGBB. Values stored under these keys must keep that form.
     */
    @Override
    public final void onResume() {
        super.onResume();

        TextClock c = findViewById(R.id.digital_main);
        TextClock c2 = findViewById(R.id.digital2_main);
        SharedPreferences prefs = getSharedPreferences("prefs",
                MODE_PRIVATE);
        // Six-digit defaults are opaque RGB, and eight-digit ones put the alpha first. For
        // example, "#10000000" is black at alpha 0x10, about 6 percent opacity.
        String digit1color = prefs.getString("digit1color", "#ffffff");
        String digit2color = prefs.getString("digit2color", "#ffffff");
        String digit1colorAnalog = prefs.getString("digit1color_analog", "#500000");
        String digit2colorAnalog = prefs.getString("digit2color_analog", "#10000000");
        String weekcolorAnalog = prefs.getString("weekcolor_analog", "#00000000");
        c.setTextColor(Color.parseColor(digit1color));
        c2.setTextColor(Color.parseColor(digit2color));

        // The shape is stored as a resource entry name, not an id, so the saved choice stays valid
        // when R ids are renumbered in a new build. getIdentifier returns 0 for an unknown name,
        // and a result of 0 matches none of the checks below.
        int resourceId = getResources()
                .getIdentifier(prefs.getString("widget_backgroundShape",
                                getResources().getResourceEntryName(R.drawable.widget_backk)),
                        "drawable", "twelve.clock.mibrahim");
        // Only the organic shape shifts the two digit lines: the first gets 40 px of start padding
        // and the second 40 px of end padding. Start and end swap sides in right-to-left layouts.
        if (resourceId == R.drawable.organic) {
            c.setPaddingRelative(40, 0, 0, 0);
            c2.setPaddingRelative(0, 0, 40, 0);
        }
        AnalogClock clock = findViewById(R.id.activity_analog_clock_main);
        // The AnalogClock hand tint setters were added in API 31, so on older devices the preview
        // keeps the hand colours from its layout.
        if (Build.VERSION.SDK_INT >= 31) {

            // Maps the stored analog layout name to a fixed minute-hand colour, with each plain
            // layout and its _simple twin sharing one colour. The hour and second hands come from
            // prefs with fixed defaults. For example, a stored "stock_analog_pink_simple" tints
            // the minute hand #e91e63. A name that matches none of the twelve layouts, including
            // one that getIdentifier turns into 0, leaves the tints untouched.
            int resourceId2 = getResources().getIdentifier(prefs.getString("widget_layout_analog", getResources().getResourceEntryName(R.layout.stock_analog)), "layout", "twelve.clock.mibrahim");
            if (resourceId2 == R.layout.stock_analog || resourceId2 == R.layout.stock_analog_simple) {
                clock.setHourHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("hour_hand_color", "#BA6A35"))));
                clock.setMinuteHandTintList(ColorStateList.valueOf(Color.parseColor("#C6591C")));
                clock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("second_hand_color", "#FC5900"))));
            } else if (resourceId2 == R.layout.stock_analog_blue || resourceId2 == R.layout.stock_analog_blue_simple) {
                clock.setHourHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("hour_hand_color", "#BA6A35"))));
                clock.setMinuteHandTintList(ColorStateList.valueOf(Color.parseColor("#42a5f5")));
                clock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("second_hand_color", "#FC5900"))));
            } else if (resourceId2 == R.layout.stock_analog_yellow || resourceId2 == R.layout.stock_analog_yellow_simple) {
                clock.setHourHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("hour_hand_color", "#BA6A35"))));
                clock.setMinuteHandTintList(ColorStateList.valueOf(Color.parseColor("#fbc02d")));
                clock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("second_hand_color", "#FC5900"))));
            } else if (resourceId2 == R.layout.stock_analog_green || resourceId2 == R.layout.stock_analog_green_simple) {
                clock.setHourHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("hour_hand_color", "#BA6A35"))));
                clock.setMinuteHandTintList(ColorStateList.valueOf(Color.parseColor("#66bb6a")));
                clock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("second_hand_color", "#FC5900"))));
            } else if (resourceId2 == R.layout.stock_analog_pink || resourceId2 == R.layout.stock_analog_pink_simple) {
                clock.setHourHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("hour_hand_color", "#BA6A35"))));
                clock.setMinuteHandTintList(ColorStateList.valueOf(Color.parseColor("#e91e63")));
                clock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("second_hand_color", "#FC5900"))));
            } else if (resourceId2 == R.layout.stock_analog_purple || resourceId2 == R.layout.stock_analog_purple_simple) {
                clock.setHourHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("hour_hand_color", "#BA6A35"))));
                clock.setMinuteHandTintList(ColorStateList.valueOf(Color.parseColor("#9c27b0")));
                clock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor(prefs.getString("second_hand_color", "#FC5900"))));
            }
            // Runs after the colour branches, so it overrides any second-hand tint set there.
            // Unless "seconds_switch_state" is true (its default is false), the second hand gets a
            // fully transparent tint and disappears.
            if (!prefs.getBoolean("seconds_switch_state", false))
                clock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor("#00000000")));
        }
        ImageView back = findViewById(R.id.back);

        // Repeats the shape lookup made earlier with the same key and default, so it yields the
        // same id. This copy sets the back image and decides its padding.
        int resourceId3 = getResources()
                .getIdentifier(prefs.getString("widget_backgroundShape",
                                getResources().getResourceEntryName(R.drawable.widget_backk)),
                        "drawable", "twelve.clock.mibrahim");
        ImageView analog_background = findViewById(R.id.activity_analog_dial);
        ImageView numbers = findViewById(R.id.activity_analog_numbers);
        // These floats are image alpha values on the 0 to 255 scale that setImageAlpha takes, and
        // they are cast to int below. For example, the default of 80 for the digital back image is
        // about 31 percent opacity.
        float backgroundTransparency_Analog = prefs.getFloat("backgroundTransparency_analog", 180);
        float digit1alpha = prefs.getFloat("digit1alpha_analog", 220);
        MaterialCardView bottomSheet = findViewById(R.id.view);
        String widgetBackground = prefs.getString("widgetBackground", "#50000000");
        String widgetBackground_analog = prefs.getString("widgetBackground_analog", "#00000000");
        // Despite its name, this variable holds the analog dial drawable, looked up by entry name
        // from widget_backgroundShape_analog and shown in analog_background.
        int numbers_style_analog = getResources()
                .getIdentifier(prefs.getString("widget_backgroundShape_analog",
                                getResources().getResourceEntryName(R.drawable.analog_stock_dial_only)),
                        "drawable", "twelve.clock.mibrahim");
        float backgroundTransparency = prefs.getFloat("backgroundTransparency", 80);
        int big_numbers_padding = prefs.getInt("big_numbers_padding", 0);
        // setColorFilter with a plain colour tints the drawable in SRC_ATOP mode. The shape's
        // transparent areas stay clear, and only its drawn pixels take widgetBackground.
        back.setColorFilter(Color.parseColor(widgetBackground));
        analog_background.setImageResource(numbers_style_analog);
        analog_background.setColorFilter(Color.parseColor(widgetBackground_analog));
        // The numbers overlay takes the first analog digit colour and its own alpha, separate from
        // the dial's.
        numbers.setColorFilter(Color.parseColor(digit1colorAnalog));
        numbers.setImageAlpha((int) digit1alpha);
        // Equal padding on all four sides shrinks the numbers inward by big_numbers_padding
        // pixels. The default of 0 draws them at full size.
        numbers.setPaddingRelative(big_numbers_padding, big_numbers_padding, big_numbers_padding, big_numbers_padding);
        back.setImageAlpha((int) backgroundTransparency);
        back.setImageResource(resourceId3);
        // Only the two default back shapes get 120 px at each side and 10 px at the top. Other
        // shapes keep whatever padding the view already has.
        if (resourceId3 == R.drawable.widget_backk || resourceId3 == R.drawable.widget_back_round)
            back.setPaddingRelative(120, 10, 120, 0);


        // Applied after the dial's image and colour filter are set above. The default of 180 gives
        // about 71 percent opacity.
        analog_background.setImageAlpha((int) backgroundTransparency_Analog);


    }

    /**
     * Hides the ad and unlock button, shows the unlock image and returns the
     * premium widget providers to their default enabled state.
     */
    public final void lockPremiumWidgets() {
        // Looks the views up by id instead of using the adView field. The view with id adView is
        // the container holding that banner, so hiding it hides the banner too.
        AdView ad = findViewById(R.id.adView);
        ImageView unlock_image = findViewById(R.id.unlock_image);
        MaterialButton unlock = findViewById(R.id.unlock_button);
        ad.setVisibility(View.GONE);
        unlock.setVisibility(View.GONE);
        unlock_image.setVisibility(View.VISIBLE);
        // COMPONENT_ENABLED_STATE_DEFAULT returns each provider to whatever the manifest declares.
        // This undoes the disabling from onCreate for the same 21 components, in the same order.
        PackageManager pm2 = this.getApplicationContext().getPackageManager();
        ComponentName name2 = new ComponentName(this.getApplicationContext(), LightYellowOriginal.class);
        pm2.setComponentEnabledSetting(name2, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name3 = new ComponentName(this.getApplicationContext(), LightGreenOriginal.class);
        pm2.setComponentEnabledSetting(name3, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name4 = new ComponentName(this.getApplicationContext(), LightPinkOriginal.class);
        pm2.setComponentEnabledSetting(name4, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name5 = new ComponentName(this.getApplicationContext(), LightBrownOriginal.class);
        pm2.setComponentEnabledSetting(name5, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name6 = new ComponentName(this.getApplicationContext(), LightBlueOriginal.class);
        pm2.setComponentEnabledSetting(name6, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name7 = new ComponentName(this.getApplicationContext(), LightPurpleOriginal.class);
        pm2.setComponentEnabledSetting(name7, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name8 = new ComponentName(this.getApplicationContext(), GradiantBrownOriginal.class);
        pm2.setComponentEnabledSetting(name8, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name9 = new ComponentName(this.getApplicationContext(), GradiantPinkOriginal.class);
        pm2.setComponentEnabledSetting(name9, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name10 = new ComponentName(this.getApplicationContext(), GradiantPurpleOriginal.class);
        pm2.setComponentEnabledSetting(name10, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name11 = new ComponentName(this.getApplicationContext(), NumberAnalogYellowGradiant.class);
        pm2.setComponentEnabledSetting(name11, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name13 = new ComponentName(this.getApplicationContext(), NumberAnalogPinkGradiant.class);
        pm2.setComponentEnabledSetting(name13, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name14 = new ComponentName(this.getApplicationContext(), NumberAnalogPurpleGradiant.class);
        pm2.setComponentEnabledSetting(name14, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);

        ComponentName name20 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockPink.class);
        pm2.setComponentEnabledSetting(name20, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);

        ComponentName name21 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockGreen.class);
        pm2.setComponentEnabledSetting(name21, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name22 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockBlue.class);
        pm2.setComponentEnabledSetting(name22, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name23 = new ComponentName(this.getApplicationContext(), HorizontalDigitalClockYellow.class);
        pm2.setComponentEnabledSetting(name23, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name24 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalBlue.class);
        pm2.setComponentEnabledSetting(name24, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name25 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalGreen.class);
        pm2.setComponentEnabledSetting(name25, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name26 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalYellow.class);
        pm2.setComponentEnabledSetting(name26, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name27 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalPink.class);
        pm2.setComponentEnabledSetting(name27, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);
        ComponentName name28 = new ComponentName(this.getApplicationContext(), AnimatedHorizontalDigitalPurple.class);
        pm2.setComponentEnabledSetting(name28, pm2.COMPONENT_ENABLED_STATE_DEFAULT,
                pm2.DONT_KILL_APP);

    }

    /**
     * Starts the launcher's home activity without finishing this one, so coming back resumes it
     * and onResume runs again. FLAG_ACTIVITY_NEW_TASK lets the home activity start in its own
     * task.
     */
    public void GoToHomeScreen(View view) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Pins OriginalAnalogAdaptive with a fixed preview layout. Unlike the You flows, there is no
     * "yes_pre" gate and no preference is written. Devices below API 26, or whose launcher cannot
     * pin, get the not-supported sheet.
     */
    public void onAdaptiveAnalogClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, OriginalAnalogAdaptive.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.original_analog_adaptive));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        OriginalAnalogAdaptive.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }
    }

    /**
     * Uses the same pin pattern for the HorizontalDigitalClock provider, with
     * horizontal_digital_clock as the preview on release "12".
     */
    public void onAdaptiveHorizontalClockClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, HorizontalDigitalClock.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.horizontal_digital_clock));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        HorizontalDigitalClock.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }
    }

    /**
     * Uses the same pin pattern for OriginalNumberAnalogAdaptive and its matching preview layout.
     */
    public void onAdaptiveNumberAnalogClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, OriginalNumberAnalogAdaptive.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.original_number_analog_adaptive));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        OriginalNumberAnalogAdaptive.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }
    }

    public void onAnimatedHorizontalClick(View view) {
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Writes the plain animated layout to the key that onAnimatedYouClick fills with the You
        // layout, so the key holds whichever of the two ran last. The preview in this method is
        // fixed and ignores the key.
        prefs.edit().putInt("you_animated_widget_layout", R.layout.animated_horizontal_digital).apply();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, AnimatedHorizontalDigital.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.animated_horizontal_digital));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        AnimatedHorizontalDigital.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }

    }

    /**
     * Starts the purchase flow for "labs_adfree" exactly as onUnlockClick does. Results arrive
     * through the BillingListener2 attached in onCreate.
     */
    public void onBuyClick(View view) {
        billing.purchase(this, "labs_adfree");
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu show. Because the bottom bar is the support action bar,
        // its items appear there.
        getMenuInflater().inflate(R.menu.bottom_bar_menu, menu);

        return true;
    }

    /**
     * Requests pinning the dark analog widget
     *
     * @param view the view
     */
    public void onDarkAnalogClick(View view) {
        // Pins the DarkAnalog provider. A preview is added only on release "12", and the
        // not-supported sheet appears below API 26 or when pinning is unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, DarkAnalog.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.dark_analog));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        DarkAnalog.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }
    }


    /**
     * Requests pinning the number analog dark widget
     *
     * @param view the view
     */
    public void onDarkNumberAnalogClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            // Uses the same pin pattern for NumberAnalogDark, with number_analog_dark as the
            // preview.
            ComponentName myProvider = new ComponentName(this, NumberAnalogDark.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.number_analog_dark));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        NumberAnalogDark.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }

    }

    @Override
    public final void onDestroy() {
        // Unregisters the receiver before super.onDestroy, matching the registerReceiver call in
        // onCreate. unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this depends on onCreate having reached that call.
        unregisterReceiver(alarm_rec);
        super.onDestroy();
    }

    /**
     * Requests pinning the digital clock widget
     *
     * @param view the view
     */
    public void onDigitalClockClick(View view) {

        // Unlike the other pin handlers, this one has no else branches. Below API 26, or when the
        // launcher cannot pin, the tap does nothing visible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, DigitalClockWidget.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.digital_clock_widget));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        DigitalClockWidget.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            }
        }
    }

    /**
     * Requests pinning the light original analog widget
     *
     * @param view the view
     */
    public void onLightAnalogClick(View view) {
        // Records the plain clock_widget layout in the key that onOriginalYouClick fills with the
        // You layout, then pins the same clockWidget provider. No "ggg" entry is put in the bundle
        // here.
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        prefs.edit().putInt("you_original_widget_layout", R.layout.clock_widget).apply();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, clockWidget.class);
            Bundle b = new Bundle();


            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.clock_widget));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        clockWidget.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }
    }

    /**
     * Shows the sheet with more free widgets
     *
     * @param view View
     */
    public void onMoreFreeClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.more_free);
        bottomSheetDialog.show();
    }

    public void onMorePremiumClick(View view) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        // From API 31 (S) the premium sheet uses the test_widget layout; older versions get
        // more_premium.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            bottomSheetDialog.setContentView(R.layout.test_widget);

        } else bottomSheetDialog.setContentView(R.layout.more_premium);
        bottomSheetDialog.show();
    }

    /**
     * Requests pinning the number analog widget
     *
     * @param view View
     */
    public void onNumberAnalogClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, NumberAnalog.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.number_analog));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        NumberAnalog.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Every case breaks and then falls through to super.onOptionsItemSelected, so the
        // superclass decides the return value even for items handled here. The contact item uses
        // ACTION_SENDTO with a mailto URI, which only mail apps answer.
        switch (item.getItemId()) {
            case R.id.contact:
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "contact@example.com", null));
                startActivity(emailIntent);
                break;
            case R.id.telegram:
                Intent telega = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://t.me/joinchat/EXAMPLE_INVITE"));
                startActivity(telega);
                break;
            case R.id.facebook:
                Intent fb = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://m.facebook.com/examplepage"));
                startActivity(fb);
                break;
            case R.id.rate:
                // The market scheme opens the store app. If no app handles it, startActivity
                // throws ActivityNotFoundException, and the web address of the same details page
                // is opened instead.
                try {
                    Intent rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=twelve.clock.mibrahim"));
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    Intent rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=twelve.clock.mibrahim"));
                    startActivity(rate);
                }
                break;
            // finish() closes this activity, after which onDestroy unregisters the receiver.
            case R.id.leave:
                finish();
                break;
            // Uses the same store-then-web fallback as the rate item, but for a different package
            // id.
            case R.id.weath:
                try {
                    Intent rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=twelve.weather.example"));
                    startActivity(rate);
                } catch (ActivityNotFoundException e) {
                    Intent rate = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=twelve.weather.example"));
                    startActivity(rate);
                }
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Launches Store to rate the app
     *
     * @param view the view
     */
    public void onRateClick(View view) {
        // Uses the same two-step launch as the rate menu item: the store scheme first, then the
        // web page when no app handles that scheme.
        try {
            Intent rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=twelve.clock.mibrahim"));
            startActivity(rate);
        }
        // Try Direct Link
        catch (ActivityNotFoundException e) {
            Intent rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=twelve.clock.mibrahim"));
            startActivity(rate);
        }
    }


    /**
     * Requests pinning the stroke analog widget
     *
     * @param view the view
     */
    public void onStrokeAnalogClick(View view) {
        // Uses the same pin pattern for StrokeAnalog, with stroke_analog as the preview on release
        // "12".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, StrokeAnalog.class);
            Bundle b = new Bundle();
            b.putString("ggg", "ggg");
            if (Build.VERSION.RELEASE.startsWith("12")) {
                b.putParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW, new RemoteViews(getPackageName(), R.layout.stroke_analog));
            }
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                Intent pinnedWidgetCallbackIntent = new Intent(this,
                        StrokeAnalog.class);
                PendingIntent successCallback = PendingIntent.getBroadcast(this, /* requestCode */0,
                        pinnedWidgetCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, b, successCallback);
            } else {
                BottomSheetDialog d = new BottomSheetDialog(this);
                d.setContentView(R.layout.auto_add_not_supported);
                d.show();
            }
        } else {
            BottomSheetDialog d = new BottomSheetDialog(this);
            d.setContentView(R.layout.auto_add_not_supported);
            d.show();
        }
    }

    public void onTelegramClick(View view) {
        // Opens the same invite link as the menu item with id telegram, without the store fallback
        // that the rate handlers use.
        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.me/joinchat/EXAMPLE_INVITE"));
        startActivity(rate);
    }

    public void onUnlockClick(View view) {
        // Identical to onBuyClick: both start the same "labs_adfree" purchase through the billing
        // field set in onCreate.
        billing.purchase(this, "labs_adfree");
    }

    public void onWeatherClick(View view) {
        // Uses the same store-then-web fallback as the weath menu item, with the same package id.
        try {
            Intent rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=twelve.weather.example"));
            startActivity(rate);
        } catch (ActivityNotFoundException e) {
            Intent rate = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=twelve.weather.example"));
            startActivity(rate);
        }
    }
}
