package app.clock.settings;

import android.view.View;
import android.widget.Toast;

import twelve.clock.mibrahim.R;

// Click actions of WidgetDesignSheet, chosen by an action code.
public final class PremiumActionListener implements View.OnClickListener
{
    public final WidgetDesignSheet fragment;
    public final int action; // 0, 1=premium-only toast, 2=backdropLayout.open(), 3=backdropLayout.close(), otherwise purchaseManager.purchase(activity)

    public PremiumActionListener(final WidgetDesignSheet fragment, final int action)
    {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(final View v)
    {
        // Codes 0 and 1 behave the same. Every code above 3, and every negative code, falls
        // through to the purchaseManager call.
        switch (action)
        {
            case 0:
                // The toast uses the activity as its context and stays up for Toast.LENGTH_LONG.
                Toast.makeText(fragment.requireActivity(), R.string.premium_only, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(fragment.requireActivity(), R.string.premium_only, Toast.LENGTH_LONG).show();
                break;
            case 2:
                fragment.backdropLayout.open();
                break;
            case 3:
                fragment.backdropLayout.close();
                break;
            default:
                fragment.purchaseManager.purchase(fragment.requireActivity(), "labs_adfree");
                break;
        }
    }

}
