/*
 * Static helpers that queue tint calls on widget RemoteViews, each bound to one view id and one
 * method name, plus one helper that marks a JobInfo.Builder as expedited. Nothing reaches a view
 * until the host applies the RemoteViews. Only then is the named method looked up on that view and
 * called, so a name that does not match fails at apply time, not here.
 */
package app.clock.settings;

import android.app.job.JobInfo;
import android.content.res.ColorStateList;
import android.widget.RemoteViews;

import twelve.clock.mibrahim.R;

public abstract class WidgetRemoteViewColors {

    public static void setJobExpedited(JobInfo.Builder builder) {
        // build() rejects an expedited job that is also periodic or that has a delay or a
        // deadline.
        builder.setExpedited(true);
    }

    public static void tintSecondHand(RemoteViews rv, int color) {
        // The int overload of setColorStateList takes a color resource id rather than a color
        // value, and the resource is resolved each time the views are applied.
        rv.setColorStateList(R.id.activity_analog_clock_beating, "setSecondHandTintList", color);
    }

    public static void tintSecondHandList(RemoteViews rv, ColorStateList color) {
        // This overload sends the ColorStateList object itself, so its colors are fixed when this
        // call is made.
        rv.setColorStateList(R.id.activity_analog_clock_beating, "setSecondHandTintList", color);
    }

    public static void tintSecondHand2(RemoteViews rv, int color) {
        rv.setColorStateList(R.id.activity_analog_clock_beating2, "setSecondHandTintList", color);
    }

    public static void tintSecondHand2List(RemoteViews rv, ColorStateList color) {
        rv.setColorStateList(R.id.activity_analog_clock_beating2, "setSecondHandTintList", color);
    }

    public static void tintDateThird(RemoteViews rv, int color) {
        // setColor with an int takes a color resource id, resolved at apply time into the color
        // passed to setColorFilter.
        rv.setColor(R.id.new_date_third, "setColorFilter", color);
    }

    public static void tintDigital1Beating2(RemoteViews rv, int color) {
        rv.setColor(R.id.digital1_beating2, "setColorFilter", color);
    }

    public static void tintNewDate(RemoteViews rv, int color) {
        rv.setColor(R.id.new_date, "setColorFilter", color);
    }

    public static void tintHourHandList(RemoteViews rv, ColorStateList color) {
        rv.setColorStateList(R.id.activity_analog_clock_beating, "setHourHandTintList", color);
    }

    public static void tintNewDateDual(RemoteViews rv, int color) {
        rv.setColor(R.id.new_date_dual, "setColorFilter", color);
    }

    public static void tintHourHand(RemoteViews rv, ColorStateList color) {
        // Unlike tintHourHandList, this targets R.id.activity_analog_clock rather than the beating
        // view, and it takes only a ColorStateList.
        rv.setColorStateList(R.id.activity_analog_clock, "setHourHandTintList", color);
    }

    public static void tintWidgetBack(RemoteViews rv, int tint) {
        rv.setColor(R.id.widget_back_beating, "setColorFilter", tint);
    }

    public static void tintWidgetBack2(RemoteViews rv, int tint) {
        rv.setColor(R.id.widget_back_beating2, "setColorFilter", tint);
    }

    public static void tintDigital1(RemoteViews rv, int tint) {
        rv.setColor(R.id.digital1, "setColorFilter", tint);
    }

    public static void tintDigital1Dual(RemoteViews rv, int tint) {
        rv.setColor(R.id.digital1_dual, "setColorFilter", tint);
    }

    public static void tintDigital1Third(RemoteViews rv, int tint) {
        rv.setColor(R.id.digital1_third, "setColorFilter", tint);
    }

    public static void tintDigital1Beating(RemoteViews rv, int tint) {
        rv.setColor(R.id.digital1_beating, "setColorFilter", tint);
    }
}
