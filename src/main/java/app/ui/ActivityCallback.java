/*
 * Relays billing events to the blue animated configure screen held in target. Fetched products go
 * into its itemCache and new purchases into its itemList. An owned labs_adfree, whether restored
 * or just bought, reveals the screen's Apply button. Acknowledge, consume and error events only
 * log.
 */
package app.ui;

import android.util.Log;

import java.util.List;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;

import twelve.clock.mibrahim.AnimatedHorizontalDigitalBlueConfigureActivity;

/**
 * Billing listener of the blue animated configure screen (kind 29): an owned "labs_adfree" shows
 * its Apply button, as BillingCallbackHandler does for the other animated screens.
 */
public final class ActivityCallback implements BillingEventListener {
    public final int kind;
    /**
     * Must be the blue animated configure screen, because each list callback casts it without a
     * check.
     */
    public final Object target;

    public ActivityCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProductsFetched(List<SkuInfo> productDetails) {
        AnimatedHorizontalDigitalBlueConfigureActivity activity = (AnimatedHorizontalDigitalBlueConfigureActivity) target;
        // Every fetched product is cached, whatever its id; only labs_adfree is logged with its
        // price.
        for (SkuInfo details : productDetails) {
            if (details.getSku().equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product fetched: " + details.getSku());
                Log.d("BillingConnector", "Product price: " + details.getPrice());
            }
            activity.itemCache.add(details);
        }
    }

    @Override
    public void onPurchasedProductsFetched(List<PurchaseInfo> restoredPurchases) {
        AnimatedHorizontalDigitalBlueConfigureActivity activity = (AnimatedHorizontalDigitalBlueConfigureActivity) target;
        // Restored purchases are not added to itemList. A labs_adfree among them shows Apply, once
        // per matching entry.
        for (PurchaseInfo purchase : restoredPurchases) {
            if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                activity.showApplyButton();
            }
        }
    }

    @Override
    public void onProductsPurchased(List<PurchaseInfo> updatedPurchases) {
        AnimatedHorizontalDigitalBlueConfigureActivity activity = (AnimatedHorizontalDigitalBlueConfigureActivity) target;
        // Ids match ignoring case, so LABS_ADFREE also counts. Every purchase, matching or not, is
        // appended to itemList after the check.
        for (PurchaseInfo purchase : updatedPurchases) {
            if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product purchased: " + purchase.getSku());
                Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                activity.showApplyButton();
            }
            activity.itemList.add(purchase);
        }
    }

    @Override
    public void onPurchaseAcknowledged(PurchaseInfo purchase) {
        if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Acknowledged: " + purchase.getSku());
        }
    }

    @Override
    public void onPurchaseConsumed(PurchaseInfo purchase) {
        if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Consumed: " + purchase.getSku());
        }
    }

    @Override
    public void onBillingError(BillingConnector billingConnector, BillingResponse error) {
        // Errors are only logged; nothing on the screen changes, so Apply stays as it was.
        Log.d("BillingConnector", "Error type: " + error.getErrorType() + " Response code: "
                + error.getResponseCode() + " Message: " + error.getDebugMessage());
    }
}
