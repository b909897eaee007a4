/*
 * Forwards each edit of a search field to the adapter's filter, printing the new text to standard
 * output first. filterIndex picks a switch branch, but every branch, default included, makes the
 * same print and filter call, so any index gives the same result.
 */
package app.clock.settings;

import android.text.Editable;
import android.text.TextWatcher;

public final class FilterTextWatcher implements TextWatcher {
    /**
     * Set once by the creator; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int filterIndex;
    public final FilterableListAdapter holder;

    public FilterTextWatcher(FilterableListAdapter holder, int filterIndex) {
        this.filterIndex = filterIndex;
        this.holder = holder;
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence searchString, int i, int i1, int i2) {
        switch (filterIndex) {
            case 0: {
                System.out.println("Text [" + searchString + "]");
                // toString() hands the filter a fixed copy, since the CharSequence passed in may
                // be the field's live text.
                holder.filter.filter(searchString.toString());
                break;
            }
            case 1: {
                System.out.println("Text [" + searchString + "]");
                holder.filter.filter(searchString.toString());
                break;
            }
            case 2: {
                System.out.println("Text [" + searchString + "]");
                holder.filter.filter(searchString.toString());
                break;
            }
            default: {
                System.out.println("Text [" + searchString + "]");
                holder.filter.filter(searchString.toString());
                break;
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
