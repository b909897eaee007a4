/*
 * Runs RefreshServ as a foreground service and checks it keeps redrawing a StockAnalog's seconds
 * image until it is destroyed. It then sends alarm and time broadcasts to AlarmChangeReciever and
 * checks the alarm text and the wallpaper colours it writes to prefs and pushes to placed widgets.
 * Widgets are placed, and prefs, app and manager are reached, through WidgetHost. The wallpaper is
 * one solid colour, and derived colours are compared as HSV components with tolerances rather than
 * as exact strings.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;

import java.util.concurrent.TimeUnit;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The seconds service of StockAnalog; widgets follow alarm, time and wallpaper changes. */
public class ServiceAndListenersTest extends WidgetHost {

    /**
     * The service draws on RefreshServ.executor, off the main looper, so real time must pass. This
     * polls up to 200 times at 50 ms each, about 10 s, running the looper each time. On timeout it
     * returns the unchanged drawable and the caller's assertion fails.
     */
    private static Drawable nextImage(ImageView view, Drawable previous) throws InterruptedException {
        for (int i = 0; i < 200 && view.getDrawable() == previous; i++) {
            Thread.sleep(50);
            idle();
        }
        return view.getDrawable();
    }

    @Test
    public void refreshServicePushesTheSecondsEverySecond() throws Exception {
        int id = place(StockAnalog.class, R.layout.stock_analog);
        // The seconds switch must be on before the service starts.
        prefs.edit().putBoolean("seconds_switch_state", true).commit();
        // Started as StockAnalog starts it (it does so on API 26-30; from S the clock's own seconds hand ticks).
        ContextCompat.startForegroundService(app, new Intent(app, RefreshServ.class));
        // Robolectric only records the start request, so the service is built by hand from the
        // recorded intent.
        ServiceController<RefreshServ> controller = Robolectric.buildService(RefreshServ.class, shadowOf(app).getNextStartedService());
        // startCommand(0, 1) passes no flags and a start id of 1, as for a first start.
        RefreshServ service = controller.create().startCommand(0, 1).get();
        try {
            // The service must go foreground with a notification on channel "465", and must have
            // created that channel.
            assertEquals("465", shadowOf(service).getLastForegroundNotification().getChannelId());
            assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("465"));
            ImageView seconds = shadowOf(manager).getViewFor(id).findViewById(R.id.seconds_back);
            Drawable first = nextImage(seconds, seconds.getDrawable());
            assertEquals(310, ((BitmapDrawable) first).getBitmap().getWidth());
            // A second, distinct drawable proves the image keeps being redrawn rather than drawn
            // once.
            assertTrue(nextImage(seconds, first) != first);
            // Stopped (as StockAnalog stops it), the service draws no more.
            controller.destroy();
            // Destroying the service must shut down its executor within 2 s.
            assertTrue(RefreshServ.executor.awaitTermination(2, TimeUnit.SECONDS));
        } finally {
            // The executor is reached through the class, so it is shut down in finally; a failed
            // assertion then does not leave it running into later tests.
            RefreshServ.executor.shutdownNow();
        }
    }

    /** Registers the receiver as the main screen does and sends it the broadcast. */
    private void broadcast(String action) {
        // Makes any AsyncTask work run inline on the posting thread, so the receiver's work
        // finishes during idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AlarmChangeReciever receiver = new AlarmChangeReciever();
        app.registerReceiver(receiver, new IntentFilter(action));
        app.sendBroadcast(new Intent(action));
        idle();
        // Unregistering afterwards means each registered receiver only ever sees the one broadcast
        // sent here.
        app.unregisterReceiver(receiver);
    }

    private String text(int widget, int viewId) {
        return ((TextView) shadowOf(manager).getViewFor(widget).findViewById(viewId)).getText().toString();
    }

    private static float[] hsv(String color) {
        float[] hsv = new float[3];
        // parseColor throws on a missing pref, which reaches it as null, so a pref the receiver
        // never wrote fails the test with an exception.
        Color.colorToHSV(Color.parseColor(color), hsv);
        return hsv;
    }

    private void setWallpaper(int color) throws Exception {
        Bitmap image = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        // A 100 x 200 bitmap filled with one colour, so every swatch the palette finds comes from
        // that colour.
        image.eraseColor(color);
        WallpaperManager.getInstance(app).setBitmap(image);
    }

    @Test
    public void alarmChangeRefreshesAlarmTextAndWallpaperPalette() throws Exception {
        setWallpaper(0xFFE65100);
        prefs.edit().putBoolean("auto_wallpaper1", true).commit();
        int id = place(DigitalClockWidget.class, R.layout.digital_clock_widget);
        receiversOnly(DigitalClockWidget.class);
        assertEquals("No Alarm", text(id, R.id.alarm_text));
        // An alarm one hour ahead (3600000 ms), plus the formatted text the widget is later
        // expected to show.
        app.getSystemService(AlarmManager.class).setAlarmClock(new AlarmManager.AlarmClockInfo(System.currentTimeMillis() + 3600000, null),
                PendingIntent.getBroadcast(app, 0, new Intent("alarm"), PendingIntent.FLAG_IMMUTABLE));
        Settings.System.putString(app.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED, "Mon 07:00");

        // Without storage permission the alarm text still arrives; only the palette step is skipped.
        broadcast(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED);
        assertEquals("Mon 07:00", text(id, R.id.alarm_text));
        // No palette key is written without the permission.
        assertFalse(prefs.contains("wallpaper_vibrant"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        broadcast(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED);
        assertEquals("Mon 07:00", text(id, R.id.alarm_text));
        // The vibrant swatch's hue must lie within 3 degrees of the wallpaper's own hue.
        assertEquals(hsv("#FFE65100")[0], hsv(prefs.getString("wallpaper_vibrant", null))[0], 3f);
        // The auto colour reached the widget through the update the receiver asked for.
        TextView hours = shadowOf(manager).getViewFor(id).findViewById(R.id.digital1);
        // The widget's hour digits carry exactly the digit1color now stored, so the receiver's
        // update reached the widget.
        assertEquals(Color.parseColor(prefs.getString("digit1color", null)), hours.getCurrentTextColor());
    }

    @Test
    public void autoColoursDeriveFromThePaletteOnlyWhenSwitchedOn() throws Exception {
        setWallpaper(0xFF1565C0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        broadcast(Intent.ACTION_TIME_CHANGED);
        // With no auto switch on, only the palette is stored; none of the derived widget colours
        // is written.
        assertTrue(prefs.contains("wallpaper_muted_dark"));
        assertFalse(prefs.contains("digit1color") || prefs.contains("widgetBackground_analog") || prefs.contains("second_hand_color"));

        for (String flag : new String[]{"auto_wallpaper", "auto_wallpaper1", "auto_wallpaper2", "auto_wallpaper_analog",
                "auto_wallpaper_analog1", "auto_wallpaper_analog2"}) {
            prefs.edit().putBoolean(flag, true).commit();
        }
        broadcast(Intent.ACTION_TIME_CHANGED);
        float[] vibrant = hsv(prefs.getString("wallpaper_vibrant", null));
        float[] vibrantDark = hsv(prefs.getString("wallpaper_vibrant_dark", null));
        // Each derived colour scales one HSV component of a palette swatch. For example, a vibrant
        // saturation of 0.9 gives digit1color a saturation of 0.7 × 0.9 = 0.63.
        assertEquals(0.7f * vibrant[1], hsv(prefs.getString("digit1color", null))[1], 0.01f);
        assertEquals(1f, hsv(prefs.getString("weekcolor", null))[2], 0.01f);
        assertEquals(0.6f * vibrantDark[2], hsv(prefs.getString("widgetBackground", null))[2], 0.01f);
        assertEquals(0.6f * vibrantDark[2], hsv(prefs.getString("widgetBackground_analog", null))[2], 0.01f);
        assertEquals(0.8f * vibrant[2], hsv(prefs.getString("digit1color_analog", null))[2], 0.01f);
        assertEquals(0.6f * vibrant[1], hsv(prefs.getString("hour_hand_color", null))[1], 0.01f);
        assertEquals(0.2f * vibrant[1], hsv(prefs.getString("digit2color_analog", null))[1], 0.01f);
        // The second hand keeps the vibrant hue to within 1 degree.
        assertEquals(vibrant[0], hsv(prefs.getString("second_hand_color", null))[0], 1f);
    }
}
