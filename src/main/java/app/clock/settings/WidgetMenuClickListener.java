package app.clock.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;

/**
 * Action 0 relaunches the widget configure activity, 1 and 2 act on the backdrop, and any other
 * value starts the purchase flow.
 */
public final class WidgetMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ColorSlidersFragment fragment;

    public WidgetMenuClickListener(ColorSlidersFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                // dismiss() runs before the state is captured. The fragment's saved state is passed as
                // the "saved_state" extra for the relaunched activity. CLEAR_TOP closes the
                // activities above an existing instance instead of stacking a new one; the launcher's
                // widget id and its pending result go on to it.
                fragment.dismiss();
                Bundle bundle = new Bundle();
                fragment.onSaveInstanceState(bundle);
                Intent intent = new Intent(fragment.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtras(fragment.requireActivity().getIntent());
                intent.putExtra("saved_state", bundle);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                fragment.startActivity(intent);
                // Replaces the default transition with a fade.
                fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case 1:
                fragment.backdropLayout.open();
                break;
            case 2:
                fragment.backdropLayout.close();
                break;
            default:
                fragment.billingManager.purchase(fragment.requireActivity(), "labs_adfree");
                break;
        }
    }
}
