/*
 * Launches the main screen with a launcher intent, drives it through its own views' click
 * handlers, and checks the results in Robolectric's shadow state: prefs, pinned widget ids,
 * started intents, dialogs, toasts and component enabled states. Each test builds on launch(),
 * which drains the main looper after setup, and on the click helpers, which drain it after every
 * click. Assertions on the previews, sheets and started activities therefore see work the screen
 * posts rather than runs inline. The billing ownership flag is static, so the @After hook clears
 * it once each test ends.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.AnalogClock;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomappbar.BottomAppBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.clock.settings.BottomDialogFragment;
import app.clock.settings.NewAppAlertDialog;
import games.moisoni.google_iab.BillingConnector;

/** The main screen Thebase, started as the launcher starts it, driven by the views' own click handlers. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(app);
    /**
     * Twenty-one premium widget providers: before purchase each must be component-disabled, and
     * after purchase each must be back in the default enabled state.
     */
    private static final Class<?>[] PREMIUM = {LightYellowOriginal.class, LightGreenOriginal.class, LightPinkOriginal.class,
            LightBrownOriginal.class, LightBlueOriginal.class, LightPurpleOriginal.class, GradiantBrownOriginal.class,
            GradiantPinkOriginal.class, GradiantPurpleOriginal.class, NumberAnalogYellowGradiant.class,
            NumberAnalogPinkGradiant.class, NumberAnalogPurpleGradiant.class, HorizontalDigitalClockPink.class,
            HorizontalDigitalClockGreen.class, HorizontalDigitalClockBlue.class, HorizontalDigitalClockYellow.class,
            AnimatedHorizontalDigitalBlue.class, AnimatedHorizontalDigitalGreen.class, AnimatedHorizontalDigitalYellow.class,
            AnimatedHorizontalDigitalPink.class, AnimatedHorizontalDigitalPurple.class};

    /**
     * setOwnedForTest is a static call, so ownership granted in one test would leak into the next
     * test's launch unless it is reset here.
     */
    @After
    public void unpaid() {
        BillingConnector.setOwnedForTest("labs_adfree", false);
    }

    /**
     * setup() runs create, start and resume with the launcher intent the home screen would send.
     * idle() then runs work the screen posted, such as the first-run dialog, before any test reads
     * it.
     */
    private Thebase launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, Thebase.class.getName());
        Thebase activity = Robolectric.buildActivity(Thebase.class, launcher).setup().get();
        idle();
        return activity;
    }

    /**
     * Counts only AlarmChangeReciever instances whose filter holds ACTION_TIME_TICK. Other
     * receivers the screen or its libraries register are ignored, so the count tracks the
     * clock-tick receiver alone.
     */
    private int timeTickReceivers() {
        int registered = 0;
        for (ShadowApplication.Wrapper w : shadowOf(app).getRegisteredReceivers()) {
            registered += w.getBroadcastReceiver() instanceof AlarmChangeReciever && w.getIntentFilter().hasAction(Intent.ACTION_TIME_TICK) ? 1 : 0;
        }
        return registered;
    }

    /**
     * Runs every message queued on the paused main looper, so posted UI work finishes before the
     * next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with exactly this text (the layout binds its android:onClick). */
    private static void click(View root, String text) {
        // findViewsWithText matches text contained anywhere in a view, ignoring case. "Number
        // analog" would therefore also find "Dark number analog", and the equality check below
        // keeps only the exact label. Only the first exact match is clicked, and a missing label
        // fails the test.
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (((TextView) v).getText().toString().equals(text)) {
                v.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no view " + text);
    }

    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Counts the widget ids bound to the provider. With pin requests supported, one accepted
     * request shows up as one more id.
     */
    private int pinned(Class<?> provider) {
        return widgets.getAppWidgetIds(new ComponentName(app, provider)).length;
    }

    /**
     * Returns one started intent and removes it from the shadow's queue. Each check after a click
     * therefore reads the intent that click started.
     */
    private Intent next(Thebase activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks every ImageButton child of the bar, such as its navigation icon, then drains the
     * looper and looks for the bottom sheet among the attached fragments.
     */
    private BottomDialogFragment openBottomSheet(Thebase activity) {
        BottomAppBar bar = activity.findViewById(R.id.bottomAppBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) click(bar.getChildAt(i));
        }
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomDialogFragment) return (BottomDialogFragment) f;
        }
        throw new AssertionError("bottom sheet not shown");
    }

    /**
     * The background is checked as a SRC_ATOP filter of the parsed colour, its alpha as image
     * alpha, and its shape by the drawable resource it was inflated from. The three analog hands
     * are checked by the default colour of their tint lists.
     */
    private static void assertPreview(Thebase a, int digit1, int digit2, String background, int alpha, int shape,
                                      String hour, String minute, String second) {
        assertEquals(digit1, ((TextView) a.findViewById(R.id.digital_main)).getCurrentTextColor());
        assertEquals(digit2, ((TextView) a.findViewById(R.id.digital2_main)).getCurrentTextColor());
        ImageView back = a.findViewById(R.id.back);
        assertEquals(new PorterDuffColorFilter(Color.parseColor(background), PorterDuff.Mode.SRC_ATOP), back.getColorFilter());
        assertEquals(alpha, back.getImageAlpha());
        assertEquals(shape, shadowOf(back.getDrawable()).getCreatedFromResId());
        AnalogClock analog = a.findViewById(R.id.activity_analog_clock_main);
        assertEquals(Color.parseColor(hour), analog.getHourHandTintList().getDefaultColor());
        assertEquals(Color.parseColor(minute), analog.getMinuteHandTintList().getDefaultColor());
        assertEquals(Color.parseColor(second), analog.getSecondHandTintList().getDefaultColor());
    }

    /** Previews follow prefs (defaults on a first run), ad area shown, first run shows NewAppAlertDialog, receiver registered. */
    @Test
    public void startShowsPreviewsFromPrefs() {
        Thebase first = launch();
        // First-run defaults: white digits, translucent black background at alpha 80, the
        // widget_backk shape, and a fully transparent second hand.
        assertPreview(first, Color.WHITE, Color.WHITE, "#50000000", 80, R.drawable.widget_backk, "#BA6A35", "#C6591C", "#00000000");
        assertEquals(120, first.findViewById(R.id.back).getPaddingStart());
        assertEquals(View.VISIBLE, first.findViewById(R.id.adView).getVisibility());
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("twelve.clock.example") instanceof NewAppAlertDialog);
        assertEquals(1, timeTickReceivers());
        // a main screen that is closed lets its receiver go
        Robolectric.buildActivity(Thebase.class).setup().destroy();
        assertEquals(1, timeTickReceivers());

        // minute_hand_color is left unset, so the expected minute tint is the one paired with the
        // stock_analog_blue layout. A backgroundTransparency of 200f is expected as image alpha
        // 200.
        prefs.edit().putBoolean("new_app_checked", true).putString("digit1color", "#ff0000").putString("digit2color", "#00ff00")
                .putString("widgetBackground", "#400000ff").putFloat("backgroundTransparency", 200)
                .putString("widget_backgroundShape", "organic").putString("widget_layout_analog", "stock_analog_blue")
                .putString("hour_hand_color", "#112233").putString("second_hand_color", "#445566")
                .putBoolean("seconds_switch_state", true).commit();
        Thebase again = launch();
        assertPreview(again, Color.RED, Color.GREEN, "#400000ff", 200, R.drawable.organic, "#112233", "#42a5f5", "#445566");
        assertEquals(40, again.findViewById(R.id.digital_main).getPaddingStart());
        // With new_app_checked stored, the first-run dialog is not added again.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("twelve.clock.example"));
    }

    /** The first-run dialog's "check now" stores new_app_checked and opens the store listing. */
    @Test
    public void newAppDialogCheckNowStoresFlag() {
        Thebase activity = launch();
        NewAppAlertDialog dialog = (NewAppAlertDialog) activity.getSupportFragmentManager().findFragmentByTag("twelve.clock.example");
        // check_now is clicked inside the dialog's own view. It must both store the flag and start
        // a view intent for the store listing.
        click(dialog.requireView().findViewById(R.id.check_now));
        assertTrue(prefs.getBoolean("new_app_checked", false));
        assertEquals("market://details?id=animatable.widgets.example", next(activity).getDataString());
    }

    /** Each free pin asks the launcher to pin its provider; unsupported, the auto_add_not_supported sheet shows. */
    @Test
    public void pinButtonsAskToPinTheirProvider() {
        // Makes the shadow widget manager accept pin requests, so each request adds a widget id.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        Thebase activity = launch();
        View root = activity.getWindow().getDecorView();
        // The three preview views act as pin buttons for the adaptive analog, adaptive number
        // analog and digital providers.
        click(activity.findViewById(R.id.analog_adaptive));
        click(activity.findViewById(R.id.num_analog_adaptive));
        click(activity.findViewById(R.id.digital_main));
        String[] buttons = {"Adaptive horizontal clock", "Animated horizontal", "Dark analog",
                "Dark number analog", "Light analog", "Number analog", "Stroke analog"};
        for (String b : buttons) click(root, b);
        // Each provider is listed in the same order as the clicks above, and the simple name
        // labels any failing count.
        Class<?>[] providers = {OriginalAnalogAdaptive.class, OriginalNumberAnalogAdaptive.class, DigitalClockWidget.class,
                HorizontalDigitalClock.class, AnimatedHorizontalDigital.class, DarkAnalog.class, NumberAnalogDark.class,
                clockWidget.class, NumberAnalog.class, StrokeAnalog.class};
        for (Class<?> p : providers) assertEquals(p.getSimpleName(), 1, pinned(p));
        // The shadow delivers each pin's success callback as a broadcast. The newest one must name
        // StrokeAnalog, the provider of the last button clicked.
        Intent success = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(StrokeAnalog.class.getName(), success.getComponent().getClassName());

        // Once pinning is unsupported, clicking "Dark analog" again adds no id, and a dialog
        // holding auto_add_not_supported appears instead.
        shadowOf(widgets).setRequestPinAppWidgetSupported(false);
        click(root, "Dark analog");
        assertEquals(1, pinned(DarkAnalog.class));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.auto_add_not_supported));
    }

    /** Unpaid, nothing unlocks; owned (the test's own call), the purchase unlocks and the "You" pins ask to pin. */
    @Test
    public void premiumUnlocksOnlyWhenOwned() {
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        // Suppresses the first-run dialog so it cannot take the clicks meant for the screen.
        prefs.edit().putBoolean("new_app_checked", true).commit();
        Thebase activity = launch();
        View root = activity.getWindow().getDecorView();
        PackageManager pm = app.getPackageManager();
        // Without ownership, the buy button, the unlock button and the three "You" pins must
        // change nothing: yes_pre stays false, the unlock button stays visible, and every premium
        // provider stays disabled.
        click(root, "Buy premium");
        click(activity.findViewById(R.id.unlock_button));
        String[] you = {"Original Material You", "Animated Material You", "Horizontal Material You"};
        for (String b : you) click(root, b);
        assertFalse(prefs.getBoolean("yes_pre", false));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unlock_button).getVisibility());
        for (Class<?> p : PREMIUM) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, pm.getComponentEnabledSetting(new ComponentName(app, p)));
        }
        assertEquals(0, pinned(clockWidget.class) + pinned(AnimatedHorizontalDigital.class) + pinned(HorizontalDigitalClockBlue.class));

        // Ownership is granted only now, so the same buttons clicked earlier are expected to act
        // this time.
        BillingConnector.setOwnedForTest("labs_adfree", true);
        BottomDialogFragment sheet = openBottomSheet(activity);
        // buy shows one toast naming the product, and purchase shows a second one, which makes two
        // in all. purchase also stores yes_pre, hides the unlock button and ad area, and shows
        // unlock_image.
        click(sheet.requireView().findViewById(R.id.buy));
        assertEquals("Unlocked: labs_adfree", ShadowToast.getTextOfLatestToast());
        click(sheet.requireView().findViewById(R.id.purchase));
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(prefs.getBoolean("yes_pre", false));
        assertEquals(View.GONE, activity.findViewById(R.id.unlock_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.unlock_image).getVisibility());
        for (Class<?> p : PREMIUM) {
            assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, pm.getComponentEnabledSetting(new ComponentName(app, p)));
        }
        // Once unlocked, each "You" button pins one widget, three in total, and stores its own
        // layout resource under a key per widget style.
        for (String b : you) click(root, b);
        assertEquals(3, pinned(clockWidget.class) + pinned(AnimatedHorizontalDigital.class) + pinned(HorizontalDigitalClockBlue.class));
        assertEquals(R.layout.you_original, prefs.getInt("you_original_widget_layout", 0));
        assertEquals(R.layout.you_animated_horizontal, prefs.getInt("you_animated_widget_layout", 0));
        assertEquals(R.layout.you_horizontal, prefs.getInt("you_horizontal_widget_layout", 0));
        // The snackbar action starts a home-category intent.
        click(activity.findViewById(R.id.snackbar_action));
        assertTrue(next(activity).hasCategory(Intent.CATEGORY_HOME));

        // Relaunching while ownership is still set must keep the unlock button hidden and the
        // premium providers enabled.
        Thebase restarted = launch();
        assertEquals(View.GONE, restarted.findViewById(R.id.unlock_button).getVisibility());
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                pm.getComponentEnabledSetting(new ComponentName(app, LightYellowOriginal.class)));
    }

    /** The bottom-bar menu, the link buttons, the sheets, the preview taps and the bottom sheet's links. */
    @Test
    public void menuLinksAndSheets() {
        prefs.edit().putBoolean("new_app_checked", true).commit();
        Thebase activity = launch();
        View root = activity.getWindow().getDecorView();
        Menu menu = ((BottomAppBar) activity.findViewById(R.id.bottomAppBar)).getMenu();
        // items and links are parallel arrays: menu item i must start a view intent whose data
        // string is links[i].
        int[] items = {R.id.contact, R.id.telegram, R.id.facebook, R.id.rate, R.id.weath};
        String[] links = {"mailto:contact%40example.com", "http://t.me/joinchat/EXAMPLE_INVITE", "http://m.facebook.com/examplepage",
                "market://details?id=twelve.clock.mibrahim", "market://details?id=twelve.weather.example"};
        for (int i = 0; i < items.length; i++) {
            menu.performIdentifierAction(items[i], 0);
            assertEquals(links[i], next(activity).getDataString());
        }
        // The on-screen buttons reuse the menu's links by index: 3 for Rate, 1 for Telegram and 4
        // for Weather.
        click(root, "Rate");
        assertEquals(links[3], next(activity).getDataString());
        click(root, "Telegram");
        assertEquals(links[1], next(activity).getDataString());
        click(root, "Weather");
        assertEquals(links[4], next(activity).getDataString());
        click(root, "Go to home screen");
        assertTrue(next(activity).hasCategory(Intent.CATEGORY_HOME));

        // Tapping the digital preview background opens its configure activity, and tapping the
        // analog clock opens the stock analog one.
        click(activity.findViewById(R.id.back));
        assertEquals(DigitalClockWidgetConfigureActivity.class.getName(), next(activity).getComponent().getClassName());
        click(activity.findViewById(R.id.activity_analog_clock_main));
        assertEquals(StockAnalogConfigureActivity.class.getName(), next(activity).getComponent().getClassName());

        // more_free and more_premium each show a dialog, identified by a view id from its inflated
        // layout.
        click(activity.findViewById(R.id.more_free));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.more_free_layout));
        click(activity.findViewById(R.id.more_premium));
        // From API 31 (Robolectric runs 35) the premium sheet is the test_widget layout.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.example_widget_button));

        // The bottom sheet's rate and telegram rows start the same intents as the menu's entries.
        BottomDialogFragment sheet = openBottomSheet(activity);
        click(sheet.requireView().findViewById(R.id.rate_title));
        assertEquals(links[3], next(activity).getDataString());
        click(sheet.requireView().findViewById(R.id.telegram_title));
        assertEquals(links[1], next(activity).getDataString());

        // The leave item must finish the activity.
        menu.performIdentifierAction(R.id.leave, 0);
        assertTrue(activity.isFinishing());
    }
}
