/*
 * Refreshes the clock widgets when the wallpaper colors change, and kind, fixed at construction,
 * chooses the work. Kind 0 treats the receiver as an AlarmChangeReciever and calls its two static
 * update methods in turn. Any other kind treats it as a DigitalClockWidget. It rebuilds the widget
 * views from the layout name and colors saved in the "prefs" store, sets the next-alarm text and
 * starts palette extraction from the current wallpaper. It then broadcasts an update and pushes
 * the views to every widget of that provider.
 */
package app.clock.settings;

import android.app.AlarmManager;
import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import twelve.clock.mibrahim.AlarmChangeReciever;
import twelve.clock.mibrahim.DigitalClockWidget;
import twelve.clock.mibrahim.R;

/**
 * The receiver's runtime class must match kind, or the cast in onColorsChanged throws
 * ClassCastException.
 */
public final class WallpaperColorsListener implements WallpaperManager.OnColorsChangedListener {
    public final int kind;
    public final BroadcastReceiver receiver;
    public final Context context;

    public WallpaperColorsListener(BroadcastReceiver receiver, Context context, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.context = context;
    }

    /**
     * The colors and which arguments are not read. Each change event rebuilds the widgets from
     * stored state and system queries.
     */
    public final void onColorsChanged(WallpaperColors colors, int which) {
        switch (kind) {
            case 0:
                AlarmChangeReciever alarmChangeReceiver = (AlarmChangeReciever) receiver;
                Context context = this.context;
                // getClass() on the receiver throws NullPointerException when it is null, before
                // the static call runs.
                alarmChangeReceiver.getClass();
                AlarmChangeReciever.updateStockWidget(context);

                AlarmChangeReciever alarmChangeReceiver1 = (AlarmChangeReciever) receiver;
                context = this.context;
                alarmChangeReceiver1.getClass();
                AlarmChangeReciever.updateWidgets(context);
                return;
            default:
                DigitalClockWidget digitalClockWidget = (DigitalClockWidget) receiver;
                Context widgetContext = this.context;
                digitalClockWidget.getClass();

                // Private store that supplies both the layout name and every color read below.
                SharedPreferences sharedPreferences = widgetContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);
                // The saved layout name is looked up in the app's package.
                // getIdentifier returns 0 when no layout of that name exists there.
                int layoutId = widgetContext.getResources().getIdentifier(
                        WidgetUtils.getResourceEntryPref(
                                widgetContext,
                                R.layout.digital_clock_widget,
                                sharedPreferences,
                                "widget_layout"
                        ),
                        "layout",
                        "twelve.clock.mibrahim"
                );

                RemoteViews widgetView = new RemoteViews(widgetContext.getPackageName(), layoutId);
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(widgetContext);
                ComponentName componentName = new ComponentName(
                        widgetContext.getPackageName(),
                        DigitalClockWidget.class.getName()
                );
                // Ids of every placed instance of this provider. The broadcast and updateAppWidget
                // below both use this array, so with none placed no widget is touched.
                int[] widgetIds = AppWidgetManager.getInstance(widgetContext).getAppWidgetIds(componentName);
                Intent updateIntent = new Intent(widgetContext, DigitalClockWidget.class);

                // Shown when AlarmManager reports no upcoming alarm.
                String alarmText = "No Alarms";
                AlarmManager alarmManager = (AlarmManager) widgetContext.getSystemService(Context.ALARM_SERVICE);
                alarmManager.getNextAlarmClock();
                AlarmManager.AlarmClockInfo nextAlarmInfo = alarmManager.getNextAlarmClock();
                if (nextAlarmInfo != null) {
                    Log.v("MyAppWidget", "next alarm at: " + nextAlarmInfo.toString());
                    // The text comes from the system's formatted next-alarm setting. nextAlarmInfo
                    // itself is only logged.
                    alarmText = Settings.System.getString(widgetContext.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);
                } else {
                    Log.v("MyAppWidget", "no alarm");
                }

                widgetView.setTextViewText(R.id.alarm_text, alarmText);

                WallpaperManager.getInstance(widgetContext);
                // 0 equals PackageManager.PERMISSION_GRANTED. Every widget push sits inside this
                // check, so without the grant the alarm text set above is never sent.
                if (ContextCompat.checkSelfPermission(widgetContext, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    PackageManager packageManager = widgetContext.getApplicationContext().getPackageManager();
                    WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(widgetContext).getWallpaperInfo();
                    Drawable drawable;
                    // A live wallpaper gives its thumbnail; a static one gives the wallpaper
                    // drawable. The palette is made only from a BitmapDrawable.
                    if (wallpaperInfo != null) {
                        drawable = WallpaperManager.getInstance(widgetContext).getWallpaperInfo().loadThumbnail(packageManager);
                    } else {
                        drawable = WallpaperManager.getInstance(widgetContext).getDrawable();
                    }

                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        Palette.Builder paletteTask = Palette.from(bitmap);
                        // generate with a listener runs off the calling thread and reports back
                        // later, so the color reads below do not wait for it.
                        paletteTask.generate(new PaletteWallpaperTask(bitmap, sharedPreferences, 2));
                    }

                    String digitOneColor = sharedPreferences.getString("digit1color", "#ffffff");
                    String digitTwoColor = sharedPreferences.getString("digit2color", "#ffffff");
                    String dayColor = sharedPreferences.getString("weekcolor", "#ffffff");
                    // The defaults are white text and a background of "#50000000": black at alpha
                    // 0x50, 80 of 255, about 31% opaque.
                    String bgColor = sharedPreferences.getString("widgetBackground", "#50000000");

                    // Color.parseColor throws IllegalArgumentException on a malformed stored
                    // string, which ends the method before any widget is updated.
                    widgetView.setTextColor(R.id.digital1, Color.parseColor(digitOneColor));
                    widgetView.setTextColor(R.id.digital2, Color.parseColor(digitTwoColor));
                    widgetView.setTextColor(R.id.week_text, Color.parseColor(dayColor));

                    widgetView.setTextColor(R.id.digital1_bold, Color.parseColor(digitOneColor));
                    widgetView.setTextColor(R.id.digital2_bold, Color.parseColor(digitTwoColor));
                    widgetView.setTextColor(R.id.week_text_bold, Color.parseColor(dayColor));

                    // The alarm text, the timezone name and the alarm icon tint all follow the day
                    // color.
                    widgetView.setTextColor(R.id.alarm_text, Color.parseColor(dayColor));
                    widgetView.setTextColor(R.id.main_timezone_name, Color.parseColor(dayColor));
                    widgetView.setInt(R.id.alarm_icon, "setColorFilter", Color.parseColor(dayColor));

                    // Both separators follow the first-digit color, and the two background shapes
                    // are tinted with the background color through setColorFilter.
                    widgetView.setTextColor(R.id.animated_separator_bold, Color.parseColor(digitOneColor));
                    widgetView.setTextColor(R.id.animated_separator_solid, Color.parseColor(digitOneColor));
                    widgetView.setInt(R.id.widget_back, "setColorFilter", Color.parseColor(bgColor));
                    widgetView.setInt(R.id.widget_back_shape2, "setColorFilter", Color.parseColor(bgColor));

                    // The update broadcast to DigitalClockWidget goes out before updateAppWidget
                    // pushes the rebuilt views.
                    updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                    updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
                    widgetContext.sendBroadcast(updateIntent);
                    widgetManager.updateAppWidget(widgetIds, widgetView);
                }
                return;
        }
    }

}
