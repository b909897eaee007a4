/*
 * Handles item clicks for four time-zone picker screens. Each click takes the clicked item's text,
 * shows it in a toast, stores it in the given preferences under a key chosen by kind, and finishes
 * the screen. Kinds 1 to 3 use fixed keys. Every other kind belongs to the analog picker, which
 * chooses its key from the "analogTimeZoneClickOrigin" extra of the intent that started it.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;


import twelve.clock.mibrahim.TimeZoneSelect1;
import twelve.clock.mibrahim.TimeZoneSelect2;
import twelve.clock.mibrahim.TimeZoneSelect3;
import twelve.clock.mibrahim.TimeZoneSelectAnalog;

public final class TimeZoneItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object activity;
    public final ListView list;
    public final Object preferences;

    /**
     * Preferences are kept as Object and cast back to SharedPreferences on each click.
     */
    public TimeZoneItemClickListener(Object activity, ListView listView, SharedPreferences sharedPreferences, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.list = listView;
        this.preferences = sharedPreferences;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        int kind = this.kind;
        ListView listView = this.list;
        Object prefs = this.preferences;
        Object owner = this.activity;
        switch (kind) {
            case 1:
                String firstZone = listView.getItemAtPosition(position).toString();
                TimeZoneSelect1 timeZoneSelect1 = (TimeZoneSelect1) owner;
                // Duration 1 is Toast.LENGTH_LONG; the toast still shows after the activity
                // finishes.
                Toast.makeText(timeZoneSelect1, firstZone, 1).show();
                ((SharedPreferences) prefs).edit().putString("first_time_zone", firstZone).apply();
                timeZoneSelect1.finish();
                return;
            case 2:
                String dualZone = listView.getItemAtPosition(position).toString();
                TimeZoneSelect2 timeZoneSelect2 = (TimeZoneSelect2) owner;
                Toast.makeText(timeZoneSelect2, dualZone, 1).show();
                ((SharedPreferences) prefs).edit().putString("dual_time_zone", dualZone).apply();
                timeZoneSelect2.finish();
                return;
            case 3:
                String thirdZone = listView.getItemAtPosition(position).toString();
                TimeZoneSelect3 timeZoneSelect3 = (TimeZoneSelect3) owner;
                Toast.makeText(timeZoneSelect3, thirdZone, 1).show();
                ((SharedPreferences) prefs).edit().putString("third_time_zone", thirdZone).apply();
                timeZoneSelect3.finish();
                return;
            // Any kind other than 1 to 3 lands here, and the owner must then be a
            // TimeZoneSelectAnalog.
            default:
                String analogZone = listView.getItemAtPosition(position).toString();
                SharedPreferences sharedPreferences = (SharedPreferences) prefs;
                TimeZoneSelectAnalog timeZoneSelectAnalog = (TimeZoneSelectAnalog) owner;
                Toast.makeText(timeZoneSelectAnalog, analogZone, 1).show();
                // With no extras, or an origin that matches none of the three values, the toast
                // still shows and the screen still finishes, but nothing is saved.
                BaseBundle extras = timeZoneSelectAnalog.getIntent().getExtras();
                if (extras != null) {
                    String string = extras.getString("analogTimeZoneClickOrigin");
                    // For example, an origin of "dual_timeZone_click" stores the zone under
                    // "dual_time_zone_analog"; the three origin values differ, so at most one of
                    // these writes happens.
                    if (string != null && string.equals("first_timeZone_click")) {
                        sharedPreferences.edit().putString("first_time_zone_analog", analogZone).apply();
                    }
                    if (string != null && string.equals("dual_timeZone_click")) {
                        sharedPreferences.edit().putString("dual_time_zone_analog", analogZone).apply();
                    }
                    if (string != null && string.equals("third_timeZone_click")) {
                        sharedPreferences.edit().putString("third_time_zone_analog", analogZone).apply();
                    }
                }
                timeZoneSelectAnalog.finish();
                return;
        }
    }
}
