/*
 * Routes billing-library callbacks to one of several configuration activities, chosen by the
 * screenType given at construction. Values 0 to 6 each pick one activity class, and any other
 * value treats the host as a Thebase. Every callback casts host to the class for its screenType,
 * so the two must match or the cast throws ClassCastException. Purchase and product callbacks
 * append every item to a list on the host and, only for the "labs_adfree" SKU (matched ignoring
 * case), call the host's unlock method. In the default branch, acknowledged and restored
 * "labs_adfree" purchases also store "yes_pre" = true in the "prefs" SharedPreferences, and
 * billing errors of one ErrorType hide the ad and unlock views.
 */
package app.clock.settings;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;

import java.util.List;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import twelve.clock.mibrahim.LightPinkOriginalConfigureActivity;
import twelve.clock.mibrahim.LightPurpleOriginalConfigureActivity;
import twelve.clock.mibrahim.LightYellowOriginalConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogPinkGradiantConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogPurpleGradiantConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogYellowGradiantConfigureActivity;
import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;
import twelve.clock.mibrahim.Thebase;

/**
 * One listener serves many screens: the switch on screenType in each method replaces a separate
 * listener class per activity. Every branch repeats the same SKU test, so a new screen needs a new
 * case in all six callbacks.
 */
public final class BillingListener2 implements BillingEventListener {

    /**
     * Picks which activity class host is cast to. 0 to 6 map to the seven specific activities, and
     * any other value, negative ones included, goes to the default Thebase branch.
     */
    public final int screenType;

    /**
     * Activity whose lists and views the callbacks change. Its runtime class must match
     * screenType, because each branch does an unchecked cast.
     */
    public final Activity host;

    /**
     * Both values are final, so the screen a listener targets cannot change later; a different
     * screen needs a new listener.
     */
    public BillingListener2(Activity host, int screenType) {
        this.screenType = screenType;
        this.host = host;
    }

    @Override
    public final void onProductsPurchased(List<PurchaseInfo> purchases) {
        // Only purchases whose SKU equals "labs_adfree" (ignoring case) trigger the host's unlock
        // method. Every purchase, matching or not, is still appended to the host's list. For
        // example, with screenType 3 and purchases [labs_adfree, other], showApplyButtons runs
        // once and pendingItems gains two entries. An empty list changes nothing.
        switch (screenType) {
            case 0:
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    // equalsIgnoreCase means "LABS_ADFREE" or "Labs_AdFree" count as the same
                    // product. If the list holds the SKU twice, the unlock method runs twice.
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        ((LightPinkOriginalConfigureActivity) host).showApplyStep();
                    }
                    ((LightPinkOriginalConfigureActivity) host).presets.add(purchase);
                }
                // Each case ends with break. Without it the next case would run too and cast host
                // to another activity class, which throws.
                break;

            case 1:
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        ((LightPurpleOriginalConfigureActivity) host).showApplyStep();
                    }
                    ((LightPurpleOriginalConfigureActivity) host).presets.add(purchase);
                }
                break;

            case 2:
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        ((LightYellowOriginalConfigureActivity) host).showApplyStep();
                    }
                    ((LightYellowOriginalConfigureActivity) host).presets.add(purchase);
                }
                break;

            // Screens 3 to 5 use showApplyButtons and a list named pendingItems, while screens 0
            // to 2 use showApplyStep and presets. The field and method names differ per activity
            // class, so these cases cannot be merged.
            case 3:
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        ((NumberAnalogPinkGradiantConfigureActivity) host).showApplyButtons();
                    }
                    ((NumberAnalogPinkGradiantConfigureActivity) host).pendingItems.add(purchase);
                }
                break;

            case 4:
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        ((NumberAnalogPurpleGradiantConfigureActivity) host).showApplyButtons();
                    }
                    ((NumberAnalogPurpleGradiantConfigureActivity) host).pendingItems.add(purchase);
                }
                break;

            case 5:
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        ((NumberAnalogYellowGradiantConfigureActivity) host).showApplyButtons();
                    }
                    ((NumberAnalogYellowGradiantConfigureActivity) host).pendingItems.add(purchase);
                }
                break;

            // Screen 6 unlocks through unlockCustomization and keeps purchases in entries.
            case 6:
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        ((StockAnalogConfigureActivity) host).unlockCustomization();
                    }
                    ((StockAnalogConfigureActivity) host).entries.add(purchase);
                }
                break;

            default:
                // Fallback for every screenType outside 0 to 6. Here the user also gets a short
                // toast naming the unlocked SKU, and no unlock method is called at this point; in
                // this branch the unlock happens in onPurchaseAcknowledged.
                for (PurchaseInfo purchase : purchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        // The toast uses the host as its Context, so this must run while the
                        // activity is alive and on the UI thread.
                        Toast.makeText(((Thebase) host), "Unlocked: " + productId, Toast.LENGTH_SHORT).show();
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                    }
                    ((Thebase) host).pendingItems.add(purchase);
                }
                break;
        }

    }

    @Override
    public final void onProductsFetched(List<SkuInfo> products) {
        // Fetched product details are only logged (SKU and price) for "labs_adfree". Every
        // product, whatever its SKU, is appended to a host list, so a fetch of three products adds
        // three entries.
        switch (screenType) {
            case 0:
                // Screens 0 to 2 collect products in history. The list named for each later case
                // varies with the activity class.
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((LightPinkOriginalConfigureActivity) host).history.add(product);
                }
                break;

            case 1:
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((LightPurpleOriginalConfigureActivity) host).history.add(product);
                }
                break;

            case 2:
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((LightYellowOriginalConfigureActivity) host).history.add(product);
                }
                break;

            // Screens 3 to 5 store fetched products in cachedItems rather than history.
            case 3:
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((NumberAnalogPinkGradiantConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 4:
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((NumberAnalogPurpleGradiantConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 5:
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((NumberAnalogYellowGradiantConfigureActivity) host).cachedItems.add(product);
                }
                break;

            // Screen 6 keeps products in extraEntries, separate from the entries list that
            // onProductsPurchased fills.
            case 6:
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((StockAnalogConfigureActivity) host).extraEntries.add(product);
                }
                break;

            // Default screens queue products in pendingRequests on the Thebase host.
            default:
                for (SkuInfo product : products) {
                    String productId = product.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.getPrice());
                    }
                    ((Thebase) host).pendingRequests.add(product);
                }
                break;
        }

    }

    @Override
    public final void onPurchaseAcknowledged(PurchaseInfo purchase) {

        // For screens 0 to 6 an acknowledged purchase is only logged. Only the default branch acts
        // on it, by changing the UI and setting the saved flag. Other SKUs are ignored in every
        // branch.
        switch (screenType) {
            case 0:
                // Each case declares its own variable name (productId, productId1 and so on)
                // because all cases share one switch scope, and a repeated name would not compile.
                String productId = purchase.getSku();
                if (productId.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId);
                }
                break;

            case 1:
                String productId1 = purchase.getSku();
                if (productId1.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId1);
                }
                break;

            case 2:
                String productId2 = purchase.getSku();
                if (productId2.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId2);
                }
                break;

            case 3:
                String productId3 = purchase.getSku();
                if (productId3.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId3);
                }

                break;

            case 4:
                String productId4 = purchase.getSku();
                if (productId4.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId4);
                }
                break;

            case 5:
                String productId5 = purchase.getSku();
                if (productId5.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId5);
                }
                break;

            case 6:
                String productId6 = purchase.getSku();
                if (productId6.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId6);
                }
                break;

            // Fallback for Thebase hosts: the acknowledged "labs_adfree" purchase calls
            // lockPremiumWidgets on the host and then saves the flag below.
            default:
                String productId7 = purchase.getSku();
                if (productId7.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId7);
                    ((Thebase) host).lockPremiumWidgets();

                    // Same object as host; the local variable only avoids casting again.
                    Thebase activity = ((Thebase) host);
                    // MODE_PRIVATE opens the app-private "prefs" file, the same file
                    // onPurchasedProductsFetched writes below.
                    SharedPreferences.Editor editor = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background. The flag is set to true and nothing in this class resets it to
                    // false.
                    editor.putBoolean("yes_pre", true).apply();

                }
                break;
        }

    }

    @Override
    public final void onPurchasedProductsFetched(List<PurchaseInfo> purchases) {
        // Runs on previously owned purchases, so a returning user gets the same unlock as a new
        // buyer without any list being appended. With [labs_adfree] on screen 6,
        // unlockCustomization runs once; with an empty list nothing happens.
        switch (screenType) {
            case 0:
                // Owned products other than "labs_adfree" are skipped entirely here.
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((LightPinkOriginalConfigureActivity) host).showApplyStep();
                    }
                }
                break;

            case 1:
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((LightPurpleOriginalConfigureActivity) host).showApplyStep();
                    }
                }
                break;

            case 2:
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((LightYellowOriginalConfigureActivity) host).showApplyStep();
                    }
                }
                break;

            case 3:
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((NumberAnalogPinkGradiantConfigureActivity) host).showApplyButtons();
                    }
                }
                break;

            case 4:
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((NumberAnalogPurpleGradiantConfigureActivity) host).showApplyButtons();
                    }
                }
                break;

            case 5:
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((NumberAnalogYellowGradiantConfigureActivity) host).showApplyButtons();
                    }
                }
                break;

            // Screen 6 restores through unlockCustomization, matching what a fresh purchase does
            // in onProductsPurchased.
            case 6:
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((StockAnalogConfigureActivity) host).unlockCustomization();
                    }
                }
                break;

            default:
                // For Thebase hosts, restoring an owned "labs_adfree" repeats the acknowledgment
                // steps: lockPremiumWidgets plus the "yes_pre" flag. The flag is written on every
                // restore, so this branch can run any number of times.
                for (PurchaseInfo purchase : purchases) {
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        ((Thebase) host).lockPremiumWidgets();

                        // Writes the same "yes_pre" key as onPurchaseAcknowledged, so either
                        // callback alone leaves the flag true.
                        Thebase activity = ((Thebase) host);
                        SharedPreferences.Editor editor = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("yes_pre", true).apply();
                    }
                }
                break;
        }

    }

    @Override
    public final void onPurchaseConsumed(PurchaseInfo purchase) {
        // Consumption has no effect on any screen: every branch only logs when the SKU is
        // "labs_adfree" and does nothing for other SKUs.
        switch (screenType) {
            case 0:
                String productId = purchase.getSku();
                if (productId.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId);
                }
                break;

            case 1:
                String productId1 = purchase.getSku();
                if (productId1.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId1);
                }
                break;

            case 2:
                String productId2 = purchase.getSku();
                if (productId2.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId2);
                }
                break;

            case 3:
                String productId3 = purchase.getSku();
                if (productId3.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId3);
                }

                break;

            case 4:
                String productId4 = purchase.getSku();
                if (productId4.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId4);
                }
                break;

            case 5:
                String productId5 = purchase.getSku();
                if (productId5.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId5);
                }
                break;

            case 6:
                String productId6 = purchase.getSku();
                if (productId6.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId6);
                }
                break;

            // Default branch behaves like cases 0 to 6: a log line only, with no state change on
            // the Thebase host.
            default:
                String productId7 = purchase.getSku();
                if (productId7.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId7);

                }

                break;
        }

    }

    @Override
    public final void onBillingError(BillingConnector billingConnector, BillingResponse billingError) {

        // Every branch logs the error type, response code and debug message. Only when the
        // ErrorType ordinal is 15 does it also hide ads and mark the unlock as done. Any other
        // ordinal, for example 0, just logs.
        switch (screenType) {
            case 0:
                // Kept as Object and cast back to ErrorType for the ordinal test. String
                // concatenation in the log calls toString on each of the three values.
                Object errorCode = billingError.getErrorType();
                Object responseCode = billingError.getResponseCode();
                // Response code and debug message are read only for the log line; the branch
                // decision depends on the error type alone.
                Object responseMessage = billingError.getDebugMessage();
                // Error code ordinal 15: hide the ad and the unlock button
                if (((ErrorType) errorCode).ordinal() == 15) {
                    // The host's current layout must contain adView, unlock_image and
                    // unlock_button. The same three ids are looked up in cases 0 to 5 and in the
                    // default case.
                    LightPinkOriginalConfigureActivity activity = ((LightPinkOriginalConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    // GONE removes the view from layout and frees its space, unlike INVISIBLE. The
                    // image is swapped to done_buy instead of hidden.
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                // Logged after the UI change, so the log appears for both the ordinal-15 path and
                // every other error type.
                Log.d("BillingConnector", "Error type: " + errorCode + " Response code: " + responseCode + " Message: " + responseMessage);

                break;

            case 1:
                Object errorCode1 = billingError.getErrorType();
                Object responseCode1 = billingError.getResponseCode();
                Object responseMessage1 = billingError.getDebugMessage();
                if (((ErrorType) errorCode1).ordinal() == 15) {
                    LightPurpleOriginalConfigureActivity activity = ((LightPurpleOriginalConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                Log.d("BillingConnector", "Error type: " + errorCode1 + " Response code: " + responseCode1 + " Message: " + responseMessage1);

                break;

            case 2:
                Object errorCode2 = billingError.getErrorType();
                Object responseCode2 = billingError.getResponseCode();
                Object responseMessage2 = billingError.getDebugMessage();
                if (((ErrorType) errorCode2).ordinal() == 15) {
                    LightYellowOriginalConfigureActivity activity = ((LightYellowOriginalConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                Log.d("BillingConnector", "Error type: " + errorCode2 + " Response code: " + responseCode2 + " Message: " + responseMessage2);

                break;

            case 3:
                Object errorCode3 = billingError.getErrorType();
                Object responseCode3 = billingError.getResponseCode();
                Object responseMessage3 = billingError.getDebugMessage();
                if (((ErrorType) errorCode3).ordinal() == 15) {
                    NumberAnalogPinkGradiantConfigureActivity activity = ((NumberAnalogPinkGradiantConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                Log.d("BillingConnector", "Error type: " + errorCode3 + " Response code: " + responseCode3 + " Message: " + responseMessage3);

                break;

            case 4:
                Object errorCode4 = billingError.getErrorType();
                Object responseCode4 = billingError.getResponseCode();
                Object responseMessage4 = billingError.getDebugMessage();
                if (((ErrorType) errorCode4).ordinal() == 15) {
                    NumberAnalogPurpleGradiantConfigureActivity activity = ((NumberAnalogPurpleGradiantConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                Log.d("BillingConnector", "Error type: " + errorCode4 + " Response code: " + responseCode4 + " Message: " + responseMessage4);

                break;

            case 5:
                Object errorCode5 = billingError.getErrorType();
                Object responseCode5 = billingError.getResponseCode();
                Object responseMessage5 = billingError.getDebugMessage();
                if (((ErrorType) errorCode5).ordinal() == 15) {
                    NumberAnalogYellowGradiantConfigureActivity activity = ((NumberAnalogYellowGradiantConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                Log.d("BillingConnector", "Error type: " + errorCode5 + " Response code: " + responseCode5 + " Message: " + responseMessage5);

                break;

            case 6:
                Object errorCode6 = billingError.getErrorType();
                Object responseCode6 = billingError.getResponseCode();
                Object responseMessage6 = billingError.getDebugMessage();
                // Screen 6 handles ordinal 15 differently from the others: it hides only the ad
                // view with id adView3 and has no unlock image or button to change.
                if (((ErrorType) errorCode6).ordinal() == 15) {
                    StockAnalogConfigureActivity activity = ((StockAnalogConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView3);
                    adv.setVisibility(View.GONE);
                }
                Log.d("BillingConnector", "Error type: " + errorCode6 + " Response code: " + responseCode6 + " Message: " + responseMessage6);

                break;

            default:
                Object errorCode7 = billingError.getErrorType();
                Object responseCode7 = billingError.getResponseCode();
                Object responseMessage7 = billingError.getDebugMessage();
                // Same ordinal-15 handling for Thebase hosts. Unlike onPurchaseAcknowledged, this
                // path does not write the "yes_pre" preference, so the change lasts only while the
                // views exist.
                if (((ErrorType) errorCode7).ordinal() == 15) {
                    Thebase activity = ((Thebase) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                // Every error ends in this log line whatever the ordinal, so errors that change
                // nothing on screen are still recorded.
                Log.d("BillingConnector", "Error type: " + errorCode7 + " Response code: " + responseCode7 + " Message: " + responseMessage7);

                break;
        }

    }
}
