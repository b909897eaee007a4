/*
 * Routes a button click in BackgroundSettingsFragment by mode. 0 opens the fragment's backdrop
 * layout, 1 closes it, and any other value starts a purchase of "labs_adfree" through the
 * fragment's billing manager.
 */
package app.clock.settings;

import android.view.View;

public final class FragmentButtonClickListener implements View.OnClickListener {
    public final BackgroundSettingsFragment fragment;
    public final int mode;

    public FragmentButtonClickListener(BackgroundSettingsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                fragment.backdropLayout.open();
                break;
            case 1:
                fragment.backdropLayout.close();
                break;
            default:
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.mBillingManager.purchase(fragment.requireActivity(), "labs_adfree");
                break;
        }
    }
}
