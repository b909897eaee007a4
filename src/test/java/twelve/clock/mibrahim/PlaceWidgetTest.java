/*
 * Drives widget configure screens under Robolectric and checks how each one finishes: the result
 * code, the widget id echoed in the result intent, the pattern saved in the "prefs" file under
 * "keyButtonText" plus the id, and the TextClock format the widget host then draws. The start
 * helper opens a screen either with ACTION_APPWIDGET_CONFIGURE and an id, as a launcher does, or
 * with a plain explicit intent, as the main screen does. It then runs the main looper so posted
 * work settles before any assertion. Premium cases switch ownership through
 * BillingConnector.setOwnedForTest and set the installer package, and the @After step turns
 * ownership back off.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextClock;
import android.widget.TextView;

import games.moisoni.google_iab.BillingConnector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A widget placed through its own configure screen, as the launcher or the main screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class PlaceWidgetTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * The shadow of this manager creates widgets, binds ids and returns the views a host would
     * draw, so every test reads results back through it.
     */
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(ctx);

    /**
     * Android drops an update to an id it does not know, such as the INVALID id 0 that these screens push to
     * before they read the launcher's id (or when pinning); Robolectric's widget host throws instead, so id 0
     * gets a host widget here.
     */
    @Before
    public void hostKnowsIdZero() {
        shadowOf(widgets).bindAppWidgetId(AppWidgetManager.INVALID_APPWIDGET_ID, new ComponentName(ctx, TestWidget.class));
    }

    /**
     * setOwnedForTest is called on the class, so ownership outlives a test; it is turned off after
     * each one so a later test never starts with premium already owned.
     */
    @After
    public void unpaid() {
        BillingConnector.setOwnedForTest("labs_adfree", false);
    }

    /** With a widget id as the launcher starts a configure screen, without one as the main screen does. */
    private <T extends Activity> T start(Class<T> screen, Integer widgetId) {
        // With no id the intent only names the screen; with an id it carries the configure action
        // and the id extra, which is the only way the two paths differ.
        Intent intent = widgetId == null ? new Intent(ctx, screen)
                : new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // setup() runs the activity through create, start and resume, so the screen's controls
        // exist and its listeners are set before the test taps anything.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs the tasks the screen posted while starting, such as the first widget update, so the
        // caller sees their effects.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String drawnPattern(int widgetId) {
        // Reads the 12-hour pattern of the week_text TextClock in the host's copy of the widget,
        // which is what the launcher would show.
        return ((TextClock) shadowOf(widgets).getViewFor(widgetId).findViewById(R.id.week_text)).getFormat12Hour().toString();
    }

    /**
     * Checks the screen finished, with RESULT_OK and the id echoed back. getIntExtra defaults to
     * 0, the INVALID id, so a result without the extra fails unless widgetId is 0.
     */
    private void assertPlaced(Activity screen, int widgetId, String pattern) {
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(widgetId, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // Mode 0 is MODE_PRIVATE; for a widget with id 7 the key read here is "keyButtonText7".
        assertEquals(pattern, ctx.getSharedPreferences("prefs", 0).getString("keyButtonText" + widgetId, null));
    }

    @Test
    public void freeWidgetPlacedWithPresetPattern() {
        // A free widget: choosing the hm preset and applying must save "hh:mm" and draw it on the
        // widget.
        int id = shadowOf(widgets).createWidget(DarkAnalog.class, R.layout.dark_analog);
        DarkAnalogConfigureActivity screen = start(DarkAnalogConfigureActivity.class, id);
        screen.findViewById(R.id.hm).performClick();
        screen.findViewById(R.id.apply_textSize).performClick();
        assertPlaced(screen, id, "hh:mm");
        assertEquals("hh:mm", drawnPattern(id));
    }

    @Test
    public void animatedWidgetPlacedByAddButton() {
        int id = shadowOf(widgets).createWidget(AnimatedHorizontalDigital.class, R.layout.animated_horizontal_digital);
        AnimatedHorizontalDigitalConfigureActivity screen = start(AnimatedHorizontalDigitalConfigureActivity.class, id);
        ((EditText) screen.findViewById(R.id.appwidget_text)).setText("Morning");
        // This screen places the widget through its add button rather than apply_textSize.
        screen.findViewById(R.id.add_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(id, shadowOf(screen).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // Opening the configure screen again for the same id shows "Morning", so the text was
        // stored per widget id and read back when the screen was created.
        assertEquals("Morning", ((EditText) start(AnimatedHorizontalDigitalConfigureActivity.class, id).findViewById(R.id.appwidget_text)).getText().toString());
    }

    @Test
    public void invalidIdFinishesAndEmptyPatternIsPlaced() {
        // Started with the INVALID id, the screen closes at once with RESULT_CANCELED and places
        // nothing.
        TestWidgetConfigureActivity noId = start(TestWidgetConfigureActivity.class, AppWidgetManager.INVALID_APPWIDGET_ID);
        assertTrue(noId.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(noId).getResultCode());

        // With a real id, applying before any pattern is chosen stores "" and the widget's
        // TextClock is given an empty pattern.
        int id = shadowOf(widgets).createWidget(TestWidget.class, R.layout.test_widget);
        TestWidgetConfigureActivity screen = start(TestWidgetConfigureActivity.class, id);
        screen.findViewById(R.id.apply_textSize).performClick();
        assertPlaced(screen, id, "");
        assertEquals("", ((TextClock) shadowOf(widgets).getViewFor(id).findViewById(R.id.example_widget_button)).getFormat12Hour().toString());
    }

    @Test
    public void premiumWidgetLockedUntilOwnedThenPlacedFromPlayInstall() {
        // First pass: opened from the main screen with nothing owned; after unlock is tapped and
        // the looper runs, apply stays hidden.
        LightGreenOriginalConfigureActivity unpaid = start(LightGreenOriginalConfigureActivity.class, null);
        unpaid.findViewById(R.id.unlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, unpaid.findViewById(R.id.apply_textSize).getVisibility());

        // Second pass: owned but with no installer package set; apply shows and closes the screen,
        // yet nothing at all is written to "prefs".
        BillingConnector.setOwnedForTest("labs_adfree", true);
        LightGreenOriginalConfigureActivity sideloaded = start(LightGreenOriginalConfigureActivity.class, null);
        assertEquals(View.VISIBLE, sideloaded.findViewById(R.id.apply_textSize).getVisibility());
        sideloaded.findViewById(R.id.apply_textSize).performClick();
        assertTrue(sideloaded.isFinishing());
        assertTrue(ctx.getSharedPreferences("prefs", 0).getAll().isEmpty());

        // Third pass: the installer is now the Play package and a widget id is given, so the typed
        // pattern is saved and drawn.
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
        int id = shadowOf(widgets).createWidget(LightGreenOriginal.class, R.layout.light_green_original);
        LightGreenOriginalConfigureActivity screen = start(LightGreenOriginalConfigureActivity.class, id);
        ((EditText) screen.findViewById(R.id.edit_text_button)).setText("EE d MMM");
        screen.findViewById(R.id.apply_textSize).performClick();
        assertPlaced(screen, id, "EE d MMM");
        assertEquals("EE d MMM", drawnPattern(id));
    }

    @Test
    public void premiumScreenFromMainScreenAsksToPinAndGoesHome() {
        // Owned, installed from Play and with pin requests supported, a screen opened without an
        // id asks the launcher to pin a new widget.
        BillingConnector.setOwnedForTest("labs_adfree", true);
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        LightGreenOriginalConfigureActivity screen = start(LightGreenOriginalConfigureActivity.class, null);
        screen.findViewById(R.id.apply_textSize).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one widget of this provider exists afterwards, so the pin request created it and
        // only one.
        assertEquals(1, widgets.getAppWidgetIds(new ComponentName(ctx, LightGreenOriginal.class)).length);
        assertEquals(ctx.getString(R.string.some_devices), ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
        screen.findViewById(R.id.snackbar_action).performClick();
        // The snackbar action sends the user to the home screen, where the pinned widget appears.
        assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
