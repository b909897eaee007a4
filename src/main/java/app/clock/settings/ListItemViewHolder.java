/*
 * Holds the title text view for one list item row.
 */
package app.clock.settings;

import android.widget.TextView;

public final class ListItemViewHolder {
    public TextView title;
}
