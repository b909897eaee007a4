/*
 * Builds a bottom sheet of seven colour rows, each with a preview icon tinted from a hex colour
 * stored in the prefs file, and locks or unlocks the rows from a stored flag. onViewCreated must
 * run first: it binds colorLayout1..7 and backdropLayout, checks the installer, starts the billing
 * connection and a rewarded ad load, shows a warning when automatic colouring is active, and
 * attaches the button and row listeners. onResume then reapplies the lock state and repaints the
 * icons, so colours stored while the sheet was hidden appear when it returns. refreshLockState and
 * lockColorSections share the row fields and touch the same views, the first from preferences and
 * the second unconditionally.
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
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.roacult.backdrop.BackdropLayout;

import java.util.ArrayList;

import app.billing.BillingCallbackHandler;
import games.moisoni.google_iab.BillingConnector;
import twelve.clock.mibrahim.R;

public class ColorSlidersFragment extends BottomSheetDialogFragment {

    /**
     * Row containers bound in onViewCreated; they stay null until then, and both lock methods
     * dereference all seven.
     */
    public View colorLayout1;
    public View colorLayout2;
    public View colorLayout3;
    public View colorLayout4;
    public View colorLayout5;
    public View colorLayout6;
    public View colorLayout7;
    /**
     * Created fresh in every onViewCreated, so a recreated view opens a new connection.
     */
    public BillingConnector billingManager;
    public TextView premiumPriceView;
    public RewardedAd rewardedAd;
    public final ArrayList skuList = new ArrayList();
    public final ArrayList alternateSkuList = new ArrayList();
    public BackdropLayout backdropLayout;

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.digital_clock_color_sliders, container, false);

    }


    /**
     * Reloads the lock state and repaints the seven preview icons from stored colours each time it
     * runs. refreshLockState dereferences colorLayout1..7, which only onViewCreated assigns, so this throws
     * NullPointerException if it runs before onViewCreated.
     */
    @Override
    public final void onResume() {

        // marks the lifecycle callback as called
        super.onResume();
        refreshLockState();
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // Defaults differ from onViewCreated. Here an unset background is #50000000, which is
        // black with alpha 0x50 (80 of 255), while onViewCreated uses opaque white. This later
        // paint is the one left on screen.
        String prefsWidgetBackgroundColor = prefs.getString("widgetBackground", "#50000000");
        String prefsDigit1Color = prefs.getString("digit1color", "#ffffff");
        String prefsDigit2Color = prefs.getString("digit2color", "#ffffff");
        String prefsweekcolor = prefs.getString("weekcolor", "#ffffff");
        String prefssecondhandcolor = prefs.getString("second_hand_color", "#ffffff");
        String prefsanalogcolor = prefs.getString("middle_clock_color", "#ffffff");
        String prefsANALOGwidgetBackgroundColor = prefs.getString("widgetBackground_analog", "#ffffff");
        // requireView() throws IllegalStateException if the fragment's view has already been
        // destroyed.
        ImageView background_color_imageview = requireView().findViewById(R.id.color1_preview_icon);
        ImageView digit1color_imageview = requireView().findViewById(R.id.color2_preview_icon);
        ImageView digit2color_imageview = requireView().findViewById(R.id.color3_preview_icon);
        ImageView weekcolor_imageview = requireView().findViewById(R.id.color4_preview_icon);
        ImageView second_handcolor_imageview = requireView().findViewById(R.id.color5_preview_icon);
        ImageView analogcolor_imageview = requireView().findViewById(R.id.color6_preview_icon);
        ImageView analogwidget_colorimageview = requireView().findViewById(R.id.color7_preview_icon);

        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
        // anything else, so one malformed stored value stops the remaining icons from being
        // tinted. setColorFilter(int) tints with SRC_ATOP: for example, #ffffff gives 0xFFFFFFFF,
        // an opaque white icon.
        background_color_imageview.setColorFilter(Color.parseColor(prefsWidgetBackgroundColor));
        digit1color_imageview.setColorFilter(Color.parseColor(prefsDigit1Color));
        digit2color_imageview.setColorFilter(Color.parseColor(prefsDigit2Color));
        weekcolor_imageview.setColorFilter(Color.parseColor(prefsweekcolor));
        second_handcolor_imageview.setColorFilter(Color.parseColor(prefssecondhandcolor));
        analogcolor_imageview.setColorFilter(Color.parseColor(prefsanalogcolor));
        analogwidget_colorimageview.setColorFilter(Color.parseColor(prefsANALOGwidgetBackgroundColor));

    }


    @Override
    public final void onViewCreated(View bottomSheet, Bundle savedInstanceState) {


        TextClock cmClock = requireActivity().findViewById(R.id.digital1Activity);
        TextClock seClock = requireActivity().findViewById(R.id.digital2Activity);
        TextClock wtClock = requireActivity().findViewById(R.id.week_textActivity);
        TextClock cmClock_HORIZ = requireActivity().findViewById(R.id.digital1Activity_horiz);
        TextClock seClock_HORIZ = requireActivity().findViewById(R.id.digital2Activity_horiz);
        TextClock wtClock_HORIZ = requireActivity().findViewById(R.id.week_textActivity_horiz);

        // These assignments must come before the first lockColorSections or refreshLockState call,
        // because both dereference the row fields.
        colorLayout1 = getView().findViewById(R.id.color1_layout);
        colorLayout2 = getView().findViewById(R.id.color2_layout);
        colorLayout3 = getView().findViewById(R.id.color3_layout);
        colorLayout4 = getView().findViewById(R.id.color4_layout);
        colorLayout5 = getView().findViewById(R.id.color5_layout);
        colorLayout6 = getView().findViewById(R.id.color6_layout);
        colorLayout7 = getView().findViewById(R.id.color7_layout);
        backdropLayout = getView().findViewById(R.id.container2);

        // getInstallerPackageName returns null when no installer is recorded. Calling equals on
        // the literal keeps that null from throwing. Any installer other than com.android.vending
        // gets the rows locked and the sheet dismissed.
        String installerPackageName = requireActivity().getPackageManager().getInstallerPackageName(requireActivity().getPackageName());
        if (!"com.android.vending".equals(installerPackageName)) {
            lockColorSections();
            // dismiss() does not end this method, so the billing, ad and listener setup below
            // still runs for the dismissing sheet.
            dismiss();
        }
        AdView mAdView = requireActivity().findViewById(R.id.adView2);

        premiumPriceView = getView().findViewById(R.id.premium_price_sliders);
        // A local list holding the one non-consumable product id; it shadows the skuList field.
        ArrayList skuList = new ArrayList<>();
        skuList.add("labs_adfree");
        billingManager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        billingManager.setNonConsumableIds(skuList);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        // The listener is set only after connect() returns, so nothing connect() reports
        // synchronously can reach the handler.
        billingManager.connect();
        BillingCallbackHandler callbackHandler = new BillingCallbackHandler(9, ColorSlidersFragment.this);
        billingManager.setBillingEventListener(callbackHandler);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous: its result reaches RewardedAdLoadCallbackImpl, built with code
        // 4 and this fragment, after this method has returned.
        RewardedAd.load(requireActivity(), "ca-app-pub-0000000000000000/0000000000", adRequest, new RewardedAdLoadCallbackImpl(4, ColorSlidersFragment.this));


        // Both calls open the prefs file by the same name, so they read the same stored values.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences prefs2 = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        prefs2.getString("digit1color", "#ffffffff");
        prefs2.getString("digit2color", "#ffffffff");
        prefs2.getString("weekcolor", "#ffffffff");
        // Order matters here. lockColorSections sets the locked look, then refreshLockState
        // overwrites the same visibility, enabled and clickable properties from preferences, so
        // the stored state is what remains.
        lockColorSections();
        refreshLockState();
        // The warning shows if any of the three auto_wallpaper_chosen_state keys holds its
        // matching auto_wallpaper_colors id, or if native_coloring_switch_state_digital holds any
        // of the three native_coloring_switch ids. With nothing stored, the defaults match none,
        // so the layout keeps its inflated visibility.
        if (prefs.getInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background) == R.id.auto_wallpaper_colors || prefs.getInt("auto_wallpaper_chosen_state1", R.id.rectangle_shape_background) == R.id.auto_wallpaper_colors1 || prefs.getInt("auto_wallpaper_chosen_state2", R.id.rectangle_shape_background) == R.id.auto_wallpaper_colors2
                || prefs.getInt("native_coloring_switch_state_digital", 0) == R.id.native_coloring_switch || prefs.getInt("native_coloring_switch_state_digital", 0) == R.id.native_coloring_switch2 || prefs.getInt("native_coloring_switch_state_digital", 0) == R.id.native_coloring_switch3) {
            RelativeLayout warninglayout = getView().findViewById(R.id.warning_layout);
            warninglayout.setVisibility(View.VISIBLE);
        }


        View applyButton = getView().findViewById(R.id.apply_clock_colors_sliders);
        applyButton.setOnClickListener(new WidgetMenuClickListener(ColorSlidersFragment.this, 0));
        View dynamicSection = getView().findViewById(R.id.dynamic_section);
        dynamicSection.setOnClickListener(new ColorPickerClickListener(this, prefs, 5));
        getView().findViewById(R.id.unlock_button_colors_sliders).setOnClickListener(new WidgetMenuClickListener(ColorSlidersFragment.this, 1));
        getView().findViewById(R.id.cancel_unlock_Layout_sliders).setOnClickListener(new WidgetMenuClickListener(ColorSlidersFragment.this, 2));
        getView().findViewById(R.id.pay_topremium_colors_sliders).setOnClickListener(new WidgetMenuClickListener(ColorSlidersFragment.this, 3));
        getView().findViewById(R.id.show_ad_colors_sliders).setOnClickListener(new RewardedAdScreenHolder(ColorSlidersFragment.this));


        // First paint of the icons. Unlike onResume, every default here is #ffffff, the background
        // included; onResume runs after this and repaints with its own defaults.
        String prefsWidgetBackgroundColor = prefs.getString("widgetBackground", "#ffffff");
        String prefsDigit1Ccolor = prefs.getString("digit1color", "#ffffff");
        String prefsDigit2Color = prefs.getString("digit2color", "#ffffff");
        String prefsweekcolor = prefs.getString("weekcolor", "#ffffff");
        String prefssecondhandcolor = prefs.getString("second_hand_color", "#ffffff");
        String prefsanalogcolor = prefs.getString("middle_clock_color", "#ffffff");
        String prefsANALOGwidgetBackgroundColor = prefs.getString("widgetBackground_analog", "#ffffff");
        ImageView background_color_imageview = requireView().findViewById(R.id.color1_preview_icon);
        ImageView digit1color_imageview = requireView().findViewById(R.id.color2_preview_icon);
        ImageView digit2color_imageview = requireView().findViewById(R.id.color3_preview_icon);
        ImageView weekcolor_imageview = requireView().findViewById(R.id.color4_preview_icon);
        ImageView second_handcolor_imageview = requireView().findViewById(R.id.color5_preview_icon);
        ImageView analogcolor_imageview = requireView().findViewById(R.id.color6_preview_icon);
        ImageView analogwidget_colorimageview = requireView().findViewById(R.id.color7_preview_icon);

        background_color_imageview.setColorFilter(Color.parseColor(prefsWidgetBackgroundColor));
        digit1color_imageview.setColorFilter(Color.parseColor(prefsDigit1Ccolor));
        digit2color_imageview.setColorFilter(Color.parseColor(prefsDigit2Color));
        weekcolor_imageview.setColorFilter(Color.parseColor(prefsweekcolor));
        second_handcolor_imageview.setColorFilter(Color.parseColor(prefssecondhandcolor));
        analogcolor_imageview.setColorFilter(Color.parseColor(prefsanalogcolor));
        analogwidget_colorimageview.setColorFilter(Color.parseColor(prefsANALOGwidgetBackgroundColor));


        // Each row gets a separate listener holding this fragment, the shared prefs handle and its
        // own code, so the rows differ only by that code.
        colorLayout1.setOnClickListener(new ColorPickerClickListener(this, prefs, 6));
        colorLayout2.setOnClickListener(new ColorPickerClickListener(this, prefs, 7));
        colorLayout3.setOnClickListener(new ColorPickerClickListener(this, prefs, 0));
        colorLayout4.setOnClickListener(new ColorPickerClickListener(this, prefs, 1));
        colorLayout5.setOnClickListener(new ColorPickerClickListener(this, prefs, 2));
        colorLayout6.setOnClickListener(new ColorPickerClickListener(this, prefs, 3));
        colorLayout7.setOnClickListener(new ColorPickerClickListener(this, prefs, 4));

    }

    /**
     * unlock_buttons_visibility and unlocked_icons_visibility hold View visibility constants,
     * defaulting to VISIBLE and GONE, which is the locked look. One flag enables all seven rows
     * together. Requires onViewCreated to have assigned the rows.
     */
    public final void refreshLockState() {
        // Called from onViewCreated and from onResume. It writes nothing, so the lock state
        // changes only when other code stores these keys.
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ImageView unlocked_icon = requireView().findViewById(R.id.unlock_image_sliders);
        MaterialButton unlocked_button = requireView().findViewById(R.id.unlock_button_colors_sliders);
        // The stored ints go straight to setVisibility, so they must be View.VISIBLE, INVISIBLE or
        // GONE (0, 4 or 8).
        unlocked_button.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlocked_icon.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));
        // setEnabled and setClickable are each given the same flag; the key is re-read for every
        // call but yields one value within a single run.
        colorLayout1.setEnabled(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout2.setEnabled(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout3.setEnabled(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout4.setEnabled(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout5.setEnabled(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout6.setEnabled(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout7.setEnabled(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout1.setClickable(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout2.setClickable(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout3.setClickable(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout4.setClickable(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout5.setClickable(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout6.setClickable(prefs.getBoolean("color_seekbars_show_state", false));
        colorLayout7.setClickable(prefs.getBoolean("color_seekbars_show_state", false));
    }

    /**
     * Applies the same look as refreshLockState's defaults without reading or writing preferences,
     * so it is visual only, and the next refreshLockState, as in onResume, restores the stored
     * state. It needs the row fields bound by onViewCreated.
     */
    public final void lockColorSections() {

        ImageView unlocked_icons = requireView().findViewById(R.id.unlock_image_sliders);
        MaterialButton unlocked_buttons = requireView().findViewById(R.id.unlock_button_colors_sliders);
        unlocked_buttons.setVisibility(View.VISIBLE);
        unlocked_icons.setVisibility(View.GONE);
        colorLayout1.setEnabled(false);
        colorLayout2.setEnabled(false);
        colorLayout3.setEnabled(false);
        colorLayout4.setEnabled(false);
        colorLayout5.setEnabled(false);
        colorLayout6.setEnabled(false);
        colorLayout7.setEnabled(false);
        colorLayout1.setClickable(false);
        colorLayout2.setClickable(false);
        colorLayout3.setClickable(false);
        colorLayout4.setClickable(false);
        colorLayout5.setClickable(false);
        colorLayout6.setClickable(false);
        colorLayout7.setClickable(false);


    }


}
