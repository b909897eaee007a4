/*
 * Starts the main screen as the launcher does, dismisses the new-app dialog, taps each image
 * button on the bottom bar, then follows the back button into the digital clock configure screen
 * and opens two of its sheets. At each step faults() collects the visible views that have click
 * listeners or non-empty text, and checks each one's size, whether its centre lies in the window,
 * and whether a tap there lands on it or on a view it contains or lies inside. centre() first
 * brings a view on screen by expanding its sheet and scrolling, so checking a window changes its
 * scroll positions. touch() taps the same centre through real touch dispatch, not performClick.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.clock.settings.BottomDialogFragment;
import app.clock.settings.ColorPickerSheet;
import app.clock.settings.NewAppAlertDialog;
import app.clock.settings.WidgetDesignSheet;

/**
 * Walks in from the launcher's start by touch on a phone of 360 x 740 dp, in native graphics: on each screen
 * every control and text that shows has a size, lies on the screen (after scrolling or dragging its sheet open)
 * and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void walkFromTheStartByTouch() {
        // Installed from Play, as the colour sheet asks before it stays open.
        RuntimeEnvironment.getApplication().getPackageManager()
                .setInstallerPackageName(RuntimeEnvironment.getApplication().getPackageName(), "com.android.vending");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), Thebase.class.getName());
        Thebase main = Robolectric.buildActivity(Thebase.class, launcher).setup().get();
        idle();
        // The new-app dialog shows on this first start; it is checked, closed with not_now and
        // must then be gone.
        View dialog = dialogWindow(main, NewAppAlertDialog.class);
        assertEquals("", faults(dialog));
        touch(dialog.findViewById(R.id.not_now));
        assertNull(dialogWindow(main, NewAppAlertDialog.class));

        View screen = main.getWindow().getDecorView();
        assertEquals("", faults(screen));
        Toolbar bar = main.findViewById(R.id.bottomAppBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Only ImageButton children are tapped, which are the bar's icon buttons; its other
            // children are skipped.
            if (bar.getChildAt(i) instanceof ImageButton) touch(bar.getChildAt(i));
        }
        // One of those taps must have opened the BottomDialogFragment sheet.
        View sheet = dialogWindow(main, BottomDialogFragment.class);
        assertEquals("", faults(sheet));
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("twelve.clock.example")).dismiss();
        // dismiss() queues the fragment's removal, and idling runs it before the next tap.
        idle();

        touch(main.findViewById(R.id.back));
        // Robolectric records the started activity instead of launching it, so the recorded intent
        // is taken and the configure screen is built from it.
        Intent next = shadowOf(main).getNextStartedActivity();
        DigitalClockWidgetConfigureActivity configure = Robolectric.buildActivity(DigitalClockWidgetConfigureActivity.class,
                next).setup().get();
        idle();
        assertEquals("", faults(configure.getWindow().getDecorView()));
        touch(configure.findViewById(R.id.title_customize));
        assertEquals("", faults(dialogWindow(configure, WidgetDesignSheet.class)));
        ((DialogFragment) configure.getSupportFragmentManager().findFragmentByTag("twelve.clock.example")).dismiss();
        touch(configure.findViewById(R.id.clock_color));
        assertEquals("", faults(dialogWindow(configure, ColorPickerSheet.class)));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The window of the shown dialog fragment of this class, or null. */
    static View dialogWindow(Activity activity, Class<?> kind) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            // A dialog fragment can still be listed after dismissal, so only one whose dialog
            // exists and is showing counts.
            if (kind.isInstance(f) && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Brings the view on screen as a user does (scrolls to it, drags its sheet open) and taps its centre. */
    static void touch(View view) {
        int[] at = centre(view);
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, read as a tap. Sending them to the root
        // lets normal hit testing pick the target, so a covered control never gets the tap.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        // A view's touch handling posts its click instead of running it, so the looper must run
        // before the click and anything it starts take effect.
        idle();
    }

    /**
     * Brings the view into reach the way a user would and returns its centre in screen pixels. The
     * first pass expands any collapsed bottom sheet among its ancestors, waits a second for the
     * sheet to settle and lays the window out again. The second pass scrolls every ScrollView or
     * NestedScrollView ancestor.
     */
    private static int[] centre(View view) {
        for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if (parent.getId() == com.google.android.material.R.id.design_bottom_sheet
                    && BottomSheetBehavior.from(parent).getState() != BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior.from(parent).setState(BottomSheetBehavior.STATE_EXPANDED);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // Re-laying out the root at its current size makes positions reflect the expanded
                // sheet before anything is measured.
                view.getRootView().layout(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight());
            }
        }
        for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if (parent instanceof ScrollView || parent instanceof NestedScrollView) {
                int top = 0;
                // Sums the tops from the view up to the scroll view's direct child, giving the
                // view's offset inside the scrolled content.
                for (View q = view; q != parent; q = (View) q.getParent()) top += q.getTop();
                View content = ((ViewGroup) parent).getChildAt(0);
                // Largest useful scroll. For example, content 1200 px tall with 16 px padding at
                // top and bottom in a 600 px view gives 1200 + 32 - 600 = 632.
                int most = Math.max(0, content.getHeight() + parent.getPaddingTop() + parent.getPaddingBottom() - parent.getHeight());
                // Scrolls so the view's top sits at the top padding, clamped to 0..most; in the
                // example a view at 900 px wants 884 and gets 632.
                parent.scrollTo(0, Math.min(most, Math.max(0, top - parent.getPaddingTop())));
            }
        }
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // getLocationOnScreen includes the scrolling just done, so the centre is where a tap would
        // land now.
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** What a user can't see or reach on this window: one line a fault, empty when none. */
    static String faults(View window) {
        List<View> shown = new ArrayList<>();
        collect(window, shown);
        StringBuilder faults = new StringBuilder();
        for (View v : shown) {
            // Each view's centre is computed before its size is checked, so even a 0 px view gets
            // scrolled and its sheet expanded.
            int[] at = centre(v);
            String name = describe(v);
            // The checks run in order and each view reports at most one fault: zero size first,
            // then off the window, then covered.
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.append(name).append(" is 0 px\n");
            } else if (at[0] < 0 || at[0] >= window.getWidth() || at[1] < 0 || at[1] >= window.getHeight()) {
                faults.append(name).append(" is off the screen\n");
            } else if (v.hasOnClickListeners() && v.isClickable()) {
                View hit = hit(window, at[0], at[1]);
                // A hit on the view itself, on one of its descendants or on one of its ancestors
                // is accepted; a null hit means nothing there takes taps, which is not reported.
                if (hit != null && hit != v && !inside(hit, v) && !inside(v, hit)) {
                    faults.append(name).append(" is covered by ").append(describe(hit)).append('\n');
                }
            }
        }
        return faults.toString();
    }

    private static void collect(View v, List<View> into) {
        // A view that is not VISIBLE hides its whole subtree, so its children are never collected.
        if (v.getVisibility() != View.VISIBLE) return;
        boolean text = v instanceof TextView && ((TextView) v).getText().length() > 0;
        // Material's touch_outside view is left out even when it has a listener.
        if ((v.hasOnClickListeners() || text) && v.getId() != com.google.android.material.R.id.touch_outside) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }

    private static boolean inside(View child, View parent) {
        for (Object p = child.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) return true;
        }
        return false;
    }

    /** The topmost view that would take a tap here, as touch dispatch goes: the last drawn child first. */
    private static View hit(View v, int x, int y) {
        Rect r = new Rect();
        // A view that is not visible, has no visible rectangle on screen or does not contain the
        // point cannot take the tap, nor can its children.
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        // The deepest clickable view containing the point wins; a non-clickable view yields null,
        // so its clickable parent is returned instead.
        return v.isClickable() ? v : null;
    }

    private static String describe(View v) {
        // Uses the resource entry name when the view has an id, otherwise the class name; a
        // TextView also gets its text in quotes, e.g. not_now followed by its quoted label.
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        return v instanceof TextView ? id + " \"" + ((TextView) v).getText() + "\"" : id;
    }
}
