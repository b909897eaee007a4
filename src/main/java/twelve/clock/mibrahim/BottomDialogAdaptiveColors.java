/*
 * A bottom-sheet dialog that lets the user colour the clock widget from six wallpaper swatches
 * kept in SharedPreferences, in three rows: widget background, first clock text, and second clock
 * plus week text. Each row also has an automatic button that takes the first non-transparent
 * swatch in a fixed order and then adjusts the text colour against the background for contrast.
 * Tapping a swatch writes its colour key at once, and the apply button writes the keys again from
 * the checked buttons, paints the host activity's preview views and dismisses the sheet. The
 * button fields are filled by initializeWallpaperColors, which must run before checkPremiumOrNot
 * or enablePremiumWidget touch them. Whether buttons are clickable comes from two stored boolean
 * flags, and a billing connector shows the unlock price and starts the purchase flow.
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

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the view references and billing state for one sheet. Everything that outlives the sheet
 * goes through the SharedPreferences file named by SHARED_PREFS, and other screens read those keys
 * back.
 */
public class BottomDialogAdaptiveColors extends BottomSheetDialogFragment {

    /**
     * Set in onAttach. The methods below get SharedPreferences through requireActivity() or
     * getContext() instead of this field.
     */
    private Context context;
    private SharedPreferences prefs;
    /**
     * The unlock panel in this sheet's layout. It is looked up in onViewCreated, opened by the
     * unlock button and closed by the cancel button.
     */
    BackdropLayout backDropLAyout11;
    /**
     * Shows the fetched price of the labs_adfree product. It must be assigned before
     * initializeBillingClient runs, because onProductsFetched writes to it and would throw on
     * null.
     */
    private TextView premiumPriceBackground;
    /**
     * Both lists only grow. Each callback appends every item it receives, not just labs_adfree,
     * and nothing in this class clears or reads them, so repeated fetches add duplicates.
     */
    private final List<PurchaseInfo> purchasedInfoList = new ArrayList<>();
    private final List<SkuInfo> fetchedSkuInfoList = new ArrayList<>();
    private BillingConnector billingConnector;
    /**
     * Name of the preferences file that every read and write in this class uses, opened in
     * MODE_PRIVATE.
     */
    public static final String SHARED_PREFS = "prefs";
    /**
     * These preview views belong to the host activity's layout, not to this sheet, so the apply
     * handler changes the screen behind the dialog directly. If the activity lacks these ids the
     * lookups return null and the apply tap throws.
     */
    private TextClock digital1Activity, digital2Activity;
    private TextClock weekTextActivity;
    private MaterialCardView widgetBackgroundActivity;
    /**
     * Three rows of seven buttons. Names with no suffix feed "widgetBackground", suffix 1 feeds
     * "digit1color", and suffix 2 feeds both "digit2color" and "weekcolor". All 21 stay null until
     * initializeWallpaperColors looks them up.
     */
    private MaterialButton vibrant, vibrantLight, vibrantDark, muted, mutedLight, mutedDark, autoWallpaper, vibrant1, vibrantLight1, vibrantDark1, muted1, mutedLight1, mutedDark1, autoWallpaper1, vibrant2, vibrantLight2, vibrantDark2, muted2, mutedLight2, mutedDark2, autoWallpaper2;

    /**
     * Keeps the attach context in a field before any view exists.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        //initialize context
        this.context = context;
    }


    /**
     * Inflates the sheet layout with attachToRoot false, because the fragment framework adds the
     * returned view to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.digital_adaptive_colors, container, false);
        return v;

    }

    /**
     * Runs after onViewCreated, so the button fields are already set when checkPremiumOrNot uses
     * them. initializeWallpaperColors runs second and, for each of the 21 buttons, either installs
     * a listener (which makes the view clickable again) or calls setClickable(false). Its outcome,
     * driven only by "animated_designs_clickable_state", therefore replaces the per-button flags
     * just set by checkPremiumOrNot.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPremiumOrNot();
        initializeWallpaperColors();
    }

    /**
     * Builds the connector with a single non-consumable id. It is called from onViewCreated after
     * premiumPriceBackground is found, because the products callback writes the price into that
     * label.
     */
    private void initializeBillingClient() {
        List<String> nonConsumablesList = new ArrayList<>();
        nonConsumablesList.add("labs_adfree");

        // The chained setters configure the connector, and connect() comes last in the chain so it
        // starts with that configuration. The result is kept in billingConnector for the pay
        // button's purchase call.
        billingConnector = new BillingConnector(requireActivity(), "YOUR_BASE_64_ENCODED_PUBLIC_KEY")
                .setNonConsumableIds(nonConsumablesList)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        // Each callback works on the list or item the connector passes in. None of them writes the
        // clickable-state flags or the unlock visibility keys that checkPremiumOrNot reads.
        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@NonNull List<SkuInfo> skuDetails) {
                // Matches the product id without regard to case, so "LABS_ADFREE" would also
                // update the label. Every SKU, matching or not, is appended to fetchedSkuInfoList.
                for (SkuInfo skuInfo : skuDetails) {
                    String sku = skuInfo.getSku();
                    String price = skuInfo.getPrice();
                    if (sku.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + sku);
                        Log.d("BillingConnector", "Product price: " + price);
                        // The price text is whatever string the connector reports, shown as is,
                        // with no parsing or formatting.
                        premiumPriceBackground.setText(price);
                    }
                    fetchedSkuInfoList.add(skuInfo);
                }
            }

            @Override
            public void onPurchasedProductsFetched(@NonNull List<PurchaseInfo> purchases) {
                for (PurchaseInfo purchase : purchases) {
                    String sku = purchase.getSku();
                    if (sku.equalsIgnoreCase("labs_adfree")) {
                    }
                }
            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {
                // Logs the purchase token only for labs_adfree, but adds every purchased item to
                // purchasedInfoList. Unlocking the buttons is not done here.
                for (PurchaseInfo purchase : purchases) {
                    String sku = purchase.getSku();
                    String purchaseToken = purchase.getPurchaseToken();
                    if (sku.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + sku);
                        Log.d("BillingConnector", "Purchase token: " + purchaseToken);
                    }
                    purchasedInfoList.add(purchase);
                }
            }

            @Override
            public void onPurchaseAcknowledged(@NonNull PurchaseInfo purchase) {
                String sku = purchase.getSku();
                if (sku.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + sku);
                }
            }

            @Override
            public void onPurchaseConsumed(@NonNull PurchaseInfo purchase) {
                String sku = purchase.getSku();
                if (sku.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + sku);
                }
            }

            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse response) {
                switch (response.getErrorType()) {
                    case CLIENT_NOT_READY:
                    case CLIENT_DISCONNECTED:
                    case SKU_NOT_EXIST:
                    case CONSUME_ERROR:
                    case ACKNOWLEDGE_ERROR:
                    case ACKNOWLEDGE_WARNING:
                    case FETCH_PURCHASED_PRODUCTS_ERROR:
                    case BILLING_ERROR:
                    case USER_CANCELED:
                    case SERVICE_UNAVAILABLE:
                    case BILLING_UNAVAILABLE:
                    case ITEM_UNAVAILABLE:
                    case DEVELOPER_ERROR:
                    case ERROR:
                    case ITEM_ALREADY_OWNED:
                    case ITEM_NOT_OWNED:
                        break;
                }
                Log.d("BillingConnector",
                        "Error type: "
                                + response.getErrorType()
                                + " Response code: "
                                + response.getResponseCode()
                                + " Message: "
                                + response.getDebugMessage()
                );
            }
        });
    }

    /**
     * Sets the lock button, the unlocked icon and the clickability of all 21 buttons from stored
     * values. It dereferences the button fields, so it must run after initializeWallpaperColors.
     * It also calls requireView(), which throws if the sheet's view is not created yet.
     */
    public void checkPremiumOrNot() {

        SharedPreferences prefs = requireActivity().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        MaterialButton unlock_button_design = requireView().findViewById(R.id.unlock_button_widget_background);
        ImageView unlockedIcons = requireView().findViewById(R.id.unlock_image_backgroundSlider);
        // The stored ints go straight into setVisibility, so they must be View visibility
        // constants. The defaults are 0 (VISIBLE) for the lock button and 8 (GONE) for the icon,
        // so with nothing stored the lock shows and the icon is hidden.
        unlock_button_design.setVisibility(prefs.getInt("unlock_buttons_visibility", 0));
        unlockedIcons.setVisibility(prefs.getInt("unlocked_icons_visibility", 8));

        // In each row, the first two buttons follow "analogshape_clickable_state" and the other
        // five follow "animated_designs_clickable_state". Both default to false, so with no stored
        // flags all 21 buttons are unclickable.
        vibrant.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));


        // The first-text row uses the same split of flags as the background row: the first two
        // buttons on the analog flag, the rest on the animated flag.
        vibrant1.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight1.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

        // The second-text row repeats the same split, so changing a flag affects the matching
        // button in all three rows together.
        vibrant2.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight2.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
    }

    /**
     * Sets all 21 buttons unclickable. In onViewCreated it runs after initializeWallpaperColors,
     * whose setOnClickListener calls turned the buttons clickable, and just before
     * checkPremiumOrNot restores each button from the stored flags.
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


    /**
     * Only opens the preferences file. No view is read or changed here.
     */
    public void initializeActivityViews() {
        SharedPreferences prefs = getContext().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Looks up the 21 buttons, paints them from the stored swatch colours, restores the checked
     * state of the six toggle groups, hides transparent swatches and installs a click listener per
     * button. It calls requireView() throughout, so it may only run while the sheet's view exists,
     * as in onViewCreated and onResume.
     */
    public void initializeWallpaperColors() {
        SharedPreferences prefs = getContext().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);
        // The lookups must come before any other code here, because every later step and the other
        // methods dereference these fields.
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

        // Each swatch key paints the matching button in all three rows, so the rows always show
        // the same six colours. A missing key paints white. Color.parseColor throws
        // IllegalArgumentException on a malformed stored string, which would stop the rest of this
        // method.
        vibrant.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant", "#ffffff")));
        vibrantLight.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant_light", "#ffffff")));
        vibrantDark.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant_dark", "#ffffff")));

        muted.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted", "#ffffff")));
        mutedLight.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_light", "#ffffff")));
        mutedDark.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_dark", "#ffffff")));

        vibrant1.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant", "#ffffff")));
        vibrantLight1.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant_light", "#ffffff")));
        vibrantDark1.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant_dark", "#ffffff")));

        muted1.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted", "#ffffff")));
        mutedLight1.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_light", "#ffffff")));
        mutedDark1.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_dark", "#ffffff")));

        vibrant2.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant", "#ffffff")));
        vibrantLight2.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant_light", "#ffffff")));
        vibrantDark2.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_vibrant_dark", "#ffffff")));

        muted2.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted", "#ffffff")));
        mutedLight2.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_light", "#ffffff")));
        mutedDark2.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_dark", "#ffffff")));



        // Each row restores its own stored button id. The default is rectangle_shape_background,
        // the same id the listeners store when a row's auto mode is turned off.
        MaterialButtonToggleGroup wallpaper_colors_radioGroup = requireView().findViewById(R.id.wallpaper_colors_radioGroup);
        wallpaper_colors_radioGroup.check(prefs.getInt("wallpaper_chosen_color", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup wallpaper_colors_radioGroup1 = requireView().findViewById(R.id.wallpaper_colors_radioGroup1);
        wallpaper_colors_radioGroup1.check(prefs.getInt("wallpaper_chosen_color1", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup wallpaper_colors_radioGroup2 = requireView().findViewById(R.id.wallpaper_colors_radioGroup2);
        wallpaper_colors_radioGroup2.check(prefs.getInt("wallpaper_chosen_color2", R.id.rectangle_shape_background));

        // This reads the auto buttons before their groups are restored below. On the first call
        // their state comes from the layout, and on later calls from what the previous run left.
        // When auto is on, the swatch row is cleared so only the auto button looks selected.
        if (autoWallpaper.isChecked()) {
            wallpaper_colors_radioGroup.clearChecked();
        }
        if (autoWallpaper1.isChecked()) {
            wallpaper_colors_radioGroup1.clearChecked();
        }
        if (autoWallpaper2.isChecked()) {
            wallpaper_colors_radioGroup2.clearChecked();
        }
        // Listeners store either the row's auto button id or rectangle_shape_background under
        // these keys, so a group is restored to auto or to the rectangle id.
        MaterialButtonToggleGroup autoRadiogroup = requireView().findViewById(R.id.auto_radiogroup);
        autoRadiogroup.check(prefs.getInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup autoRadiogroup1 = requireView().findViewById(R.id.auto_radiogroup1);
        autoRadiogroup1.check(prefs.getInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup autoRadiogroup2 = requireView().findViewById(R.id.auto_radiogroup2);
        autoRadiogroup2.check(prefs.getInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background));

        // The string "#00000000" (fully transparent) marks a swatch with no colour. Such a swatch
        // is set GONE in all three rows so it cannot be picked. The test is an exact string match,
        // so any other spelling of transparent stays visible.
        if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
            vibrant.setVisibility(View.GONE);
            vibrant1.setVisibility(View.GONE);
            vibrant2.setVisibility(View.GONE);
        }
        if (prefs.getString("wallpaper_vibrant_light", "#ffffff").equals("#00000000")) {
            vibrantLight.setVisibility(View.GONE);
            vibrantLight1.setVisibility(View.GONE);
            vibrantLight2.setVisibility(View.GONE);
        }
        if (prefs.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
            vibrantDark.setVisibility(View.GONE);
            vibrantDark1.setVisibility(View.GONE);
            vibrantDark2.setVisibility(View.GONE);
        }
        if (prefs.getString("wallpaper_muted", "#ffffff").equals("#00000000")) {
            muted.setVisibility(View.GONE);
            muted1.setVisibility(View.GONE);
            muted2.setVisibility(View.GONE);
        }
        if (prefs.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
            mutedLight.setVisibility(View.GONE);
            mutedLight1.setVisibility(View.GONE);
            mutedLight2.setVisibility(View.GONE);
        }
        if (prefs.getString("wallpaper_muted_dark", "#ffffff").equals("#00000000")) {
            mutedDark.setVisibility(View.GONE);
            mutedDark1.setVisibility(View.GONE);
            mutedDark2.setVisibility(View.GONE);

        }
        // Each swatch gets its listener only while "animated_designs_clickable_state" is true, and
        // is made unclickable otherwise. The listener stores the swatch colour as the background,
        // records the picked id and switches the row's auto mode off, both on screen and in the
        // stored flag and state.
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each apply() is a separate write. SharedPreferences updates its in-memory
                    // values at once, so reads made right after, as in the auto chains below,
                    // already see the new value.
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrant.setClickable(false);
        }
        // The same pattern for the light vibrant swatch. Only the swatch key and the stored button
        // id change.
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant_light).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantLight.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant_dark).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantDark.setClickable(false);
        }
        // The muted swatches follow the same pattern. The three blocks differ only in which stored
        // colour is copied and which id is recorded.
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            muted.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.muted).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            muted.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.muted_light).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedLight.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.muted_dark).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedDark.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // The auto listener reads the button's checked state to choose between turning auto
            // mode on and off. The other buttons in the background row are not touched here,
            // except for clearing the swatch group at the end.
            autoWallpaper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (autoWallpaper.isChecked()) {
                        // Writes vibrant_dark first and keeps it unless it is transparent.
                        // Example: with vibrant_dark "#00000000" and vibrant "#ff112233", the
                        // background becomes "#ff112233" and none of the later checks fire. If all
                        // six swatches are transparent the result stays "#00000000". A key that is
                        // missing gives "#ffffff".
                        prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                        if (prefs.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                            if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            }
                            // The checks after the first are not nested. Each runs on its own and,
                            // when the value chosen so far is transparent, replaces it with the
                            // next key in the order. So the first present swatch in the order is
                            // the stored colour.
                            if (prefs.getString("widgetBackground", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                            }
                            if (prefs.getString("widgetBackground", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            }
                            if (prefs.getString("widgetBackground", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                            }
                        }
                        // Storing the auto id lets initializeWallpaperColors check the auto button
                        // again the next time the sheet opens.
                        prefs.edit().putBoolean("auto_wallpaper", true).apply();
                        prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.auto_wallpaper_colors).apply();
                    } else {
                        // Turning auto off leaves "widgetBackground" at whatever colour it last
                        // held, and only resets the flag and the stored group state.
                        autoWallpaper.setChecked(false);
                        prefs.edit().putBoolean("auto_wallpaper", false).apply();
                        prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                    }
                    // Runs in both branches, so after any tap on the auto button no swatch in the
                    // background row is shown as selected.
                    wallpaper_colors_radioGroup.clearChecked();

                }
            });
        } else {
            autoWallpaper.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // The first-text row mirrors the background row but writes "digit1color" and the keys
            // ending in 1, and unchecks autoWallpaper1.
            vibrant1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.vibrant1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrant1.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_light1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantLight1.setClickable(false);
        }
        // The same as the other swatches in this row. Only the copied swatch key and the recorded
        // id change.
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_dark1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantDark1.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            muted1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.muted1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            muted1.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.muted_light1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedLight1.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.muted_dark1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedDark1.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // The listener for auto text colour in row one. The chain picks a colour and then
            // corrects it for contrast against the stored widget background, so the background row
            // should be set first.
            autoWallpaper1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The vibrant value written first is replaced by the very next write, so the
                    // effective first choice is muted_light. Example: with muted_light
                    // "#00000000", vibrant "#00000000" and muted_dark "#ff204060", the text colour
                    // becomes "#ff204060".
                    if (autoWallpaper1.isChecked()) {
                        prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                        prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                        // As in the background chain, each inner check tests the colour chosen so
                        // far, so the first present swatch wins.
                        if (prefs.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                            if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            }
                            if (prefs.getString("digit1color", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            }
                            if (prefs.getString("digit1color", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                            }
                            if (prefs.getString("digit1color", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                            }
                        }
                        // perceived darkness of the text colour and of the background colour
                        double Darkness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("digit1color", "#ffffff")))
                                + 0.587 * Color.green(Color.parseColor(prefs.getString("digit1color", "#ffffff")))
                                + 0.114 * Color.blue(Color.parseColor(prefs.getString("digit1color", "#ffffff")))) / 255;
                        // The same 1 minus weighted luma formula, applied to the background, so
                        // larger means darker here too. Example: a background "#ff202020" has 32
                        // in each channel, giving 1 − 32/255 ≈ 0.875. Alpha is ignored, so
                        // "#00000000" counts as fully dark (1.0).
                        double lightness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                                + 0.587 * Color.green(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                                + 0.114 * Color.blue(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))) / 255;
                        // Dark text on a dark background is replaced by translucent white.
                        // Example: text "#ff101010" gives 1 − 16/255 ≈ 0.937 and background
                        // "#ff303030" gives ≈ 0.812, so both tests pass.
                        boolean result = Darkness > 0.8 & lightness > 0.5;
                        if (result) {
                            prefs.edit().putString("digit1color", "#A0FFFFFF").apply();
                        }
                        // Light text on a light background becomes translucent black. Example:
                        // text "#ffe0e0e0" gives ≈ 0.122 and a white background gives 0, so both
                        // tests pass. Text darkness between 0.7 and 0.8 matches neither rule and
                        // is kept as chosen.
                        boolean result5 = Darkness < 0.7 & lightness < 0.5;
                        if (result5) {
                            prefs.edit().putString("digit1color", "#70000000").apply();
                        }
                        // The strings are compared as stored, so "#FFFFFF" and "#ffffff" do not
                        // count as equal. The transparency default of 80 fails the ≥ 120 test, so
                        // this override applies only after a value of 120 or more has been stored.
                        boolean result7 = prefs.getString("digit1color", "#ffffff").equals(prefs.getString("widgetBackground", "#ffffff"));
                        boolean result8 = prefs.getFloat("backgroundTransparency", 80) >= 120;
                        if (result7 & result8) {
                            prefs.edit().putString("digit1color", "#D0FFFFFF").apply();
                        }
                        // Stores the mode, so reopening the sheet restores the auto button in this
                        // row.
                        prefs.edit().putBoolean("auto_wallpaper1", true).apply();
                        prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.auto_wallpaper_colors1).apply();
                    } else {
                        autoWallpaper1.setChecked(false);
                        prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                        prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                    }
                    // As in the background row, the swatch selection is cleared whether auto was
                    // turned on or off.
                    wallpaper_colors_radioGroup1.clearChecked();

                }
            });
        } else {
            autoWallpaper1.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // Every swatch in the second-text row writes the same value to "digit2color" and
            // "weekcolor", so the second clock and the week text always share a manual colour.
            vibrant2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.vibrant2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrant2.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_light2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantLight2.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_dark2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            vibrantDark2.setClickable(false);
        }
        // The same pattern for the muted swatch. Only the copied swatch key and the recorded id
        // change.
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            muted2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.muted2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            muted2.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.muted_light2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedLight2.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.muted_dark2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
            });
        } else {
            mutedDark2.setClickable(false);
        }
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // The auto listener for row two also keeps the week colour. The contrast corrections
            // below can make it differ from the second clock's colour.
            autoWallpaper2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (autoWallpaper2.isChecked()) {
                        // vibrant is the first choice here. The order after it is muted_light,
                        // vibrant_light, muted_dark, muted, vibrant_dark, and the later checks
                        // again replace only a transparent colour.
                        prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                        // During the chain, "weekcolor" is written in step with "digit2color", but
                        // only "digit2color" is tested. This holds only because both keys always
                        // receive the same swatch.
                        prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                        if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                            prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                            if (prefs.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                                prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            }
                            if (prefs.getString("digit2color", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                                prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            }
                            if (prefs.getString("digit2color", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                                prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                            }
                            if (prefs.getString("digit2color", "#ffffff").equals("#00000000")) {
                                prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                                prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                            }
                        }
                        // perceived darkness of the text colour and of the background colour
                        double Darkness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("digit2color", "#ffffff")))
                                + 0.587 * Color.green(Color.parseColor(prefs.getString("digit2color", "#ffffff")))
                                + 0.114 * Color.blue(Color.parseColor(prefs.getString("digit2color", "#ffffff")))) / 255;
                        // The background darkness from the stored widget background, computed the
                        // same way as in row one.
                        double lightness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                                + 0.587 * Color.green(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                                + 0.114 * Color.blue(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))) / 255;
                        // When either contrast rule fires, both text keys get the same
                        // replacement, so the week text follows the second clock.
                        boolean result = Darkness > 0.8 & lightness > 0.5;
                        if (result) {
                            prefs.edit().putString("digit2color", "#A0FFFFFF").apply();
                            prefs.edit().putString("weekcolor", "#A0FFFFFF").apply();
                        }
                        boolean result5 = Darkness < 0.7 & lightness < 0.5;
                        if (result5) {
                            prefs.edit().putString("digit2color", "#70000000").apply();
                            prefs.edit().putString("weekcolor", "#70000000").apply();
                        }
                        // Only "digit2color" changes here. The week check below still compares the
                        // week value from before this step. Example: both text keys "#ff445566",
                        // background "#ff445566" and transparency 150 give "#D0FFFFFF" for both
                        // keys.
                        boolean result7 = prefs.getString("digit2color", "#ffffff").equals(prefs.getString("widgetBackground", "#ffffff"));
                        boolean result8 = prefs.getFloat("backgroundTransparency", 80) >= 120;
                        if (result7 & result8) {
                            prefs.edit().putString("digit2color", "#D0FFFFFF").apply();
                        }

                        boolean result9 = prefs.getString("weekcolor", "#ffffff").equals(prefs.getString("widgetBackground", "#ffffff"));
                        boolean result10 = prefs.getFloat("backgroundTransparency", 80) >= 120;
                        if (result9 & result10) {
                            prefs.edit().putString("weekcolor", "#D0FFFFFF").apply();
                        }
                        // Stored so the next run of initializeWallpaperColors restores the auto
                        // button for row two.
                        prefs.edit().putBoolean("auto_wallpaper2", true).apply();
                        prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.auto_wallpaper_colors2).apply();
                    } else {
                        autoWallpaper2.setChecked(false);
                        prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                        prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                    }
                    // Clears row two's swatch selection in both branches, as the other auto
                    // listeners do.
                    wallpaper_colors_radioGroup2.clearChecked();
                }
            });
        } else {
            autoWallpaper2.setClickable(false);
        }
    }

    /**
     * Steps run in dependency order. Host views are found first, then the sheet's price label so
     * the billing callbacks can use it, then billing, then the buttons. Clickability is reset and
     * restored last, because installing listeners made the buttons clickable.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These lookups search the host activity, not the dialog. They return null if the activity
        // layout lacks the ids.
        digital1Activity = requireActivity().findViewById(R.id.digital1Activity);
        digital2Activity = requireActivity().findViewById(R.id.digital2Activity);
        weekTextActivity = requireActivity().findViewById(R.id.week_textActivity);
        widgetBackgroundActivity = requireActivity().findViewById(R.id.test);
        // getView() returns the view from onCreateView, which exists during this callback, so
        // these lookups see the sheet's layout.
        backDropLAyout11 = getView().findViewById(R.id.container11);
        premiumPriceBackground = getView().findViewById(R.id.premium_price_design);
        initializeBillingClient();
        SharedPreferences prefs = getContext().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);

        // enablePremiumWidget must follow initializeWallpaperColors, and checkPremiumOrNot must
        // follow both, so the stored flags decide the final clickability.
        initializeActivityViews();
        initializeWallpaperColors();
        enablePremiumWidget();
        checkPremiumOrNot();
        // The apply handler writes every row again from the buttons' checked state, then repaints
        // the host preview and closes the sheet. It checks "analogshape_clickable_state", while
        // the swatch listeners check "animated_designs_clickable_state", so a row is saved here
        // only when the analog flag is true.
        getView().findViewById(R.id.apply_analog_adaptive_colors).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The non-short-circuit & evaluates both sides. That has no side effect here. If
                // more than one swatch in a row were checked, the later block would overwrite the
                // earlier one.
                if (vibrant.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                if (vibrantLight.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant_light).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                if (vibrantDark.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.vibrant_dark).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                if (muted.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.muted).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                if (mutedLight.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.muted_light).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                if (mutedDark.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color", R.id.muted_dark).apply();
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }
                // The auto chain repeats the order used by the background listener. The else
                // branch runs whenever auto is unchecked or the analog flag is false, resetting
                // the auto flag and state, which matches what a swatch block above already stored.
                if (autoWallpaper.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    if (prefs.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
                        prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                        if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                        }
                        if (prefs.getString("widgetBackground", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                        }
                        if (prefs.getString("widgetBackground", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                        }
                        if (prefs.getString("widgetBackground", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("widgetBackground", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                        }
                    }
                    prefs.edit().putBoolean("auto_wallpaper", true).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.auto_wallpaper_colors).apply();
                } else {
                    autoWallpaper.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background).apply();
                }

                // Row one is saved to "digit1color" with the keys ending in 1, block by block as
                // for the background.
                if (vibrant1.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.vibrant1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (vibrantLight1.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_light1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (vibrantDark1.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.vibrant_dark1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (muted1.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.muted1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (mutedLight1.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.muted_light1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                if (mutedDark1.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color1", R.id.muted_dark1).apply();
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }
                // The auto block for row one repeats the listener's chain, with muted_light first,
                // and its contrast corrections. It reads "widgetBackground" after the background
                // row above has been saved, so the contrast uses this apply's background.
                if (autoWallpaper1.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    if (prefs.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                        prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                        if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                        }
                        if (prefs.getString("digit1color", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                        }
                        if (prefs.getString("digit1color", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("digit1color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                        }
                        if (prefs.getString("digit1color", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("digit1color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                        }
                    }
                    // perceived darkness of the text colour and of the background colour
                    double Darkness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("digit1color", "#ffffff")))
                            + 0.587 * Color.green(Color.parseColor(prefs.getString("digit1color", "#ffffff")))
                            + 0.114 * Color.blue(Color.parseColor(prefs.getString("digit1color", "#ffffff")))) / 255;
                    double lightness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                            + 0.587 * Color.green(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                            + 0.114 * Color.blue(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))) / 255;
                    boolean result = Darkness > 0.8 & lightness > 0.5;
                    if (result) {
                        prefs.edit().putString("digit1color", "#A0FFFFFF").apply();
                    }
                    boolean result5 = Darkness < 0.7 & lightness < 0.5;
                    if (result5) {
                        prefs.edit().putString("digit1color", "#70000000").apply();
                    }
                    boolean result7 = prefs.getString("digit1color", "#ffffff").equals(prefs.getString("widgetBackground", "#ffffff"));
                    boolean result8 = prefs.getFloat("backgroundTransparency", 80) >= 120;
                    if (result7 & result8) {
                        prefs.edit().putString("digit1color", "#D0FFFFFF").apply();
                    }
                    prefs.edit().putBoolean("auto_wallpaper1", true).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.auto_wallpaper_colors1).apply();
                } else {
                    autoWallpaper1.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper1", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background).apply();
                }


                // Row two is saved to both "digit2color" and "weekcolor", as its swatch listeners
                // do.
                if (vibrant2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.vibrant2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (vibrantLight2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_light2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (vibrantDark2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.vibrant_dark2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (muted2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.muted2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (mutedLight2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.muted_light2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                if (mutedDark2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                    prefs.edit().putInt("wallpaper_chosen_color2", R.id.muted_dark2).apply();
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }
                // The row-two auto chain with vibrant first. The contrast tests below are written
                // with their operands in the other order from the listener's version but give the
                // same results.
                if (autoWallpaper2.isChecked() & prefs.getBoolean("analogshape_clickable_state", false)) {
                    prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant", "#ffffff")).apply();
                    if (prefs.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
                        prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                        prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_light", "#ffffff")).apply();
                        if (prefs.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                            prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_light", "#ffffff")).apply();
                        }
                        if (prefs.getString("digit2color", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                            prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted_dark", "#ffffff")).apply();
                        }
                        if (prefs.getString("digit2color", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("weekcolor", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                            prefs.edit().putString("digit2color", prefs.getString("wallpaper_muted", "#ffffff")).apply();
                        }
                        if (prefs.getString("digit2color", "#ffffff").equals("#00000000")) {
                            prefs.edit().putString("weekcolor", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                            prefs.edit().putString("digit2color", prefs.getString("wallpaper_vibrant_dark", "#ffffff")).apply();
                        }
                    }
                    // perceived darkness of the text colour and of the background colour
                    double Darkness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("digit2color", "#ffffff")))
                            + 0.587 * Color.green(Color.parseColor(prefs.getString("digit2color", "#ffffff")))
                            + 0.114 * Color.blue(Color.parseColor(prefs.getString("digit2color", "#ffffff")))) / 255;
                    double lightness = 1 - (0.299 * Color.red(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                            + 0.587 * Color.green(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))
                            + 0.114 * Color.blue(Color.parseColor(prefs.getString("widgetBackground", "#ffffff")))) / 255;
                    boolean result = lightness > 0.5 & Darkness > 0.8;
                    if (result) {
                        prefs.edit().putString("digit2color", "#A0FFFFFF").apply();
                        prefs.edit().putString("weekcolor", "#A0FFFFFF").apply();
                    }
                    boolean result5 = lightness < 0.5 & Darkness < 0.7;
                    if (result5) {
                        prefs.edit().putString("digit2color", "#70000000").apply();
                        prefs.edit().putString("weekcolor", "#70000000").apply();
                    }
                    boolean result7 = prefs.getString("digit2color", "#ffffff").equals(prefs.getString("widgetBackground", "#ffffff"));
                    boolean result8 = prefs.getFloat("backgroundTransparency", 80) >= 120;
                    if (result7 & result8) {
                        prefs.edit().putString("digit2color", "#D0FFFFFF").apply();
                    }

                    // The week colour gets its own equality check against the background,
                    // independent of the change just made to "digit2color".
                    boolean result9 = prefs.getString("weekcolor", "#ffffff").equals(prefs.getString("widgetBackground", "#ffffff"));
                    boolean result10 = prefs.getFloat("backgroundTransparency", 80) >= 120;
                    if (result9 & result10) {
                        prefs.edit().putString("weekcolor", "#D0FFFFFF").apply();
                    }
                    prefs.edit().putBoolean("auto_wallpaper2", true).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.auto_wallpaper_colors2).apply();
                } else {
                    autoWallpaper2.setChecked(false);
                    prefs.edit().putBoolean("auto_wallpaper2", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background).apply();
                }


                // The background default here is "#50000000", not the "#ffffff" used elsewhere, so
                // with no stored background the preview tint uses that translucent value.
                String colorValue1 = prefs.getString("digit1color", "#ffffff");
                String colorValue2 = prefs.getString("digit2color", "#ffffff");
                String colorValue3 = prefs.getString("weekcolor", "#ffffff");
                String widgetBackground = prefs.getString("widgetBackground", "#50000000");

                // Color.parseColor throws IllegalArgumentException on a malformed stored string,
                // which would stop the handler before dismiss().
                digital1Activity.setTextColor(Color.parseColor(colorValue1));
                digital2Activity.setTextColor(Color.parseColor(colorValue2));
                weekTextActivity.setTextColor(Color.parseColor(colorValue3));
                // The tint image is looked up in the host activity on each tap, and the background
                // colour is applied to it as a colour filter.
                ImageView artView = requireActivity().findViewById(R.id.sooo);
                artView.setColorFilter(Color.parseColor(widgetBackground));
                // Closes the sheet only after all keys are stored and the preview is repainted.
                dismiss();

            }
        });

        // The stored int is used directly as a visibility constant. The default 0 shows the
        // button.
        View info = requireView().findViewById(R.id.info_button);
        info.setVisibility(prefs.getInt("info_visibility_analog", 0));
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Snackbar is attached to the dialog window's decor view so it shows above the
                // sheet. requireNonNull throws if there is no dialog. LENGTH_INDEFINITE keeps it
                // open until the Ok action dismisses it.
                final Snackbar snackBar = Snackbar.make(Objects.requireNonNull(getDialog()).getWindow().getDecorView(), "If Dynamic theming is enabled, you can update the widget colors to match the wallpaper by just touching the widget after wallpaper is just changed. (This feature requires storage permission, enable it if not enabled yet.", Snackbar.LENGTH_INDEFINITE);
                snackBar.setAction("Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackBar.dismiss();
                    }
                });
                TextView snackbartextView = snackBar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
                // Raises the text line limit so the long message is not cut off.
                snackbartextView.setMaxLines(10);
                snackBar.show();

            }
        });
        // Opens the backdrop unlock panel. The cancel button below closes it again.
        getView().findViewById(R.id.unlock_button_widget_background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDropLAyout11.open();
            }
        });
        getView().findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDropLAyout11.close();
            }
        });
        getView().findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the purchase flow for labs_adfree with the host activity.
                // billingConnector is non-null here because initializeBillingClient ran earlier in
                // onViewCreated.
                billingConnector.purchase(BottomDialogAdaptiveColors.this.requireActivity(), "labs_adfree");
            }
        });
    }

}
