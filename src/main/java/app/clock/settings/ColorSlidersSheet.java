/*
 * Shows a bottom sheet of seven color rows, each with a swatch tinted from a hex string in the
 * "prefs" SharedPreferences file, and gates those rows behind an unlock state kept in the same
 * file. onViewCreated looks up the rows, starts a billing connection and a rewarded-ad load, and
 * resolves the lock state. It also shows a warning when a wallpaper-driven coloring mode is saved,
 * and wires every click listener. onResume re-applies the stored unlock state and redraws the
 * swatches each time the sheet comes back. Both lifecycle methods call lockColorControls() and
 * dismiss() when the installer is not the Play Store package. The fields are public, and the
 * listener classes receive this sheet.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.roacult.backdrop.BackdropLayout;

import java.util.ArrayList;

import app.billing.BillingCallbackHandler;
import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import twelve.clock.mibrahim.R;

public class ColorSlidersSheet extends BottomSheetDialogFragment {

    /**
     * The seven row fields are assigned only in onViewCreated(). applyUnlockState() and lockColorControls()
     * dereference all seven, so calling either before onViewCreated() throws a NullPointerException.
     */
    public View color1Layout;
    public View color2Layout;
    public View color3Layout;
    public View color4Layout;

    public View color5Layout;

    public View color6Layout;

    public View color7Layout;
    /**
     * No code in this class assigns rewardedAd, so it stays null until some holder of this sheet
     * sets it; the ad load callback and the click listeners are each given this sheet.
     */
    public RewardedAd rewardedAd;
    /**
     * Null until onViewCreated builds and connects the BillingConnector.
     */
    public BillingConnector billingHelper;

    public final ArrayList<PurchaseInfo> productIds = new ArrayList<>();
    public final ArrayList<SkuInfo> subscriptionIds = new ArrayList<>();
    public BackdropLayout backdropLayout;

    public TextView premiumPriceText;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This runs before the installer check below, so for a non-Play install
        // lockColorControls() runs last and its locked state wins over the stored one.
        applyUnlockState();


        //_________________________________________________Lock the controls when not installed from the Play Store____________________________________


        PackageManager manager = requireActivity().getPackageManager();
        // getInstallerPackageName() returns null when the platform has no installer recorded for
        // this package.
        String installerPackageName = manager.getInstallerPackageName(requireActivity().getPackageName());
        String result2 = "com.android.vending";

        // Calling equals() on the constant keeps a null installer from throwing; null counts as a
        // non-Play install and takes this branch.
        if (!result2.equals(installerPackageName)) {
            lockColorControls();


            // dismiss() does not end onResume, so the swatch refresh below still runs on the
            // closing sheet.
            dismiss();

        }

        SharedPreferences prefs1 = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Color.parseColor() turns the default "#ffffff" into opaque white 0xFFFFFFFF; a stored
        // string it cannot parse throws IllegalArgumentException and aborts the rest of onResume.
        String digit1 = prefs1.getString("digit1color_analog", "#ffffff");
        String digit2 = prefs1.getString("digit2color_analog", "#ffffff");
        String week = prefs1.getString("weekcolor_analog", "#ffffff");
        String hourhandcolor1 = prefs1.getString("hour_hand_color", "#ffffff");
        String secondhandcolor1 = prefs1.getString("second_hand_color", "#ffffff");
        String middleclockcolor1 = prefs1.getString("middle_clock_color", "#ffffff");
        String widgetbackcolor1 = prefs1.getString("widgetBackground_analog", "#ffffff");
        ImageView colorpreview1 = requireView().findViewById(R.id.color1_preview_icon);
        ImageView colorpreview2 = requireView().findViewById(R.id.color2_preview_icon);
        ImageView colorpreview3 = requireView().findViewById(R.id.color3_preview_icon);
        ImageView colorpreview4 = requireView().findViewById(R.id.color4_preview_icon);
        ImageView colorpreview5 = requireView().findViewById(R.id.color5_preview_icon);
        ImageView colorpreview6 = requireView().findViewById(R.id.color6_preview_icon);
        ImageView colorpreview7 = requireView().findViewById(R.id.color7_preview_icon);
        // setColorFilter(int) tints with SRC_ATOP, so each swatch keeps its shape's alpha while
        // its pixels take the stored color.
        colorpreview1.setColorFilter(Color.parseColor(digit1));
        colorpreview2.setColorFilter(Color.parseColor(digit2));
        colorpreview3.setColorFilter(Color.parseColor(week));
        colorpreview4.setColorFilter(Color.parseColor(hourhandcolor1));
        colorpreview5.setColorFilter(Color.parseColor(secondhandcolor1));
        colorpreview6.setColorFilter(Color.parseColor(middleclockcolor1));
        colorpreview7.setColorFilter(Color.parseColor(widgetbackcolor1));


    }





    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager places the returned view itself.
        return inflater.inflate(R.layout.analog_clock_color_sliders, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        ImageView digital1 = requireActivity().findViewById(R.id.digital1Activity);
        ImageView hourbeat1 = requireActivity().findViewById(R.id.digital1Activity_beating);
        ImageView hourbeat2 = requireActivity().findViewById(R.id.digital1Activity_beating2);
        TextClock digital2 = requireActivity().findViewById(R.id.digital2Activity);
        TextClock week = requireActivity().findViewById(R.id.week_textActivity);
        TextClock digital1_horiz = requireActivity().findViewById(R.id.digital1Activity_horiz);
        TextClock digital2_horiz = requireActivity().findViewById(R.id.digital2Activity_horiz);
        TextClock week_horiz = requireActivity().findViewById(R.id.week_textActivity_horiz);
        // getView() here is the view onCreateView just returned, so it is not null yet.
        color1Layout = getView().findViewById(R.id.color1_layout);
        color2Layout = getView().findViewById(R.id.color2_layout);
        color3Layout = getView().findViewById(R.id.color3_layout);
        color4Layout = getView().findViewById(R.id.color4_layout);
        color5Layout = getView().findViewById(R.id.color5_layout);
        color6Layout = getView().findViewById(R.id.color6_layout);
        color7Layout = getView().findViewById(R.id.color7_layout);

        backdropLayout = getView().findViewById(R.id.container6);


        //_________________________________________________Lock the controls when not installed from the Play Store____________________________________


        PackageManager manager4 = requireActivity().getPackageManager();
        String installerPackageName4 = manager4.getInstallerPackageName(requireActivity().getPackageName());
        String result4 = "com.android.vending";

        // As in onResume, lockColorControls() and dismiss() don't stop this method. Billing still
        // connects, the ad is still requested and the listeners are still wired for the closing
        // sheet, and the later applyUnlockState() call overwrites this lock with the stored
        // values.
        if (!result4.equals(installerPackageName4)) {
            lockColorControls();


            dismiss();

        }

        AdView mAdView = requireActivity().findViewById(R.id.adView2);

        premiumPriceText = getView().findViewById(R.id.premium_price_sliders);


        ArrayList<String> productList = new ArrayList<>();
        // This is the only non-consumable id, and the listeners in this package call purchase()
        // with the same "labs_adfree" string, so the two must change together.
        productList.add("labs_adfree");

        // The ids and the auto-acknowledge and auto-consume options are set before connect().
        // billingHelper is stored before setBillingEventListener(), so it is already non-null when
        // the handler that receives this sheet is registered.
        BillingConnector manager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        manager.setNonConsumableIds(productList);
        manager.autoAcknowledge();
        manager.autoConsume();
        manager.enableLogging();
        manager.connect();
        billingHelper = manager;
        manager.setBillingEventListener(new BillingCallbackHandler(11, this));


        AdRequest adRequest = new AdRequest.Builder().build();
        // RewardedAd.load() returns at once; the loaded ad or the failure arrives later through
        // the callback built with this sheet.
        RewardedAd.load(requireActivity(),
                "ca-app-pub-0000000000000000/0000000001", adRequest, new RewardedAdLoadCallbackImpl(6, this));

        SharedPreferences autoWallpapersStatesWidget = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Both handles open the same "prefs" file, so reads through either see the same values.
        SharedPreferences quickFontSwtich = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        String quickFont = quickFontSwtich.getString("digit1color_analog", "#ffffffff");
        String quickFont2 = quickFontSwtich.getString("digit2color_analog", "#ffffffff");
        String quickFont3 = quickFontSwtich.getString("weekcolor_analog", "#ffffffff");
        int quickswitch1 = quickFontSwtich.getInt("dynamic_hands_state", 0);


        // applyUnlockState() sets the same button, icon and seven rows, so its stored values
        // replace the locked state set just before. On an empty prefs file both calls give a
        // visible button, a hidden icon and disabled rows.
        lockColorControls();

        applyUnlockState();


        // A missing key falls back to R.id.rectangle_shape_background or to 0, and neither equals
        // the compared ids, so a fresh prefs file leaves the warning as the layout declares it.
        // native_coloring_switch_state is read three times, once for each switch id it may hold.
        if (autoWallpapersStatesWidget.getInt("auto_wallpaper_chosen_state_analog", R.id.rectangle_shape_background) == R.id.auto_wallpaper_colors
                || autoWallpapersStatesWidget.getInt("auto_wallpaper_chosen_state_analog1", R.id.rectangle_shape_background) == R.id.auto_wallpaper_colors1
                || autoWallpapersStatesWidget.getInt("auto_wallpaper_chosen_state_analog2", R.id.rectangle_shape_background) == R.id.auto_wallpaper_colors2
                || autoWallpapersStatesWidget.getInt("native_coloring_switch_state", 0) == R.id.native_coloring_switch
                || autoWallpapersStatesWidget.getInt("native_coloring_switch_state", 0) == R.id.native_coloring_switch2
                || autoWallpapersStatesWidget.getInt("native_coloring_switch_state", 0) == R.id.native_coloring_switch3
        ) {
            RelativeLayout warningLayout = getView().findViewById(R.id.warning_layout);
            warningLayout.setVisibility(View.VISIBLE);
        }


        getView().findViewById(R.id.apply_clock_colors_sliders).setOnClickListener(new StockAnalogClickListener(this, 0));

        getView().findViewById(R.id.dynamic_section).setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 5));

        getView().findViewById(R.id.unlock_button_colors_sliders).setOnClickListener(new StockAnalogClickListener(this, 1));

        getView().findViewById(R.id.cancel_unlock_Layout_sliders).setOnClickListener(new StockAnalogClickListener(this, 2));

        getView().findViewById(R.id.pay_topremium_colors_sliders).setOnClickListener(new StockAnalogClickListener(this, 3));


        getView().findViewById(R.id.show_ad_colors_sliders).setOnClickListener(new RewardedAdButtonListener2(this)


        );


        // These use the same keys and defaults as onResume, and the two copies must stay in step;
        // on first display both run, because onResume follows onViewCreated.
        String digit1 = autoWallpapersStatesWidget.getString("digit1color_analog", "#ffffff");
        String digit2 = autoWallpapersStatesWidget.getString("digit2color_analog", "#ffffff");
        String week1 = autoWallpapersStatesWidget.getString("weekcolor_analog", "#ffffff");
        String hourhandcolor1 = autoWallpapersStatesWidget.getString("hour_hand_color", "#ffffff");
        String secondhandcolor1 = autoWallpapersStatesWidget.getString("second_hand_color", "#ffffff");
        String middleclockcolor1 = autoWallpapersStatesWidget.getString("middle_clock_color", "#ffffff");
        String widgetbackcolor1 = autoWallpapersStatesWidget.getString("widgetBackground_analog", "#ffffff");
        ImageView colorpreview1 = requireView().findViewById(R.id.color1_preview_icon);
        ImageView colorpreview2 = requireView().findViewById(R.id.color2_preview_icon);
        ImageView colorpreview3 = requireView().findViewById(R.id.color3_preview_icon);
        ImageView colorpreview4 = requireView().findViewById(R.id.color4_preview_icon);
        ImageView colorpreview5 = requireView().findViewById(R.id.color5_preview_icon);
        ImageView colorpreview6 = requireView().findViewById(R.id.color6_preview_icon);
        ImageView colorpreview7 = requireView().findViewById(R.id.color7_preview_icon);
        colorpreview1.setColorFilter(Color.parseColor(digit1));
        colorpreview2.setColorFilter(Color.parseColor(digit2));
        colorpreview3.setColorFilter(Color.parseColor(week1));
        colorpreview4.setColorFilter(Color.parseColor(hourhandcolor1));
        colorpreview5.setColorFilter(Color.parseColor(secondhandcolor1));
        colorpreview6.setColorFilter(Color.parseColor(middleclockcolor1));
        colorpreview7.setColorFilter(Color.parseColor(widgetbackcolor1));



        // The dynamic section gets code 5 and the seven rows get 6, 7, 0, 1, 2, 3 and 4, so each
        // code from 0 to 7 goes to exactly one view; keep that pairing when rows are added or
        // reordered. setOnClickListener() also marks a row clickable, but a row that
        // applyUnlockState() disabled still gets no touch clicks while it stays disabled.
        color1Layout.setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 6));

        color2Layout.setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 7));

        color3Layout.setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 0));

        color4Layout.setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 1));

        color5Layout.setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 2));

        color6Layout.setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 3));

        color7Layout.setOnClickListener(new ColorPickerLaunchListener(this, autoWallpapersStatesWidget, 4));

    }


    /**
     * Reads three keys: two visibility ints used directly as View constants (VISIBLE 0, INVISIBLE
     * 4, GONE 8), and one boolean that enables all seven rows and makes them clickable together.
     * Missing keys give a visible unlock button, a hidden unlocked icon and disabled rows. Nothing
     * is written back, so each call reflects whatever is stored at that moment.
     */
    public void applyUnlockState() {
        SharedPreferences autoWallpapersStatesWidget = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        ImageView unlockImage1 = requireView().findViewById(R.id.unlock_image_sliders);

        MaterialButton unlockButton = requireView().findViewById(R.id.unlock_button_colors_sliders);
        // Make it visible
        // but if user has the hide state, then hide it
        unlockButton.setVisibility(autoWallpapersStatesWidget.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockImage1.setVisibility(autoWallpapersStatesWidget.getInt("unlocked_icons_visibility", View.GONE));

        // The same flag is read fourteen times, so a rename of the key has to reach every one of
        // these calls.
        color1Layout.setEnabled(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color2Layout.setEnabled(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color3Layout.setEnabled(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color4Layout.setEnabled(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color5Layout.setEnabled(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color6Layout.setEnabled(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color7Layout.setEnabled(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));


        color1Layout.setClickable(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color2Layout.setClickable(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color3Layout.setClickable(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color4Layout.setClickable(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color5Layout.setClickable(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color6Layout.setClickable(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));
        color7Layout.setClickable(autoWallpapersStatesWidget.getBoolean("color_seekbars_show_state", false));


    }

    /**
     * Forces the locked look without writing prefs, so the next applyUnlockState() call restores
     * whatever is stored.
     */
    public void lockColorControls() {
        ImageView imageViewlcoked1 = requireView().findViewById(R.id.unlock_image_sliders);
        MaterialButton buttonlocked1 = requireView().findViewById(R.id.unlock_button_colors_sliders);
        // Make it visible
        buttonlocked1.setVisibility(View.VISIBLE);
        imageViewlcoked1.setVisibility(View.GONE);


        color1Layout.setEnabled(false);
        color2Layout.setEnabled(false);
        color3Layout.setEnabled(false);
        color4Layout.setEnabled(false);
        color5Layout.setEnabled(false);
        color6Layout.setEnabled(false);
        color7Layout.setEnabled(false);

        color1Layout.setClickable(false);
        color2Layout.setClickable(false);
        color3Layout.setClickable(false);
        color4Layout.setClickable(false);
        color5Layout.setClickable(false);
        color6Layout.setClickable(false);
        color7Layout.setClickable(false);
    }


}
