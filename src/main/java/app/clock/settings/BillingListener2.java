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

import billinglisteners.BillingEventListener;
import billingcodes.BillingErrorCode;
import billingresults.BillingError;
import billingitems.ProductDetails;
import billingitems.Purchase;
import twelve.clock.mibrahim.LightPinkOriginalConfigureActivity;
import twelve.clock.mibrahim.LightPurpleOriginalConfigureActivity;
import twelve.clock.mibrahim.LightYellowOriginalConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogPinkGradiantConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogPurpleGradiantConfigureActivity;
import twelve.clock.mibrahim.NumberAnalogYellowGradiantConfigureActivity;
import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;
import twelve.clock.mibrahim.Thebase;

public final class BillingListener2 implements BillingEventListener {

    public final int screenType;

    public final Activity host;

    public BillingListener2(Activity host, int screenType) {
        this.screenType = screenType;
        this.host = host;
    }

    @Override
    public final void onPurchasesUpdated(List<Purchase> purchases) {
        switch (screenType) {
            case 0:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                        ((LightPinkOriginalConfigureActivity) host).showApplyStep();
                    }
                    ((LightPinkOriginalConfigureActivity) host).presets.add(purchase);
                }
                break;

            case 1:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                        ((LightPurpleOriginalConfigureActivity) host).showApplyStep();
                    }
                    ((LightPurpleOriginalConfigureActivity) host).presets.add(purchase);
                }
                break;

            case 2:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                        ((LightYellowOriginalConfigureActivity) host).showApplyStep();
                    }
                    ((LightYellowOriginalConfigureActivity) host).presets.add(purchase);
                }
                break;

            case 3:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                        ((NumberAnalogPinkGradiantConfigureActivity) host).showApplyButtons();
                    }
                    ((NumberAnalogPinkGradiantConfigureActivity) host).pendingItems.add(purchase);
                }
                break;

            case 4:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                        ((NumberAnalogPurpleGradiantConfigureActivity) host).showApplyButtons();
                    }
                    ((NumberAnalogPurpleGradiantConfigureActivity) host).pendingItems.add(purchase);
                }
                break;

            case 5:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                        ((NumberAnalogYellowGradiantConfigureActivity) host).showApplyButtons();
                    }
                    ((NumberAnalogYellowGradiantConfigureActivity) host).pendingItems.add(purchase);
                }
                break;

            case 6:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                        ((StockAnalogConfigureActivity) host).unlockCustomization();
                    }
                    ((StockAnalogConfigureActivity) host).pendingList.add(purchase);
                }
                break;

            default:
                for (Purchase purchase : purchases) {
                    String productId = purchase.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        Toast.makeText(((Thebase) host), "Unlocked: " + productId, Toast.LENGTH_SHORT).show();
                        Log.d("BillingConnector", "Purchase token: " + purchase.purchaseToken);
                    }
                    ((Thebase) host).pendingItems.add(purchase);
                }
                break;
        }

    }

    @Override
    public final void onProductDetailsLoaded(List<ProductDetails> products) {
        switch (screenType) {
            case 0:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((LightPinkOriginalConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 1:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((LightPurpleOriginalConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 2:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((LightYellowOriginalConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 3:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((NumberAnalogPinkGradiantConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 4:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((NumberAnalogPurpleGradiantConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 5:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((NumberAnalogYellowGradiantConfigureActivity) host).cachedItems.add(product);
                }
                break;

            case 6:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((StockAnalogConfigureActivity) host).selectedList.add(product);
                }
                break;

            default:
                for (ProductDetails product : products) {
                    String productId = product.productId;
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + productId);
                        Log.d("BillingConnector", "Product price: " + product.price);
                    }
                    ((Thebase) host).pendingRequests.add(product);
                }
                break;
        }

    }

    @Override
    public final void onPurchaseAcknowledged(Purchase purchase) {

        switch (screenType) {
            case 0:
                String productId = purchase.productId;
                if (productId.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId);
                }
                break;

            case 1:
                String productId1 = purchase.productId;
                if (productId1.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId1);
                }
                break;

            case 2:
                String productId2 = purchase.productId;
                if (productId2.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId2);
                }
                break;

            case 3:
                String productId3 = purchase.productId;
                if (productId3.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId3);
                }

                break;

            case 4:
                String productId4 = purchase.productId;
                if (productId4.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId4);
                }
                break;

            case 5:
                String productId5 = purchase.productId;
                if (productId5.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId5);
                }
                break;

            case 6:
                String productId6 = purchase.productId;
                if (productId6.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId6);
                }
                break;

            default:
                String productId7 = purchase.productId;
                if (productId7.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + productId7);
                    ((Thebase) host).lockPremiumWidgets();

                    Thebase activity = ((Thebase) host);
                    SharedPreferences.Editor editor = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                    editor.putBoolean("yes_pre", true).apply();

                }
                break;
        }

    }

    @Override
    public final void onExistingPurchases(List<Purchase> purchases) {
        switch (screenType) {
            case 0:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((LightPinkOriginalConfigureActivity) host).showApplyStep();
                    }
                }
                break;

            case 1:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((LightPurpleOriginalConfigureActivity) host).showApplyStep();
                    }
                }
                break;

            case 2:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((LightYellowOriginalConfigureActivity) host).showApplyStep();
                    }
                }
                break;

            case 3:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((NumberAnalogPinkGradiantConfigureActivity) host).showApplyButtons();
                    }
                }
                break;

            case 4:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((NumberAnalogPurpleGradiantConfigureActivity) host).showApplyButtons();
                    }
                }
                break;

            case 5:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((NumberAnalogYellowGradiantConfigureActivity) host).showApplyButtons();
                    }
                }
                break;

            case 6:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((StockAnalogConfigureActivity) host).unlockCustomization();
                    }
                }
                break;

            default:
                for (Purchase purchase : purchases) {
                    if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
                        ((Thebase) host).lockPremiumWidgets();

                        Thebase activity = ((Thebase) host);
                        SharedPreferences.Editor editor = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
                        editor.putBoolean("yes_pre", true).apply();
                    }
                }
                break;
        }

    }

    @Override
    public final void onPurchaseConsumed(Purchase purchase) {
        switch (screenType) {
            case 0:
                String productId = purchase.productId;
                if (productId.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId);
                }
                break;

            case 1:
                String productId1 = purchase.productId;
                if (productId1.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId1);
                }
                break;

            case 2:
                String productId2 = purchase.productId;
                if (productId2.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId2);
                }
                break;

            case 3:
                String productId3 = purchase.productId;
                if (productId3.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId3);
                }

                break;

            case 4:
                String productId4 = purchase.productId;
                if (productId4.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId4);
                }
                break;

            case 5:
                String productId5 = purchase.productId;
                if (productId5.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId5);
                }
                break;

            case 6:
                String productId6 = purchase.productId;
                if (productId6.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId6);
                }
                break;

            default:
                String productId7 = purchase.productId;
                if (productId7.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + productId7);

                }

                break;
        }

    }

    @Override
    public final void onBillingError(BillingError billingError) {

        switch (screenType) {
            case 0:
                Object errorCode = billingError.errorCode;
                Object responseCode = billingError.responseCode;
                Object responseMessage = billingError.responseMessage;
                // Error code ordinal 15: hide the ad and the unlock button
                if (((BillingErrorCode) errorCode).ordinal() == 15) {
                    LightPinkOriginalConfigureActivity activity = ((LightPinkOriginalConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                Log.d("BillingConnector", "Error type: " + errorCode + " Response code: " + responseCode + " Message: " + responseMessage);

                break;

            case 1:
                Object errorCode1 = billingError.errorCode;
                Object responseCode1 = billingError.responseCode;
                Object responseMessage1 = billingError.responseMessage;
                if (((BillingErrorCode) errorCode1).ordinal() == 15) {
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
                Object errorCode2 = billingError.errorCode;
                Object responseCode2 = billingError.responseCode;
                Object responseMessage2 = billingError.responseMessage;
                if (((BillingErrorCode) errorCode2).ordinal() == 15) {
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
                Object errorCode3 = billingError.errorCode;
                Object responseCode3 = billingError.responseCode;
                Object responseMessage3 = billingError.responseMessage;
                if (((BillingErrorCode) errorCode3).ordinal() == 15) {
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
                Object errorCode4 = billingError.errorCode;
                Object responseCode4 = billingError.responseCode;
                Object responseMessage4 = billingError.responseMessage;
                if (((BillingErrorCode) errorCode4).ordinal() == 15) {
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
                Object errorCode5 = billingError.errorCode;
                Object responseCode5 = billingError.responseCode;
                Object responseMessage5 = billingError.responseMessage;
                if (((BillingErrorCode) errorCode5).ordinal() == 15) {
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
                Object errorCode6 = billingError.errorCode;
                Object responseCode6 = billingError.responseCode;
                Object responseMessage6 = billingError.responseMessage;
                if (((BillingErrorCode) errorCode6).ordinal() == 15) {
                    StockAnalogConfigureActivity activity = ((StockAnalogConfigureActivity) host);
                    AdView adv = activity.findViewById(R.id.adView3);
                    adv.setVisibility(View.GONE);
                }
                Log.d("BillingConnector", "Error type: " + errorCode6 + " Response code: " + responseCode6 + " Message: " + responseMessage6);

                break;

            default:
                Object errorCode7 = billingError.errorCode;
                Object responseCode7 = billingError.responseCode;
                Object responseMessage7 = billingError.responseMessage;
                if (((BillingErrorCode) errorCode7).ordinal() == 15) {
                    Thebase activity = ((Thebase) host);
                    AdView adv = activity.findViewById(R.id.adView);
                    ImageView im = activity.findViewById(R.id.unlock_image);
                    MaterialButton btnp = activity.findViewById(R.id.unlock_button);
                    adv.setVisibility(View.GONE);
                    btnp.setVisibility(View.GONE);
                    im.setImageResource(R.drawable.done_buy);
                }
                Log.d("BillingConnector", "Error type: " + errorCode7 + " Response code: " + responseCode7 + " Message: " + responseMessage7);

                break;
        }

    }
}
