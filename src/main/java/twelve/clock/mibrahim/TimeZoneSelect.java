/*
 * Builds a screen that lists every time zone ID known to ICU, each followed by the country name of
 * its region in the device language, and lets the user search and pick one. Launch extras decide
 * whether a reset button appears for the digital or analog clock. The list adapter is shared by
 * the search box's text watcher and the list's item-click listener. The item-click listener and
 * the reset listeners all receive the same "prefs" SharedPreferences. The two public fields keep
 * the raw IDs and their display names for later use.
 */
package twelve.clock.mibrahim;

import android.content.SharedPreferences;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import f.BaseActivity;
import f.ZoneItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import s0.ZoneFilter;

import w4.ResetClickListener;
import w4.SearchTextWatcher;
import w4.ZoneListAdapter;

public class TimeZoneSelect extends BaseActivity {
    public List timeZoneIds;
    public ArrayList zoneNames;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timezone_select);
        // One "prefs" store is handed to both the reset and item-click listeners so they read and
        // write the same settings.
        SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
        CollapsingToolbarLayout appBar = findViewById(R.id.CollapsingToolbarLayout);
        appBar.setCollapsedTitleTextSize(70.0f);
        TypedValue typedValue = new TypedValue();
        // resolveAttribute returns false when the theme lacks windowBackground, and the scrim then
        // keeps its default colour.
        if (getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true)) {
            appBar.setContentScrimColor(typedValue.data);
        }

        // A reset button appears only when an extra equals "first_timeZone_click". The last
        // argument is 0 for the digital origin and 1 for the analog one. If both extras match, the
        // analog listener replaces the digital one on the same button.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String origin = extras.getString("digitalTimeZoneClickOrigin");
            if (origin != null) {
                if (origin.equals("first_timeZone_click")) {
                    MaterialButton reset = findViewById(R.id.first_clock_timezone_reset);
                    reset.setVisibility(View.VISIBLE);
                    reset.setOnClickListener(new ResetClickListener(this, sharedPreferences, 0));
                }
            }

            String origin1 = extras.getString("analogTimeZoneClickOrigin");
            if (origin1 != null) {
                if (origin1.equals("first_timeZone_click")) {
                    MaterialButton reset = findViewById(R.id.first_clock_timezone_reset);
                    reset.setVisibility(View.VISIBLE);
                    reset.setOnClickListener(new ResetClickListener(this, sharedPreferences, 1));
                }
            }
        }

        timeZoneIds = Arrays.asList(TimeZone.getAvailableIDs());

        zoneNames = new ArrayList();
        for (Object timeZoneID : timeZoneIds) {
            zoneNames.add(TimeZone.getTimeZone((String) timeZoneID).getDisplayName(true, 7, Locale.getDefault()));
        }

        ArrayList timezoneCountryCode = new ArrayList();
        for (String str : TimeZone.getAvailableIDs()) {
            // For example, ID "Europe/Paris" has region "FR" and in an English locale becomes
            // "Europe/Paris - France".
            timezoneCountryCode.add(str + " - " + new Locale(
              Locale.getDefault().getLanguage(),
              TimeZone.getRegion(str))
                .getDisplayCountry());
        }

        ZoneListAdapter zoneListAdapter = new ZoneListAdapter();
        zoneListAdapter.originalData = null;
        zoneListAdapter.filteredData = null;
        zoneListAdapter.filter = new ZoneFilter(zoneListAdapter, 0);
        // filteredData and originalData point to the same list, so the filter starts from every
        // entry.
        zoneListAdapter.filteredData = timezoneCountryCode;
        zoneListAdapter.originalData = timezoneCountryCode;
        zoneListAdapter.inflater = LayoutInflater.from(this);

        Collections.sort(zoneNames);

        ListView timeZoneListView = findViewById(R.id.timezone_listview);
        timeZoneListView.setAdapter(zoneListAdapter);
        timeZoneListView.setTextFilterEnabled(true);
        timeZoneListView.setOnItemClickListener(new ZoneItemClickListener(this, timeZoneListView, sharedPreferences));

        ((EditText)findViewById(R.id.timezone_search_edittext)).addTextChangedListener(new SearchTextWatcher(zoneListAdapter));
    }

}
