/*
 * Static helpers, each recording one setColor call for a fixed view id on a RemoteViews, to run
 * when the RemoteViews is applied. Text views get setTextColor, and the icon and background views
 * get setColorFilter. The int c is a color resource id resolved at inflation, not a packed ARGB
 * value, and one id can be passed to several helpers to colour matching views across the main,
 * dual and third layouts.
 */
package app.clock.settings;

import android.widget.RemoteViews;

import twelve.clock.mibrahim.R;

// RemoteViews colour setters for the widget texts, icons and background tints.
public abstract class WidgetColorSetters
{
    /**
     * Dual-layout week text; the plain and bold variants are separate views, so each needs its own
     * call.
     */
    public static void setWeekTextDualColor(RemoteViews rv, int c) { rv.setColor(R.id.week_text_dual, "setTextColor", c); }

    public static void setWeekTextBoldDualColor(RemoteViews rv, int c) { rv.setColor(R.id.week_text_bold_dual, "setTextColor", c); }

    public static void setAlarmTextDualColor(RemoteViews rv, int c) { rv.setColor(R.id.alarm_text_dual, "setTextColor", c); }

    /**
     * setColorFilter must match a method on alarm_icon_dual taking an int, or applying the
     * RemoteViews fails.
     */
    public static void setAlarmIconDualTint(RemoteViews rv, int c) { rv.setColor(R.id.alarm_icon_dual, "setColorFilter", c); }

    public static void setAlarmIconTint(RemoteViews rv, int c) { rv.setColor(R.id.alarm_icon, "setColorFilter", c); }

    public static void setAnimatedSeparatorBoldThirdColor(RemoteViews rv, int c) { rv.setColor(R.id.animated_separator_bold_third, "setTextColor", c); }

    public static void setDigital2ThirdColor(RemoteViews rv, int c) { rv.setColor(R.id.digital2_third, "setTextColor", c); }

    /**
     * widget_back is the same view that ClockHandTintSetters.clearWidgetBackTint resets to
     * transparent; whichever call is recorded last on a RemoteViews decides its filter.
     */
    public static void setWidgetBackTint(RemoteViews rv, int c) { rv.setColor(R.id.widget_back, "setColorFilter", c); }

    public static void setDigital2BoldThirdColor(RemoteViews rv, int c) { rv.setColor(R.id.digital2_bold_third, "setTextColor", c); }

    public static void setWeekTextThirdColor(RemoteViews rv, int c) { rv.setColor(R.id.week_text_third, "setTextColor", c); }

    public static void setWeekTextBoldThirdColor(RemoteViews rv, int c) { rv.setColor(R.id.week_text_bold_third, "setTextColor", c); }

    public static void setAlarmTextThirdColor(RemoteViews rv, int c) { rv.setColor(R.id.alarm_text_third, "setTextColor", c); }

    public static void setAlarmIconThirdTint(RemoteViews rv, int c) { rv.setColor(R.id.alarm_icon_third, "setColorFilter", c); }

    /**
     * digital1 and digital1_bold have separate setters; the third and dual layouts have their own
     * digital2 variants further down.
     */
    public static void setDigital1Color(RemoteViews rv, int c) { rv.setColor(R.id.digital1, "setTextColor", c); }

    public static void setDigital1BoldColor(RemoteViews rv, int c) { rv.setColor(R.id.digital1_bold, "setTextColor", c); }

    public static void setRightTopTextColor(RemoteViews rv, int c) { rv.setColor(R.id.right_top_text, "setTextColor", c); }

    public static void setAlarmTextColor(RemoteViews rv, int c) { rv.setColor(R.id.alarm_text, "setTextColor", c); }

    public static void setLeftBottomTextColor(RemoteViews rv, int c) { rv.setColor(R.id.left_bottom_text, "setTextColor", c); }

    public static void setAnimatedSeparatorBoldColor(RemoteViews rv, int c) { rv.setColor(R.id.animated_separator_bold, "setTextColor", c); }

    /**
     * The dual layout has two background views, widget_back_dual and main_widget_back_dual, each
     * tinted by its own helper.
     */
    public static void setWidgetBackDualTint(RemoteViews rv, int c) { rv.setColor(R.id.widget_back_dual, "setColorFilter", c); }

    public static void setAnimatedSeparatorSolidColor(RemoteViews rv, int c) { rv.setColor(R.id.animated_separator_solid, "setTextColor", c); }

    public static void setDigital2Color(RemoteViews rv, int c) { rv.setColor(R.id.digital2, "setTextColor", c); }

    public static void setDigital2BoldColor(RemoteViews rv, int c) { rv.setColor(R.id.digital2_bold, "setTextColor", c); }

    public static void setWeekTextColor(RemoteViews rv, int c) { rv.setColor(R.id.week_text, "setTextColor", c); }

    public static void setWidgetBackThirdTint(RemoteViews rv, int c) { rv.setColor(R.id.widget_back_third, "setColorFilter", c); }

    /**
     * main_widget_back is a different id from widget_back, so each helper changes only its own
     * view.
     */
    public static void setMainWidgetBackTint(RemoteViews rv, int c) { rv.setColor(R.id.main_widget_back, "setColorFilter", c); }

    public static void setMainWidgetBackDualTint(RemoteViews rv, int c) { rv.setColor(R.id.main_widget_back_dual, "setColorFilter", c); }

    public static void setAnimatedSeparatorSolidThirdColor(RemoteViews rv, int c) { rv.setColor(R.id.animated_separator_solid_third, "setTextColor", c); }

    public static void setDigital2DualColor(RemoteViews rv, int c) { rv.setColor(R.id.digital2_dual, "setTextColor", c); }

    /**
     * Each call adds one action, so repeated calls grow the RemoteViews even when the colour is
     * unchanged.
     */
    public static void setDigital2BoldDualColor(RemoteViews rv, int c) { rv.setColor(R.id.digital2_bold_dual, "setTextColor", c); }

}
