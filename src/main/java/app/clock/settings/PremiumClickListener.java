/*
 * Handles clicks from a DesignSheetFragment by a fixed code: show a premium-only toast, open or
 * close its backdrop, or buy labs_adfree.
 */
package app.clock.settings;

import android.view.View;
import android.widget.Toast;

import twelve.clock.mibrahim.R;

public final class PremiumClickListener implements View.OnClickListener {

    public final int backAction;
    public final DesignSheetFragment fragment;

    public PremiumClickListener(DesignSheetFragment fragment, int backAction) {
        this.backAction = backAction;
        this.fragment = fragment;
    }


    /**
     * Actions 0 and 1 only show the premium_only toast, and 2 and 3 call open() and close() on
     * containerBackdrop. Any other code starts a purchase flow rather than being ignored.
     */
    public final void onClick(View view) {
        int backAction = this.backAction;
        DesignSheetFragment fragment = this.fragment;
        // Codes 0 and 1 run identical branches, so the controls using them behave the same.
        switch (backAction) {
            case 0: {
                Toast.makeText(fragment.requireActivity(), R.string.premium_only, Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                Toast.makeText(fragment.requireActivity(), R.string.premium_only, Toast.LENGTH_LONG).show();
                return;
            }
            case 2: {
                fragment.containerBackdrop.open();
                return;
            }
            case 3: {
                fragment.containerBackdrop.close();
                return;
            }
            default: {
                // Uses the fragment's billingManager as it is at click time; it must already be
                // set, or this throws NullPointerException.
                fragment.billingManager.purchase(fragment.requireActivity(), "labs_adfree");
            }
        }
    }
}
