/*
 * Opens TimeZoneSelectAnalog and tells it which time-zone button was clicked through the
 * "analogTimeZoneClickOrigin" extra, chosen by the index given at construction.
 */
package app.clock.settings;

import android.content.Intent;
import android.view.View;

import twelve.clock.mibrahim.TimeZoneSelectAnalog;

public final class TimeZoneClickListener implements View.OnClickListener {
    public final int optionIndex;
    public final DateStyleSheetFragment owner;

    public TimeZoneClickListener(DateStyleSheetFragment fragment, int option) {
        this.optionIndex = option;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        int tzIndex = this.optionIndex;
        DateStyleSheetFragment fragment = this.owner;
        Intent intent;
        // Index 0 sends third_timeZone_click, 1 sends first_timeZone_click, and any other index,
        // negative ones included, sends dual_timeZone_click.
        switch (tzIndex) {
            case 0:
                intent = new Intent(fragment.getActivity(), TimeZoneSelectAnalog.class);
                intent.putExtra("analogTimeZoneClickOrigin", "third_timeZone_click");
                // startActivity goes through the fragment, which throws IllegalStateException when
                // it is not attached to an activity.
                fragment.startActivity(intent);
                break;
            case 1:
                intent = new Intent(fragment.getActivity(), TimeZoneSelectAnalog.class);
                intent.putExtra("analogTimeZoneClickOrigin", "first_timeZone_click");
                fragment.startActivity(intent);
                break;
            default:
                intent = new Intent(fragment.getActivity(), TimeZoneSelectAnalog.class);
                intent.putExtra("analogTimeZoneClickOrigin", "dual_timeZone_click");
                fragment.startActivity(intent);
        }
    }
}
