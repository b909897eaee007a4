/*
 * Bottom sheet that edits the clock widget's background through a colour bar, a hex field, a
 * transparency slider, six wallpaper-colour buttons and an auto button, with unlock paths through
 * billing and a rewarded ad. onViewCreated looks up the views, fills them from the shared "prefs"
 * file and attaches listeners. It then calls disableControls to lock every colour control, and
 * restoreControlStates to unlock them again from stored flags. onResume repeats
 * restoreControlStates, which reads the button fields, so onViewCreated must assign those fields
 * before either method runs. Settings are read from SharedPreferences rather than kept in fields.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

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

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import games.moisoni.google_iab.BillingConnector;

import twelve.clock.mibrahim.R;

public class BackgroundSettingsFragment extends BottomSheetDialogFragment {
    public Slider transparencySlider;
    public MaterialButton vibrantButton;
    public MaterialButton vibrantLightButton;
    public MaterialButton vibrantDarkButton;
    public MaterialButton mutedButton;
    public MaterialButton mutedLightButton;
    public MaterialButton mutedDarkButton;
    public MaterialButton autoWallpaperButton;
    public TextView premiumPriceText;
    public ColorSeekBar colorSeekBar;
    public BackdropLayout backdropLayout;
    /**
     * Set in onAttach and read by disableControls for ContextCompat.getDrawable, so it is null
     * until the fragment is attached.
     */
    public Context context;
    public MaterialCardView testCard;
    public RewardedAd rewardedAd;
    /**
     * Holds the connector built in onViewCreated, where a new one is created and connected each
     * time the view is created.
     */
    public BillingConnector mBillingManager;
    public final ArrayList optionsList = new ArrayList();
    public final ArrayList choicesList = new ArrayList();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.digital_clock_widget_background, container, false);
        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the stored unlock and clickability flags each time onResume() runs, so flag changes
        // stored since the last call show up.
        restoreControlStates();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // requireActivity().findViewById searches the host activity's layout, while getView()
        // below searches the sheet's own layout; either returns null when the id is absent from
        // that layout.
        TextClock time = requireActivity().findViewById(R.id.digital1Activity);
        TextClock time1 = requireActivity().findViewById(R.id.digital2Activity);
        TextClock textClock = requireActivity().findViewById(R.id.week_textActivity);
        textClock = requireActivity().findViewById(R.id.week_textActivity);
        testCard = requireActivity().findViewById(R.id.test);
        colorSeekBar = getView().findViewById(R.id.colorSlider_background);
        transparencySlider = getView().findViewById(R.id.background_transparency_slider);
        backdropLayout = getView().findViewById(R.id.container3);

        AdView mAdView = requireActivity().findViewById(R.id.adView2);
        premiumPriceText = getView().findViewById(R.id.premium_price_background);
        ArrayList additionalSkuList = new ArrayList();
        additionalSkuList.add("labs_adfree");
        // The connector is given one non-consumable product id, automatic acknowledge and consume,
        // and logging, and is then connected; the event listener is set only after connect() has
        // been called.
        BillingConnector billingManager = new BillingConnector(requireActivity(), "YOUR_LICENSE_KEY");
        billingManager.setNonConsumableIds(additionalSkuList);
        billingManager.autoAcknowledge();
        billingManager.autoConsume();
        billingManager.enableLogging();
        billingManager.connect();
        mBillingManager = billingManager;
        billingManager.setBillingEventListener(new ColorChangeListener(this));
        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // Load the RewardedAd.
        RewardedAd.load(
                /* context= */ requireActivity(),
                /* adUnitId= */ "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                /* adRequest= */ adRequest,
                /* loadCallback= */ new RewardedAdLoadCallbackImpl(0, this)
        );

        // getSharedPreferences returns one instance per name
        // within a process. So digiclock, preferences and sharedPreferences all read and write the
        // same data.
        SharedPreferences digiclock = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SharedPreferences preferences =
                getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        colorSeekBar = getView().findViewById(R.id.colorSlider_background);
        // The stored string must be something Color.parseColor accepts, such as #RRGGBB or
        // #AARRGGBB; a malformed value throws IllegalArgumentException and stops the rest of the
        // setup.
        String savedColor =
                preferences.getString("widgetBackground", "#50000000");
        colorSeekBar.setColor(Color.parseColor(savedColor));
        colorSeekBar.setOnColorChangeListener(new ColorChangeListener(this));

        // The default of 80 applies only when the key is absent; Material Slider throws
        // IllegalStateException when it validates a value outside its range.
        float savedTransparency = preferences.getFloat("backgroundTransparency", 80f);
        transparencySlider.setValue(savedTransparency);
        // The two callbacks are separate: the change listener, given preferences, fires on each
        // value change, and the touch callback fires on drag start and end.
        transparencySlider.addOnChangeListener(new BackgroundTransparencyListener(this, preferences));
        transparencySlider.addOnSliderTouchListener(new SliderTouchCallback());

        EditText hexColorText = requireView().findViewById(R.id.background_hex_edittext);
        // An empty default leaves the field blank when no hex value has been saved.
        hexColorText.setText(preferences.getString("background_hex_digital", ""));
        // new Handler() binds to the calling thread's looper, here the main thread, so the action
        // runs there about 100 ms after setup.
        new Handler().postDelayed(new app.ui.DelayedSheetAction(this, 12, preferences), 100L);

        SharedPreferences sharedPreferences = getContext().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        vibrantButton = requireView().findViewById(R.id.vibrant);
        vibrantLightButton = requireView().findViewById(R.id.vibrant_light);
        vibrantDarkButton = requireView().findViewById(R.id.vibrant_dark);
        mutedButton = requireView().findViewById(R.id.muted);
        mutedLightButton = requireView().findViewById(R.id.muted_light);
        mutedDarkButton = requireView().findViewById(R.id.muted_dark);
        // Each button takes its stored wallpaper colour, or white when the key is missing; a
        // malformed stored string makes Color.parseColor throw.
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant", "#ffffff", vibrantButton);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_light", "#ffffff", vibrantLightButton);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_vibrant_dark", "#ffffff", vibrantDarkButton);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted", "#ffffff", mutedButton);
        WidgetUtils.applyColorFromPref(sharedPreferences, "wallpaper_muted_light", "#ffffff", mutedLightButton);
        // Same as applyColorFromPref, written inline for the last button.
        mutedDarkButton.setBackgroundColor(Color.parseColor(sharedPreferences.getString("wallpaper_muted_dark", "#ffffff")));

        MaterialButtonToggleGroup autoColorsToggleGroup = requireView().findViewById(R.id.wallpaper_colors_radioGroup);
        MaterialButtonToggleGroup autoColorsToggleGroup2 = requireView().findViewById(R.id.auto_radiogroup_background);
        // The stored int is a view id inside the toggle group; rectangle_shape_background is
        // checked when none was saved.
        autoColorsToggleGroup2.check(
                sharedPreferences.getInt("auto_wallpaper_chosen_state", R.id.rectangle_shape_background)
        );
        // Only the exact string "#00000000" hides a button, and the white default never matches,
        // so a missing key leaves the button visible; nothing in this class makes a hidden button
        // visible again.
        if (sharedPreferences.getString("wallpaper_vibrant", "#ffffff").equals("#00000000")) {
            vibrantButton.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_vibrant_light", "#ffffff").equals("#00000000")) {
            vibrantLightButton.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_vibrant_dark", "#ffffff").equals("#00000000")) {
            vibrantDarkButton.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_muted", "#ffffff").equals("#00000000")) {
            mutedButton.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_muted_light", "#ffffff").equals("#00000000")) {
            mutedLightButton.setVisibility(View.GONE);
        }
        if (sharedPreferences.getString("wallpaper_muted_dark", "#ffffff").equals("#00000000")) {
            mutedDarkButton.setVisibility(View.GONE);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            // Indexes 0 to 5 tell the six colour buttons apart, and the apply button below reuses
            // the class with 6. setOnClickListener also makes a button clickable. A listener is
            // attached only if the flag is true at this point, so a button that
            // restoreControlStates later makes clickable has none until onViewCreated runs again.
            vibrantButton.setOnClickListener(new HexColorClickListener2(this, sharedPreferences, 0));
        } else {
            // Without a listener and with clicks off, the button ignores taps until
            // restoreControlStates turns clickability back on.
            vibrantButton.setClickable(false);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantLightButton.setOnClickListener(new HexColorClickListener2(this, sharedPreferences, 1));
        } else {
            vibrantLightButton.setClickable(false);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            vibrantDarkButton.setOnClickListener(new HexColorClickListener2(this, sharedPreferences, 2));
        } else {
            vibrantDarkButton.setClickable(false);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedButton.setOnClickListener(new HexColorClickListener2(this, sharedPreferences, 3));
        } else {
            mutedButton.setClickable(false);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedLightButton.setOnClickListener(new HexColorClickListener2(this, sharedPreferences, 4));
        } else {
            mutedLightButton.setClickable(false);
        }
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            mutedDarkButton.setOnClickListener(new HexColorClickListener2(this, sharedPreferences, 5));
        } else {
            mutedDarkButton.setClickable(false);
        }
        autoWallpaperButton = requireView().findViewById(R.id.auto_wallpaper_colors_background);
        if (sharedPreferences.getBoolean("animated_designs_clickable_state", false)) {
            // The auto button acts on the first toggle group, wallpaper_colors_radioGroup, with 0
            // as its listener index.
            autoWallpaperButton.setOnClickListener(new AutoWallpaperClickListener(this, sharedPreferences, autoColorsToggleGroup, 0));
        } else {
            autoWallpaperButton.setClickable(false);
        }
        // Any installer other than the given package name locks the colour controls once they are
        // looked up.
        if (!WidgetUtils.isInstalledBy(requireActivity(), requireActivity().getPackageManager(), "com.android.vending")) {
            // dismiss() closes the sheet, but the method still runs to the end, so the listeners
            // below are attached anyway.
            disableControls();
            dismiss();
        }
        // disableControls locks everything, then restoreControlStates sets each control from the
        // stored flags, so the flags decide the final state; without the restore the controls
        // would stay locked until onResume.
        disableControls();
        restoreControlStates();
        View applyNeededWidget = getView().findViewById(R.id.apply_clock_widget_background);
        applyNeededWidget.setOnClickListener(new HexColorClickListener2(this, digiclock, 6));
        View unlockFeatureButton = getView().findViewById(R.id.unlock_button_widget_background);
        // Indexes 0, 1 and 2 let one listener class serve the unlock, cancel-unlock and pay
        // buttons.
        unlockFeatureButton.setOnClickListener(new FragmentButtonClickListener(this, 0));
        View cancelUnlockButton = getView().findViewById(R.id.cancel_unlock_Layout_background);
        cancelUnlockButton.setOnClickListener(new FragmentButtonClickListener(this, 1));
        View payToSupportButton = getView().findViewById(R.id.pay_topremium_clock_background);
        payToSupportButton.setOnClickListener(new FragmentButtonClickListener(this, 2));
        View rewardedAdButton = getView().findViewById(R.id.show_ad_widget_background);
        rewardedAdButton.setOnClickListener(new RewardedAdButtonListener(this));
    }

    /**
     * Applies the stored unlock state: visibility ints for the unlock button and icon, one show
     * flag for the colour bar, alpha bar, thumb and hex field, a drawable id for the bar's
     * background, and clickable flags for the seven buttons. It changes clickability only and
     * never attaches listeners. Because it reads the button fields, it must not run before
     * onViewCreated assigns them.
     */
    public final void restoreControlStates() {
        SharedPreferences digiclock = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        ImageView unlockImage = requireView().findViewById(R.id.unlock_image_backgroundSlider);
        MaterialButton unlockButton = requireView().findViewById(R.id.unlock_button_widget_background);
        // The stored int goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or
        // GONE; by default the unlock button is shown and the unlocked icon hidden.
        unlockButton.setVisibility(digiclock.getInt("unlock_buttons_visibility", View.VISIBLE));
        unlockImage.setVisibility(digiclock.getInt("unlocked_icons_visibility", View.GONE));

        ColorSeekBar colorSeekBar = requireView().findViewById(R.id.colorSlider_background);
        // One flag drives all four controls, so they are shown and enabled together, and are
        // hidden while it is false, its default.
        colorSeekBar.setShowColorBar(
                digiclock.getBoolean("background_color_slider_show_state", false)
        );
        colorSeekBar.setShowAlphaBar(
                digiclock.getBoolean("background_color_slider_show_state", false)
        );
        colorSeekBar.setShowThumb(
                digiclock.getBoolean("background_color_slider_show_state", false)
        );
        EditText hexColorText = requireView().findViewById(R.id.background_hex_edittext);
        hexColorText.setEnabled(
                digiclock.getBoolean("background_color_slider_show_state", false)
        );
        // The stored value is a drawable resource id, defaulting to picker_show, the same drawable
        // disableControls sets.
        colorSeekBar.setBackgroundResource(digiclock.getInt("background_color_slider_background_drawable", R.drawable.picker_show));
        // vibrant and vibrant light follow analogshape_clickable_state, while the other five
        // buttons follow animated_designs_clickable_state.
        vibrantButton.setClickable(
                digiclock.getBoolean("analogshape_clickable_state", false)
        );
        vibrantLightButton.setClickable(
                digiclock.getBoolean("analogshape_clickable_state", false)
        );
        vibrantDarkButton.setClickable(
                digiclock.getBoolean("animated_designs_clickable_state", false)
        );
        mutedButton.setClickable(
                digiclock.getBoolean("animated_designs_clickable_state", false)
        );
        mutedLightButton.setClickable(
                digiclock.getBoolean("animated_designs_clickable_state", false)
        );
        mutedDarkButton.setClickable(
                digiclock.getBoolean("animated_designs_clickable_state", false)
        );
        autoWallpaperButton.setClickable(
                digiclock.getBoolean("animated_designs_clickable_state", false)
        );
    }

    /**
     * Locks the colour controls without writing any preference: it hides the bar, alpha bar and
     * thumb, resets the background to picker_show, disables the hex field and makes all seven
     * buttons unclickable. It needs context from onAttach and the button fields from
     * onViewCreated. A later restoreControlStates undoes it from the stored flags.
     */
    public final void disableControls() {
        ColorSeekBar colorSeekBar2 = getView().findViewById(R.id.colorSlider_background);
        colorSeekBar2.setShowColorBar(false);
        Context localContext = context;
        Drawable customBackground = ContextCompat.getDrawable(localContext, R.drawable.picker_show);
        colorSeekBar2.setBackground(customBackground);
        colorSeekBar2.setShowAlphaBar(false);
        colorSeekBar2.setShowThumb(false);
        EditText hexColorText = requireView().findViewById(R.id.background_hex_edittext);
        hexColorText.setEnabled(false);
        vibrantButton.setClickable(false);
        vibrantLightButton.setClickable(false);
        vibrantDarkButton.setClickable(false);
        mutedButton.setClickable(false);
        mutedLightButton.setClickable(false);
        mutedDarkButton.setClickable(false);
        autoWallpaperButton.setClickable(false);
    }
}
