// Stand-in for com.google.android.gms.ads.rewarded.RewardItem (Google Mobile Ads SDK): the reward
// a rewarded ad gives.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
