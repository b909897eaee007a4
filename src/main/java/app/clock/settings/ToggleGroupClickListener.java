/*
 * Unchecks every button of one MaterialButtonToggleGroup when the view it is set on is clicked;
 * clearing an already empty group leaves it empty.
 */
package app.clock.settings;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;

// Every action code clears the toggle group.
public final class ToggleGroupClickListener implements View.OnClickListener
{
    public final MaterialButtonToggleGroup group;
    public final int action;

    public ToggleGroupClickListener(MaterialButtonToggleGroup group, int action)
    {
        this.group = group;
        this.action = action;
    }

    @Override
    public final void onClick(View v)
    {
        // All five branches call clearChecked, so action, negative values included, changes
        // nothing.
        switch (action)
        {
            case 0: group.clearChecked(); break;
            case 1: group.clearChecked(); break;
            case 2: group.clearChecked(); break;
            case 3: group.clearChecked(); break;
            default: group.clearChecked(); break;
        }
    }

}
