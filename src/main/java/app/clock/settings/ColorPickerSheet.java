/*
 * Bottom sheet offering seven color swatch buttons in each of three toggle groups (digital1,
 * digital2, week), and it looks up the matching TextClocks in the host activity. onViewCreated
 * does all setup in one pass: it looks up views, restores each group's checked button from the
 * "prefs" file, picks the vibrant or soft palette from the stored switch state, connects billing,
 * starts a rewarded ad load and attaches click listeners. A stored flag decides whether the
 * swatches accept taps, and refreshClickableState applies it both at the end of setup and on each
 * resume. The four helper methods dereference the button fields, which stay null until
 * onViewCreated assigns them.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.roacult.backdrop.BackdropLayout;

import java.util.ArrayList;

import games.moisoni.google_iab.BillingConnector;
import androidx.core.content.ContextCompat;
import app.billing.BillingCallbackHandler;
import twelve.clock.mibrahim.R;

public class ColorPickerSheet extends BottomSheetDialogFragment {

    /**
     * Fixed at 0 by the static initializer below.
     */
    public static final int DEFAULT_STATE;
    /**
     * Both lists are built empty in the constructor. Because they are final they can't be
     * reassigned, and as raw ArrayLists they accept elements of any type.
     */
    public final ArrayList itemList;
    public final ArrayList optionList;
    public Context context;
    /**
     * The seven hex fields hold the swatch palette. onViewCreated fills them from the vibrant
     * switch before it calls applyDefaultColorButtons, which reads them, so they are null before
     * that point.
     */
    public String pinkHex;
    public String greenHex;
    /**
     * The six TextClock fields come from requireActivity(), not from this sheet's view, so each is
     * null when the activity layout has no view with that id.
     */
    public TextClock weekClockHoriz;
    public TextClock weekClock;
    public TextClock digital2ClockHoriz;
    public TextClock digital2Clock;
    public TextClock digital1ClockHoriz;
    public TextClock digital1Clock;
    public String yellowHex;
    public TextView premiumPriceText;
    public String blackHex;
    /**
     * Restored from the "vibrantColors" preference in onViewCreated; its checked state picks which
     * palette is used.
     */
    public Switch vibrantSwitch;
    public String blueHex;
    public BackdropLayout backdropLayout;
    public String whiteHex;
    /**
     * Swatch buttons, seven per group: week here, then digital2 and digital1 below, 21 in all.
     * onViewCreated assigns every one of them from the sheet's view.
     */
    public MaterialButton weekWhiteButton;
    public MaterialButton weekBlackButton;
    public MaterialButton weekPurpleButton;
    public MaterialButton weekPinkButton;
    public MaterialButton weekYellowButton;
    public MaterialButton weekGreenButton;
    public MaterialButton weekBlueButton;
    public String purpleHex;
    public MaterialButton digital2WhiteButton;
    public MaterialButton digital2BlackButton;
    public MaterialButton digital2PurpleButton;
    public MaterialButton digital2PinkButton;
    public MaterialButton digital2YellowButton;
    public MaterialButton digital2GreenButton;
    public MaterialButton digital2BlueButton;
    public MaterialButton digital1WhiteButton;
    public MaterialButton digital1BlackButton;
    public MaterialButton digital1PurpleButton;
    public MaterialButton digital1PinkButton;
    public MaterialButton digital1YellowButton;
    public MaterialButton digital1GreenButton;
    public MaterialButton digital1BlueButton;
    /**
     * The connector that onViewCreated configures and connects.
     */
    public BillingConnector billingHelper;
    /**
     * No method of this class assigns it, so it stays null unless code holding this sheet sets it.
     */
    public RewardedAd rewardedAd;

    static {
        DEFAULT_STATE = 0;
    }

    public ColorPickerSheet() {
        this.itemList = new ArrayList();
        ArrayList arrayList = new ArrayList();
        this.optionList = arrayList;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the ContextCompat lookups in onViewCreated, which run after attach.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.digital_clock_color, viewGroup, false);
        return inflate;
    }

    @Override
    public final void onResume() {
        // refreshClickableState dereferences the color button fields, so it depends on
        // onViewCreated having assigned them. Until then they are null.
        super.onResume();
        refreshClickableState();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireView() succeeds here because onCreateView has already returned the inflated
        // layout; it throws IllegalStateException when no view exists.
        backdropLayout = (BackdropLayout) requireView().findViewById(R.id.container);
        // Package that installed this app. The platform returns null when that is unknown, and the
        // check below treats null like any other non-Play installer because equals is called on
        // the literal.
        final String installerName = requireActivity().getPackageManager().getInstallerPackageName(requireActivity().getPackageName());

        AdView adView2 = requireActivity().findViewById(R.id.adView2);
        this.premiumPriceText = (TextView) requireView().findViewById(R.id.premium_price_colors);
        // prefs, prefs2 and vibrantPrefs below all open the same "prefs" file in MODE_PRIVATE;
        // this one is handed to the apply button's listener.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        this.digital1Clock = (TextClock) requireActivity().findViewById(R.id.digital1Activity);
        this.digital2Clock = (TextClock) requireActivity().findViewById(R.id.digital2Activity);
        this.weekClock = (TextClock) requireActivity().findViewById(R.id.week_textActivity);
        this.digital1ClockHoriz = (TextClock) requireActivity().findViewById(R.id.digital1Activity_horiz);
        this.digital2ClockHoriz = (TextClock) requireActivity().findViewById(R.id.digital2Activity_horiz);
        this.weekClockHoriz = (TextClock) requireActivity().findViewById(R.id.week_textActivity_horiz);


        // Each group's checked button is stored as a view id and defaults to that group's white
        // button; for example, with nothing stored for digital1, digital1_whiteSwitch gets
        // checked. The stored value is a raw resource id, so it stays meaningful only while the
        // layout's ids stay the same.
        SharedPreferences prefs2 = requireContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.radioGroup1)).check(prefs2.getInt("digital1_color_switch", R.id.digital1_whiteSwitch));
        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.radioGroup2)).check(prefs2.getInt("digital2_color_switch", R.id.digital2_whiteSwitch));
        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.radioGroup3)).check(prefs2.getInt("week_color_switch", R.id.week_whiteSwitch));
        // These lookups must come before disableColorButtons, the palette methods and
        // refreshClickableState, because all of them dereference the fields with no null checks.
        this.digital1BlueButton = requireView().findViewById(R.id.digital1_blueSwitch);
        this.digital1GreenButton = requireView().findViewById(R.id.digital1_greenSwitch);
        this.digital1YellowButton = requireView().findViewById(R.id.digital1_YellowSwitch);
        this.digital1PinkButton = requireView().findViewById(R.id.digital1_pinkSwitch);
        this.digital1PurpleButton = requireView().findViewById(R.id.digital1_purpleSwitch);
        this.digital1BlackButton = requireView().findViewById(R.id.digital1_blackSwitch);
        this.digital1WhiteButton = requireView().findViewById(R.id.digital1_whiteSwitch);
        this.digital2BlueButton = requireView().findViewById(R.id.digital2_blueSwitch);
        this.digital2GreenButton = requireView().findViewById(R.id.digital2_greenSwitch);
        this.digital2YellowButton = requireView().findViewById(R.id.digital2_YellowSwitch);
        this.digital2PinkButton = requireView().findViewById(R.id.digital2_pinkSwitch);
        this.digital2PurpleButton = requireView().findViewById(R.id.digital2_purpleSwitch);
        this.digital2BlackButton = requireView().findViewById(R.id.digital2_blackSwitch);
        this.digital2WhiteButton = requireView().findViewById(R.id.digital2_whiteSwitch);
        this.weekBlueButton = requireView().findViewById(R.id.week_blueSwitch);
        this.weekGreenButton = requireView().findViewById(R.id.week_greenSwitch);
        this.weekYellowButton = requireView().findViewById(R.id.week_YellowSwitch);
        this.weekPinkButton = requireView().findViewById(R.id.week_pinkSwitch);
        this.weekPurpleButton = requireView().findViewById(R.id.week_purpleSwitch);
        this.weekBlackButton = requireView().findViewById(R.id.week_blackSwitch);
        this.weekWhiteButton = requireView().findViewById(R.id.week_whiteSwitch);

        // Installs not from Google Play get the color buttons disabled.
        if (!"com.android.vending".equals(installerName)) {
            // Runs after the buttons are assigned. dismiss() asks the sheet to close but does not
            // stop this method, so the setup below still runs.
            disableColorButtons();
            dismiss();
        }

        final SharedPreferences vibrantPrefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // The card's background follows the switch: inner_color_button when vibrant, inner_color
        // otherwise. The same card is passed to the switch listener.
        MaterialCardView vibrantCard = getView().findViewById(R.id.vibrantSwitch_layout);
        MaterialCardView widgetBackgroundCard = requireActivity().findViewById(R.id.widgetBackgroundSwitch_layout);

        this.vibrantSwitch = getView().findViewById(R.id.vibrant);
        // Defaults to false, so a first run with nothing stored takes the soft palette in the else
        // branch.
        this.vibrantSwitch.setChecked(vibrantPrefs.getBoolean("vibrantColors", false));
        if (this.vibrantSwitch.isChecked()) {
            // These literals match the ones applyVibrantColorButtons hard-codes, so the fields
            // agree with the drawn swatches; a change to the vibrant palette has to be made in
            // both places.
            this.blueHex = "#288afc";
            this.greenHex = "#32731c";
            this.yellowHex = "#ffb900";
            this.pinkHex = "#c62b6c";
            this.purpleHex = "#8439f1";
            this.whiteHex = "#ffffff";
            this.blackHex = "#000000";
            applyVibrantColorButtons();
            vibrantCard.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.inner_color_button));
        } else {
            // Soft palette. White and black are the same in both branches, and
            // applyDefaultColorButtons reads these fields right after they are set.
            this.blueHex = "#c5e0ff";
            this.greenHex = "#cce4b1";
            this.yellowHex = "#fdf4d5";
            this.pinkHex = "#f3dcdc";
            this.purpleHex = "#bc8dfe";
            this.whiteHex = "#ffffff";
            this.blackHex = "#000000";
            applyDefaultColorButtons();
            vibrantCard.setCardBackgroundColor(ContextCompat.getColor(this.context, R.color.inner_color));
        }

        // Attached after setChecked above, so restoring the stored state does not fire it; only
        // later toggles do.
        this.vibrantSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, vibrantPrefs, vibrantCard, 0));

        // A single product id, which is registered below as non-consumable.
        ArrayList detectedSubs = new ArrayList<>();
        detectedSubs.add("labs_adfree");

        BillingConnector billingManager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        billingManager.setNonConsumableIds(detectedSubs);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        // connect() is called before setBillingEventListener below, so the handler is registered
        // only after the connection attempt has begun.
        billingManager.connect();

        this.billingHelper = billingManager;
        billingManager.setBillingEventListener(new BillingCallbackHandler(14, this));

        // refreshClickableState runs right after this and sets all 21 swatches from the stored
        // flag, so that flag alone decides their final clickability. With nothing stored, the flag
        // is false.
        disableColorButtons();
        refreshClickableState();

        AdRequest request = new AdRequest.Builder().build();
        // RewardedAd.load is asynchronous; its outcome arrives later in the callback, which is
        // handed this sheet.
        RewardedAd.load(requireActivity(), "ca-app-pub-0000000000000000/0000000000", request, new RewardedAdLoadCallbackImpl(8, this));

        // The apply button's listener receives the prefs opened near the top of this method.
        requireView().findViewById(R.id.apply_clock_colors)
                .setOnClickListener(new app.ui.MergedClickListener(this, 5, prefs));
        // Four views share SheetActionClickListener and are told apart only by the index, 0 to 3
        // in the order listed. Each view's behavior follows its index, not its line position.
        getView().findViewById(R.id.color_sliders_row).setOnClickListener(new SheetActionClickListener(this, 0));
        getView().findViewById(R.id.unlock_button_colors).setOnClickListener(new SheetActionClickListener(this, 1));
        getView().findViewById(R.id.cancel_unlock_Layout).setOnClickListener(new SheetActionClickListener(this, 2));
        getView().findViewById(R.id.pay_topremium_colors).setOnClickListener(new SheetActionClickListener(this, 3));
        // The show-ad button gets its own listener type instead of a fifth index.
        getView().findViewById(R.id.show_ad_colors).setOnClickListener(new RewardAdClickListener(this));
    }

    /**
     * Paints the five chromatic swatches of every group from the hex fields, and black and white
     * from literals, so it must run after onViewCreated sets the fields. Color.parseColor takes
     * "#rrggbb" strings, for example "#c5e0ff" for blue in the soft palette, and throws
     * IllegalArgumentException for strings it can't parse.
     */
    public void applyDefaultColorButtons() {
        this.digital1BlueButton.setBackgroundColor(Color.parseColor(this.blueHex));
        this.digital1GreenButton.setBackgroundColor(Color.parseColor(this.greenHex));
        this.digital1YellowButton.setBackgroundColor(Color.parseColor(this.yellowHex));
        this.digital1PinkButton.setBackgroundColor(Color.parseColor(this.pinkHex));
        this.digital1PurpleButton.setBackgroundColor(Color.parseColor(this.purpleHex));
        this.digital1BlackButton.setBackgroundColor(Color.parseColor("#000000"));
        this.digital1WhiteButton.setBackgroundColor(Color.parseColor("#ffffff"));
        this.digital2BlueButton.setBackgroundColor(Color.parseColor(this.blueHex));
        this.digital2GreenButton.setBackgroundColor(Color.parseColor(this.greenHex));
        this.digital2YellowButton.setBackgroundColor(Color.parseColor(this.yellowHex));
        this.digital2PinkButton.setBackgroundColor(Color.parseColor(this.pinkHex));
        this.digital2PurpleButton.setBackgroundColor(Color.parseColor(this.purpleHex));
        this.digital2BlackButton.setBackgroundColor(Color.parseColor("#000000"));
        this.digital2WhiteButton.setBackgroundColor(Color.parseColor("#ffffff"));
        this.weekBlueButton.setBackgroundColor(Color.parseColor(this.blueHex));
        this.weekGreenButton.setBackgroundColor(Color.parseColor(this.greenHex));
        this.weekYellowButton.setBackgroundColor(Color.parseColor(this.yellowHex));
        this.weekPinkButton.setBackgroundColor(Color.parseColor(this.pinkHex));
        this.weekPurpleButton.setBackgroundColor(Color.parseColor(this.purpleHex));
        this.weekBlackButton.setBackgroundColor(Color.parseColor("#000000"));
        this.weekWhiteButton.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Uses literals only and ignores the hex fields, so it paints the vibrant palette whatever the
     * fields hold. Each group gets the same seven colors in the same order.
     */
    public void applyVibrantColorButtons() {
        this.digital1BlueButton.setBackgroundColor(Color.parseColor("#288afc"));
        this.digital1GreenButton.setBackgroundColor(Color.parseColor("#32731c"));
        this.digital1YellowButton.setBackgroundColor(Color.parseColor("#ffb900"));
        this.digital1PinkButton.setBackgroundColor(Color.parseColor("#c62b6c"));
        this.digital1PurpleButton.setBackgroundColor(Color.parseColor("#8439f1"));
        this.digital1BlackButton.setBackgroundColor(Color.parseColor("#000000"));
        this.digital1WhiteButton.setBackgroundColor(Color.parseColor("#ffffff"));
        this.digital2BlueButton.setBackgroundColor(Color.parseColor("#288afc"));
        this.digital2GreenButton.setBackgroundColor(Color.parseColor("#32731c"));
        this.digital2YellowButton.setBackgroundColor(Color.parseColor("#ffb900"));
        this.digital2PinkButton.setBackgroundColor(Color.parseColor("#c62b6c"));
        this.digital2PurpleButton.setBackgroundColor(Color.parseColor("#8439f1"));
        this.digital2BlackButton.setBackgroundColor(Color.parseColor("#000000"));
        this.digital2WhiteButton.setBackgroundColor(Color.parseColor("#ffffff"));
        this.weekBlueButton.setBackgroundColor(Color.parseColor("#288afc"));
        this.weekGreenButton.setBackgroundColor(Color.parseColor("#32731c"));
        this.weekYellowButton.setBackgroundColor(Color.parseColor("#ffb900"));
        this.weekPinkButton.setBackgroundColor(Color.parseColor("#c62b6c"));
        this.weekPurpleButton.setBackgroundColor(Color.parseColor("#8439f1"));
        this.weekBlackButton.setBackgroundColor(Color.parseColor("#000000"));
        this.weekWhiteButton.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    /**
     * Reads three keys from the "prefs" file: the unlock button's and unlocked icon's visibility,
     * both stored as View constants, and one boolean that every swatch takes as its clickable
     * state. The defaults give a locked sheet: unlock button VISIBLE, icon GONE, swatches not
     * clickable.
     */
    public void refreshClickableState() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        final ImageView unlockImage = requireView().findViewById(R.id.unlock_image_colors);

        final MaterialButton unlockButton = requireView().findViewById(R.id.unlock_button_colors);
        // setVisibility receives the stored int unchanged, so the stored value should be
        // View.VISIBLE, INVISIBLE or GONE.
        unlockButton.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockImage.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));

        // Each call rereads the same key, so all 21 buttons end up with one shared value.
        this.digital1BlueButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital1GreenButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital1YellowButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital1PinkButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital1PurpleButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital1BlackButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital1WhiteButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital2BlueButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital2GreenButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital2YellowButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital2PinkButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital2PurpleButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital2BlackButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.digital2WhiteButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));

        this.weekBlueButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.weekGreenButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.weekYellowButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.weekPinkButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.weekPurpleButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.weekBlackButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
        this.weekWhiteButton.setClickable(prefs.getBoolean("colors_radio_radiobuttons_clickable_state", false));
    }

    /**
     * Sets six buttons per group, 18 in all, to not clickable. The white buttons keep whatever
     * clickable state they had, and a later refreshClickableState call overrides all of this from
     * the stored flag.
     */
    public void disableColorButtons() {
        this.digital1BlueButton.setClickable(false);
        this.digital1GreenButton.setClickable(false);
        this.digital1YellowButton.setClickable(false);
        this.digital1PinkButton.setClickable(false);
        this.digital1PurpleButton.setClickable(false);
        this.digital1BlackButton.setClickable(false);
        this.digital2BlueButton.setClickable(false);
        this.digital2GreenButton.setClickable(false);
        this.digital2YellowButton.setClickable(false);
        this.digital2PinkButton.setClickable(false);
        this.digital2PurpleButton.setClickable(false);
        this.digital2BlackButton.setClickable(false);
        this.weekBlueButton.setClickable(false);
        this.weekGreenButton.setClickable(false);
        this.weekYellowButton.setClickable(false);
        this.weekPinkButton.setClickable(false);
        this.weekPurpleButton.setClickable(false);
        this.weekBlackButton.setClickable(false);
    }

}
