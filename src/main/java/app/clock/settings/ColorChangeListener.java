package app.clock.settings;

import android.graphics.Color;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.List;

import twelve.clock.mibrahim.R;

/**
 * Forwards billing callbacks and colour picks to the given settings fragment; the billing
 * callbacks only log or fill the fragment's lists.
 */
public final class ColorChangeListener implements b3.k_2,
 t2.a_2 {

    public final ColorSettingsFragment fragment;

    public ColorChangeListener(ColorSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void i(@NonNull d0.c_2 billingError) {
        // Reading the error type fails fast when it is missing
        ((c3.a_2) billingError.c).ordinal();
        Log.d("BillingConnector", "Error type: " + billingError.c +
                " Response code: " + billingError.b + " Message: " + (String) billingError.d);
    }

    @Override
    public final void k(@NonNull List productDetails) {
        // Every fetched product is added to choicesList; only the labs_adfree entry also sets the
        // price text. A list element of another type throws ClassCastException here.
        for (d3.a_2 purchase : (List<d3.a_2>) productDetails) {
            if (purchase.c.equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product fetched: " + purchase.c);
                Log.d("BillingConnector", "Product price: " + purchase.d);
                fragment.premiumPriceText.setText(purchase.d);
            }
            fragment.choicesList.add(purchase);
        }
    }

    @Override
    public final void g(@NonNull List list) {
        // All purchases go into optionsList, not only labs_adfree.
        for (d3.b_2 purchase : (List<d3.b_2>) list) {
            if (purchase.c.equalsIgnoreCase("labs_adfree")) {
                Log.d("BillingConnector", "Product purchased: " + purchase.c);
                Log.d("BillingConnector", "Purchase token: " + purchase.d);
            }
            fragment.optionsList.add(purchase);
        }
    }

    @Override
    public final void a(@NonNull d3.b_2 purchase) {
        if (purchase.c.equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Acknowledged: " + purchase.c);
        }
    }

    @Override
    public final void d(@NonNull d3.b_2 purchase) {
        if (purchase.c.equalsIgnoreCase("labs_adfree")) {
            Log.d("BillingConnector", "Consumed: " + purchase.c);
        }
    }

    @Override
    public final void h(@NonNull List records) {
        for (d3.b_2 record : (List<d3.b_2>) records) {
            if (record.c.equalsIgnoreCase("labs_adfree")) {
                // Purchase history entries need no handling here
            }
        }
    }

    @Override
    public final void b(int selectedColor) {
        // Eight hex digits keep alpha first, so opaque black (-16777216) becomes "#FF000000", a
        // form Color.parseColor accepts.
        String hexColor = String.format("#%08X", (0xFFFFFFFF & selectedColor));
        EditText hexEditText = (EditText) this.fragment.X().findViewById(R.id.background_hex_edittext);
        hexEditText.setText(hexColor);
        ImageView iv = (ImageView) this.fragment.X().findViewById(R.id.background_color_preview_icon);
        iv.setColorFilter(Color.parseColor(hexColor));
    }

}
