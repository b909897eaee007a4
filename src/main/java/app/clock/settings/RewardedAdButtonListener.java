/*
 * Requests a rewarded ad on each click and shows the ad already stored on the fragment, if there
 * is one. Loading is asynchronous, so the show branch sees only an ad stored before this click,
 * while the result of this request reaches RewardedAdLoadCallbackImpl later.
 */
package app.clock.settings;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import app.billing.BillingCallbackHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdButtonListener implements View.OnClickListener {
    public final BackgroundSettingsFragment fragment;

    public RewardedAdButtonListener(BackgroundSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(fragment.requireActivity(), "ca-app-pub-0000000000000000/0000000000",
                adRequest, new RewardedAdLoadCallbackImpl(1, this));
        if (fragment.rewardedAd != null) {
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            FragmentActivity activityContext = fragment.requireActivity();
            fragment.rewardedAd.show(activityContext, new BillingCallbackHandler(7, this));
        } else {
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }
}
