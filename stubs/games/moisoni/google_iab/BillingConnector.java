// Stand-in for games.moisoni.google_iab.BillingConnector (google_iab billing library, a wrapper of
// Google Play Billing). There is no store here, so it answers unpaid: a connected connector
// reports its products (with a price) and no owned purchases, and purchase() reports billing as
// unavailable through onBillingError. Only a test's own call to setOwnedForTest can make a product
// owned; an owned product is then reported on connect (onPurchasedProductsFetched) and by
// purchase() (onProductsPurchased). All callbacks are posted on the main looper.
package games.moisoni.google_iab;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;

public class BillingConnector {
    private static final String TAG = "BillingConnector";
    private static final String PRICE = "$1.99";
    private static final int BILLING_UNAVAILABLE = 3;
    private static final Set<String> ownedForTest = Collections.synchronizedSet(new HashSet<String>());

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> nonConsumableIds = new ArrayList<>();
    private boolean shouldAutoAcknowledge;
    private boolean shouldAutoConsume;
    private boolean shouldEnableLogging;
    private BillingEventListener billingEventListener;

    public BillingConnector(Context context, String base64Key) {
    }

    /**
     * TEST ONLY. Marks a product as owned (or not) for every connector in this process; nothing
     * in the app calls it, so the app itself always sees an unpaid user.
     */
    public static void setOwnedForTest(String productId, boolean owned) {
        if (owned) {
            ownedForTest.add(productId);
        } else {
            ownedForTest.remove(productId);
        }
    }

    public BillingConnector setNonConsumableIds(List<String> nonConsumableIds) {
        this.nonConsumableIds.clear();
        this.nonConsumableIds.addAll(nonConsumableIds);
        return this;
    }

    public BillingConnector autoAcknowledge() {
        shouldAutoAcknowledge = true;
        return this;
    }

    public BillingConnector autoConsume() {
        shouldAutoConsume = true;
        return this;
    }

    public BillingConnector enableLogging() {
        shouldEnableLogging = true;
        return this;
    }

    public BillingConnector setBillingEventListener(BillingEventListener billingEventListener) {
        this.billingEventListener = billingEventListener;
        return this;
    }

    /** Fetches the products and the owned purchases; the listener may be set after this call. */
    public BillingConnector connect() {
        final List<SkuInfo> products = new ArrayList<>();
        final List<PurchaseInfo> owned = new ArrayList<>();
        for (String id : nonConsumableIds) {
            products.add(new SkuInfo(id, PRICE));
            if (ownedForTest.contains(id)) {
                owned.add(purchaseOf(id));
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                BillingEventListener listener = billingEventListener;
                if (listener != null) {
                    listener.onProductsFetched(products);
                    listener.onPurchasedProductsFetched(owned);
                }
            }
        });
        return this;
    }

    public void purchase(Activity activity, final String productId) {
        final boolean owned = ownedForTest.contains(productId);
        post(new Runnable() {
            @Override
            public void run() {
                BillingEventListener listener = billingEventListener;
                if (listener == null) {
                    return;
                }
                if (!owned) {
                    log("Billing is unavailable: " + productId + " not purchased");
                    listener.onBillingError(BillingConnector.this, new BillingResponse(
                            ErrorType.BILLING_UNAVAILABLE, "Billing is unavailable", BILLING_UNAVAILABLE));
                    return;
                }
                PurchaseInfo purchase = purchaseOf(productId);
                List<PurchaseInfo> purchases = new ArrayList<>();
                purchases.add(purchase);
                listener.onProductsPurchased(purchases);
                if (shouldAutoAcknowledge) {
                    listener.onPurchaseAcknowledged(purchase);
                }
            }
        });
    }

    private static PurchaseInfo purchaseOf(String productId) {
        return new PurchaseInfo(productId, "test-token-" + productId);
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    private void log(String message) {
        if (shouldEnableLogging) {
            Log.d(TAG, message);
        }
    }
}
