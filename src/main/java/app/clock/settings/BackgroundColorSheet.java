/*
 * Bottom sheet that edits the analog widget's background color and transparency, with the shared
 * private "prefs" file as its store, and enables those controls according to stored unlock flags.
 * onViewCreated loads saved values into the color bar, transparency slider and hex field, connects
 * a billing client and starts loading a rewarded ad. It then attaches listener objects that each
 * receive this sheet. The seven wallpaper-button fields are filled only by loadWallpaperButtons,
 * so that method must run before refreshOptionStates or disableColorControls touch them.
 * disableColorControls locks everything, and refreshOptionStates then restores what the stored
 * flags allow.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import games.moisoni.google_iab.BillingConnector;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.roacult.backdrop.BackdropLayout;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import androidx.core.content.ContextCompat;


import java.util.ArrayList;

import twelve.clock.mibrahim.R;

public class BackgroundColorSheet extends BottomSheetDialogFragment {
    /**
     * Set in onAttach and read by disableColorControls to load the picker background drawable, so
     * that method needs the sheet to be attached.
     */
    public Context context;
    public BackdropLayout backdropLayout;
    public TextView premiumPriceView;

    public RewardedAd rewardedAd;
    /**
     * Holds the connector built in onViewCreated; the local of the same name there is copied into
     * this field after connect is called.
     */
    public BillingConnector billingClient;

    public final ArrayList itemsFirst = new ArrayList();
    public final ArrayList itemsSecond = new ArrayList();

    public ColorSeekBar colorBar;

    public Slider transparencySlider;

    /**
     * These buttons stay null until loadWallpaperButtons looks them up, and the auto button is
     * assigned last, after the six color buttons.
     */
    public MaterialButton vibrantButton;public MaterialButton vibrantLightButton;public MaterialButton vibrantDarkButton;
    public MaterialButton mutedButton;public MaterialButton mutedLightButton;public MaterialButton mutedDarkButton;
    public MaterialButton autoWallpaperButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflated view is returned; every lookup waits for onViewCreated, when getView
        // is non-null.
        View v = inflater.inflate(R.layout.analog_clock_widget_background, container, false);
        return  v;
    }

    @Override
    public final void onResume() {
        // Runs after onViewCreated, so the button fields are already set when refreshOptionStates
        // reads them, even though loadWallpaperButtons comes second here; the second call re-reads
        // stored colors and attaches fresh click listeners.
        super.onResume();
        refreshOptionStates();
        loadWallpaperButtons();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ImageView digital1Hours = (ImageView) requireActivity().findViewById(R.id.digital1Activity);
        ImageView digital1Background1 = (ImageView) requireActivity().findViewById(R.id.digital1Activity_beating);
        ImageView digital1Background2 = (ImageView) requireActivity().findViewById(R.id.digital1Activity_beating2);

        TextClock digital2AmPm = (TextClock) requireActivity().findViewById(R.id.digital2Activity);
        TextClock weekText = (TextClock) requireActivity().findViewById(R.id.week_textActivity);
        TextClock dateText2 = (TextClock) requireActivity().findViewById(R.id.week_textActivity);
        MaterialCardView backgroundCard = (MaterialCardView) requireActivity().findViewById(R.id.test);

        colorBar = getView().findViewById(R.id.colorSlider_background);

        transparencySlider = getView().findViewById(R.id.background_transparency_slider);

        backdropLayout = getView().findViewById(R.id.container7);

        AdView adView = requireActivity().findViewById(R.id.adView3);
        premiumPriceView = getView().findViewById(R.id.premium_price_background);

        final ArrayList iabItems = new ArrayList();
        iabItems.add("labs_adfree");

        // The connector tracks one non-consumable product ID, acknowledges and consumes purchases
        // automatically, and logs its activity.
        BillingConnector billingClient = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        billingClient.setNonConsumableIds(iabItems);
        billingClient.autoAcknowledge();
        billingClient.autoConsume();
        billingClient.enableLogging();
        billingClient.connect();
        this.billingClient = billingClient;

        billingClient.setBillingEventListener(new BillingListener(this));

        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; the result goes to the kind-2 callback, which is given this
        // sheet.
        RewardedAd.load(requireActivity(), "ca-app-pub-0000000000000000/0000000000",
                adRequest,new RewardedAdLoadCallbackImpl(2,this));

        // Both handles name the same private "prefs" file, so they read and write the same values.
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        colorBar = getView().findViewById(R.id.colorSlider_background);
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // color such as "#ffffff" or "#80ff0000"; a missing key gives white.
        colorBar.setColor(Color.parseColor(sharedPreferences.getString("widgetBackground_analog", "#ffffff")));
        // A second BillingListener instance serves as the color-change listener; like the billing
        // one, it receives this sheet.
        colorBar.setOnColorChangeListener(new BillingListener(this));

        // The saved transparency, 180 by default, must lie within the slider range set in the
        // layout, or the Material slider rejects it.
        float savedTransparency = sharedPreferences.getFloat("backgroundTransparency_analog", 180);
        transparencySlider.setValue(savedTransparency);
        transparencySlider.addOnChangeListener(new TransparencySliderListener(this,sharedPreferences));
        transparencySlider.addOnSliderTouchListener(new SliderTouchListener2());

        EditText hexBackgroundColor=requireView().findViewById(R.id.background_hex_edittext);
        // The default is an empty string, so the field stays blank until a hex value has been
        // saved.
        hexBackgroundColor.setText(sharedPreferences.getString("background_hex", ""));

        // The action runs 100 ms later on this thread's looper, after the view has been laid out,
        // and it holds this sheet and the prefs handle.
        new Handler().postDelayed(new app.ui.DelayedSheetAction(this, 14, sharedPreferences), 100);

        // Must come before disableColorControls and refreshOptionStates, because both call
        // setClickable on button fields that only this call assigns; in the other order they throw
        // NullPointerException.
        loadWallpaperButtons();

        // Everything is locked first and refreshOptionStates then re-enables what the stored flags
        // allow, so with no flags saved the controls stay locked.
        disableColorControls();
        refreshOptionStates();

        // Kind 6 is the apply action of the same listener class that the six wallpaper buttons use
        // with kinds 0 to 5.
        getView().findViewById(R.id.apply_clock_widget_background).setOnClickListener(new HexColorClickListener(this,prefs,6));

        // The three purchase-flow buttons share one listener class and are told apart by kinds 0,
        // 1 and 2.
        getView().findViewById(R.id.unlock_button_widget_background).setOnClickListener(new FragmentActionListener(this,0));

        getView().findViewById(R.id.cancel_unlock_Layout_background).setOnClickListener(new FragmentActionListener(this,1));

        getView().findViewById(R.id.pay_topremium_clock_background).setOnClickListener(new FragmentActionListener(this,2));

        getView().findViewById(R.id.show_ad_widget_background).setOnClickListener(new RewardedAdClickListener(this));
    }
    public final void refreshOptionStates(){
        // The stored ints are used as View visibility constants and as a drawable ID, with VISIBLE
        // for the unlock button and GONE for the icons as defaults.
        SharedPreferences prefs = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        ImageView unlockIcons=  requireView().findViewById(R.id.unlock_image_backgroundSlider);
        MaterialButton unlock = requireView().findViewById(R.id.unlock_button_widget_background);
        unlock.setVisibility(prefs.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockIcons.setVisibility(prefs.getInt("unlocked_icons_visibility", View.GONE));

        final ColorSeekBar color = requireView().findViewById(R.id.colorSlider_background);
        // One flag, background_color_slider_show_state, drives the bar, alpha bar, thumb and hex
        // field together; false keeps them hidden or disabled.
        color.setShowColorBar(prefs.getBoolean("background_color_slider_show_state",false));
        color.setBackgroundResource(prefs.getInt("background_color_slider_background_drawable",R.drawable.picker_show));

        color.setShowAlphaBar(prefs.getBoolean("background_color_slider_show_state",false));
        color.setShowThumb(prefs.getBoolean("background_color_slider_show_state",false));

        EditText hexCode = requireView().findViewById(R.id.background_hex_edittext);
        hexCode.setEnabled(prefs.getBoolean("background_color_slider_show_state",false));

        color.setBackgroundResource(prefs.getInt("background_color_slider_background_drawable",R.drawable.picker_show));

        // These calls need loadWallpaperButtons to have run; with the default false, each button
        // stays unclickable.
        vibrantButton.setClickable(prefs.getBoolean("analogshape_clickable_state",false));
        vibrantLightButton.setClickable(prefs.getBoolean("analogshape_clickable_state",false));
        vibrantDarkButton.setClickable(prefs.getBoolean("animated_designs_clickable_state",false));
        mutedButton.setClickable(prefs.getBoolean("animated_designs_clickable_state",false));
        mutedLightButton.setClickable(prefs.getBoolean("animated_designs_clickable_state",false));
        mutedDarkButton.setClickable(prefs.getBoolean("animated_designs_clickable_state",false));
        autoWallpaperButton.setClickable(prefs.getBoolean("animated_designs_clickable_state",false));
    }
    public final void disableColorControls() {
        // Resets the picker to its locked look, with bar, alpha bar and thumb hidden over the
        // picker_show drawable; nothing is written to preferences.
        ColorSeekBar colorSeekBar = (ColorSeekBar) getView().findViewById(R.id.colorSlider_background);
        colorSeekBar.setShowColorBar(false);
        colorSeekBar.setBackground(ContextCompat.getDrawable(context, R.drawable.picker_show));
        colorSeekBar.setShowAlphaBar(false);
        colorSeekBar.setShowThumb(false);

        EditText hexBackgroundColor = requireView().findViewById(R.id.background_hex_edittext);
        hexBackgroundColor.setEnabled(false);

        // Only clickability changes here, and any listeners attached earlier stay on the buttons.
        vibrantButton.setClickable(false);
        vibrantLightButton.setClickable(false);
        vibrantDarkButton.setClickable(false);
        mutedButton.setClickable(false);
        mutedLightButton.setClickable(false);
        mutedDarkButton.setClickable(false);
        autoWallpaperButton.setClickable(false);
    }

    public final void loadWallpaperButtons() {
        SharedPreferences prefs = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);

        vibrantButton = (MaterialButton) requireView().findViewById(R.id.vibrant);
        vibrantLightButton = (MaterialButton) requireView().findViewById(R.id.vibrant_light);
        vibrantDarkButton = (MaterialButton) requireView().findViewById(R.id.vibrant_dark);
        mutedButton = (MaterialButton) requireView().findViewById(R.id.muted);
        mutedLightButton = (MaterialButton) requireView().findViewById(R.id.muted_light);
        mutedDarkButton = (MaterialButton) requireView().findViewById(R.id.muted_dark);

        // Five buttons are colored through WidgetUtils, while the sixth parses its stored string
        // directly, so a malformed value there throws from Color.parseColor.
        WidgetUtils.applyColorFromPref(prefs,"wallpaper_vibrant","#ffffff",vibrantButton);
        WidgetUtils.applyColorFromPref(prefs,"wallpaper_vibrant_light","#ffffff",vibrantLightButton);
        WidgetUtils.applyColorFromPref(prefs,"wallpaper_vibrant_dark","#ffffff",vibrantDarkButton);
        WidgetUtils.applyColorFromPref(prefs,"wallpaper_muted","#ffffff",mutedButton);
        WidgetUtils.applyColorFromPref(prefs,"wallpaper_muted_light","#ffffff",mutedLightButton);
        mutedDarkButton.setBackgroundColor(Color.parseColor(prefs.getString("wallpaper_muted_dark","#ffffff")));

        MaterialButtonToggleGroup wallpaperColorsGroup = (MaterialButtonToggleGroup)requireView().findViewById(R.id.wallpaper_colors_radioGroup);
        // Restores the saved checked button ID and falls back to rectangle_shape_background when
        // none is stored; the auto group uses the same fallback.
        wallpaperColorsGroup.check(prefs.getInt("wallpaper_chosen_color_analog",R.id.rectangle_shape_background));

        MaterialButtonToggleGroup autoRadioGroup = (MaterialButtonToggleGroup)requireView().findViewById(R.id.auto_radiogroup_background);
        autoRadioGroup.check(prefs.getInt("auto_wallpaper_chosen_state_analog",R.id.rectangle_shape_background));

        // Colors that could not be extracted from the wallpaper are stored as fully transparent
        if(prefs.getString("wallpaper_vibrant","#ffffff").equals("#00000000"))vibrantButton.setVisibility(View.GONE);
        if(prefs.getString("wallpaper_vibrant_light","#ffffff").equals("#00000000"))vibrantLightButton.setVisibility(View.GONE);
        if(prefs.getString("wallpaper_vibrant_dark","#ffffff").equals("#00000000"))vibrantDarkButton.setVisibility(View.GONE);
        if(prefs.getString("wallpaper_muted","#ffffff").equals("#00000000"))mutedButton.setVisibility(View.GONE);
        if(prefs.getString("wallpaper_muted_light","#ffffff").equals("#00000000"))mutedLightButton.setVisibility(View.GONE);
        if(prefs.getString("wallpaper_muted_dark","#ffffff").equals("#00000000"))mutedDarkButton.setVisibility(View.GONE);

        // View.setOnClickListener also makes the view clickable, so when unlocked each button both
        // becomes clickable and gets a new listener; kinds 0 to 5 follow the order vibrant,
        // vibrant light, vibrant dark, muted, muted light, muted dark.
        if(prefs.getBoolean("animated_designs_clickable_state",false))vibrantButton.setOnClickListener(new HexColorClickListener(this,prefs,0));
        else vibrantButton.setClickable(false);

        if(prefs.getBoolean("animated_designs_clickable_state",false))vibrantLightButton.setOnClickListener(new HexColorClickListener(this,prefs,1));
        else vibrantLightButton.setClickable(false);

        if(prefs.getBoolean("animated_designs_clickable_state",false))vibrantDarkButton.setOnClickListener(new HexColorClickListener(this,prefs,2));
        else vibrantDarkButton.setClickable(false);

        if(prefs.getBoolean("animated_designs_clickable_state",false))mutedButton.setOnClickListener(new HexColorClickListener(this,prefs,3));
        else mutedButton.setClickable(false);

        if(prefs.getBoolean("animated_designs_clickable_state",false))mutedLightButton.setOnClickListener(new HexColorClickListener(this,prefs,4));
        else mutedLightButton.setClickable(false);

        if(prefs.getBoolean("animated_designs_clickable_state",false))mutedDarkButton.setOnClickListener(new HexColorClickListener(this,prefs,5));
        else mutedDarkButton.setClickable(false);

        // The auto button is looked up only here, so on the first call it is null until this line.
        autoWallpaperButton = (MaterialButton)requireView().findViewById(R.id.auto_wallpaper_colors_background);

        // Besides the prefs, the auto listener receives the wallpaper color group and kind 1.
        if(prefs.getBoolean("animated_designs_clickable_state",false))autoWallpaperButton.setOnClickListener(new AutoWallpaperClickListener(this,prefs,wallpaperColorsGroup,1));
        else autoWallpaperButton.setClickable(false);
    }
}
