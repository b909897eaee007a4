package app.clock.settings;

import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.List;

import billing.BillingEventListener;
import billingmodels.ProductDetails;
import billingmodels.Purchase;
import billingtypes.BillingErrorCode;
import ui.styleable.ColorPickerListener;
import responses.BillingError;
import twelve.clock.mibrahim.R;

/**
 * Billing callbacks and colour-picker callback for the background colour sheet.
 */
public final class BillingListener implements BillingEventListener, ColorPickerListener {
    public final BackgroundColorSheet fragment;

    public BillingListener(BackgroundColorSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProductsPurchased(List<Purchase> purchases) {
        // Every purchase is added to the fragment's list. The product id check only controls
        // logging.
        purchases.forEach(p -> {
            if (p.productId.equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product purchased: " + p.productId);
                Log.d("BillingConnector", "Purchase token: " + p.purchaseToken);
            }
            fragment.purchasedItems.add(p);
        });
    }

    @Override
    public void onPurchaseConsumed(Purchase purchase) {
        if (purchase.productId.equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Consumed: " + purchase.productId);
        }
    }

    @Override
    public void onPurchaseAcknowledged(Purchase acknowledgedPurchase) {
        if (acknowledgedPurchase.productId.equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Acknowledged: " + acknowledgedPurchase.productId);
        }
    }

    @Override
    public void onProductsFetched(List<ProductDetails> list) {
        // Only the labs_adfree product sets the price label; every fetched product is still added
        // to itemsSecond.
        list.forEach(p -> {
            if (p.productId.equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product fetched: " + p.productId);
                Log.d("BillingConnector", "Product price: " + p.price);
                fragment.premiumPriceView.setText(p.price);
            }
            fragment.itemsSecond.add(p);
        });
    }

    @Override
    public void onPurchasesFetched(List<Purchase> purchases) {
        purchases.forEach(p -> {
            p.productId.equalsIgnoreCase("labs_adfree");
        });
    }

    @Override
    public void onBillingError(BillingError error) {
        ((BillingErrorCode) error.errorType).ordinal();
        Log.d("BillingConnector", "Error type: " + error.errorType
                + " Response code: " + error.responseCode
                + " Message: " + error.message);
    }

    @Override
    public void onColorSelected(int color) {
        // The hex string includes alpha, e.g. opaque red becomes "#FFFF0000". The same string
        // feeds both the text field and the preview tint.
        int timeColor = color & 0xffffffff;
        String hex = String.format("#%08X", timeColor);
        ImageView digital2 = fragment.requireActivity().findViewById(R.id.sooo);
        ((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(hex);
        ((ImageView) fragment.requireView().findViewById(R.id.background_color_preview_icon)).setColorFilter(Color.parseColor(hex));
        ((MaterialButtonToggleGroup) fragment.requireView().findViewById(R.id.wallpaper_colors_radioGroup)).clearChecked();
    }
}
