package app.clock.settings;

import android.view.View;
import android.widget.Toast;

import twelve.clock.mibrahim.R;

// Click actions of WidgetDesignSheet, chosen by an action code.
public final class PremiumActionListener implements View.OnClickListener
{
    public final WidgetDesignSheet fragment;
    public final int action; // 0, 1=premium-only toast, 2=backdropLayout.d(), 3=backdropLayout.c(), otherwise purchaseManager.j(V())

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
                // The toast uses V() as its context and stays up for Toast.LENGTH_LONG.
                Toast.makeText(fragment.V(), R.string.premium_only, Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(fragment.V(), R.string.premium_only, Toast.LENGTH_LONG).show();
                break;
            case 2:
                fragment.backdropLayout.d();
                break;
            case 3:
                fragment.backdropLayout.c();
                break;
            default:
                fragment.purchaseManager.j(fragment.V());
                break;
        }
    }

}
