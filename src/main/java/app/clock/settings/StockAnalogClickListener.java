/*
 * Handles clicks for a ColorSlidersSheet. Code 0 closes the sheet and reopens
 * StockAnalogConfigureActivity with the sheet's saved state, 1 and 2 open and close its backdrop,
 * and any other code starts the labs_adfree purchase.
 */
package app.clock.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import twelve.clock.mibrahim.StockAnalogConfigureActivity;

public final class StockAnalogClickListener implements View.OnClickListener {

    public final int action;
    public final ColorSlidersSheet fragment;

    public StockAnalogClickListener(ColorSlidersSheet fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    /**
     * Calls dismiss() first, then fills a bundle through onSaveInstanceState() and sends it as the saved_state extra.
     */
    public final void onClick(View view) {
        int action = this.action;
        ColorSlidersSheet fragment = this.fragment;
        switch (action) {
            case 0: {
                fragment.dismiss();
                Bundle bundle = new Bundle();
                fragment.onSaveInstanceState(bundle);
                Intent intent = new Intent(fragment.requireActivity(), StockAnalogConfigureActivity.class);
                // putExtras(Intent) copies every extra of the host activity's intent, so the new
                // screen gets the same inputs plus saved_state.
                intent.putExtras(fragment.requireActivity().getIntent());
                intent.putExtra("saved_state", bundle);
                // With Intent.FLAG_ACTIVITY_CLEAR_TOP, an existing
                // StockAnalogConfigureActivity in the task is reused, and the activities above it
                // are finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                // FLAG_ACTIVITY_FORWARD_RESULT sends any result the new activity sets to whoever
                // started the host activity, not to the host itself.
                fragment.startActivity(intent);
                // overridePendingTransition must follow startActivity to replace the default
                // animation with a cross-fade.
                fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            }
            case 1: {
                fragment.backdropLayout.open();
                return;
            }
            case 2: {
                fragment.backdropLayout.close();
                return;
            }
            default: {
                // billingHelper must be set when the click arrives, or this throws
                // NullPointerException.
                fragment.billingHelper.purchase(fragment.requireActivity(), "labs_adfree");
            }
        }
    }
}
