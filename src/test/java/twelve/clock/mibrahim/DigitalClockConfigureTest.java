/*
 * Drives DigitalClockWidgetConfigureActivity under Robolectric. Each test opens the screen and
 * taps rows to raise sheets through the click helper. It then checks the prefs the sheets write,
 * the preview views and the widget the provider redraws. Every test starts as a Play store install
 * and ends with labs_adfree marked not owned, so ownership set by start does not carry into the
 * next test.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import games.moisoni.google_iab.BillingConnector;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.clock.settings.ColorPickerSheet;
import app.clock.settings.ColorSlidersFragment;
import app.clock.settings.DigitalAdaptiveColorsSheet;
import app.clock.settings.FontChooserSheet;
import app.clock.settings.ShapePickerSheet;

/** The Digital Clock widget configured through DigitalClockWidgetConfigureActivity and its sheets. */
@RunWith(RobolectricTestRunner.class)
public class DigitalClockConfigureTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(ctx);
    /**
     * The same prefs file the screen and sheets use, so assertions read exactly what they stored.
     */
    private final SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    @Before
    public void fromPlay() {
        // Marks the app as installed from the Play store; the premium test clears this to show the
        // installer check closing a sheet.
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
    }

    @After
    public void unpaid() {
        // Resets the test-only ownership switch after each test.
        BillingConnector.setOwnedForTest("labs_adfree", false);
    }

    private DigitalClockWidgetConfigureActivity start(boolean owned) {
        // Ownership is set before the activity is built, so the billing connector already reports
        // it during setup. Idling the main looper then lets posted billing callbacks run before
        // the screen is used.
        BillingConnector.setOwnedForTest("labs_adfree", owned);
        DigitalClockWidgetConfigureActivity screen = Robolectric.buildActivity(DigitalClockWidgetConfigureActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Clicks a view of the screen or of the sheet on top and returns the sheet then on top. */
    private static Fragment click(Activity screen, View root, int id) {
        // Waiting 200 ms lets delayed posted work run before the caller inspects the sheet, such
        // as the 100 ms refill of the background field.
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        List<Fragment> shown = ((DigitalClockWidgetConfigureActivity) screen).getSupportFragmentManager().getFragments();
        // The last fragment is the newest sheet. Null means no sheet opened, as when a locked
        // option only shows a toast.
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static Fragment click(Activity screen, int id) {
        return click(screen, screen.getWindow().getDecorView(), id);
    }

    private static float sp(TextView view) {
        // Converts pixels back to sp, so 120 set on the slider reads as about 120 whatever the
        // screen density.
        return view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
    }

    @Test
    public void launcherWidgetConfiguredThroughItsSheets() {
        // A real widget id from the shadow manager, so the configure intent and later the provider
        // refer to the same instance.
        int id = shadowOf(widgets).createWidget(DigitalClockWidget.class, R.layout.digital_clock_widget);
        // A sticky battery broadcast at level 80, so anything on the screen that reads the battery
        // level finds one.
        ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 80));
        // A marker entry. The check on the reopen intent later shows that a freshly saved state
        // replaces it rather than carrying it on.
        Bundle earlier = new Bundle();
        earlier.putString("sheet", "an earlier apply");
        // as a sheet's apply reopens it, with the state saved then
        DigitalClockWidgetConfigureActivity screen = Robolectric.buildActivity(DigitalClockWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
                        .putExtra("saved_state", earlier)).setup().get();

        View sizes = click(screen, R.id.clock_size).requireView();
        ((Slider) sizes.findViewById(R.id.clock_size_slider)).setValue(120);
        // Apply on the size sheet labels the preview. 120 is above 100, not above 180 and not
        // under 80, so the text reads big.
        click(screen, sizes, R.id.apply_size_sliders);
        View design = click(screen, R.id.title_customize).requireView();
        SeekBar transparency = design.findViewById(R.id.background_transparency_slider);
        // The transparency bar spans 0 to 255 and starts at 180. Each change is written straight
        // to elements_transparency, with no Apply needed.
        assertEquals(255, transparency.getMax());
        assertEquals(180, transparency.getProgress());
        transparency.setProgress(230);
        assertEquals(230f, prefs.getFloat("elements_transparency", 0), 0);
        ((DialogFragment) screen.getSupportFragmentManager().getFragments().get(0)).dismiss();
        // In the date style sheet, dmmm stores the pattern d MMM under keyButtonText, and its
        // Apply reopens the screen.
        View dates = click(screen, R.id.date_style).requireView();
        click(screen, dates, R.id.dmmm);
        click(screen, dates, R.id.apply_date_style);
        // the reopened screen takes over the launcher's widget id and its pending result
        Intent reopen = shadowOf(screen).getNextStartedActivity();
        // The widget id is there because the screen's own intent extras are copied onto the reopen
        // intent.
        assertEquals(id, reopen.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue((reopen.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        // The earlier marker is gone because the reopen intent carries the sheet's newly saved
        // state under the same key.
        assertNull(reopen.getBundleExtra("saved_state").getString("sheet"));

        // The slider value is stored as the string of a float, hence 120.0.
        assertEquals("120.0", prefs.getString("cv12", null));
        assertEquals("d MMM", prefs.getString("keyButtonText", null));
        assertEquals(120f, sp(screen.findViewById(R.id.digital1Activity)), 0.5f);
        assertEquals("d MMM", ((TextClock) screen.findViewById(R.id.week_textActivity)).getFormat12Hour().toString());
        assertEquals(screen.getString(R.string.big), ((TextView) screen.findViewById(R.id.default_text)).getText().toString());

        // a closed screen lets its time receiver go
        int registered = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        // Builds and destroys a second screen; the receiver count must return to its earlier
        // level.
        Robolectric.buildActivity(DigitalClockWidgetConfigureActivity.class).setup().destroy();
        assertEquals(registered, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());

        // Confirming finishes the screen with RESULT_OK and the widget id. It also broadcasts an
        // update aimed at DigitalClockWidget for this id alone.
        click(screen, R.id.updateWidget);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(screen.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The update is the last broadcast sent.
        Intent update = sent.get(sent.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(DigitalClockWidget.class.getName(), update.getComponent().getClassName());
        assertArrayEquals(new int[]{id}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        // delivered to its own provider alone (Robolectric hands an explicit broadcast to every provider)
        shadowOf(widgets).getAppWidgetProviderFor(id).onReceive(ctx, update);
        // The 230 set on the transparency bar reaches the widget as the shape's image alpha.
        assertEquals(230, ((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.right_top_shape)).getImageAlpha());
    }

    @Test
    public void hexFieldTakesOnlyHexColours() {
        // Owned, so the hex field starts enabled.
        DigitalClockWidgetConfigureActivity screen = start(true);
        Fragment sheet = click(screen, R.id.widget_background_row);
        EditText hex = sheet.requireView().findViewById(R.id.background_hex_edittext);
        assertTrue(hex.isEnabled());

        // Five hex digits match neither the six-digit nor the eight-digit form. Apply toasts,
        // stores nothing and leaves the sheet open.
        hex.setText("#12345");
        click(screen, sheet.requireView(), R.id.apply_clock_widget_background);
        assertEquals("Invalid hex color", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("widgetBackground", null));
        assertTrue(sheet.isAdded());

        // The three-digit shorthand is rejected as well.
        hex.setText("#fff");
        click(screen, sheet.requireView(), R.id.apply_clock_widget_background);
        assertEquals("Invalid hex color", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getString("widgetBackground", null));

        // An eight-digit ARGB value is stored as typed, and the sheet closes.
        hex.setText("#ff112233");
        click(screen, sheet.requireView(), R.id.apply_clock_widget_background);
        assertEquals("#ff112233", prefs.getString("widgetBackground", null));
        assertFalse(sheet.isAdded());
    }

    @Test
    public void premiumOptionsLockedUntilOwned() {
        // Not owned: the ad shows, the background sheet's hex field and swatches are locked, and
        // the shape button opens no sheet but toasts Premium Feature.
        DigitalClockWidgetConfigureActivity screen = start(false);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.adView2).getVisibility());
        View locked = click(screen, R.id.widget_background_row).requireView();
        assertFalse(locked.findViewById(R.id.background_hex_edittext).isEnabled());
        assertFalse(locked.findViewById(R.id.vibrant).isClickable());
        ((DialogFragment) screen.getSupportFragmentManager().getFragments().get(0)).dismiss();
        assertNull(click(screen, R.id.chooseShape1_button));
        assertEquals("Premium Feature", ShadowToast.getTextOfLatestToast());

        // Owned: the ad is gone, the swatches respond, and the shape button opens
        // ShapePickerSheet.
        screen = start(true);
        assertEquals(View.GONE, screen.findViewById(R.id.adView2).getVisibility());
        View unlocked = click(screen, R.id.widget_background_row).requireView();
        assertTrue(unlocked.findViewById(R.id.vibrant).isClickable());
        ((DialogFragment) screen.getSupportFragmentManager().getFragments().get(0)).dismiss();
        assertTrue(click(screen, R.id.chooseShape1_button) instanceof ShapePickerSheet);

        // the installer check stays in force: a copy not from the Play store closes the sheet
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), null);
        // With the installer cleared, the adaptive colours sheet does not stay on top even though
        // labs_adfree is owned.
        assertFalse(click(screen, R.id.dynamic_theming) instanceof DigitalAdaptiveColorsSheet);
    }

    @Test
    public void adaptiveColourChoicesWriteWhatTheWidgetReads() {
        // Seeds the wallpaper swatch keys that the sheet reads its vibrant and vibrant dark
        // colours from.
        prefs.edit().putString("wallpaper_vibrant", "#ff336699").putString("wallpaper_vibrant_dark", "#ff224466").apply();
        DigitalClockWidgetConfigureActivity screen = start(true);
        Fragment sheet = click(screen, R.id.dynamic_theming);
        assertTrue(sheet instanceof DigitalAdaptiveColorsSheet);
        View colours = sheet.requireView();

        // Together, the three vibrant buttons copy wallpaper_vibrant into the background, both
        // digit colours and the week colour.
        click(screen, colours, R.id.vibrant);
        click(screen, colours, R.id.vibrant1);
        click(screen, colours, R.id.vibrant2);
        assertEquals("#ff336699", prefs.getString("widgetBackground", null));
        assertEquals("#ff336699", prefs.getString("digit1color", null));
        assertEquals("#ff336699", prefs.getString("digit2color", null));
        assertEquals("#ff336699", prefs.getString("weekcolor", null));

        // Auto wallpaper stores its flag and its button id. The resulting background, #FF14293D,
        // matches neither seeded swatch, so it is derived rather than copied.
        click(screen, colours, R.id.auto_wallpaper_colors);
        assertTrue(prefs.getBoolean("auto_wallpaper", false));
        assertEquals(R.id.auto_wallpaper_colors, prefs.getInt("auto_wallpaper_chosen_state", 0));
        assertEquals("#FF14293D", prefs.getString("widgetBackground", null));
        // with vibrant dark and muted dark transparent, the first usable swatch (vibrant) is taken, not muted
        prefs.edit().putString("wallpaper_vibrant_dark", "#00000000").putString("wallpaper_muted_dark", "#00000000").putString("wallpaper_muted", "#ff00ff00").apply();
        click(screen, colours, R.id.auto_wallpaper_colors);
        click(screen, colours, R.id.auto_wallpaper_colors);
        // The background is now worked out from vibrant (#ff336699), giving #FF1F3D5C, not from
        // the green muted swatch.
        assertEquals("#FF1F3D5C", prefs.getString("widgetBackground", null));
        // The second auto button has its own flag, auto_wallpaper2.
        click(screen, colours, R.id.auto_wallpaper_colors2);
        assertTrue(prefs.getBoolean("auto_wallpaper2", false));

        // Material You colouring turns the wallpaper colours off
        click(screen, colours, R.id.native_coloring_switch);
        // Defaults of true make these checks fail if a key is missing, so the switch must write
        // false explicitly.
        assertFalse(prefs.getBoolean("auto_wallpaper", true));
        assertFalse(prefs.getBoolean("auto_wallpaper2", true));
        // Apply saves the native switch's id under the digital key and reopens the configure
        // screen.
        click(screen, colours, R.id.apply_analog_adaptive_colors);
        assertEquals(R.id.native_coloring_switch, prefs.getInt("native_coloring_switch_state_digital", 0));
        assertEquals(DigitalClockWidgetConfigureActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // reopened with auto saved beside Material You, auto and the swatch show unchecked, as the native switch's tap leaves them
        prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.auto_wallpaper_colors).apply();
        // Reopened with both states stored, the sheet shows native checked and auto and vibrant
        // unchecked.
        colours = click(screen, R.id.dynamic_theming).requireView();
        assertTrue(((MaterialButton) colours.findViewById(R.id.native_coloring_switch)).isChecked());
        assertFalse(((MaterialButton) colours.findViewById(R.id.auto_wallpaper_colors)).isChecked());
        assertFalse(((MaterialButton) colours.findViewById(R.id.vibrant)).isChecked());
    }

    @Test
    public void presetColoursSheetFromClockColourRow() {
        DigitalClockWidgetConfigureActivity screen = start(true);
        // The clock colour row opens the preset picker. Blue on the digital1 row stores #c5e0ff
        // and the button id, then Apply reopens the screen.
        Fragment sheet = click(screen, R.id.clock_color);
        assertTrue(sheet instanceof ColorPickerSheet);
        click(screen, sheet.requireView(), R.id.digital1_blueSwitch);
        click(screen, sheet.requireView(), R.id.apply_clock_colors);
        assertEquals("#c5e0ff", prefs.getString("digit1color", null));
        assertEquals(R.id.digital1_blueSwitch, prefs.getInt("digital1_color_switch", 0));
        assertEquals(DigitalClockWidgetConfigureActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        sheet = click(screen, R.id.clock_color);
        // Moving on to the sliders sheet dismisses the preset picker, so only one colour sheet
        // stays up.
        assertTrue(click(screen, sheet.requireView(), R.id.color_sliders_row) instanceof ColorSlidersFragment);
        assertFalse(sheet.isAdded());
    }

    @Test
    public void sizeAndFontSheetsWriteTheirKeys() {
        DigitalClockWidgetConfigureActivity screen = start(true);
        View sizes = click(screen, R.id.clock_size).requireView();
        ((Slider) sizes.findViewById(R.id.date_size_slider)).setValue(20);
        ((Slider) sizes.findViewById(R.id.alarm_size_slider)).setValue(18);
        ((Slider) sizes.findViewById(R.id.alarm_padding_slider)).setValue(30);
        // Each slider writes on change, before Apply: sizes as float strings, padding as a float.
        // The preview updates at once.
        assertEquals("20.0", prefs.getString("cv13", null));
        assertEquals("18.0", prefs.getString("alarm_size", null));
        assertEquals(30f, prefs.getFloat("digital1_paddingTop", 0), 0);
        assertEquals(20f, sp(screen.findViewById(R.id.week_textActivity)), 0.5f);
        assertEquals(18f, sp(screen.findViewById(R.id.alarm_text)), 0.5f);
        // Padding is applied as raw pixels, so 30 becomes a top padding of 30.
        assertEquals(30, screen.findViewById(R.id.digital1Activity).getPaddingTop());
        click(screen, sizes, R.id.apply_size_sliders);
        View again = click(screen, R.id.clock_size).requireView();
        // Reopened, the sheet shows the saved spacing and the clock size default 70.0, since this
        // test never moved the clock slider.
        assertEquals("30.0", ((TextView) again.findViewById(R.id.alarm_spacing_percent)).getText().toString());
        assertEquals("70.0", ((TextView) again.findViewById(R.id.clock_size_percent)).getText().toString());
        click(screen, again, R.id.apply_size_sliders);

        // Opening the fonts sheet stores positive under styling on its own.
        View fonts = click(screen, R.id.widget_background_row2).requireView();
        assertEquals("positive", prefs.getString("styling", null));
        Fragment chooser = click(screen, fonts, R.id.hour_font_style_row);
        assertTrue(chooser instanceof FontChooserSheet);
        // Choosing serif stores the resource name and the font family for digital1, and closes the
        // chooser.
        click(screen, chooser.requireView(), R.id.font_serif);
        assertEquals("digital1_serif", prefs.getString("digital1_resource", null));
        assertEquals("serif", prefs.getString("digital1_custom_font", null));
        assertFalse(chooser.isAdded());
    }
}
