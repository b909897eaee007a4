/*
 * Dispatches a click on BackgroundColorSheet by an action code fixed at construction, reading the
 * fragment's backdropLayout or billingClient only when the click happens.
 */
package app.clock.settings;

import android.view.View;

// Click actions of BackgroundColorSheet, chosen by an action code.
public final class FragmentActionListener implements View.OnClickListener
{
    public final BackgroundColorSheet fragment;
    public final int action; // 0=backdropLayout.open(), 1=backdropLayout.close(), otherwise billingClient.purchase(...)

    public FragmentActionListener(final BackgroundColorSheet fragment, final int action)
    {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(final View v)
    {
        switch (action)
        {
            case 0: fragment.backdropLayout.open(); break;
            case 1: fragment.backdropLayout.close(); break;
            // requireActivity throws IllegalStateException if the sheet is no longer attached; the
            // product id purchased is labs_adfree.
            default: fragment.billingClient.purchase(fragment.requireActivity(), "labs_adfree"); break;
        }
    }

}
