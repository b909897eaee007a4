/*
 * Click handler on the color sliders screen that requests a rewarded ad. If the fragment already
 * holds a loaded ad, it shows that ad with a reward callback; otherwise it only logs that no ad
 * was ready.
 */
package app.clock.settings;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.billing.BillingCallbackHandler;

public final class RewardedAdScreenHolder implements View.OnClickListener {

    public final ColorSlidersFragment fragment;

    public RewardedAdScreenHolder(ColorSlidersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        AdRequest adRequest = new AdRequest.Builder().build();
        var frag = fragment;
        // Loading is asynchronous, so the check below cannot see the ad requested by this same
        // click.
        RewardedAd.load(frag.requireActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallbackImpl(5, this));
        if (frag.rewardedAd != null) {
            frag.rewardedAd.show(frag.requireActivity(), new BillingCallbackHandler(10, this));
        } else {
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }
}
