/*
 * On click, starts loading a rewarded ad and, if the host sheet already holds an ad, shows it at
 * once; otherwise it only logs. RewardedAd.load is asynchronous, so the ad loaded by this click is
 * not the one checked here. The check uses whatever is already in the sheet's rewardedAd field.
 */
package app.clock.settings;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingCallbackHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdButtonListener2 implements View.OnClickListener {
    public final ColorSlidersSheet host;

    public RewardedAdButtonListener2(ColorSlidersSheet colorSlidersSheet) {
        this.host = colorSlidersSheet;
    }

    @Override
    public final void onClick(View view) {
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        ColorSlidersSheet colorSlidersSheet = this.host;
        RewardedAd.load(colorSlidersSheet.requireActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallbackImpl(7, this));
        RewardedAd rewardedAd = colorSlidersSheet.rewardedAd;
        if (rewardedAd != null) {
            FragmentActivity activity = colorSlidersSheet.requireActivity();
            // The show callback is built with this listener and the code 12.
            rewardedAd.show(activity, new BillingCallbackHandler(12, this));
        } else {
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }
}
