/*
 * Whichever index it was built with, a click clears the check of its chip group.
 */
package app.clock.settings;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupClickListener implements View.OnClickListener {
    public final ChipGroup chipGroup;
    public final int index;

    public ChipGroupClickListener(ChipGroup chipGroup, int index) {
        this.index = index;
        this.chipGroup = chipGroup;
    }

    public void onClick(View v) {
        // Every case, including default, calls clearCheck, so the stored index does not change the
        // result.
        switch (index) {
            case 1:
                chipGroup.clearCheck();
                break;
            case 2:
                chipGroup.clearCheck();
                break;
            case 3:
                chipGroup.clearCheck();
                break;
            case 4:
                chipGroup.clearCheck();
                break;
            case 5:
                chipGroup.clearCheck();
                break;
            default:
                chipGroup.clearCheck();
                break;
        }
    }
}
