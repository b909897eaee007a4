/*
 * Places each provider family through WidgetHost, writes the prefs it reads, sends the launcher
 * update and checks the applied views: the layout drawn, TextClock patterns, colours, sizes,
 * visibilities and the activity a tap starts. The digital and stock analog widgets read plain
 * keys, the coloured horizontal clocks prefix the key with the class name and most analog widgets
 * suffix it with the widget id, so each test writes keys the way its provider reads them. Premium
 * families get installFromPlay first.
 */
package twelve.clock.mibrahim;

import static org.junit.Assert.assertEquals;

import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.TextClock;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;

/** Every provider family draws its widget from prefs when the launcher sends the update. */
public class WidgetsTest extends WidgetHost {

    /**
     * Both the 12- and 24-hour formats must equal the pattern, so a provider that sets only one of
     * them fails.
     */
    private static void assertPattern(View widget, int viewId, String pattern) {
        TextClock clock = widget.findViewById(viewId);
        assertEquals(pattern, clock.getFormat12Hour().toString());
        assertEquals(pattern, clock.getFormat24Hour().toString());
    }

    /** The launcher keeps the id of the layout it inflated in the widget's root tag. */
    private void assertLayout(String layout, View widget) {
        // The tag key is the framework id widget_frame, looked up by name; the value stored is a
        // layout resource id, turned back into its entry name for the comparison.
        assertEquals(layout, app.getResources().getResourceEntryName((Integer) widget.getTag(
                app.getResources().getIdentifier("widget_frame", "id", "android"))));
    }

    /** Each small provider draws the layout named as the class is. */
    private void assertLayoutOf(Class<?> provider, View widget) {
        // The regex puts an underscore between a lower-case letter and the capital after it, then
        // lower-cases all: StockAnalog gives stock_analog and clockWidget gives clock_widget.
        assertLayout(provider.getSimpleName().replaceAll("([a-z])([A-Z])", "$1_$2").toLowerCase(), widget);
    }

    private static void assertOpensAlarms(Intent started) {
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, started.getAction());
    }

    @Test
    public void digitalClockWidget() {
        int id = place(DigitalClockWidget.class, R.layout.digital_clock_widget);
        // cv12 holds the hour size as a string; it is checked as 40 pixels below.
        prefs.edit().putString("keyButtonText", "EEEE d").putString("digit1color", "#FF112233").putString("cv12", "40")
                .putInt("next_alarm_visibility", View.VISIBLE).putInt("second_clock_visibility", View.VISIBLE)
                .putString("dual_time_zone", "Asia/Tokyo").putString("digital1_resource", "digital1_cursive")
                .putString("widget_layout", "digital_clock_widget_horiz").commit();
        View widget = update(id);
        assertLayout("digital_clock_widget_horiz", widget);
        assertPattern(widget, R.id.week_text, "EEEE d");
        TextClock hours = widget.findViewById(R.id.digital1);
        // The hour clock keeps a space on each side of hh in its 12-hour format.
        assertEquals(" hh ", hours.getFormat12Hour().toString());
        assertEquals(0xFF112233, hours.getCurrentTextColor());
        assertEquals(40f, hours.getTextSize(), 0.5f);
        // With no next alarm the text reads "No Alarm", while next_alarm_visibility still keeps it
        // visible.
        assertEquals("No Alarm", ((TextView) widget.findViewById(R.id.alarm_text)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.alarm_text).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.second_clock_main_layout).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.main_timezone_name).getVisibility());
        // The dual zone Asia/Tokyo is shown by its city part only.
        assertEquals("Tokyo", ((TextView) widget.findViewById(R.id.alarm_text_dual)).getText().toString());
        assertOpensAlarms(tap(widget, R.id.digital1));

        // Material You colours replace the hex ones on S and later.
        prefs.edit().putInt("native_coloring_switch_state_digital", R.id.native_coloring_switch).commit();
        widget = update(id);
        // Updating the same id redraws the widget, so these colours replace the hex colour set
        // before; the expected values are read from the app's colour resources.
        assertEquals(app.getColor(R.color.hour_text), ((TextView) widget.findViewById(R.id.digital1)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.hour_text), ((TextView) widget.findViewById(R.id.digital1_dual)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.date), ((TextView) widget.findViewById(R.id.week_text_bold)).getCurrentTextColor());
    }

    @Test
    public void stockAnalog() {
        int id = place(StockAnalog.class, R.layout.stock_analog);
        prefs.edit().putString("keyButtonTextAnalog", "EEEE").putString("first_time_zone_analog", "Asia/Tokyo")
                .putString("middle_clock_color", "#FF00FF00").putInt("third_clock_visibility_analog", View.VISIBLE).commit();
        View widget = update(id);
        assertLayoutOf(StockAnalog.class, widget);
        assertPattern(widget, R.id.week_text_bold, "EEEE");
        // With keyButtonTextAnalog set the bold date shows and the plain one is hidden.
        assertEquals(View.VISIBLE, widget.findViewById(R.id.week_text_bold).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.week_text).getVisibility());
        TextClock hours = widget.findViewById(R.id.digital2_bold);
        // The hour clock runs in the first time zone saved.
        assertEquals("Asia/Tokyo", hours.getTimeZone());
        assertEquals(0xFF00FF00, hours.getCurrentTextColor());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.third_clock_main_layout).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.timezone_name_text).getVisibility());
        assertOpensAlarms(tap(widget, R.id.week_text_bold));
    }

    @Test
    public void animatedHorizontal() {
        installFromPlay();
        for (Class<? extends AppWidgetProvider> provider : Arrays.asList(AnimatedHorizontalDigital.class,
                AnimatedHorizontalDigitalBlue.class, AnimatedHorizontalDigitalGreen.class, AnimatedHorizontalDigitalPink.class,
                AnimatedHorizontalDigitalPurple.class, AnimatedHorizontalDigitalYellow.class)) {
            View widget = update(place(provider, R.layout.animated_horizontal_digital));
            assertLayoutOf(provider, widget);
            assertOpensAlarms(tap(widget, R.id.digital_one));
        }
    }

    @Test
    public void horizontal() {
        installFromPlay();
        for (Class<? extends AppWidgetProvider> provider : Arrays.asList(HorizontalDigitalClockBlue.class,
                HorizontalDigitalClockGreen.class, HorizontalDigitalClockPink.class, HorizontalDigitalClockYellow.class)) {
            // The key is the provider's simple name plus "_weektext", e.g.
            // "HorizontalDigitalClockBlue_weektext".
            prefs.edit().putString(provider.getSimpleName() + "_weektext", "MMM d").commit();
            View widget = update(place(provider, R.layout.horizontal_digital_clock));
            assertLayoutOf(provider, widget);
            assertPattern(widget, R.id.week_text, "MMM d");
            assertOpensAlarms(tap(widget, R.id.digital_one));
        }
        // The base horizontal clock gets no pattern key and is checked for its tap only.
        assertOpensAlarms(tap(update(place(HorizontalDigitalClock.class, R.layout.horizontal_digital_clock)), R.id.digital_one));
    }

    @Test
    public void premiumAnalog() {
        installFromPlay();
        for (Class<? extends AppWidgetProvider> provider : Arrays.asList(LightBlueOriginal.class, LightBrownOriginal.class,
                LightGreenOriginal.class, LightPinkOriginal.class, LightPurpleOriginal.class, LightYellowOriginal.class,
                GradiantBrownOriginal.class, GradiantPinkOriginal.class, GradiantPurpleOriginal.class, NumberAnalogPinkGradiant.class,
                NumberAnalogPurpleGradiant.class, NumberAnalogYellowGradiant.class)) {
            int id = place(provider, R.layout.light_blue_original);
            // The key ends with the widget id, so each placed widget has its own pattern: an id of
            // 3 reads keyButtonText3.
            prefs.edit().putString("keyButtonText" + id, "d MMM").commit();
            View widget = update(id);
            assertLayoutOf(provider, widget);
            assertPattern(widget, R.id.week_text, "d MMM");
            assertOpensAlarms(tap(widget, R.id.week_text));
        }
    }

    @Test
    public void freeAnalog() {
        // Free analog providers are drawn without installFromPlay.
        for (Class<? extends AppWidgetProvider> provider : Arrays.asList(DarkAnalog.class, NumberAnalog.class,
                NumberAnalogDark.class, StrokeAnalog.class, OriginalAnalogAdaptive.class, OriginalNumberAnalogAdaptive.class)) {
            int id = place(provider, R.layout.dark_analog);
            prefs.edit().putString("keyButtonText" + id, "EEE").commit();
            View widget = update(id);
            assertLayoutOf(provider, widget);
            assertPattern(widget, R.id.week_text, "EEE");
            assertOpensAlarms(tap(widget, R.id.week_text));
        }
    }

    @Test
    public void testWidget() {
        int id = place(TestWidget.class, R.layout.test_widget);
        prefs.edit().putString("keyButtonText" + id, "EEE h:mm").commit();
        View widget = update(id);
        assertPattern(widget, R.id.example_widget_button, "EEE h:mm");
        // The test widget's button opens Thebase rather than the alarms screen.
        assertEquals(Thebase.class.getName(), tap(widget, R.id.example_widget_button).getComponent().getClassName());
    }

    @Test
    public void clockWidget() {
        int id = place(clockWidget.class, R.layout.clock_widget);
        View widget = update(id);
        assertLayoutOf(clockWidget.class, widget);
        // With no keyButtonText saved for this id, clockWidget falls back to the "EE d" pattern.
        assertPattern(widget, R.id.week_text, "EE d");
        assertOpensAlarms(tap(widget, R.id.analog_clock_dial_default_black));
        // An empty pattern hides the date view, and a non-empty one shows it again on the same
        // widget.
        prefs.edit().putString("keyButtonText" + id, "").commit();
        assertEquals(View.GONE, update(id).findViewById(R.id.week_text).getVisibility());
        prefs.edit().putString("keyButtonText" + id, "EE").commit();
        assertEquals(View.VISIBLE, update(id).findViewById(R.id.week_text).getVisibility());
    }
}
