/*
 * Shows a bottom sheet where the user picks the analog clock widget's background shape, colour
 * theme, hands, numerals and opacity, with every choice kept in the "prefs" SharedPreferences
 * file. onViewCreated looks up the controls into the public fields, restores the saved
 * toggle-group selections and attaches click, seek-bar and expand/collapse listeners. It also
 * starts a billing connection and a PiracyChecker, then calls lockAllButtons followed by
 * refreshClickableStates, so clickability of the premium controls ends up following stored unlock
 * flags. onResume calls refreshClickableStates again, and onResume, onViewCreated and
 * refreshClickableStates each dismiss the sheet when the installer package is not
 * "com.android.vending".
 */
package app.clock.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.roacult.backdrop.BackdropLayout;

import games.moisoni.google_iab.BillingConnector;
import app.widget.input.WidgetCallback;
import app.billing.BillingCallbackHandler;

import java.util.ArrayList;

import twelve.clock.mibrahim.R;

/**
 * The controls are public fields, and this fragment is passed to every listener it creates, so
 * those listeners receive the same instance whose fields onViewCreated fills.
 */
public class DesignSheetFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int INITIAL_STATE = 0;

    /**
     * None of these fields has an initializer, so each is null until onViewCreated assigns it;
     * lockAllButtons and refreshClickableStates dereference them and must not run before that.
     */
    public Chip roundShapeChip;
    public Chip rectangleShapeChip;
    public Chip analogShapeChip;
    public Chip organicShapeChip;
    public MaterialButton blueThemeButton;
    public MaterialButton greenThemeButton;
    public MaterialButton yellowThemeButton;
    public MaterialButton pinkThemeButton;
    public MaterialButton purpleThemeButton;
    public MaterialButton brownThemeButton;
    public MaterialButton samHands1Button;
    public MaterialButton samHands2Button;
    public MaterialButton framedHands2Button;
    public MaterialButton simpleHands2Button;
    public MaterialButton newHourMinuteHands1Button;
    public MaterialButton newHourMinuteHands2Button;
    public MaterialButton newHourMinuteHands3Button;
    public MaterialButton framedThemeButton;
    public MaterialButton blueThemeSimpleButton;
    public MaterialButton greenThemeSimpleButton;
    public MaterialButton yellowThemeSimpleButton;
    public MaterialButton pinkThemeSimpleButton;
    public MaterialButton purpleThemeSimpleButton;
    public MaterialButton brownThemeSimpleButton;
    public MaterialButton framedThemeSimpleButton;
    /**
     * Assigned in onViewCreated after connect() has been called on the connector and before its
     * event listener is attached.
     */
    public BillingConnector billingManager;
    public MaterialButton pickImageButton;
    public MaterialButton dynamicHandsButton;
    /**
     * Set in onAttach; onViewCreated reads it to resolve drawable names into resource ids.
     */
    public Context context;
    public BackdropLayout containerBackdrop;
    public TextView premiumPriceText;
    public Chip horizontalShapeChip;
    public Chip animatedBlueRadio;
    public Chip animatedGreenRadio;
    public Chip animatedYellowRadio;
    public Chip animatedPinkRadio;
    public Chip animatedPurpleRadio;
    public Chip newShapeSquareChip;
    public Chip newShapeSquareStrokeChip;
    public Chip newShapeRoundStrokeChip;
    public Chip newShapeTwoToneCircleChip;
    public Chip newShapeFlower2Chip;
    public Chip newShapeSquircleChip;
    public Chip newShapeSquircleStrokeChip;
    public Chip newShapeColoredScallopChip;
    public Chip boldBigNumbersChip;
    public Chip normalBigNumbersChip;
    public Chip manyBigNumbersChip;
    public Chip pixel1NumeralChip;
    public Chip pixel2NumeralChip;
    public Chip pixel3NumeralChip;
    public Chip pixel4NumeralChip;
    public Chip pixel5NumeralChip;
    public Chip pixel6NumeralChip;
    public Chip pixel7NumeralChip;
    public Chip pixel8NumeralChip;
    public Chip pixel9NumeralChip;
    public Chip pixel10NumeralChip;
    public Chip pixel11NumeralChip;
    public Chip pixel12NumeralChip;
    public Chip numeralPlus1Chip;
    public Chip numeralPlus2Chip;
    public Chip numeralPlus3Chip;
    public Chip numeralPlus4Chip;
    public Chip numeral24Chip;
    public Chip newNumeral1Chip;
    public Chip newNumeral2Chip;
    public Chip newNumeral3Chip;
    public Chip newNumeral4Chip;
    public Chip newNumeral5Chip;
    public Chip newNumeral6Chip;
    public Chip newNumeral7Chip;
    public Chip newNumeral8Chip;

    /**
     * Both lists are created empty with each instance and are raw-typed, so element types are not
     * checked at compile time.
     */
    public final ArrayList pendingCallbacks = new ArrayList<>();
    public final ArrayList pendingStarts = new ArrayList<>();
    /**
     * Being final, this can only be assigned in the constructor; its callback is built with
     * selector 7 and this fragment.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    /**
     * A public no-argument constructor is what the fragment framework calls when it recreates the
     * fragment, so the launcher is registered again on each recreation.
     */
    public DesignSheetFragment() {
        // registers the activity result launcher before the fragment is created
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new WidgetCallback(7, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onViewCreated, which needs resources and preferences from it.
        this.context = context;
    }


    /**
     * Reads the current measured height and starts a HeightAnimation with mode 1. The duration in
     * milliseconds equals that height converted from pixels to dp. For example, 600 px at density
     * 3.0 gives 200 ms. If the view has not been measured yet, getMeasuredHeight is 0, so the
     * duration is 0 ms.
     */
    public static void collapseLayout(final LinearLayout llExpand) {
        final int initialHeight = llExpand.getMeasuredHeight();

        Animation anim = new HeightAnimation(llExpand, initialHeight, 1);
        // The cast truncates, so 601 px at density 3.0 gives 200.33, which becomes 200 ms.
        anim.setDuration((int) (initialHeight / llExpand.getContext().getResources().getDisplayMetrics().density));
        llExpand.startAnimation(anim);
    }


    /**
     * Measures the content at the parent's exact current width with unbounded height to learn its
     * full natural height. It then shrinks the view to 1 px, makes it visible and animates it with
     * mode 0 toward the measured height. The parent must already be laid out, because a parent
     * width of 0 measures the content at zero width.
     */
    public static void expandLayout(final LinearLayout llExpand) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(((View) llExpand.getParent()).getWidth(),
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        llExpand.measure(widthSpec, heightSpec);
        final int initialHeight = llExpand.getMeasuredHeight();
        // The height is shrunk before the view becomes VISIBLE, so it appears nearly flat rather
        // than at full height before the animation's first frame.
        llExpand.getLayoutParams().height = 1;
        llExpand.setVisibility(View.VISIBLE);
        Animation anim = new HeightAnimation(llExpand, initialHeight, 0);
        // The cast applies before the doubling. For 601 px at density 2.0, 300.5 truncates to 300,
        // which gives 600 ms, twice the collapse time for the same height.
        anim.setDuration((int) (initialHeight / llExpand.getContext().getResources().getDisplayMetrics().density) * 2);
        // A tension of 4 lets the height pass the target and spring back before settling.
        anim.setInterpolator(new OvershootInterpolator(4));
        llExpand.startAnimation(anim);
    }

    /**
     * Gives the two premium shape chips PremiumClickListener selectors 0 and 1, then turns off
     * clickability on the premium-gated controls. refreshClickableStates later sets these
     * controls' clickability again from stored flags and replaces the two chips' listeners.
     */
    public final void lockAllButtons() {
        analogShapeChip.setOnClickListener(new PremiumClickListener(this, 0));
        organicShapeChip.setOnClickListener(new PremiumClickListener(this, 1));

        // View.setOnClickListener makes a view clickable, so setClickable(false) has to come after
        // the two listeners above or the shape chips would stay tappable.
        analogShapeChip.setClickable(false);
        organicShapeChip.setClickable(false);
        animatedBlueRadio.setClickable(false);
        animatedGreenRadio.setClickable(false);
        animatedYellowRadio.setClickable(false);
        animatedPinkRadio.setClickable(false);
        animatedPurpleRadio.setClickable(false);
        blueThemeButton.setClickable(false);
        greenThemeButton.setClickable(false);
        yellowThemeButton.setClickable(false);
        pinkThemeButton.setClickable(false);
        purpleThemeButton.setClickable(false);
        brownThemeButton.setClickable(false);
        blueThemeSimpleButton.setClickable(false);
        greenThemeSimpleButton.setClickable(false);
        framedHands2Button.setClickable(false);
        newHourMinuteHands1Button.setClickable(false);
        newHourMinuteHands2Button.setClickable(false);
        newHourMinuteHands3Button.setClickable(false);
        yellowThemeSimpleButton.setClickable(false);
        pinkThemeSimpleButton.setClickable(false);
        purpleThemeSimpleButton.setClickable(false);
        manyBigNumbersChip.setClickable(false);
        pixel1NumeralChip.setClickable(false);
        pixel2NumeralChip.setClickable(false);
        pixel4NumeralChip.setClickable(false);
        pixel5NumeralChip.setClickable(false);
        pixel9NumeralChip.setClickable(false);
        numeralPlus1Chip.setClickable(false);
        numeralPlus2Chip.setClickable(false);
        numeralPlus3Chip.setClickable(false);
        numeralPlus4Chip.setClickable(false);
        newNumeral4Chip.setClickable(false);
        newNumeral5Chip.setClickable(false);
        newNumeral6Chip.setClickable(false);
        newNumeral7Chip.setClickable(false);
        pickImageButton.setClickable(false);
    }

    /**
     * attachToRoot is false because the fragment framework attaches the returned view to the
     * dialog itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.analog_clock_widget_design, container, false);

    }

    /**
     * Reapplies unlock flags each time the sheet resumes, so values written to prefs while it was
     * paused take effect. On a failed installer check, lockAllButtons runs after the refresh and
     * overrides the clickability the refresh just restored.
     */
    @Override
    public final void onResume() {
        super.onResume();
        refreshClickableStates();
        // getInstallerPackageName can return null, for example for a sideloaded install. Calling
        // equals on the string literal turns that case into a failed check instead of a
        // NullPointerException.
        if (!"com.android.vending".equals(requireActivity().getPackageManager()
                .getInstallerPackageName(requireActivity().getPackageName()))) {
            lockAllButtons();
            dismiss();
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs only once per install. When "is_fixed2" is absent or false,
        // "custom_shape_for_picked" is removed and the flag is set, so later openings skip the
        // removal. Each apply() updates the in-memory values at once and writes to disk in the
        // background.
        SharedPreferences prf3 = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Boolean remove_custom_shape_for_picked = prf3.getBoolean("is_fixed2", false);
        if(!remove_custom_shape_for_picked) {
            prf3.edit().remove("custom_shape_for_picked").apply();
            prf3.edit().putBoolean("is_fixed2", true).apply();
        }
        // These four views are looked up in the host activity's layout, not the sheet's;
        // findViewById returns null if the activity layout lacks an id.
        ImageView digital1Activity = requireActivity().findViewById(R.id.digital1Activity);
        TextClock digital2Activity = requireActivity().findViewById(R.id.digital2Activity);
        TextClock weektextActivity = requireActivity().findViewById(R.id.week_textActivity);
        TextClock week_textActivity = requireActivity().findViewById(R.id.week_textActivity);
        MaterialCardView test = requireActivity().findViewById(R.id.test);
        // findViewById returns null for an id missing from analog_clock_widget_design, and the
        // later setOnClickListener or setClickable calls would then throw a NullPointerException.
        rectangleShapeChip = getView().findViewById(R.id.rectangle_shape_background);
        roundShapeChip = getView().findViewById(R.id.round_shape_background);
        analogShapeChip = getView().findViewById(R.id.analog_shape_background);
        organicShapeChip = getView().findViewById(R.id.organic_shape_background);
        horizontalShapeChip = getView().findViewById(R.id.horizontal_shape);
        animatedBlueRadio = getView().findViewById(R.id.animated_blue_radio);
        animatedGreenRadio = getView().findViewById(R.id.animated_green_radio);
        animatedYellowRadio = getView().findViewById(R.id.animated_yellow_radio);
        animatedPinkRadio = getView().findViewById(R.id.animated_pink_radio);
        animatedPurpleRadio = getView().findViewById(R.id.animated_purple_radio);

        newShapeSquareChip = getView().findViewById(R.id.new_shape_square);
        newShapeSquareStrokeChip = getView().findViewById(R.id.new_shape_square_stroke);
        newShapeRoundStrokeChip = getView().findViewById(R.id.new_shape_round_stroke);
        newShapeTwoToneCircleChip = getView().findViewById(R.id.new_shape_two_tone_circle);
        newShapeFlower2Chip = getView().findViewById(R.id.new_shape_flower2);
        newShapeSquircleChip = getView().findViewById(R.id.new_shape_squircle);
        newShapeSquircleStrokeChip = getView().findViewById(R.id.new_shape_squircle_stroke);
        newShapeColoredScallopChip = getView().findViewById(R.id.new_shape_colored_scallop);

        blueThemeButton = getView().findViewById(R.id.blue_theme);
        greenThemeButton = getView().findViewById(R.id.green_theme);
        yellowThemeButton = getView().findViewById(R.id.yellow_theme);
        pinkThemeButton = getView().findViewById(R.id.pink_theme);
        purpleThemeButton = getView().findViewById(R.id.purple_theme);
        brownThemeButton = getView().findViewById(R.id.brown_theme);
        framedThemeButton = getView().findViewById(R.id.framedtheme);
        samHands1Button = getView().findViewById(R.id.sam_hands1);
        samHands2Button = getView().findViewById(R.id.sam_hands2);
        framedHands2Button = getView().findViewById(R.id.framed_hands2);
        simpleHands2Button = getView().findViewById(R.id.simple_hands2);
        newHourMinuteHands1Button = getView().findViewById(R.id.new_hour_minute_hands1);
        newHourMinuteHands2Button = getView().findViewById(R.id.new_hour_minute_hands2);
        newHourMinuteHands3Button = getView().findViewById(R.id.new_hour_minute_hands3);
        blueThemeSimpleButton = getView().findViewById(R.id.blue_theme_simple);
        greenThemeSimpleButton = getView().findViewById(R.id.green_theme_simple);
        yellowThemeSimpleButton = getView().findViewById(R.id.yellow_theme_simple);
        pinkThemeSimpleButton = getView().findViewById(R.id.pink_theme_simple);
        purpleThemeSimpleButton = getView().findViewById(R.id.purple_theme_simple);
        brownThemeSimpleButton = getView().findViewById(R.id.brown_theme_simple);
        framedThemeSimpleButton = getView().findViewById(R.id.framed_theme_simple);

        boldBigNumbersChip = getView().findViewById(R.id.bold_big_numbers);
        normalBigNumbersChip = getView().findViewById(R.id.normal_big_numbers);
        manyBigNumbersChip = getView().findViewById(R.id.many_big_numbers);

        pixel1NumeralChip = getView().findViewById(R.id.pixel1_numeral);
        pixel2NumeralChip = getView().findViewById(R.id.pixel2_numeral);
        pixel3NumeralChip = getView().findViewById(R.id.pixel3_numeral);
        pixel4NumeralChip = getView().findViewById(R.id.pixel4_numeral);
        pixel5NumeralChip = getView().findViewById(R.id.pixel5_numeral);
        pixel6NumeralChip = getView().findViewById(R.id.pixel6_numeral);
        pixel7NumeralChip = getView().findViewById(R.id.pixel7_numeral);
        pixel8NumeralChip = getView().findViewById(R.id.pixel8_numeral);
        pixel9NumeralChip = getView().findViewById(R.id.pixel9_numeral);
        pixel10NumeralChip = getView().findViewById(R.id.pixel10_numeral);
        pixel11NumeralChip = getView().findViewById(R.id.pixel11_numeral);
        pixel12NumeralChip = getView().findViewById(R.id.pixel12_numeral);

        numeralPlus1Chip = getView().findViewById(R.id.numeral_plus1);
        numeralPlus2Chip = getView().findViewById(R.id.numeral_plus2);
        numeralPlus3Chip = getView().findViewById(R.id.numeral_plus3);
        numeralPlus4Chip = getView().findViewById(R.id.numeral_plus4);

        numeral24Chip = getView().findViewById(R.id.numeral_24);

        newNumeral1Chip = getView().findViewById(R.id.new_numeral1);
        newNumeral2Chip = getView().findViewById(R.id.new_numeral2);
        newNumeral3Chip = getView().findViewById(R.id.new_numeral3);
        newNumeral4Chip = getView().findViewById(R.id.new_numeral4);
        newNumeral5Chip = getView().findViewById(R.id.new_numeral5);
        newNumeral6Chip = getView().findViewById(R.id.new_numeral6);
        newNumeral7Chip = getView().findViewById(R.id.new_numeral7);
        newNumeral8Chip = getView().findViewById(R.id.new_numeral8);


        pickImageButton = getView().findViewById(R.id.pick_image);
        dynamicHandsButton = getView().findViewById(R.id.dynamic_hands);
        containerBackdrop = getView().findViewById(R.id.container8);
        // dismiss() does not end this method, so billing, listeners and previews below are still
        // set up after a failed installer check.
        if (!"com.android.vending".equals(requireActivity().getPackageManager()
                .getInstallerPackageName(requireActivity().getPackageName()))) {
            lockAllButtons();
            dismiss();
        }
        premiumPriceText = getView().findViewById(R.id.premium_price_design);
        // A single non-consumable product id is registered with the connector.
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("labs_adfree");
        // The options are set before connect(), and the event listener, built with selector 16 and
        // this fragment, is attached only after connect() has been called.
        BillingConnector bp = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        bp.setNonConsumableIds(skuList);
        bp.autoAcknowledge();
        bp.autoConsume();
        bp.enableLogging();
        bp.connect();
        billingManager = bp;
        bp.setBillingEventListener(new BillingCallbackHandler(16, this));

        // getSharedPreferences returns the same object for the same name within a process, so
        // prefs and prf3 read and write one shared store.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        rectangleShapeChip = getView().findViewById(R.id.rectangle_shape_background);
        roundShapeChip = getView().findViewById(R.id.round_shape_background);
        analogShapeChip = getView().findViewById(R.id.analog_shape_background);
        organicShapeChip = getView().findViewById(R.id.organic_shape_background);
        horizontalShapeChip = getView().findViewById(R.id.horizontal_shape);
        animatedBlueRadio = getView().findViewById(R.id.animated_blue_radio);
        animatedGreenRadio = getView().findViewById(R.id.animated_green_radio);
        animatedYellowRadio = getView().findViewById(R.id.animated_yellow_radio);
        animatedPinkRadio = getView().findViewById(R.id.animated_pink_radio);
        animatedPurpleRadio = getView().findViewById(R.id.animated_purple_radio);
        // requireView throws IllegalStateException when the fragment has no view, which cannot
        // happen here because this runs inside onViewCreated.
        ChipGroup radioGroup1 = requireView().findViewById(R.id.radioGroupShape);
        ChipGroup radioGroup2 = requireView().findViewById(R.id.big_numbers_toggleGroup);

        // check the saved shape chip and notify the group's listener
        int bt1 = prefs.getInt("shape_toggle_group_checked_analog", R.id.rectangle_shape_background);
        // The preference holds a raw generated R.id integer, so it only matches a chip while that
        // id stays the same across builds. The default selects the rectangle shape chip.
        radioGroup1.check(bt1);

        // check the saved big numbers chip and notify the group's listener
        int bt2 = prefs.getInt("bigNumbers_toggle_group_checked_analog", R.id.bold_big_numbers);
        // Works like the shape group, with the bold big-numbers chip as the default selection.
        radioGroup2.check(bt2);

        int sheetPick_image_radiogroup = prefs.getInt("pick_image_check_state", 0);
        MaterialButtonToggleGroup pickImageGroup = requireView().findViewById(R.id.pick_image_radioGroupShape);
        // These two toggle groups are restored from the values saved before this method runs; the
        // "dynamic_hands_state" reset further down only affects the next opening.
        pickImageGroup.check(sheetPick_image_radiogroup);
        int sheetDynamic_Hands_radiogroup = prefs.getInt("dynamic_hands_state", 0);
        MaterialButtonToggleGroup dynamicHandsGroup = requireView().findViewById(R.id.dynamic_hands_radioGroupShape);
        dynamicHandsGroup.check(sheetDynamic_Hands_radiogroup);

        // StyleClickListener selectors 2, 3 and 5 to 18 are assigned here. Selectors 0 and 1 come
        // from refreshClickableStates, 4 from the apply button and 19 from the pick-image button.
        rectangleShapeChip.setOnClickListener(new StyleClickListener(this, prefs, 2));
        roundShapeChip.setOnClickListener(new StyleClickListener(this, prefs, 3));

        horizontalShapeChip.setOnClickListener(new StyleClickListener(this, prefs, 5));

        animatedBlueRadio.setOnClickListener(new StyleClickListener(this, prefs, 6));
        animatedGreenRadio.setOnClickListener(new StyleClickListener(this, prefs, 7));
        animatedYellowRadio.setOnClickListener(new StyleClickListener(this, prefs, 8));
        animatedPinkRadio.setOnClickListener(new StyleClickListener(this, prefs, 9));
        animatedPurpleRadio.setOnClickListener(new StyleClickListener(this, prefs, 10));

        newShapeSquareChip.setOnClickListener(new StyleClickListener(this, prefs, 11));
        newShapeSquareStrokeChip.setOnClickListener(new StyleClickListener(this, prefs, 12));
        newShapeRoundStrokeChip.setOnClickListener(new StyleClickListener(this, prefs, 13));
        newShapeTwoToneCircleChip.setOnClickListener(new StyleClickListener(this, prefs, 14));
        newShapeFlower2Chip.setOnClickListener(new StyleClickListener(this, prefs, 15));
        newShapeSquircleChip.setOnClickListener(new StyleClickListener(this, prefs, 16));
        newShapeSquircleStrokeChip.setOnClickListener(new StyleClickListener(this, prefs, 17));
        newShapeColoredScallopChip.setOnClickListener(new StyleClickListener(this, prefs, 18));

        blueThemeButton = getView().findViewById(R.id.blue_theme);
        greenThemeButton = getView().findViewById(R.id.green_theme);
        yellowThemeButton = getView().findViewById(R.id.yellow_theme);
        pinkThemeButton = getView().findViewById(R.id.pink_theme);
        purpleThemeButton = getView().findViewById(R.id.purple_theme);
        brownThemeButton = getView().findViewById(R.id.brown_theme);
        framedThemeButton = getView().findViewById(R.id.framedtheme);
        blueThemeSimpleButton = getView().findViewById(R.id.blue_theme_simple);
        greenThemeSimpleButton = getView().findViewById(R.id.green_theme_simple);
        yellowThemeSimpleButton = getView().findViewById(R.id.yellow_theme_simple);
        pinkThemeSimpleButton = getView().findViewById(R.id.pink_theme_simple);

        purpleThemeSimpleButton = getView().findViewById(R.id.purple_theme_simple);
        framedThemeSimpleButton = getView().findViewById(R.id.framed_theme_simple);
        manyBigNumbersChip = getView().findViewById(R.id.many_big_numbers);

        // On Android 12 or newer, or when dynamic hands was saved as selected, the colour-theme
        // buttons are hidden and the hands buttons are shown. The remaining theme and hands icons
        // are then tinted with blacktext. This reads "dynamic_hands_state" before it can be reset
        // to 0 below, so it sees the value stored before this method ran.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                || prefs.getInt("dynamic_hands_state", 0) ==
                R.id.dynamic_hands) {
            blueThemeButton.setVisibility(View.GONE);
            greenThemeButton.setVisibility(View.GONE);
            yellowThemeButton.setVisibility(View.GONE);
            pinkThemeButton.setVisibility(View.GONE);
            purpleThemeButton.setVisibility(View.GONE);
            brownThemeButton.setVisibility(View.GONE);
            framedThemeSimpleButton.setVisibility(View.GONE);
            blueThemeSimpleButton.setVisibility(View.GONE);
            greenThemeSimpleButton.setVisibility(View.GONE);
            yellowThemeSimpleButton.setVisibility(View.GONE);
            pinkThemeSimpleButton.setVisibility(View.GONE);
            samHands1Button.setVisibility(View.VISIBLE);
            samHands2Button.setVisibility(View.VISIBLE);
            framedHands2Button.setVisibility(View.VISIBLE);
            simpleHands2Button.setVisibility(View.VISIBLE);
            newHourMinuteHands1Button.setVisibility(View.VISIBLE);
            newHourMinuteHands2Button.setVisibility(View.VISIBLE);
            newHourMinuteHands3Button.setVisibility(View.VISIBLE);
            purpleThemeSimpleButton.setIconTintResource(R.color.blacktext);
            purpleThemeSimpleButton.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
            brownThemeSimpleButton.setIconTintResource(R.color.blacktext);
            // Here the brown button uses SRC_IN, while the other tinted buttons in this block use
            // SRC_ATOP.
            brownThemeSimpleButton.setIconTintMode(PorterDuff.Mode.SRC_IN);
            framedThemeButton.setIconTintResource(R.color.blacktext);
            framedThemeButton.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
            samHands1Button.setIconTintResource(R.color.blacktext);
            samHands1Button.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
            samHands2Button.setIconTintResource(R.color.blacktext);
            samHands2Button.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
            framedHands2Button.setIconTintResource(R.color.blacktext);
            framedHands2Button.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
            newHourMinuteHands1Button.setIconTintResource(R.color.blacktext);
            newHourMinuteHands1Button.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
            newHourMinuteHands2Button.setIconTintResource(R.color.blacktext);
            newHourMinuteHands2Button.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
            newHourMinuteHands3Button.setIconTintResource(R.color.blacktext);
            newHourMinuteHands3Button.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
        }

        // The dynamic-hands button is offered only below Android 12 and only when the seconds
        // switch is on. In every other case the saved dynamic-hands state is written back to 0, so
        // the condition above can only be met through the SDK check on the next opening.
        if (prefs.getBoolean("seconds_switch_state", false)  && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            dynamicHandsButton.setVisibility(View.VISIBLE);
        } else {
            dynamicHandsButton.setVisibility(View.GONE);
            prefs.edit().putInt("dynamic_hands_state", 0).apply();
        }
        // One saved theme id is checked in both theme groups, because the theme buttons are spread
        // across the two.
        MaterialButtonToggleGroup g3 = requireView().findViewById(R.id.radioGroupThemes1);
        MaterialButtonToggleGroup g4 = requireView().findViewById(R.id.radioGroupThemes2);

        int bt3 = prefs.getInt("theme_toggle_group_checked_analog",
                R.id.rectangle_shape_background);
        g3.check(bt3);
        g4.check(bt3);

        MaterialButtonToggleGroup g1 = getView().findViewById(R.id.radioGroupThemes1);
        MaterialButtonToggleGroup g2 = getView().findViewById(R.id.radioGroupThemes2);

        // Each theme button is paired with a group and an index from 0 to 13. Indices 0 to 5 and
        // 13 use g2, and indices 6 to 12 use g1; g1 and g2 are the same views as g3 and g4.
        blueThemeButton.setOnClickListener(new ToggleGroupClickListener2(g2, 0));
        greenThemeButton.setOnClickListener(new ToggleGroupClickListener2(g2, 1));
        yellowThemeButton.setOnClickListener(new ToggleGroupClickListener2(g2, 2));
        pinkThemeButton.setOnClickListener(new ToggleGroupClickListener2(g2, 3));
        purpleThemeButton.setOnClickListener(new ToggleGroupClickListener2(g2, 4));
        brownThemeButton.setOnClickListener(new ToggleGroupClickListener2(g2, 5));
        framedThemeButton.setOnClickListener(new ToggleGroupClickListener2(g1, 6));
        blueThemeSimpleButton.setOnClickListener(new ToggleGroupClickListener2(g1, 7));
        greenThemeSimpleButton.setOnClickListener(new ToggleGroupClickListener2(g1, 8));
        pinkThemeSimpleButton.setOnClickListener(new ToggleGroupClickListener2(g1, 9));
        yellowThemeSimpleButton.setOnClickListener(new ToggleGroupClickListener2(g1, 10));

        purpleThemeSimpleButton.setOnClickListener(new ToggleGroupClickListener2(g1, 11));
        brownThemeSimpleButton.setOnClickListener(new ToggleGroupClickListener2(g1, 12));
        framedThemeSimpleButton.setOnClickListener(new ToggleGroupClickListener2(g2, 13));



        // Order matters. lockAllButtons first disables the gated controls and installs premium
        // listeners. refreshClickableStates then restores clickability from the stored flags and
        // swaps the two shape chips back to StyleClickListener.
        lockAllButtons();

        refreshClickableStates();

        // The apply button gets StyleClickListener selector 4, built with prf3.
        getView().findViewById(R.id.apply_clock_widget_design).setOnClickListener(
                new StyleClickListener(this, prf3, 4));

        // PremiumClickListener selectors 2, 3 and 4 go to the unlock, cancel and pay buttons;
        // selectors 0 and 1 are set in lockAllButtons.
        getView().findViewById(R.id.unlock_button_widget_design).setOnClickListener(
                new PremiumClickListener(this, 2));

        pickImageButton.setOnClickListener(
                new StyleClickListener(this, prf3, 19));

        // With Display.DIALOG the library reports a failed check through a dialog, and
        // enableInstallerId(GOOGLE_PLAY) makes an install from another source fail the check;
        // start() runs it.
        PiracyChecker checker;
        checker = new PiracyChecker(requireContext());
        checker.display(Display.DIALOG);
        checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
        checker.start();

        getView().findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(
                new PremiumClickListener(this, 3));

        getView().findViewById(R.id.pay_topremium_clock_design).setOnClickListener(
                new PremiumClickListener(this, 4));


        ImageView preview_icon_background = getView().findViewById(R.id.background_transparency_preview_icon);
        // The saved drawable entry name is resolved back to a resource id. getIdentifier returns 0
        // when no drawable in that package has the name.
        String resourceNameBackground = WidgetUtils.getResourceEntryPref(context,
                R.drawable.analog_stock_dial_only, prf3, "widget_backgroundShape_analog");
        int resIdBackground = context.getResources().getIdentifier(resourceNameBackground, "drawable", "twelve.clock.mibrahim");
        preview_icon_background.setImageResource(resIdBackground);
        // setImageAlpha takes 0 to 255. The stored float, 180 by default, is truncated to an int,
        // and the same value seeds the slider below.
        preview_icon_background.setImageAlpha((int) prf3.getFloat("backgroundTransparency_analog", 180));

        float backgroundTransSeekBarProgress = prf3.getFloat("backgroundTransparency_analog", 180);
        SeekBar backgroundTransparencySeekbar = getView().findViewById(R.id.background_transparency_slider);
        // The float is truncated for the slider, so 180.7 would show as 180.
        backgroundTransparencySeekbar.setProgress((int) backgroundTransSeekBarProgress);
        // Mode 0 of the opacity listener is used for the background slider, and mode 1 for the
        // big-numbers slider below.
        backgroundTransparencySeekbar.setOnSeekBarChangeListener(
                        new OpacitySeekBarListener(this, backgroundTransparencySeekbar,
                                prf3, 0));

        ImageView preview_icon_bignumbers = getView().findViewById(R.id.big_numbers_transparency_preview_icon);
        String resourceNameNumbers = WidgetUtils.getResourceEntryPref(context,
                R.drawable.analog_stock_numbers, prf3, "big_numbers_analog");

        int resIdNumbers = context.getResources().getIdentifier(resourceNameNumbers, "drawable", "twelve.clock.mibrahim");
        preview_icon_bignumbers.setImageResource(resIdNumbers);
        // Same scheme as the background preview, with the "digit1alpha_analog" key and a default
        // of 220.
        preview_icon_bignumbers.setImageAlpha((int) prf3.getFloat("digit1alpha_analog", 220));

        float digital1sekbar = prf3.getFloat("digit1alpha_analog", 220);
        SeekBar digital1SeekBar = getView().findViewById(R.id.digital1_transparency_slider);
        digital1SeekBar.setProgress((int) digital1sekbar);
        digital1SeekBar.setOnSeekBarChangeListener(
                new OpacitySeekBarListener(this, digital1SeekBar, prf3, 1));

        //Collapsible-Expandables
        LinearLayout analog_shape_picker_sheet = (LinearLayout) getView().findViewById(R.id.analog_shape_expand);
        // Each expandable section has a clickable header row, a content layout and an arrow image.
        // The content is collapsed at creation and the arrow set to point down. The listener
        // receives the content, the arrow and a section index: 1 for shapes, 2 for numerals and 0
        // for hands.
        LinearLayout analog_shape_picker_sheet_layout = getView().findViewById(R.id.analog_shape_group_layout);
        ImageView collapse_image = getView().findViewById(R.id.analog_shape_expand_collapse_image);

        // At this point the layout has usually not been measured, so collapseLayout computes a 0
        // ms duration and the content closes at once.
        collapseLayout(analog_shape_picker_sheet_layout);
        collapse_image.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
        analog_shape_picker_sheet.setOnClickListener(
                new ExpandCollapseClickListener(this, analog_shape_picker_sheet_layout,
                        collapse_image, 1));


        LinearLayout analog_numeral_picker_sheet = (LinearLayout) getView().findViewById(R.id.analog_numeral_expand);
        LinearLayout analog_numeral_picker_sheet_layout = getView().findViewById(R.id.analog_numeral_group_layout);
        ImageView collapse_image2 = getView().findViewById(R.id.analog_numeral_expand_collapse_image);
        collapseLayout(analog_numeral_picker_sheet_layout);
        collapse_image2.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
        analog_numeral_picker_sheet.setOnClickListener(
                new ExpandCollapseClickListener(this, analog_numeral_picker_sheet_layout,
                        collapse_image2, 2));

        // Same collapse setup as the two sections above, with section index 0 for the hands
        // picker.
        LinearLayout analog_hands_picker_sheet = (LinearLayout) getView().findViewById(R.id.analog_hands_expand);
        LinearLayout analog_hands_picker_sheet_layout = getView().findViewById(R.id.analog_hands_group_layout);
        ImageView collapse_image3 = getView().findViewById(R.id.analog_hands_expand_collapse_image);
        collapseLayout(analog_hands_picker_sheet_layout);
        collapse_image3.setImageResource(R.drawable.ic_baseline_keyboard_arrow_down_24);
        analog_hands_picker_sheet.setOnClickListener(
                new ExpandCollapseClickListener(this, analog_hands_picker_sheet_layout,
                        collapse_image3, 0));

    }

    /**
     * Reapplies unlock state from prefs: the unlock button and unlocked icon visibilities, then
     * clickability of the gated controls from two boolean flags. It uses requireView, so it may
     * only run while the view exists, which holds in onViewCreated and onResume.
     */
    public final void refreshClickableStates() {
        // Same installer test as onResume and onViewCreated, but this one only dismisses and does not lock the
        // buttons.
        if (!"com.android.vending".equals(requireActivity().getPackageManager()
                .getInstallerPackageName(requireActivity().getPackageName()))) {
            dismiss();
        }
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ImageView unlock_image_widget_design = requireView().findViewById(R.id.unlock_image_design);

        MaterialButton unlockWidgetButton = requireView().findViewById(R.id.unlock_button_widget_design);
        // The stored ints are passed straight to setVisibility, so they must be one of
        // View.VISIBLE, INVISIBLE or GONE. The defaults show the unlock button and hide the
        // unlocked icon.
        unlockWidgetButton.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlock_image_widget_design.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));


        // These replace the PremiumClickListener instances set by lockAllButtons. Because
        // setOnClickListener makes a view clickable, the setClickable calls that follow are what
        // actually apply the flag.
        analogShapeChip.setOnClickListener(new StyleClickListener(this, prefs, 0));
        organicShapeChip.setOnClickListener(new StyleClickListener(this, prefs, 1));

        // "analogshape_clickable_state" gates the two shape chips and, further down, the blue and
        // green theme buttons. Both flags default to false, so a fresh install starts locked.
        analogShapeChip.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        organicShapeChip.setClickable(prefs.getBoolean("analogshape_clickable_state", false));

        animatedBlueRadio.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedGreenRadio.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedYellowRadio.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedPinkRadio.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        animatedPurpleRadio.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        // The pick-image button follows the animated-designs flag, not the shape flag.
        pickImageButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

        // Blue and green follow the shape flag, while yellow, pink, purple and brown follow the
        // animated-designs flag.
        blueThemeButton.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        greenThemeButton.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        yellowThemeButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        pinkThemeButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        purpleThemeButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        brownThemeButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        blueThemeSimpleButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        greenThemeSimpleButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));


        // The framed and new hour-minute hands buttons are gated by the animated-designs flag; the
        // other hands buttons are left untouched here.
        framedHands2Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        newHourMinuteHands1Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        newHourMinuteHands2Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        newHourMinuteHands3Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));


        yellowThemeSimpleButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        pinkThemeSimpleButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        purpleThemeSimpleButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        brownThemeSimpleButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

        // Only these numeral chips are gated: many big numbers, pixel numerals 1, 2, 4, 5 and 9,
        // the four plus chips and new numerals 4 to 7. Other numeral chips keep whatever
        // clickability the layout gives them.
        manyBigNumbersChip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        pixel1NumeralChip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        pixel2NumeralChip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        pixel4NumeralChip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        pixel5NumeralChip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        pixel9NumeralChip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

        numeralPlus1Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        numeralPlus2Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        numeralPlus3Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        numeralPlus4Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

        newNumeral4Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        newNumeral5Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        newNumeral6Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        newNumeral7Chip.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

    }
}
