/*
 * Shows a bottom sheet where the user picks a clock widget design from plain shapes, gated shapes
 * and five animated variants. Pressing Apply writes the choice to the "prefs" SharedPreferences
 * file, closes the sheet and starts DigitalClockWidgetConfigureActivity. The choices sit in two
 * toggle groups, and click listeners keep at most one pick across both. The last applied pick is
 * restored from a stored button id. Gated buttons take their clickability and unlock views from
 * stored flags when the views are created and again on every resume, and a billing connector loads
 * the price of one product and starts its purchase from the unlock panel.
 */
package twelve.clock.mibrahim;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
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

/**
 * Runs as a bottom sheet over the hosting activity and changes that activity's preview views
 * directly, because it looks them up through requireActivity rather than in its own view tree.
 */
public class BottomDialogDesign extends BottomSheetDialogFragment {

    private Context context;
    private MaterialButton rectangleShape;
    private MaterialButton roundShape;
    private MaterialButton analogShape;
    private MaterialButton organicShape;
    private MaterialButton horizontalShape;

    private MaterialButton animatedBlue;
    private MaterialButton animatedGreen;
    private MaterialButton animatedYellow;
    private MaterialButton animatedPink;
    private MaterialButton animatedPurple;

    private SharedPreferences prefs;
    /**
     * The preferences file name used by every lookup in this class; the apply handler writes the
     * design keys to this same file.
     */
    public static final String SHARED_PREFS = "prefs";
    /**
     * Found in the hosting activity, not in the sheet's layout, so they exist only while the sheet
     * sits over that activity.
     */
    private TextClock digital1Activity, digital2Activity, weekTextActivity;

    /**
     * The activity's preview card; Apply recolors it and sets its corner radius from the stored
     * value.
     */
    private MaterialCardView widgetBackgroundActivity;
    private ColorSeekBar colorSeekBarBackground;
    private Slider backgroundTransparenySlider;

    /**
     * The backdrop that holds the unlock panel; the unlock button opens it and the cancel button
     * closes it.
     */
    BackdropLayout backDropLAyout4;
    AdView mAdView2;

    /**
     * Assigned in onViewCreated before the billing client is built, because onProductsFetched
     * writes the fetched price into it.
     */
    private TextView premiumPriceDesign;

    /**
     * Created in initializeBillingClient; the pay button's purchase call depends on it, so that
     * method must run before any click can arrive.
     */
    private BillingConnector billingConnector;
    /**
     * Collects every PurchaseInfo that onProductsPurchased delivers, whatever its SKU; nothing
     * here clears it.
     */
    private final List<PurchaseInfo> purchasedInfoList = new ArrayList<>();
    /**
     * Collects every fetched SkuInfo, not only "labs_adfree", and adds to the list again on each
     * fetch callback.
     */
    private final List<SkuInfo> fetchedSkuInfoList = new ArrayList<>();


    /**
     * Builds and connects the billing connector for one non-consumable product, then sets the
     * listener that handles its callbacks. The listener is set only after connect() has been
     * chained, so the callbacks are attached to the connector the builder chain returned.
     */
    private void initializeBillingClient() {

        List<String> nonConsumableIds = new ArrayList<>();
        // Only this id is registered, so it is the only product the listener can expect in fetch
        // and purchase callbacks.
        nonConsumableIds.add("labs_adfree");

        // The chain turns on automatic acknowledgement and consumption along with logging, and it
        // is declared before connecting. Acknowledge and consume events therefore arrive through
        // the listener below without explicit calls here.
        billingConnector = new BillingConnector(requireActivity(), "YOUR_BASE64_LICENSE_KEY")
                .setNonConsumableIds(nonConsumableIds)
                .autoAcknowledge()
                .autoConsume()
                .enableLogging()
                .connect();

        // Every callback matches SKUs with equalsIgnoreCase, so a differently cased "labs_adfree"
        // is treated as the same product.
        billingConnector.setBillingEventListener(new BillingEventListener() {
            @Override
            public void onProductsFetched(@NonNull List<SkuInfo> skuDetails) {

                //collect the details of all fetched products
                for (SkuInfo skuInfo : skuDetails) {
                    String sku = skuInfo.getSku();
                    String price = skuInfo.getPrice();

                    // Only the matching product updates the visible price label; other SKUs are
                    // stored but not shown.
                    if (sku.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product fetched: " + sku);
                        Log.d("BillingConnector", "Product price: " + price);
                        // Sets the label from the callback, after the view lookup in onViewCreated
                        // that came before initializeBillingClient.
                        premiumPriceDesign.setText(price);
                    }
                    fetchedSkuInfoList.add(skuInfo);
                }
            }

            @Override
            public void onProductsPurchased(@NonNull List<PurchaseInfo> purchases) {

                // Logs only the known product but records every purchase in purchasedInfoList.
                for (PurchaseInfo purchaseInfo : purchases) {

                    String sku = purchaseInfo.getSku();

                    if (sku.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + sku);
                    }
                    purchasedInfoList.add(purchaseInfo);
                }
            }

            @Override
            public void onPurchaseConsumed(@NonNull PurchaseInfo purchaseInfo) {

                String sku = purchaseInfo.getSku();

                if (sku.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + sku);
                }
            }

            @Override
            public void onPurchaseAcknowledged(@NonNull PurchaseInfo purchaseInfo) {

                String sku = purchaseInfo.getSku();

                if (sku.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + sku);
                }
            }

            @Override
            public void onPurchasedProductsFetched(@NonNull List<PurchaseInfo> purchases) {

                for (PurchaseInfo purchaseInfo : purchases) {

                    String sku = purchaseInfo.getSku();

                    if (sku.equalsIgnoreCase("labs_adfree")) {
                    }
                }
            }

            @Override
            public void onBillingError(@NonNull BillingConnector billingConnector, @NonNull BillingResponse response) {

                // Billing errors are only logged with their type, code and message; the sheet
                // shows nothing to the user and keeps working.
                ErrorType errorType = response.getErrorType();
                int responseCode = response.getResponseCode();
                String debugMessage = response.getDebugMessage();

                Log.d("BillingConnector", "Error type: " + errorType + " Response code: " + responseCode + " Message: " + debugMessage);
            }
        });
    }

    /**
     * Sets the unlock views and the gated buttons from stored values. It runs from onViewCreated
     * after enablePremiumWidget, so its settings win, and again from onResume, so preference
     * changes made while the sheet was paused take effect. It reads the preferences through a
     * local that hides the field of the same name.
     */
    public void checkPremiumOrNot() {
        SharedPreferences prefs = requireActivity().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);

        // requireView throws if called before the view exists or after it is destroyed, so this
        // method only works between onViewCreated and view destruction.
        ImageView unlockImagePremiumWidget = requireView().findViewById(R.id.unlock_image_design);
        MaterialButton unlocked_buttons_widget_premium = requireView().findViewById(R.id.unlock_button_widget_design);

        // With nothing stored, the unlock button defaults to VISIBLE and the unlocked icon (next)
        // to GONE, which is the locked look.
        int unlockButtonsVisibility = prefs.getInt("unlock_buttons_visibility", View.VISIBLE);
        unlocked_buttons_widget_premium.setVisibility(unlockButtonsVisibility);

        int unlockedIconsWidgetPremiumVisibility = prefs.getInt("unlocked_icons_visibility", View.GONE);
        unlockImagePremiumWidget.setVisibility(unlockedIconsWidgetPremiumVisibility);

        // The toast branch runs while "analogShape_toast_text" still equals the premium_only
        // string, which is also its default. The listener then clears the second toggle group so
        // that a pick in the first group does not leave an animated button checked.
        analogShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mToastText = prefs.getString("analogShape_toast_text", getString(R.string.premium_only));
                if (mToastText.equals(getString(R.string.premium_only))) {
                    Toast.makeText(requireActivity(), getString(R.string.premium_only), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.premium_only), Toast.LENGTH_LONG);
                }
                MaterialButtonToggleGroup radioGroupShape1 = requireView().findViewById(R.id.radioGroupShape);
                MaterialButtonToggleGroup radioGroupShape2 = requireView().findViewById(R.id.radioGroupShape2);
                // radioGroupShape1 is looked up but not used; only the second group is cleared.
                radioGroupShape2.clearChecked();
            }
        });
        organicShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mToastText = prefs.getString("analogShape_toast_text", getString(R.string.premium_only));
                if (mToastText.equals(getString(R.string.premium_only))) {
                    Toast.makeText(requireActivity(), getString(R.string.premium_only), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.premium_only), Toast.LENGTH_LONG);
                }
                MaterialButtonToggleGroup radioGroupShape1 = requireView().findViewById(R.id.radioGroupShape);
                MaterialButtonToggleGroup radioGroupShape2 = requireView().findViewById(R.id.radioGroupShape2);
                radioGroupShape2.clearChecked();
            }
        });
        // These calls must follow the setOnClickListener calls above, because setting a click
        // listener makes a view clickable. Analog and organic share one flag, with false by
        // default, so both stay unclickable until it is stored as true.
        analogShape.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        organicShape.setClickable(prefs.getBoolean("analogshape_clickable_state", false));

        // All five animated buttons share one flag, read here under
        // "animated_designs_clickable_state" with false by default.
        animatedBlue.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedGreen.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedYellow.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedPink.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedPurple.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
    }

    /**
     * Replaces the analog and organic listeners with toast-only ones and turns every gated button
     * off. In onViewCreated it runs just before checkPremiumOrNot, which then resets the listeners
     * and clickability from the stored flags.
     */
    public void enablePremiumWidget() {

        analogShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(requireActivity(), R.string.premium_only, Toast.LENGTH_LONG).show();
            }
        });
        organicShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(requireActivity(), R.string.premium_only, Toast.LENGTH_LONG).show();
            }
        });
        // Follows the listener setup, which would otherwise leave these buttons clickable.
        analogShape.setClickable(false);
        organicShape.setClickable(false);

        animatedBlue.setClickable(false);
        animatedGreen.setClickable(false);
        animatedYellow.setClickable(false);
        animatedPink.setClickable(false);
        animatedPurple.setClickable(false);
    }

    /**
     * Sets the unlock views like checkPremiumOrNot, but through getView and the prefs field. It
     * gives analog a listener that only clears the second group, and it stores the flag as
     * analog's checked state rather than its clickability. Organic is not touched here.
     */
    public void enablePremiumWidgetDesign() {

        ImageView unlockImagePremiumWidget = getView().findViewById(R.id.unlock_image_design);
        MaterialButton unlockButtonPremiumWidget = getView().findViewById(R.id.unlock_button_widget_design);

        // Same keys and defaults as checkPremiumOrNot: the unlock button is VISIBLE and the
        // unlocked icon GONE unless other values are stored.
        int unlockButtonsVisibility = prefs.getInt("unlock_buttons_visibility", View.VISIBLE);
        unlockButtonPremiumWidget.setVisibility(unlockButtonsVisibility);

        int unlockedIconsWidgetPremiumVisibility = prefs.getInt("unlocked_icons_visibility", View.GONE);
        unlockImagePremiumWidget.setVisibility(unlockedIconsWidgetPremiumVisibility);

        analogShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MaterialButtonToggleGroup radioGroupShape1 = getView().findViewById(R.id.radioGroupShape);
                MaterialButtonToggleGroup radioGroupShape2 = getView().findViewById(R.id.radioGroupShape2);
                radioGroupShape2.clearChecked();

            }
        });
        // setChecked, unlike setClickable, selects the button in its toggle group; with the
        // default false, analog is left unchecked.
        analogShape.setChecked(prefs.getBoolean("analogshape_clickable_state", false));

        // Reads the animated flag under its own key, separate from the analog flag.
        animatedBlue.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedGreen.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedYellow.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedPink.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedPurple.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

    }

    /**
     * Restores the last applied selection and wires the two toggle groups so they act as one radio
     * set. Clicking rectangle, round or horizontal clears the second group, and clicking any
     * animated button clears the first. The analog and organic buttons get their clearing
     * listeners in checkPremiumOrNot instead.
     */
    public void initializeRadioButtonsStates() {

        SharedPreferences sharedPreferences = getContext().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);


        //radio buttons things
        rectangleShape = getView().findViewById(R.id.rectangle_shape_background);
        roundShape = getView().findViewById(R.id.round_shape_background);
        analogShape = getView().findViewById(R.id.analog_shape_background);
        organicShape = getView().findViewById(R.id.organic_shape_background);
        horizontalShape = getView().findViewById(R.id.horizontal_shape);

        animatedBlue = getView().findViewById(R.id.animated_blue_radio);
        animatedGreen = getView().findViewById(R.id.animated_green_radio);
        animatedYellow = getView().findViewById(R.id.animated_yellow_radio);
        animatedPink = getView().findViewById(R.id.animated_pink_radio);
        animatedPurple = getView().findViewById(R.id.animated_purple_radio);

        // The id of the last applied button, saved by the Apply handler; it falls back to the
        // rectangle button when nothing has been applied yet.
        int shape_toggle_group_checked_id1 = sharedPreferences.getInt("shape_toggle_group_checked", R.id.rectangle_shape_background);

        MaterialButtonToggleGroup radioGroupShape1 = requireView().findViewById(R.id.radioGroupShape);
        MaterialButtonToggleGroup radioGroupShape2 = requireView().findViewById(R.id.radioGroupShape2);

        // The same stored id goes to both groups because it may name a button in either one, for
        // example an animated button in the second group.
        radioGroupShape1.check(shape_toggle_group_checked_id1);
        radioGroupShape2.check(shape_toggle_group_checked_id1);

        MaterialButtonToggleGroup localRadioGroupShape = (MaterialButtonToggleGroup) getView().findViewById(R.id.radioGroupShape);
        MaterialButtonToggleGroup localRadioGroupShape2 = (MaterialButtonToggleGroup) getView().findViewById(R.id.radioGroupShape2);


        // These listeners also make the buttons clickable, which is why the gated ones are set
        // unclickable again later in onViewCreated.
        rectangleShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape2.clearChecked();
            }
        });
        roundShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape2.clearChecked();
            }
        });
        horizontalShape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape2.clearChecked();
            }
        });
        // Each animated button clears the first group, so picking a color variant drops any shape
        // selection.
        animatedBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape.clearChecked();
            }
        });

        animatedGreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape.clearChecked();
            }
        });

        animatedYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape.clearChecked();
            }
        });
        animatedPink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape.clearChecked();
            }
        });

        animatedPurple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                localRadioGroupShape.clearChecked();
            }
        });
    }

    /**
     * Keeps the context the fragment is attached to.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.digital_clock_widget_design, container, false);
    }

    /**
     * Calling checkPremiumOrNot here reapplies the stored unlock state each time the sheet comes
     * back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkPremiumOrNot();
    }

    /**
     * Looks up the activity and sheet views, starts billing, restores and gates the buttons, then
     * wires Apply, unlock, cancel and pay. The order matters. premiumPriceDesign is found before
     * billing starts, and the buttons are found before any method that uses them.
     * checkPremiumOrNot runs after enablePremiumWidget so the stored flags decide the final
     * clickability.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This local hides the field and is what the Apply handler reads and writes.
        SharedPreferences prefs = getContext().getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE);


        // textClocks things

        digital1Activity = requireActivity().findViewById(R.id.digital1Activity);
        digital2Activity = requireActivity().findViewById(R.id.digital2Activity);
        weekTextActivity = requireActivity().findViewById(R.id.week_textActivity);
        weekTextActivity = requireActivity().findViewById(R.id.week_textActivity);
        // The preview card in the activity; Apply sets its color and radius.
        widgetBackgroundActivity = requireActivity().findViewById(R.id.test);
        //radio buttons things
        rectangleShape = getView().findViewById(R.id.rectangle_shape_background);
        roundShape = getView().findViewById(R.id.round_shape_background);
        analogShape = getView().findViewById(R.id.analog_shape_background);
        organicShape = getView().findViewById(R.id.organic_shape_background);
        horizontalShape = getView().findViewById(R.id.horizontal_shape);

        animatedBlue = getView().findViewById(R.id.animated_blue_radio);
        animatedGreen = getView().findViewById(R.id.animated_green_radio);
        animatedYellow = getView().findViewById(R.id.animated_yellow_radio);
        animatedPink = getView().findViewById(R.id.animated_pink_radio);
        animatedPurple = getView().findViewById(R.id.animated_purple_radio);

        backDropLAyout4 = getView().findViewById(R.id.container4);

        // Must come before initializeBillingClient, because the fetch callback writes the price
        // into this view.
        premiumPriceDesign = getView().findViewById(R.id.premium_price_design);

        // Connects billing before the pay listener below can be clicked.
        initializeBillingClient();

        // Runs before the gating calls because it sets click listeners, and those make the buttons
        // clickable again.
        initializeRadioButtonsStates();
        enablePremiumWidget();
        checkPremiumOrNot();


        // Apply checks each design in a fixed order through separate if statements and writes that
        // design's keys. It then sets the card radius, dismisses the sheet and starts the
        // configure activity. A gated design that is checked while its flag is false writes
        // nothing, so the previous layout keys and the saved selection id stay as they were.
        getView().findViewById(R.id.apply_clock_widget_design).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Rectangle stores radius 92, shows the "sooo" image tinted with the
                        // stored widgetBackground color, and makes the card's own color fully
                        // transparent so the image carries the background.
                        if (rectangleShape.isChecked()) {
                            prefs.edit().putInt("main_widget_shape_visibility", View.VISIBLE).apply();
                            prefs.edit().putInt("animated_preview", R.layout.empty).apply();

                            // widget_backgroundShape and widget_layout hold resource ids, so the
                            // code that reads them gets this drawable and layout.
                            prefs.edit().putInt("widget_backgroundShape", R.drawable.widget_back).apply();
                            prefs.edit().putInt("widget_layout", R.layout.digital_clock_widget).apply();

                            // Written here and read back at the end of the handler to set the card
                            // radius.
                            prefs.edit().putFloat("widgetBackgroundActivityRadius", 92).apply();

                            ImageView soo = requireActivity().findViewById(R.id.sooo);
                            soo.setVisibility(View.VISIBLE);
                            // Color.parseColor throws IllegalArgumentException if the stored
                            // widgetBackground string is not a valid color, and Apply then stops
                            // at this point.
                            soo.setColorFilter(Color.parseColor(prefs.getString("widgetBackground", "#50000000")));

                            widgetBackgroundActivity.setCardBackgroundColor(Color.parseColor("#00000000"));
                            prefs.edit().putInt("shape_toggle_group_checked", R.id.rectangle_shape_background).apply();
                        }

                        // The bitwise & evaluates both sides, and analog applies only when it is
                        // checked and "analogshape_clickable_state" is true. It does not write
                        // widgetBackgroundActivityRadius, so the radius from the previous apply
                        // (92 by default) stays in use.
                        if ((analogShape.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {

                            prefs.edit().putInt("main_widget_shape_visibility", View.VISIBLE).apply();
                            prefs.edit().putInt("animated_preview", R.layout.empty).apply();

                            // Analog reuses the digital_clock_widget layout and changes only the
                            // background drawable.
                            prefs.edit().putInt("widget_backgroundShape", R.drawable.stock_dial).apply();
                            prefs.edit().putInt("widget_layout", R.layout.digital_clock_widget).apply();


                            ImageView soo = requireActivity().findViewById(R.id.sooo);
                            soo.setVisibility(View.VISIBLE);
                            soo.setColorFilter(Color.parseColor(prefs.getString("widgetBackground", "#50000000")));

                            widgetBackgroundActivity.setCardBackgroundColor(Color.parseColor("#00000000"));
                            prefs.edit().putInt("shape_toggle_group_checked", R.id.analog_shape_background).apply();
                        }

                        // The organic block or its else branch always runs. Applying any other
                        // design, or checking organic while it is locked, takes the else path and
                        // resets the three paddings to 0 and cv13 to "25".
                        if ((organicShape.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {

                            prefs.edit().putInt("main_widget_shape_visibility", View.VISIBLE).apply();
                            prefs.edit().putInt("animated_preview", R.layout.empty).apply();

                            // Organic sets cv13 to "14", and the else branch below sets it back to
                            // "25".
                            prefs.edit().putString("cv13", "14").apply();
                            prefs.edit().putInt("widget_backgroundShape", R.drawable.organic).apply();
                            prefs.edit().putInt("widget_layout", R.layout.weath_digital).apply();

                            ImageView soo = requireActivity().findViewById(R.id.sooo);
                            soo.setVisibility(View.VISIBLE);
                            soo.setImageResource(R.drawable.organic);
                            soo.setColorFilter(Color.parseColor(prefs.getString("widgetBackground", "#50000000")));

                            widgetBackgroundActivity.setCardBackgroundColor(Color.parseColor("#00000000"));

                            /*The following line checks whether the parsed digital clock size was small or large
                            If its small the statement would return true*/
                            boolean clockSizeTrueIfSmaller = Float.parseFloat(prefs.getString("cv12", "80")) <= 55;

                            // cv12 is read before the horizontal and animated blocks further down
                            // update it, so the size from the previous apply decides. For example,
                            // cv12 "42" gives 42 <= 55 and a padding of 80, while the default "80"
                            // gives a padding of 140. A non-numeric cv12 makes parseFloat throw a
                            // NumberFormatException.
                            if (clockSizeTrueIfSmaller) {
                                prefs.edit().putFloat("digital1_activity_paddingLeft", 80).apply();
                                prefs.edit().putFloat("digital2_activity_paddingRight", 80).apply();
                                prefs.edit().putFloat("weekText_activity_paddingRight", 80).apply();

                            } else {
                                prefs.edit().putFloat("digital1_activity_paddingLeft", 140).apply();
                                prefs.edit().putFloat("digital2_activity_paddingRight", 140).apply();
                                prefs.edit().putFloat("weekText_activity_paddingRight", 140).apply();
                            }
                            prefs.edit().putInt("shape_toggle_group_checked", R.id.organic_shape_background).apply();


                        } else {
                            // The reset to zero padding undoes the organic-only insets for every
                            // other outcome.
                            prefs.edit().putFloat("digital1_activity_paddingLeft", 0).apply();
                            prefs.edit().putFloat("digital2_activity_paddingRight", 0).apply();
                            prefs.edit().putFloat("weekText_activity_paddingRight", 0).apply();
                            prefs.edit().putString("cv13", "25").apply();
                        }

                        // Round stores the large radius 832, hides the tinted image and colors the
                        // card itself with the stored widgetBackground color instead.
                        if (roundShape.isChecked()) {
                            prefs.edit().putInt("main_widget_shape_visibility", View.VISIBLE).apply();
                            prefs.edit().putInt("animated_preview", R.layout.empty).apply();

                            prefs.edit().putInt("widget_backgroundShape", R.drawable.widget_back_round).apply();
                            prefs.edit().putInt("widget_layout", R.layout.digital_clock_widget).apply();

                            // Stored here and applied at the end of the handler through setRadius.
                            prefs.edit().putFloat("widgetBackgroundActivityRadius", 832).apply();


                            ImageView soo = requireActivity().findViewById(R.id.sooo);
                            soo.setVisibility(View.GONE);

                            // Color.parseColor throws IllegalArgumentException if the stored
                            // string is not a valid color.
                            widgetBackgroundActivity.setCardBackgroundColor(Color.parseColor(prefs.getString("widgetBackground", "#50000000")));
                            prefs.edit().putInt("shape_toggle_group_checked", R.id.round_shape_background).apply();

                        }

                        // Horizontal switches the preview visibility keys and fixes cv12 at "72";
                        // its else branch restores the vertical preview for every other outcome.
                        if ((horizontalShape.isChecked())) {
                            prefs.edit().putInt("main_widget_shape_visibility", View.VISIBLE).apply();
                            prefs.edit().putInt("animated_preview", R.layout.empty).apply();

                            // Exactly one of the vertical and horizontal visibility keys is
                            // VISIBLE after each apply, because the else branch sets the opposite
                            // pair.
                            prefs.edit().putInt("vertical_preview_visbility", View.GONE).apply();
                            prefs.edit().putInt("horizontal_preview_visbility", View.VISIBLE).apply();

                            prefs.edit().putInt("widget_backgroundShape", R.drawable.widget_back_round).apply();
                            prefs.edit().putInt("widget_layout", R.layout.digital_clock_widget_horiz).apply();

                            prefs.edit().putFloat("widgetBackgroundActivityRadius", 832).apply();

                            // Written before the animated blocks, so a "72" here could be changed
                            // later in the same apply only if an animated button were also
                            // checked.
                            prefs.edit().putString("cv12", "72").apply();

                            // The two small-clock padding keys are zeroed only for horizontal; no
                            // other branch writes them.
                            prefs.edit().putFloat("smallDigital1ClockPaddingNew", 0).apply();
                            prefs.edit().putFloat("smallDigital2ClockPaddingNew", 0).apply();

                            prefs.edit().putInt("shape_toggle_group_checked", R.id.horizontal_shape).apply();

                        } else {
                            // Runs on every non-horizontal apply, even a locked one, so the
                            // vertical preview comes back.
                            prefs.edit().putInt("vertical_preview_visbility", View.VISIBLE).apply();
                            prefs.edit().putInt("horizontal_preview_visbility", View.GONE).apply();
                        }

                        // An applied animated design sets cv12 to "42"; otherwise a "42" left by
                        // an earlier animated apply goes back to "72" and any other size is kept.
                        // Animated designs also hide the main widget shape, because their
                        // own layout replaces it.
                        boolean animatedApplied = (animatedBlue.isChecked() || animatedGreen.isChecked() || animatedYellow.isChecked() || animatedPink.isChecked() || animatedPurple.isChecked()) & prefs.getBoolean("analogshape_clickable_state", false);
                        // Trace: after an earlier animated apply cv12 is "42". If rectangle is
                        // applied now, animatedApplied is false, so the first else-if sets "72"
                        // and the later ones see "72" and do nothing. If green is applied,
                        // animatedApplied is true, so blue's else-if is skipped and green's block
                        // writes "42". Like analog, these blocks require
                        // "analogshape_clickable_state".
                        if ((animatedBlue.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {

                            // Both digit colors get the variant's color string, overwriting any
                            // color the user set earlier.
                            prefs.edit().putString("digit1color", "#00547A").apply();
                            prefs.edit().putString("digit2color", "#00547A").apply();

                            prefs.edit().putString("cv12", "42").apply();
                            prefs.edit().putInt("widget_layout", R.layout.animated_horizontal_digital_blue).apply();

                            prefs.edit().putInt("animated_preview", R.layout.animated_horizontal_digital_blue_configure).apply();
                            prefs.edit().putInt("main_widget_shape_visibility", View.GONE).apply();

                            prefs.edit().putInt("shape_toggle_group_checked", R.id.animated_blue_radio).apply();

                        } else if (!animatedApplied && "42".equals(prefs.getString("cv12", "80"))) {
                            prefs.edit().putString("cv12", "72").apply();
                        }

                        // Same pattern as blue with green's colors and layouts; only one animated
                        // button can be checked, because the group is a single selection.
                        if ((animatedGreen.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {

                            prefs.edit().putString("digit1color", "#006F04").apply();
                            prefs.edit().putString("digit2color", "#006F04").apply();

                            prefs.edit().putString("cv12", "42").apply();
                            prefs.edit().putInt("widget_layout", R.layout.animated_horizontal_digital_green).apply();

                            prefs.edit().putInt("animated_preview", R.layout.animated_horizontal_digital_green_configure).apply();
                            prefs.edit().putInt("main_widget_shape_visibility", View.GONE).apply();
                            prefs.edit().putInt("shape_toggle_group_checked", R.id.animated_green_radio).apply();

                        } else if (!animatedApplied && "42".equals(prefs.getString("cv12", "80"))) {
                            prefs.edit().putString("cv12", "72").apply();
                        }

                        if ((animatedYellow.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {

                            prefs.edit().putString("digit1color", "#776B00").apply();
                            prefs.edit().putString("digit2color", "#776B00").apply();

                            prefs.edit().putString("cv12", "42").apply();
                            prefs.edit().putInt("widget_layout", R.layout.animated_horizontal_digital_yellow).apply();

                            prefs.edit().putInt("animated_preview", R.layout.animated_horizontal_digital_yellow_configure).apply();
                            prefs.edit().putInt("main_widget_shape_visibility", View.GONE).apply();
                            prefs.edit().putInt("shape_toggle_group_checked", R.id.animated_yellow_radio).apply();

                        } else if (!animatedApplied && "42".equals(prefs.getString("cv12", "80"))) {
                            prefs.edit().putString("cv12", "72").apply();
                        }

                        if ((animatedPink.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {

                            prefs.edit().putString("digit1color", "#770028").apply();
                            prefs.edit().putString("digit2color", "#770028").apply();

                            prefs.edit().putString("cv12", "42").apply();
                            prefs.edit().putInt("widget_layout", R.layout.animated_horizontal_digital_pink).apply();

                            prefs.edit().putInt("animated_preview", R.layout.animated_horizontal_digital_pink_configure).apply();
                            prefs.edit().putInt("main_widget_shape_visibility", View.GONE).apply();

                            prefs.edit().putInt("shape_toggle_group_checked", R.id.animated_pink_radio).apply();

                        } else if (!animatedApplied && "42".equals(prefs.getString("cv12", "80"))) {
                            prefs.edit().putString("cv12", "72").apply();
                        }

                        if ((animatedPurple.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {

                            prefs.edit().putString("digit1color", "#1A0047").apply();
                            prefs.edit().putString("digit2color", "#1A0047").apply();

                            prefs.edit().putString("cv12", "42").apply();
                            prefs.edit().putInt("widget_layout", R.layout.animated_horizontal_digital_purple).apply();

                            prefs.edit().putInt("animated_preview", R.layout.animated_horizontal_digital_purple_configure).apply();
                            prefs.edit().putInt("main_widget_shape_visibility", View.GONE).apply();

                            prefs.edit().putInt("shape_toggle_group_checked", R.id.animated_purple_radio).apply();

                        } else if (!animatedApplied && "42".equals(prefs.getString("cv12", "80"))) {
                            prefs.edit().putString("cv12", "72").apply();
                        }

                        // Applies whatever radius is stored now, with 92 as the default. Designs
                        // that write no radius keep the previous value, for example 832 after an
                        // earlier round or horizontal apply.
                        widgetBackgroundActivity.setRadius(prefs.getFloat("widgetBackgroundActivityRadius", 92));

                        // Dismissed before the activity starts so the sheet does not stay over the
                        // new screen.
                        dismiss();

                        Bundle savedState = new Bundle();
                        // Fills the bundle with this fragment's saved instance state and sends it
                        // along as the "saved_state" extra.
                        onSaveInstanceState(savedState);
                        Intent starterIntent = new Intent(requireActivity(), DigitalClockWidgetConfigureActivity.class);
                        starterIntent.putExtra("saved_state", savedState);
                        // FLAG_ACTIVITY_CLEAR_TOP means that if the configure activity is already
                        // in the task, the activities above it are closed and the intent goes to
                        // that instance.
                        starterIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(starterIntent);
                        // Replaces the default window animation with a fade in and fade out for
                        // this start.
                        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

                    }
                }
        );


        // Opening the backdrop shows the unlock panel with the price label and the pay and cancel
        // buttons.
        getView().findViewById(R.id.unlock_button_widget_design).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backDropLAyout4.open();
                    }
                }
        );

        getView().findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        backDropLAyout4.close();
                    }
                }
        );

        // Starts the Play purchase flow for the one registered product; the result comes back
        // through onProductsPurchased or onBillingError.
        getView().findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id must match the one given to setNonConsumableIds, or the product
                        // will not have been fetched for purchase.
                        billingConnector.purchase(requireActivity(), "labs_adfree");
                    }
                }

        );
    }
}
