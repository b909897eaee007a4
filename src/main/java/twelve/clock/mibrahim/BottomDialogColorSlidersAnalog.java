/*
 * Lets the user pick colors for three clock elements in the host activity, from color seek bars or
 * typed hex codes, and shows each choice in a preview inside the sheet. onViewCreated looks up the
 * sheet's views and the activity's views, starts the billing client, loads stored colors into the
 * seek bars, hex fields and previews, and applies the lock state kept in the "prefs"
 * SharedPreferences file. Seek bar changes write an "#AARRGGBB" string into the matching hex field
 * and preview. The apply button checks each field, saves valid ones, then recolors the activity's
 * views and color cards from the stored values. The color bars and hex fields are hidden or
 * disabled by stored flags; the unlock button opens a backdrop that offers the "labs_adfree"
 * purchase or a rewarded ad, and the ad reward unlocks them for a short while.
 */
package twelve.clock.mibrahim;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.PinkiePie;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.roacult.backdrop.BackdropLayout;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Material bottom sheet fragment. Every view field is assigned in onViewCreated, so the helper
 * methods below only work once that has run.
 */
public class BottomDialogColorSlidersAnalog extends BottomSheetDialogFragment {
    /**
     * The three seek bars follow the same order as the three hex fields and previews: first
     * element, second element, week text.
     */
    private ColorSeekBar colorSeekBarDigital1;
    private ColorSeekBar colorSeekBarDigital2;
    private ColorSeekBar colorSeekBarWeek;
    AdView mAdView2;

    private TextView premiumPriceSliders;

    private SharedPreferences prefs;
    /**
     * Both lists are filled by the billing callbacks. Every fetched product and every new purchase
     * is appended, and repeated callbacks add duplicates.
     */
    private final List<PurchaseInfo> purchasedInfoList = new ArrayList<>();
    private final List<SkuInfo> fetchedSkuInfoList = new ArrayList<>();
    private BillingConnector billingConnector;
    BackdropLayout backDropLAyout2;
    private ImageView digital1Activity;

    /**
     * Horizontal counterparts of the activity's clock views. The apply button gives them the same
     * three colors as the other set.
     */
    private TextClock digital1Activity_horiz;
    private TextClock digital2Activity_horiz;
    private TextClock weekTextActivity_horiz;


    private TextClock digital2Activity, weekTextActivity;
    public final static String SHARED_PREFS = "prefs";
    /**
     * Captured in onAttach and used to resolve drawables when the seek bars' backgrounds change.
     */
    private Context context;
    /**
     * Holds the last rewarded ad handed to a load callback. A failed load sets it back to null,
     * and the show-ad button checks it before going on.
     */
    private RewardedAd mRewardedAd3;


    /**
     * Fragments need a public no-argument constructor because Android recreates them through it
     * after configuration changes.
     */
    public BottomDialogColorSlidersAnalog() {
    }

    /**
     * Connects the billing library with "labs_adfree" as its only non-consumable product and
     * registers the callbacks that fill the price label and the two lists. It must run after
     * premiumPriceSliders has been looked up.
     */
    private void initializeBillingClient() {
        final List<String> nonConsumableKeys = new ArrayList<>();
        nonConsumableKeys.add("labs_adfree");

        final String key = "YOUR_LICENSE_KEY";
        billingConnector = new BillingConnector(requireActivity(), key)
                .setNonConsumableIds(nonConsumableKeys)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        // The callbacks below only log, store the items or set the price text. None of them
        // changes the lock state shown by this sheet.
        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@androidx.annotation.NonNull List<SkuInfo> skuDetails) {
                for (SkuInfo skuDetail : skuDetails) {
                    final String sku = skuDetail.getSku();
                    final String price = skuDetail.getPrice();

                    if (sku.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + sku);
                        Log.d("BillingConnector", "Product price: " + price);
                        // Needs premiumPriceSliders to be assigned already; onViewCreated looks it
                        // up before it calls initializeBillingClient.
                        premiumPriceSliders.setText(price);
                    }
                    // Every fetched product is recorded, not only "labs_adfree"; the id check
                    // above only decides what is logged and shown.
                    fetchedSkuInfoList.add(skuDetail);
                }
            }

            @Override
            public void onProductsPurchased(@androidx.annotation.NonNull List<PurchaseInfo> purchases) {
                for (PurchaseInfo purchase : purchases) {
                    final String sku = purchase.getSku();
                    final String token = purchase.getPurchaseToken();

                    // The comparison ignores case, so "LABS_ADFREE" would match as well.
                    if (sku.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + sku);
                        Log.d("BillingConnector", "Purchase token: " + token);
                    }
                    purchasedInfoList.add(purchase);
                }
            }

            // Owned products are walked through, but the matching branch is empty, so restored
            // purchases change nothing in this sheet.
            @Override
            public void onPurchasedProductsFetched(@androidx.annotation.NonNull List<PurchaseInfo> purchases) {
                for (PurchaseInfo purchase : purchases) {
                    final String sku = purchase.getSku();

                    if (sku.equalsIgnoreCase("labs_adfree")) {
                        // Nothing to do for an owned premium product
                    }
                }
            }

            @Override
            public void onPurchaseAcknowledged(@androidx.annotation.NonNull PurchaseInfo purchase) {
                final String sku = purchase.getSku();
                if (sku.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + sku);
                }
            }

            @Override
            public void onPurchaseConsumed(@androidx.annotation.NonNull PurchaseInfo purchase) {
                final String sku = purchase.getSku();
                if (sku.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + sku);

                }
            }

            // Every listed error type falls through to the empty branch. Whatever the type, the
            // error only ends up in the log line after the switch.
            @Override
            public void onBillingError(@androidx.annotation.NonNull BillingConnector billingConnector, @androidx.annotation.NonNull BillingResponse response) {
                final ErrorType errorType = response.getErrorType();
                final int responseCode = response.getResponseCode();
                final String debugMessage = response.getDebugMessage();

                switch (errorType) {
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
                        // Do nothing.
                }

                Log.d("BillingConnector", "Error type: " + errorType +
                        " Response code: " + responseCode +
                        " Message: " + debugMessage);
            }
        });
    }

    /**
     * Restores the lock look from stored flags: unlock button and unlocked icon visibility, seek
     * bar bars and background, and whether the hex fields accept input. With no stored values it
     * shows the locked look: button visible, icon gone, bars hidden, fields disabled.
     */
    public void checkPremiumOrNot() {
        final SharedPreferences prefs = requireActivity().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);

        ImageView unlockClockImage = requireView().findViewById(R.id.unlock_image_sliders);
        MaterialButton unlcokButton = requireView().findViewById(R.id.unlock_button_colors_sliders);
        // The visibility constants are stored as plain ints and passed straight to setVisibility.
        unlcokButton.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockClockImage.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));
        final boolean showColorBarState = prefs.getBoolean("color_seekbars_show_state", false);


        // Only the color bar is toggled on the first seek bar; the other two also toggle their
        // alpha bar from the same flag.
        colorSeekBarDigital1.setShowColorBar(showColorBarState);
        colorSeekBarDigital1.setBackgroundResource(prefs.getInt("color_seekbars_background_drawable", R.drawable.picker_show));
        colorSeekBarDigital2.setShowColorBar(showColorBarState);
        colorSeekBarDigital2.setShowAlphaBar(showColorBarState);
        colorSeekBarDigital2.setBackgroundResource(prefs.getInt("color_seekbars_background_drawable", R.drawable.picker_show));
        colorSeekBarWeek.setShowColorBar(showColorBarState);
        colorSeekBarWeek.setShowAlphaBar(showColorBarState);
        colorSeekBarWeek.setBackgroundResource(prefs.getInt("color_seekbars_background_drawable", R.drawable.picker_show));

        EditText digital1Edittext = requireView().findViewById(R.id.digital1_hex_edittext);
        // The hex fields follow a separate flag, "background_color_slider_show_state", not the
        // seek bar flag, so they can be unlocked independently.
        digital1Edittext.setEnabled(prefs.getBoolean("background_color_slider_show_state", false));
        EditText digital2Edittext = requireView().findViewById(R.id.digital2_hex_edittext);
        digital2Edittext.setEnabled(prefs.getBoolean("background_color_slider_show_state", false));
        EditText weekEdittext = requireView().findViewById(R.id.weektext_hex_edittext);
        weekEdittext.setEnabled(prefs.getBoolean("background_color_slider_show_state", false));
    }

    /**
     * Sets the locked look whatever the preferences say: the unlock button is shown, the icon is
     * hidden, every bar is hidden, the picker_show background is applied and the fields are
     * disabled. onViewCreated calls it just before checkPremiumOrNot, which then overrides it with
     * the stored state.
     */
    public void enablePremiumWidget() {
        final ImageView unlockClockImage = requireView().findViewById(R.id.unlock_image_sliders);
        MaterialButton unlcokButton = requireView().findViewById(R.id.unlock_button_colors_sliders);
        unlcokButton.setVisibility(View.VISIBLE);
        unlockClockImage.setVisibility(View.GONE);

        colorSeekBarDigital1.setShowColorBar(false);
        colorSeekBarDigital1.setShowAlphaBar(false);
        // Uses the context captured in onAttach to resolve the drawable.
        colorSeekBarDigital1.setBackground(ContextCompat.getDrawable(context, R.drawable.picker_show));
        colorSeekBarDigital2.setShowColorBar(false);
        colorSeekBarDigital2.setShowAlphaBar(false);
        colorSeekBarDigital2.setBackground(ContextCompat.getDrawable(context, R.drawable.picker_show));
        colorSeekBarWeek.setShowColorBar(false);
        colorSeekBarWeek.setShowAlphaBar(false);
        colorSeekBarWeek.setBackground(ContextCompat.getDrawable(context, R.drawable.picker_show));

        EditText digital1Edittext = requireView().findViewById(R.id.digital1_hex_edittext);
        digital1Edittext.setEnabled(false);
        EditText digital2Edittext = requireView().findViewById(R.id.digital2_hex_edittext);
        digital2Edittext.setEnabled(false);
        EditText weekEdittext = requireView().findViewById(R.id.weektext_hex_edittext);
        weekEdittext.setEnabled(false);
    }

    /**
     * Does the same seek bar and lock-view work as checkPremiumOrNot, but reads through the prefs
     * field, uses getView() and leaves the hex fields alone.
     */
    public void enablePremiumWidgetSliders() {
        final ImageView enableClockImage = getView().findViewById(R.id.unlock_image_sliders);
        MaterialButton unlcokButton = getView().findViewById(R.id.unlock_button_colors_sliders);
        unlcokButton.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        enableClockImage.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));

        colorSeekBarDigital1.setShowColorBar(prefs.getBoolean("color_seekbars_show_state", false));
        colorSeekBarDigital1.setBackgroundResource(prefs.getInt("color_seekbars_background_drawable", R.drawable.picker_show));
        colorSeekBarDigital2.setShowColorBar(prefs.getBoolean("color_seekbars_show_state", false));
        colorSeekBarDigital2.setShowAlphaBar(prefs.getBoolean("color_seekbars_show_state", false));
        colorSeekBarDigital2.setBackgroundResource(prefs.getInt("color_seekbars_background_drawable", R.drawable.picker_show));
        colorSeekBarWeek.setShowColorBar(prefs.getBoolean("color_seekbars_show_state", false));
        colorSeekBarWeek.setShowAlphaBar(prefs.getBoolean("color_seekbars_show_state", false));
        colorSeekBarWeek.setBackgroundResource(prefs.getInt("color_seekbars_background_drawable", R.drawable.picker_show));
    }

    /**
     * Loads the stored colors into the seek bars, the week preview format and the hex fields, then
     * refills the fields and colors the three previews 100 ms later.
     */
    public void initializeActivityViews() {
        final SharedPreferences prefs = requireActivity().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);

        // Each default is opaque white in eight-digit form, so a first run gives three white seek
        // bars.
        final String digit1Color = prefs.getString("digit1color_analog", "#ffffffff");
        final String digit2Color = prefs.getString("digit2color_analog", "#ffffffff");
        final String weekColor = prefs.getString("weekcolor_analog", "#ffffffff");

        // Color.parseColor throws IllegalArgumentException for text it cannot read. Within this
        // class these keys are only written after the apply button's regex check.
        colorSeekBarDigital1.setColor(Color.parseColor(digit1Color));
        colorSeekBarDigital2.setColor(Color.parseColor(digit2Color));
        colorSeekBarWeek.setColor(Color.parseColor(weekColor));

        //Preview views
        TextClock previewTextClock = requireView().findViewById(R.id.week_text_preview_sliders);
        // The same pattern string is used for the 12-hour and 24-hour formats, so the preview
        // looks the same whatever the device's time setting is. The default "d" is the
        // day-of-month pattern.
        previewTextClock.setFormat12Hour(prefs.getString("keyButtonTextAnalog", "d"));
        previewTextClock.setFormat24Hour(prefs.getString("keyButtonTextAnalog", "d"));

        EditText digital1Edittext = requireView().findViewById(R.id.digital1_hex_edittext);
        // At first the fields show the "background_hex_*" keys, which are empty until the first
        // apply.
        digital1Edittext.setText(prefs.getString("background_hex_digital1_analog", ""));
        EditText digital2Edittext = requireView().findViewById(R.id.digital2_hex_edittext);
        digital2Edittext.setText(prefs.getString("background_hex_digital2_analog", ""));
        EditText weekEdittext = requireView().findViewById(R.id.weektext_hex_edittext);
        weekEdittext.setText(prefs.getString("background_hex_weekText_analog", ""));

        // The posted runnable runs on the looper of the thread that calls this method. It replaces
        // the field text with the "digit*color_analog" values and colors the previews from what
        // the fields then hold.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EditText digital1Edittext = requireView().findViewById(R.id.digital1_hex_edittext);
                digital1Edittext.setText(prefs.getString("digit1color_analog", ""));
                final String hexDigital1 = digital1Edittext.getText().toString();
                EditText digital2Edittext = requireView().findViewById(R.id.digital2_hex_edittext);
                digital2Edittext.setText(prefs.getString("digit2color_analog", ""));
                final String hexDigital2 = digital2Edittext.getText().toString();
                EditText weekEdittext = requireView().findViewById(R.id.weektext_hex_edittext);
                weekEdittext.setText(prefs.getString("weekcolor_analog", ""));
                final String hexWeekText = weekEdittext.getText().toString();

                ImageView previewDigital1 = requireView().findViewById(R.id.digital1_preview_sliders);
                // An empty string means the key was never saved, so the preview falls back to
                // opaque white. For example, stored "#FF00FF00" tints the image green.
                if (hexDigital1.equals("")) {
                    previewDigital1.setColorFilter(Color.parseColor("#ffffff"));
                } else {
                    previewDigital1.setColorFilter(Color.parseColor(hexDigital1));
                }
                TextView previewDigital2 = requireView().findViewById(R.id.digital2_preview_sliders);
                if (hexDigital2.equals("")) {
                    previewDigital2.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    previewDigital2.setTextColor(Color.parseColor(hexDigital2));
                }
                TextView previewWeek = requireView().findViewById(R.id.week_text_preview_sliders);
                if (hexWeekText.equals("")) {
                    previewWeek.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    previewWeek.setTextColor(Color.parseColor(hexWeekText));
                }
            }
        }, 100);
    }

    /**
     * Keeps the host context for later drawable lookups; it is available before onViewCreated
     * runs.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * attachToRoot is false because the fragment system adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.analog_clock_color_sliders, container, false);
    }

    /**
     * Reapplies the stored lock look each time the sheet resumes, for example after coming back
     * from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPremiumOrNot();
    }

    /**
     * Looks up every view first, because initializeBillingClient, initializeActivityViews,
     * enablePremiumWidget and checkPremiumOrNot all read the fields assigned here. Then it wires
     * up the listeners.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These views belong to the host activity's layout, not to the sheet. findViewById returns
        // null if the activity does not contain them.
        digital1Activity = requireActivity().findViewById(R.id.digital1Activity);
        digital2Activity = requireActivity().findViewById(R.id.digital2Activity);
        weekTextActivity = requireActivity().findViewById(R.id.week_textActivity);

        digital1Activity_horiz = requireActivity().findViewById(R.id.digital1Activity_horiz);
        digital2Activity_horiz = requireActivity().findViewById(R.id.digital2Activity_horiz);
        weekTextActivity_horiz = requireActivity().findViewById(R.id.week_textActivity_horiz);


        colorSeekBarDigital1 = getView().findViewById(R.id.colorSlider_digital1);
        colorSeekBarDigital2 = getView().findViewById(R.id.colorSlider_digital2);
        colorSeekBarWeek = getView().findViewById(R.id.colorSlider_week);

        backDropLAyout2 = getView().findViewById(R.id.container6);

        mAdView2 = requireActivity().findViewById(R.id.adView2);

        premiumPriceSliders = getView().findViewById(R.id.premium_price_sliders);

        // Runs after premiumPriceSliders is assigned, because the products callback writes the
        // price into it.
        initializeBillingClient();

        AdRequest adRequest = new AdRequest.Builder().build();
        requireActivity();
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                mRewardedAd3 = rewardedAd;
                Log.d("ContentValues", "Ad was loaded.");
            }
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("ContentValues", loadAdError.getMessage());
                mRewardedAd3 = null;
            }
        };
        PinkiePie.DianePie();

        // Reads the same "prefs" file as the other methods. The slider and apply listeners below
        // capture this local reference.
        SharedPreferences prefs = getContext().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);

        // Order matters here: load the colors, force the locked look, then overlay whatever lock
        // state is stored.
        initializeActivityViews();
        enablePremiumWidget();
        checkPremiumOrNot();

        //First Color SeekBar
        colorSeekBarDigital1.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {

            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                // The mask leaves the int unchanged, and %08X prints its 32 bits as eight
                // uppercase hex digits. For example, opaque green 0xFF00FF00 gives "#FF00FF00",
                // which the apply button's uppercase pattern accepts.
                final String hex = String.format("#%08X", (0xFFFFFFFF & color));
                EditText digital1Edittext = requireView().findViewById(R.id.digital1_hex_edittext);
                digital1Edittext.setText(hex);
                ImageView previewDigital1 = requireView().findViewById(R.id.digital1_preview_sliders);
                // Only the field and the preview change here. Nothing is stored until the apply
                // button is pressed.
                previewDigital1.setColorFilter(Color.parseColor(hex));
            }
        });
        colorSeekBarDigital2.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {

            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                // Same conversion as the first seek bar, but the preview is text, so it gets a
                // text color instead of a color filter.
                final String hex = String.format("#%08X", (0xFFFFFFFF & color));

                EditText digital2Edittext = requireView().findViewById(R.id.digital2_hex_edittext);
                digital2Edittext.setText(hex);
                TextView previewDigital2 = requireView().findViewById(R.id.digital2_preview_sliders);
                previewDigital2.setTextColor(Color.parseColor(hex));
            }
        });
        colorSeekBarWeek.setOnColorChangeListener(new ColorSeekBar.OnColorChangeListener() {

            @Override
            public void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color) {
                final String hex = String.format("#%08X", (0xFFFFFFFF & color));

                EditText weekEdittext = requireView().findViewById(R.id.weektext_hex_edittext);
                weekEdittext.setText(hex);
                TextView previewWeek = requireView().findViewById(R.id.week_text_preview_sliders);
                previewWeek.setTextColor(Color.parseColor(hex));
            }
        });

        // Only the first element has a transparency slider, and it drives the image alpha of both
        // the activity view and the preview.
        final Slider digital1TransparenySlider = getView().findViewById(R.id.digital1_transparency_slider);
        // With nothing stored the slider starts at 220. Material's Slider throws if the value lies
        // outside its range or off its step, so the range must accept 220 and any stored value.
        digital1TransparenySlider.setValue(prefs.getFloat("digit1alpha_analog", 220));
        digital1TransparenySlider.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                // Unlike the colors, the alpha is saved on every change, without waiting for the
                // apply button.
                final float transparencyPercent = digital1TransparenySlider.getValue();
                prefs.edit().putFloat("digit1alpha_analog", transparencyPercent).apply();
                // The float is truncated to an int; setImageAlpha takes 0 to 255, so 220.7 becomes
                // 220.
                digital1Activity.setImageAlpha((int) digital1TransparenySlider.getValue());
                ImageView previewDigital1 = requireView().findViewById(R.id.digital1_preview_sliders);
                previewDigital1.setImageAlpha((int) digital1TransparenySlider.getValue());
            }
        });
        digital1TransparenySlider.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
            @Override
            public void onStartTrackingTouch(@NonNull Slider slider) {

            }

            @Override
            public void onStopTrackingTouch(@NonNull Slider slider) {

            }
        });

        // Checks and saves each of the three fields on its own, then recolors the host activity's
        // views from whatever is stored, so a field that is invalid or empty keeps its previous
        // color.
        getView().findViewById(R.id.apply_clock_colors_sliders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EditText digital1Edittext = requireView().findViewById(R.id.digital1_hex_edittext);
                String digital1ColorHex = digital1Edittext.getText().toString();
                // The whole text must be "#" followed by 6 or 8 hex digits, all lowercase or
                // all uppercase. Mixed case such as "#FfFfFf" is rejected. An empty field is
                // skipped with no toast.
                Pattern HEX_COLOR_PATTERN = Pattern.compile("#([0-9a-f]{6}|[0-9a-f]{8}|[0-9A-F]{6}|[0-9A-F]{8})");
                Matcher isColorValid = HEX_COLOR_PATTERN.matcher(digital1ColorHex);
                final boolean digit1ColorValid = isColorValid.matches();
                if (!digital1ColorHex.equals("")) {
                    if (digit1ColorValid == true) {
                        // The same text goes into three keys. "digit1color_analog" feeds the seek
                        // bar and the delayed refill, "background_hex_digital1_analog" feeds the
                        // first field fill, and "handler_hex_digital1_analog" is not read in this
                        // class.
                        prefs.edit().putString("digit1color_analog", digital1ColorHex).apply();
                        prefs.edit().putString("background_hex_digital1_analog", digital1ColorHex).apply();
                        prefs.edit().putString("handler_hex_digital1_analog", digital1ColorHex).apply();
                        ImageView previewDigital1 = requireView().findViewById(R.id.digital1_preview_sliders);
                        previewDigital1.setColorFilter(Color.parseColor(digital1ColorHex));
                        // dismiss() does not leave onClick. The remaining fields are still checked
                        // and the host views are still recolored. For example, a valid first field
                        // and "#12345" in the second saves the first, shows a toast for the second
                        // and closes the sheet.
                        dismiss();
                    } else {
                        // An invalid field is not saved, so its stored color stays as it was.
                        Toast.makeText(getLifecycleActivity(), "Invalid hex color", Toast.LENGTH_LONG).show();
                    }
                }
                EditText digital2Edittext = requireView().findViewById(R.id.digital2_hex_edittext);
                String digital2ColorHex = digital2Edittext.getText().toString();
                // Same rule and same three-key save as the first field, this time for the second
                // element's keys.
                Pattern HEX_COLOR_PATTERN2 = Pattern.compile("#([0-9a-f]{6}|[0-9a-f]{8}|[0-9A-F]{6}|[0-9A-F]{8})");
                Matcher isColorValid2 = HEX_COLOR_PATTERN2.matcher(digital2ColorHex);
                final boolean digit2ColorValid = isColorValid2.matches();
                if (!digital2ColorHex.equals("")) {
                    if (digit2ColorValid == true) {
                        prefs.edit().putString("digit2color_analog", digital2ColorHex).apply();
                        prefs.edit().putString("background_hex_digital2_analog", digital2ColorHex).apply();
                        prefs.edit().putString("handler_hex_digital2_analog", digital2ColorHex).apply();
                        TextView previewDigital2 = requireView().findViewById(R.id.digital2_preview_sliders);
                        previewDigital2.setTextColor(Color.parseColor(digital2ColorHex));
                        dismiss();
                    } else {
                        Toast.makeText(getLifecycleActivity(), "Invalid hex color", Toast.LENGTH_LONG).show();
                    }
                }
                EditText weekEdittext = requireView().findViewById(R.id.weektext_hex_edittext);
                String weekColorHex = weekEdittext.getText().toString();
                // Same rule again, for the week text keys.
                Pattern HEX_COLOR_PATTERN3 = Pattern.compile("#([0-9a-f]{6}|[0-9a-f]{8}|[0-9A-F]{6}|[0-9A-F]{8})");
                Matcher isColorValid3 = HEX_COLOR_PATTERN3.matcher(weekColorHex);
                final boolean digit3ColorValid = isColorValid3.matches();
                if (!weekColorHex.equals("")) {
                    if (digit3ColorValid == true) {
                        prefs.edit().putString("weekcolor_analog", weekColorHex).apply();
                        prefs.edit().putString("background_hex_weekText_analog", weekColorHex).apply();
                        prefs.edit().putString("handler_hex_weekText_analog", weekColorHex).apply();
                        TextView previewWeek = requireView().findViewById(R.id.week_text_preview_sliders);
                        previewWeek.setTextColor(Color.parseColor(weekColorHex));
                        dismiss();
                    } else {
                        Toast.makeText(getLifecycleActivity(), "Invalid hex color", Toast.LENGTH_LONG).show();
                    }
                }

                // The colors are read back from storage, not from the fields, so only values saved
                // now or earlier are applied. The six-digit defaults also parse to opaque white.
                String digital1color = prefs.getString("digit1color_analog", "#ffffff");
                String digital2color = prefs.getString("digit2color_analog", "#ffffff");
                String weekTextColor = prefs.getString("weekcolor_analog", "#ffffff");

                // The first element is an image and is tinted with a color filter; the clock texts
                // get a text color.
                digital1Activity.setColorFilter(Color.parseColor(digital1color));
                digital2Activity.setTextColor(Color.parseColor(digital2color));
                weekTextActivity.setTextColor(Color.parseColor(weekTextColor));

                digital1Activity_horiz.setTextColor(Color.parseColor(digital1color));
                digital2Activity_horiz.setTextColor(Color.parseColor(digital2color));
                weekTextActivity_horiz.setTextColor(Color.parseColor(weekTextColor));



                // The activity's three color cards show the same stored colors as their
                // backgrounds.
                final MaterialCardView digital1ColorPreview = requireActivity().findViewById(R.id.digital1_color_preview);
                digital1ColorPreview.setCardBackgroundColor(Color.parseColor(digital1color));
                final MaterialCardView digital2ColorPreview = requireActivity().findViewById(R.id.digital2_color_preview);
                digital2ColorPreview.setCardBackgroundColor(Color.parseColor(digital2color));
                final MaterialCardView weekColorPreview = requireActivity().findViewById(R.id.week_color_preview);
                weekColorPreview.setCardBackgroundColor(Color.parseColor(weekTextColor));

                // This final dismiss closes the sheet even when every field was empty or invalid.
                dismiss();
            }
        });

        // Opens the backdrop that holds the purchase and ad choices; the cancel button below
        // closes it again.
        getView().findViewById(R.id.unlock_button_colors_sliders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDropLAyout2.open();
            }
        });

        getView().findViewById(R.id.cancel_unlock_Layout_sliders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDropLAyout2.close();
            }
        });

        // Starts the purchase of "labs_adfree" through the connector set up in
        // initializeBillingClient. The outcome arrives in the billing callbacks, which do not
        // unlock the sheet themselves.
        getView().findViewById(R.id.pay_topremium_colors_sliders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                billingConnector.purchase(requireActivity(), "labs_adfree");
            }
        });

        // The rest of this handler depends on mRewardedAd3 already holding an ad. If no load has
        // finished yet, or the last load failed, the handler only logs.
        getView().findViewById(R.id.show_ad_colors_sliders).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdRequest adRequest = new AdRequest.Builder().build();
                requireActivity();
                RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
                        mRewardedAd3 = rewardedAd;
                        Log.d("ContentValues", "Ad was loaded.");
                    }
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.d("ContentValues", loadAdError.getMessage());
                        mRewardedAd3 = null;
                    }
                };
                PinkiePie.DianePie();
                if (mRewardedAd3 != null) {
                    requireActivity();
                    OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                            // 2500 ms after the reward, the unlocked look is applied directly,
                            // without touching preferences: the button is hidden, the icon is
                            // shown, the backdrop is closed, and the bars are shown on a
                            // transparent background. The hex fields stay as they were.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Log.d("ContentValues", "The user earned the reward.");
                                    int rewardAmount = rewardItem.getAmount();
                                    String rewardType = rewardItem.getType();

                                    final ImageView enableClockImage = getView().findViewById(R.id.unlock_image_sliders);
                                    MaterialButton unlcokButton = getView().findViewById(R.id.unlock_button_colors_sliders);
                                    unlcokButton.setVisibility(View.GONE);
                                    enableClockImage.setVisibility(View.VISIBLE);
                                    backDropLAyout2.close();

                                    // The first seek bar only gets its color bar; its alpha bar is
                                    // left as it was, as in checkPremiumOrNot.
                                    colorSeekBarDigital1.setShowColorBar(true);
                                    colorSeekBarDigital1.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent));
                                    colorSeekBarDigital2.setShowColorBar(true);
                                    colorSeekBarDigital2.setShowAlphaBar(true);
                                    colorSeekBarDigital2.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent));
                                    colorSeekBarWeek.setShowColorBar(true);
                                    colorSeekBarWeek.setShowAlphaBar(true);
                                    colorSeekBarWeek.setBackground(ContextCompat.getDrawable(context, R.drawable.transparent));
                                }
                            }, 2500);
                            // 8000 ms after the reward, checkPremiumOrNot reapplies the stored
                            // flags. This class writes none of them, so with the defaults the
                            // locked look returns about 5.5 seconds after the unlock.
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    checkPremiumOrNot();

                                }
                            }, 8000);
                        }
                    };
                    PinkiePie.DianePie();
                } else {
                    Log.d("ContentValues", "The rewarded ad wasn't ready yet.");
                }
            }
        });
    }
}
