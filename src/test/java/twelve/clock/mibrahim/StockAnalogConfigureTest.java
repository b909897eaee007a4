/*
 * Drives the configure screen of the Stock Analog widget under Robolectric: each test starts the
 * activity, opens one of its sheets by tapping a screen button, taps views inside the sheet and
 * then checks what was written to the shared "prefs" file, what the screen shows and, in the
 * launcher case, the result and update broadcast that reach the widget. The Play installer is set
 * before each test and the paid flag cleared after it, so one test's purchase does not reach the
 * next. start, open and tap each idle the main looper, so posted work finishes before any
 * assertion.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.google.android.material.slider.Slider;

import games.moisoni.google_iab.BillingConnector;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Stock Analog widget configured through StockAnalogConfigureActivity and its sheets. */
@RunWith(RobolectricTestRunner.class)
public class StockAnalogConfigureTest {
    /**
     * The same "prefs" file the sheets save to; tests read the saved keys back from it.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(ctx);
    private final SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    @Before
    public void deviceWithPlayInstall() {
        // The sheets check the installer (kept in force); a device always holds a sticky battery broadcast
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
        ctx.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 50));
    }

    @After
    public void unpaid() {
        // setOwnedForTest is called statically, so its flag is not tied to this test instance;
        // clearing it here keeps every following test unpaid.
        BillingConnector.setOwnedForTest("labs_adfree", false);
    }

    private StockAnalogConfigureActivity start(Intent intent) {
        // Idling the main looper after setup runs whatever the screen posted while starting.
        StockAnalogConfigureActivity screen = Robolectric.buildActivity(StockAnalogConfigureActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Taps a button of the screen and returns the view of the sheet it opened. */
    private View open(Activity screen, int button) {
        screen.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet just opened is taken as the last fragment in the manager's list; requireView
        // throws IllegalStateException if that fragment has no view yet.
        List<Fragment> shown = ((StockAnalogConfigureActivity) screen).getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1).requireView();
    }

    private static void tap(View sheet, int... ids) {
        // All ids are clicked before a single idle, so work the taps post runs afterwards in tap
        // order.
        for (int id : ids) sheet.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launcherWidgetConfiguredThroughTwoSheets() {
        // createWidget gives a widget id owned by StockAnalog, which the configure intent then
        // carries as EXTRA_APPWIDGET_ID.
        int id = shadowOf(widgets).createWidget(StockAnalog.class, R.layout.stock_analog);
        StockAnalogConfigureActivity screen = start(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));

        View sizes = open(screen, R.id.clock_size);
        ((Slider) sizes.findViewById(R.id.clock_size_slider)).setValue(120);
        // The slider value reaches prefs only on apply, saved as the float's string, so 120 is
        // stored as "120.0".
        tap(sizes, R.id.apply_size_sliders);
        assertEquals("120.0", prefs.getString("cv12_analog", null));
        // getTextSize returns pixels; dividing by scaledDensity turns it back into sp, which must
        // be within 0.5 of 120.
        assertEquals(120f, ((TextClock) screen.findViewById(R.id.digital2Activity)).getTextSize() / ctx.getResources().getDisplayMetrics().scaledDensity, 0.5f);
        assertEquals(ctx.getString(R.string.very_big), ((TextView) screen.findViewById(R.id.default_text)).getText().toString());

        tap(open(screen, R.id.animations_icon), R.id.framed_seconds, R.id.static_date, R.id.apply_clock_widget_design);
        assertEquals("framed_seconds_hand", prefs.getString("seconds_style", null));
        // Applying the design starts the configure screen again instead of finishing; starting
        // that intent gives the reopened screen, which must show the static date chosen above.
        StockAnalogConfigureActivity reopened = start(shadowOf(screen).getNextStartedActivity());
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.new_date_activity).getVisibility());

        // Earlier broadcasts are cleared so that get(0) below is the update the button sends.
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        // The update button must finish the screen with RESULT_OK and the widget id, the result a
        // launcher waits for before placing a configured widget.
        reopened.findViewById(R.id.updateWidget).performClick();
        assertTrue(reopened.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reopened).getResultCode());
        assertEquals(id, shadowOf(reopened).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        // Robolectric hands an explicit broadcast to every receiver of its action; Android only to StockAnalog
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(StockAnalog.class.getName(), update.getComponent().getClassName());
        assertEquals(id, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)[0]);
        // The update is handed to StockAnalog directly; it pushes its views to the widget manager,
        // where getViewFor reads them back.
        new StockAnalog().onReceive(ctx, update);
        View drawn = shadowOf(widgets).getViewFor(id);
        assertEquals(View.VISIBLE, drawn.findViewById(R.id.new_date).getVisibility());
        assertEquals(120f, ((TextView) drawn.findViewById(R.id.digital2)).getTextSize() / ctx.getResources().getDisplayMetrics().scaledDensity, 0.5f);

        // a closed screen lets its time receiver go
        int registered = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
        // A fresh screen is created and destroyed; equal receiver counts before and after show it
        // unregisters on destroy what it registered on start.
        Robolectric.buildActivity(StockAnalogConfigureActivity.class).setup().destroy();
        assertEquals(registered, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
    }

    @Test
    public void designApplyWritesTheChosenDialAndNumerals() {
        StockAnalogConfigureActivity screen = start(new Intent());
        tap(open(screen, R.id.title_customize), R.id.round_shape_background, R.id.new_numeral2, R.id.apply_clock_widget_design);
        // Each design choice has its own key: the shape as a name, the checked toggle as the
        // button's resource id and the numerals as the button's id name.
        assertEquals("minutes", prefs.getString("widget_backgroundShape_analog", null));
        assertEquals(R.id.round_shape_background, prefs.getInt("shape_toggle_group_checked_analog", 0));
        assertEquals("new_numeral2", prefs.getString("big_numbers_analog", null));
        // As in the launcher flow, apply restarts the configure screen rather than finishing it.
        assertEquals(StockAnalogConfigureActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void animationApplySavesTheKeysTheWidgetReads() {
        StockAnalogConfigureActivity screen = start(new Intent());
        View animations = open(screen, R.id.animations_icon);
        ((Switch) animations.findViewById(R.id.seconds_switch)).setChecked(true);
        // mirror starts checked; the premium plane hand is locked while unpaid
        tap(animations, R.id.mirror_seconds, R.id.with_seconds, R.id.to_left, R.id.beating_dial, R.id.plane_seconds);
        // plane_seconds was tapped yet stays unclickable, so it cannot have set seconds_style,
        // which stays unset below.
        assertFalse(animations.findViewById(R.id.plane_seconds).isClickable());
        tap(animations, R.id.apply_clock_widget_design);
        // The switch was set directly, not clicked, yet apply still saves its checked state.
        assertTrue(prefs.getBoolean("seconds_switch_state", false));
        assertFalse(prefs.getBoolean("mirror_seconds_checked_state", true));
        assertTrue(prefs.getBoolean("with_seconds_checked_state", false));
        assertTrue(prefs.getBoolean("to_left_checked_state", false));
        // The default of true means this key must have been written as false for the check to
        // pass; the same holds for the -1 and 0 defaults below.
        assertFalse(prefs.getBoolean("to_right_checked_state", true));
        assertEquals(0, prefs.getInt("static_date_state", -1));
        assertEquals(1000, prefs.getInt("flipper_dial_interval", 0));
        assertNull(prefs.getString("seconds_style", null));
    }

    @Test
    public void premiumDesignsFollowTheBillingStandIn() {
        StockAnalogConfigureActivity unpaid = start(new Intent());
        // Unpaid, the ad view shows and the premium dial is locked; owning labs_adfree hides the
        // ad and makes the dial clickable.
        assertEquals(View.VISIBLE, unpaid.findViewById(R.id.adView3).getVisibility());
        assertFalse(open(unpaid, R.id.title_customize).findViewById(R.id.analog_shape_background).isClickable());

        BillingConnector.setOwnedForTest("labs_adfree", true);
        StockAnalogConfigureActivity owned = start(new Intent());
        assertEquals(View.GONE, owned.findViewById(R.id.adView3).getVisibility());
        View design = open(owned, R.id.title_customize);
        assertTrue(design.findViewById(R.id.analog_shape_background).isClickable());
        tap(design, R.id.analog_shape_background, R.id.apply_clock_widget_design);
        assertEquals("stock_dial", prefs.getString("widget_backgroundShape_analog", null));
    }

    @Test
    public void pickedPhotoBecomesTheDialAndPickerErrorIsShown() throws Exception {
        BillingConnector.setOwnedForTest("labs_adfree", true);
        // A widget is placed first so the picked dial can be checked on its drawn views.
        int id = shadowOf(widgets).createWidget(StockAnalog.class, R.layout.stock_analog);
        StockAnalogConfigureActivity screen = start(new Intent());
        tap(open(screen, R.id.title_customize), R.id.pick_image);
        // The tap starts the image picker for a result; its intent is kept so both answers below
        // go to the same request.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        File png = new File(ctx.getCacheDir(), "picked.png");
        // A real 8 by 8 PNG is written so the screen has a decodable image at the returned Uri.
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult hands the picker's answer back as onActivityResult would get it; the
        // screen keeps the image in prefs as a string and draws it on the widget's background
        // view.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertNotNull(prefs.getString("picked_image_bitmap", null));
        assertEquals(R.id.pick_image, prefs.getInt("pick_image_check_state", 0));
        assertNotNull(((ImageView) shadowOf(widgets).getViewFor(id).findViewById(R.id.widget_back)).getDrawable());

        tap(open(screen, R.id.title_customize), R.id.pick_image);
        // RESULT_ERROR with EXTRA_ERROR makes the screen show that message as a toast.
        shadowOf(screen).receiveResult(picker, ImagePickerActivity.RESULT_ERROR, new Intent().putExtra(ImagePickerActivity.EXTRA_ERROR, "No image"));
        assertEquals("No image", ShadowToast.getTextOfLatestToast());
    }
}
