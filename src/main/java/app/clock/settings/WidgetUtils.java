package app.clock.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.Thebase;

/**
 * Static helpers shared by the widget settings screens. The prefs helpers call apply(), which
 * updates the in-memory values at once and writes to disk in the background. Most then return a
 * fresh editor.
 */
public abstract class WidgetUtils {
    public static void setClickHandler(ShapePickerSheet shapePickerSheet, SharedPreferences sharedPreferences, int choice, ImageView icon) {
        icon.setOnClickListener(new BackgroundClickListener(shapePickerSheet, sharedPreferences, choice));
    }

    public static void launchActivity(Thebase base, Class activityClass) {
        base.startActivity(new Intent(base, activityClass));
    }

    /**
     * The match is exact and case-sensitive. A null packageClass also gives false.
     */
    public static boolean isInstalledBy(Context contextObj, PackageManager installedPackage, String packageClass) {
        // The installer is null for apps that were not installed through a store
        String installer = installedPackage.getInstallerPackageName(contextObj.getPackageName());
        return installer != null && installer.equals(packageClass);
    }

    /**
     * Codes 1 to 6 map to labels in the same order as workStateLabel. Any other code throws,
     * because throw null raises a NullPointerException, so callers must pass a known code.
     */
    public static String workStateName(int state) {
        switch (state) {
            case 1: return "ENQUEUED";
            case 2: return "RUNNING";
            case 3: return "SUCCEEDED";
            case 4: return "FAILED";
            case 5: return "BLOCKED";
            case 6: return "CANCELLED";
            default:
                throw null;
        }
    }

    /**
     * An unknown code returns the four-letter string "null", so the result is never a null
     * reference.
     */
    public static String networkTypeName(int type) {
        switch (type) {
            case 1: return "NOT_REQUIRED";
            case 2: return "CONNECTED";
            case 3: return "UNMETERED";
            case 4: return "NOT_ROAMING";
            case 5: return "METERED";
            case 6: return "TEMPORARILY_UNMETERED";
            default: return "null";
        }
    }

    /**
     * Same table as workStateName, but an unknown key gives the string "null" instead of throwing.
     */
    public static String workStateLabel(int key) {
        switch (key) {
            case 1:
                return "ENQUEUED";

            case 2:
                return "RUNNING";

            case 3:
                return "SUCCEEDED";

            case 4:
                return "FAILED";

            case 5:
                return "BLOCKED";

            case 6:
                return "CANCELLED";

            default:
                return "null";
        }
    }

    // True for SUCCEEDED, FAILED and CANCELLED
    public static final boolean isFinishedState(int state) {
        // ENQUEUED, RUNNING and BLOCKED (1, 2, 5) give false, as does any code outside 1 to 6.
        return state == 3 || state == 4 || state == 6;
    }

    /**
     * Linear map, for example (5 - 2) * 3 + 1 = 10. A zero factor sends every input to
     * base.
     */
    public static float scaleFloat(float value, float offset, float factor, float base) {
        return (value - offset) * factor + base;
    }

    /**
     * Multiplying before dividing keeps the fraction until the end: 10 + 7 * 3 / 2 = 10 + 21 / 2 =
     * 20, with the half truncated toward zero. A divisor of 0 throws ArithmeticException, and a
     * large value * multiplier can overflow int before the division.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int base) {
        return base + (value * multiplier / divisor);
    }

    // Helper for intent creation with setAction and putExtra
    public static Intent createActionIntent(Context context, Class activity, String action, String extraKey, int[] extraValue) {
        // The extra is an int[], so it is read back with getIntArrayExtra(extraKey).
        Intent intent = new Intent(context, activity);
        intent.setAction(action);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }

    /**
     * The put goes through the passed editor. The returned editor is new, comes from prefs and
     * holds none of those puts.
     */
    public static SharedPreferences.Editor saveFloatPref(SharedPreferences.Editor editor, String key, float value, SharedPreferences prefs) {
        editor.putFloat(key, value).apply();
        return prefs.edit();
    }

    public static SharedPreferences.Editor saveIntPref(SharedPreferences.Editor editor, String key, int value, SharedPreferences prefs) {
        editor.putInt(key, value).apply();
        return prefs.edit();
    }

    public static SharedPreferences.Editor saveStringPref(SharedPreferences.Editor editor, String key, String value, SharedPreferences prefs) {
        editor.putString(key, value).apply();
        return prefs.edit();
    }

    public static SharedPreferences.Editor saveFormattedPref(String format, Object[] args, SharedPreferences.Editor editor, String key, SharedPreferences prefs) {
        return saveStringPref(editor, key, String.format(format, args), prefs);
    }

    /**
     * These are two separate commits, so a reader between them can see key1 updated and key2 not.
     */
    public static SharedPreferences.Editor saveTwoIntPrefs(SharedPreferences prefs, String key1, int value1, String key2, int value2) {
        prefs.edit().putInt(key1, value1).apply();
        prefs.edit().putInt(key2, value2).apply();
        return prefs.edit();
    }

    /**
     * Reads from source but writes through destEdit. The returned editor belongs to source, not to
     * the destination.
     */
    public static SharedPreferences.Editor copyStringPref(SharedPreferences source, String sourceKey, String defValue, SharedPreferences.Editor destEdit, String destKey) {
        destEdit.putString(destKey, source.getString(sourceKey, defValue))
                .apply();
        return source.edit();
    }

    public static SharedPreferences.Editor setCheckedAndSave(MaterialButton button, boolean checked, SharedPreferences prefs, String key, boolean value) {
        button.setChecked(checked);
        prefs.edit().putBoolean(key, value).apply();
        return prefs.edit();
    }

    // Commonly repeated pattern with putString and resource entry name
    public static SharedPreferences.Editor saveResourceEntryFirst(WidgetDesignSheet scope, int resId, SharedPreferences.Editor editor, String key, SharedPreferences prefs) {
        editor.putString(key, scope.getResources().getResourceEntryName(resId)).apply();
        return prefs.edit();
    }

    // Shared pattern for resourceEntryName save — 2nd variant
    public static SharedPreferences.Editor saveResourceEntrySecond(DesignSheetFragment scope, int resId, SharedPreferences.Editor editor, String key, SharedPreferences prefs) {
        editor.putString(key, scope.getResources().getResourceEntryName(resId)).apply();
        return prefs.edit();
    }

    // Shared pattern for resourceEntryName save — 3rd variant
    public static SharedPreferences.Editor saveResourceEntryThird(FontChooserSheet scope, int resId, SharedPreferences.Editor editor, String key, SharedPreferences prefs) {
        editor.putString(key, scope.getResources().getResourceEntryName(resId)).apply();
        return prefs.edit();
    }

    public static Bundle bundleRemoteViews(String key, RemoteViews remoteViews) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, remoteViews);
        return bundle;
    }

    public static Bundle createStateBundle(ShapePickerSheet scope) {
        scope.dismiss();
        Bundle bundle = new Bundle();
        scope.onSaveInstanceState(bundle);
        return bundle;
    }

    public static androidx.fragment.app.FragmentActivity addFlagsAndStart(Intent intent, int flag, ShapePickerSheet scope, Intent startTarget) {
        // The flag is added to intent, but startTarget is what gets passed on. It carries the flag
        // only when both arguments are the same Intent.
        // The launcher's widget id rides along, and the result goes on to the launcher; the
        // caller's fresh saved_state stays over the one the current screen was started with.
        Bundle state = intent.getBundleExtra("saved_state");
        intent.putExtras(scope.requireActivity().getIntent());
        intent.putExtra("saved_state", state);
        intent.addFlags(flag | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        scope.startActivity(startTarget);
        return scope.requireActivity();
    }

    public static String getResourceEntryPref(Context context, int resId, SharedPreferences prefs, String key) {
        // The fallback name is computed even when the key exists, so resId must be a real resource
        // or getResourceEntryName throws Resources.NotFoundException. A drawable named "dial"
        // gives "dial".
        return prefs.getString(key, context.getResources()
                .getResourceEntryName(resId));
    }

    /**
     * The key is prefix followed by the decimal index: "color" and 3 read "color3".
     */
    public static String getIndexedStringPref(String prefix, int index, SharedPreferences prefs, String defValue) {
        return prefs.getString(
                new StringBuilder(prefix).append(index).toString(),
                defValue
        );
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    // StringBuilder chain: .append(int).append(String) then toString
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        // Mutates the caller's builder: "a" with 5 and "px" leaves sb holding "a5px" as well as
        // returning it.
        sb.append(i).append(s);
        return sb.toString();
    }

    // Activity variant of getResourceEntryPref (DigitalClock configure activity)
    public static String getActivityResourceEntryPref(DigitalClockWidgetConfigureActivity activity, int resId, SharedPreferences prefs, String key) {
        return prefs.getString(key, activity.getResources().getResourceEntryName(resId));
    }

    // saveIntPrefNow: putInt + apply as a single statement
    public static void saveIntPrefNow(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    // Color parse + set background
    public static void applyColorFromPref(SharedPreferences prefs, String key, String defaultColor, MaterialButton button) {
        // parseColor accepts #RRGGBB or #AARRGGBB. Any other stored string throws
        // IllegalArgumentException, so defaultColor must parse too.
        button.setBackgroundColor(Color.parseColor(prefs.getString(key, defaultColor)));
    }

    // EditText to pref save — EditText text content saved to pref
    public static void saveEditTextValue(EditText editText, SharedPreferences.Editor editor, String key) {
        editor.putString(key, editText.getText().toString()).apply();
    }

    // Fragment variant for DesignSheetFragment
    public static void putResourceEntry(DesignSheetFragment fragment, int resId, SharedPreferences.Editor editor, String key) {
        editor.putString(key, fragment.getResources().getResourceEntryName(resId)).apply();
    }

    // Fragment variant for ShapePickerSheet
    public static void putResourceEntryFromFragment(ShapePickerSheet fragment, int resId, SharedPreferences.Editor editor, String key) {
        editor.putString(key, fragment.getResources().getResourceEntryName(resId)).apply();
    }

    /** Logs label + value under tag and starts the next log line with next. */
    public static StringBuilder logAndStartNext(String label, String value, String tag, String next) {
        Log.d(tag, label + value);
        return new StringBuilder(next);
    }

    public static void logAppended(StringBuilder message, String value, String tag) {
        Log.d(tag, message.append(value).toString());
    }

}
