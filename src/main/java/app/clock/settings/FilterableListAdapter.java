/*
 * Adapts a list of strings to a ListView, one android.R.layout.simple_list_item_1 row per entry,
 * and exposes a ListFilter built over this adapter. Count, item lookup and row text all come from
 * the items field. originalItems starts as the same list and is not read in this class.
 */
package app.clock.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.List;

import filter.ListFilter;

public final class FilterableListAdapter extends BaseAdapter implements Filterable {
    public List originalItems = null;
    public List items = null;

    public final ListFilter filter;
    public final LayoutInflater inflater;

    public FilterableListAdapter(final Context context, final List items) {
        this.filter = new ListFilter(this, 0);
        this.items = items;
        this.originalItems = items;
        this.inflater = LayoutInflater.from(context);
    }

    public final int getCount() {
        return this.items.size();
    }

    public final Filter getFilter() {
        return this.filter;
    }

    /**
     * Indexes into items, so a position is valid only against the current items list; one out of
     * range throws IndexOutOfBoundsException.
     */
    public final Object getItem(final int position) {
        return this.items.get(position);
    }

    public final long getItemId(final int position) {
        // The id is the position itself, so ids are not stable when the items list changes.
        return position;
    }

    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        ListItemViewHolder holder;
        View view;

        if (convertView == null) {
            // Inflating with a null parent skips root layout params. The holder caches the text
            // view so that recycled rows avoid another findViewById.
            view = this.inflater.inflate(android.R.layout.simple_list_item_1, null);
            holder = new ListItemViewHolder();
            holder.title = (TextView) view.findViewById(android.R.id.text1);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ListItemViewHolder) convertView.getTag();
        }

        // Each entry must be a CharSequence such as a String; any other type throws
        // ClassCastException here.
        holder.title.setText((CharSequence) this.items.get(position));
        return view;
    }
}
