/*
 * Forwards Google Play billing callbacks and color seek bar changes into a
 * BackgroundSettingsFragment. Every fetched product is appended to the fragment's choicesList, and
 * every purchased one to its optionsList. The product whose id matches labs_adfree, ignoring case,
 * is also logged, and its price is written into premiumPriceText. A color change is turned into an
 * eight-digit hex string that fills the background hex field and tints the preview icon, so both
 * views show the same value.
 */
package app.clock.settings;

import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import java.util.List;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;

import twelve.clock.mibrahim.R;

public final class ColorChangeListener implements BillingEventListener,
 ColorSeekBar.OnColorChangeListener {

    /**
     * Every callback writes into this fragment's lists, price text or views; no view references
     * are kept in this listener.
     */
    public final BackgroundSettingsFragment fragment;

    public ColorChangeListener(BackgroundSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse billingError) {
        // Reading the error type fails fast when it is missing
        billingError.getErrorType().ordinal();
        Log.d("BillingConnector", "Error type: " + billingError.getErrorType() +
                " Response code: " + billingError.getResponseCode() + " Message: " + billingError.getDebugMessage());
    }

    @Override
    public final void onProductsFetched(@NonNull List<SkuInfo> productDetails) {
        for (SkuInfo purchase : productDetails) {
            if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product fetched: " + purchase.getSku());
                Log.d("BillingConnector", "Product price: " + purchase.getPrice());
                // If several fetched entries match, the price of the last one is what stays in the
                // text.
                fragment.premiumPriceText.setText(purchase.getPrice());
            }
            fragment.choicesList.add(purchase);
        }
    }

    @Override
    public final void onProductsPurchased(@NonNull List<PurchaseInfo> list) {
        for (PurchaseInfo purchase : list) {
            if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product purchased: " + purchase.getSku());
                Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
            }
            fragment.optionsList.add(purchase);
        }
    }

    @Override
    public final void onPurchaseAcknowledged(@NonNull PurchaseInfo purchase) {
        if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Acknowledged: " + purchase.getSku());
        }
    }

    @Override
    public final void onPurchaseConsumed(@NonNull PurchaseInfo purchase) {
        if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Consumed: " + purchase.getSku());
        }
    }

    @Override
    public final void onPurchasedProductsFetched(@NonNull List<PurchaseInfo> records) {
        for (PurchaseInfo record : records) {
            if (record.getSku().equalsIgnoreCase("labs_adfree")) {
                // Purchase history entries need no handling here
            }
        }
    }

    @Override
    public final void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int selectedColor) {
        // %08X prints the int as unsigned two's-complement hex, padded to eight digits in ARGB
        // order. For example, opaque blue -16776961 becomes #FF0000FF and 0x000000FF becomes
        // #000000FF, which is the #AARRGGBB form that Color.parseColor reads back below.
        String hexColor = String.format("#%08X", (0xFFFFFFFF & selectedColor));
        // requireView throws IllegalStateException if the fragment has no view, so a color change
        // needs the settings screen's view to exist.
        EditText hexEditText = (EditText) this.fragment.requireView().findViewById(R.id.background_hex_edittext);
        hexEditText.setText(hexColor);
        ImageView iv = (ImageView) this.fragment.requireView().findViewById(R.id.background_color_preview_icon);
        iv.setColorFilter(Color.parseColor(hexColor));
    }

}
