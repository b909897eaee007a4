/*
 * Keeps a service running that draws an analog clock's hands and a rotating date into a bitmap and
 * sends it to every StockAnalog widget. onCreate creates a static pool of five scheduled threads
 * and queues a ScheduledAction, given this service, to run after one second; onDestroy shuts that
 * pool down. updateAnalogWidget reads the current time and many keys of the "prefs" store. It
 * draws the hour and minute hands when dynamic hands are chosen, then the seconds hand and the
 * date text, on one canvas, and pushes the bitmap as a partial widget update. onStartCommand puts
 * the service in the foreground on Android O and later; on older versions it asks the widget
 * provider to update instead.
 */
package twelve.clock.mibrahim;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.ui.ScheduledAction;

public class RefreshServ extends Service {

    /**
     * Static, so all instances of the service share one pool; onCreate replaces it and onDestroy
     * shuts down whichever pool it holds at that moment.
     */
    public static ScheduledExecutorService executor;
    /**
     * Text drawn around the dial on the last update: the formatted date, with the next-alarm
     * suffix appended when that option is on. It is set to null and rebuilt on every call to
     * updateAnalogWidget.
     */
    public String date;
    /**
     * Either " | " followed by the system's formatted next-alarm text, or an empty string when no
     * alarm clock is set.
     */
    public String nextAlarm;
    public Time time;

    /**
     * Minute of the hour with the seconds folded in as a fraction, e.g. 15 min 30 s gives 15.5, so
     * the minute hand moves between marks instead of jumping.
     */
    public float minutes;

    /**
     * Hour of day (0 to 23) plus the fractional minutes, e.g. 15:15:30 gives 15 + 15.5 / 60, about
     * 15.258.
     */
    public float hours;

    /**
     * On O and later this registers channel "465" at low importance, enters the foreground with
     * notification id 1, and makes a tap on the notification open that channel's system settings
     * page. Registering a channel whose id already exists only updates its name. On older versions
     * it broadcasts ACTION_APPWIDGET_UPDATE to StockAnalog with all of its current widget ids.
     * START_NOT_STICKY means the system does not recreate the service on its own after killing it.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("465", getString(R.string.click_to_minimize), NotificationManager.IMPORTANCE_LOW);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);

            PendingIntent notificationIntent = PendingIntent.getActivity(this, 0,
                    new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                            .putExtra(Settings.EXTRA_APP_PACKAGE, this.getPackageName())
                            .putExtra(Settings.EXTRA_CHANNEL_ID, channel.getId())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "465");
            builder.setContentTitle(getString(R.string.app_title));
            builder.setContentText(getString(R.string.refreshing_ervice));
            int icon = R.drawable.notif;
            builder.setSmallIcon(icon);
            builder.setContentIntent(notificationIntent);
            Notification notification = builder.build();
            startForeground(1, notification);
        } else {
            sendBroadcast(new Intent(this, StockAnalog.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, AppWidgetManager.getInstance(this).getAppWidgetIds(new ComponentName(this, StockAnalog.class))));
        }
        return START_NOT_STICKY;
    }

    /**
     * Binding is not supported: returning null tells the system that no client interface is
     * offered.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Runs once per service instance, before the first onStartCommand. A new pool is built here
     * every time, replacing any pool that onDestroy shut down, and the first ScheduledAction fires
     * after 1000 ms.
     */
    @Override
    public final void onCreate() {
        executor = Executors.newScheduledThreadPool(5);
        executor.schedule(new ScheduledAction(20, this), 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Ends the redraw that reschedules itself every second on this pool.
        executor.shutdownNow();
    }

    /**
     * Draws a fresh frame on each call. Order matters: the optional scale and each of the hour and
     * minute hands are wrapped in save/restore, so their transforms stay local. The seconds
     * rotation and the later date rotation have no restore, so they add up. The context parameter
     * supplies resources and preferences, but the widget ids are looked up through this service
     * itself.
     */
    public final void updateAnalogWidget(RefreshServ context) {
        // Getting Current Time
        Calendar calendar = Calendar.getInstance();
        // The same Calendar instant is reused below to format the date text.
        int seconds = calendar.get(Calendar.SECOND);
        time = new Time();
        time.setToNow();
        minutes = time.minute + seconds / 60.0f;
        hours = (time.hour + minutes / 60);
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        int baseSize = 310; // Bitmap size (dp)
        int baseSeconds = 0; // default seconds hand padding

        // Measure the Bitmap that is used for the seconds
        float density = 0.5f;
        // WidthPX is the width of the Bitmap that is used for the seconds
        int widthPX = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) baseSize, context.getResources().getDisplayMetrics()) + density);

        // HeightPX is the height of the Bitmap that is used for the seconds
        int heightPX = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) baseSize, context.getResources().getDisplayMetrics()) + density);

        // Center of the bitmap
        int translatePX = widthPX / 2;
        // The bitmap centre in pixels. 310 dp becomes 620 px at density 2.0 (620 + 0.5 truncates
        // to 620) and 814 px at density 2.625 (813.75 + 0.5 = 814.25, truncated to 814). Adding
        // 0.5 before the int cast rounds to the nearest pixel, so the centre is 310 or 407.
        int translatePY = heightPX / 2;

        // Making the Bitmap that is used for the seconds
        Bitmap bm = Bitmap.createBitmap(widthPX, heightPX, Bitmap.Config.ARGB_8888);
        // drawing Canvas on the Bitmap
        Canvas c = new Canvas(bm);

        prefs.getString("weekcolor_analog", "#E65200");
        prefs.getString("digit1color_analog", "#BA6A35");
        // Tint for the minute hand, parsed later with Color.parseColor; a malformed colour string
        // there throws IllegalArgumentException.
        String digit2color = prefs.getString("digit2color_analog", "#D25A19");

        // Pixels trimmed from each side of the hour and minute hands; 0 draws them at their
        // intrinsic size.
        int simplePadding = prefs.getInt("analog_layout_simple_padding", 0);

        // Whether the canvas was scaled down to fit the dial
        int minuteId = 0;

        // Measuring the dial
        Drawable mDialDraw = ContextCompat.getDrawable(context, R.drawable.analog_stock_dial_only);
        // The dial drawable is only measured here, to decide whether the canvas must shrink.
        int oWidth = mDialDraw.getIntrinsicWidth();
        int oHeight = mDialDraw.getIntrinsicHeight();

        // Uniform factor that fits the dial into the bitmap, e.g. a 1000 px dial in a 620 px
        // bitmap gives 0.62. It is applied only when the bitmap is smaller than the dial in either
        // direction, so the canvas is scaled down but never up.
        float scale = Math.min((float) widthPX / oWidth,
                (float) heightPX / oHeight);
        if (widthPX < oWidth || heightPX < oHeight) {
            c.save();
            c.scale(scale, scale, translatePX, translatePY);
            // -1 records that an extra save is on the canvas stack. The matching restore is only
            // inside the dynamic-hands branch, so when that branch is skipped the scale stays in
            // effect for the seconds hand and the date.
            minuteId = -1;
        }

        // The hour and minute hands are drawn only when the stored state equals the dynamic_hands
        // view id; any other stored value, including the default 0, skips them.
        if (prefs.getInt("dynamic_hands_state", 0) == R.id.dynamic_hands) {
            c.save();
            // Hours hand
            float rotationHour = (hours / 12) * 360;
            c.rotate(rotationHour, translatePX, translatePY);
            // The preference holds a drawable resource entry name, which getIdentifier turns back
            // into an id in this package; the default is the entry name of clock_analog_day_hour.
            String hourd = prefs.getString("hour_style", context.getResources().getResourceEntryName(R.drawable.clock_analog_day_hour));
            Drawable hourDraw = ContextCompat.getDrawable(context, context.getResources().getIdentifier(hourd, "drawable", "twelve.clock.mibrahim"));
            int color = Color.parseColor(prefs.getString("hour_hand_color", "#ffffff"));
            hourDraw.setTint(color);
            // Bounds are centred on the bitmap centre, and each unit of padding trims one pixel
            // from every side, e.g. a hand 400 px wide with padding 20 is drawn 360 px wide.
            int wi = hourDraw.getIntrinsicWidth();
            int hi = hourDraw.getIntrinsicHeight();

            // Half size of the hand minus the padding
            int vl = (wi / 2) - simplePadding;
            int hl = (hi / 2) - simplePadding;
            hourDraw.setBounds(translatePX - vl, translatePY - hl, vl + translatePX, hl + translatePY);
            hourDraw.draw(c);
            c.restore();

            // Minute hand
            c.save();
            // One full turn per hour, e.g. 15.5 minutes gives 93 degrees.
            float rotation1 = minutes / 60 * 360;
            c.rotate(rotation1, translatePX, translatePY);
            String minuted = prefs.getString("minute_style", context.getResources().getResourceEntryName(R.drawable.clock_analog_simple_minute));
            Drawable minuteDraw = ContextCompat.getDrawable(context, context.getResources().getIdentifier(minuted, "drawable", "twelve.clock.mibrahim"));
            // The minute hand takes its tint from digit2color_analog, not from a key of its own.
            int color1 = Color.parseColor(digit2color);
            minuteDraw.setTint(color1);
            int wi1 = minuteDraw.getIntrinsicWidth();
            int hi1 = minuteDraw.getIntrinsicHeight();

            // Half size of the hand minus the padding
            int vl1 = (wi1 / 2) - simplePadding;
            int hl1 = (hi1 / 2) - simplePadding;
            minuteDraw.setBounds(translatePX - vl1, translatePY - hl1, vl1 + translatePX, hl1 + translatePY);
            minuteDraw.draw(c);
            c.restore();

            // Restore scaled Hands
            if (minuteId == -1) {
                c.restore();
            }
        }

        // Padding for the seconds hand and, through the same bounds, for the oval the date
        // follows; the default is 0.
        int seconds_hand_size = prefs.getInt("seconds_hand_slider", baseSeconds);
        // 6 degrees per second, e.g. 30 s gives 180 degrees. No save comes before this rotation,
        // so it stays on the canvas and the date rotation below is added to it.
        c.rotate(6 * seconds, translatePX, translatePY);
        // Stock Seconds Canvas

        String secondsStyle = prefs.getString("seconds_style", context.getResources().getResourceEntryName(R.drawable.stock_analog_second));
        Drawable mDrawable = ContextCompat.getDrawable(context, context.getResources().getIdentifier(secondsStyle, "drawable", "twelve.clock.mibrahim"));
        int color1 = Color.parseColor(prefs.getString("second_hand_color", "#ffffff"));
        mDrawable.setTint(color1);
        int width = mDrawable.getIntrinsicWidth();
        int height = mDrawable.getIntrinsicHeight();

        // Half size of the hand minus the padding
        int vi = (width / 2) - seconds_hand_size;
        int h = (height / 2) - seconds_hand_size;
        mDrawable.setBounds(translatePX - vi, translatePY - h, vi + translatePX, h + translatePY);
        mDrawable.draw(c);

        // formatted Date
        String format = prefs.getString("keyButtonTextAnalog", "EE d");
        // The pattern is read from preferences, default "EE d" (short weekday, then day of month);
        // SimpleDateFormat throws IllegalArgumentException for an invalid pattern.
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // Formatting the Date
        String formattedDate = formatter.format(calendar.getTime());
        // Both fields are cleared before they are rebuilt, so a value from the previous frame is
        // never carried over.
        nextAlarm = null;
        date = null;

        // check for next alarm
        AlarmManager al = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // getNextAlarmClock reports only alarms set as alarm clocks, and only whether one exists
        // is used here; the text shown comes from the NEXT_ALARM_FORMATTED system setting.
        AlarmManager.AlarmClockInfo alarmInfo = al.getNextAlarmClock();

        if (alarmInfo != null) {
            Log.v("MyAppWidget", "next alarm at: " + alarmInfo.toString());
            nextAlarm = " | " + Settings.System.getString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);
        } else {
            Log.v("MyAppWidget", "no alarm");
            nextAlarm = "";
        }
        // When this switch is off, the alarm text is still computed but not shown.
        boolean isAlarmVisible = prefs.getBoolean("next_alarm_switch_state_analog", false);

        if (isAlarmVisible) {
            date = formattedDate + nextAlarm;
        } else {
            date = formattedDate;
        }
        prefs.getString("digit2color_analog", "#E65200");

        String textSize = prefs.getString("rotating_date_size", "26");
        // Text size in dp, stored as a string with a default of 26; Float.parseFloat throws
        // NumberFormatException for text that is not a number.
        float textSize2 = Float.parseFloat(textSize);
        int width1 = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize2, context.getResources().getDisplayMetrics()));
        // Start offset along the path: one fortieth of the text size in pixels, e.g. 26 dp at
        // density 3 is 78 px, which gives 1.
        int space = width1 / 40;

        // New TextPaint
        Paint tPaint = new Paint();
        // The font file name is resolved from the app's assets; createFromAsset throws if the file
        // is missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), prefs.getString("weekTextActivity_font_analog", "sans_regular.ttf"));
        tPaint.setAntiAlias(true);
        tPaint.setTypeface(typeface);
        // The date text uses the seconds hand's colour.
        tPaint.setColor(Color.parseColor(prefs.getString("second_hand_color", "#ffffff"))); // Foreground color
        tPaint.setTextSize(width1);
        tPaint.setLetterSpacing(0.15f);
        tPaint.setTextAlign(Paint.Align.CENTER);

        // Creating the path inside the Canvas oval
        Path p = new Path();
        // The oval fits the same rectangle as the seconds hand's bounds.
        p.addOval(translatePX - vi, translatePY - h, vi + translatePX, h + translatePY, Path.Direction.CW);

        prefs.getInt("date_direction", 102);
        prefs.getInt("date_position", 90);
        // Default angle of -90; the checks below can override it, and a later check wins over an
        // earlier one.
        int rotationAngle = -90;

        int static_date_state = prefs.getInt("static_date_state", 0);

        // Method used to divide positions and angles
        boolean withSeconds = prefs.getBoolean("with_seconds_checked_state", false);
        // With mirroring off, the angle is 90 when seconds are included and -90 otherwise.
        if (!prefs.getBoolean("mirror_seconds_checked_state", true)) {
            rotationAngle = withSeconds ? 90 : -90;
        }

        if (prefs.getBoolean("to_left_checked_state", true)) {
            // Adds -12 degrees per second on top of the +6 per second already applied, so the text
            // moves the other way at 6 degrees per second: at 30 s the total is 180 - 360 + 90 =
            // -90 degrees. This branch is on by default.
            rotationAngle = (-seconds * 12) + 90;
        }

        // static date
        if (static_date_state == R.id.static_date) {
            // Cancels the earlier 6 degrees per second exactly, leaving a fixed total of 90
            // degrees, so the date stays still while the hand turns.
            rotationAngle = (-seconds * 6) + 90;
        }
        // rotating the Date String
        c.rotate(rotationAngle, translatePX, translatePY);

        // A vertical offset equal to the text size moves the baseline that far off the oval line.
        c.drawTextOnPath(date, p, space, width1, tPaint);

        // The layout is looked up by a stored resource entry name, default stock_analog. Only a
        // partial update is sent, so the widget's other views keep their current state.
        int drawablelayout = context.getResources().getIdentifier(prefs.getString("widget_layout_analog", context.getResources().getResourceEntryName(R.layout.stock_analog)), "layout", "twelve.clock.mibrahim");
        RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                drawablelayout);
        // seconds_back is the only view these RemoteViews change.
        remoteView.setImageViewBitmap(R.id.seconds_back, bm);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);

        int[] ids = AppWidgetManager.getInstance(this)
                .getAppWidgetIds(new ComponentName(this, StockAnalog.class));

        manager.partiallyUpdateAppWidget(ids, remoteView);

        Intent updateIntent = new Intent(this, StockAnalog.class);
        updateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);

    }
}
