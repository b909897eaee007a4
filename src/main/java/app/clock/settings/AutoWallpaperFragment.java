/*
 * A bottom sheet that lets the user pick clock colors from saved wallpaper shades, laid out as
 * three parallel rows of color buttons, plus native-coloring switches and background and text
 * theme toggles. onViewCreated binds views, starts billing and a licence check, and wires the
 * info, unlock and pay buttons. It then picks a tab from the restored selection. initColorButtons
 * binds the 30 button fields, colors them from the shared "prefs" file and restores the saved
 * group choices. It attaches click listeners only when "animated_designs_clickable_state" is true.
 * applyPreferences and disableAllButtons then set clickability, and both need initColorButtons to
 * have bound the fields first.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.roacult.backdrop.BackdropLayout;

import java.util.ArrayList;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import app.billing.BillingCallbackHandler;
import twelve.clock.mibrahim.R;

/**
 * Button fields come in three rows: no suffix, "1" and "2". Every row reads the same "wallpaper_*"
 * shade keys, so all three rows always show the same colors. Each row keeps its own selection keys
 * ("...analog", "...analog1", "...analog2"). Listener objects are handed this fragment itself.
 */
public class AutoWallpaperFragment extends BottomSheetDialogFragment {
    public static final int INITIAL_STATE = 0;
    public MaterialButton vibrantButton, vibrantLightButton, vibrantDarkButton, mutedButton, mutedLightButton, mutedDarkButton, autoWallpaperButton;
    public MaterialButton vibrant1Button, vibrantLight1Button, vibrantDark1Button, muted1Button, mutedLight1Button, mutedDark1Button, autoWallpaper1Button;
    public MaterialButton vibrant2Button, vibrantLight2Button, vibrantDark2Button, muted2Button, mutedLight2Button, mutedDark2Button, autoWallpaper2Button;
    /**
     * Three native-coloring switches (one per row), then three background theme toggles and three
     * text theme toggles. Together with the 21 row buttons these make the 30 buttons that
     * applyPreferences and disableAllButtons act on.
     */
    public MaterialButton nativeColoringSwitch, nativeColoringSwitch2, nativeColoringSwitch3, lightBackgroundSwitch, darkBackgroundSwitch, systemBackgroundSwitch, lightTextSwitch, darkTextSwitch, systemTextSwitch;
    /**
     * weekClock, digital1Image and digital2Clock are looked up in the host activity's layout, not
     * in this sheet, so each is null if the activity lacks that id.
     */
    public TextClock weekClock;
    public ImageView digital1Image;
    public TextClock digital2Clock;
    /**
     * Holds the connector built in onViewCreated; assigned before its event listener is attached.
     */
    public BillingConnector billingManager;
    public TextView premiumPriceText;
    public BackdropLayout backdropLayout;
    /**
     * Holds PurchaseInfo objects from the billing library rather than buttons; the list reference
     * is final but its contents can change.
     */
    public final ArrayList<PurchaseInfo> clickableButtons = new ArrayList<>();
    /**
     * Holds SkuInfo objects from the billing library, not toggle groups.
     */
    public final ArrayList<SkuInfo> toggleGroups = new ArrayList<>();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    /**
     * attachToRoot is false because the fragment machinery adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.analog_adaptive_colors, container, false);
    }

    /**
     * Runs after onViewCreated, so the button fields are already bound. applyPreferences runs
     * first here. When the unlock flag is set, the listeners that initColorButtons attaches
     * afterwards leave those buttons clickable whatever the per-key values say, because
     * setOnClickListener marks a view clickable.
     */
    @Override
    public void onResume() {
        super.onResume();
        applyPreferences();
        initColorButtons();

        // Locks the options when the app was not installed from Google Play
        if (!"com.android.vending".equals(requireActivity().getPackageManager().getInstallerPackageName(requireActivity().getPackageName()))) {
            // The buttons are locked before the sheet closes, so a click arriving during dismissal
            // finds them inert.
            disableAllButtons();
            dismiss();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // requireActivity() throws if the fragment is detached, so these lookups rely on
        // onViewCreated running while attached.
        digital1Image = requireActivity().findViewById(R.id.digital1Activity);
        digital2Clock = requireActivity().findViewById(R.id.digital2Activity);
        weekClock = requireActivity().findViewById(R.id.week_textActivity);
        MaterialCardView wallpaperAdaptiveBox = requireActivity().findViewById(R.id.test);
        // getView() is non-null here because onViewCreated is called with the freshly inflated
        // view.
        backdropLayout = getView().findViewById(R.id.container10);

        // Locks the options when the app was not installed from Google Play
        if (!"com.android.vending".equals(requireActivity().getPackageManager().getInstallerPackageName(requireActivity().getPackageName()))) {
            // The button fields are bound first, so the lock has views to act on.
            initColorButtons();
            disableAllButtons();
            // dismiss() does not return from this method, so the setup below still runs on the
            // view after the sheet starts closing.
            dismiss();
        }

        premiumPriceText = getView().findViewById(R.id.premium_price_design);

        // Sets up in-app billing for the ad-free product
        ArrayList<String> list = new ArrayList<>();
        // The single product id is registered as non-consumable just below.
        list.add("labs_adfree");
        BillingConnector manager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        manager.setNonConsumableIds(list);
        manager.autoAcknowledge();
        manager.autoConsume();
        manager.enableLogging();
        // connect() runs before setBillingEventListener, so the listener only sees events
        // delivered after it is attached.
        manager.connect();
        billingManager = manager;
        // billingManager is already set at this point, so the field holds the connector by the
        // time the handler receives this fragment.
        manager.setBillingEventListener(new BillingCallbackHandler(5, this));

        // Every read in this class uses the same "prefs" file, so keys are shared across the
        // three rows.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The stored value is a view id compared against R.id.dynamic_hands. Generated resource
        // ids are never 0, so the default 0 never matches and a fresh install takes the first
        // branch below API 31.
        int selectedMode = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE).getInt("dynamic_hands_state", 0);

        // The labels depend on two things. Below API 31 with dynamic hands not chosen, the labels
        // read "numeral/middle date" and "middle clock". On API 31 or later, or with dynamic hands
        // chosen, they read "numeral/hour hand" and "minute hand/middle clock/seconds hand".
        if (Build.VERSION.SDK_INT < 31 && selectedMode != R.id.dynamic_hands) {
            TextView featureNumeralColorText = requireView().findViewById(R.id.numeral_color_adaptive);
            featureNumeralColorText.setText(R.string.numeral_middle_date);

            TextView featureMinuteHandText = requireView().findViewById(R.id.minute_hand_adaptive);
            featureMinuteHandText.setText(R.string.middle_clock);
        } else {
            TextView featureNumeralColorText = requireView().findViewById(R.id.numeral_color_adaptive);
            featureNumeralColorText.setText(R.string.numeral_hour_hand);

            TextView featureMinuteHandText = requireView().findViewById(R.id.minute_hand_adaptive);
            featureMinuteHandText.setText(R.string.minuteHand_middleClock_secondsHand);

        }

        // Rebinds the fields and listeners. This must precede the two calls below, which
        // dereference every button field.
        initColorButtons();

        // Order matters here. disableAllButtons clears clickability, and then applyPreferences
        // sets every one of the 30 buttons from prefs, so the final clickable state comes from the
        // saved flags.
        disableAllButtons();
        applyPreferences();
        final View applyButton = getView().findViewById(R.id.apply_analog_adaptive_colors);
        // The apply button shares ColorChoiceListener with the color buttons. Its number 6 sits
        // between row 0's 0–5 and row 1's 7–12.
        applyButton.setOnClickListener(new ColorChoiceListener(this, prefs, 6));

        final View infoButton = requireView().findViewById(R.id.info_button);
        // Restores the saved visibility of the info button
        int isInfoBoxVisible = prefs.getInt("info_visibility_analog", View.VISIBLE);
        infoButton.setVisibility(isInfoBoxVisible);
        // The info, unlock, cancel and pay buttons share ColorSlidersClickListener and differ only
        // by the numbers 0, 1, 2 and 3.
        infoButton.setOnClickListener(new ColorSlidersClickListener(this, 0));

        getView().findViewById(R.id.unlock_button_widget_background).setOnClickListener(new ColorSlidersClickListener(this, 1));

        getView().findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new ColorSlidersClickListener(this, 2));

        // Runs the licence check, reporting through a dialog
        PiracyChecker checker = new PiracyChecker(requireContext());
        checker.display(Display.DIALOG);
        // The check is tied to the Google Play installer id and is separate from the manual
        // installer comparison above. It runs on every view creation.
        checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
        checker.start();
        getView().findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new ColorSlidersClickListener(this, 3));

        // Two title/menu pairs: wallpaper-adaptive (material) and custom colors. Only one pair is
        // visible at a time.
        LinearLayout wallpaperAdaptiveColorsTitle = getView().findViewById(R.id.material_you_title);
        LinearLayout wallpaperAdaptiveColorsMenu = getView().findViewById(R.id.material_you_layout);
        LinearLayout customColorsTitle = getView().findViewById(R.id.custom_title);
        LinearLayout customColorsMenu = getView().findViewById(R.id.custom_layout);
        BottomNavigationView bottomNavigationView = getView().findViewById(R.id.bottom_navigation);

        // Below API 31 (Android 12) there is no wallpaper-derived system palette. The tab bar and
        // the adaptive menu are hidden and only the custom menu is shown, so the user cannot
        // switch tabs.
        if (Build.VERSION.SDK_INT < 31) {
            bottomNavigationView.setVisibility(View.GONE);
            wallpaperAdaptiveColorsTitle.setVisibility(View.GONE);
            wallpaperAdaptiveColorsMenu.setVisibility(View.GONE);
            customColorsTitle.setVisibility(View.VISIBLE);
            customColorsMenu.setVisibility(View.VISIBLE);
        } else {
            customColorsTitle.setVisibility(View.GONE);
            customColorsMenu.setVisibility(View.GONE);

            // On API 31+ the adaptive menu starts visible and the custom menu hidden. The tab
            // listener and the selection below can then swap them.
            wallpaperAdaptiveColorsTitle.setVisibility(View.VISIBLE);
            wallpaperAdaptiveColorsMenu.setVisibility(View.VISIBLE);
            wallpaperAdaptiveColorsTitle.setVisibility(View.VISIBLE);
            wallpaperAdaptiveColorsMenu.setVisibility(View.VISIBLE);
            customColorsTitle.setVisibility(View.GONE);
            customColorsMenu.setVisibility(View.GONE);
        }

        RelativeLayout warningLayout = getView().findViewById(R.id.warning_layout);
        // The listener gets both menu pairs, the warning layout and prefs, so switching tabs can
        // toggle which pair is visible.
        bottomNavigationView.setOnItemSelectedListener(new NavTabSelectListener(this, customColorsTitle, customColorsMenu, wallpaperAdaptiveColorsTitle, wallpaperAdaptiveColorsMenu, warningLayout, prefs, 1));

        // Selects the tab matching the current choice; nothing is selected when no custom color is checked
        if (!nativeColoringSwitch.isChecked() & !nativeColoringSwitch2.isChecked() & !nativeColoringSwitch3.isChecked()) {
            // The test covers all 21 row buttons (six shades plus auto-wallpaper in each of three
            // rows). Any one checked selects the custom tab.
            if (vibrantButton.isChecked() || vibrant1Button.isChecked() || vibrant2Button.isChecked() || vibrantDarkButton.isChecked() || vibrantDark1Button.isChecked() || vibrantDark2Button.isChecked() || vibrantLightButton.isChecked() || vibrantLight1Button.isChecked() || vibrantLight2Button.isChecked() || mutedButton.isChecked() || muted1Button.isChecked() || muted2Button.isChecked() || mutedDarkButton.isChecked() || mutedDark1Button.isChecked() || mutedDark2Button.isChecked() || mutedLightButton.isChecked() || mutedLight1Button.isChecked() || mutedLight2Button.isChecked() || autoWallpaperButton.isChecked() || autoWallpaper1Button.isChecked() || autoWallpaper2Button.isChecked()) {
                bottomNavigationView.setSelectedItemId(R.id.action_custom);
            }
        } else {
            // Any checked native switch selects the material tab even if a color button is also
            // checked.
            bottomNavigationView.setSelectedItemId(R.id.action_material);
        }
    }

    /**
     * Sets clickability of all 30 buttons from two saved flags, both defaulting to false.
     * "analogshape_clickable_state" governs the vibrant and vibrant-light buttons of each row (6
     * buttons), and "animated_designs_clickable_state" governs the other 24. The fields must
     * already be bound by initColorButtons, and requireView() throws if the view is gone.
     */
    public final void applyPreferences() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        ImageView unlockImage = requireView().findViewById(R.id.unlock_image_backgroundSlider);
        MaterialButton unlockButtonsInfo = requireView().findViewById(R.id.unlock_button_widget_background);

        // The unlock button shows by default and the unlocked icon is hidden by default. A fresh
        // install therefore shows the unlock prompt until these keys are written.
        int buttonVisibility = prefs.getInt("unlock_buttons_visibility", View.VISIBLE);
        unlockButtonsInfo.setVisibility(buttonVisibility);
        unlockImage.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));

        // Activate or disable buttons depending of design state
        vibrantButton.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLightButton.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDarkButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLightButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDarkButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaperButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        vibrant1Button.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight1Button.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark1Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted1Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight1Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark1Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper1Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        vibrant2Button.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight2Button.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark2Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted2Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight2Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark2Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaper2Button.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        nativeColoringSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        nativeColoringSwitch2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        nativeColoringSwitch3.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        lightBackgroundSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        darkBackgroundSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        systemBackgroundSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        lightTextSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        darkTextSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        systemTextSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
    }

    /**
     * Only clickability changes. Listeners stay attached and visibility is untouched. Since
     * attaching a listener makes a view clickable again, this must run after initColorButtons for
     * the lock to hold.
     */
    public final void disableAllButtons() {
        vibrantButton.setClickable(false);
        vibrantLightButton.setClickable(false);
        vibrantDarkButton.setClickable(false);
        mutedButton.setClickable(false);
        mutedLightButton.setClickable(false);
        mutedDarkButton.setClickable(false);
        autoWallpaperButton.setClickable(false);
        vibrant1Button.setClickable(false);
        vibrantLight1Button.setClickable(false);
        vibrantDark1Button.setClickable(false);
        muted1Button.setClickable(false);
        mutedLight1Button.setClickable(false);
        mutedDark1Button.setClickable(false);
        autoWallpaper1Button.setClickable(false);
        vibrant2Button.setClickable(false);
        vibrantLight2Button.setClickable(false);
        vibrantDark2Button.setClickable(false);
        muted2Button.setClickable(false);
        mutedLight2Button.setClickable(false);
        mutedDark2Button.setClickable(false);
        autoWallpaper2Button.setClickable(false);
        nativeColoringSwitch.setClickable(false);
        nativeColoringSwitch2.setClickable(false);
        nativeColoringSwitch3.setClickable(false);
        lightBackgroundSwitch.setClickable(false);
        darkBackgroundSwitch.setClickable(false);
        systemBackgroundSwitch.setClickable(false);
        lightTextSwitch.setClickable(false);
        darkTextSwitch.setClickable(false);
        systemTextSwitch.setClickable(false);
    }

    /**
     * Binds the 30 button fields, colors the 18 shade buttons from saved strings and restores the
     * checked state of the row groups and theme groups. It attaches listeners only when
     * "animated_designs_clickable_state" is true. It may also write prefs: it resets the three
     * auto-wallpaper flags when a native switch is checked. It is called from onResume and twice
     * from onViewCreated, so every step must tolerate repeating.
     */
    public final void initColorButtons() {
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // requireView() throws IllegalStateException if called before the view exists or after it
        // is destroyed.
        vibrantButton = requireView().findViewById(R.id.vibrant);
        vibrantLightButton = requireView().findViewById(R.id.vibrant_light);
        vibrantDarkButton = requireView().findViewById(R.id.vibrant_dark);
        mutedButton = requireView().findViewById(R.id.muted);
        mutedLightButton = requireView().findViewById(R.id.muted_light);
        mutedDarkButton = requireView().findViewById(R.id.muted_dark);
        vibrant1Button = requireView().findViewById(R.id.vibrant1);
        vibrantLight1Button = requireView().findViewById(R.id.vibrant_light1);
        vibrantDark1Button = requireView().findViewById(R.id.vibrant_dark1);
        muted1Button = requireView().findViewById(R.id.muted1);
        mutedLight1Button = requireView().findViewById(R.id.muted_light1);
        mutedDark1Button = requireView().findViewById(R.id.muted_dark1);
        vibrant2Button = requireView().findViewById(R.id.vibrant2);
        vibrantLight2Button = requireView().findViewById(R.id.vibrant_light2);
        vibrantDark2Button = requireView().findViewById(R.id.vibrant_dark2);
        muted2Button = requireView().findViewById(R.id.muted2);
        mutedLight2Button = requireView().findViewById(R.id.muted_light2);
        mutedDark2Button = requireView().findViewById(R.id.muted_dark2);
        autoWallpaperButton = requireView().findViewById(R.id.auto_wallpaper_colors);
        autoWallpaper1Button = requireView().findViewById(R.id.auto_wallpaper_colors1);
        autoWallpaper2Button = requireView().findViewById(R.id.auto_wallpaper_colors2);
        nativeColoringSwitch  = requireView().findViewById(R.id.native_coloring_switch);
        nativeColoringSwitch2  = requireView().findViewById(R.id.native_coloring_switch2);
        nativeColoringSwitch3  = requireView().findViewById(R.id.native_coloring_switch3);
        lightBackgroundSwitch  = requireView().findViewById(R.id.background_light_theme_switch);
        darkBackgroundSwitch  = requireView().findViewById(R.id.background_dark_theme_switch);
        systemBackgroundSwitch  = requireView().findViewById(R.id.background_system_theme_switch);
        lightTextSwitch  = requireView().findViewById(R.id.texts_light_theme_switch);
        darkTextSwitch  = requireView().findViewById(R.id.texts_dark_theme_switch);
        systemTextSwitch  = requireView().findViewById(R.id.texts_system_theme_switch);

        // Colors the in-app color buttons with the saved wallpaper shades
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant", "#ffffff", vibrantButton);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant_light", "#ffffff", vibrantLightButton);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant_dark", "#ffffff", vibrantDarkButton);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted", "#ffffff", mutedButton);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted_light", "#ffffff", mutedLightButton);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted_dark", "#ffffff", mutedDarkButton);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant", "#ffffff", vibrant1Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant_light", "#ffffff", vibrantLight1Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant_dark", "#ffffff", vibrantDark1Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted", "#ffffff", muted1Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted_light", "#ffffff", mutedLight1Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted_dark", "#ffffff", mutedDark1Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant", "#ffffff", vibrant2Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant_light", "#ffffff", vibrantLight2Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_vibrant_dark", "#ffffff", vibrantDark2Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted", "#ffffff", muted2Button);
        WidgetUtils.applyColorFromPref(prefs, "wallpaper_muted_light", "#ffffff", mutedLight2Button);
        // Color.parseColor throws IllegalArgumentException if the saved string is not a valid
        // color, so a malformed "wallpaper_muted_dark" value fails here.
        mutedDark2Button.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_dark", "#ffffff")));

        // One shade group per row. Each restores its own saved checked id, with the same default
        // id for all three.
        MaterialButtonToggleGroup radiogroup = requireView().findViewById(R.id.wallpaper_colors_radioGroup);
        MaterialButtonToggleGroup radiogroup1 = requireView().findViewById(R.id.wallpaper_colors_radioGroup1);
        MaterialButtonToggleGroup radiogroup2 = requireView().findViewById(R.id.wallpaper_colors_radioGroup2);

        // Sets last choice of used color shade in the UI
        radiogroup.check(prefs.getInt("wallpaper_chosen_color_analog", R.id.rectangle_shape_background));
        radiogroup1.check(prefs.getInt("wallpaper_chosen_color_analog1", R.id.rectangle_shape_background));
        radiogroup2.check(prefs.getInt("wallpaper_chosen_color_analog2", R.id.rectangle_shape_background));

        // One auto-wallpaper group per row. They are passed with the shade groups to the native
        // switches so a switch click can act on all six.
        MaterialButtonToggleGroup wallpaperDesign = requireView().findViewById(R.id.auto_radiogroup);
        MaterialButtonToggleGroup wallpaperDesign1 = requireView().findViewById(R.id.auto_radiogroup1);
        MaterialButtonToggleGroup wallpaperDesign2 = requireView().findViewById(R.id.auto_radiogroup2);

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // The three native switches share ShapeResetClickListener and differ only by their row
            // number (0, 1 or 2).
            nativeColoringSwitch.setOnClickListener(new ShapeResetClickListener(this, radiogroup, radiogroup1, radiogroup2, wallpaperDesign, wallpaperDesign1, wallpaperDesign2, prefs, 0));
        } else {
            nativeColoringSwitch.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            nativeColoringSwitch2.setOnClickListener(new ShapeResetClickListener(this, radiogroup, radiogroup1, radiogroup2, wallpaperDesign, wallpaperDesign1, wallpaperDesign2, prefs, 1));
        } else {
            nativeColoringSwitch2.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            nativeColoringSwitch3.setOnClickListener(new ShapeResetClickListener(this, radiogroup, radiogroup1, radiogroup2, wallpaperDesign, wallpaperDesign1, wallpaperDesign2, prefs, 2));
        } else {
            nativeColoringSwitch3.setClickable(false);
        }

        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.auto_radiogroup)).check(prefs.getInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background));
        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.auto_radiogroup1)).check(prefs.getInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background));
        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.auto_radiogroup2)).check(prefs.getInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background));
        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.native_coloring_radioGroup)).check(prefs.getInt("native_coloring_switch_state", 0));

        // This test reads the native switch state just restored from
        // "native_coloring_switch_state", so that restore must come first. A checked switch
        // empties all six row groups and writes false to the three auto-wallpaper flags. Each flag
        // is written with its own apply().
        if (nativeColoringSwitch.isChecked() || nativeColoringSwitch2.isChecked() || nativeColoringSwitch3.isChecked()) {
            radiogroup.clearChecked();
            radiogroup1.clearChecked();
            radiogroup2.clearChecked();
            wallpaperDesign.clearChecked();
            wallpaperDesign1.clearChecked();
            wallpaperDesign2.clearChecked();

            prefs.edit().putBoolean("auto_wallpaper_analog", false).apply();
            prefs.edit().putBoolean("auto_wallpaper_analog1", false).apply();
            prefs.edit().putBoolean("auto_wallpaper_analog2", false).apply();
        }

        // A checked auto-wallpaper button wins over a saved shade in the same row. That row's
        // shade group is emptied so the two choices never show together; other rows are left as
        // they are.
        if (autoWallpaperButton.isChecked()) {
            radiogroup.clearChecked();
        }
        if (autoWallpaper1Button.isChecked()) {
            radiogroup1.clearChecked();
        }
        if (autoWallpaper2Button.isChecked()) {
            radiogroup2.clearChecked();
        }

        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.background_theme_type_radioGroup)).check(prefs.getInt("background_theme_chosen_switch", R.id.background_system_theme_switch));
        ((MaterialButtonToggleGroup) requireView().findViewById(R.id.texts_theme_type_radioGroup)).check(prefs.getInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch));

        // Below API 31 the native switches are hidden. They are still bound and still take part in
        // the checks above.
        if (Build.VERSION.SDK_INT < 31) {
            nativeColoringSwitch.setVisibility(View.GONE);
            nativeColoringSwitch2.setVisibility(View.GONE);
            nativeColoringSwitch3.setVisibility(View.GONE);
        }

        // Hides the color buttons whose saved wallpaper shade is transparent
        if (prefs.getString("wallpaper_vibrant","#ffffff").equals("#00000000")) {
            // The match is on the exact string "#00000000". A missing key yields "#ffffff" and
            // keeps the buttons visible. A match hides that shade in all three rows at once.
            vibrantButton.setVisibility(View.GONE);
            vibrant1Button.setVisibility(View.GONE);
            vibrant2Button.setVisibility(View.GONE);
        }

        if (prefs.getString("wallpaper_vibrant_light","#ffffff").equals("#00000000")) {
            vibrantLightButton.setVisibility(View.GONE);
            vibrantLight1Button.setVisibility(View.GONE);
            vibrantLight2Button.setVisibility(View.GONE);
        }

        if (prefs.getString("wallpaper_vibrant_dark","#ffffff").equals("#00000000")) {
            vibrantDarkButton.setVisibility(View.GONE);
            vibrantDark1Button.setVisibility(View.GONE);
            vibrantDark2Button.setVisibility(View.GONE);
        }

        if (prefs.getString("wallpaper_muted","#ffffff").equals("#00000000")) {
            mutedButton.setVisibility(View.GONE);
            muted1Button.setVisibility(View.GONE);
            muted2Button.setVisibility(View.GONE);
        }

        if (prefs.getString("wallpaper_muted_light","#ffffff").equals("#00000000")) {
            mutedLightButton.setVisibility(View.GONE);
            mutedLight1Button.setVisibility(View.GONE);
            mutedLight2Button.setVisibility(View.GONE);
        }

        if (prefs.getString("wallpaper_muted_dark","#ffffff").equals("#00000000")) {
            mutedDarkButton.setVisibility(View.GONE);
            mutedDark1Button.setVisibility(View.GONE);
            mutedDark2Button.setVisibility(View.GONE);
        }

        // Sets the color button clicks when the designs are unlocked
        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // Row 0 color buttons take numbers 0–5 in the order vibrant, vibrant light, vibrant
            // dark, muted, muted light, muted dark. When locked, each is set non-clickable instead
            // of getting a listener.
            vibrantButton.setOnClickListener(new ColorChoiceListener(this, prefs, 0));
        } else {
            vibrantButton.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLightButton.setOnClickListener(new ColorChoiceListener(this, prefs, 1));
        } else {
            vibrantLightButton.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDarkButton.setOnClickListener(new ColorChoiceListener(this, prefs, 2));
        } else {
            vibrantDarkButton.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedButton.setOnClickListener(new ColorChoiceListener(this, prefs, 3));
        } else {
            mutedButton.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedLightButton.setOnClickListener(new ColorChoiceListener(this, prefs, 4));
        } else {
            mutedLightButton.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedDarkButton.setOnClickListener(new ColorChoiceListener(this, prefs, 5));
        } else {
            mutedDarkButton.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // The auto-wallpaper button gets its row's shade group, so its listener has that group
            // at hand, and row number 0.
            autoWallpaperButton.setOnClickListener(new WallpaperClickListener(this, prefs, radiogroup, 0));
        } else {
            autoWallpaperButton.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // Row 1 color buttons take numbers 7–12 in the same shade order as row 0, skipping 6,
            // which the apply button uses.
            vibrant1Button.setOnClickListener(new ColorChoiceListener(this, prefs, 7));
        } else {
            vibrant1Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight1Button.setOnClickListener(new ColorChoiceListener(this, prefs, 8));
        } else {
            vibrantLight1Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark1Button.setOnClickListener(new ColorChoiceListener(this, prefs, 9));
        } else {
            vibrantDark1Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            muted1Button.setOnClickListener(new ColorChoiceListener(this, prefs, 10));
        } else {
            muted1Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight1Button.setOnClickListener(new ColorChoiceListener(this, prefs, 11));
        } else {
            mutedLight1Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark1Button.setOnClickListener(new ColorChoiceListener(this, prefs, 12));
        } else {
            mutedDark1Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // Row 1's auto-wallpaper button gets radiogroup1 and row number 1.
            autoWallpaper1Button.setOnClickListener(new WallpaperClickListener(this, prefs, radiogroup1, 1));
        } else {
            autoWallpaper1Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // Row 2 color buttons take numbers 13–18 in the same shade order.
            vibrant2Button.setOnClickListener(new ColorChoiceListener(this, prefs, 13));
        } else {
            vibrant2Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight2Button.setOnClickListener(new ColorChoiceListener(this, prefs, 14));
        } else {
            vibrantLight2Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark2Button.setOnClickListener(new ColorChoiceListener(this, prefs, 15));
        } else {
            vibrantDark2Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            muted2Button.setOnClickListener(new ColorChoiceListener(this, prefs, 16));
        } else {
            muted2Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight2Button.setOnClickListener(new ColorChoiceListener(this, prefs, 17));
        } else {
            mutedLight2Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark2Button.setOnClickListener(new ColorChoiceListener(this, prefs, 18));
        } else {
            mutedDark2Button.setClickable(false);
        }

        if (prefs.getBoolean("animated_designs_clickable_state", false)) {
            // Row 2's auto-wallpaper button gets radiogroup2 and row number 2. This closes the
            // pattern of one WallpaperClickListener per row.
            autoWallpaper2Button.setOnClickListener(new WallpaperClickListener(this, prefs, radiogroup2, 2));
        } else {
            autoWallpaper2Button.setClickable(false);
        }
    }
}
