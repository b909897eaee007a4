package twelve.clock.mibrahim;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RemoteViews;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The launcher side of the widget tests: places widgets, sends them the update, taps the applied views.
 * Two host parts that Robolectric lacks are added: partial widget updates (applied to the placed view on the
 * main thread, as a launcher does) and the drawable of the wallpaper set through WallpaperManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {WidgetHost.Launcher.class, WidgetHost.Wallpaper.class})
public abstract class WidgetHost {
    @Implements(AppWidgetManager.class)
    public static class Launcher extends ShadowAppWidgetManager {
        @Implementation
        protected void partiallyUpdateAppWidget(int[] ids, RemoteViews views) {
            new Handler(Looper.getMainLooper()).post(() -> {
                for (int id : ids) views.reapply(RuntimeEnvironment.getApplication(), getViewFor(id));
            });
        }
    }

    @Implements(WallpaperManager.class)
    public static class Wallpaper extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), getBitmap(WallpaperManager.FLAG_SYSTEM));
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    int place(Class<? extends AppWidgetProvider> provider, int layout) {
        return shadowOf(manager).createWidget(provider, layout);
    }

    /** The launcher's update broadcast, handed to the provider that owns the widget (Robolectric would
     * also hand an explicit broadcast to every other provider). */
    View update(int id) {
        shadowOf(manager).getAppWidgetProviderFor(id).onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
        idle();
        return shadowOf(manager).getViewFor(id);
    }

    /** Taps a view the widget binds and returns the activity that the tap (or the broadcast it sends) starts. */
    Intent tap(View widget, int viewId) {
        shadowOf(app).clearNextStartedActivities();
        widget.findViewById(viewId).performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Android hands an explicit broadcast to its component only, Robolectric to every receiver whose filter
     * matches: this leaves only the given receivers registered. */
    void receiversOnly(Class<?>... kept) {
        for (ShadowApplication.Wrapper w : new ArrayList<>(shadowOf(app).getRegisteredReceivers())) {
            if (!Arrays.asList(kept).contains(w.getBroadcastReceiver().getClass())) app.unregisterReceiver(w.getBroadcastReceiver());
        }
    }

    void installFromPlay() {
        app.getPackageManager().setInstallerPackageName(app.getPackageName(), "com.android.vending");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
