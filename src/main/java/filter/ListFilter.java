package filter;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.clock.settings.FilterableListAdapter;

/**
 * The filter behind FilterableListAdapter: narrows the adapter's originalItems to those whose text
 * contains the typed text, ignoring case, and shows them as its items. An empty text shows all.
 */
public final class ListFilter extends Filter {
    public final int kind;
    public final FilterableListAdapter adapter;

    public ListFilter(FilterableListAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List originalItems = adapter.originalItems;
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT);
        ArrayList matches = new ArrayList();
        for (Object item : originalItems) {
            if (item.toString().toLowerCase(Locale.ROOT).contains(text)) {
                matches.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.items = (List) results.values;
        adapter.notifyDataSetChanged();
    }
}
