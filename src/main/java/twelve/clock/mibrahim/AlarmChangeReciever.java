/*
 * Refreshes this app's clock widgets when time, time zone, next-alarm or wallpaper broadcasts
 * arrive. onReceive picks the actions and then calls updateStockWidget and updateWidgets, in that
 * order. Each of those reads the shared "prefs" file and, when storage read permission is granted,
 * runs a palette pass over the current wallpaper bitmap through PaletteWallpaperTask. Each then
 * sends ACTION_APPWIDGET_UPDATE to its provider class with all of that provider's widget ids.
 * updateWidgets also writes the next-alarm text into the DigitalClockWidget instances. lastDate is
 * per-instance state that gates one refresh branch to day changes.
 */
package twelve.clock.mibrahim;

import android.Manifest;
import android.app.AlarmManager;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;

import androidx.palette.graphics.Palette;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.clock.settings.PaletteWallpaperTask;
import app.clock.settings.WallpaperColorsListener;
import app.clock.settings.WidgetUtils;

public class AlarmChangeReciever extends BroadcastReceiver {
    public static final int DEFAULT_ID = 0;
    /**
     * Starts at construction time, so on a fresh instance the date-gated branch in onReceive fires
     * only once the day string differs from the one at creation.
     */
    public Date lastDate = new Date();
    /**
     * The "yyMMdd" pattern turns a Date into a day key in the default time zone. Two instants on
     * the same day give equal strings, and any change of day gives different ones.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd", Locale.getDefault());

    /**
     * Rebuilds the alarm text for every DigitalClockWidget. The layout is whatever entry
     * WidgetUtils.getResourceEntryPref returns for "widget_layout", with digital_clock_widget as
     * the fallback.
     */
    public static void updateWidgets(Context context) {

        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        String widgetLayoutName = WidgetUtils.getResourceEntryPref(context, R.layout.digital_clock_widget, prefs, "widget_layout");
        // Turns the stored layout entry name back into a resource id by looking it up in this
        // package's "layout" type.
        int widgetLayoutId = context.getResources().getIdentifier(widgetLayoutName, "layout", context.getPackageName());

        // Update the layout
        RemoteViews views = new RemoteViews(context.getPackageName(), widgetLayoutId);

        ComponentName thisWidget = new ComponentName(context.getPackageName(), DigitalClockWidget.class.getName());
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);

        // Ids of every placed DigitalClockWidget. The same array feeds both the update broadcast
        // and the partial update below.
        int[] ids = instance.getAppWidgetIds(thisWidget);
        Intent rr = new Intent(context, DigitalClockWidget.class);

        AlarmManager m = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        m.getNextAlarmClock();
        AlarmManager.AlarmClockInfo alarmClockInfo = m.getNextAlarmClock();
        String alarmTimeString = "";

        // if there is no alarm set, alarmClockInfo is null
        if (alarmClockInfo == null) {
            Log.v("MyAppWidget", "no alarm");
            alarmTimeString = "No Alarms";
        } else {
            Log.v("MyAppWidget", "next alarm at: " + alarmClockInfo.toString());
            // The displayed text comes from the system NEXT_ALARM_FORMATTED setting.
            // alarmClockInfo only decides whether any alarm exists.
            alarmTimeString = Settings.System.getString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);

        }
        views.setTextViewText(R.id.alarm_text, alarmTimeString);

        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(context);
        // Without this permission only the palette step is skipped; the alarm text still reaches
        // the widgets through the partial update at the end.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // A live wallpaper has WallpaperInfo, so its thumbnail is used; a static wallpaper is
            // read directly. Only a BitmapDrawable result is analysed, and any other drawable type
            // skips the palette step.
            Drawable wallpaperDrawable = mWallpaperManager.getWallpaperInfo() != null
                    ? mWallpaperManager.getWallpaperInfo().loadThumbnail(packageManager)
                    : mWallpaperManager.getDrawable();
            if (wallpaperDrawable instanceof BitmapDrawable) {
                Bitmap bmp = ((BitmapDrawable) wallpaperDrawable).getBitmap();
                // Palette generation runs asynchronously and reports to PaletteWallpaperTask with
                // the bitmap, prefs and 1. updateStockWidget passes 0 in this position.
                Palette.from(bmp).generate(new PaletteWallpaperTask(bmp, prefs, 1));
            }
        }

        // The broadcast makes DigitalClockWidget's own update run for all ids.
        // partiallyUpdateAppWidget then merges only the alarm text into the views already shown
        // instead of replacing them.
        rr.setAction(appWidgetManager.ACTION_APPWIDGET_UPDATE);
        rr.putExtra(appWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(rr);
        appWidgetManager.partiallyUpdateAppWidget(ids, views);
    }

    /**
     * Same wallpaper palette pass as updateWidgets, but with 0 as the last argument, followed by
     * an update broadcast to every StockAnalog widget.
     */
    public static void updateStockWidget(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        WallpaperManager mWallpaperManager = WallpaperManager.getInstance(context);
        // Unlike updateWidgets, a missing permission returns here, so no StockAnalog update
        // broadcast is sent either.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        Drawable wallpaperDrawable;
        if (mWallpaperManager.getWallpaperInfo() != null) {
            wallpaperDrawable = mWallpaperManager.getWallpaperInfo().loadThumbnail(packageManager);
        } else {
            wallpaperDrawable = mWallpaperManager.getDrawable();
        }
        if (wallpaperDrawable instanceof BitmapDrawable) {
            Bitmap bmp = ((BitmapDrawable) wallpaperDrawable).getBitmap();
            Palette.from(bmp).generate(new PaletteWallpaperTask(bmp, prefs, 0));
        }
        Intent intent = new Intent(context, StockAnalog.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);

        int[] ids = instance.getAppWidgetIds(new ComponentName(context.getPackageName(), StockAnalog.class.getName()));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /**
     * Routes broadcasts to the refresh methods. A time change, time zone change or tick refreshes
     * when the day has changed since lastDate, and then also in the unconditional check further
     * down. Next-alarm and wallpaper changes refresh only there.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        boolean selfReplaced;
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetwork == null || activeNetwork.getType() == 1) {

        } else {
            activeNetwork.getType();
        }

        Log.e("Sulod sa network reciever", "Sulod sa network reciever");

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

        }

        Date now = new Date();
        // The null check comes first because the day comparison is only meaningful for broadcasts
        // that carry an action.
        if (intent.getAction() != null && !dateFormat.format(now).equals(dateFormat.format(lastDate))) {
            if (intent.getAction().equals(Intent.ACTION_TIME_CHANGED)
                    || intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED)
                    || intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                // lastDate moves forward before refreshing, so later ticks on the same day do not
                // match this branch again on this instance.
                lastDate = now;
                updateStockWidget(context);
                updateWidgets(context);
            }
        }
        // selfReplaced is true only for PACKAGE_REPLACED whose uid extra (an int) is this app's.
        if (!"android.intent.action.PACKAGE_REPLACED".equals(intent.getAction())) {
            selfReplaced = false;
        } else {
            selfReplaced = intent.getIntExtra("android.intent.extra.UID", -1) == context.getApplicationInfo().uid;
        }
        if ((Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) || selfReplaced) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            filter.addAction("android.intent.action.TIME_TICK");
            filter.addAction("android.intent.action.TIMEZONE_CHANGED");
            filter.addAction("android.intent.action.TIME_SET");
            filter.addAction("android.app.action.NEXT_ALARM_CLOCK_CHANGED");

            AlarmChangeReciever networkReciever = new AlarmChangeReciever();


        }

        // Every time-related action, next-alarm change and wallpaper change refreshes both widget
        // families, stock analog first.
        if (intent.getAction().equals(Intent.ACTION_TIME_CHANGED)
                || intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED)
                || intent.getAction().equals(Intent.ACTION_TIME_TICK) || intent.getAction().equals(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED) ||

                intent.getAction().equals(Intent.ACTION_WALLPAPER_CHANGED)) {
            updateStockWidget(context);
            updateWidgets(context);
        }
        // Below API 31 a WallpaperColorsListener is added on the main looper.
        // addOnColorsChangedListener exists only from API 27 (O_MR1), hence the inner check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {

            WallpaperManager mWallpaperManager = WallpaperManager.getInstance(context);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                mWallpaperManager.addOnColorsChangedListener(new WallpaperColorsListener(this, context, 0), new Handler(Looper.getMainLooper()));
            }

        }
    }


}
