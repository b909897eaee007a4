/*
 * Handles in-app billing callbacks and colour-bar changes for the background colour sheet, and
 * writes the results into that sheet's fields and views. The purchase and product callbacks append
 * every item they get to the sheet's itemsFirst and itemsSecond lists, but log details only for
 * the labs_adfree SKU. The fetched price of that SKU is also shown in the sheet. The colour
 * callback turns the picked colour into a hex string and pushes it to the hex field and the
 * preview icon, and it clears the toggle group.
 */
package app.clock.settings;

import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.List;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import twelve.clock.mibrahim.R;

public final class BillingListener implements BillingEventListener, ColorSeekBar.OnColorChangeListener {
    public final BackgroundColorSheet fragment;

    public BillingListener(BackgroundColorSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProductsPurchased(List<PurchaseInfo> purchases) {
        purchases.forEach(p -> {
            if (p.getSku().equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product purchased: " + p.getSku());
                Log.d("BillingConnector", "Purchase token: " + p.getPurchaseToken());
            }
            // Every purchase is added, whatever its SKU, so itemsFirst holds the full list in
            // callback order.
            fragment.itemsFirst.add(p);
        });
    }

    @Override
    public void onPurchaseConsumed(PurchaseInfo purchase) {
        if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Consumed: " + purchase.getSku());
        }
    }

    @Override
    public void onPurchaseAcknowledged(PurchaseInfo acknowledgedPurchase) {
        if (acknowledgedPurchase.getSku().equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Acknowledged: " + acknowledgedPurchase.getSku());
        }
    }

    @Override
    public void onProductsFetched(List<SkuInfo> list) {
        list.forEach(p -> {
            if (p.getSku().equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product fetched: " + p.getSku());
                Log.d("BillingConnector", "Product price: " + p.getPrice());
                // The price string from the SKU is put into the view unchanged.
                fragment.premiumPriceView.setText(p.getPrice());
            }
            // As with purchases, each fetched SKU is kept, not only labs_adfree.
            fragment.itemsSecond.add(p);
        });
    }

    @Override
    public void onPurchasedProductsFetched(List<PurchaseInfo> purchases) {
        purchases.forEach(p -> {
            p.getSku().equalsIgnoreCase("labs_adfree");
        });
    }

    @Override
    public void onBillingError(BillingConnector billingConnector, BillingResponse error) {
        ((ErrorType) error.getErrorType()).ordinal();
        // Logs error type, response code and debug message on one line. No state is changed.
        Log.d("BillingConnector", "Error type: " + error.getErrorType()
                + " Response code: " + error.getResponseCode()
                + " Message: " + error.getDebugMessage());
    }

    @Override
    public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
        int timeColor = color & 0xffffffff;
        // %08X pads to eight hex digits, so alpha is kept. For example, opaque red 0xFFFF0000
        // becomes #FFFF0000.
        String hex = String.format("#%08X", timeColor);
        ImageView digital2 = fragment.requireActivity().findViewById(R.id.sooo);
        ((EditText) fragment.requireView().findViewById(R.id.background_hex_edittext)).setText(hex);
        ((ImageView) fragment.requireView().findViewById(R.id.background_color_preview_icon)).setColorFilter(Color.parseColor(hex));
        ((MaterialButtonToggleGroup) fragment.requireView().findViewById(R.id.wallpaper_colors_radioGroup)).clearChecked();
    }
}
