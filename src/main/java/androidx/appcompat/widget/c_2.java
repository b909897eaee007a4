package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's merged click lambdas: {@code kind} picks the body, {@code owner} is the screen or sheet that
 * made it and {@code arg} the value it captured.
 */
public final class c_2 implements View.OnClickListener {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public c_2(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // TODO(helper D): kinds 3, 5, 6, 8; helper A: kinds 4, 7; helper B2: kinds 9, 10
            case 9:
                // Reset of TimeZoneSelect1: the first zone goes back to the device's zone
                ((android.content.SharedPreferences) arg).edit().putString("first_time_zone", android.text.format.Time.getCurrentTimezone()).apply();
                ((twelve.clock.mibrahim.TimeZoneSelect1) owner).finish();
                break;
            case 10:
                // Reset of TimeZoneSelectAnalog: the analog first zone goes back to the device's zone
                ((android.content.SharedPreferences) arg).edit().putString("first_time_zone_analog", android.text.format.Time.getCurrentTimezone()).apply();
                ((twelve.clock.mibrahim.TimeZoneSelectAnalog) owner).finish();
                break;
            default:
                break;
        }
    }
}
