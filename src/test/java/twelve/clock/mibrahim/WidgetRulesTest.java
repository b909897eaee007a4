/*
 * Checks behaviour shared by the widget providers through WidgetHost: the app opened by a tap as
 * saved in prefs, the date and alarm taps that go through broadcasts, and the install-source check
 * that gates premium widgets. Each test places widgets, sends each the launcher update, taps the
 * applied views and asserts on the activity the tap starts.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.AlarmClock;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextClock;

import org.junit.Test;

import java.util.Arrays;

/** The rules every widget rests on: the tap target, the OpenClock/OpenCalendar broadcasts, the install source. */
public class WidgetRulesTest extends WidgetHost {

    @Test
    public void tapsOpenTheAppChosenInSettingsActivityList() {
        // The three keys together name the app to open; commit writes at once, so the update below
        // already reads them.
        prefs.edit().putString("activity_name", "Maps").putString("package_name", "com.example.maps")
                .putString("class_name", "com.example.maps.Main").commit();
        // Each pair is a provider and the view of its widget that carries the tap; all are placed
        // with the same dark_analog layout.
        Object[][] widgets = {{DigitalClockWidget.class, R.id.digital1}, {StockAnalog.class, R.id.week_text_bold},
                {clockWidget.class, R.id.week_text}, {DarkAnalog.class, R.id.analog_clock_dial_default_black},
                {HorizontalDigitalClock.class, R.id.digital_one}, {AnimatedHorizontalDigital.class, R.id.digital_one}};
        for (Object[] widget : widgets) {
            @SuppressWarnings("unchecked") int id = place((Class<? extends AppWidgetProvider>) widget[0], R.layout.dark_analog);
            assertEquals(new ComponentName("com.example.maps", "com.example.maps.Main"), tap(update(id), (Integer) widget[1]).getComponent());
        }
    }

    @Test
    public void digitalWidgetDateOpensCalendarAndAlarmTextOpensAlarms() {
        View widget = update(place(DigitalClockWidget.class, R.layout.digital_clock_widget));
        // Other providers' receivers are removed so the broadcasts the taps send reach this
        // provider only.
        receiversOnly(DigitalClockWidget.class);
        Intent calendar = tap(widget, R.id.week_text);
        assertEquals(Intent.ACTION_VIEW, calendar.getAction());
        // The calendar is opened on the time path under CalendarContract's content URI.
        assertEquals(CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build(), calendar.getData());
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, tap(widget, R.id.alarm_text).getAction());
        // tap cleared the queue before clicking, so this shows the alarm tap started nothing
        // beyond the alarms screen.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void adaptiveAnalogOpensAlarmsThroughOpenClock() {
        View widget = update(place(OriginalAnalogAdaptive.class, R.layout.original_analog_adaptive));
        receiversOnly(OriginalAnalogAdaptive.class);
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, tap(widget, R.id.analog_clock_dial_default_black).getAction());
    }

    @Test
    public void premiumWidgetsDrawOnlyWhenPlayInstalledTheApp() {
        // No Play installer: the check's setColorFilterr call fails when the launcher applies the views,
        // so the launcher shows its error view instead of the widget. Free widgets are not checked.
        for (Class<? extends AppWidgetProvider> provider : Arrays.asList(LightBlueOriginal.class, GradiantPinkOriginal.class,
                NumberAnalogYellowGradiant.class, AnimatedHorizontalDigitalBlue.class)) {
            RemoteViews.ActionException refused = assertThrows(provider.getSimpleName(), RemoteViews.ActionException.class, () -> place(provider, R.layout.dark_analog));
            assertTrue(refused.getMessage().contains("setColorFilterr"));
        }
        update(place(DarkAnalog.class, R.layout.dark_analog));

        installFromPlay();
        // Once Play is the installer, the same premium provider applies and binds its date
        // pattern.
        View widget = update(place(LightBlueOriginal.class, R.layout.light_blue_original));
        assertEquals("EE d", ((TextClock) widget.findViewById(R.id.week_text)).getFormat12Hour().toString());
    }
}
