/*
 * Builds a live preview of an analog clock home-screen widget from values kept in the "prefs"
 * shared preferences, and lets the user refresh, pin or add that widget. onCreate applies stored
 * colors, fonts, paddings, drawable names and a time zone to the preview views. On API 31 and
 * later it also draws hand and date bitmaps for an AnalogClock and picks their tints from the
 * theme and coloring choices. It also connects billing, loads a banner ad, writes locked-feature
 * flags that unlockCustomization reverses, and registers a broadcast receiver that onDestroy
 * unregisters. The wallpaper preview and palette work run only with READ_EXTERNAL_STORAGE;
 * updateWallpaperPreviewSwitch asks for it and onRequestPermissionsResult finishes the switch once
 * it is granted. updateButtonsState takes appWidgetId from the launch extras, and
 * updateWidgetConfiguration uses that id to choose between returning a result, refreshing placed
 * widgets and asking the launcher to pin a new one.
 */
package twelve.clock.mibrahim;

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
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.text.format.Time;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.AnalogClock;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import games.moisoni.google_iab.BillingConnector;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.clock.settings.AdInitListener;
import app.clock.settings.AutoWallpaperFragment;
import app.clock.settings.AnalogClockSettingsFragment;
import app.clock.settings.BackgroundColorSheet;
import app.clock.settings.BillingListener2;
import app.clock.settings.ClockSizeSheetFragment;
import app.clock.settings.ColorPickerSheet;
import app.clock.settings.ColorSlidersSheet;
import app.clock.settings.ConfigurePaletteListener;
import app.clock.settings.DateStyleSheetFragment;
import app.clock.settings.DesignSheetFragment;
import app.clock.settings.SnackbarActionListener2;
import app.clock.settings.WidgetUpdateTask;
import app.clock.settings.WidgetUtils;

/**
 * The class runs on the main thread, apart from the WidgetUpdateTask runnables that onCreate hands
 * to new threads. Methods that read prefs or the view fields rely on onCreate having assigned them
 * first.
 */
public class StockAnalogConfigureActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate before any read. Both this activity and the sheets it opens share the
     * same preference keys, so a renamed key here must be renamed wherever the value is written.
     */
    public SharedPreferences prefs;
    /**
     * Built in code rather than inflated, then added as a child of the adView3 container so that
     * its size can be chosen from the screen width at runtime.
     */
    public AdView adView;
    /**
     * Registered at the end of onCreate and unregistered in onDestroy. The two calls must stay
     * paired, or the activity leaks the receiver or the unregister call throws.
     */
    public AlarmChangeReciever alarmChangeReceiver;
    /**
     * Set only inside the API 31 branch of onCreate, where it supplies the current hour and
     * minute. On older devices it stays null.
     */
    public Time time;
    /**
     * Fractional minutes past the hour, built from the minute and the seconds. At 10:15:30 this is
     * 30 / 60 + 15 = 15.5, and hours becomes 15.5 / 60 + 10 ≈ 10.258. Both fields are filled only
     * on API 31 and later.
     */
    public float minutes;
    public float hours;
    /**
     * Null until onResume assigns it. updateWallpaperPreviewSwitch and onRequestPermissionsResult
     * call setChecked on it, so they must not run before the first onResume.
     */
    public Switch wallpaperPreviewSwitch;
    public TextClock hourClock;
    public TextClock weekClock;
    public TextClock horizontalDigital1Clock;
    public TextClock horizontalDigital2Clock;
    public TextClock horizontalWeekClock;
    /**
     * The three number images always receive the same drawable, tint, alpha and padding, so any
     * change to one of them must be made to all three.
     */
    public ImageView numbersImage;
    public ImageView numbersBeatingImage;
    public ImageView numbersBeating2Image;
    public RelativeLayout analogClockLayout;
    public ImageView secondsImage;
    /**
     * Final text drawn along the circle on API 31 and later: the formatted date, optionally
     * followed by nextAlarmText, which is either empty or " | " plus the system's formatted next
     * alarm.
     */
    public String dateText;
    public String nextAlarmText;
    public final ArrayList entries = new ArrayList();
    public final ArrayList extraEntries = new ArrayList();
    /**
     * Zero means the activity was not opened for a specific widget. updateButtonsState fills it
     * from the launch extras, and updateWidgetConfiguration reads it to decide whether to finish
     * with a result.
     */
    public int appWidgetId = 0;
    public static final int DEFAULT_ID = 0;

    /**
     * Order matters in this method. The theme is set before super.onCreate, the enter transition
     * stays postponed until every preview view is configured, and the receiver is registered only
     * after prefs and the views exist.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // The theme must be set before super.onCreate and setContentView, so the inflated layout
        // resolves its attributes against this theme.
        setTheme(R.style.Theme_Android12Clock);
        // The transition is held back until startPostponedEnterTransition near the end of this
        // method, so the screen is not animated in before the preview has its colors and
        // drawables.
        postponeEnterTransition();
        super.onCreate(bundle);
        setContentView(R.layout.stock_analog_configure);
        // Runs on its own thread alongside the rest of onCreate, with this activity and code 2 as
        // its arguments.
        WidgetUpdateTask startupTask = new WidgetUpdateTask(this, 2);
        new Thread(startupTask).start();
        // One non-consumable product id is registered before connect. The event listener receives
        // this activity and code 6.
        BillingConnector billingManager = new BillingConnector(this, "YOUR_LICENSE_KEY");
        ArrayList list = new ArrayList();
        list.add("labs_adfree");
        billingManager.setNonConsumableIds(list);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        billingManager.connect();
        billingManager.setBillingEventListener(new BillingListener2(this, 6));
        AdInitListener adInitListener = new AdInitListener(1);
        MobileAds.initialize(this, adInitListener);
        ViewGroup adContainer = (AdView) findViewById(R.id.adView3);
        this.adView = new AdView(this);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adContainer.addView(this.adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Adaptive banners take a width in dp, so the pixel width is divided by the density. A
        // 1080 px wide screen at density 2.75 gives 392.7, which truncates to 392 dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (displayMetrics.widthPixels / displayMetrics.density));
        this.adView.setAdSize(adSize);
        // AdView needs its size before loadAd is called, so setAdSize must stay ahead of this
        // line.
        this.adView.loadAd(adRequest);
        // Every screen in this file reads and writes the single "prefs" file.
        this.prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The same stored pattern is set as both the 12-hour and the 24-hour format, so the date
        // text does not change with the system's 24-hour setting.
        TextClock textClock = (TextClock) findViewById(R.id.dateStyle_date);
        textClock.setFormat12Hour(this.prefs.getString("keyButtonTextAnalog", "d"));
        textClock.setFormat24Hour(this.prefs.getString("keyButtonTextAnalog", "d"));
        ((TextView) findViewById(R.id.default_text)).setText(this.prefs.getString("clock_size_preview_text_analog", getString(R.string.default_preview)));
        // Colors are kept as hex strings and parsed with Color.parseColor, which accepts #RRGGBB
        // or #AARRGGBB and throws IllegalArgumentException on anything else.
        String digit1Color = this.prefs.getString("digit1color_analog", "#90000000");
        String digit2Color = this.prefs.getString("digit2color_analog", "#50000000");
        String weekColor = this.prefs.getString("weekcolor_analog", "#ffffff");
        // Alphas are kept on a 0–255 scale. The image alpha is cast to int, while the view alpha
        // for the week text is divided by 255, so 220 becomes about 0.863.
        float digit1Alpha = this.prefs.getFloat("digit1alpha_analog", 220.0f);
        int weekTextAlpha = this.prefs.getInt("weekTextalpha_analog", 220);
        ((MaterialCardView) findViewById(R.id.digital1_color_preview)).setCardBackgroundColor(Color.parseColor(digit1Color));
        ((MaterialCardView) findViewById(R.id.digital2_color_preview)).setCardBackgroundColor(Color.parseColor(digit2Color));
        ((MaterialCardView) findViewById(R.id.week_color_preview)).setCardBackgroundColor(Color.parseColor(weekColor));
        this.numbersImage = (ImageView) findViewById(R.id.digital1Activity);
        this.numbersBeatingImage = (ImageView) findViewById(R.id.digital1Activity_beating);
        this.numbersBeating2Image = (ImageView) findViewById(R.id.digital1Activity_beating2);
        this.hourClock = (TextClock) findViewById(R.id.digital2Activity);
        this.weekClock = (TextClock) findViewById(R.id.week_textActivity);
        this.analogClockLayout = (RelativeLayout) findViewById(R.id.activity_analog_clock);
        this.secondsImage = (ImageView) findViewById(R.id.imgsecond);
        this.numbersImage.setColorFilter(Color.parseColor(digit1Color));
        this.numbersBeatingImage.setColorFilter(Color.parseColor(digit1Color));
        this.numbersBeating2Image.setColorFilter(Color.parseColor(digit1Color));
        this.numbersImage.setImageAlpha((int) digit1Alpha);
        this.numbersBeatingImage.setImageAlpha((int) digit1Alpha);
        this.numbersBeating2Image.setImageAlpha((int) digit1Alpha);
        this.hourClock.setTextColor(Color.parseColor(this.prefs.getString("middle_clock_color", "#ffffff")));
        this.weekClock.setTextColor(Color.parseColor(weekColor));
        this.weekClock.setAlpha(weekTextAlpha / 255f);
        this.weekClock.setFormat12Hour(this.prefs.getString("keyButtonTextAnalog", "d"));
        this.weekClock.setFormat24Hour(this.prefs.getString("keyButtonTextAnalog", "d"));
        // Text sizes are stored as strings in sp and parsed here. A non-numeric value throws
        // NumberFormatException and stops onCreate.
        this.hourClock.setTextSize(Float.parseFloat(this.prefs.getString("cv12_analog", "0")));
        this.weekClock.setTextSize(Float.parseFloat(this.prefs.getString("cv13_analog", "0")));
        ((MaterialCardView) findViewById(R.id.test_horiz)).setVisibility(this.prefs.getInt("horizontal_preview_visbility_analog", 8));
        ((LinearLayout) findViewById(R.id.test_vert)).setVisibility(this.prefs.getInt("vertical_preview_visbility_analog", 8));
        this.horizontalDigital1Clock = (TextClock) findViewById(R.id.digital1Activity_horiz);
        this.horizontalDigital2Clock = (TextClock) findViewById(R.id.digital2Activity_horiz);
        this.horizontalWeekClock = (TextClock) findViewById(R.id.week_textActivity_horiz);
        MaterialCardView horizontalPreview = (MaterialCardView) findViewById(R.id.test_horiz);
        this.horizontalDigital1Clock.setTextColor(Color.parseColor(digit1Color));
        this.horizontalDigital2Clock.setTextColor(Color.parseColor(digit2Color));
        this.horizontalWeekClock.setTextColor(Color.parseColor(weekColor));
        this.horizontalWeekClock.setFormat12Hour(this.prefs.getString("keyButtonTextAnalog", "d"));
        this.horizontalWeekClock.setFormat24Hour(this.prefs.getString("keyButtonTextAnalog", "d"));
        this.horizontalDigital1Clock.setTextSize(Float.parseFloat(this.prefs.getString("cv12", "70")));
        this.horizontalDigital2Clock.setTextSize(Float.parseFloat(this.prefs.getString("cv12", "70")));
        this.horizontalWeekClock.setTextSize(Float.parseFloat(this.prefs.getString("cv13", "14")));
        ImageView designPreview = (ImageView) findViewById(R.id.design_small_preview);
        // Drawables are stored by entry name and resolved with getIdentifier in this package. The
        // default is the entry name of a real resource, so the lookup has a valid fallback when
        // nothing is stored.
        designPreview.setImageResource(getResources().getIdentifier(this.prefs.getString("widget_backgroundShape_analog", getResources().getResourceEntryName(R.drawable.analog_stock_dial_only)), "drawable", "twelve.clock.mibrahim"));
        ImageView bigNumbersPreview = (ImageView) findViewById(R.id.big_numbers_small_preview);
        bigNumbersPreview.setImageResource(getResources().getIdentifier(this.prefs.getString("big_numbers_analog", getResources().getResourceEntryName(R.drawable.analog_stock_dial_only)), "drawable", "twelve.clock.mibrahim"));
        ImageView handsPreview = (ImageView) findViewById(R.id.hands_small_preview);
        handsPreview.setImageResource(getResources().getIdentifier(this.prefs.getString("big_numbers_analog", getResources().getResourceEntryName(R.drawable.analog_stock_dial_only)), "drawable", "twelve.clock.mibrahim"));
        this.numbersImage.setImageResource(getResources().getIdentifier(this.prefs.getString("big_numbers_analog", getResources().getResourceEntryName(R.drawable.analog_stock_numbers)), "drawable", "twelve.clock.mibrahim"));
        this.numbersBeatingImage.setImageResource(getResources().getIdentifier(this.prefs.getString("big_numbers_analog", getResources().getResourceEntryName(R.drawable.analog_stock_numbers)), "drawable", "twelve.clock.mibrahim"));
        this.numbersBeating2Image.setImageResource(getResources().getIdentifier(this.prefs.getString("big_numbers_analog", getResources().getResourceEntryName(R.drawable.analog_stock_numbers)), "drawable", "twelve.clock.mibrahim"));
        // Fonts are loaded from assets by file name. Typeface.createFromAsset throws when the
        // named asset does not exist.
        this.horizontalDigital1Clock.setTypeface(Typeface.createFromAsset(getAssets(), this.prefs.getString("digital1Activity_font_analog", "sans_regular.ttf")));
        this.hourClock.setTypeface(Typeface.createFromAsset(getAssets(), this.prefs.getString("digital2Activity_font_analog", "sans_bold.ttf")));
        this.horizontalDigital2Clock.setTypeface(Typeface.createFromAsset(getAssets(), this.prefs.getString("digital2Activity_font_analog", "sans_regular.ttf")));
        this.weekClock.setTypeface(Typeface.createFromAsset(getAssets(), this.prefs.getString("weekTextActivity_font_analog", "sans_bold.ttf")));
        this.horizontalWeekClock.setTypeface(Typeface.createFromAsset(getAssets(), this.prefs.getString("weekTextActivity_font_analog", "sans_regular.ttf")));
        // Paddings are stored as floats and truncated to whole pixels when applied, so 12.7
        // becomes 12.
        float digital1BottomPadding = this.prefs.getFloat("smallDigital1ClockPaddingNew_analog", 0.0f);
        float digital2BottomPadding = this.prefs.getFloat("smallDigital2ClockPaddingNew_analog", 0.0f);
        float digital1LeftPadding = this.prefs.getFloat("digital1_activity_paddingLeft_analog", 0.0f);
        float digital2RightPadding = this.prefs.getFloat("digital2_activity_paddingRight_analog", 0.0f);
        float weekRightPadding = this.prefs.getFloat("weekText_activity_paddingRight_analog", 0.0f);
        int bigNumbersPadding = this.prefs.getInt("big_numbers_padding", 0);
        // The same stored padding is applied on all four sides of each number image, which shrinks
        // the numerals evenly around the center.
        this.numbersImage.setPadding(bigNumbersPadding, bigNumbersPadding, bigNumbersPadding, bigNumbersPadding);
        this.numbersBeatingImage.setPadding(bigNumbersPadding, bigNumbersPadding, bigNumbersPadding, bigNumbersPadding);
        this.numbersBeating2Image.setPadding(bigNumbersPadding, bigNumbersPadding, bigNumbersPadding, bigNumbersPadding);
        int hourTopPadding = this.prefs.getInt("hour_top_padding", 0);
        int hourBottomPadding = this.prefs.getInt("hour_bottom_padding", 0);
        int hourLeftPadding = this.prefs.getInt("hour_left_padding", 0);
        int hourRightPadding = this.prefs.getInt("hour_right_padding", 0);
        // setPadding takes left, top, right, bottom, so the stored values are placed in that order
        // rather than the order in which they were read.
        this.hourClock.setPadding(hourLeftPadding, hourTopPadding, hourRightPadding, hourBottomPadding);
        this.horizontalDigital1Clock.setPadding((int) digital1LeftPadding, 0, 0, (int) digital1BottomPadding);
        this.horizontalDigital2Clock.setPadding(0, 0, (int) digital2RightPadding, (int) digital2BottomPadding);
        this.horizontalWeekClock.setPadding(0, 0, (int) weekRightPadding, 0);
        // The 12-hour fallback "hh" and the 24-hour fallback "HH" differ only when no pattern is
        // stored. A stored pattern is used for both modes.
        this.hourClock.setFormat12Hour(this.prefs.getString("hour_format_analog", "hh"));
        this.hourClock.setFormat24Hour(this.prefs.getString("hour_format_analog", "HH"));
        String widgetBackgroundColor = this.prefs.getString("widgetBackground_analog", "#00000000");
        // Kept for the dial images below, which use the same stored shape name as designPreview.
        int dialResId = getResources().getIdentifier(this.prefs.getString("widget_backgroundShape_analog", getResources().getResourceEntryName(R.drawable.analog_stock_dial_only)), "drawable", "twelve.clock.mibrahim");
        ((ViewFlipper) findViewById(R.id.flipperDigital1_activity)).setFlipInterval(this.prefs.getInt("flipper_numeral_interval", 2000000000));
        ImageView dialImage = (ImageView) findViewById(R.id.sooo);
        ImageView dialBeatingImage = (ImageView) findViewById(R.id.sooo_beating);
        ImageView dialBeating2Image = (ImageView) findViewById(R.id.sooo_beating2);
        // ImageView.setColorFilter(int) uses SRC_ATOP, so the stored color replaces the dial's
        // colors while keeping its shape, and the stored transparency is applied separately as
        // image alpha.
        dialImage.setColorFilter(Color.parseColor(widgetBackgroundColor));
        dialImage.setImageAlpha((int) this.prefs.getFloat("backgroundTransparency_analog", 255.0f));
        dialBeatingImage.setColorFilter(Color.parseColor(widgetBackgroundColor));
        dialBeatingImage.setImageAlpha((int) this.prefs.getFloat("backgroundTransparency_analog", 255.0f));
        dialBeating2Image.setColorFilter(Color.parseColor(widgetBackgroundColor));
        dialBeating2Image.setImageAlpha((int) this.prefs.getFloat("backgroundTransparency_analog", 255.0f));
        int entireWidgetPadding = this.prefs.getInt("entire_widget_padding", 0);
        RelativeLayout entireWidgetLayout = (RelativeLayout) findViewById(R.id.entire_widget_layout);
        // Relative padding follows layout direction, so start and end swap in right-to-left
        // locales; here all four sides share one value.
        dialImage.setPaddingRelative(entireWidgetPadding, entireWidgetPadding, entireWidgetPadding, entireWidgetPadding);
        dialBeatingImage.setPaddingRelative(entireWidgetPadding, entireWidgetPadding, entireWidgetPadding, entireWidgetPadding);
        dialBeating2Image.setPaddingRelative(entireWidgetPadding, entireWidgetPadding, entireWidgetPadding, entireWidgetPadding);
        // A state of 0 means the stock dial shape is used. Any other value means the user picked
        // an image, stored as a Base64 string with the DEFAULT flag and decoded once per view so
        // that each view gets its own Bitmap.
        int pickImageState = this.prefs.getInt("pick_image_check_state", 0);
        if (pickImageState == 0) {
            dialImage.setImageResource(dialResId);
            dialBeatingImage.setImageResource(dialResId);
            dialBeating2Image.setImageResource(dialResId);
        } else {
            byte[] imageBytes = Base64.decode(this.prefs.getString("picked_image_bitmap", null).getBytes(), 0);
            dialImage.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
            dialBeatingImage.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
            dialBeating2Image.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));
        }
        ((ViewFlipper) findViewById(R.id.flipperWidgetBack_activity)).setFlipInterval(this.prefs.getInt("flipper_dial_interval", 2000000000));
        // This one stored value pads the clock layout below API 31, always pads the AnalogClock,
        // and on API 31 and later also shrinks the hour and minute hand bounds drawn further down.
        int layoutPadding = this.prefs.getInt("analog_layout_simple_padding", 0);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31) {
            this.analogClockLayout.setPaddingRelative(layoutPadding, layoutPadding, layoutPadding, layoutPadding);
        }
        AnalogClock analogClock = (AnalogClock) findViewById(R.id.activity_analog_clock_main);
        analogClock.setPaddingRelative(layoutPadding, layoutPadding, layoutPadding, layoutPadding);
        // Falls back to the device's current zone id when none is stored. The TextClocks take the
        // zone on every API level; the AnalogClock takes it only inside the API 31 branch.
        String timeZone = this.prefs.getString("first_time_zone_analog", Time.getCurrentTimezone());
        this.hourClock.setTimeZone(timeZone);
        this.weekClock.setTimeZone(timeZone);
        // AnalogClock.setTimeZone, the Icon-based hand setters and the hand tint lists exist only
        // from API 31. There the AnalogClock draws its own second hand, so the separate seconds
        // image is hidden.
        if (sdkInt >= 31) {
            analogClock.setTimeZone(timeZone);
            this.secondsImage.setVisibility(View.GONE);
            this.prefs.getString("digit1color_analog", "#BA6A35");
            String minuteHandColor = this.prefs.getString("digit2color_analog", "#D25A19");
            String dateColorString = this.prefs.getString("weekcolor_analog", "#FC5900");
            // Adding 0.5 before the int cast rounds to the nearest
            // pixel. At density 2.75, 310 dp gives 852.5 + 0.5 = 853 px, so centerX = centerY =
            // 426. All hand and date bitmaps share this square size, so their centres line up when
            // AnalogClock stacks them.
            int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, getResources().getDisplayMetrics()) + 0.5f);
            int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 310.0f, getResources().getDisplayMetrics()) + 0.5f);
            int centerX = width / 2;
            int centerY = height / 2;
            // Seconds come from Calendar while hour and minute come from Time. The two read the
            // clock separately, so a second boundary can fall between them.
            Calendar calendar = Calendar.getInstance();
            int seconds = calendar.get(Calendar.SECOND);
            this.time = new Time();
            this.time.setToNow();
            int hour = this.time.hour;
            int minute = this.time.minute;
            this.minutes = seconds / 60.0f + minute;
            this.hours = this.minutes / 60.0f + hour;
            Drawable dial = ContextCompat.getDrawable(this, R.drawable.analog_stock_dial_only);
            dial.getIntrinsicWidth();
            dial.getIntrinsicHeight();
            // The seconds hand is drawn centred and upright on a full-size transparent bitmap, and
            // AnalogClock rotates the whole bitmap. The stored slider value trims every side of
            // the hand bounds.
            Bitmap secondsBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(secondsBitmap);
            int secondsOffset = this.prefs.getInt("seconds_hand_slider", 0);
            Drawable secondsHand = ContextCompat.getDrawable(this, getResources().getIdentifier(this.prefs.getString("seconds_style", getResources().getResourceEntryName(R.drawable.stock_analog_second)), "drawable", "twelve.clock.mibrahim"));
            int intrinsicWidth = secondsHand.getIntrinsicWidth();
            int intrinsicHeight = secondsHand.getIntrinsicHeight();
            int halfWidth = intrinsicWidth / 2;
            // Worked case: a 400 × 400 hand with slider 20 and center 426 gives half size 200 − 20
            // = 180, so the bounds run from 246 to 606 on both axes. A slider larger than half the
            // hand makes the half size negative and inverts the bounds.
            int secondsHalfWidth = halfWidth - secondsOffset;
            int secondsLeft = centerX - secondsHalfWidth;
            int halfHeight = intrinsicHeight / 2;
            int secondsHalfHeight = halfHeight - secondsOffset;
            int secondsTop = centerY - secondsHalfHeight;
            int secondsRight = secondsHalfWidth + centerX;
            int secondsBottom = secondsHalfHeight + centerY;
            secondsHand.setBounds(secondsLeft, secondsTop, secondsRight, secondsBottom);
            secondsHand.draw(canvas);
            // This pattern defaults to "EE d", while the TextClocks above default to "d" for the
            // same key. SimpleDateFormat uses the default locale and throws
            // IllegalArgumentException for an invalid stored pattern.
            String format = new SimpleDateFormat(this.prefs.getString("keyButtonTextAnalog", "EE d")).format(calendar.getTime());
            this.nextAlarmText = null;
            this.dateText = null;
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            AlarmManager.AlarmClockInfo nextAlarmClock = alarmManager.getNextAlarmClock();
            String alarmSuffix;
            // getNextAlarmClock returns null when no alarm is set, and then the suffix stays
            // empty. Otherwise the suffix uses the system's preformatted next-alarm string.
            if (nextAlarmClock == null) {
                Log.v("MyAppWidget", "no alarm");
                alarmSuffix = "";
            } else {
                Log.v("MyAppWidget", "next alarm at: " + nextAlarmClock.toString());
                alarmSuffix = " | " + Settings.System.getString(getContentResolver(), "next_alarm_formatted");
            }
            this.nextAlarmText = alarmSuffix;
            // The alarm text is appended only when the next-alarm switch is on. With the switch
            // off, nextAlarmText is still set but not shown.
            this.dateText = this.prefs.getBoolean("next_alarm_switch_state_analog", false) ? format + this.nextAlarmText : format;
            // The size is stored in dp as a string and converted to whole pixels. The horizontal
            // offset is one fortieth of that, so 26 dp at density 2.75 gives 71 px and an offset
            // of 1 px.
            int dateSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Float.parseFloat(this.prefs.getString("rotating_date_size", "26")), getResources().getDisplayMetrics());
            int dateOffset = dateSize / 40;
            Paint paint = new Paint();
            Typeface dateTypeface = Typeface.createFromAsset(getAssets(), this.prefs.getString("weekTextActivity_font_analog", "sans_regular.ttf"));
            paint.setAntiAlias(true);
            paint.setTypeface(dateTypeface);
            paint.setColor(Color.parseColor(digit2Color));
            paint.setTextSize(dateSize);
            paint.setLetterSpacing(0.15f);
            paint.setTextAlign(Paint.Align.CENTER);
            // The date is drawn along a circle through the seconds hand bounds
            Path path = new Path();
            path.addOval(secondsLeft, secondsTop, secondsRight, secondsBottom, Path.Direction.CW);
            this.prefs.getInt("date_direction", 102);
            this.prefs.getInt("date_position", 90);
            int staticDateState = this.prefs.getInt("static_date_state", 0);
            ImageView dateImage = (ImageView) findViewById(R.id.new_date_activity);
            // The checks run as a chain, and each later one overrides the earlier ones. to_left
            // wins with −12 degrees per second plus 90, so 15 seconds gives −180 + 90 = −90.
            // Otherwise to_right gives −90, mirror (on by default) gives −90, and with_seconds
            // gives 90 instead of −90.
            int withSecondsRotation = this.prefs.getBoolean("with_seconds_checked_state", false) ? 90 : -90;
            int mirrorRotation = this.prefs.getBoolean("mirror_seconds_checked_state", true) ? -90 : withSecondsRotation;
            int rightRotation = this.prefs.getBoolean("to_right_checked_state", false) ? -90 : mirrorRotation;
            int rotation = this.prefs.getBoolean("to_left_checked_state", false) ? (seconds * (-12)) + 90 : rightRotation;
            // The stored state is a view id. When it equals static_date, the separate date image
            // is shown (0 is VISIBLE) and the text is left off the seconds bitmap, so the date
            // does not turn with the second hand; any other value hides the image (8 is GONE).
            dateImage.setVisibility(staticDateState == R.id.static_date ? 0 : 8);
            // The rotation affects only what is drawn afterwards, so the seconds hand already on
            // this canvas stays upright and only the date text is turned relative to it.
            canvas.rotate(rotation, centerX, centerY);
            if (staticDateState != R.id.static_date) {
                canvas.drawTextOnPath(this.dateText, path, dateOffset, dateSize, paint);
            }
            // The static date bitmap is always rendered at a fixed 90 degree turn, even when it is
            // hidden, so switching the static state only changes visibility and tint.
            Bitmap dateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas dateCanvas = new Canvas(dateBitmap);
            path.addOval(secondsLeft, secondsTop, secondsRight, secondsBottom, Path.Direction.CW);
            dateCanvas.rotate(90.0f, centerX, centerY);
            dateCanvas.drawTextOnPath(this.dateText, path, dateOffset, dateSize, paint);
            Bitmap hourBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas hourCanvas = new Canvas(hourBitmap);
            Drawable hourHand = ContextCompat.getDrawable(this, getResources().getIdentifier(this.prefs.getString("hour_style", getResources().getResourceEntryName(R.drawable.clock_analog_day_hour)), "drawable", "twelve.clock.mibrahim"));
            // The hour and minute hands are bounded by the seconds drawable's intrinsic half sizes
            // less the layout padding, not by their own sizes. With a 400 px seconds hand and
            // padding 30, each spans 426 ± 170.
            int handHalfWidth = halfWidth - layoutPadding;
            int handLeft = centerX - handHalfWidth;
            int handHalfHeight = halfHeight - layoutPadding;
            int handTop = centerY - handHalfHeight;
            int handRight = centerX + handHalfWidth;
            int handBottom = centerY + handHalfHeight;
            hourHand.setBounds(handLeft, handTop, handRight, handBottom);
            hourHand.draw(hourCanvas);
            Bitmap minuteBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas minuteCanvas = new Canvas(minuteBitmap);
            Drawable minuteHand = ContextCompat.getDrawable(this, getResources().getIdentifier(this.prefs.getString("minute_style", getResources().getResourceEntryName(R.drawable.clock_analog_simple_minute)), "drawable", "twelve.clock.mibrahim"));
            minuteHand.setBounds(handLeft, handTop, handRight, handBottom);
            minuteHand.draw(minuteCanvas);
            // AnalogClock receives the pre-sized bitmaps as Icons and rotates each around the
            // center of its bounds, which is why every bitmap shares the same square size and
            // center.
            analogClock.setHourHand(Icon.createWithBitmap(hourBitmap));
            analogClock.setMinuteHand(Icon.createWithBitmap(minuteBitmap));
            analogClock.setSecondHand(Icon.createWithBitmap(secondsBitmap));
            dateImage.setImageBitmap(dateBitmap);
            int backgroundColor;
            int backgroundColor2;
            int backgroundColor3;
            // The three checks run in order, and a later match overrides an earlier one. Light
            // selects the white_only colors, dark selects dark_only, and system or any other
            // stored value keeps the widget_back colors. The three values match native coloring
            // choices one, two and three.
            if (this.prefs.getInt("background_theme_chosen_switch", R.id.background_system_theme_switch) == R.id.background_light_theme_switch) {
                backgroundColor = R.color.white_only_widget_back;
                backgroundColor2 = R.color.white_only_widget_back_2;
                backgroundColor3 = R.color.white_only_widget_back_3;
            } else {
                backgroundColor = R.color.widget_back;
                backgroundColor2 = R.color.widget_back_2;
                backgroundColor3 = R.color.widget_back_3;
            }
            if (this.prefs.getInt("background_theme_chosen_switch", R.id.background_system_theme_switch) == R.id.background_dark_theme_switch) {
                backgroundColor = R.color.dark_only_widget_back;
                backgroundColor2 = R.color.dark_only_widget_back_2;
                backgroundColor3 = R.color.dark_only_widget_back_3;
            }
            if (this.prefs.getInt("background_theme_chosen_switch", R.id.background_system_theme_switch) == R.id.background_system_theme_switch) {
                backgroundColor = R.color.widget_back;
                backgroundColor2 = R.color.widget_back_2;
                backgroundColor3 = R.color.widget_back_3;
            }
            int digitalColor;
            int digitalColor2;
            int digitalColor3;
            int dateColor;
            int dateColor2;
            int dateColor3;
            int hourColor;
            int hourColor2;
            int hourColor3;
            int minuteColor = minute;
            int minuteColor2;
            int minuteColor3;
            int secondColor;
            int secondColor2;
            int secondColor3;
            // Same override order for text and hand colors. Light picks the white_only family,
            // dark the dark_only family, and system the default family. A value matching none
            // keeps the else branch's defaults, whose hour colors all use R.color.hour.
            if (this.prefs.getInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch) == R.id.texts_light_theme_switch) {
                dateColor2 = R.color.white_only_2;
                minuteColor = R.color.white_only;
                minuteColor3 = R.color.white_only_3;
                dateColor3 = R.color.white_only_3;
                secondColor3 = R.color.white_only_3;
                hourColor3 = R.color.white_only_3;
                digitalColor3 = R.color.white_only_3;
                minuteColor2 = R.color.white_only_2;
                digitalColor2 = R.color.white_only_2;
                secondColor2 = R.color.white_only_2;
                hourColor2 = R.color.white_only_2;
                dateColor = R.color.white_only;
                secondColor = R.color.white_only;
                digitalColor = R.color.white_only;
                hourColor = R.color.white_only;
            } else {
                minuteColor2 = R.color.minute_2;
                minuteColor3 = R.color.minute_3;
                dateColor3 = R.color.date_3;
                secondColor = R.color.second;
                secondColor2 = R.color.second_2;
                secondColor3 = R.color.second_3;
                hourColor2 = R.color.hour;
                hourColor = R.color.hour;
                hourColor3 = R.color.hour;
                digitalColor3 = R.color.digital1_3;
                digitalColor2 = R.color.digital1_2;
                dateColor2 = R.color.date_2;
                dateColor = R.color.date;
                digitalColor = R.color.digital1;
            }
            if (this.prefs.getInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch) == R.id.texts_dark_theme_switch) {
                digitalColor3 = R.color.dark_only_3;
                dateColor2 = R.color.dark_only_2;
                minuteColor = R.color.dark_only;
                minuteColor3 = R.color.dark_only_3;
                dateColor3 = R.color.dark_only_3;
                secondColor3 = R.color.dark_only_3;
                hourColor3 = R.color.dark_only_3;
                minuteColor2 = R.color.dark_only_2;
                digitalColor2 = R.color.dark_only_2;
                secondColor2 = R.color.dark_only_2;
                hourColor2 = R.color.dark_only_2;
                dateColor = R.color.dark_only;
                secondColor = R.color.dark_only;
                digitalColor = R.color.dark_only;
                hourColor = R.color.dark_only;
            }
            if (this.prefs.getInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch) == R.id.texts_system_theme_switch) {
                digitalColor2 = R.color.digital1_2;
                minuteColor = R.color.minute;
                minuteColor2 = R.color.minute_2;
                dateColor = R.color.date;
                dateColor2 = R.color.date_2;
                secondColor = R.color.second;
                secondColor2 = R.color.second_2;
                secondColor3 = R.color.second_3;
                hourColor = R.color.hour;
                hourColor3 = R.color.hour_3;
                minuteColor3 = R.color.minute_3;
                dateColor3 = R.color.date_3;
                hourColor2 = R.color.hour_2;
                digitalColor = R.color.digital1;
                digitalColor3 = R.color.digital1_3;
            }
            // The stored state is the id of the chosen native-coloring switch, and each of the
            // three ids selects the matching color of every triplet. Any other value, including
            // the default 0, falls through to the hex colors stored by the color sheets.
            int nativeColoringState = this.prefs.getInt("native_coloring_switch_state", 0);
            int backgroundTint;
            int dateTint;
            if (nativeColoringState == R.id.native_coloring_switch) {
                // With a picked image, the dials get a transparent SRC_ATOP filter, which leaves
                // the image's own colors unchanged instead of tinting it with the theme
                // background.
                if (pickImageState == 0) {
                    dialImage.setColorFilter(ContextCompat.getColor(this, backgroundColor));
                    dialBeatingImage.setColorFilter(ContextCompat.getColor(this, backgroundColor));
                    backgroundTint = ContextCompat.getColor(this, backgroundColor);
                } else {
                    dialImage.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
                    dialBeatingImage.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
                    backgroundTint = ContextCompat.getColor(this, android.R.color.transparent);
                }
                dialBeating2Image.setColorFilter(backgroundTint);
                this.numbersImage.setColorFilter(ContextCompat.getColor(this, digitalColor));
                this.numbersBeatingImage.setColorFilter(ContextCompat.getColor(this, digitalColor));
                this.numbersBeating2Image.setColorFilter(ContextCompat.getColor(this, digitalColor));
                this.hourClock.setTextColor(ContextCompat.getColor(this, digitalColor));
                this.weekClock.setTextColor(ContextCompat.getColor(this, dateColor));
                analogClock.setHourHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, hourColor)));
                analogClock.setMinuteHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, minuteColor)));
                analogClock.setSecondHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, secondColor)));
                dateTint = ContextCompat.getColor(this, dateColor);
            } else if (nativeColoringState == R.id.native_coloring_switch2) {
                if (pickImageState == 0) {
                    dialImage.setColorFilter(ContextCompat.getColor(this, backgroundColor2));
                    dialBeatingImage.setColorFilter(ContextCompat.getColor(this, backgroundColor2));
                    backgroundTint = ContextCompat.getColor(this, backgroundColor2);
                } else {
                    dialImage.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
                    dialBeatingImage.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
                    backgroundTint = ContextCompat.getColor(this, android.R.color.transparent);
                }
                dialBeating2Image.setColorFilter(backgroundTint);
                this.numbersImage.setColorFilter(ContextCompat.getColor(this, digitalColor2));
                this.numbersBeatingImage.setColorFilter(ContextCompat.getColor(this, digitalColor2));
                this.numbersBeating2Image.setColorFilter(ContextCompat.getColor(this, digitalColor2));
                this.hourClock.setTextColor(ContextCompat.getColor(this, digitalColor2));
                this.weekClock.setTextColor(ContextCompat.getColor(this, dateColor2));
                analogClock.setHourHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, hourColor2)));
                analogClock.setMinuteHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, minuteColor2)));
                analogClock.setSecondHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, secondColor2)));
                dateTint = ContextCompat.getColor(this, dateColor2);
            } else if (nativeColoringState == R.id.native_coloring_switch3) {
                if (pickImageState == 0) {
                    dialImage.setColorFilter(ContextCompat.getColor(this, backgroundColor3));
                    dialBeatingImage.setColorFilter(ContextCompat.getColor(this, backgroundColor3));
                    backgroundTint = ContextCompat.getColor(this, backgroundColor3);
                } else {
                    dialImage.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
                    dialBeatingImage.setColorFilter(ContextCompat.getColor(this, android.R.color.transparent));
                    backgroundTint = ContextCompat.getColor(this, android.R.color.transparent);
                }
                dialBeating2Image.setColorFilter(backgroundTint);
                this.numbersImage.setColorFilter(ContextCompat.getColor(this, digitalColor3));
                this.numbersBeatingImage.setColorFilter(ContextCompat.getColor(this, digitalColor3));
                this.numbersBeating2Image.setColorFilter(ContextCompat.getColor(this, digitalColor3));
                this.hourClock.setTextColor(ContextCompat.getColor(this, digitalColor3));
                this.weekClock.setTextColor(ContextCompat.getColor(this, dateColor3));
                analogClock.setHourHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, hourColor3)));
                analogClock.setMinuteHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, minuteColor3)));
                analogClock.setSecondHandTintList(ColorStateList.valueOf(ContextCompat.getColor(this, secondColor3)));
                dateTint = ContextCompat.getColor(this, dateColor3);
            } else {
                // Custom colors are parsed from the stored hex strings. The minute hand uses
                // digit2color_analog read with a different default than earlier in this method,
                // and the date tint uses weekcolor_analog.
                String backgroundString = this.prefs.getString("widgetBackground_analog", "#00000000");
                dialImage.setColorFilter(Color.parseColor(backgroundString));
                dialBeatingImage.setColorFilter(Color.parseColor(backgroundString));
                dialBeating2Image.setColorFilter(Color.parseColor(backgroundString));
                this.numbersImage.setColorFilter(Color.parseColor(digit1Color));
                this.numbersBeatingImage.setColorFilter(Color.parseColor(digit1Color));
                this.numbersBeating2Image.setColorFilter(Color.parseColor(digit1Color));
                analogClock.setHourHandTintList(ColorStateList.valueOf(Color.parseColor(this.prefs.getString("hour_hand_color", "#BA6A35"))));
                analogClock.setMinuteHandTintList(ColorStateList.valueOf(Color.parseColor(minuteHandColor)));
                analogClock.setSecondHandTintList(ColorStateList.valueOf(Color.parseColor(this.prefs.getString("second_hand_color", "#FC5900"))));
                dateTint = Color.parseColor(dateColorString);
            }
            // Every coloring branch assigns dateTint, so the date image is tinted whichever branch
            // ran.
            dateImage.setColorFilter(dateTint);
        }
        ImageView secondsView = (ImageView) findViewById(R.id.imgsecond);
        this.prefs.getString("weekcolor_analog", "#FC5900");
        this.prefs.getInt("seconds_hand_slider", 0);
        // Below API 31, an enabled switch starts WidgetUpdateTask with code 3 on a new thread and
        // shows the seconds image. On API 31 and later that image stays hidden because AnalogClock
        // draws the second hand, and a disabled switch hides it on every version.
        if (this.prefs.getBoolean("seconds_switch_state", false)) {
            if (sdkInt < 31) {
                WidgetUpdateTask secondsTask = new WidgetUpdateTask(this, 3);
                new Thread(secondsTask).start();
                secondsView.setVisibility(View.VISIBLE);
            }
        } else {
            secondsView.setVisibility(View.GONE);
        }
        ((AdView) findViewById(R.id.adView3)).setVisibility(View.VISIBLE);
        WidgetUtils.saveIntPrefNow(this.prefs, "unlock_buttons_visibility", View.VISIBLE);
        WidgetUtils.saveIntPrefNow(this.prefs, "unlocked_icons_visibility", View.GONE);
        this.prefs.edit().putBoolean("background_color_slider_show_state", false).apply();
        WidgetUtils.saveIntPrefNow(this.prefs, "background_color_slider_background_drawable", R.drawable.picker_show);
        this.prefs.edit().putBoolean("colors_radio_radiobuttons_clickable_state", false).apply();
        this.prefs.edit().putBoolean("color_seekbars_show_state", false).apply();
        WidgetUtils.saveIntPrefNow(this.prefs, "color_seekbars_background_drawable", R.drawable.picker_show);
        this.prefs.edit().putBoolean("analogshape_clickable_state", false).apply();
        this.prefs.edit().putString("analogShape_toast_text", getString(R.string.premium_only)).apply();
        this.prefs.edit().putBoolean("animated_designs_clickable_state", false).apply();
        // Called again in onResume, so the palette is regenerated when the user returns after
        // changing the wallpaper or granting storage access.
        loadWallpaperBitmap();
        // The preview layout is resolved by the name stored in analog_preview, with the empty
        // layout as default. A ViewStub can be inflated only once, so this must stay in onCreate
        // rather than onResume.
        ViewStub viewStub = (ViewStub) findViewById(R.id.layout_stub);
        viewStub.setLayoutResource(getResources().getIdentifier(this.prefs.getString("analog_preview", getResources().getResourceEntryName(R.layout.empty)), "layout", "twelve.clock.mibrahim"));
        viewStub.setInflatedId(R.id.message_layout);
        viewStub.inflate();
        // Applied after inflation, so the stored visibility of the main clock shape takes effect
        // together with the inflated preview.
        this.analogClockLayout.setVisibility(this.prefs.getInt("main_widget_shape_visibility_analog", View.VISIBLE));
        startPostponedEnterTransition();
        updateButtonsState();
        // TIME_TICK is delivered only to receivers registered at runtime, which is why this filter
        // is built in code rather than declared in the manifest.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.intent.action.WALLPAPER_CHANGED");
        intentFilter.addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED");
        alarmChangeReceiver = new AlarmChangeReciever();
        registerReceiver(alarmChangeReceiver, intentFilter);
    }

    @Override
    public final void onDestroy() {
        // Unregisters the receiver registered unconditionally in onCreate, before super.onDestroy
        // runs.
        unregisterReceiver(alarmChangeReceiver);
        super.onDestroy();
        PiracyChecker piracyChecker = new PiracyChecker(this);
        piracyChecker.destroy();
    }

    /**
     * An explicit APPWIDGET_UPDATE broadcast carries every placed StockAnalog id, so the provider
     * redraws each instance with the current prefs. After that, a known widget id returns
     * RESULT_OK (−1) and finishes; otherwise existing widgets get WidgetUpdateTask code 0, and
     * with none placed, API 26 and later ask the launcher to pin one. Below API 26, nothing
     * further happens.
     */
    public void updateWidgetConfiguration(View view) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // The widget layout is chosen by the name stored in widget_layout_analog, with
        // stock_analog as the default, and is only used as the pin preview.
        int identifier = getResources().getIdentifier(this.prefs.getString("widget_layout_analog", getResources().getResourceEntryName(R.layout.stock_analog)), "layout", "twelve.clock.mibrahim");
        RemoteViews remoteViews = new RemoteViews(getPackageName(), identifier);
        String.valueOf(registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).getIntExtra("level", -1));
        Settings.System.getString(getApplicationContext().getContentResolver(), "next_alarm_formatted");
        String hourPattern = !DateFormat.is24HourFormat(this) ? "hh" : "HH";
        Calendar calendar = Calendar.getInstance();
        new SimpleDateFormat(hourPattern).format(calendar.getTime());
        new SimpleDateFormat("mm").format(calendar.getTime());
        new SimpleDateFormat(this.prefs.getString("keyButtonTextAnalog", "EE d")).format(calendar.getTime());
        Intent intent = new Intent(this, StockAnalog.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(getPackageName(), StockAnalog.class.getName())));
        sendBroadcast(intent);
        if (this.appWidgetId != 0) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("appWidgetId", this.appWidgetId);
            // Returning RESULT_OK with the id tells the widget host that configuration finished,
            // so the widget that launched this activity is kept.
            setResult(-1, resultIntent);
            finish();
        } else if (appWidgetManager.getAppWidgetIds(new ComponentName(this, StockAnalog.class)).length != 0) {
            // A no-argument Handler posts to the current thread's looper, here the main thread, so
            // the task runs after this click has been handled.
            new Handler().postDelayed(new WidgetUpdateTask(this, 0), 0L);
        } else if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager systemService = getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(this, StockAnalog.class);
            Bundle previewBundle = WidgetUtils.bundleRemoteViews("appWidgetPreview", remoteViews);
            // requestPinAppWidget is only attempted where the launcher supports it. Where it does
            // not, the call is skipped and nothing tells the user.
            if (systemService.isRequestPinAppWidgetSupported()) {
                // PendingIntent.FLAG_IMMUTABLE: API 31 and later reject a
                // PendingIntent that states neither mutable nor immutable.
                systemService.requestPinAppWidget(componentName, previewBundle, PendingIntent.getBroadcast(this, 0, new Intent(this, StockAnalog.class), PendingIntent.FLAG_IMMUTABLE));
            }
        }
    }

    /**
     * Pushes the plain stored layout to the current id and to all StockAnalog instances, then asks
     * the launcher to pin a new one. If no widget exists yet, it shows a snackbar offering manual
     * instructions.
     */
    public void addWidgetToHome(View view) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        Intent intent = new Intent("android.intent.action.SHOW_ALARMS");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        int identifier = getResources().getIdentifier(this.prefs.getString("widget_layout_analog", getResources().getResourceEntryName(R.layout.stock_analog)), "layout", "twelve.clock.mibrahim");
        RemoteViews remoteViews = new RemoteViews(getPackageName(), identifier);
        appWidgetManager.updateAppWidget(this.appWidgetId, remoteViews);
        appWidgetManager.updateAppWidget(new ComponentName(getPackageName(), StockAnalog.class.getName()), remoteViews);
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager systemService = getSystemService(AppWidgetManager.class);
            ComponentName componentName = new ComponentName(this, StockAnalog.class);
            Bundle previewBundle = WidgetUtils.bundleRemoteViews("appWidgetPreview", remoteViews);
            if (systemService.isRequestPinAppWidgetSupported()) {
                systemService.requestPinAppWidget(componentName, previewBundle, PendingIntent.getBroadcast(this, 0, new Intent(this, StockAnalog.class), PendingIntent.FLAG_IMMUTABLE));
            }
        }
        // The count is read right after the pin request, while the launcher's confirmation is
        // still open, so a user with no widget yet sees the snackbar.
        boolean hasWidgets = appWidgetManager.getAppWidgetIds(new ComponentName(this, StockAnalog.class)).length != 0;
        if (!hasWidgets) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            // Length −2 is Snackbar.LENGTH_INDEFINITE, so it stays until one of its buttons or a
            // listener dismisses it.
            Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "", -2);
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            int navigationBarId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
            // The navigation bar height is read by its framework dimension name and is 0 when the
            // name is absent. The bottom margin becomes 60 minus that height, so a 126 px bar
            // gives −66.
            int navigationBarHeight = navigationBarId > 0 ? getResources().getDimensionPixelSize(navigationBarId) : 0;
            ViewGroup.MarginLayoutParams marginParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
            marginParams.setMargins(0, 0, 0, (0 - navigationBarHeight) + 60);
            snackbarLayout.setLayoutParams(marginParams);
            snackbarLayout.setPadding(0, 0, 0, 0);
            snackbarLayout.setLayoutParams(marginParams);
            // Inflated without a parent, so the MATCH_PARENT params (−1, −1) passed to addView are
            // what size the custom content inside the snackbar.
            View inflate = getLayoutInflater().inflate(R.layout.my_snackbar, (ViewGroup) null);
            TextView textView = (TextView) inflate.findViewById(R.id.message_text_view);
            textView.setText(R.string.some_devices);
            MaterialButton addManuallyButton = (MaterialButton) inflate.findViewById(R.id.first_text_view);
            addManuallyButton.setText(R.string.add_manually);
            // Both buttons get this activity and the snackbar, with codes 1 and 2 telling their
            // actions apart.
            addManuallyButton.setOnClickListener(new SnackbarActionListener2(this, snackbar, 1));
            MaterialButton addedButton = (MaterialButton) inflate.findViewById(R.id.second_text_view);
            addedButton.setText(R.string.added);
            addedButton.setOnClickListener(new SnackbarActionListener2(this, snackbar, 2));
            snackbarLayout.addView(inflate, layoutParams);
            snackbar.show();
        }
    }

    /**
     * An indefinite snackbar with an "Ok" action using code 0. The text view is allowed ten lines
     * so the longer explanation is not cut off.
     */
    public void onApplicableInfoIconClick(View view) {
        Snackbar snackbar = Snackbar.make(getWindow().getDecorView(), R.string.app_launch_info, -2);
        snackbar.setAction("Ok", new SnackbarActionListener2(this, snackbar, 0));
        TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setMaxLines(10);
        snackbar.show();
    }

    /**
     * Opens SettingsActivityList within this app.
     */
    public void onAppLaunchClick(View view) {
        startActivity(new Intent(this, SettingsActivityList.class));
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
            applyWallpaperPreview();
            ((MaterialCardView) findViewById(R.id.wallpaper_preview_switch_layout)).setVisibility(View.GONE);
            this.wallpaperPreviewSwitch.setChecked(true);
            this.prefs.edit().putBoolean("wallpaperPreviewSwitch_state", true).apply();
        } else if (requestCode == 1 && permissions[0].equals("android.permission.WRITE_EXTERNAL_STORAGE") && grantResults[0] == 0) {
            Toast.makeText(this, "Write external storage granted", 1).show();
            applyWallpaperPreview();
        }
    }

    /**
     * The first call runs for every view wired to this handler. Views with the switch or
     * switch-card id run it a second time.
     */
    public void onPreviewSwitchClick(View view) {
        updateWallpaperPreviewSwitch();
        if (view.getId() == R.id.wallpaper_preview_switch_layout || view.getId() == R.id.wallpaper_preview_switch) {
            updateWallpaperPreviewSwitch();
        }
    }

    public void onDateStyleClick(View view) {
        // Each sheet handler shows a fresh fragment instance, and all of them use the package name
        // as the fragment tag.
        new DateStyleSheetFragment().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    public void onClockSizeClick(View view) {
        new ClockSizeSheetFragment().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    /**
     * Opens the same sheet as onClockSizeClick.
     */
    public void onSizeSlidersClick(View view) {
        new ClockSizeSheetFragment().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    public void onColorSlidersClick(View view) {
        new ColorSlidersSheet().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    /**
     * Opens the same sheet as onColorSlidersClick.
     */
    public void onClockColorClick(View view) {
        new ColorSlidersSheet().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    public void onDynamicColorAnalogClick(View view) {
        new AutoWallpaperFragment().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    public void onWidgetBackgroundClick(View view) {
        new BackgroundColorSheet().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    public void onAnimationsAnalogClick(View view) {
        new AnalogClockSettingsFragment().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    public void onWidgetDesignClick(View view) {
        new DesignSheetFragment().show(getSupportFragmentManager(), "twelve.clock.mibrahim");
    }

    /**
     * Restores the switch from prefs and re-runs the permission path when it was on. If access was
     * revoked meanwhile, that path asks again and stores false. The palette, the buttons and the
     * applied app label are also refreshed on every return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.wallpaperPreviewSwitch = (Switch) findViewById(R.id.wallpaper_preview_switch);
        this.wallpaperPreviewSwitch.setChecked(this.prefs.getBoolean("wallpaperPreviewSwitch_state", false));
        if (this.wallpaperPreviewSwitch.isChecked()) {
            ((MaterialCardView) findViewById(R.id.wallpaper_preview_switch_layout)).setVisibility(View.GONE);
            updateWallpaperPreviewSwitch();
        }
        loadWallpaperBitmap();
        updateButtonsState();
        TextView textView = (TextView) findViewById(R.id.applid_launch_app_name);
        // Falls back to the applied_app string when no activity name has been stored.
        String string = this.prefs.getString("activity_name", null);
        if (string == null) {
            string = getString(R.string.applied_app);
        }
        textView.setText(string);
    }

    /**
     * Requires read access and does nothing without it. A live wallpaper supplies its thumbnail
     * and a static one its drawable. Only a BitmapDrawable yields a bitmap for the palette, so
     * other drawable types and a null thumbnail are skipped.
     */
    public final void loadWallpaperBitmap() {
        String str = "android.permission.READ_EXTERNAL_STORAGE";
        WallpaperManager.getInstance(this);
        if (ContextCompat.checkSelfPermission(this, str) == 0) {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            // The palette work receives the same bitmap that is passed to the builder, when the
            // wallpaper gives a BitmapDrawable.
            Drawable wallpaper = WallpaperManager.getInstance(this).getWallpaperInfo() != null ? WallpaperManager.getInstance(this).getWallpaperInfo().loadThumbnail(packageManager) : WallpaperManager.getInstance(this).getDrawable();
            if (wallpaper instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) wallpaper).getBitmap();
                // Palette.generate with a listener runs asynchronously. The listener gets this
                // activity, code 4 and the source bitmap once the swatches are ready.
                Palette.from(bitmap).generate(new ConfigurePaletteListener(this, 4, bitmap));
            }
        }
    }

    /**
     * A MAIN intent with the HOME category brings the launcher to the front. NEW_TASK lets it
     * start outside this activity's task.
     */
    public void GoToHomeScreen(View view) {
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Stores true only when read access is already held, and then applies the preview and hides
     * the switch card. Otherwise it requests access with request code 3, unchecks the switch and
     * stores false, leaving onRequestPermissionsResult to finish the switch later.
     */
    public final void updateWallpaperPreviewSwitch() {
        boolean z;
        if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0) {
            applyWallpaperPreview();
            ((MaterialCardView) findViewById(R.id.wallpaper_preview_switch_layout)).setVisibility(View.GONE);
            z = true;
            this.wallpaperPreviewSwitch.setChecked(true);
            applyWallpaperPreview();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 3);
            MaterialCardView previewSwitchLayout = (MaterialCardView) findViewById(R.id.wallpaper_preview_switch_layout);
            z = false;
            this.wallpaperPreviewSwitch.setChecked(false);
        }
        this.prefs.edit().putBoolean("wallpaperPreviewSwitch_state", z).apply();
    }

    /**
     * Without placed widgets the main button offers adding and the add button is hidden. With
     * widgets and launch extras, the id is taken from the extras, the label becomes add-and-update
     * and RESULT_CANCELED (0) is set in advance, so backing out tells the host that configuration
     * was not completed.
     */
    public final void updateButtonsState() {
        MaterialButton button = (MaterialButton) findViewById(R.id.updateWidget);
        MaterialButton addButton = (MaterialButton) findViewById(R.id.addWidget);
        boolean z = AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, StockAnalog.class)).length != 0;
        if (z) {
            button.setText(R.string.update);
            button.setIconResource(R.drawable.ic_baseline_refresh_24);
        } else {
            button.setText(R.string.add_widget);
            button.setIconResource(R.drawable.ic_baseline_add_to_home_screen_24);
            addButton.setVisibility(View.GONE);
        }
        Bundle extras = getIntent().getExtras();
        // The non-short-circuit & still evaluates both sides, which is harmless because neither
        // side has side effects or can throw.
        if (z & (extras != null)) {
            this.appWidgetId = extras.getInt("appWidgetId", 0);
            ((MaterialButton) findViewById(R.id.updateWidget)).setText(R.string.add_and_update);
            addButton.setVisibility(View.GONE);
            Intent intent = new Intent();
            intent.putExtra("appWidgetId", this.appWidgetId);
            setResult(0, intent);
        }
        // Runs last and overrides the branches above. With id 0, whether or not widgets exist, the
        // add button is shown and the main label reads update, so the add-widget text persists
        // only while a nonzero id is held.
        if (this.appWidgetId == 0) {
            addButton.setVisibility(View.VISIBLE);
            button.setText(R.string.update);
        }
    }

    /**
     * Writes the opposite of the locked values that onCreate stores on every launch and hides the
     * banner container. Sheets that read these keys see the unlocked state the next time they read
     * them.
     */
    public final void unlockCustomization() {
        ((AdView) findViewById(R.id.adView3)).setVisibility(View.GONE);
        WidgetUtils.saveIntPrefNow(this.prefs, "unlock_buttons_visibility", View.GONE);
        WidgetUtils.saveIntPrefNow(this.prefs, "unlocked_icons_visibility", View.VISIBLE);
        this.prefs.edit().putBoolean("background_color_slider_show_state", true).apply();
        WidgetUtils.saveIntPrefNow(this.prefs, "background_color_slider_background_drawable", R.drawable.transparent);
        this.prefs.edit().putBoolean("colors_radio_radiobuttons_clickable_state", true).apply();
        this.prefs.edit().putBoolean("color_seekbars_show_state", true).apply();
        WidgetUtils.saveIntPrefNow(this.prefs, "color_seekbars_background_drawable", R.drawable.transparent);
        this.prefs.edit().putBoolean("analogshape_clickable_state", true).apply();
        this.prefs.edit().putString("analogShape_toast_text", "done").apply();
        this.prefs.edit().putBoolean("animated_designs_clickable_state", true).apply();
    }

    public void onActivityClockPreviewClick(View view) {
        applyWallpaperPreview();
    }

    /**
     * Shows the current wallpaper, or a live wallpaper's thumbnail, behind the clock preview. Any
     * drawable type is accepted here, and without read access the image is left unchanged.
     */
    public final void applyWallpaperPreview() {
        ImageView imageView = (ImageView) findViewById(R.id.wall_preview);
        WallpaperManager.getInstance(this);
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            imageView.setImageDrawable(WallpaperManager.getInstance(this).getWallpaperInfo() != null ? WallpaperManager.getInstance(this).getWallpaperInfo().loadThumbnail(packageManager) : WallpaperManager.getInstance(this).getDrawable());
        }
    }
}
