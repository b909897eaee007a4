/*
 * Toggles one collapsible section of a design sheet and keeps its arrow icon in step, acting as an
 * accordion: opening a section also closes two sibling sections, which are looked up from the
 * fragment's view. The action code given at construction picks which pair of siblings is closed.
 * The static expandLayout and collapseLayout helpers on DesignSheetFragment do the expanding and
 * collapsing, so this class only chooses which layouts to touch and which arrow drawable each one
 * shows.
 */
package app.clock.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import twelve.clock.mibrahim.R;

public final class ExpandCollapseClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 each have their own sibling pair, and every other
     * value, negatives included, falls to the default branch.
     */
    public final int action;
    public final DesignSheetFragment fragment;
    public final LinearLayout layout;
    public final ImageView arrowIcon;

    public ExpandCollapseClickListener(DesignSheetFragment fragment, LinearLayout layout, ImageView arrowIcon, int action) {
        this.action = action;
        this.fragment = fragment;
        this.layout = layout;
        this.arrowIcon = arrowIcon;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // Only View.GONE counts as collapsed, so a section that is VISIBLE or INVISIBLE
                // takes the collapse branch when clicked.
                if (layout.getVisibility() == View.GONE) {
                    DesignSheetFragment.expandLayout(layout);
                    arrowIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    // Siblings are found through fragment.getView() on each click, and getView()
                    // is dereferenced directly, so the fragment's view must exist when the click
                    // arrives.
                    LinearLayout hideLinearLayout = (LinearLayout) fragment.getView().findViewById(R.id.analog_numeral_group_layout);
                    ImageView hideImageView = (ImageView) fragment.getView().findViewById(R.id.analog_numeral_expand_collapse_image);
                    DesignSheetFragment.collapseLayout(hideLinearLayout);
                    // Siblings are given the down arrow even if they were already collapsed, so
                    // each icon matches its section's state after the click.
                    hideImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    LinearLayout hideLinearLayout2 = (LinearLayout) fragment.getView().findViewById(R.id.analog_shape_group_layout);
                    ImageView hideImageView2 = (ImageView) fragment.getView().findViewById(R.id.analog_shape_expand_collapse_image);
                    DesignSheetFragment.collapseLayout(hideLinearLayout2);
                    hideImageView2.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                } else {
                    DesignSheetFragment.collapseLayout(layout);
                    arrowIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                }
                break;
            case 1:
                if (layout.getVisibility() == View.GONE) {
                    DesignSheetFragment.expandLayout(layout);
                    arrowIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    LinearLayout hideLinearLayout = (LinearLayout) fragment.getView().findViewById(R.id.analog_numeral_group_layout);
                    ImageView hideImageView = (ImageView) fragment.getView().findViewById(R.id.analog_numeral_expand_collapse_image);
                    // In this branch the numeral group is set to GONE directly instead of going
                    // through collapseLayout, so nothing collapseLayout does beyond hiding is
                    // applied to it here.
                    hideLinearLayout.setVisibility(View.GONE);
                    hideImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    LinearLayout hideLinearLayout2 = (LinearLayout) fragment.getView().findViewById(R.id.analog_hands_group_layout);
                    ImageView hideImageView2 = (ImageView) fragment.getView().findViewById(R.id.analog_hands_expand_collapse_image);
                    DesignSheetFragment.collapseLayout(hideLinearLayout2);
                    hideImageView2.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                } else {
                    DesignSheetFragment.collapseLayout(layout);
                    arrowIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                }
                break;
            // Any action other than 0 or 1 lands here and closes the hands and shape groups.
            default:
                if (layout.getVisibility() == View.GONE) {
                    DesignSheetFragment.expandLayout(layout);
                    arrowIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                    LinearLayout hideLinearLayout = (LinearLayout) fragment.getView().findViewById(R.id.analog_hands_group_layout);
                    ImageView hideImageView = (ImageView) fragment.getView().findViewById(R.id.analog_hands_expand_collapse_image);
                    DesignSheetFragment.collapseLayout(hideLinearLayout);
                    hideImageView.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    LinearLayout hideLinearLayout2 = (LinearLayout) fragment.getView().findViewById(R.id.analog_shape_group_layout);
                    ImageView hideImageView2 = (ImageView) fragment.getView().findViewById(R.id.analog_shape_expand_collapse_image);
                    DesignSheetFragment.collapseLayout(hideLinearLayout2);
                    hideImageView2.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                } else {
                    DesignSheetFragment.collapseLayout(layout);
                    arrowIcon.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
                }
                break;
        }
    }
}
