/*
 * Bottom-sheet settings screen for coloring the digital clock. In each of three parallel button
 * sets the user picks one of six wallpaper palette colors or an automatic wallpaper color; on
 * Android 12 and later there is also native system coloring, plus light, dark or system theme
 * choices for the background and the texts. Choices are read from, and partly written back to, the
 * private "prefs" SharedPreferences file. setupButtons binds the views, paints colors, restores
 * checked states and attaches listeners. restoreButtonState then applies the saved unlock
 * visibility and clickable flags, and each listener gets this sheet, the preferences and an index
 * naming the button that fired. Billing, a piracy check and a Google Play installer check start
 * when the view is created, and the installer check repeats on every resume.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.roacult.backdrop.BackdropLayout;

import games.moisoni.google_iab.BillingConnector;
import app.billing.BillingCallbackHandler;

import java.util.ArrayList;
import java.util.Objects;

import twelve.clock.mibrahim.R;

public class DigitalAdaptiveColorsSheet extends BottomSheetDialogFragment {
    /**
     * First of three parallel sets, each with six palette buttons and one automatic wallpaper
     * button. All three sets read their colors from the same wallpaper_* keys. The fields stay
     * null until setupButtons assigns them.
     */
    public MaterialButton vibrant, vibrantLight, vibrantDark, muted, mutedLight, mutedDark, autoWallpaperColors;
    public MaterialButton vibrant1, vibrantLight1, vibrantDark1, muted1, mutedLight1, mutedDark1, autoWallpaperColors1;
    public MaterialButton vibrant2, vibrantLight2, vibrantDark2, muted2, mutedLight2, mutedDark2, autoWallpaperColors2;
    /**
     * One native-coloring button per set. They are hidden below API 31, and when any of them is
     * checked, setupButtons clears every palette and auto group.
     */
    public MaterialButton nativeColoringSwitch, nativeColoringSwitch2, nativeColoringSwitch3;
    /**
     * Theme buttons for the clock background and texts. Their checked ids are restored from
     * background_theme_chosen_switch_digital and texts_theme_chosen_switch_digital, which default
     * to the system option.
     */
    public MaterialButton backgroundLightThemeSwitch, backgroundDarkThemeSwitch, backgroundSystemThemeSwitch, textsLightThemeSwitch, textsDarkThemeSwitch, textsSystemThemeSwitch;
    /**
     * Held as a field so the connector built in onViewCreated stays reachable after that method
     * returns.
     */
    public BillingConnector billingHelper;
    public BackdropLayout backdropLayout;
    public TextView premiumPriceText;
    /**
     * Looked up in the host activity's layout, not in this sheet's view, so findViewById leaves
     * them null if the activity lacks those ids.
     */
    public TextClock digitalClock1, digitalClock2, weekTextClock, digitalClock1Horiz, digitalClock2Horiz, weekTextHorizClock;
    public final ArrayList clockButtons = new ArrayList<>();
    public final ArrayList clockToggles = new ArrayList<>();
    /**
     * Fallback used when the info and unlock visibility preferences were never stored, so both
     * buttons show on first launch.
     */
    public static final int DEFAULT_VISIBILITY = View.VISIBLE;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // dialog itself.
        return inflater.inflate(R.layout.digital_adaptive_colors, container, false);
    }

    /**
     * Runs each time the sheet comes back to the foreground, including right after onViewCreated
     * on first show.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // restoreButtonState runs first here and uses the fields bound in onViewCreated.
        // setupButtons runs second: with the animated_designs flag set, attaching listeners makes
        // the buttons clickable again, and without it they are set non-clickable. So on resume
        // that flag alone decides clickability, overriding the analogshape flag applied to the
        // vibrant buttons.
        restoreButtonState();
        setupButtons();
        {
            PackageManager packageManager = requireActivity().getPackageManager();
            // getInstallerPackageName returns null for an app not installed through a store.
            // Calling equals on the literal avoids a NullPointerException, and a null result fails
            // the check just like any other installer.
            String installerPackageName = packageManager.getInstallerPackageName(requireActivity().getPackageName());
            // Not installed from Google Play
            if (!"com.android.vending".equals(installerPackageName)) {
                disableAllButtons();
                dismiss();
            }
        }
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        digitalClock1 = requireActivity().findViewById(R.id.digital1Activity);
        digitalClock2 = requireActivity().findViewById(R.id.digital2Activity);
        weekTextClock = requireActivity().findViewById(R.id.week_textActivity);

        MaterialCardView testCard = requireActivity().findViewById(R.id.test);


        digitalClock1Horiz = requireActivity().findViewById(R.id.digital1Activity_horiz);
        digitalClock2Horiz = requireActivity().findViewById(R.id.digital2Activity_horiz);
        weekTextHorizClock = requireActivity().findViewById(R.id.week_textActivity_horiz);

        // getView() returns the view built in onCreateView, the same object as the view parameter.
        backdropLayout = getView().findViewById(R.id.container11);
        premiumPriceText = getView().findViewById(R.id.premium_price_design);
        // Registers "labs_adfree" as the only non-consumable product id the connector tracks.
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add("labs_adfree");
        BillingConnector billingManager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        billingManager.setNonConsumableIds(skuList);
        // All configuration calls come before connect(), so the connection starts with the id
        // list, auto-acknowledge, auto-consume and logging already in place.
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        billingManager.connect();

        // Billing events go to a handler constructed with this sheet and the value 4.
        billingHelper = billingManager;
        billingHelper.setBillingEventListener(new BillingCallbackHandler(4, this));
        // This one instance is handed to every listener created below, so they all share the same
        // private "prefs" store.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Order matters. setupButtons assigns the button fields that disableAllButtons and
        // restoreButtonState dereference, so calling either of them first would throw
        // NullPointerException. restoreButtonState runs last, so the stored clickable flags, not
        // the blanket disable, decide which buttons respond afterwards.
        setupButtons();
        disableAllButtons();
        restoreButtonState();
        PackageManager packageManager = requireActivity().getPackageManager();
        String installerPackageName = packageManager.getInstallerPackageName(requireActivity().getPackageName());
        // Not installed from Google Play
        if (!"com.android.vending".equals(installerPackageName)) {
            disableAllButtons();
            // dismiss() does not return from this method, so the listeners and checks below are
            // still set up on the closing sheet.
            dismiss();
        }
        // Index 6 marks the apply button. The palette buttons use 0–5, 7–12 and 13–18 for the
        // first, second and third set, so ColorClickListener tells every source apart by this
        // number alone.
        getView().findViewById(R.id.apply_analog_adaptive_colors).setOnClickListener(new ColorClickListener(this, prefs, 6));
        // The checker is set to require Google Play as the installer and to report its result
        // through a dialog; start() launches the check.
        PiracyChecker checker = new PiracyChecker(requireContext());
        checker.display(Display.DIALOG);
        checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
        checker.start();
        View infoButton = requireView().findViewById(R.id.info_button);
        // The stored int goes straight to setVisibility, so it must be one of View.VISIBLE,
        // INVISIBLE or GONE.
        int savedInfoVisibility = prefs.getInt("info_visibility_analog", DEFAULT_VISIBILITY);
        infoButton.setVisibility(savedInfoVisibility); // Restore info button visibility
        // ConfigClickListener indices are 0 for the info button, 1 for the unlock button, 2 for
        // the cancel button of the unlock layout and 3 for the pay button.
        infoButton.setOnClickListener(new ConfigClickListener(this, 0));
        getView().findViewById(R.id.unlock_button_widget_background).setOnClickListener(new ConfigClickListener(this, 1));
        getView().findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new ConfigClickListener(this, 2));
        getView().findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new ConfigClickListener(this, 3));
        // Two section pairs, Material You and custom, whose visibility depends on API level. They
        // and the warning layout are passed to the navigation listener below.
        LinearLayout materialYouTitle = getView().findViewById(R.id.material_you_title);
        LinearLayout materialYouLayout = getView().findViewById(R.id.material_you_layout);
        LinearLayout customTitle = getView().findViewById(R.id.custom_title);
        LinearLayout customLayout = getView().findViewById(R.id.custom_layout);
        BottomNavigationView bottomNavigation = getView().findViewById(R.id.bottom_navigation);
        RelativeLayout warningLayout = getView().findViewById(R.id.warning_layout);

        // From API 31 (Android 12) the Material You section shows and the custom section hides;
        // the bottom navigation keeps its layout visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            customTitle.setVisibility(View.GONE);
            customLayout.setVisibility(View.GONE);
            materialYouTitle.setVisibility(View.VISIBLE);
            materialYouLayout.setVisibility(View.VISIBLE);
            materialYouTitle.setVisibility(View.VISIBLE);
            materialYouLayout.setVisibility(View.VISIBLE);
            customTitle.setVisibility(View.GONE);
            customLayout.setVisibility(View.GONE);


        } else {
            // Below API 31 the bottom navigation is hidden, so the user cannot reach the Material
            // You tab and only the custom section shows.
            bottomNavigation.setVisibility(View.GONE);

            materialYouTitle.setVisibility(View.GONE);
            materialYouLayout.setVisibility(View.GONE);

            customTitle.setVisibility(View.VISIBLE);
            customLayout.setVisibility(View.VISIBLE);
        }
        // Registered on every API level, so the programmatic selections below still run it while
        // the bar is hidden. Objects.requireNonNull throws if the layout has no bottom_navigation.
        Objects.requireNonNull(bottomNavigation).setOnItemSelectedListener(new NavTabSelectListener(this, customTitle, customLayout, materialYouTitle, materialYouLayout, warningLayout, prefs, 0));
        // These checked states come from the toggle groups restored in setupButtons. The single |
        // evaluates every isChecked call. A checked native button wins over any palette button,
        // and when nothing is checked no tab is selected programmatically.
        if (((nativeColoringSwitch2.isChecked() | nativeColoringSwitch3.isChecked()) | nativeColoringSwitch.isChecked())) {
            // The item-selected listener is registered above first, so this programmatic selection
            // also runs it.
            bottomNavigation.setSelectedItemId(R.id.action_material);
        } else if ((vibrant.isChecked() | vibrant1.isChecked() | vibrant2.isChecked() |
                vibrantDark.isChecked() | muted.isChecked() | vibrantDark2.isChecked() |
                vibrantLight.isChecked() | vibrantLight1.isChecked() | vibrantLight2.isChecked()
                | mutedLight.isChecked() | muted1.isChecked() | muted2.isChecked() | mutedDark.isChecked() | mutedDark1.isChecked() | mutedDark2.isChecked() | mutedLight2.isChecked() | mutedLight1.isChecked() | autoWallpaperColors2.isChecked() | autoWallpaperColors.isChecked() | autoWallpaperColors1.isChecked() | vibrantDark1.isChecked()
        )) {
            // Reached when no native button is checked but at least one of the 21 palette or auto
            // buttons named above is. For example, a restored autoWallpaperColors1 alone selects
            // the custom tab.
            bottomNavigation.setSelectedItemId(R.id.action_custom);
        }

    }

    /**
     * Applies the saved unlock visibility and the per-button clickable flags. It needs
     * setupButtons to have assigned the fields and the view to exist; requireView throws
     * otherwise.
     */
    public final void restoreButtonState() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        ImageView unlockImageBackgroundSlider = requireView().findViewById(R.id.unlock_image_backgroundSlider);

        MaterialButton unlockButtonWidgetBackground = requireView().findViewById(R.id.unlock_button_widget_background);
        // The defaults differ on purpose: the unlock button shows (VISIBLE) and the unlocked icon
        // hides (GONE) until values are stored, so a fresh install presents the locked state.
        int savedButtonsVisibility = prefs.getInt("unlock_buttons_visibility", DEFAULT_VISIBILITY);
        unlockButtonWidgetBackground.setVisibility(savedButtonsVisibility); // Restore button visibility

        int savedIconsVisibility = prefs.getInt("unlocked_icons_visibility", View.GONE);
        unlockImageBackgroundSlider.setVisibility(savedIconsVisibility); // Restore icons visibility

        // vibrant and vibrantLight in each set follow analogshape_clickable_state, and every other
        // button follows animated_designs_clickable_state. Both default to false, so nothing is
        // clickable before either flag is written.
        vibrant.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaperColors.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        vibrant1.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight1.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaperColors1.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        vibrant2.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantLight2.setClickable(prefs.getBoolean("analogshape_clickable_state", false));
        vibrantDark2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        muted2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedLight2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        mutedDark2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        autoWallpaperColors2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        nativeColoringSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        nativeColoringSwitch2.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        nativeColoringSwitch3.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        backgroundLightThemeSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        backgroundDarkThemeSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        backgroundSystemThemeSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        textsLightThemeSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        textsDarkThemeSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        textsSystemThemeSwitch.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
    }

    /**
     * Makes every button that restoreButtonState manages non-clickable without touching listeners
     * or preferences. A later setClickable(true) or setOnClickListener re-enables a button, which
     * is why calling restoreButtonState afterwards undoes this.
     */
    public final void disableAllButtons() {
        vibrant.setClickable(false);
        vibrantLight.setClickable(false);
        vibrantDark.setClickable(false);
        muted.setClickable(false);
        mutedLight.setClickable(false);
        mutedDark.setClickable(false);

        // Repeat for buttons 2
        vibrant1.setClickable(false);
        vibrantLight1.setClickable(false);
        vibrantDark1.setClickable(false);
        muted1.setClickable(false);
        mutedLight1.setClickable(false);
        mutedDark1.setClickable(false);

        // Repeat for buttons 3
        vibrant2.setClickable(false);
        vibrantLight2.setClickable(false);
        vibrantDark2.setClickable(false);
        muted2.setClickable(false);
        mutedLight2.setClickable(false);
        mutedDark2.setClickable(false);

        // Repeat for buttons 4
        autoWallpaperColors.setClickable(false);
        autoWallpaperColors1.setClickable(false);
        autoWallpaperColors2.setClickable(false);

        // Repeat for switches
        nativeColoringSwitch.setClickable(false);
        nativeColoringSwitch2.setClickable(false);
        nativeColoringSwitch3.setClickable(false);

        backgroundLightThemeSwitch.setClickable(false);
        backgroundDarkThemeSwitch.setClickable(false);
        backgroundSystemThemeSwitch.setClickable(false);
        textsLightThemeSwitch.setClickable(false);
        textsDarkThemeSwitch.setClickable(false);
        textsSystemThemeSwitch.setClickable(false);

    }

    /**
     * Binds all button fields from this sheet's view, paints palette colors, restores checked
     * states and attaches listeners. It must run before any method that reads the fields. It is
     * called again on resume; lookups return the same views and new listeners replace the earlier
     * ones.
     */
    public final void setupButtons() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        vibrant = requireView().findViewById(R.id.vibrant);
        vibrantLight = requireView().findViewById(R.id.vibrant_light);
        vibrantDark = requireView().findViewById(R.id.vibrant_dark);
        muted = requireView().findViewById(R.id.muted);
        mutedLight = requireView().findViewById(R.id.muted_light);
        mutedDark = requireView().findViewById(R.id.muted_dark);

        // Repeat for buttons 2
        vibrant1 = requireView().findViewById(R.id.vibrant1);
        vibrantLight1 = requireView().findViewById(R.id.vibrant_light1);
        vibrantDark1 = requireView().findViewById(R.id.vibrant_dark1);
        muted1 = requireView().findViewById(R.id.muted1);
        mutedLight1 = requireView().findViewById(R.id.muted_light1);
        mutedDark1 = requireView().findViewById(R.id.muted_dark1);

        // Repeat for buttons 3
        vibrant2 = requireView().findViewById(R.id.vibrant2);
        vibrantLight2 = requireView().findViewById(R.id.vibrant_light2);
        vibrantDark2 = requireView().findViewById(R.id.vibrant_dark2);
        muted2 = requireView().findViewById(R.id.muted2);
        mutedLight2 = requireView().findViewById(R.id.muted_light2);
        mutedDark2 = requireView().findViewById(R.id.muted_dark2);

        // Repeat for buttons 4
        autoWallpaperColors = requireView().findViewById(R.id.auto_wallpaper_colors);
        autoWallpaperColors1 = requireView().findViewById(R.id.auto_wallpaper_colors1);
        autoWallpaperColors2 = requireView().findViewById(R.id.auto_wallpaper_colors2);

        // Repeat for switches
        nativeColoringSwitch = requireView().findViewById(R.id.native_coloring_switch);
        nativeColoringSwitch2 = requireView().findViewById(R.id.native_coloring_switch2);
        nativeColoringSwitch3 = requireView().findViewById(R.id.native_coloring_switch3);

        backgroundLightThemeSwitch = requireView().findViewById(R.id.background_light_theme_switch);
        backgroundDarkThemeSwitch = requireView().findViewById(R.id.background_dark_theme_switch);
        backgroundSystemThemeSwitch = requireView().findViewById(R.id.background_system_theme_switch);
        textsLightThemeSwitch = requireView().findViewById(R.id.texts_light_theme_switch);
        textsDarkThemeSwitch = requireView().findViewById(R.id.texts_dark_theme_switch);
        textsSystemThemeSwitch = requireView().findViewById(R.id.texts_system_theme_switch);

        // The three sets read the same six keys with a white default, so the same color appears in
        // the same slot of every set.
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant", "#ffffff", vibrant);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_light", "#ffffff", vibrantLight);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_dark", "#ffffff", vibrantDark);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted", "#ffffff", muted);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted_light", "#ffffff", mutedLight);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted_dark", "#ffffff", mutedDark);

        // Repeat for buttons 2
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant", "#ffffff", vibrant1);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_light", "#ffffff", vibrantLight1);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_dark", "#ffffff", vibrantDark1);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted", "#ffffff", muted1);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted_light", "#ffffff", mutedLight1);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted_dark", "#ffffff", mutedDark1);

        // Repeat for buttons 3
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant", "#ffffff", vibrant2);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_light", "#ffffff", vibrantLight2);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_dark", "#ffffff", vibrantDark2);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted", "#ffffff", muted2);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted_light", "#ffffff", mutedLight2);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // one that is neither #RRGGBB nor #AARRGGBB.
        mutedDark2.setBackgroundColor(Color.parseColor(sharedPreferences.getString("wallpaper_muted_dark", "#ffffff")));

        MaterialButtonToggleGroup wallpaperColorsRadioGroup = requireView().findViewById(R.id.wallpaper_colors_radioGroup);
        // Each set keeps its own checked button id under wallpaper_chosen_color,
        // wallpaper_chosen_color1 or wallpaper_chosen_color2, so the sets can hold different
        // choices even though their colors match.
        wallpaperColorsRadioGroup.check(sharedPreferences.getInt("wallpaper_chosen_color", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup wallpaperColorsRadioGroup1 = requireView().findViewById(R.id.wallpaper_colors_radioGroup1);
        wallpaperColorsRadioGroup1.check(sharedPreferences.getInt("wallpaper_chosen_color1", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup wallpaperColorsRadioGroup2 = requireView().findViewById(R.id.wallpaper_colors_radioGroup2);
        wallpaperColorsRadioGroup2.check(sharedPreferences.getInt("wallpaper_chosen_color2", R.id.rectangle_shape_background));

        MaterialButtonToggleGroup native_coloring_radioGroup = requireView().findViewById(R.id.native_coloring_radioGroup);
        native_coloring_radioGroup.check(sharedPreferences.getInt("native_coloring_switch_state_digital", 0));

        MaterialButtonToggleGroup background_theme_type_radioGroup = requireView().findViewById(R.id.background_theme_type_radioGroup);
        background_theme_type_radioGroup.check(sharedPreferences.getInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch));
        MaterialButtonToggleGroup texts_theme_type_radioGroup = requireView().findViewById(R.id.texts_theme_type_radioGroup);
        texts_theme_type_radioGroup.check(sharedPreferences.getInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch));

        // Below API 31 the native buttons are hidden, in line with onViewCreated hiding the
        // Material You section on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            nativeColoringSwitch.setVisibility(View.GONE);
            nativeColoringSwitch2.setVisibility(View.GONE);
            nativeColoringSwitch3.setVisibility(View.GONE);
        }


        // The auto groups are fetched before the native listeners are built, so each
        // AutoWallpaperToggleListener gets all six groups. Its index 0, 1 or 2 names the native
        // button it serves.
        MaterialButtonToggleGroup autoWallpaperColorsRadioGroup = requireView().findViewById(R.id.auto_radiogroup);
        MaterialButtonToggleGroup autoWallpaperColorsRadioGroup1 = requireView().findViewById(R.id.auto_radiogroup1);
        MaterialButtonToggleGroup autoWallpaperColorsRadioGroup2 = requireView().findViewById(R.id.auto_radiogroup2);

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            nativeColoringSwitch.setOnClickListener(new AutoWallpaperToggleListener(this, wallpaperColorsRadioGroup, wallpaperColorsRadioGroup1, wallpaperColorsRadioGroup2, autoWallpaperColorsRadioGroup, autoWallpaperColorsRadioGroup1, autoWallpaperColorsRadioGroup2, sharedPreferences, 0));
        } else {
            nativeColoringSwitch.setClickable(false);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            nativeColoringSwitch2.setOnClickListener(new AutoWallpaperToggleListener(this, wallpaperColorsRadioGroup, wallpaperColorsRadioGroup1, wallpaperColorsRadioGroup2, autoWallpaperColorsRadioGroup, autoWallpaperColorsRadioGroup1, autoWallpaperColorsRadioGroup2, sharedPreferences, 1));
        } else {
            nativeColoringSwitch2.setClickable(false);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            nativeColoringSwitch3.setOnClickListener(new AutoWallpaperToggleListener(this, wallpaperColorsRadioGroup, wallpaperColorsRadioGroup1, wallpaperColorsRadioGroup2, autoWallpaperColorsRadioGroup, autoWallpaperColorsRadioGroup1, autoWallpaperColorsRadioGroup2, sharedPreferences, 2));
        } else {
            nativeColoringSwitch3.setClickable(false);
        }
        // These ids are the same as those of the three auto groups looked up earlier, so these are
        // the same views. Their saved state is applied before the checks below, which clear what a
        // checked native switch or auto button overrides.
        MaterialButtonToggleGroup autoWallpaperColorsRadioGroup22 = requireView().findViewById(R.id.auto_radiogroup);
        autoWallpaperColorsRadioGroup22.check(sharedPreferences.getInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup autoWallpaperColorsRadioGroup23 = requireView().findViewById(R.id.auto_radiogroup1);
        autoWallpaperColorsRadioGroup23.check(sharedPreferences.getInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background));
        MaterialButtonToggleGroup autoWallpaperColorsRadioGroup24 = requireView().findViewById(R.id.auto_radiogroup2);
        autoWallpaperColorsRadioGroup24.check(sharedPreferences.getInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background));
        // A checked native button overrides every palette and auto choice. All six groups are
        // cleared, even ids just restored into them, and the three auto_wallpaper flags are stored
        // as false, each through its own asynchronous apply().
        if (nativeColoringSwitch.isChecked() || nativeColoringSwitch2.isChecked() || nativeColoringSwitch3.isChecked()) {
            wallpaperColorsRadioGroup.clearChecked();
            wallpaperColorsRadioGroup1.clearChecked();
            wallpaperColorsRadioGroup2.clearChecked();
            autoWallpaperColorsRadioGroup.clearChecked();
            autoWallpaperColorsRadioGroup1.clearChecked();
            autoWallpaperColorsRadioGroup2.clearChecked();
            sharedPreferences.edit().putBoolean("auto_wallpaper", false).apply();
            sharedPreferences.edit().putBoolean("auto_wallpaper1", false).apply();
            sharedPreferences.edit().putBoolean("auto_wallpaper2", false).apply();
        }

        // Per set, a checked auto button clears only that set's palette group. For example, a
        // checked autoWallpaperColors1 empties wallpaperColorsRadioGroup1 and leaves the other two
        // sets' palette choices in place.
        if (autoWallpaperColors.isChecked()) {
            wallpaperColorsRadioGroup.clearChecked();
        }
        if (autoWallpaperColors1.isChecked()) {
            wallpaperColorsRadioGroup1.clearChecked();
        }
        if (autoWallpaperColors2.isChecked()) {
            wallpaperColorsRadioGroup2.clearChecked();
        }
        // Hide a button if its color string is "transparent"
        if (sharedPreferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
            vibrant.setVisibility(View.GONE);
            vibrant1.setVisibility(View.GONE);
            vibrant2.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_vibrant_light", "#ffffff").equals("#00000000")) {
            vibrantLight.setVisibility(View.GONE);
            vibrantLight1.setVisibility(View.GONE);
            vibrantLight2.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
            vibrantDark.setVisibility(View.GONE);
            vibrantDark1.setVisibility(View.GONE);
            vibrantDark2.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_muted", "#ffffff").equals("#00000000")) {
            muted.setVisibility(View.GONE);
            muted1.setVisibility(View.GONE);
            muted2.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
            mutedLight.setVisibility(View.GONE);
            mutedLight1.setVisibility(View.GONE);
            mutedLight2.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_muted_dark", "#ffffff").equals("#00000000")) {
            mutedDark.setVisibility(View.GONE);
            mutedDark1.setVisibility(View.GONE);
            mutedDark2.setVisibility(View.GONE);
        }


        // A palette button gets a listener only while animated_designs_clickable_state is true.
        // Otherwise it is only made non-clickable, and any listener attached by an earlier call
        // stays on it. Indices 0–5 run from vibrant to mutedDark in this first set.
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrant.setOnClickListener(new ColorClickListener(this, sharedPreferences, 0));
        } else {
            vibrant.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight.setOnClickListener(new ColorClickListener(this, sharedPreferences, 1));
        } else {
            vibrantLight.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark.setOnClickListener(new ColorClickListener(this, sharedPreferences, 2));
        } else {
            vibrantDark.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            muted.setOnClickListener(new ColorClickListener(this, sharedPreferences, 3));
        } else {
            muted.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight.setOnClickListener(new ColorClickListener(this, sharedPreferences, 4));
        } else {
            mutedLight.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark.setOnClickListener(new ColorClickListener(this, sharedPreferences, 5));
        } else {
            mutedDark.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            // Receives only the first set's palette group and set number 0; the second and third
            // auto buttons pass their own group with 1 and 2.
            autoWallpaperColors.setOnClickListener(new WallpaperColorClickListener(this, sharedPreferences, wallpaperColorsRadioGroup, 0));
        } else {
            autoWallpaperColors.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            // The second set uses indices 7–12, skipping 6, which belongs to the apply button
            // wired in onViewCreated.
            vibrant1.setOnClickListener(new ColorClickListener(this, sharedPreferences, 7));
        } else {
            vibrant1.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight1.setOnClickListener(new ColorClickListener(this, sharedPreferences, 8));
        } else {
            vibrantLight1.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark1.setOnClickListener(new ColorClickListener(this, sharedPreferences, 9));
        } else {
            vibrantDark1.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            muted1.setOnClickListener(new ColorClickListener(this, sharedPreferences, 10));
        } else {
            muted1.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight1.setOnClickListener(new ColorClickListener(this, sharedPreferences, 11));
        } else {
            mutedLight1.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark1.setOnClickListener(new ColorClickListener(this, sharedPreferences, 12));
        } else {
            mutedDark1.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            autoWallpaperColors1.setOnClickListener(new WallpaperColorClickListener(this, sharedPreferences, wallpaperColorsRadioGroup1, 1));
        } else {
            autoWallpaperColors1.setClickable(false);
        }

        // Repeat similar logic for buttons 3 (wallpaperColorsRadioGroup2 and vibrant2, vibrantLight2, vibrantDark2, muted2, mutedLight2, mutedDark2)

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            // The third set continues with indices 13–18, so all 19 values from 0 to 18 are
            // distinct across the sheet.
            vibrant2.setOnClickListener(new ColorClickListener(this, sharedPreferences, 13));
        } else {
            vibrant2.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLight2.setOnClickListener(new ColorClickListener(this, sharedPreferences, 14));
        } else {
            vibrantLight2.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDark2.setOnClickListener(new ColorClickListener(this, sharedPreferences, 15));
        } else {
            vibrantDark2.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            muted2.setOnClickListener(new ColorClickListener(this, sharedPreferences, 16));
        } else {
            muted2.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedLight2.setOnClickListener(new ColorClickListener(this, sharedPreferences, 17));
        } else {
            mutedLight2.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedDark2.setOnClickListener(new ColorClickListener(this, sharedPreferences, 18));
        } else {
            mutedDark2.setClickable(false);
        }

        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            // Last listener assignment. Callers such as onViewCreated may still change
            // clickability afterwards through disableAllButtons and restoreButtonState.
            autoWallpaperColors2.setOnClickListener(new WallpaperColorClickListener(this, sharedPreferences, wallpaperColorsRadioGroup2, 2));
        } else {
            autoWallpaperColors2.setClickable(false);
        }
    }
}
