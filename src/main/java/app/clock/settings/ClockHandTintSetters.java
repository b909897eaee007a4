/*
 * Static helpers, each recording one reflective method call on a RemoteViews for a fixed view id;
 * nothing runs on the target until the RemoteViews is applied to its inflated layout. Int
 * arguments go to the setColor or setColorStateList overloads that take a color resource id,
 * resolved when the views are inflated, not a packed ARGB value. ColorStateList arguments are
 * passed as they are. Hand tints go to the hour, minute and second hand setters of five analog
 * clock views, and the background helpers set a color filter on widget background views.
 */
package app.clock.settings;

import android.content.res.ColorStateList;
import android.widget.RemoteViews;

import twelve.clock.mibrahim.R;

// RemoteViews tint setters for the analog clock hands and the widget backgrounds.
public abstract class ClockHandTintSetters
{
    /**
     * activity_analog_clock has an int setter for each of its hour, minute and second hands, and
     * ColorStateList setters for minute and second only.
     */
    public static void setAnalogClockMinuteTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock, "setMinuteHandTintList", color); }

    /**
     * Beating2 minute hand, from a ColorStateList; the int form is setBeating2ClockMinuteTint.
     */
    public static void setBeating2MinuteTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_beating2, "setMinuteHandTintList", cl); }

    public static void setDualClockMinuteTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_dual, "setMinuteHandTintList", color); }

    public static void setDualClockSecondTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_dual, "setSecondHandTintList", cl); }

    /**
     * Passes the framework's transparent color resource, so the filter color has zero alpha;
     * widget_back_beating and widget_back_beating2 are handled the same way further down.
     */
    public static void clearWidgetBackTint(RemoteViews rv) { rv.setColor(R.id.widget_back, "setColorFilter", android.R.color.transparent); }

    /**
     * color must be a color resource id; it is resolved against the widget's resources when the
     * views are inflated.
     */
    public static void setMainWidgetBackThirdTint(RemoteViews rv, int color) { rv.setColor(R.id.main_widget_back_third, "setColorFilter", color); }

    public static void setAnalogClockSecondTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock, "setSecondHandTintList", cl); }

    public static void clearWidgetBackBeatingTint(RemoteViews rv) { rv.setColor(R.id.widget_back_beating, "setColorFilter", android.R.color.transparent); }

    public static void setWidgetBackShape2Tint(RemoteViews rv, int color) { rv.setColor(R.id.widget_back_shape2, "setColorFilter", color); }

    /**
     * setHourHandTintList must name a public method on the view at that id taking a
     * ColorStateList; if none exists, applying the RemoteViews fails.
     */
    public static void setDualClockHourTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_dual, "setHourHandTintList", cl); }

    public static void setThirdClockMinuteTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_third, "setMinuteHandTintList", color); }

    public static void setThirdClockSecondTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_third, "setSecondHandTintList", cl); }

    /**
     * The beating clock gets int setters for hour and minute plus a minute ColorStateList setter;
     * none of these helpers touches its second hand.
     */
    public static void setBeatingClockMinuteTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_beating, "setMinuteHandTintList", color); }

    public static void setBeating2ClockMinuteTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_beating2, "setMinuteHandTintList", color); }

    public static void setAnalogClockSecondTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock, "setSecondHandTintList", color); }

    /**
     * The dual clock has both int and ColorStateList setters for all three hands.
     */
    public static void setDualClockSecondTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_dual, "setSecondHandTintList", color); }

    /**
     * The third clock likewise has both forms for each hand.
     */
    public static void setThirdClockSecondTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_third, "setSecondHandTintList", color); }

    public static void clearWidgetBackBeating2Tint(RemoteViews rv) { rv.setColor(R.id.widget_back_beating2, "setColorFilter", android.R.color.transparent); }

    /**
     * Tints widget_back_shape2_dual through setColorFilter, as setWidgetBackShape2Tint does for
     * widget_back_shape2.
     */
    public static void setWidgetBackShape2DualTint(RemoteViews rv, int color) { rv.setColor(R.id.widget_back_shape2_dual, "setColorFilter", color); }

    public static void setThirdClockHourTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_third, "setHourHandTintList", cl); }

    public static void setAnalogClockHourTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock, "setHourHandTintList", color); }

    public static void setBeating2ClockHourTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_beating2, "setHourHandTintList", cl); }

    public static void setDualClockHourTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_dual, "setHourHandTintList", color); }

    public static void setAnalogClockMinuteTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock, "setMinuteHandTintList", cl); }

    public static void setThirdClockHourTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_third, "setHourHandTintList", color); }

    public static void setDualClockMinuteTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_dual, "setMinuteHandTintList", cl); }

    public static void setBeatingClockHourTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_beating, "setHourHandTintList", color); }

    public static void setThirdClockMinuteTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_third, "setMinuteHandTintList", cl); }

    /**
     * Later calls for the same view and method are recorded after earlier ones and take effect
     * last when the RemoteViews is applied.
     */
    public static void setBeating2ClockHourTint(RemoteViews rv, int color) { rv.setColorStateList(R.id.activity_analog_clock_beating2, "setHourHandTintList", color); }

    public static void setBeatingClockMinuteTintList(RemoteViews rv, ColorStateList cl) { rv.setColorStateList(R.id.activity_analog_clock_beating, "setMinuteHandTintList", cl); }

}
