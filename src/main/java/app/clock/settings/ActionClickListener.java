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
        // Action 0 opens the date style sheet, 1 and 2 call backdropLayout, and any other value
        // falls through to the purchase flow.
        switch (action) {
            case 0:
                // g0() runs before the new sheet's f0 here.
                fragment.g0();
                DateStyleSheetFragment date = new DateStyleSheetFragment();
                date.f0(
                        fragment.V().l(),
                        "twelve.clock.example"
                );
                break;
            case 1:
                fragment.backdropLayout.d();
                break;
            case 2:
                fragment.backdropLayout.c();
                break;
            default:
                fragment.billingManager.launchPurchase(fragment.V());
                break;
        }
    }
}
