/*
 * Shows a bottom sheet of analog widget options and restores each toggle and switch from the
 * shared "prefs" file. It also wires the buttons to listener classes in the same package. Four
 * animated seconds designs (plane, double arrow, seconds dial, bicycle) are first made
 * unclickable, then updateUnlockViews sets them from the "animated_designs_clickable_state" flag,
 * so the flag decides the result. A billing connector for the single "labs_adfree" product is
 * built when the view is created, together with a callback handler that receives this fragment.
 * The installer check runs on view creation and on every resume, and any installer other than the
 * Play Store package disables the animated buttons and dismisses the sheet.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.roacult.backdrop.BackdropLayout;

import java.util.ArrayList;

import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import app.billing.BillingCallbackHandler;
import twelve.clock.mibrahim.R;

public class AnalogClockSettingsFragment extends BottomSheetDialogFragment {


    /**
     * Neither list is written in this class. Because they are public and final, any code that
     * holds the fragment can fill them but not replace them, including the billing callback
     * handler that receives it in onViewCreated.
     */
    public final ArrayList<PurchaseInfo> productIds = new ArrayList<>();
    public final ArrayList<SkuInfo> purchasedIds = new ArrayList<>();
    /**
     * These buttons are assigned in onViewCreated and read by updateUnlockViews and
     * disableAnimatedClicks, so both methods depend on the view already existing.
     */
    public MaterialButton dotSecondsButton;
    public MaterialButton framedSecondsButton;
    public MaterialButton simpleSecondsButton;
    public MaterialButton planeSecondsButton;
    public MaterialButton doubleArrowButton;
    public MaterialButton secondsDialButton;
    public MaterialButton bicycleButton;
    public MaterialButton beatingDialButton;
    public MaterialButton beatingNumeralButton;
    public MaterialButton beatingAnalogButton;
    public MaterialButton withSecondsButton;
    public MaterialButton mirrorSecondsButton;
    public MaterialButton toRightButton;
    public MaterialButton toLeftButton;
    public MaterialButton hideSecondsButton;
    public MaterialButton staticDateButton;
    /**
     * Restored from "next_alarm_switch_state_analog". Its change listener is a
     * ToggleSwitchListener in mode 2.
     */
    public Switch nextAlarmSwitch;
    public TextView premiumPriceView;
    /**
     * Restored from "seconds_switch_state", but hidden on Android 12 (API 31) and later.
     */
    public Switch secondsSwitch;
    /**
     * Created anew each time onViewCreated runs, so a recreated view gets a fresh connector and
     * handler.
     */
    public BillingConnector billingManager;

    public BackdropLayout backdropLayout;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

    }


    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.analog_clock_widget_animation, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before the installer check. Clickability is first set from preferences, and for any
        // other installer disableAnimatedClicks then forces it off again.
        updateUnlockViews();


        // Lock animated designs and dismiss unless installed from Google Play
        String packageName = requireActivity().getPackageName();
        String installerPackageName = requireActivity().getPackageManager().getInstallerPackageName(packageName);
        // A null installer name, as for an adb or sideloaded install, is treated the same as a
        // different store.
        if (installerPackageName == null || !installerPackageName.equals("com.android.vending")) {
            disableAnimatedClicks();
            dismiss();
        }

    }

    @Override
    public void onViewCreated(@NonNull final View view, Bundle savedInstanceState) {

        // This prefs object goes to the apply-button, slider and switch listeners. statePrefs
        // below opens the same "prefs" file.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        ImageView imageView = requireActivity().findViewById(R.id.digital1Activity);
        TextClock digitalActivity = requireActivity().findViewById(R.id.digital2Activity);
        TextClock week_textClock = requireActivity().findViewById(R.id.week_textActivity);
        TextClock date_textClock = requireActivity().findViewById(R.id.week_textActivity);
        MaterialCardView test = requireActivity().findViewById(R.id.test);

        // At this point requireView() returns the same view that was passed in, because
        // onCreateView has already returned it.
        secondsSwitch = requireView().findViewById(R.id.seconds_switch);


        nextAlarmSwitch = requireView().findViewById(R.id.next_alarm_switch);


        dotSecondsButton = view.findViewById(R.id.dot_seconds);
        framedSecondsButton = view.findViewById(R.id.framed_seconds);
        simpleSecondsButton = view.findViewById(R.id.simple_seconds);
        planeSecondsButton = view.findViewById(R.id.plane_seconds);
        doubleArrowButton = view.findViewById(R.id.double_arrow);
        secondsDialButton = view.findViewById(R.id.seconds_dial);
        bicycleButton = view.findViewById(R.id.bicycle);
        beatingDialButton = view.findViewById(R.id.beating_dial);
        beatingNumeralButton = view.findViewById(R.id.beating_numeral);
        beatingAnalogButton = view.findViewById(R.id.beating_analog);
        withSecondsButton = view.findViewById(R.id.with_seconds);
        mirrorSecondsButton = view.findViewById(R.id.mirror_seconds);
        toRightButton = view.findViewById(R.id.to_right);
        toLeftButton = view.findViewById(R.id.to_left);
        hideSecondsButton = view.findViewById(R.id.hide_seconds);
        staticDateButton = view.findViewById(R.id.static_date);


        backdropLayout = view.findViewById(R.id.container12);


        // Lock animated designs and dismiss unless installed from Google Play
        String packageName = requireActivity().getPackageName();
        String installerPackageName = requireActivity().getPackageManager().getInstallerPackageName(packageName);


        // Same check as in onResume. Nothing returns after dismiss(), so the billing setup and
        // every listener below are still created on a failing install.
        if (installerPackageName == null || !installerPackageName.equals("com.android.vending")) {
            disableAnimatedClicks();
            dismiss();
        }


        premiumPriceView = view.findViewById(R.id.premium_price_design);

        ArrayList<String> arrayList = new ArrayList<>();
        // The only product id registered, and it is registered as non-consumable.
        arrayList.add("labs_adfree");

        // BillingConnector
        billingManager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        billingManager.setNonConsumableIds(arrayList);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();

        // Every flag is set before connect(), and the event listener is attached after it.
        billingManager.connect();


        // Billing Callback Handler
        BillingCallbackHandler billingCallbackHandler = new BillingCallbackHandler(6, this);
        billingManager.setBillingEventListener(billingCallbackHandler);

        SharedPreferences statePrefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Set Checked Seconds Style Button
        MaterialButtonToggleGroup secondsStyle_toggle_group = requireView().findViewById(R.id.seconds_style_toggleGroup);
        // The saved value is a view id. With nothing stored, it falls back to the dot seconds
        // button's id, so that style starts checked.
        secondsStyle_toggle_group.check(statePrefs.getInt("secondsStyle_toggle_group_checked_analog", R.id.dot_seconds));

        // Set Checked Static Date Button
        MaterialButtonToggleGroup static_date_toggleGroup = requireView().findViewById(R.id.static_date_toggleGroup);
        static_date_toggleGroup.check(statePrefs.getInt("static_date_state", 0));
        secondsSwitch.setChecked(statePrefs.getBoolean("seconds_switch_state", false));


        // Set Checked state of ToggleButtons

        beatingDialButton.setChecked(statePrefs.getBoolean("beating_dial_checked_state", false));
        beatingNumeralButton.setChecked(statePrefs.getBoolean("beating_numeral_checked_state", false));
        beatingAnalogButton.setChecked(statePrefs.getBoolean("beating_analogclock_checked_state", false));
        withSecondsButton.setChecked(statePrefs.getBoolean("with_seconds_checked_state", false));
        // mirror_seconds is the only toggle restored here that defaults to checked; every other
        // boolean defaults to false.
        mirrorSecondsButton.setChecked(statePrefs.getBoolean("mirror_seconds_checked_state", true));
        toRightButton.setChecked(statePrefs.getBoolean("to_right_checked_state", false));
        toLeftButton.setChecked(statePrefs.getBoolean("to_left_checked_state", false));
        // Reads the same stored id the toggle group was given above. The default 0 never equals a
        // generated resource id, so with nothing saved this button starts unchecked.
        staticDateButton.setChecked(statePrefs.getInt("static_date_state", 0) == R.id.static_date);
        nextAlarmSwitch.setChecked(statePrefs.getBoolean("next_alarm_switch_state_analog", false));
        int currentApiVersion = Build.VERSION.SDK_INT;
        // From Android 12 (API 31) on, the left-direction button and the seconds switch are
        // hidden, but their checked state is still restored above.
        if (currentApiVersion >= Build.VERSION_CODES.S) {
            toLeftButton.setVisibility(View.GONE);
            secondsSwitch.setVisibility(View.GONE);
        }

        // After this pair of calls, the animated buttons are clickable only when the stored flag
        // is true, and it defaults to false.
        disableAnimatedClicks();
        updateUnlockViews();

        // Set OnCLickListeners


        view.findViewById(R.id.apply_clock_widget_design)
                .setOnClickListener(new app.ui.MergedClickListener(this, 4, prefs));

        // Adds a second installer check through the library. It is set to require Google Play as
        // the installer and to report failure in a dialog.
        PiracyChecker checker = new PiracyChecker(requireContext());
        checker.display(Display.DIALOG);
        checker.enableInstallerId(InstallerID.GOOGLE_PLAY);
        checker.start();

        Slider rotating_date_Text_Size_Slider = view.findViewById(R.id.rotating_date_textSize_slider);
        // The size is stored as a string, so it is parsed back to a float: the default "26" gives
        // 26.0, and a non-numeric value throws NumberFormatException. Material's Slider also
        // rejects a value outside its range or off its step size.
        rotating_date_Text_Size_Slider.setValue(Float.parseFloat(prefs.getString("rotating_date_size", "26")));
        rotating_date_Text_Size_Slider.addOnChangeListener(new DateSizeSliderListener(rotating_date_Text_Size_Slider, prefs));
        rotating_date_Text_Size_Slider.addOnSliderTouchListener(new NoOpSliderTouchListener());
        view.findViewById(R.id.rotating_date_format).setOnClickListener(new ActionClickListener(this, 0));

        // The indexes 0–3 are each used once for ActionClickListener in this fragment.
        view.findViewById(R.id.unlock_button_widget_design).setOnClickListener(new ActionClickListener(this, 1));


        view.findViewById(R.id.cancel_unlock_Layout_design).setOnClickListener(new ActionClickListener(this, 2));


        view.findViewById(R.id.pay_topremium_clock_design).setOnClickListener(new ActionClickListener(this, 3));
        // Attached after the switch's checked state has been restored, so that restoring it does
        // not trigger this listener.
        nextAlarmSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(this, prefs, 2));


    }

    /**
     * This uses the button fields assigned in onViewCreated. Called before those are set, it throws
     * NullPointerException.
     */
    public void updateUnlockViews() {
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        ImageView unlockImage = requireView().findViewById(R.id.unlock_image_design);
        MaterialButton unlockButton = requireView().findViewById(R.id.unlock_button_widget_design);
        // Visibility is stored as a View constant. By default the unlock button shows and the
        // unlocked icon is hidden.
        unlockButton.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockImage.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));


        // All four animated buttons read the same flag.
        planeSecondsButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        doubleArrowButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        bicycleButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));
        secondsDialButton.setClickable(prefs.getBoolean("animated_designs_clickable_state", false));

    }

    /**
     * Ignores preferences and forces all four animated buttons off. It is called before dismiss()
     * after a failed installer check, and once in onViewCreated before updateUnlockViews.
     */
    public void disableAnimatedClicks() {
        planeSecondsButton.setClickable(false);
        doubleArrowButton.setClickable(false);
        secondsDialButton.setClickable(false);
        bicycleButton.setClickable(false);
    }


}
