/*
 * Runs a bottom-sheet dialog where the user colors an analog clock preview from palette colors
 * stored in the "prefs" SharedPreferences file. There are three rows of buttons: one for the
 * widget background, one for digit 1, and one for digit 2 together with the week text.
 * onViewCreated finds the preview views in the host activity and starts the billing connector. It
 * then calls initializeWallpaperColors, which colors the swatches, restores the saved selections
 * and installs click listeners. After that it disables every button and lets checkPremiumOrNot
 * re-enable them from stored flags; onResume repeats the flag check and the color setup. Swatch
 * taps write preferences at once, and the Apply button works out every row again from the checked
 * states, tints the activity preview and dismisses the sheet.
 */
package twelve.clock.mibrahim;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.snackbar.Snackbar;
import com.roacult.backdrop.BackdropLayout;

import org.jetbrains.annotations.NotNull;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BottomDialogAdaptiveColorsAnalog extends BottomSheetDialogFragment {
    /**
     * Each row has seven toggles. The unsuffixed row writes widgetBackground_analog, the row
     * ending in 1 writes digit1color_analog, and the row ending in 2 writes both
     * digit2color_analog and weekcolor_analog. In each row the six palette buttons read
     * wallpaper_vibrant, wallpaper_muted_light, wallpaper_vibrant_dark, wallpaper_muted,
     * wallpaper_vibrant_light and wallpaper_muted_dark, and the seventh picks a color
     * automatically. All are assigned in initializeWallpaperColors, so any method that touches
     * them has to run after it or it will hit null fields.
     */
    private MaterialButton vibrant, mutedLight, vibrantDark, muted, vibrantLight, mutedDark, autoWallpaper;
    private MaterialButton vibrant1, mutedLight1, vibrantDark1, muted1, vibrantLight1, mutedDark1, autoWallpaper1;
    private MaterialButton vibrant2, mutedLight2, vibrantDark2, muted2, vibrantLight2, mutedDark2, autoWallpaper2;
    /**
     * These preview views live in the host activity, not in this sheet, and are looked up through
     * requireActivity() in onViewCreated. If the activity layout has no view with the id, the
     * field stays null and tinting it on Apply fails.
     */
    private MaterialCardView widgetBackgroundActivity;
    private ImageView digital1Activity;
    private TextClock digital2Activity;
    private TextClock weekTextActivity;
    private Context context;
    /**
     * Built in initializeBillingClient during onViewCreated; the purchase button relies on it
     * existing by the time it can be tapped.
     */
    private BillingConnector billingConnector;
    /**
     * Both lists grow by every item each billing callback delivers and are never cleared in this
     * class, so a callback that fires again adds the same products a second time.
     */
    private final List<PurchaseInfo> purchasedInfoList = new ArrayList<>();
    private final List<SkuInfo> fetchedSkuInfoList = new ArrayList<>();
    /**
     * Receives the fetched price of the "labs_adfree" product from onProductsFetched, so it must
     * be found before the billing client is started.
     */
    private TextView premiumPriceBackground;
    /**
     * The unlock button opens this backdrop and the cancel button closes it; nothing else in the
     * class changes its state.
     */
    BackdropLayout backDropLAyout10;
    /**
     * Every preference lookup in this class passes the literal "prefs", which matches this
     * constant, so all methods read and write the same preference file.
     */
    public static final String SHARED_PREFS = "prefs";

    /**
     * Declares one non-consumable product id, then chains the connector setup: auto-acknowledge,
     * auto-consume, logging and connect(), with the event listener attached last. Results only
     * reach this fragment through the listener callbacks below. onProductsFetched writes to
     * premiumPriceBackground, so this method must run after that field is assigned, as
     * onViewCreated does.
     */
    private void initializeBillingClient() {
        //List of non-consumable products
        List<String> nonConsumableIds = new ArrayList<>();
        nonConsumableIds.add("labs_adfree");

        billingConnector = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY")
                .setNonConsumableIds(nonConsumableIds)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect()
                .setBillingEventListener(new BillingEventListener() {
                    @Override
                    public void onProductsFetched(@NotNull List<SkuInfo> skuDetails) {
                        // Every fetched product is recorded, but only the one whose id matches
                        // "labs_adfree" ignoring case has its price shown. Products with other ids
                        // are kept in the list without touching the UI.
                        for (SkuInfo skuDetail : skuDetails) {
                            String productId = skuDetail.getSku();
                            String price = skuDetail.getPrice();

                            if (productId.equalsIgnoreCase("labs_adfree")) {
                                Log.d("BillingConnector", "Product fetched: " + productId);
                                Log.d("BillingConnector", "Product price: " + price);
                                // If products are fetched again, the label is overwritten with the
                                // latest price string as the library formats it.
                                premiumPriceBackground.setText(price);
                            }
                            fetchedSkuInfoList.add(skuDetail);
                        }
                    }

                    @Override
                    public void onProductsPurchased(@NotNull List<PurchaseInfo> purchases) {
                        // Purchases are logged and appended to purchasedInfoList only. No
                        // preference flag is written here, so button clickability still comes from
                        // the keys that checkPremiumOrNot reads.
                        for (PurchaseInfo purchase : purchases) {
                            String productId = purchase.getSku();

                            if (productId.equalsIgnoreCase("labs_adfree")) {
                                // Purchase successful
                                Log.d("BillingConnector", "Product purchased: " + productId);
                            }
                            purchasedInfoList.add(purchase);
                        }
                    }

                    @Override
                    public void onPurchaseAcknowledged(@NotNull PurchaseInfo purchase) {
                        // Acknowledgement only produces a log line for the matching product; no
                        // state in the fragment changes.
                        String productId = purchase.getSku();
                        if (productId.equalsIgnoreCase("labs_adfree")) {
                            Log.d("BillingConnector", "Acknowledged: " + productId);
                        }
                    }

                    @Override
                    public void onPurchaseConsumed(@NotNull PurchaseInfo purchase) {
                        // Consumption is logged the same way as acknowledgement and changes no
                        // fragment state.
                        String productId = purchase.getSku();
                        if (productId.equalsIgnoreCase("labs_adfree")) {
                            Log.d("BillingConnector", "Consumed: " + productId);
                        }
                    }

                    @Override
                    public void onPurchasedProductsFetched(@NotNull List<PurchaseInfo> purchases) {
                        for (PurchaseInfo purchase : purchases) {
                            String productId = purchase.getSku();

                            if (productId.equalsIgnoreCase("labs_adfree")) {
                                // Purchase is valid
                            }
                        }
                    }

                    @Override
                    public void onBillingError(@NonNull BillingConnector billingConnector, @NotNull BillingResponse response) {
                        // No case of the switch does anything before its break, so every error
                        // type, including ones not listed, falls through to the same log line
                        // below.
                        switch (response.getErrorType()) {
                            case USER_CANCELED:
                                // Billing error exception, user has canceled the purchase
                                break;
                            case ITEM_ALREADY_OWNED:
                                // Billing error exception, the item is already owned
                                break;
                            case CLIENT_DISCONNECTED:
                                //Billing error exception, client has been disconnected
                                break;
                            case ITEM_NOT_OWNED:
                                //Billing error exception, no item to be consumed
                                break;
                            case ERROR:
                                //Other Billing error exceptions
                                break;
                        }

                        // The log combines the error type, numeric response code and debug
                        // message, and this is the only visible effect of a billing error.
                        Log.d("BillingConnector", "Error type: " + response.getErrorType() +
                                " Response code: " + response.getResponseCode() +
                                " Message: " + response.getDebugMessage());
                    }
                });
    }

    /**
     * Reads unlock state from preferences and applies it to the sheet. Visibility values are
     * stored as View constants, so they can go straight into setVisibility. With nothing stored,
     * the unlock button is VISIBLE and the icon GONE. In every row the vibrant and vibrantLight
     * buttons follow analogshape_clickable_state and the other five follow
     * animated_designs_clickable_state, and both default to false. The method uses requireView()
     * and the button fields, so it must run after onViewCreated has called
     * initializeWallpaperColors.
     */
    public void checkPremiumOrNot() {
        SharedPreferences unlocked = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ImageView unlockIcon = requireView().findViewById(R.id.unlock_image_backgroundSlider);
        MaterialButton unlockButton = requireView().findViewById(R.id.unlock_button_widget_background);

        unlockButton.setVisibility(unlocked.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockIcon.setVisibility(unlocked.getInt("unlocked_icons_visibility", View.GONE));

        vibrant.setClickable(unlocked.getBoolean("analogshape_clickable_state", false));
        vibrantLight.setClickable(unlocked.getBoolean("analogshape_clickable_state", false));
        vibrantDark.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        muted.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        mutedLight.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        mutedDark.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        vibrant1.setClickable(unlocked.getBoolean("analogshape_clickable_state", false));
        vibrantLight1.setClickable(unlocked.getBoolean("analogshape_clickable_state", false));
        vibrantDark1.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        muted1.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        mutedLight1.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        mutedDark1.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper1.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        vibrant2.setClickable(unlocked.getBoolean("analogshape_clickable_state", false));
        vibrantLight2.setClickable(unlocked.getBoolean("analogshape_clickable_state", false));
        vibrantDark2.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        muted2.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        mutedLight2.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        mutedDark2.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper2.setClickable(unlocked.getBoolean("animated_designs_clickable_state", false));
    }

    /**
     * Makes all 21 buttons non-clickable. In onViewCreated this runs after
     * initializeWallpaperColors because View.setOnClickListener makes a view clickable again.
     * checkPremiumOrNot then runs right after, so the final clickability is whatever the stored
     * flags say.
     */
    public void enablePremiumWidget() {
        vibrant.setClickable(false);
        vibrantLight.setClickable(false);
        vibrantDark.setClickable(false);
        muted.setClickable(false);
        mutedLight.setClickable(false);
        mutedDark.setClickable(false);
        autoWallpaper.setClickable(false);
        vibrant1.setClickable(false);
        vibrantLight1.setClickable(false);
        vibrantDark1.setClickable(false);
        muted1.setClickable(false);
        mutedLight1.setClickable(false);
        mutedDark1.setClickable(false);
        autoWallpaper1.setClickable(false);
        vibrant2.setClickable(false);
        vibrantLight2.setClickable(false);
        vibrantDark2.setClickable(false);
        muted2.setClickable(false);
        mutedLight2.setClickable(false);
        mutedDark2.setClickable(false);
        autoWallpaper2.setClickable(false);
    }

    public void initializeActivityViews() {
        getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Finds the buttons, colors them, restores saved selections, hides palette entries the
     * wallpaper lacks and installs the click listeners. It runs from both onViewCreated and
     * onResume, so every call finds the views again and replaces the previous listeners instead of
     * adding to them.
     */
    public void initializeWallpaperColors() {
        SharedPreferences imgSlider = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        vibrant = requireView().findViewById(R.id.vibrant);
        vibrantLight = requireView().findViewById(R.id.vibrant_light);
        vibrantDark = requireView().findViewById(R.id.vibrant_dark);
        muted = requireView().findViewById(R.id.muted);
        mutedLight = requireView().findViewById(R.id.muted_light);
        mutedDark = requireView().findViewById(R.id.muted_dark);
        vibrant1 = requireView().findViewById(R.id.vibrant1);
        vibrantLight1 = requireView().findViewById(R.id.vibrant_light1);
        vibrantDark1 = requireView().findViewById(R.id.vibrant_dark1);
        muted1 = requireView().findViewById(R.id.muted1);
        mutedLight1 = requireView().findViewById(R.id.muted_light1);
        mutedDark1 = requireView().findViewById(R.id.muted_dark1);
        vibrant2 = requireView().findViewById(R.id.vibrant2);
        vibrantLight2 = requireView().findViewById(R.id.vibrant_light2);
        vibrantDark2 = requireView().findViewById(R.id.vibrant_dark2);
        muted2 = requireView().findViewById(R.id.muted2);
        mutedLight2 = requireView().findViewById(R.id.muted_light2);
        mutedDark2 = requireView().findViewById(R.id.muted_dark2);
        autoWallpaper = requireView().findViewById(R.id.auto_wallpaper_colors);
        autoWallpaper1 = requireView().findViewById(R.id.auto_wallpaper_colors1);
        autoWallpaper2 = requireView().findViewById(R.id.auto_wallpaper_colors2);

        //Fill each swatch with its stored wallpaper palette color
        vibrant.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant", "#ffffff")));
        vibrantLight.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant_light", "#ffffff")));
        vibrantDark.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")));
        muted.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted", "#ffffff")));
        mutedLight.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted_light", "#ffffff")));
        mutedDark.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted_dark", "#ffffff")));

        // Row 1 shows the same six palette values as the background row. Each stored string goes
        // through Color.parseColor, which throws IllegalArgumentException on text it cannot parse,
        // and an absent key falls back to "#ffffff".
        vibrant1.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant", "#ffffff")));
        vibrantLight1.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant_light", "#ffffff")));
        vibrantDark1.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")));
        muted1.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted", "#ffffff")));
        mutedLight1.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted_light", "#ffffff")));
        mutedDark1.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted_dark", "#ffffff")));

        // Row 2 is colored from the same six keys, so a palette change updates all three rows
        // together on the next call.
        vibrant2.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant", "#ffffff")));
        vibrantLight2.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant_light", "#ffffff")));
        vibrantDark2.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")));
        muted2.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted", "#ffffff")));
        mutedLight2.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted_light", "#ffffff")));
        mutedDark2.setBackgroundColor(Color.parseColor(imgSlider.getString("wallpaper_muted_dark", "#ffffff")));

        // Restores the palette button the user last picked in each row. With no stored id, the
        // group is asked to check R.id.rectangle_shape_background, the same id the handlers below
        // write whenever they turn auto mode off.
        MaterialButtonToggleGroup tempWallpaperColorRadioGroup = requireView().findViewById(R.id.wallpaper_colors_radioGroup);
        tempWallpaperColorRadioGroup.check(imgSlider.getInt("wallpaper_chosen_color_analog", R.id.rectangle_shape_background));

        MaterialButtonToggleGroup tempWallpaperColorRadioGroup1 = requireView().findViewById(R.id.wallpaper_colors_radioGroup1);
        tempWallpaperColorRadioGroup1.check(imgSlider.getInt("wallpaper_chosen_color_analog1", R.id.rectangle_shape_background));

        MaterialButtonToggleGroup tempWallpaperColorRadioGroup2 = requireView().findViewById(R.id.wallpaper_colors_radioGroup2);
        tempWallpaperColorRadioGroup2.check(imgSlider.getInt("wallpaper_chosen_color_analog2", R.id.rectangle_shape_background));

        MaterialButtonToggleGroup wallpaperColorRadioGroup = tempWallpaperColorRadioGroup;
        MaterialButtonToggleGroup wallpaperColorRadioGroup1 = tempWallpaperColorRadioGroup1;
        MaterialButtonToggleGroup wallpaperColorRadioGroup2 = tempWallpaperColorRadioGroup2;

        // Runs before the auto groups are restored below, so it sees each auto button's checked
        // state as it was before this call. That is the view's current state on a repeat call from
        // onResume.
        if (autoWallpaper.isChecked()) {
            wallpaperColorRadioGroup.clearChecked();
        }

        if (autoWallpaper1.isChecked()) {
            wallpaperColorRadioGroup1.clearChecked();
        }

        if (autoWallpaper2.isChecked()) {
            wallpaperColorRadioGroup2.clearChecked();
        }

        //Checking the current state
        MaterialButtonToggleGroup autoWallpaperRadioGroup = requireView().findViewById(R.id.auto_radiogroup);
        // The auto toggles come back from the ids the handlers persist:
        // R.id.auto_wallpaper_colors, auto_wallpaper_colors1 or auto_wallpaper_colors2 when auto
        // is on, and R.id.rectangle_shape_background when it is off.
        autoWallpaperRadioGroup.check(imgSlider.getInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background));

        MaterialButtonToggleGroup autoWallpaperRadioGroup1 = requireView().findViewById(R.id.auto_radiogroup1);
        autoWallpaperRadioGroup1.check(imgSlider.getInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background));

        MaterialButtonToggleGroup autoWallpaperRadioGroup2 = requireView().findViewById(R.id.auto_radiogroup2);
        autoWallpaperRadioGroup2.check(imgSlider.getInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background));

        /*
        Palette colors missing from the wallpaper are stored as transparent,
        so hide their swatches from users
         */
        if (imgSlider.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
            vibrant.setVisibility(View.GONE);
            vibrant1.setVisibility(View.GONE);
            vibrant2.setVisibility(View.GONE);
        }
        if (imgSlider.getString("wallpaper_vibrant_light", "#ffffff").equals("#00000000")) {
            vibrantLight.setVisibility(View.GONE);
            vibrantLight1.setVisibility(View.GONE);
            vibrantLight2.setVisibility(View.GONE);
        }
        if (imgSlider.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
            vibrantDark.setVisibility(View.GONE);
            vibrantDark1.setVisibility(View.GONE);
            vibrantDark2.setVisibility(View.GONE);
        }
        if (imgSlider.getString("wallpaper_muted", "#ffffff").equals("#00000000")) {
            muted.setVisibility(View.GONE);
            muted1.setVisibility(View.GONE);
            muted2.setVisibility(View.GONE);
        }
        if (imgSlider.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
            mutedLight.setVisibility(View.GONE);
            mutedLight1.setVisibility(View.GONE);
            mutedLight2.setVisibility(View.GONE);
        }
        if (imgSlider.getString("wallpaper_muted_dark", "#ffffff").equals("#00000000")) {
            mutedDark.setVisibility(View.GONE);
            mutedDark1.setVisibility(View.GONE);
            mutedDark2.setVisibility(View.GONE);
        }

        // A listener is installed only when animated_designs_clickable_state is true; otherwise
        // the button is made non-clickable and gets no handler. Swatch taps write the preference
        // immediately, before Apply is pressed. Apply later works out the same keys again from the
        // checked states.
        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each edit().apply() is a separate commit. apply() updates the in-memory
                    // preferences at once, which is what lets later reads in the same handler see
                    // a value written just before. The handler copies the palette string,
                    // remembers which swatch was picked, and turns auto off both on screen and in
                    // preferences.
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            // Without the flag the button gets no listener and is also made non-clickable, so taps
            // on it do nothing.
            vibrant.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_light).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantLight.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_dark).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantDark.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            muted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.muted).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            muted.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_light).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedLight.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_dark).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedDark.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            autoWallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When auto is checked, the background color is picked by a fallback chain. If
                    // auto is unchecked, the mode is stored as off. Either way the row's palette
                    // selection is cleared afterwards.
                    if (autoWallpaper.isChecked()) {
                        //Fall back through the palette when a color is missing
                        imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                        if (imgSlider.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                            if (imgSlider.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("widgetBackground_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("widgetBackground_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("widgetBackground_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                            }
                        }
                        // Saves both the on flag and the auto button id, so the auto group
                        // restores this state the next time initializeWallpaperColors runs.
                        imgSlider.edit().putBoolean("auto_wallpaper_analog", true).apply();
                        imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.auto_wallpaper_colors).apply();
                    } else {
                        //Disable this option here
                        autoWallpaper.setChecked(false);
                        imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                        imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                    }
                    // Runs in both branches, so after any tap on the auto button none of this
                    // row's palette swatches stays selected.
                    wallpaperColorRadioGroup.clearChecked();
                }
            });
        } else {
            autoWallpaper.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrant1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row 1 handlers write digit1color_analog and the row's own selection and auto
                    // keys, the ones ending in 1, leaving the other two rows untouched.
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrant1.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_light1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantLight1.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_dark1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantDark1.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            muted1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            muted1.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_light1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedLight1.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_dark1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedDark1.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            autoWallpaper1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (autoWallpaper1.isChecked()) {
                        // Digit 1 tries vibrant first, then muted_light, vibrant_light,
                        // muted_dark, muted and vibrant_dark. Later keys are consulted only when
                        // vibrant is "#00000000", and a later check replaces only a transparent
                        // choice. This order differs from the background's and from row 2's. The
                        // Apply handler repeats the same chain, so both copies have to change
                        // together.
                        imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                        if (imgSlider.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                            if (imgSlider.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("digit1color_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("digit1color_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("digit1color_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                            }
                        }
                        //if it is going to blend into the background, use white instead
                        if ((imgSlider.getString("digit1color_analog", "#ffffff").equals(imgSlider.getString("widgetBackground_analog", "#ffffff"))) & (imgSlider.getFloat("backgroundTransparency_analog", 80) >= 120)) {
                            imgSlider.edit().putString("digit1color_analog", "#D0FFFFFF").apply();
                        }
                        // The on state and the auto id for row 1 are saved only after the color is
                        // settled, so these keys always describe the final result of the tap.
                        imgSlider.edit().putBoolean("auto_wallpaper_analog1", true).apply();
                        imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.auto_wallpaper_colors1).apply();
                    } else {
                        autoWallpaper1.setChecked(false);
                        imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                        imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                    }
                    wallpaperColorRadioGroup1.clearChecked();
                }
            });
        } else {
            autoWallpaper1.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrant2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row 2 writes the same palette string to both digit2color_analog and
                    // weekcolor_analog, so the second digit and the week text always share a color
                    // when chosen by swatch.
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrant2.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_light2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantLight2.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_dark2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantDark2.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            muted2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            muted2.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_light2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedLight2.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_dark2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedDark2.setClickable(false);
        }

        if (imgSlider.getBoolean("animated_designs_clickable_state", false)) {
            autoWallpaper2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (autoWallpaper2.isChecked()) {
                        // Row 2 falls back in its own order: muted_light, then vibrant if
                        // muted_light is transparent, then muted_dark if vibrant is too, then
                        // vibrant_light, vibrant_dark and muted while the choice is still
                        // "#00000000". Both keys are written as a pair at every step, so testing
                        // only digit2color_analog is enough to tell whether the week color is
                        // still transparent. Example: muted_light transparent and vibrant
                        // "#AA5500" give both keys "#AA5500".
                        imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                        imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                        if (imgSlider.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                            imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                            if (imgSlider.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                                imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("digit2color_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                                imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("digit2color_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                                imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                            }
                            if (imgSlider.getString("digit2color_analog", "#ffffff").equals("#00000000")) {
                                imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                                imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                            }
                        }
                        //if they are equal so make sure opacity doesn't make the digits blend into the background
                        if (imgSlider.getString("digit2color_analog", "#ffffff").equals(imgSlider.getString("widgetBackground_analog", "#ffffff")) & (imgSlider.getFloat("backgroundTransparency_analog", 80) >= 120)) {
                            imgSlider.edit().putString("digit2color_analog", "#D0FFFFFF").apply();
                        }
                        if (imgSlider.getString("weekcolor_analog", "#ffffff").equals(imgSlider.getString("widgetBackground_analog", "#ffffff")) & (imgSlider.getFloat("backgroundTransparency_analog", 80) >= 120)) {
                            imgSlider.edit().putString("weekcolor_analog", "#D0FFFFFF").apply();
                        }
                        imgSlider.edit().putBoolean("auto_wallpaper_analog2", true).apply();
                        imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.auto_wallpaper_colors2).apply();
                    } else {
                        autoWallpaper2.setChecked(false);
                        imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                        imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                    }
                    wallpaperColorRadioGroup2.clearChecked();
                }
            });
        } else {
            autoWallpaper2.setClickable(false);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Keeps the attaching context; the preference reads elsewhere go through requireActivity()
        // or getContext() instead.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the dialog fragment attaches the returned view itself;
        // attaching it here as well would give it two parents.
        View view = layoutInflater.inflate(R.layout.analog_adaptive_colors, viewGroup, false);
        return view;
    }

    @Override
    public void onResume() {
        // Runs after onViewCreated on first display, so the color setup runs twice at the start
        // and again on each resume, picking up palette or unlock changes made elsewhere. The order
        // is the reverse of onViewCreated's. When animated_designs_clickable_state is true, the
        // listeners installed afterwards leave those buttons clickable whatever checkPremiumOrNot
        // just set.
        super.onResume();
        //Refresh the premium state and the palette colors
        checkPremiumOrNot();
        initializeWallpaperColors();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the views through the activity rather than this sheet, because the Apply button
        // tints the clock preview shown behind the dialog.
        digital1Activity = requireActivity().findViewById(R.id.digital1Activity);
        digital2Activity = requireActivity().findViewById(R.id.digital2Activity);
        weekTextActivity = requireActivity().findViewById(R.id.week_textActivity);
        widgetBackgroundActivity = requireActivity().findViewById(R.id.test);

        backDropLAyout10 = getView().findViewById(R.id.container10);

        // Assigned before initializeBillingClient so that a product-fetch callback always has a
        // label to write the price into.
        premiumPriceBackground = getView().findViewById(R.id.premium_price_design);
        //Getting the prices of the product using IAB
        initializeBillingClient();

        // This single preferences instance is captured by the Apply and info button listeners
        // below.
        SharedPreferences imgSlider = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        initializeActivityViews();

        // The order matters: setting up the colors installs listeners, which makes the buttons
        // clickable. enablePremiumWidget then disables everything, and checkPremiumOrNot
        // re-enables only what the stored flags allow.
        initializeWallpaperColors();

        enablePremiumWidget();
        checkPremiumOrNot();

        // Apply reads every button's checked state again instead of trusting what the earlier taps
        // wrote. It runs the background row first, then digit 1, then digit 2, and only then tints
        // the preview. The order matters because the later rows' blend checks compare against the
        // background this same pass has just stored.
        getView().findViewById(R.id.apply_analog_adaptive_colors).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Apply gates every row on analogshape_clickable_state, a different key from the
                // one the click listeners use. The six swatch checks are independent ifs, so if
                // several were checked the last one in order wins. The bitwise & evaluates both
                // sides, which does no harm here because neither side has side effects.
                if (vibrant.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }

                if (vibrantLight.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_light).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }

                if (vibrantDark.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.vibrant_dark).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }

                if (muted.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.muted).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }

                if (mutedLight.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_light).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }

                if (mutedDark.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog", R.id.muted_dark).apply();
                    //Disable autoWallpaper
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }

                // Any swatch branch above that fired has already called
                // autoWallpaper.setChecked(false). So a checked swatch makes this test fail and
                // the else branch stores auto as off, which means a swatch beats auto in Apply.
                // The else also runs when analogshape_clickable_state is false, so auto is then
                // stored as off even if its button is checked.
                if (autoWallpaper.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    //Fall back through the palette when a color is missing
                    imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    if (imgSlider.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                        imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                        if (imgSlider.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("widgetBackground_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("widgetBackground_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("widgetBackground_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("widgetBackground_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                        }
                    }
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", true).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.auto_wallpaper_colors).apply();
                } else {
                    autoWallpaper.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background).apply();
                }
                // Row 1 in Apply follows the same pattern as the background row: each checked
                // swatch writes digit1color_analog and turns auto off before the auto test below.
                // A checked swatch therefore takes precedence over auto here too.
                if (vibrant1.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                if (vibrantLight1.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_light1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                if (vibrantDark1.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.vibrant_dark1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                if (muted1.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                if (mutedLight1.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_light1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                if (mutedDark1.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog1", R.id.muted_dark1).apply();
                    //Disable autowallpaper
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                if (autoWallpaper1.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    if (imgSlider.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                        if (imgSlider.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("digit1color_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("digit1color_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("digit1color_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("digit1color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                        }
                    }
                    //if it is going to blend into the background, use white instead
                    if ((imgSlider.getString("digit1color_analog", "#ffffff").equals(imgSlider.getString("widgetBackground_analog", "#ffffff"))) & (imgSlider.getFloat("backgroundTransparency_analog", 80) >= 120)) {
                        imgSlider.edit().putString("digit1color_analog", "#D0FFFFFF").apply();
                    }
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", true).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.auto_wallpaper_colors1).apply();
                } else {
                    autoWallpaper1.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog1", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background).apply();
                }

                // Row 2 swatches in Apply write digit2color_analog and weekcolor_analog together,
                // then uncheck autoWallpaper2 so the auto branch below cannot override them.
                if (vibrant2.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }

                if (vibrantLight2.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_light2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }

                if (vibrantDark2.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.vibrant_dark2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }

                if (muted2.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }

                if (mutedLight2.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_light2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }

                if (mutedDark2.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    imgSlider.edit().putInt("wallpaper_chosen_color_analog2", R.id.muted_dark2).apply();
                    //Disable autowallpaper
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }

                // This repeats the row 2 fallback order and blend checks from the autoWallpaper2
                // handler, but it compares against the background just settled in this pass. The
                // two copies have to be changed together.
                if (autoWallpaper2.isChecked() & imgSlider.getBoolean("analogshape_clickable_state", false)) {
                    imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_light", "#ffffff")).apply();
                    if (imgSlider.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                        imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                        imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant", "#ffffff")).apply();
                        if (imgSlider.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted_dark", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("digit2color_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("digit2color_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                            imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                        }
                        if (imgSlider.getString("digit2color_analog", "#ffffff").equals("#00000000")) {
                            imgSlider.edit().putString("weekcolor_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                            imgSlider.edit().putString("digit2color_analog", imgSlider.getString("wallpaper_muted", "#ffffff")).apply();
                        }
                    }
                    if (imgSlider.getString("digit2color_analog", "#ffffff").equals(imgSlider.getString("widgetBackground_analog", "#ffffff")) & (imgSlider.getFloat("backgroundTransparency_analog", 80) >= 120)) {
                        imgSlider.edit().putString("digit2color_analog", "#D0FFFFFF").apply();
                    }
                    if ((imgSlider.getString("weekcolor_analog", "#ffffff").equals(imgSlider.getString("widgetBackground_analog", "#ffffff"))) & (imgSlider.getFloat("backgroundTransparency_analog", 80) >= 120)) {
                        imgSlider.edit().putString("weekcolor_analog", "#D0FFFFFF").apply();
                    }
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", true).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.auto_wallpaper_colors2).apply();
                } else {
                    autoWallpaper2.setChecked(false);
                    imgSlider.edit().putBoolean("auto_wallpaper_analog2", false).apply();
                    imgSlider.edit().putInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background).apply();
                }


                // These defaults apply only if a key has never been written, and they differ from
                // the "#ffffff" used elsewhere in the class. A stored string that Color.parseColor
                // cannot read throws here, and the dialog then stays open.
                String digit1color = imgSlider.getString("digit1color_analog", "#90000000");
                String digit2color = imgSlider.getString("digit2color_analog", "#10000000");
                String weekcolor = imgSlider.getString("weekcolor_analog", "#ffffff");
                String Widgetbackground = imgSlider.getString("widgetBackground_analog", "#00000000");

                //ACTIVITY
                digital1Activity.setColorFilter(Color.parseColor(digit1color));
                digital2Activity.setTextColor(Color.parseColor(digit2color));
                weekTextActivity.setTextColor(Color.parseColor(weekcolor));
                // The background tint is applied to the activity view R.id.sooo, found at click
                // time, through a color filter in the same way as the digit image.
                ImageView backgroundWidget = requireActivity().findViewById(R.id.sooo);
                backgroundWidget.setColorFilter(Color.parseColor(Widgetbackground));


                // Dismissal comes last. Every preference was already written by the apply() calls
                // above, so closing the sheet loses no choice.
                dismiss();
            }
        });

        View infoButton = requireView().findViewById(R.id.info_button);
        // The stored value is a View visibility constant passed straight through; with nothing
        // stored the button is VISIBLE.
        infoButton.setVisibility(imgSlider.getInt("info_visibility_analog", View.VISIBLE));
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Snackbar is anchored to the dialog window's decor view so it appears above
                // the sheet and not behind it. requireNonNull throws if the fragment has no
                // dialog. LENGTH_INDEFINITE keeps it on screen until the Ok action dismisses it.
                final Snackbar snackBar = Snackbar.make(Objects.requireNonNull(getDialog()).getWindow().getDecorView(), "If Dynamic theming is enabled, you can update the widget colors to match the wallpaper by just touching the widget after wallpaper is just changed. (This feature requires storage permission, enable it if not enabled yet.", Snackbar.LENGTH_INDEFINITE);
                snackBar.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackBar.dismiss();
                    }
                });
                // snackbar_text is the Material Snackbar's own message view. Raising its line
                // limit lets the long message show in full instead of being cut off at the default
                // limit.
                TextView textView = snackBar.getView().findViewById(R.id.snackbar_text);
                textView.setMaxLines(10);
                snackBar.show();
            }
        });

        getView().findViewById(R.id.unlock_button_widget_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the backdrop shows the unlock layout that contains the price label and
                // the purchase and cancel buttons.
                backDropLAyout10.open();
            }
        });

        getView().findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDropLAyout10.close();
            }
        });

        getView().findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the purchase flow for the single declared product. The result arrives
                // through onProductsPurchased, or through onBillingError, for example when the
                // user cancels or already owns the item.
                billingConnector.purchase(requireActivity(), "labs_adfree");
            }
        });
    }
}
