/*
 * Handles clicks for AnalogClockSettingsFragment according to the action code fixed at
 * construction. Code 0 swaps the sheet for a DateStyleSheetFragment, codes 1 and 2 open and close
 * the host's backdrop, and every other code starts the "labs_adfree" purchase through the host's
 * billingManager.
 */
package app.clock.settings;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final AnalogClockSettingsFragment host;

    public ActionClickListener(AnalogClockSettingsFragment host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AnalogClockSettingsFragment fragment = host;
        switch (action) {
            case 0:
                // This sheet is dismissed before the new sheet is shown.
                fragment.dismiss();
                DateStyleSheetFragment date = new DateStyleSheetFragment();
                date.show(
                        fragment.requireActivity().getSupportFragmentManager(),
                        "twelve.clock.example"
                );
                break;
            case 1:
                fragment.backdropLayout.open();
                break;
            case 2:
                fragment.backdropLayout.close();
                break;
            // default catches every code other than 0 to 2, including negatives, so an unknown
            // code launches the purchase flow instead of doing nothing.
            default:
                fragment.billingManager.purchase(fragment.requireActivity(), "labs_adfree");
                break;
        }
    }
}
