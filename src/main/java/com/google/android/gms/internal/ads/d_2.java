package com.google.android.gms.internal.ads;

import android.widget.RemoteViews;

import twelve.clock.mibrahim.R;

/**
 * The app's outlined RemoteViews colour calls of DigitalClockWidget and StockAnalog. The int is a
 * colour resource id, resolved by the host (RemoteViews.setColor).
 */
public final class d_2 {
    private d_2() {
    }

    public static void t(RemoteViews rv, int c) { rv.setColor(R.id.week_text_bold, "setTextColor", c); }

    public static void p(RemoteViews rv, int c) { rv.setColor(R.id.main_timezone_name, "setTextColor", c); }

    public static void w(RemoteViews rv, int c) { rv.setColor(R.id.widget_back_shape2_third, "setColorFilter", c); }

    public static void x(RemoteViews rv, int c) { rv.setColor(R.id.right_top_shape, "setColorFilter", c); }

    public static void y(RemoteViews rv, int c) { rv.setColor(R.id.left_bottom_shape, "setColorFilter", c); }

    public static void z(RemoteViews rv, int c) { rv.setColor(R.id.digital1_dual, "setTextColor", c); }

    public static void A(RemoteViews rv, int c) { rv.setColor(R.id.digital1_bold_dual, "setTextColor", c); }

    public static void B(RemoteViews rv, int c) { rv.setColor(R.id.digital1_third, "setTextColor", c); }

    public static void C(RemoteViews rv, int c) { rv.setColor(R.id.digital1_bold_third, "setTextColor", c); }

    public static void D(RemoteViews rv, int c) { rv.setColor(R.id.animated_separator_bold_dual, "setTextColor", c); }

    public static void u(RemoteViews rv, int c) { rv.setColor(R.id.animated_separator_solid_dual, "setTextColor", c); }
}
