/*
 * Keeps a toggle group and a style index given at construction. On any click it unchecks every
 * button in that group. The clicked view is ignored, so the listener can be attached to any view.
 */
package app.clock.settings;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Handles clicks for one style slot; every styleIndex, including values outside 0 to 12, ends in
 * the same toggleGroup.clearChecked() call.
 */
public final class ToggleGroupClickListener2 implements View.OnClickListener {
    /**
     * Read only by the switch in onClick; no branch behaves differently from another.
     */
    public final int styleIndex;
    public final MaterialButtonToggleGroup toggleGroup;

    public ToggleGroupClickListener2(MaterialButtonToggleGroup toggleGroup, int i) {
        this.styleIndex = i;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public final void onClick(View view) {
        switch (this.styleIndex) {
            case 0:
                // clearChecked unchecks all buttons in the group at once, not just the one tied to
                // this index.
                this.toggleGroup.clearChecked();
                break;
            case 1:
                this.toggleGroup.clearChecked();
                break;
            case 2:
                this.toggleGroup.clearChecked();
                break;
            case 3:
                this.toggleGroup.clearChecked();
                break;
            case 4:
                this.toggleGroup.clearChecked();
                break;
            case 5:
                this.toggleGroup.clearChecked();
                break;
            case 6:
                this.toggleGroup.clearChecked();
                break;
            case 7:
                this.toggleGroup.clearChecked();
                break;
            case 8:
                this.toggleGroup.clearChecked();
                break;
            case 9:
                this.toggleGroup.clearChecked();
                break;
            case 10:
                this.toggleGroup.clearChecked();
                break;
            case 11:
                this.toggleGroup.clearChecked();
                break;
            case 12:
                this.toggleGroup.clearChecked();
                break;
            default:
                this.toggleGroup.clearChecked();
                break;
        }
    }
}
