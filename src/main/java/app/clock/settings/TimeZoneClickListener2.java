/*
 * Opens one of three time-zone picker activities from DigitalClockSettingsSheet according to mode.
 * 0 opens TimeZoneSelect1, 1 opens TimeZoneSelect2, and any other value opens TimeZoneSelect3.
 */
package app.clock.settings;

import android.content.Intent;
import android.view.View;

import twelve.clock.mibrahim.TimeZoneSelect1;
import twelve.clock.mibrahim.TimeZoneSelect2;
import twelve.clock.mibrahim.TimeZoneSelect3;

public final class TimeZoneClickListener2 implements View.OnClickListener {
    public final DigitalClockSettingsSheet owner;
    public final int mode;

    public TimeZoneClickListener2(DigitalClockSettingsSheet owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (this.mode) {
            case 0:
                // getActivity() supplies the package context for the explicit intent, so the sheet
                // must be attached when the click arrives.
                intent = new Intent(this.owner.getActivity(), TimeZoneSelect1.class);
                // The activity is started through the fragment, which passes the request to its
                // host activity.
                this.owner.startActivity(intent);
                break;
            case 1:
                intent = new Intent(this.owner.getActivity(), TimeZoneSelect2.class);
                this.owner.startActivity(intent);
                break;
            default:
                intent = new Intent(this.owner.getActivity(), TimeZoneSelect3.class);
                this.owner.startActivity(intent);
                break;
        }
    }
}
