/*
 * Drives the settings screen for the digital clock home-screen widget: it paints a live preview
 * from values in the private "prefs" SharedPreferences file, opens bottom sheets that edit those
 * values, and pushes the chosen layout to placed widgets or asks the launcher to pin a new one.
 * onCreate must call applyPreviewSettings before anything else touches prefs, because that method
 * assigns the field and inflates the preview into a ViewStub that can be inflated only once per
 * instance. When the host starts the screen with a widget id, updateButtonState stores it and
 * presets a cancelled result, which updateWidgetConfiguration later replaces with RESULT_OK.
 * Billing, the banner ad and a broadcast receiver for time, alarm, connectivity and wallpaper
 * events are set up in onCreate, and the receiver is unregistered in onDestroy.
 */
package twelve.clock.mibrahim;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.AlarmClock;
import android.provider.Settings;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;


import games.moisoni.google_iab.BillingConnector;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.graphics.ColorUtils;

import app.billing.BillingCallbackHandler;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import androidx.palette.graphics.Palette;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.clock.settings.BackgroundSettingsFragment;
import app.clock.settings.ColorPickerSheet;
import app.clock.settings.ColorSlidersFragment;
import app.clock.settings.ConfigurePaletteListener;
import app.clock.settings.DigitalAdaptiveColorsSheet;
import app.clock.settings.DigitalClockSettingsSheet;
import app.clock.settings.DigitalClockSizeSheet;
import app.clock.settings.FontStyleFragment;
import app.clock.settings.ShapePickerSheet;
import app.clock.settings.SnackbarActionListener;
import app.clock.settings.WidgetDesignSheet;
import app.clock.settings.WidgetUtils;

/**
 * The view fields are public and stay null until applyPreviewSettings binds them, so any code
 * handed this activity must not read them before onCreate has reached that call.
 */
public class DigitalClockWidgetConfigureActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds INVALID_APPWIDGET_ID until updateButtonState copies the id from the launch extras;
     * updateWidgetConfiguration uses it to choose between finishing with RESULT_OK and the
     * close-or-pin path.
     */
    public int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public final ArrayList itemList = new ArrayList<>();
    public final ArrayList extraList = new ArrayList<>();
    public AdView mAdView;
    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired, since
     * unregistering a receiver that was never registered throws IllegalArgumentException.
     */
    public AlarmChangeReciever alarmChangeReceiver;
    /**
     * Assigned in applyPreviewSettings; it is null before that call, which is why onCreate's pref
     * writes come after it.
     */
    public SharedPreferences prefs;
    /**
     * Vertical preview clocks, bound from the inflated preview layout by applyPreviewSettings.
     */
    public TextClock hourClock;
    public TextClock minuteClock;
    public TextClock dateClock;
    /**
     * Looked up in onResume rather than onCreate; setWallpaperPreviewSwitch and
     * onRequestPermissionsResult dereference it and rely on onResume having bound it.
     */
    public Switch wallpaperPreviewSwitch;
    public TextClock horizHourClock;
    public TextClock horizMinuteClock;
    public TextClock horizDateClock;
    public TextView alarmText;
    public TextView horizAlarmText;
    public ImageView alarmIcon;
    public ImageView horizAlarmIcon;
    public MaterialCardView previewCard;
    public TextClock rightTopClock;
    public TextClock leftBottomClock;
    public ImageView rightTopShape;
    public ImageView leftBottomShape;
    /**
     * Set in onCreate before applyPreviewSettings, which parses it to clear the preview card
     * whenever a shape image takes over the background.
     */
    public String transparentColor;
    public TextView separatorBold;
    public TextView separatorTransparent;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate and setContentView so the inflated
        // views resolve its attributes.
        setTheme(R.style.Theme_Android12Clock);
        // The enter transition waits for startPostponedEnterTransition further down, after the
        // preview has been inflated and coloured.
        postponeEnterTransition();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.digital_clock_widget_configure);

        transparentColor = "#00000000";

        ArrayList<String> subList = new ArrayList<>();

        subList.add("labs_adfree");

        // One non-consumable product id is registered, acknowledgement and consumption are
        // automatic, and purchase events go to a BillingCallbackHandler built with this activity.
        BillingConnector billingManager = new BillingConnector(DigitalClockWidgetConfigureActivity.this, "YOUR_LICENSE_KEY");
        billingManager.setNonConsumableIds(subList);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        billingManager.connect();
        billingManager.setBillingEventListener(new BillingCallbackHandler(19, this));


        // The initialisation callback is empty, so the banner request below is issued without
        // waiting for initialisation to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdView adContainerView = findViewById(R.id.adView2);

        // The banner is created in code and placed inside the adView2 container so its unit id and
        // size can be set before the first load.
        mAdView = new AdView(this);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainerView.addView(mAdView);
        // Initiate a generic request to load it with an ad.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = builder.build();

        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The adaptive banner width is in dp: widthPixels divided by density, truncated; for
        // example 1080 px at density 2.625 gives 411 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (outMetrics.widthPixels / outMetrics.density));
        mAdView.setAdSize(adSize);
        mAdView.loadAd(request);

        // Must run before the pref writes below, because it assigns prefs; it also inflates and
        // colours the preview.
        applyPreviewSettings();

        // Same view as adContainerView; it is made visible on every create and hidden only by
        // unlockPremiumOptions.
        AdView bannerView = findViewById(R.id.adView2);
        bannerView.setVisibility(View.VISIBLE);

        // Every create resets these keys to the locked state: unlock buttons shown, unlocked icons
        // gone, pickers behind their show drawables, shape buttons not clickable and the
        // premium-only toast text. unlockPremiumOptions writes the opposite values to the same
        // keys, so the two lists must change together.
        WidgetUtils.saveIntPrefNow(prefs, "unlock_buttons_visibility", View.VISIBLE);
        WidgetUtils.saveIntPrefNow(prefs, "unlocked_icons_visibility", View.GONE);
        prefs.edit().putBoolean("background_color_slider_show_state", false).apply();
        WidgetUtils.saveIntPrefNow(prefs, "background_color_slider_background_drawable", R.drawable.picker_show);
        prefs.edit().putBoolean("colors_radio_radiobuttons_clickable_state", false).apply();
        prefs.edit().putBoolean("color_seekbars_show_state", false).apply();
        WidgetUtils.saveIntPrefNow(prefs, "color_seekbars_background_drawable", R.drawable.picker_show);
        prefs.edit().putBoolean("analogshape_clickable_state", false).apply();
        prefs.edit().putString("analogShape_toast_text", getString(R.string.premium_only)).apply();
        prefs.edit().putBoolean("animated_designs_clickable_state", false).apply();

        // Both run after the lock reset so the palette reflects the current wallpaper and the
        // button labels reflect the widgets placed right now.
        extractWallpaperColors();
        updateButtonState();

        startPostponedEnterTransition();

        // The receiver hears connectivity changes, minute ticks, time and time-zone changes,
        // wallpaper changes and next-alarm changes; it is registered last, once the screen is
        // fully built.
        IntentFilter inf = new IntentFilter();
        inf.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        inf.addAction(Intent.ACTION_TIME_TICK);
        inf.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        inf.addAction(Intent.ACTION_TIME_CHANGED);
        inf.addAction(Intent.ACTION_WALLPAPER_CHANGED);
        inf.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED);

        alarmChangeReceiver = new AlarmChangeReciever();
        registerReceiver(alarmChangeReceiver, inf);

    }

    @Override
    public final void onDestroy() {
        // Unregistering before super.onDestroy mirrors the registration made in onCreate.
        unregisterReceiver(alarmChangeReceiver);
        super.onDestroy();
        PiracyChecker checker = new PiracyChecker(DigitalClockWidgetConfigureActivity.this);
        checker.destroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // check whether reading external storage is allowed now
        int checkSelfPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        // With read access: show the wallpaper, hide the prompt card, tick the switch and persist
        // true so onResume restores the checked state.
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            loadWallpaperPreview();
            MaterialCardView wallpaperLayout = findViewById(R.id.wallpaper_preview_switch_layout);
            wallpaperLayout.setVisibility(View.GONE);
            wallpaperPreviewSwitch.setChecked(true);
            prefs.edit().putBoolean("wallpaperPreviewSwitch_state", true).apply();
        }
        else if (requestCode == 1) {
            if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Write external storage granted", Toast.LENGTH_LONG).show();
                    loadWallpaperPreview();
                }
            }
        }
    }

    public void GoToHomeScreen(View view) {
        // Opens the launcher's home screen as a new task; this activity is not finished and stays
        // in its back stack.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The stored state overrides whatever the switch showed when the screen was left.
        wallpaperPreviewSwitch = findViewById(R.id.wallpaper_preview_switch);
        wallpaperPreviewSwitch.setChecked(prefs.getBoolean("wallpaperPreviewSwitch_state", false));
        // A checked switch goes back through setWallpaperPreviewSwitch, which unchecks it and
        // requests access again if read permission was revoked while the screen was away.
        if(wallpaperPreviewSwitch.isChecked()) {
            MaterialCardView layout = findViewById(R.id.wallpaper_preview_switch_layout);
            layout.setVisibility(View.GONE);
            setWallpaperPreviewSwitch();
        }

        // Refreshed on every resume because the wallpaper and the set of placed widgets can change
        // while another screen or sheet is in front.
        extractWallpaperColors();
        updateButtonState();

        MaterialButton tempIcon = findViewById(R.id.chooseShape1_button);
        MaterialButton chooseShape2 = findViewById(R.id.chooseShape2_button);
        // The stored shape names are mapped back to drawable ids; a button only gets its icon
        // while visible, and applyPreviewSettings decides that visibility.
        String shapeID = WidgetUtils.getActivityResourceEntryPref(this, R.drawable.widget_backk, prefs, "widget_backgroundShape");
        int idValue = getResources().getIdentifier(shapeID, "drawable", getPackageName());
        String shapeID2 = WidgetUtils.getActivityResourceEntryPref(this, R.drawable.minutes, prefs, "widget_backgroundShape2");
        int idValue2 = getResources().getIdentifier(shapeID2, "drawable", getPackageName());
        if(tempIcon.getVisibility() == View.VISIBLE) {
            tempIcon.setIcon(getResources().getDrawable(idValue));
            // Icon size 50 is in pixels, and the accent tint replaces the drawable's own colours.
            tempIcon.setIconSize(50);
            tempIcon.setIconTintResource(R.color.accent);
        }
        if(chooseShape2.getVisibility() == View.VISIBLE) {
            chooseShape2.setIcon(getResources().getDrawable(idValue2));
            chooseShape2.setIconSize(50);
            chooseShape2.setIconTintResource(R.color.accent);
        }

        // Falls back to the applied_app string when no launched app name has been stored.
        String app_name = prefs.getString("activity_name",null);
        TextView appName = findViewById(R.id.applid_launch_app_name);
        appName.setText(app_name==null ? getString(R.string.applied_app) : app_name);

    }

    /**
     * Hides the banner and flips every key reset in onCreate to its unlocked value. Only stored
     * values change; views follow where the keys are next read, for example ChooseShape1Click
     * checks analogshape_clickable_state on each tap.
     */
    public final void unlockPremiumOptions() {
        AdView bannerView = findViewById(R.id.adView2);
        bannerView.setVisibility(View.GONE);
        WidgetUtils.saveIntPrefNow(prefs, "unlock_buttons_visibility", View.GONE);
        WidgetUtils.saveIntPrefNow(prefs, "unlocked_icons_visibility", View.VISIBLE);
        prefs.edit().putBoolean("background_color_slider_show_state", true).apply();
        WidgetUtils.saveIntPrefNow(prefs, "background_color_slider_background_drawable", R.drawable.transparent);
        prefs.edit().putBoolean("colors_radio_radiobuttons_clickable_state", true).apply();
        prefs.edit().putBoolean("color_seekbars_show_state", true).apply();
        WidgetUtils.saveIntPrefNow(prefs, "color_seekbars_background_drawable", R.drawable.transparent);
        prefs.edit().putBoolean("analogshape_clickable_state", true).apply();
        // "done" replaces the premium-only message stored under this key.
        prefs.edit().putString("analogShape_toast_text", "done").apply();
        prefs.edit().putBoolean("animated_designs_clickable_state", true).apply();
    }

    /**
     * Sets the labels of the two buttons from how many widgets of this provider are placed and
     * from the launch extras, and stores the host's widget id.
     */
    public final void updateButtonState() {
        MaterialButton updateWidget = findViewById(R.id.updateWidget);
        MaterialButton addWidget = findViewById(R.id.addWidget);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(DigitalClockWidgetConfigureActivity.this);
        ComponentName thisWidget = new ComponentName(DigitalClockWidgetConfigureActivity.this, DigitalClockWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        // With no placed widget the main button offers to add one and the separate add button is
        // hidden.
        boolean hasWidgets = appWidgetIds.length != 0;
        if(hasWidgets) {
            updateWidget.setText(R.string.update);
            updateWidget.setIconResource(R.drawable.ic_baseline_refresh_24);
        }
        else {
            updateWidget.setText(R.string.add_widget);
            updateWidget.setIconResource(R.drawable.ic_baseline_add_to_home_screen_24);
            addWidget.setVisibility(View.GONE);
        }
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // The ternary binds looser than &, so this reads extras == null ? false : (true &
        // hasWidgets), which is true only when the intent has extras and at least one widget is
        // placed.
        if(extras == null ? false : true & hasWidgets) {
            // getInt returns INVALID_APPWIDGET_ID when the extras lack the widget id key, so
            // widgetId can stay invalid even inside this branch.
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);

            MaterialButton updateWidget2 = findViewById(R.id.updateWidget);
            updateWidget2.setText(R.string.add_and_update);
            MaterialButton addWidget2 = findViewById(R.id.addWidget);
            addWidget2.setVisibility(View.GONE);

            // Presets RESULT_CANCELED carrying the id, as the widget configuration contract
            // requires, so leaving without confirming cancels the placement;
            // updateWidgetConfiguration replaces it with RESULT_OK.
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            setResult(RESULT_CANCELED, resultValue);
        }
        // Runs after both branches above and overrides them: without a usable widget id the add
        // button is shown and the main button reads update, even when no widget is placed.
        if(widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            MaterialButton addWidget2Button = findViewById(R.id.addWidget);
            addWidget2Button.setVisibility(View.VISIBLE);
            MaterialButton updateWidget2Button = findViewById(R.id.updateWidget);
            updateWidget2Button.setText(R.string.update);
        }
    }

    /**
     * Builds a colour palette from the current wallpaper and hands it to ConfigurePaletteListener;
     * without read access it returns at once and nothing changes.
     */
    public final void extractWallpaperColors() {

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // Check if the necessary permissions have been granted
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Use getPackageManager() to get the PackageManager object
        PackageManager pm = getApplicationContext().getPackageManager();
        // The palette is built from the raw bitmap, so it is made only when the live-wallpaper
        // thumbnail or the static wallpaper drawable is a BitmapDrawable.
        Drawable wallpaper = WallpaperManager.getInstance(DigitalClockWidgetConfigureActivity.this).getWallpaperInfo() != null ? WallpaperManager.getInstance(DigitalClockWidgetConfigureActivity.this).getWallpaperInfo().loadThumbnail(pm) : WallpaperManager.getInstance(DigitalClockWidgetConfigureActivity.this).getDrawable();
        if (wallpaper instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) wallpaper).getBitmap();
            // generate with a listener works in the background and calls back later, so colours
            // derived from the palette arrive after this method has returned.
            Palette.from(bitmap).generate(new ConfigurePaletteListener(this, 3, bitmap));
        }
    }

    /**
     * Paints the whole preview from stored settings. ViewStub.inflate replaces the stub in the
     * hierarchy, so a second call in the same instance would find no layout_stub; a new design
     * therefore needs a new activity instance.
     */
    public final void applyPreviewSettings() {
        // Every other pref read and write in this class depends on this assignment having run.
        prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ViewStub previewStub = (ViewStub) findViewById(R.id.layout_stub);
        // getIdentifier maps the stored preview layout name to an id and yields 0 when no layout
        // of that name exists.
        int previewLayoutId = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital_clock_widget_preview, prefs, "animated_preview"), "layout", getPackageName());
        previewStub.setLayoutResource(previewLayoutId);
        // After inflation the preview root carries the id message_layout instead of the stub's id.
        previewStub.setInflatedId(R.id.message_layout);
        previewStub.inflate();

        MaterialButton chooseShape1 = findViewById(R.id.chooseShape1_button);
        MaterialButton chooseShape2 = findViewById(R.id.chooseShape2_button);

        // Clickability mirrors the premium flag as it is stored at this moment.
        chooseShape1.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        chooseShape2.setClickable(prefs.getBoolean("analogshape_clickable_state", false));

        RelativeLayout shape1 = findViewById(R.id.add_shape1_layout);
        RelativeLayout shape2 = findViewById(R.id.add_shape2_layout);

        shape1.setVisibility(prefs.getInt("additional_shape1_visibility", View.GONE));
        shape2.setVisibility(prefs.getInt("additional_shape2_visibility", View.GONE));

        // The second shape button stays visible only when the second extra shape is shown or the
        // preview is one of the three with-shapes layouts; every other case hides it.
        if(!(prefs.getInt("additional_shape2_visibility", View.GONE) == View.VISIBLE) && previewLayoutId != R.layout.digital_clock_widget_horiz_with_shapes_preview && previewLayoutId != R.layout.digital_clock_widget_vert_with_shapes_preview
                && previewLayoutId != R.layout.digital_clock_widget_horiz_with_shapes_2_preview
        )
            chooseShape2.setVisibility(View.GONE);
        else {
            chooseShape2.setVisibility(View.VISIBLE);
        }
        // The first shape button is hidden only for the left-aligned preview with both extra
        // shapes gone.
        if(prefs.getInt("additional_shape1_visibility", View.GONE)==View.GONE && prefs.getInt("additional_shape2_visibility", View.GONE)==View.GONE && previewLayoutId == R.layout.digital_clock_widget_left_align_preview) chooseShape1.setVisibility(View.GONE);

        int hourLayoutId = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital1_default, prefs, "digital1_resource"), "layout", getPackageName());
        int minuteLayoutId = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital2_default, prefs, "digital2_resource"), "layout", getPackageName());
        int dateLayoutId = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.week_text_default, prefs, "week_text_resource"), "layout", getPackageName());
        int alarmLayoutId = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.timezone_alarm_default, prefs, "timezone_alarm_resource"), "layout", getPackageName());

        TextClock dateStyle = findViewById(R.id.dateStyle_date);
        // Cursive date layouts get one space on each side of the pattern, so the default "EE d"
        // becomes " EE d "; hour, minute and alarm texts get the same padding further down.
        dateStyle.setFormat12Hour(dateLayoutId==R.layout.week_text_cursive ? " "+prefs.getString("keyButtonText","EE d")+" " : prefs.getString("keyButtonText","EE d"));
        dateStyle.setFormat24Hour(dateLayoutId==R.layout.week_text_cursive ? " "+prefs.getString("keyButtonText","EE d")+" " : prefs.getString("keyButtonText","EE d"));

        TextView defaultText = findViewById(R.id.default_text);
        // Replaced at the end of this method by the size label derived from cv12.
        defaultText.setText(prefs.getString("clock_size_preview_text",getString(R.string.default_preview)));


        // Colours are stored as strings; Color.parseColor throws IllegalArgumentException on text
        // it cannot parse, so every stored colour must be a valid colour string.
        String digit1Color = prefs.getString("digit1color", "#ffffff");
        String digit2Color = prefs.getString("digit2color", "#ffffff");
        String weekTextColor = prefs.getString("weekcolor", "#ffffff");

        MaterialCardView color1Preview = findViewById(R.id.digital1_color_preview);
        color1Preview.setCardBackgroundColor(Color.parseColor(digit1Color));
        MaterialCardView color2Preview = findViewById(R.id.digital2_color_preview);
        color2Preview.setCardBackgroundColor(Color.parseColor(digit2Color));
        MaterialCardView colorWeekPreview = findViewById(R.id.week_color_preview);
        colorWeekPreview.setCardBackgroundColor(Color.parseColor(weekTextColor));

        hourClock = findViewById(R.id.digital1Activity);
        minuteClock = findViewById(R.id.digital2Activity);
        dateClock = findViewById(R.id.week_textActivity);
        separatorBold = findViewById(R.id.animated_separator_bold);
        separatorTransparent = findViewById(R.id.animated_separator_transparent);
        alarmText = findViewById(R.id.alarm_text);
        horizAlarmText = findViewById(R.id.alarm_text_horiz);
        alarmIcon = findViewById(R.id.alarm_icon);
        horizAlarmIcon = findViewById(R.id.alarm_icon_horiz);
        previewCard = findViewById(R.id.test);

        // On devices below API 31, or when no native colouring switch is stored, these custom
        // colours are the final result; the API 31 block near the end may overwrite them.
        hourClock.setTextColor(Color.parseColor(digit1Color));
        minuteClock.setTextColor(Color.parseColor(digit2Color));
        dateClock.setTextColor(Color.parseColor(weekTextColor));
        separatorBold.setTextColor(Color.parseColor(digit1Color));
        alarmText.setTextColor(Color.parseColor(weekTextColor));
        alarmIcon.setColorFilter(Color.parseColor(weekTextColor));
        horizAlarmIcon.setColorFilter(Color.parseColor(weekTextColor));
        horizAlarmText.setTextColor(Color.parseColor(weekTextColor));
        dateClock.setFormat12Hour(dateLayoutId==R.layout.week_text_cursive ? " "+prefs.getString("keyButtonText","EE d")+" " : prefs.getString("keyButtonText","EE d"));
        dateClock.setFormat24Hour(dateLayoutId==R.layout.week_text_cursive ? " "+prefs.getString("keyButtonText","EE d")+" " : prefs.getString("keyButtonText","EE d"));
        // cv12 and cv13 hold numeric strings applied in sp, the default unit of setTextSize; hour,
        // minute and both separators share cv12.
        hourClock.setTextSize(Float.parseFloat(prefs.getString("cv12", "70")));
        minuteClock.setTextSize(Float.parseFloat(prefs.getString("cv12", "70")));
        dateClock.setTextSize(Float.parseFloat(prefs.getString("cv13", "14")));
        separatorBold.setTextSize(Float.parseFloat(prefs.getString("cv12", "70")));
        separatorTransparent.setTextSize(Float.parseFloat(prefs.getString("cv12", "70")));

        rightTopClock = findViewById(R.id.right_top_text);
        leftBottomClock = findViewById(R.id.left_bottom_text);
        rightTopShape = findViewById(R.id.right_top_shape);
        leftBottomShape = findViewById(R.id.left_bottom_shape);

        // Stored visibility constants are applied directly, so the pref must hold VISIBLE,
        // INVISIBLE or GONE.
        alarmText.setVisibility(prefs.getInt("next_alarm_visibility",View.GONE));
        horizAlarmText.setVisibility(prefs.getInt("next_alarm_visibility",View.GONE));
        alarmIcon.setVisibility(prefs.getInt("next_alarm_visibility",View.GONE));
        horizAlarmIcon.setVisibility(prefs.getInt("next_alarm_visibility",View.GONE));

        MaterialCardView horizontalCard = findViewById(R.id.test_horiz);
        // Horizontal and vertical previews have separate visibility keys; with neither stored only
        // the vertical one shows.
        horizontalCard.setVisibility(prefs.getInt("horizontal_preview_visbility",View.GONE));
        LinearLayout vertLayout = findViewById(R.id.test_vert);
        vertLayout.setVisibility(prefs.getInt("vertical_preview_visbility",View.VISIBLE));

        horizHourClock = findViewById(R.id.digital1Activity_horiz);
        horizMinuteClock = findViewById(R.id.digital2Activity_horiz);
        horizDateClock = findViewById(R.id.week_textActivity_horiz);
        horizontalCard = findViewById(R.id.test_horiz);

        horizHourClock.setTextColor(Color.parseColor(digit1Color));
        horizMinuteClock.setTextColor(Color.parseColor(digit2Color));
        horizDateClock.setTextColor(Color.parseColor(weekTextColor));
        // Unlike the vertical date clock, the horizontal one never gets the cursive spaces.
        horizDateClock.setFormat12Hour(prefs.getString("keyButtonText", "EE d"));
        horizDateClock.setFormat24Hour(prefs.getString("keyButtonText", "EE d"));
        horizHourClock.setTextSize(Float.parseFloat(prefs.getString("cv12", "70")));
        horizMinuteClock.setTextSize(Float.parseFloat(prefs.getString("cv12", "70")));
        horizDateClock.setTextSize(Float.parseFloat(prefs.getString("cv13", "14")));
        alarmText.setTextSize(Float.parseFloat(prefs.getString("alarm_size", "14")));
        horizAlarmText.setTextSize(Float.parseFloat(prefs.getString("alarm_size", "14")));

        // Corner colours scale the HSV value: hour by 1.6 and minute by 1.7 for the corner texts,
        // date by 0.6 and 0.7 for the shapes. HSVToColor pins values above 1, so #ffffff stays
        // white when brightened, while white scaled by 0.6 gives value 0.6, which is #999999.
        float[] colorHSV = new float[3];
        int colorValColor1 = Color.parseColor(digit1Color);
        Color.colorToHSV(colorValColor1, colorHSV);
        colorHSV[2] *= 1.6f;
        int hsvColor1 = Color.HSVToColor(colorHSV);

        float[] colorHSV2 = new float[3];
        int colorValColor2 = Color.parseColor(digit2Color);
        Color.colorToHSV(colorValColor2, colorHSV2);
        colorHSV2[2] *= 1.7f;
        int hsvColor2 = Color.HSVToColor(colorHSV2);

        rightTopClock.setTextColor(hsvColor1);
        leftBottomClock.setTextColor(hsvColor2);

        float[] colorHSV3 = new float[3];
        int colorValWeek = Color.parseColor(weekTextColor);
        Color.colorToHSV(colorValWeek, colorHSV3);
        colorHSV3[2] *= 0.6f;
        int hsvColor3 = Color.HSVToColor(colorHSV3);

        float[] colorHSV4 = new float[3];
        int colorValWeek2 = Color.parseColor(weekTextColor);
        Color.colorToHSV(colorValWeek2, colorHSV4);
        colorHSV4[2] *= 0.7f;
        int hsvColor4 = Color.HSVToColor(colorHSV4);

        rightTopShape.setColorFilter(hsvColor3);
        leftBottomShape.setColorFilter(hsvColor4);

        AlarmManager alarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        alarmManager.getNextAlarmClock();
        AlarmManager.AlarmClockInfo nextAlarm = alarmManager.getNextAlarmClock();
        // With no next alarm both texts get fixed wording, the vertical one padded for cursive
        // layouts like the date.
        if (nextAlarm == null) {
            Log.v("MyAppWidget", "no alarm");
            horizAlarmText.setText("No Alarms");
            alarmText.setText((alarmLayoutId==R.layout.timezone_alarm_cursive) ? " No Alarm " : "No Alarm");
        } else {
            Log.v("MyAppWidget", "next alarm at: " + nextAlarm.toString());

            // The text shown is the system's preformatted next-alarm string; the AlarmClockInfo
            // object is only logged.
            String alarmString = Settings.System.getString(getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);

            horizAlarmText.setText(alarmString);
            alarmText.setText(alarmLayoutId==R.layout.timezone_alarm_cursive ? " " + alarmString + " " : alarmString);

        }



        // Below API 31, and at any level for the medium or bold layouts, the face is loaded from
        // an asset file that defaults to sans_regular.ttf; otherwise it is created from a stored
        // family name. The style pref holds a Typeface style constant such as NORMAL.
        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hourLayoutId == R.layout.digital1_google_sans) || hourLayoutId == R.layout.digital1_google_sans_medium || hourLayoutId == R.layout.digital1_google_sans_bold)
            hourClock.setTypeface(Typeface.createFromAsset(getAssets(), prefs.getString("digital1_custom_font_android11", "sans_regular.ttf")), prefs.getInt("hour_font_style", Typeface.NORMAL));
        else
            hourClock.setTypeface(Typeface.create(prefs.getString("digital1_custom_font", String.valueOf(Typeface.DEFAULT)), prefs.getInt("hour_font_style", Typeface.NORMAL)));

        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.S && minuteLayoutId == R.layout.digital2_google_sans) || minuteLayoutId == R.layout.digital2_google_sans_medium || minuteLayoutId == R.layout.digital2_google_sans_bold)
            minuteClock.setTypeface(Typeface.createFromAsset(getAssets(), prefs.getString("digital2_custom_font_android11", "sans_regular.ttf")), prefs.getInt("minute_font_style", Typeface.NORMAL));
        else
            minuteClock.setTypeface(Typeface.create(prefs.getString("digital2_custom_font", String.valueOf(Typeface.DEFAULT)), prefs.getInt("minute_font_style", Typeface.NORMAL)));

        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.S && dateLayoutId == R.layout.week_text_google_sans) || dateLayoutId == R.layout.week_text_google_sans_medium || dateLayoutId == R.layout.week_text_google_sans_bold)
            dateClock.setTypeface(Typeface.createFromAsset(getAssets(), prefs.getString("date_custom_font_android11", "sans_regular.ttf")), prefs.getInt("date_font_style", Typeface.NORMAL));
        else
            dateClock.setTypeface(Typeface.create(prefs.getString("date_custom_font", String.valueOf(Typeface.DEFAULT)), prefs.getInt("date_font_style", Typeface.NORMAL)));

        // The alarm text borrows date_font_style in the asset case and is always NORMAL in the
        // other.
        if((Build.VERSION.SDK_INT < Build.VERSION_CODES.S && alarmLayoutId == R.layout.timezone_alarm_google_sans) || alarmLayoutId == R.layout.timezone_alarm_google_sans_medium || alarmLayoutId == R.layout.timezone_alarm_google_sans_bold)
            alarmText.setTypeface(Typeface.createFromAsset(getAssets(), prefs.getString("alarm_timezone_custom_font_android11", "sans_regular.ttf")), prefs.getInt("date_font_style", Typeface.NORMAL));
        else
            alarmText.setTypeface(Typeface.create(prefs.getString("alarm_timezone_custom_font", String.valueOf(Typeface.DEFAULT)), Typeface.NORMAL));


        // The hour format set here is set again by the one_digit_state block below.
        hourClock.setFormat12Hour(hourLayoutId == R.layout.digital1_cursive ? " "+prefs.getString("hour_format", "hh")+" " : prefs.getString("hour_format", "hh"));
        minuteClock.setFormat12Hour(minuteLayoutId ==R.layout.digital2_cursive ? " "+prefs.getString("minute_format", "mm")+" " : prefs.getString("minute_format", "mm"));

        // The int under this key is used as equal padding on all four sides of both shape images,
        // and of the main back image only for the horiz_with_shapes_2 layout.
        int clockColor = prefs.getInt("entire_widget_padding_digital",0);

        View activityLayout = findViewById(R.id.main_layout);
        ImageView back1 = findViewById(R.id.sooo);
        ImageView back2 = findViewById(R.id.sooo2);
        ImageView backMain = findViewById(R.id.main_widget_back);

        back1.setPaddingRelative(clockColor, clockColor, clockColor, clockColor);
        back2.setPaddingRelative(clockColor, clockColor, clockColor, clockColor);
        if(getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this,R.layout.digital_clock_widget,prefs,"widget_layout"), "layout", getPackageName()) == R.layout.digital_clock_widget_horiz_with_shapes_2) backMain.setPaddingRelative(clockColor, clockColor, clockColor, clockColor);

        // One stored zone is applied to all eight clocks; when none is stored the device's current
        // zone is used.
        String timeZone = prefs.getString("first_time_zone", Time.getCurrentTimezone());
        hourClock.setTimeZone(timeZone);
        minuteClock.setTimeZone(timeZone);
        horizHourClock.setTimeZone(timeZone);
        horizMinuteClock.setTimeZone(timeZone);
        dateClock.setTimeZone(timeZone);
        horizDateClock.setTimeZone(timeZone);
        rightTopClock.setTimeZone(timeZone);
        leftBottomClock.setTimeZone(timeZone);
            // Only the horiz and left_align widget layouts configure the separator flipper:
            // interval in milliseconds, 1000 by default, and each separator's visibility.
            if(getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this,R.layout.digital_clock_widget,prefs,"widget_layout"), "layout", getPackageName()) == R.layout.digital_clock_widget_horiz ||
                    getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this,R.layout.digital_clock_widget,prefs,"widget_layout"), "layout", getPackageName()) == R.layout.digital_clock_widget_left_align)
            {
                ViewFlipper separatorFlip = findViewById(R.id.flipper_separator);
                separatorFlip.setFlipInterval(prefs.getInt("separator_animation_interval", 1000));
                TextView separatorBold = findViewById(R.id.animated_separator_bold);
                TextView separatorTransparent = findViewById(R.id.animated_separator_transparent);
                separatorBold.setVisibility(prefs.getInt("separator_animation_bold_visibility", View.VISIBLE));
                separatorTransparent.setVisibility(prefs.getInt("separator_animation_transparent_visibility", View.VISIBLE));
            }

        // KK holds the widget layout id, resolved from the same widget_layout key as the other
        // lookups in this method.
        int KK = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital_clock_widget, prefs, "widget_layout"), "layout", getPackageName());
        // Padding values are stored as floats and truncated to whole pixels: b6 top, b1 and b2
        // bottom of hour and minute, b3 left of hour, b4 right of minute, b5 right of date.
        float b1 = prefs.getFloat("smallDigital1ClockPaddingNew", 0f);
        float b2 = prefs.getFloat("smallDigital2ClockPaddingNew", 0f);
        float b3 = prefs.getFloat("digital1_activity_paddingLeft", 0f);
        float b4 = prefs.getFloat("digital2_activity_paddingRight", 0f);
        float b5 = prefs.getFloat("weekText_activity_paddingRight", 0f);
        float b6 = prefs.getFloat("digital1_paddingTop", 0f);
        // horiz and left_align pad the outer clock layout, horiz_with_shapes_2 pads the
        // hour-and-minute container, and any other layout pads the two clocks themselves.
        if(KK == R.layout.digital_clock_widget_left_align || KK == R.layout.digital_clock_widget_horiz) {
            LinearLayout linearLayout1 = findViewById(R.id.analog_clock_dial_default_black);
            linearLayout1.setPadding(0, (int)b6, 0, (int)b2);
        } else {
            if(KK == R.layout.digital_clock_widget_horiz_with_shapes_2) {
                LinearLayout linearLayout1 = findViewById(R.id.hourAndMinute_layout);
                linearLayout1.setPadding(0, (int)b6, 0, (int)b2);
            } else {
                hourClock.setPadding((int)b3, (int) b6, 0, (int)b1);
                minuteClock.setPadding(0, 0, (int)b4, (int)b2);
            }
        }
        dateClock.setPadding(0, 0, (int)b5, 0);


        // The horizontal preview always takes the per-clock padding, whatever layout is chosen.
        horizHourClock.setPadding((int)b3, 0, 0, (int)b1);
        horizMinuteClock.setPadding(0, 0, (int)b4, (int)b2);
        horizDateClock.setPadding(0, 0, (int)b5, 0);


        // The default background is translucent black. When backgroundTransparency is absent the
        // card's alpha falls back to 255 but the shape images' to 80; once stored, one value
        // drives all of them.
        String mainColor = prefs.getString("widgetBackground", "#50000000");
        previewCard.setCardBackgroundColor(Color.parseColor(mainColor));
        previewCard.getBackground().setAlpha((int) prefs.getFloat("backgroundTransparency", 255F));
        previewCard.setRadius(prefs.getFloat("widgetBackgroundActivityRadius", 92));
        back1.setColorFilter(Color.parseColor(mainColor));
        back1.setImageAlpha((int) prefs.getFloat("backgroundTransparency", 80F));
        back2.setColorFilter(Color.parseColor(mainColor));
        back2.setImageAlpha((int) prefs.getFloat("backgroundTransparency", 80F));
        if(KK == R.layout.digital_clock_widget_horiz_with_shapes_2) {
            // The horiz_with_shapes_2 main back is the background colour blended 20 percent toward
            // black.
            int blendedColor = ColorUtils.blendARGB(Color.parseColor(mainColor), Color.BLACK, 0.2f);
            backMain.setColorFilter(blendedColor);
            backMain.setImageAlpha((int) prefs.getFloat("backgroundTransparency", 80F));
        }
        rightTopShape.setImageAlpha((int) prefs.getFloat("elements_transparency", 180f));
        leftBottomShape.setImageAlpha((int) prefs.getFloat("elements_transparency", 180f));
        // Shape 2 paints back2 and the bottom-left shape; shape 1 paints back1 and the top-right
        // shape.
        int shape2RecourceID = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this,R.drawable.horizontal_minute_customizable,prefs,"widget_backgroundShape2"), "drawable", getPackageName());
        back2.setImageResource(shape2RecourceID);
        int shapeRecourceID = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this,R.drawable.horizontal_minute_customizable,prefs,"widget_backgroundShape"), "drawable", getPackageName());
        back1.setImageResource(shapeRecourceID);
        rightTopShape.setImageResource(shapeRecourceID);
        leftBottomShape.setImageResource(shape2RecourceID);

        int selectedLayout = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital_clock_widget, prefs, "widget_layout"), "layout", getPackageName());
        int toggleID = prefs.getInt("shape_toggle_group_checked", R.id.rectangle_shape_background);
        // The same shape key is resolved again, with widget_backk as the fallback argument, for
        // the small design thumbnail and the cases below.
        int ResourceID = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(DigitalClockWidgetConfigureActivity.this,R.drawable.widget_backk, prefs, "widget_backgroundShape"), "drawable", getPackageName());
        ImageView imageView = findViewById(R.id.design_small_preview);
        imageView.setImageResource(ResourceID);
        // Only the first matching case applies. stock_dial and organic show the shape image over a
        // cleared card; widget_backk or the round toggle does the same with 100 px side and 10 px
        // top padding, replacing the padding set above; the horiz layout also clears the card. Any
        // other case keeps the card colour.
        if ((ResourceID == R.drawable.stock_dial) || ResourceID == R.drawable.organic) {
            back1.setVisibility(View.VISIBLE);
            previewCard.setCardBackgroundColor(Color.parseColor(transparentColor));
        }
        else if ((ResourceID == R.drawable.widget_backk) || (toggleID == R.id.round_shape_background)) {
            back1.setVisibility(View.VISIBLE);
            back1.setPaddingRelative(100, 10, 100, 0);
            previewCard.setCardBackgroundColor(Color.parseColor(transparentColor));
        }
        else if ((selectedLayout == R.layout.digital_clock_widget_horiz)) {
            back1.setVisibility(View.VISIBLE);
            previewCard.setCardBackgroundColor(Color.parseColor(transparentColor));
        }

        // one_digit_state chooses "h" (9 o'clock shows 9) or "hh" (shows 09) and writes it back to
        // hour_format so later reads agree; cursive hour layouts pad it with spaces.
        if (!prefs.getBoolean("one_digit_state", false)) {

            if (getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital_clock_widget, prefs, "widget_layout"), "layout", getPackageName()) == R.layout.digital_clock_widget_horiz) {
                prefs.edit().putString("hour_format", "hh").apply();
                if(hourLayoutId == R.layout.digital1_cursive) {
                    hourClock.setFormat12Hour(" hh ");
                } else {
                    hourClock.setFormat12Hour("hh");
                }
            } else {
                prefs.edit().putString("hour_format", "hh").apply();
                if(hourLayoutId == R.layout.digital1_cursive) {
                    hourClock.setFormat12Hour(" hh ");
                } else {
                    hourClock.setFormat12Hour("hh");
                }
            }


        } else {

            if (getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital_clock_widget, prefs, "widget_layout"), "layout", getPackageName()) == R.layout.digital_clock_widget_horiz) {
                prefs.edit().putString("hour_format", "h").apply();
                if(hourLayoutId == R.layout.digital1_cursive) {
                    hourClock.setFormat12Hour(" h ");
                } else {
                    hourClock.setFormat12Hour("h");
                }
            } else {
                prefs.edit().putString("hour_format", "h").apply();
                if(hourLayoutId == R.layout.digital1_cursive) {
                    hourClock.setFormat12Hour(" h ");
                } else {
                    hourClock.setFormat12Hour("h");
                }
            }
        }

        int widgetBackgroundColor = 0;
        int widgetBackgroundColor2 = 0;
        int widgetBackgroundColor3 = 0;
        int widgetBackgroundColor4 = 0;
        int widgetBackgroundColor5 = 0;
        int widgetBackgroundColor6 = 0;
        int shape1Color = 0;
        int shape2Color = 0;
        int textColor1 = 0;
        int textColor2 = 0;
        int textColor3 = 0;
        int textColor4 = 0;
        int textColor5 = 0;
        int textColor6 = 0;
        int textColor14 = 0;
        int textColor15 = 0;
        int textColor16 = 0;

        // Background colour resources follow the stored theme switch id; the later checks override
        // the first, giving light the white_only set, dark the dark_only set, and system or any
        // other id the widget_back set.
        if (prefs.getInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch) == R.id.background_light_theme_switch) {
            widgetBackgroundColor = R.color.white_only_widget_back;
            widgetBackgroundColor2 = R.color.white_only_widget_back_2;
            widgetBackgroundColor3 = R.color.white_only_widget_back_3;
            widgetBackgroundColor4 = R.color.white_only_widget_back2;
            widgetBackgroundColor5 = R.color.white_only_widget_back2_2;
            widgetBackgroundColor6 = R.color.white_only_widget_back2_3;
            shape1Color = R.color.white_only_shape1;
            shape2Color = R.color.white_only_shape2;
        } else {
            widgetBackgroundColor = R.color.widget_back;
            widgetBackgroundColor2 = R.color.widget_back_2;
            widgetBackgroundColor3 = R.color.widget_back_3;
            widgetBackgroundColor4 = R.color.widget_back2;
            widgetBackgroundColor5 = R.color.widget_back2_2;
            widgetBackgroundColor6 = R.color.widget_back2_3;
            shape1Color = R.color.shape1;
            shape2Color = R.color.shape2;
        }
        if (prefs.getInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch) == R.id.background_dark_theme_switch) {
            widgetBackgroundColor = R.color.dark_only_widget_back;
            widgetBackgroundColor2 = R.color.dark_only_widget_back_2;
            widgetBackgroundColor3 = R.color.dark_only_widget_back_3;
            widgetBackgroundColor4 = R.color.dark_only_widget_back2;
            widgetBackgroundColor5 = R.color.dark_only_widget_back2_2;
            widgetBackgroundColor6 = R.color.dark_only_widget_back2_3;
            shape1Color = R.color.dark_only_shape1;
            shape2Color = R.color.dark_only_shape2;
        }
        if (prefs.getInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch) == R.id.background_system_theme_switch) {
            widgetBackgroundColor = R.color.widget_back;
            widgetBackgroundColor2 = R.color.widget_back_2;
            widgetBackgroundColor3 = R.color.widget_back_3;
            widgetBackgroundColor4 = R.color.widget_back2;
            widgetBackgroundColor5 = R.color.widget_back2_2;
            widgetBackgroundColor6 = R.color.widget_back2_3;
            shape1Color = R.color.shape1;
            shape2Color = R.color.shape2;
        }

        // Text colours follow the same pattern: light gives white_only shades, dark gives
        // dark_only shades, and system or any other id gives the hour_text, minute and date
        // families. All nine variables are set on every path.
        if (prefs.getInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch) == R.id.texts_light_theme_switch) {
            textColor1 = R.color.white_only_2;
            textColor2 = R.color.white_only_3;
            textColor3 = R.color.white_only_2;
            textColor4 = R.color.white_only_3;
            textColor5 = R.color.white_only_2;
            textColor6 = R.color.white_only_3;
            textColor14 = R.color.white_only;
            textColor15 = R.color.white_only;
            textColor16 = R.color.white_only;
        } else {
            textColor14 = R.color.hour_text;
            textColor1 = R.color.hour_text_2;
            textColor2 = R.color.hour_text_3;
            textColor15 = R.color.minute;
            textColor3 = R.color.minute_2;
            textColor4 = R.color.minute_3;
            textColor16 = R.color.date;
            textColor5 = R.color.date_2;
            textColor6 = R.color.date_3;
        }
        if (prefs.getInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch) == R.id.texts_dark_theme_switch) {
            textColor14 = R.color.dark_only;
            textColor2 = R.color.dark_only_3;
            textColor15 = R.color.dark_only;
            textColor3 = R.color.dark_only_2;
            textColor4 = R.color.dark_only_3;
            textColor16 = R.color.dark_only;
            textColor5 = R.color.dark_only_2;
            textColor6 = R.color.dark_only_3;
            textColor1 = R.color.dark_only_2;
        }
        if (prefs.getInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch) == R.id.texts_system_theme_switch) {
            textColor1 = R.color.hour_text_2;
            textColor3 = R.color.minute_2;
            textColor16 = R.color.date;
            textColor6 = R.color.date_3;
            textColor5 = R.color.date_2;
            textColor15 = R.color.minute;
            textColor4 = R.color.minute_3;
            textColor2 = R.color.hour_text_3;
            textColor14 = R.color.hour_text;
        }

        int clockTextColor = 0;
        int clockIconColor = 0;

        // Element transparency under 100 turns both corner clocks white; 80 gives white, while the
        // default 255 or any value from 100 up uses right_text and left_text.
        if (prefs.getFloat("elements_transparency", 255F) < 100F) {
            clockTextColor = R.color.white_only;
            clockIconColor = R.color.white_only;
        } else {
            clockTextColor = R.color.right_text;
            clockIconColor = R.color.left_text;
        }
        if (prefs.getFloat("elements_transparency", 255F) < 100F) {
            clockTextColor = R.color.white_only;
            clockIconColor = R.color.white_only;
        }


        // Native colouring applies only on API 31 and up. The stored switch id selects the base,
        // _2 or _3 tonal set; a stored 0 or any other id reapplies the custom and HSV-derived
        // colours.
        if (Build.VERSION.SDK_INT >= 31) {

            int nativeColoring = prefs.getInt("native_coloring_switch_state_digital", 0);

            if (nativeColoring == R.id.native_coloring_switch) {
                hourClock.setTextColor(ContextCompat.getColor(this, textColor14));
                horizHourClock.setTextColor(ContextCompat.getColor(this, textColor14));
                separatorBold.setTextColor(ContextCompat.getColor(this, textColor14));
                minuteClock.setTextColor(ContextCompat.getColor(this, textColor15));
                horizMinuteClock.setTextColor(ContextCompat.getColor(this, textColor15));
                dateClock.setTextColor(ContextCompat.getColor(this, textColor16));
                horizDateClock.setTextColor(ContextCompat.getColor(this, textColor16));
                rightTopClock.setTextColor(ContextCompat.getColor(this, clockTextColor));
                leftBottomClock.setTextColor(ContextCompat.getColor(this, clockIconColor));
                alarmText.setTextColor(ContextCompat.getColor(this, textColor16));
                horizAlarmText.setTextColor(ContextCompat.getColor(this, textColor16));
                alarmIcon.setColorFilter(ContextCompat.getColor(this, textColor16));
                horizAlarmIcon.setColorFilter(ContextCompat.getColor(this, textColor16));
                back1.setColorFilter(ContextCompat.getColor(this, widgetBackgroundColor));
                back2.setColorFilter(ContextCompat.getColor(this, widgetBackgroundColor));
                if(KK == R.layout.digital_clock_widget_horiz_with_shapes_2) {
                    int blendedColor2 = ContextCompat.getColor(this, widgetBackgroundColor4);
                    backMain.setColorFilter(blendedColor2);
                }
                rightTopShape.setColorFilter(ContextCompat.getColor(this, shape1Color));
                leftBottomShape.setColorFilter(ContextCompat.getColor(this, shape2Color));

            } else if (nativeColoring == R.id.native_coloring_switch2) {
                hourClock.setTextColor(ContextCompat.getColor(this, textColor1));
                horizHourClock.setTextColor(ContextCompat.getColor(this, textColor1));
                separatorBold.setTextColor(ContextCompat.getColor(this, textColor1));
                minuteClock.setTextColor(ContextCompat.getColor(this, textColor3));
                horizMinuteClock.setTextColor(ContextCompat.getColor(this, textColor3));
                dateClock.setTextColor(ContextCompat.getColor(this, textColor5));
                horizDateClock.setTextColor(ContextCompat.getColor(this, textColor5));
                rightTopClock.setTextColor(ContextCompat.getColor(this, clockTextColor));
                leftBottomClock.setTextColor(ContextCompat.getColor(this, clockIconColor));
                alarmText.setTextColor(ContextCompat.getColor(this, textColor5));
                horizAlarmText.setTextColor(ContextCompat.getColor(this, textColor5));
                alarmIcon.setColorFilter(ContextCompat.getColor(this, textColor5));
                horizAlarmIcon.setColorFilter(ContextCompat.getColor(this, textColor5));
                back1.setColorFilter(ContextCompat.getColor(this, widgetBackgroundColor2));
                back2.setColorFilter(ContextCompat.getColor(this, widgetBackgroundColor2));
                if(KK == R.layout.digital_clock_widget_horiz_with_shapes_2) {
                    int blendedColor2 = ContextCompat.getColor(this, widgetBackgroundColor5);
                    backMain.setColorFilter(blendedColor2);
                }
                rightTopShape.setColorFilter(ContextCompat.getColor(this, shape1Color));
                leftBottomShape.setColorFilter(ContextCompat.getColor(this, shape2Color));

            } else if (nativeColoring == R.id.native_coloring_switch3) {
                hourClock.setTextColor(ContextCompat.getColor(this, textColor2));
                horizHourClock.setTextColor(ContextCompat.getColor(this, textColor2));
                separatorBold.setTextColor(ContextCompat.getColor(this, textColor2));
                minuteClock.setTextColor(ContextCompat.getColor(this, textColor4));
                horizMinuteClock.setTextColor(ContextCompat.getColor(this, textColor4));
                dateClock.setTextColor(ContextCompat.getColor(this, textColor6));
                horizDateClock.setTextColor(ContextCompat.getColor(this, textColor6));
                rightTopClock.setTextColor(ContextCompat.getColor(this, clockTextColor));
                leftBottomClock.setTextColor(ContextCompat.getColor(this, clockIconColor));
                alarmText.setTextColor(ContextCompat.getColor(this, textColor6));
                horizAlarmText.setTextColor(ContextCompat.getColor(this, textColor6));
                alarmIcon.setColorFilter(ContextCompat.getColor(this, textColor6));
                horizAlarmIcon.setColorFilter(ContextCompat.getColor(this, textColor6));
                back1.setColorFilter(ContextCompat.getColor(this, widgetBackgroundColor3));
                back2.setColorFilter(ContextCompat.getColor(this, widgetBackgroundColor3));
                if(KK == R.layout.digital_clock_widget_horiz_with_shapes_2) {
                    int blendedColor2 = ContextCompat.getColor(this, widgetBackgroundColor6);
                    backMain.setColorFilter(blendedColor2);
                }
                rightTopShape.setColorFilter(ContextCompat.getColor(this, shape1Color));
                leftBottomShape.setColorFilter(ContextCompat.getColor(this, shape2Color));

            } else {

                hourClock.setTextColor(Color.parseColor(digit1Color));
                separatorBold.setTextColor(Color.parseColor(digit1Color));
                horizHourClock.setTextColor(Color.parseColor(digit1Color));
                minuteClock.setTextColor(Color.parseColor(digit2Color));
                horizMinuteClock.setTextColor(Color.parseColor(digit2Color));
                dateClock.setTextColor(Color.parseColor(weekTextColor));
                alarmText.setTextColor(Color.parseColor(weekTextColor));
                alarmIcon.setColorFilter(Color.parseColor(weekTextColor));
                horizAlarmIcon.setColorFilter(Color.parseColor(weekTextColor));
                horizAlarmText.setTextColor(Color.parseColor(weekTextColor));
                horizDateClock.setTextColor(Color.parseColor(weekTextColor));
                back1.setColorFilter(Color.parseColor(mainColor));
                back2.setColorFilter(Color.parseColor(mainColor));
                if(KK == R.layout.digital_clock_widget_horiz_with_shapes_2) {
                    int blendedColor2 = ColorUtils.blendARGB(Color.parseColor(mainColor), Color.BLACK, 0.2f);
                    backMain.setColorFilter(blendedColor2);
                }
                rightTopClock.setTextColor(hsvColor1);
                leftBottomClock.setTextColor(hsvColor2);
                rightTopShape.setColorFilter(hsvColor3);
                leftBottomShape.setColorFilter(hsvColor4);
            }
        }

        // Size label from cv12: above 180 very big, above 100 big, below 80 small, otherwise
        // default. The later checks win, so 70 (the default) gives small, 150 gives big and 200
        // gives very big.
        float lVal = Float.parseFloat(prefs.getString("cv12", "70"));
        boolean isBig = (lVal>100);
        boolean isVeryBig = (lVal>180);
        boolean isSmall = (lVal<80);
        TextView defaultPreview = findViewById(R.id.default_text);
        defaultPreview.setText(isBig ? getString(R.string.big) : getString(R.string.default_preview));
        if(isVeryBig)  defaultPreview.setText(getString(R.string.very_big));
        if(isSmall)  defaultPreview.setText(getString(R.string.small));



    }

    /**
     * Pushes the chosen layout to every placed widget, asks the provider to redraw, then either
     * completes the host's configuration request or closes the screen or asks the launcher to pin
     * a widget.
     */
    public void updateWidgetConfiguration(View v) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int selectedLayout = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital_clock_widget, prefs, "widget_layout"), "layout", getPackageName());
        RemoteViews clockWidgetView;
        clockWidgetView = new RemoteViews(getPackageName(), selectedLayout);
        Intent intentt = this.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int percentage = intentt.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        String batteryLevel = String.valueOf(percentage);
        Context context = getApplicationContext();
        String alarmText = Settings.System.getString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);
        String currentHour = (android.text.format.DateFormat.is24HourFormat(this)) ? "HH" : "hh";
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat(currentHour);
        String mHour = formatter.format(calendar.getTime());
        SimpleDateFormat format = new SimpleDateFormat("mm");
        String mMinute = format.format(calendar.getTime());
        SimpleDateFormat dateFormat = new SimpleDateFormat(prefs.getString("keyButtonText", "EE d"));
        String mWeek = dateFormat.format(calendar.getTime());

        // Every placed widget of this provider gets the bare chosen layout first; the explicit
        // broadcast below then delivers ACTION_APPWIDGET_UPDATE with all placed ids to
        // DigitalClockWidget.
        appWidgetManager.updateAppWidget(new ComponentName(getPackageName(), DigitalClockWidget.class.getName()), clockWidgetView);

        Intent updateIntent = new Intent(this, DigitalClockWidget.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        int[] ids = AppWidgetManager.getInstance(this)
                .getAppWidgetIds(new ComponentName(getPackageName(), DigitalClockWidget.class.getName()));
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        this.sendBroadcast(updateIntent);

        // With a host-supplied id the screen returns RESULT_OK with that id, replacing the
        // cancelled result preset in updateButtonState.
        if(widgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
            setResult(RESULT_OK, resultValue);
            finish();
        } else {
            boolean hasWidgets = appWidgetManager.getAppWidgetIds(new ComponentName(this, DigitalClockWidget.class)).length != 0;
                if (hasWidgets) {

                    // Even with a zero delay, finish is queued on the main thread and runs after
                    // this click handler returns.
                    Handler handler = new Handler();
                    handler.postDelayed(this::finish, 0);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
                    ComponentName myProvider = new ComponentName(this, DigitalClockWidget.class);
                    Bundle extras = WidgetUtils.bundleRemoteViews("appWidgetPreview", clockWidgetView);
                    if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                        PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                                new Intent(this, DigitalClockWidget.class), PendingIntent.FLAG_IMMUTABLE);
                        mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
                    }
                }
        }
    }

    /**
     * The picker opens only when the premium flag is stored as true; this button passes origin 1
     * and ChooseShape2Click passes 2.
     */
    public void ChooseShape1Click(View view) {

        if(prefs.getBoolean("analogshape_clickable_state", false)) {
            ShapePickerSheet sheet = new ShapePickerSheet();
            Bundle args = new Bundle();
            args.putInt("origin", 1);
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), "twelve.clock.example");
        } else Toast.makeText(this, "Premium Feature", Toast.LENGTH_SHORT).show();
    }
    public void ChooseShape2Click(View view) {
        if(prefs.getBoolean("analogshape_clickable_state", false)) {
            ShapePickerSheet sheet = new ShapePickerSheet();
            Bundle args = new Bundle();
            args.putInt("origin", 2);
            sheet.setArguments(args);
            sheet.show(getSupportFragmentManager(), "twelve.clock.example");
        } else Toast.makeText(this, "Premium Feature", Toast.LENGTH_SHORT).show();
    }
    /**
     * Sends the chosen layout to widgetId and to all widgets of the provider, asks the launcher to
     * pin a new one, and shows a guidance snackbar while none is placed.
     */
    public void addWidgetToHome(View v) {

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

        Intent alarmChangedIntent = new Intent(AlarmClock.ACTION_SHOW_ALARMS);
        alarmChangedIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent alarmPendingIntent = PendingIntent.getActivity(
                this,
                0,
                alarmChangedIntent,
                PendingIntent.FLAG_IMMUTABLE
        );

        int selectedLayout = getResources().getIdentifier(WidgetUtils.getActivityResourceEntryPref(this, R.layout.digital_clock_widget, prefs, "widget_layout"), "layout", getPackageName());
        RemoteViews clockWidgetView;
        clockWidgetView = new RemoteViews(getPackageName(), selectedLayout);
        appWidgetManager.updateAppWidget(widgetId, clockWidgetView);
        appWidgetManager.updateAppWidget(new ComponentName(getPackageName(), DigitalClockWidget.class.getName()), clockWidgetView);



        // Same pin request as in updateWidgetConfiguration, but made whether or not widgets
        // already exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppWidgetManager mAppWidgetManager = getSystemService(AppWidgetManager.class);
            ComponentName myProvider = new ComponentName(this, DigitalClockWidget.class);
            Bundle extras = WidgetUtils.bundleRemoteViews("appWidgetPreview", clockWidgetView);
            if (mAppWidgetManager.isRequestPinAppWidgetSupported()) {
                PendingIntent successCallback = PendingIntent.getBroadcast(this, 0,
                        new Intent(this, DigitalClockWidget.class), PendingIntent.FLAG_IMMUTABLE);
                mAppWidgetManager.requestPinAppWidget(myProvider, extras, successCallback);
            }
        }


        // requestPinAppWidget only shows the launcher's prompt, so on a first add this check
        // usually still finds no widget and the snackbar appears.
        boolean hasWidgets = appWidgetManager.getAppWidgetIds(new ComponentName(this, DigitalClockWidget.class)).length != 0;
        if (!hasWidgets) {
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "", Snackbar.LENGTH_INDEFINITE);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

            // The system navigation bar height is read so the snackbar can be placed relative to
            // it; 0 is used when the dimension is absent.
            int id = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            int height;
            if (id > 0)
                height = getResources().getDimensionPixelSize(id);
            else
                height = 0;

            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();

            // The bottom margin is 60 minus the bar height; with a 126 px bar it is -66, moving
            // the snackbar 66 px lower.
            params1.setMargins(0, 0, 0, 0 - height + 60);
            snackbarLayout.setLayoutParams(params1);

            snackbarLayout.setPadding(0,0, 0, 0);

            snackbarLayout.setLayoutParams(params1);
            LinearLayout.LayoutParams paramsnack = new LinearLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

            // The inflated view goes inside the snackbar's own layout, whose padding was cleared
            // above; both buttons get a SnackbarActionListener for the same snackbar, with modes 0
            // and 1.
            View snackView = getLayoutInflater().inflate(R.layout.my_snackbar, null);
            TextView textView = snackView.findViewById(R.id.message_text_view);
            textView.setText(R.string.some_devices);

            MaterialButton second = snackView.findViewById(R.id.first_text_view);
            second.setText(R.string.add_manually);
            second.setOnClickListener(new SnackbarActionListener(this, snackbar, 0));

            MaterialButton first = snackView.findViewById(R.id.second_text_view);
            first.setText(R.string.added);
            first.setOnClickListener(new SnackbarActionListener(this, snackbar, 1));

            snackbarLayout.addView(snackView, paramsnack);
            snackbar.show();
        }
    }

    public void onPreviewSwitchClick(View view) {
        setWallpaperPreviewSwitch();

        if(view.getId() == R.id.wallpaper_preview_switch_layout || view.getId() == R.id.wallpaper_preview_switch) {
            setWallpaperPreviewSwitch();
        }
    }

    /**
     * Ties the switch to read-storage access: with access it shows the wallpaper and stores true;
     * without it, it requests READ_EXTERNAL_STORAGE with code 3, stores false, and leaves the
     * grant case to onRequestPermissionsResult.
     */
    public final void setWallpaperPreviewSwitch() {
        int checkSelfPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            loadWallpaperPreview();
            MaterialCardView wallpaperLayout = findViewById(R.id.wallpaper_preview_switch_layout);
            wallpaperLayout.setVisibility(View.GONE);
            wallpaperPreviewSwitch.setChecked(true);
            loadWallpaperPreview();
            prefs.edit().putBoolean("wallpaperPreviewSwitch_state", true).apply();
        }
        else {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE}, 3);
            MaterialCardView wallpaperLayout = findViewById(R.id.wallpaper_preview_switch_layout);
            wallpaperPreviewSwitch.setChecked(false);
            prefs.edit().putBoolean("wallpaperPreviewSwitch_state", false).apply();
        }
    }

    /**
     * Shows the live wallpaper's thumbnail when one is set and the static wallpaper drawable
     * otherwise; without read access it returns and leaves the previous image in place.
     */
    public final void loadWallpaperPreview() {
        ImageView wallPreview = findViewById(R.id.wall_preview);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        // Check if the necessary permissions have been granted
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Use getPackageManager() to get the PackageManager object
        PackageManager pm = getApplicationContext().getPackageManager();
        Drawable drawable = WallpaperManager.getInstance(DigitalClockWidgetConfigureActivity.this).getWallpaperInfo() != null ? WallpaperManager.getInstance(DigitalClockWidgetConfigureActivity.this).getWallpaperInfo().loadThumbnail(pm) : WallpaperManager.getInstance(DigitalClockWidgetConfigureActivity.this).getDrawable();
        wallPreview.setImageDrawable(drawable);
    }

    public void onWidgetBackgroundClick(View view) {
        BackgroundSettingsFragment modalBottomSheet = new BackgroundSettingsFragment();
        modalBottomSheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onWidgetDesignClick(View view) {
        WidgetDesignSheet modalBottomSheet = new WidgetDesignSheet();
        modalBottomSheet.show(getSupportFragmentManager(), "twelve.clock.example");

    }

    public void onWidgetBackgroundDoneClick(View view) {
    }

    public void onWidgetFontClick(View view) {
        FontStyleFragment modalBottomSheet = new FontStyleFragment();
        modalBottomSheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onClockColorClick(View view) {
        ColorPickerSheet dialog = new ColorPickerSheet();
        dialog.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onColorSlidersClick(View view) {
        ColorSlidersFragment dialog = new ColorSlidersFragment();
        dialog.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onClockSizeClick(View view) {
        DigitalClockSizeSheet sheet = new DigitalClockSizeSheet();
        sheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onDateStyleClick(View view) {
        DigitalClockSettingsSheet sheet = new DigitalClockSettingsSheet();
        sheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onWidgetDesignDoneClick(View view) {
        Bundle state = new Bundle();
        // The current state travels as the "saved_state" extra. CLEAR_TOP replaces this instance,
        // so applyPreviewSettings runs again with a fresh ViewStub; the launcher's widget id and
        // its pending result go on to the new instance.
        onSaveInstanceState(state);
        Intent restartLauncher = new Intent(this, getClass());

        restartLauncher.putExtras(getIntent());
        restartLauncher.putExtra("saved_state", state);
        restartLauncher.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(restartLauncher);
        // The cross-fade replaces the default activity animation while the screen is rebuilt.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public void onAppLaunchClick(View view) {
        startActivity(new Intent(this, SettingsActivityList.class));
    }

    public void onSizeSlidersClick(View view) {
        DigitalClockSizeSheet sheet = new DigitalClockSizeSheet();
        sheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    /**
     * The snackbar stays until dismissed; its Ok action is wired to SnackbarActionListener with
     * mode 2.
     */
    public void onApplicableInfoIconClick(View view) {
        Snackbar snackbar = Snackbar.make(getWindow().getDecorView(), R.string.app_launch_info, Snackbar.LENGTH_INDEFINITE);

        snackbar.setAction("Ok", new SnackbarActionListener(this, snackbar, 2));
        View snackbarLayout = snackbar.getView();
        TextView snackbarText = snackbarLayout.findViewById(R.id.snackbar_text);
        // Raises the line limit to ten so the long info text is not clipped.
        snackbarText.setMaxLines(10);
        snackbar.show();
    }

    /**
     * Reloads only the wallpaper image; the clock preview itself is not repainted.
     */
    public void onActivityClockPreviewClick(View view) {

        loadWallpaperPreview();
    }

    public void onDynamicColorClick(View view) {
        DigitalAdaptiveColorsSheet sheet = new DigitalAdaptiveColorsSheet();
        sheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    /**
     * DigitalClockSettingsSheet gets origin_formats_or_timezones 1 here and 2 from
     * onTimezonesClick, while onDateStyleClick passes no arguments.
     */
    public void onFormatsClick(View view) {
        DigitalClockSettingsSheet sheet = new DigitalClockSettingsSheet();
        Bundle args = new Bundle();
        args.putInt("origin_formats_or_timezones", 1);
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onTimezonesClick(View view) {
        DigitalClockSettingsSheet sheet = new DigitalClockSettingsSheet();
        Bundle args = new Bundle();
        args.putInt("origin_formats_or_timezones", 2);
        sheet.setArguments(args);
        sheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    /**
     * DigitalClockSizeSheet gets origin_sizes_or_spacing 1 here and 2 from onSpacingClick, while
     * onClockSizeClick and onSizeSlidersClick pass no arguments.
     */
    public void onSizesClick(View view) {
        DigitalClockSizeSheet sizeSheet = new DigitalClockSizeSheet();
        Bundle args = new Bundle();
        args.putInt("origin_sizes_or_spacing", 1);
        sizeSheet.setArguments(args);
        sizeSheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

    public void onSpacingClick(View view) {
        DigitalClockSizeSheet sizeSheet = new DigitalClockSizeSheet();
        Bundle args = new Bundle();
        args.putInt("origin_sizes_or_spacing", 2);
        sizeSheet.setArguments(args);
        sizeSheet.show(getSupportFragmentManager(), "twelve.clock.example");
    }

}
