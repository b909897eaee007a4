/*
 * Starts loading a fresh rewarded ad for ColorPickerSheet on each click. If the sheet already
 * holds an ad in rewardedAd, it shows that ad with a BillingCallbackHandler as the reward
 * listener; otherwise it only logs.
 */
package app.clock.settings;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.billing.BillingCallbackHandler;

public final class RewardAdClickListener implements View.OnClickListener {
    public final ColorPickerSheet owner;

    public RewardAdClickListener(ColorPickerSheet host) {
        this.owner = host;
    }

    @Override
    public void onClick(View view) {
        AdRequest request = new AdRequest.Builder().build();
        ColorPickerSheet sheet = owner;
        RewardedAd.load(sheet.requireContext(),
                "ca-app-pub-0000000000000000/0000000002", request, new RewardedAdLoadCallbackImpl(9, this));

        // RewardedAd.load() is asynchronous, so this check sees the ad as it stood before this
        // click, not the one just requested.
        if (sheet.rewardedAd != null) {
            sheet.getActivity();
            sheet.rewardedAd.show(sheet.requireActivity(), new BillingCallbackHandler(13, this));
        } else {
            Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
        }
    }
}
