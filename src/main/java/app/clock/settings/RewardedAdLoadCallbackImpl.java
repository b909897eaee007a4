/*
 * Receives the result of loading a rewarded ad and writes it into a rewardedAd field picked by
 * index. A failed load logs the error message under the tag "ContentValues" and sets the field to
 * null. A successful load passes the ad to setRewardedAd, which stores it and logs "Ad was
 * loaded.". For indices 1, 3, 5, 7 and the default case, the owner is a listener, and the field
 * lives on the fragment or host that the listener references.
 */
package app.clock.settings;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {
    /**
     * Each of 0 to 8 names a specific owner class. Every other value, including negatives, falls
     * to the RewardAdClickListener case.
     */
    public final int index;
    /**
     * The owner is typed as Object and cast by index in each callback. A wrong pairing therefore
     * throws ClassCastException only when the load result arrives, not at construction.
     */
    public final Object owner;

    public RewardedAdLoadCallbackImpl(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The same message is logged in every branch, so only the field that receives null differs
        // between cases.
        String message = loadAdError.getMessage();

        switch (index) {
            case 0: {
                Log.d("ContentValues", message);
                ((BackgroundSettingsFragment) owner).rewardedAd = null;
                break;
            }
            case 1: {
                Log.d("ContentValues", message);
                ((RewardedAdButtonListener) owner).fragment.rewardedAd = null;
                break;
            }
            case 2: {
                Log.d("ContentValues", message);
                ((BackgroundColorSheet) owner).rewardedAd = null;
                break;
            }
            case 3: {
                Log.d("ContentValues", message);
                ((RewardedAdClickListener) owner).fragment.rewardedAd = null;
                break;
            }
            case 4: {
                Log.d("ContentValues", message);
                ((ColorSlidersFragment) owner).rewardedAd = null;
                break;
            }
            case 5: {
                Log.d("ContentValues", message);
                ((RewardedAdScreenHolder) owner).fragment.rewardedAd = null;
                break;
            }
            case 6: {
                Log.d("ContentValues", message);
                ((ColorSlidersSheet) owner).rewardedAd = null;
                break;
            }
            case 7: {
                Log.d("ContentValues", message);
                ((RewardedAdButtonListener2) owner).host.rewardedAd = null;
                break;
            }
            case 8: {
                Log.d("ContentValues", message);
                ((ColorPickerSheet) owner).rewardedAd = null;
                break;
            }
            default: {
                Log.d("ContentValues", message);
                ((RewardAdClickListener) owner).owner.rewardedAd = null;
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        // Every case makes the same call, because setRewardedAd does the dispatch on index.
        switch (index) {
            case 0: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 1: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 2: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 3: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 4: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 5: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 6: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 7: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            case 8: {
                setRewardedAd((RewardedAd)obj);
                break;
            }
            default: {
                setRewardedAd((RewardedAd) obj);
                break;
            }
        }
    }

    /**
     * This uses the same index-to-field mapping as onAdFailedToLoad, so for a given index the ad
     * stored here lands in the same field a failure would clear.
     */
    public void setRewardedAd(RewardedAd rewardedAd) {
        switch (index) {
            case 0:
                ((BackgroundSettingsFragment) owner).rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 1:
                ((RewardedAdButtonListener) owner).fragment.rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 2:
                ((BackgroundColorSheet) owner).rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 3:
                ((RewardedAdClickListener) owner).fragment.rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 4:
                ((ColorSlidersFragment) owner).rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 5:
                ((RewardedAdScreenHolder) owner).fragment.rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 6:
                ((ColorSlidersSheet) owner).rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 7:
                ((RewardedAdButtonListener2) owner).host.rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            case 8:
                ((ColorPickerSheet) owner).rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
            default:
                ((RewardAdClickListener) owner).owner.rewardedAd = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
                break;
        }
    }
}
