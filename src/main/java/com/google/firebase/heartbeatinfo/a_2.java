package com.google.firebase.heartbeatinfo;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;

/**
 * The app's outlined API-26 calls: pinning a widget and the refresh service's notification channel.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean k(AppWidgetManager manager, ComponentName provider, Bundle extras, PendingIntent successCallback) {
        return manager.requestPinAppWidget(provider, extras, successCallback);
    }

    public static NotificationChannel b(String name) {
        return new NotificationChannel("465", name, NotificationManager.IMPORTANCE_LOW);
    }

    /** An outlined version check; it has no visible effect. */
    public static void i() {
    }
}
