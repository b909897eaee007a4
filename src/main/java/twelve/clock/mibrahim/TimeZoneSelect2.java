/*
 * Time zone picker for the second clock. It lists every ICU time zone ID and sends search-field
 * edits to a FilterTextWatcher on the list's adapter. Taps go to a TimeZoneItemClickListener given
 * the shared prefs and the value 2. Unlike TimeZoneSelect1, it sets up no reset button.
 */
package twelve.clock.mibrahim;

import android.content.Context;
import android.content.SharedPreferences;
import android.icu.util.TimeZone;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.clock.settings.FilterTextWatcher;
import app.clock.settings.FilterableListAdapter;
import androidx.appcompat.app.AppCompatActivity;
import app.ui.TimeZoneItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimeZoneSelect2 extends AppCompatActivity {

	@Override
	public final void onCreate(Bundle b) {
		setTheme(R.style.Theme_Android12Clock);
		super.onCreate(b);

		setContentView(R.layout.timezone_select);
		final SharedPreferences prefs = getSharedPreferences("prefs", Context.MODE_PRIVATE);
		CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.CollapsingToolbarLayout);
		collapsingToolbarLayout.setCollapsedTitleTextSize(70);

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

		List<String> tz_list = new ArrayList<String>();

		// Copies each ID, in order, into a separate growable list.
		for (int index=0; index<tz.length; index++) {
			tz_list.add(tz[index]);
		}

		@SuppressWarnings("unused")
		ArrayAdapter<String> tz_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, tz_list);

		ListView lv = (ListView) findViewById(R.id.timezone_listview);
		lv.setAdapter(adapter);
		lv.setTextFilterEnabled(true);

		// The value 2 tells this picker apart from the others, which pass 1, 3 and 4.
		lv.setOnItemClickListener(new TimeZoneItemClickListener(this, lv, prefs, 2));

		EditText editText = findViewById(R.id.timezone_search_edittext);
		// Watcher index 1 is one below the listener value 2, the same pairing every picker uses.
		editText.addTextChangedListener(new FilterTextWatcher(adapter,1));
	}
}
