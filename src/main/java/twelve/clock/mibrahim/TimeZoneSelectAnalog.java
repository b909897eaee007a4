/*
 * Time zone picker for the analog clock. It lists every ICU time zone ID, sends search-field edits
 * to a FilterTextWatcher with index 3, and sends taps to a TimeZoneItemClickListener with the
 * value 4. The reset button, handled by a MergedClickListener with code 10, is set up only when
 * the launching intent's analogTimeZoneClickOrigin extra equals "first_timeZone_click". The
 * collapsing toolbar gets the same title size and background scrim as the other pickers.
 */
package twelve.clock.mibrahim;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import app.clock.settings.FilterTextWatcher;
import app.clock.settings.FilterableListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.MergedClickListener;
import app.ui.TimeZoneItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeZoneSelectAnalog extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle b) {
        setTheme(R.style.Theme_Android12Clock);
        super.onCreate(b);

        setContentView(R.layout.timezone_select);
        final SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.CollapsingToolbarLayout);
        collapsingToolbarLayout.setCollapsedTitleTextSize(70);

        // get intent data
        Bundle extras = getIntent().getExtras();

        // Without extras, or with any other origin, the reset button keeps the visibility the
        // layout gives it and gets no listener.
        if (extras != null) {
            String message = extras.getString("analogTimeZoneClickOrigin");
            // The null check comes first because getString returns null for a missing key.
            if (message != null && message.equals("first_timeZone_click")){
                MaterialButton resetBtn = findViewById(R.id.first_clock_timezone_reset);
                resetBtn.setVisibility(View.VISIBLE);
                resetBtn.setOnClickListener(new MergedClickListener(this, 10, prefs));
            }
        }

        final TypedValue typedValue = new TypedValue();
        // The scrim colour matches the window background when the theme attribute resolves;
        // otherwise the toolbar keeps its default scrim.
        if (getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true)) {
            collapsingToolbarLayout.setContentScrimColor(typedValue.data);
        }

        // Every zone ID known to ICU, passed to the adapter as a fixed-size list backed by the
        // array.
        String[] tz = TimeZone.getAvailableIDs();
        FilterableListAdapter adapter = new FilterableListAdapter(this, Arrays.asList(tz));

        List<String> tz_list = new ArrayList<>();

        // Copies each ID, in order, into a separate growable list.
        for (int index=0; index<tz.length; index++) {
            tz_list.add(tz[index]);
        }
        @SuppressWarnings("unused")
        ArrayAdapter<String> tz_adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, tz_list);

		ListView lv = (ListView) findViewById(R.id.timezone_listview);
		lv.setAdapter(adapter);
		lv.setTextFilterEnabled(true);

		// The value 4 tells this picker apart from the numbered pickers, which pass 1, 2 and 3.
		lv.setOnItemClickListener(new TimeZoneItemClickListener(this, lv, prefs, 4));

		EditText editText = findViewById(R.id.timezone_search_edittext);
		// Watcher index 3 is one below the listener value 4, the same pairing every picker uses.
		editText.addTextChangedListener(new FilterTextWatcher(adapter, 3));
	}
}
