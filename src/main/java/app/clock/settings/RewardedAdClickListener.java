/*
 * Each click starts a new ad load and, in the same call, shows whatever rewardedAd the sheet
 * already holds; the load finishes asynchronously, so it cannot supply the ad shown by the click
 * that started it.
 */
package app.clock.settings;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.billing.BillingCallbackHandler;

// Loads a rewarded ad on click and shows the previously loaded one if it is ready.
public final class RewardedAdClickListener implements View.OnClickListener
{
    public final BackgroundColorSheet fragment;

    public RewardedAdClickListener(BackgroundColorSheet fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v)
    {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        RewardedAd.load(fragment.requireActivity(),
            "ca-app-pub-0000000000000000/0000000000", adRequest,
            new RewardedAdLoadCallbackImpl(3, this));

        if (fragment.rewardedAd != null)
        {
            FragmentActivity activity = fragment.requireActivity();
            // The show callback is a BillingCallbackHandler created with code 8 and this listener.
            fragment.rewardedAd.show(activity, new BillingCallbackHandler(8, this));
        }
        else
        {
            // When no ad is held, the click only logs at debug level, after starting the load
            // above.
            Log.d("ContentValues", "The rewarded ad wasn\'t ready yet.");
        }
    }

}
