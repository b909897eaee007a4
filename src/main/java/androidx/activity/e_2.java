package androidx.activity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * The app's shared one-line helpers (outlined calls): preference writes, intents and log lines.
 */
public final class e_2 {
    private e_2() {
    }

    public static void A(SharedPreferences prefs, String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public static void B(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static SharedPreferences.Editor h(SharedPreferences.Editor editor, String key, String value, SharedPreferences prefs) {
        editor.putString(key, value).apply();
        return prefs.edit();
    }

    public static SharedPreferences.Editor j(String format, Object[] args, SharedPreferences.Editor editor, String key, SharedPreferences prefs) {
        return h(editor, key, String.format(format, args), prefs);
    }

    public static Intent g(String action, String category, int flags) {
        return new Intent(action).addCategory(category).setFlags(flags);
    }

    public static void D(String action, int flags, Context context) {
        context.startActivity(new Intent(action).setFlags(flags));
    }

    public static PendingIntent e(String action, int flags, Context context, int requestCode, int pendingFlags) {
        return PendingIntent.getActivity(context, requestCode, new Intent(action).setFlags(flags), pendingFlags);
    }

    public static PendingIntent f(String packageName, String className, Context context, int requestCode, int pendingFlags) {
        Intent intent = new Intent();
        intent.setClassName(packageName, className);
        return PendingIntent.getActivity(context, requestCode, intent, pendingFlags);
    }

    public static String u(String before, String text, String after) {
        return before + text + after;
    }

    public static StringBuilder x(String label, String value, String tag, String next) {
        Log.d(tag, label + value);
        return new StringBuilder(next);
    }

    public static void E(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }
}
