/*
 * Holds a color style code fixed at construction and a mutable, raw-typed item list.
 */
package app.clock.settings;

import java.util.ArrayList;

public final class SelectionState {
    public final ArrayList items = new ArrayList<>();
    public final int colorStyle;

    public SelectionState(int style) {
        this.colorStyle = style;
    }
}
