/*
 * Bottom sheet for choosing a digital clock widget's shape, color and background transparency,
 * with some choices locked behind a non-consumable purchase. onViewCreated finds the sheet's
 * controls and some preview views in the host activity, restores saved selections from the "prefs"
 * file, and starts the billing connection and a piracy check. It also attaches listener objects
 * that receive this fragment or a group plus an action code. Premium controls start non-clickable,
 * and refreshClickable re-reads the unlock flags both at setup and on every onResume, so an unlock
 * saved elsewhere takes effect when the sheet is resumed.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.roacult.backdrop.BackdropLayout;

import java.util.ArrayList;

import app.billing.BillingCallbackHandler;
import games.moisoni.google_iab.BillingConnector;
import twelve.clock.mibrahim.R;

public class WidgetDesignSheet extends BottomSheetDialogFragment  {
    public MaterialCardView previewCard;
    public MaterialButton greenRadioButton, blueRadioButton, yellowRadioButton, pinkRadioButton, purpleRadioButton, youRadioButton;
    public Chip rectangleShapeChip, roundShapeChip, analogShapeChip, organicShapeChip, verticalShapesChip,
            horizontalShapeChip, horizontalShape2Chip, horizontalWithShapesChip, leftAlignChip,
            topRightShapeChip, bottomLeftShapeChip;
    public TextView premiumPriceText;
    public BackdropLayout backdropLayout;
    /**
     * Set in onViewCreated to the connector that was just connected; listeners that hold this
     * fragment can reach it through this field.
     */
    public BillingConnector purchaseManager;
    public final ArrayList itemList = new ArrayList<>();
    public final ArrayList secondaryItemList = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.digital_clock_widget_design, container, false);

        return contentView;
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshClickable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        SharedPreferences preferences = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // These lookups go through requireActivity(), so they search the host activity's layout
        // and not this sheet; the sheet's own controls below are found with getView().
        TextClock textView = (TextClock) requireActivity().findViewById(R.id.digital1Activity);
        TextClock textView2 = (TextClock) requireActivity().findViewById(R.id.digital2Activity);
        TextClock weekTextClockHoriz = (TextClock) requireActivity().findViewById(R.id.week_textActivity);
        TextClock weekTextClock = (TextClock) requireActivity().findViewById(R.id.week_textActivity);
        previewCard = (MaterialCardView) requireActivity().findViewById(R.id.test);
        rectangleShapeChip = (Chip) getView().findViewById(R.id.rectangle_shape_background);
        roundShapeChip = (Chip) getView().findViewById(R.id.round_shape_background);
        analogShapeChip = (Chip) getView().findViewById(R.id.analog_shape_background);
        organicShapeChip = (Chip) getView().findViewById(R.id.organic_shape_background);
        horizontalShapeChip = (Chip) getView().findViewById(R.id.horizontal_shape);
        horizontalShape2Chip = (Chip) getView().findViewById(R.id.horizontal_shape2);
        verticalShapesChip = (Chip) getView().findViewById(R.id.vertical_with_shapes);
        horizontalWithShapesChip = (Chip) getView().findViewById(R.id.digital_clock_widget_horiz_with_shapes_2);
        leftAlignChip = (Chip) getView().findViewById(R.id.digital_clock_widget_left_align);
        topRightShapeChip = (Chip) getView().findViewById(R.id.top_right_shape_toggle);
        bottomLeftShapeChip = (Chip) getView().findViewById(R.id.bottom_left_shape_toggle);
        // The extra-shape chips start from their saved states, unchecked on first run.
        topRightShapeChip.setChecked(preferences.getBoolean("additional_shape1_toggle_state", false));
        bottomLeftShapeChip.setChecked(preferences.getBoolean("additional_shape2_toggle_state", false));
        TextView alarmTextView = (TextView) requireActivity().findViewById(R.id.alarm_text);
        TextView alarmTextViewHoriz = (TextView) requireActivity().findViewById(R.id.alarm_text_horiz);
        blueRadioButton = (MaterialButton) getView().findViewById(R.id.animated_blue_radio);
        greenRadioButton = (MaterialButton) getView().findViewById(R.id.animated_green_radio);
        yellowRadioButton = (MaterialButton) getView().findViewById(R.id.animated_yellow_radio);
        pinkRadioButton = (MaterialButton) getView().findViewById(R.id.animated_pink_radio);
        purpleRadioButton = (MaterialButton) getView().findViewById(R.id.animated_purple_radio);
        youRadioButton = (MaterialButton) getView().findViewById(R.id.animated_you_radio);
        backdropLayout = (BackdropLayout) getView().findViewById(R.id.container4);
        premiumPriceText = (TextView) getView().findViewById(R.id.premium_price_design);
        final ArrayList<String> skuList = new ArrayList<String>();
        skuList.add("labs_adfree");
        // The list holds only "labs_adfree", so that is the single id this connector treats as
        // non-consumable.
        BillingConnector manager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        manager.setNonConsumableIds(skuList);
        manager.enableLogging();
        manager.autoAcknowledge();
        manager.autoConsume();
        manager.connect();
        purchaseManager = manager;
        // The event listener is attached after connect() and gets code 15 and this fragment, so
        // BillingCallbackHandler handles the billing events for this sheet.
        manager.setBillingEventListener(new BillingCallbackHandler(15, this));
        SharedPreferences preferences2 = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ChipGroup radioGroupShape = (ChipGroup) requireView().findViewById(R.id.radioGroupShape);
        MaterialButtonToggleGroup radioGroupShape2 = (MaterialButtonToggleGroup) requireView().findViewById(R.id.radioGroupShape2);
        // Restore the saved shape selection in the chip group and notify its listener
        int checkedId = preferences2.getInt("shape_toggle_group_checked", R.id.rectangle_shape_background);
        // Both groups are checked with the same stored id, which defaults to the rectangle chip's
        // id on first run.
        radioGroupShape.check(checkedId);
        radioGroupShape2.check(preferences2.getInt("shape_toggle_group_checked", R.id.rectangle_shape_background));

        // The "you" color option is hidden below API 31 (Android 12), but it is still tinted and
        // wired below.
        if (android.os.Build.VERSION.SDK_INT < 31) {
            youRadioButton.setVisibility(View.GONE);
        }
        youRadioButton.setIconTintResource(R.color.widget_back);
        youRadioButton.setIconTintMode(PorterDuff.Mode.SRC_ATOP);
        // Shape chips get listeners bound to the toggle group and color buttons get listeners
        // bound to the chip group, each with its own code counting up from 0.
        rectangleShapeChip.setOnClickListener(new ToggleGroupClickListener(radioGroupShape2, 0));
        roundShapeChip.setOnClickListener(new ToggleGroupClickListener(radioGroupShape2, 1));
        horizontalShapeChip.setOnClickListener(new ToggleGroupClickListener(radioGroupShape2, 2));
        horizontalShape2Chip.setOnClickListener(new ToggleGroupClickListener(radioGroupShape2, 3));
        verticalShapesChip.setOnClickListener(new ToggleGroupClickListener(radioGroupShape2, 4));
        blueRadioButton.setOnClickListener(new ChipGroupClickListener(radioGroupShape, 0));
        greenRadioButton.setOnClickListener(new ChipGroupClickListener(radioGroupShape, 1));
        yellowRadioButton.setOnClickListener(new ChipGroupClickListener(radioGroupShape, 2));
        pinkRadioButton.setOnClickListener(new ChipGroupClickListener(radioGroupShape, 3));
        purpleRadioButton.setOnClickListener(new ChipGroupClickListener(radioGroupShape, 4));
        youRadioButton.setOnClickListener(new ChipGroupClickListener(radioGroupShape, 5));
        // These handlers last only briefly: refreshClickable, called a few lines later, replaces
        // them with ShapeClickListener instances.
        analogShapeChip.setOnClickListener(new PremiumActionListener(this, 0));
        organicShapeChip.setOnClickListener(new PremiumActionListener(this, 1));
        // setOnClickListener makes a view clickable, so the locking must come after the listeners
        // are attached; refreshClickable then unlocks what the saved flags allow.
        analogShapeChip.setClickable(false);
        organicShapeChip.setClickable(false);
        blueRadioButton.setClickable(false);
        greenRadioButton.setClickable(false);
        yellowRadioButton.setClickable(false);
        pinkRadioButton.setClickable(false);
        purpleRadioButton.setClickable(false);
        youRadioButton.setClickable(false);
        horizontalShape2Chip.setClickable(false);
        verticalShapesChip.setClickable(false);
        refreshClickable();

        // The apply button uses ShapeClickListener code 0; codes 1 and 2 go to the analog and
        // organic chips in refreshClickable.
        getView().findViewById(R.id.apply_clock_widget_design).setOnClickListener(new ShapeClickListener(this, preferences, 0));

        getView().findViewById(R.id.unlock_button_widget_design).setOnClickListener(new PremiumActionListener(this, 2));

        getView().findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new PremiumActionListener(this, 3));

        //Piracy checker
        PiracyChecker checker = new PiracyChecker(requireContext());
        // A failed check is reported in a dialog, and the install is required to come from Google
        // Play.
        checker.display(Display.DIALOG);
        checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
        checker.start();

        getView().findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new PremiumActionListener(this, 4));
        SeekBar seekBar2 = requireView().findViewById(R.id.background_transparency_slider);
        ImageView transparencyPreview = requireView().findViewById(R.id.background_transparency_preview_icon);
        // Transparency is stored as a float with a default of 180 and truncated to an int, so a
        // saved 127.6 becomes 127; the same value sets the preview alpha and the seek bar.
        transparencyPreview.setImageAlpha((int)preferences.getFloat("elements_transparency", 180f));
        seekBar2.setProgress((int)preferences.getFloat("elements_transparency", 180f));
        // The listener is attached after setProgress, so restoring the saved value above does not
        // trigger it.
        seekBar2.setOnSeekBarChangeListener(new TransparencySeekListener(this, seekBar2, preferences, 0));
    }

    //Show premium features
    public void refreshClickable() {
        // Called from onViewCreated and onResume, and it uses requireView(), so it must only run
        // while the view exists.
        SharedPreferences preferences = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ImageView unlockImage = (ImageView) requireView().findViewById(R.id.unlock_image_design);
        MaterialButton unlockButton = (MaterialButton) requireView().findViewById(R.id.unlock_button_widget_design);
        // Visibility constants are stored as plain ints; the defaults keep the unlock button
        // VISIBLE and the unlocked icon GONE until other values are written.
        unlockButton.setVisibility(preferences.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockImage.setVisibility(preferences.getInt("unlocked_icons_visibility", View.GONE));
        // The listeners are replaced on every call, so each resume builds new ShapeClickListener
        // objects with codes 1 and 2.
        analogShapeChip.setOnClickListener(new ShapeClickListener(this, preferences, 1));
        organicShapeChip.setOnClickListener(new ShapeClickListener(this, preferences, 2));
        // These calls come after the listeners are set, which would otherwise leave the chips
        // clickable. Both shapes share one flag, and all the animated color buttons plus the two
        // layout chips share another, so each group unlocks together; both flags default to
        // locked.
        analogShapeChip.setClickable(preferences.getBoolean("analogshape_clickable_state", false));
        organicShapeChip.setClickable(preferences.getBoolean("analogshape_clickable_state", false));
        blueRadioButton.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
        greenRadioButton.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
        yellowRadioButton.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
        pinkRadioButton.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
        purpleRadioButton.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
        youRadioButton.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
        horizontalShape2Chip.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
        verticalShapesChip.setClickable(preferences.getBoolean("animated_designs_clickable_state", false));
    }

}
