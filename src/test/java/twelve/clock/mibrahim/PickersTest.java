/*
 * Starts the time-zone, colour and app pickers with the extras their callers pass, acts on their
 * views, then checks what they write to the shared "prefs" file and that they finish. Time-zone
 * filtering and app loading finish off the main thread and post back, so those tests poll through
 * waitFor. The colour picker tests set the app's installer package before starting it, except one
 * check that the picker finishes at once without it.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The time-zone, colour and app pickers, started as their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("prefs", Context.MODE_PRIVATE);

    /**
     * A null extra name leaves the intent bare, as when TimeZoneSelect1 and SettingsActivityList
     * are opened.
     */
    private <T extends Activity> T start(Class<T> screen, String extra, String value) {
        Intent intent = new Intent(ctx, screen);
        if (extra != null) intent.putExtra(extra, value);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Filtering and app loading finish on worker threads, then post to the main thread. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, sleeping 10 ms and draining the main looper each round, for a
        // limit of about 5 s. The final assert fails the test if the condition never holds.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Typing the text starts the filter. The wait requires exactly one remaining row, so "tokyo"
     * must narrow the list to Asia/Tokyo before row 0 is tapped.
     */
    private static void tapZone(Activity picker, String typed) throws InterruptedException {
        ((EditText) picker.findViewById(R.id.timezone_search_edittext)).setText(typed);
        ListView zones = picker.findViewById(R.id.timezone_listview);
        waitFor(() -> zones.getCount() == 1);
        zones.performItemClick(null, 0, 0);
    }

    @Test
    public void timeZoneFilteredAndTapped() throws InterruptedException {
        TimeZoneSelect1 picker = start(TimeZoneSelect1.class, null, null);
        tapZone(picker, "tokyo");
        // TimeZoneSelect1 writes first_time_zone, shows the zone id as a toast and finishes.
        assertEquals("Asia/Tokyo", prefs.getString("first_time_zone", null));
        assertEquals("Asia/Tokyo", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void analogOriginsSaveAnalogKeysAndResetRestoresDeviceZone() throws InterruptedException {
        // Opened from the dual-clock origin, the reset button is hidden, and the tapped zone goes
        // to dual_time_zone_analog, never to dual_time_zone.
        TimeZoneSelectAnalog dual = start(TimeZoneSelectAnalog.class, "analogTimeZoneClickOrigin", "dual_timeZone_click");
        assertEquals(View.GONE, dual.findViewById(R.id.first_clock_timezone_reset).getVisibility());
        tapZone(dual, "Kolkata");
        assertEquals("Asia/Kolkata", prefs.getString("dual_time_zone_analog", null));
        assertNull(prefs.getString("dual_time_zone", null));

        // A stored zone is in place before the reset click, so the assertion shows reset
        // overwriting it with the device's default zone id.
        prefs.edit().putString("first_time_zone_analog", "Asia/Tokyo").apply();
        TimeZoneSelectAnalog first = start(TimeZoneSelectAnalog.class, "analogTimeZoneClickOrigin", "first_timeZone_click");
        first.findViewById(R.id.first_clock_timezone_reset).performClick();
        assertEquals(TimeZone.getDefault().getID(), prefs.getString("first_time_zone_analog", null));
        assertTrue(first.isFinishing());
    }

    @Test
    public void colourPickedOrTypedIsWrittenForItsOrigin() {
        // Sets the installer package the colour picker checks; without it the picker closes at
        // start, as the next test shows.
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
        ColorPickerActivity digits = start(ColorPickerActivity.class, "origin", "back1Button");
        ((ColorPickerView) digits.findViewById(R.id.colorpickerview__color_picker_view)).setColor(0xFF336699, true);
        assertEquals("#FF336699", ((EditText) digits.findViewById(R.id.digital1_hex_edittext)).getText().toString());
        digits.findViewById(R.id.okButton).performClick();
        assertEquals("#FF336699", prefs.getString("digit1color_analog", null));
        assertTrue(digits.isFinishing());

        ColorPickerActivity icons = start(ColorPickerActivity.class, "origin", "iconsColor");
        // With no stored icon colour, the iconsColor origin pre-fills the hex field with
        // "#FFFFD8CB".
        assertEquals("#FFFFD8CB", ((EditText) icons.findViewById(R.id.digital1_hex_edittext)).getText().toString());

        // For the digital_background origin, OK saves both the typed hex and the slider's
        // progress, stored as the float 90.
        ColorPickerActivity background = start(ColorPickerActivity.class, "origin", "digital_background");
        ((EditText) background.findViewById(R.id.digital1_hex_edittext)).setText("#80FF0000");
        ((SeekBar) background.findViewById(R.id.background_transparency_slider)).setProgress(90);
        background.findViewById(R.id.okButton).performClick();
        assertEquals("#80FF0000", prefs.getString("widgetBackground", null));
        assertEquals(90f, prefs.getFloat("backgroundTransparency", 0), 0);
    }

    @Test
    public void colourCancelLeavesKeyAndSideloadedPickerCloses() {
        // Without the installer package, the picker finishes during setup.
        assertTrue(start(ColorPickerActivity.class, "origin", "digital_digital1").isFinishing());

        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
        ColorPickerActivity picker = start(ColorPickerActivity.class, "origin", "digital_digital1");
        ((EditText) picker.findViewById(R.id.digital1_hex_edittext)).setText("#FF00FF00");
        // Cancel finishes without writing the typed colour to digit1color.
        picker.findViewById(R.id.cancelButton).performClick();
        assertNull(prefs.getString("digit1color", null));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void appTappedInListIsSavedForWidgetTaps() throws InterruptedException {
        // Registers an activity with a MAIN/LAUNCHER filter, plus a desk clock activity with no
        // filter.
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.NotesActivity");
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(notes);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(ctx.getPackageManager()).addIntentFilterForActivity(notes, launcher);
        shadowOf(ctx.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.android.deskclock", "com.android.deskclock.DeskClock"));

        SettingsActivityList list = start(SettingsActivityList.class, null, null);
        // The list loads off the main thread; the test waits for two groups and expands the
        // second, where the launcher app is expected.
        waitFor(() -> list.adapter.getGroupCount() == 2);
        ExpandableListView rows = list.getExpandableListView();
        rows.expandGroup(1);
        // Measuring and laying out the list makes it create its row views; before that,
        // getChildCount is zero and no row can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Each row's item view carries an ActivityInfo tag, and only the row whose name
            // matches the launcher activity is clicked.
            View item = rows.getChildAt(i).findViewById(R.id.item);
            if (item != null && notes.getClassName().equals(((android.content.pm.ActivityInfo) item.getTag()).name)) item.performClick();
        }
        // The tapped app's class, package and activity name are all saved, and the picker then
        // finishes.
        assertEquals("com.example.notes.NotesActivity", prefs.getString("class_name", null));
        assertEquals("com.example.notes", prefs.getString("package_name", null));
        assertEquals("com.example.notes.NotesActivity", prefs.getString("activity_name", null));
        assertTrue(list.isFinishing());
    }
}
