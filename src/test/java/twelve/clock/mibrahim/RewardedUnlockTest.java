/*
 * Opens a configure screen's bottom sheet, taps a lock button and then the sheet's show-ad button
 * with nothing owned, and moves the paused main looper forward in set steps to see the options
 * open and later lock again. All timing comes from idle(ms), which advances the looper clock, so
 * each asserted moment depends on the delays the screens post. Before each test the installer is
 * set to the Play package, so the screens see a Play install.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A sheet's "show ad" button unlocks its options for a while, premium unpaid (billing stand-in as is). */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void fromPlay() {
        ctx.getPackageManager().setInstallerPackageName(ctx.getPackageName(), "com.android.vending");
    }

    private static void idle(long ms) {
        // idleFor advances the looper clock by ms and runs every task due by then; idle(0) runs
        // only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Starts the screen as Thebase does, taps the row that opens the sheet, returns the sheet's view. */
    private View openSheet(Class<? extends AppCompatActivity> screen, int row) {
        // Built with an explicit intent and setup(), as Thebase starts the screen, so the rows
        // exist and their listeners are set.
        AppCompatActivity activity = Robolectric.buildActivity(screen, new Intent(ctx, screen)).setup().get();
        activity.findViewById(row).performClick();
        // The sheet is added by a fragment transaction that is still queued, so the looper must
        // run before the fragment has a view.
        idle(0);
        // The sheet has to be the first fragment on the screen; requireView throws if it has no
        // view yet.
        return ((DialogFragment) activity.getSupportFragmentManager().getFragments().get(0)).requireView();
    }

    @Test
    public void rewardUnlocksColorSlidersUntilTheStoredLockReturns() {
        // Timeline: the show-ad tap at 0 ms, the sliders open by 3000 ms and are locked again by
        // 16000 ms.
        View sheet = openSheet(StockAnalogConfigureActivity.class, R.id.clock_color);
        View unlock = sheet.findViewById(R.id.unlock_button_colors_sliders);
        View unlocked = sheet.findViewById(R.id.unlock_image_sliders);
        View row = sheet.findViewById(R.id.color1_layout);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        // The colour row starts disabled, so the unlock has a visible effect to check.
        assertFalse(row.isEnabled());

        unlock.performClick();
        sheet.findViewById(R.id.show_ad_colors_sliders).performClick();
        idle(3000);
        assertEquals(View.GONE, unlock.getVisibility());
        assertEquals(View.VISIBLE, unlocked.getVisibility());
        assertTrue(row.isEnabled() && row.isClickable());

        // 3000 + 13000 = 16000 ms after the tap, the lock button, the locked image and the
        // disabled row have all returned.
        idle(13000);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertEquals(View.GONE, unlocked.getVisibility());
        assertFalse(row.isEnabled() || row.isClickable());
    }

    @Test
    public void rewardUnlocksBackgroundSheetFrom2500MsUntilTheStoredLockReturnsAt10s() {
        // The checks straddle the 10 s mark: open at 2600 ms, still open at 2600 + 7300 = 9900 ms,
        // locked again at 9900 + 200 = 10100 ms.
        View sheet = openSheet(StockAnalogConfigureActivity.class, R.id.widget_background_row);
        View unlock = sheet.findViewById(R.id.unlock_button_widget_background);
        View unlocked = sheet.findViewById(R.id.unlock_image_backgroundSlider);
        View vibrant = sheet.findViewById(R.id.vibrant);
        unlock.performClick();
        sheet.findViewById(R.id.show_ad_widget_background).performClick();
        idle(2600);
        assertEquals(View.GONE, unlock.getVisibility());
        assertEquals(View.VISIBLE, unlocked.getVisibility());
        // While open, the palette controls take taps and the hex field accepts input.
        assertTrue(vibrant.isClickable() && sheet.findViewById(R.id.auto_wallpaper_colors_background).isClickable());
        assertTrue(sheet.findViewById(R.id.background_hex_edittext).isEnabled());
        idle(7300);
        assertEquals(View.GONE, unlock.getVisibility());

        idle(200);
        assertEquals(View.VISIBLE, unlock.getVisibility());
        assertEquals(View.GONE, unlocked.getVisibility());
        assertFalse(vibrant.isClickable());
    }

    /** The other buttons: the reward closes the backdrop the unlock button opened, then the lock comes back. */
    @Test
    public void otherShowAdButtonsRewardThroughTheirOwnCallbacks() {
        // Each check opens its own new configure screen, so state from one sheet cannot carry into
        // the next.
        check(openSheet(DigitalClockWidgetConfigureActivity.class, R.id.widget_background_row),
                R.id.unlock_button_widget_background, R.id.show_ad_widget_background, R.id.container3);
        check(openSheet(DigitalClockWidgetConfigureActivity.class, R.id.clockColor_row),
                R.id.unlock_button_colors_sliders, R.id.show_ad_colors_sliders, R.id.container2);
        check(openSheet(DigitalClockWidgetConfigureActivity.class, R.id.clock_color),
                R.id.unlock_button_colors, R.id.show_ad_colors, R.id.container);
    }

    private static void check(View sheet, int unlockId, int showAdId, int backdropId) {
        View unlock = sheet.findViewById(unlockId);
        // The back layer is taken to be the backdrop's first child, the one the unlock button
        // shows.
        View backLayer = ((ViewGroup) sheet.findViewById(backdropId)).getChildAt(0);
        unlock.performClick();
        assertEquals(View.VISIBLE, backLayer.getVisibility());
        sheet.findViewById(showAdId).performClick();
        // 16000 ms is enough for the reward and the lock's return, the same span the slider test
        // waits for.
        idle(16000);
        assertEquals(View.INVISIBLE, backLayer.getVisibility());
        assertEquals(View.VISIBLE, unlock.getVisibility());
    }
}
