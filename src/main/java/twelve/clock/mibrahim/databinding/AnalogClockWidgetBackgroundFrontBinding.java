/*
 * Gives typed access to the 23 child views of the analog_clock_widget_background_front layout and
 * to its LinearLayout root. Both inflate methods build the tree and pass it to bind. bind looks up
 * each id in a fixed order and constructs the binding only when every view is found; the first
 * absent id ends the lookup with an exception naming it. AnalogClockWidgetBackgroundBinding also
 * calls this bind on its widget_background_front child, so the same checks run whether this layout
 * stands alone or sits inside that screen.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import twelve.clock.mibrahim.R;

public final class AnalogClockWidgetBackgroundFrontBinding implements ViewBinding {
    /**
     * Returned by getRoot. frontLayout7 refers to the same LinearLayout, so either reference
     * reaches the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton applyClockWidgetBackground;

    @NonNull
    public final MaterialButtonToggleGroup autoRadiogroupBackground;

    @NonNull
    public final MaterialButton autoWallpaperColorsBackground;

    @NonNull
    public final ImageView backgroundColorPreviewIcon;

    /**
     * Typed as android.widget.Switch, so the view with this id must be that class or a subclass,
     * or bind fails at its lookup.
     */
    @NonNull
    public final Switch backgroundColorSwitch;

    @NonNull
    public final MaterialButton backgroundHexApply;

    /**
     * Holds the reference only; this class reads and validates no text from the field.
     */
    @NonNull
    public final TextInputEditText backgroundHexEdittext;

    @NonNull
    public final ImageView backgroundTransparencyPreviewIcon;

    @NonNull
    public final Slider backgroundTransparencySlider;

    /**
     * Found under the id colorSlider_background; the field name merges that id's mixed camel case
     * and underscore into one camel-case name.
     */
    @NonNull
    public final ColorSeekBar colorSliderBackground;

    /**
     * The root view itself, not a child. bind takes it by casting rootView, so it has no
     * missing-id check of its own.
     */
    @NonNull
    public final LinearLayout frontLayout7;

    @NonNull
    public final MaterialButton muted;

    @NonNull
    public final MaterialButton mutedDark;

    @NonNull
    public final MaterialButton mutedLight;

    @NonNull
    public final LinearLayout premiumTitle;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final MaterialButton unlockButtonWidgetBackground;

    @NonNull
    public final ImageView unlockImageBackgroundSlider;

    @NonNull
    public final MaterialButton vibrant;

    @NonNull
    public final MaterialButton vibrantDark;

    @NonNull
    public final MaterialButton vibrantLight;

    /**
     * Typed TextView even though its id ends in _layout, so bind requires the view under
     * wallpaper_colors_layout to be a TextView.
     */
    @NonNull
    public final TextView wallpaperColorsLayout;

    /**
     * Found under wallpaper_colors_radioGroup, but bind requires a MaterialButtonToggleGroup
     * there, not a RadioGroup.
     */
    @NonNull
    public final MaterialButtonToggleGroup wallpaperColorsRadioGroup;

    /**
     * A MaterialCardView found under widgetBackgroundSwitch_layout. It is a separate lookup from
     * backgroundColorSwitch, and either can be missing independently.
     */
    @NonNull
    public final MaterialCardView widgetBackgroundSwitchLayout;

    /**
     * Private, so instances come only from bind after all lookups succeed. The 25 parameters
     * follow the fields' alphabetical order, and ten of them are MaterialButtons, so two swapped
     * buttons would still compile; the call in bind must keep exactly this order.
     */
    private AnalogClockWidgetBackgroundFrontBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton applyClockWidgetBackground,
            @NonNull MaterialButtonToggleGroup autoRadiogroupBackground,
            @NonNull MaterialButton autoWallpaperColorsBackground,
            @NonNull ImageView backgroundColorPreviewIcon, @NonNull Switch backgroundColorSwitch,
            @NonNull MaterialButton backgroundHexApply,
            @NonNull TextInputEditText backgroundHexEdittext,
            @NonNull ImageView backgroundTransparencyPreviewIcon,
            @NonNull Slider backgroundTransparencySlider,
            @NonNull ColorSeekBar colorSliderBackground, @NonNull LinearLayout frontLayout7,
            @NonNull MaterialButton muted, @NonNull MaterialButton mutedDark,
            @NonNull MaterialButton mutedLight, @NonNull LinearLayout premiumTitle,
            @NonNull TextView textView2, @NonNull MaterialButton unlockButtonWidgetBackground,
            @NonNull ImageView unlockImageBackgroundSlider, @NonNull MaterialButton vibrant,
            @NonNull MaterialButton vibrantDark, @NonNull MaterialButton vibrantLight,
            @NonNull TextView wallpaperColorsLayout,
            @NonNull MaterialButtonToggleGroup wallpaperColorsRadioGroup,
            @NonNull MaterialCardView widgetBackgroundSwitchLayout) {
        this.rootView = rootView;
        this.applyClockWidgetBackground = applyClockWidgetBackground;
        this.autoRadiogroupBackground = autoRadiogroupBackground;
        this.autoWallpaperColorsBackground = autoWallpaperColorsBackground;
        this.backgroundColorPreviewIcon = backgroundColorPreviewIcon;
        this.backgroundColorSwitch = backgroundColorSwitch;
        this.backgroundHexApply = backgroundHexApply;
        this.backgroundHexEdittext = backgroundHexEdittext;
        this.backgroundTransparencyPreviewIcon = backgroundTransparencyPreviewIcon;
        this.backgroundTransparencySlider = backgroundTransparencySlider;
        this.colorSliderBackground = colorSliderBackground;
        this.frontLayout7 = frontLayout7;
        this.muted = muted;
        this.mutedDark = mutedDark;
        this.mutedLight = mutedLight;
        this.premiumTitle = premiumTitle;
        this.textView2 = textView2;
        this.unlockButtonWidgetBackground = unlockButtonWidgetBackground;
        this.unlockImageBackgroundSlider = unlockImageBackgroundSlider;
        this.vibrant = vibrant;
        this.vibrantDark = vibrantDark;
        this.vibrantLight = vibrantLight;
        this.wallpaperColorsLayout = wallpaperColorsLayout;
        this.wallpaperColorsRadioGroup = wallpaperColorsRadioGroup;
        this.widgetBackgroundSwitchLayout = widgetBackgroundSwitchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Same object as frontLayout7.
        return rootView;
    }

    @NonNull
    public static AnalogClockWidgetBackgroundFrontBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalogClockWidgetBackgroundFrontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here; the parent supplies layout params only, and the addView below
        // attaches the view, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.analog_clock_widget_background_front, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalogClockWidgetBackgroundFrontBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Lookups follow the field order, except that frontLayout7 is taken from the root
            // between colorSlider_background and muted. For example, if background_hex_apply is
            // absent, the five views before it are found, id is left as R.id.background_hex_apply
            // at the break, and no later id is searched.
            id = R.id.apply_clock_widget_background;
            // ViewBindings.findChildViewById searches below rootView, and its result type is
            // inferred from this local's declared type.
            MaterialButton applyClockWidgetBackground = ViewBindings.findChildViewById(rootView, id);
            if (applyClockWidgetBackground == null) {
                break missingId;
            }

            id = R.id.auto_radiogroup_background;
            MaterialButtonToggleGroup autoRadiogroupBackground = ViewBindings.findChildViewById(rootView, id);
            if (autoRadiogroupBackground == null) {
                break missingId;
            }

            id = R.id.auto_wallpaper_colors_background;
            MaterialButton autoWallpaperColorsBackground = ViewBindings.findChildViewById(rootView, id);
            if (autoWallpaperColorsBackground == null) {
                break missingId;
            }

            id = R.id.background_color_preview_icon;
            ImageView backgroundColorPreviewIcon = ViewBindings.findChildViewById(rootView, id);
            if (backgroundColorPreviewIcon == null) {
                break missingId;
            }

            id = R.id.background_color_switch;
            // A view under this id that exists but is not a Switch fails here with
            // ClassCastException rather than with the missing-view exception below.
            Switch backgroundColorSwitch = ViewBindings.findChildViewById(rootView, id);
            if (backgroundColorSwitch == null) {
                break missingId;
            }

            id = R.id.background_hex_apply;
            MaterialButton backgroundHexApply = ViewBindings.findChildViewById(rootView, id);
            if (backgroundHexApply == null) {
                break missingId;
            }

            id = R.id.background_hex_edittext;
            TextInputEditText backgroundHexEdittext = ViewBindings.findChildViewById(rootView, id);
            if (backgroundHexEdittext == null) {
                break missingId;
            }

            id = R.id.background_transparency_preview_icon;
            ImageView backgroundTransparencyPreviewIcon = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTransparencyPreviewIcon == null) {
                break missingId;
            }

            id = R.id.background_transparency_slider;
            Slider backgroundTransparencySlider = ViewBindings.findChildViewById(rootView, id);
            if (backgroundTransparencySlider == null) {
                break missingId;
            }

            id = R.id.colorSlider_background;
            ColorSeekBar colorSliderBackground = ViewBindings.findChildViewById(rootView, id);
            if (colorSliderBackground == null) {
                break missingId;
            }

            // No lookup and no change to id happen here. A root that is not a LinearLayout throws
            // ClassCastException at this point, after ten children have already been found.
            LinearLayout frontLayout7 = (LinearLayout) rootView;

            id = R.id.muted;
            MaterialButton muted = ViewBindings.findChildViewById(rootView, id);
            if (muted == null) {
                break missingId;
            }

            id = R.id.muted_dark;
            MaterialButton mutedDark = ViewBindings.findChildViewById(rootView, id);
            if (mutedDark == null) {
                break missingId;
            }

            id = R.id.muted_light;
            MaterialButton mutedLight = ViewBindings.findChildViewById(rootView, id);
            if (mutedLight == null) {
                break missingId;
            }

            id = R.id.premium_title;
            // A LinearLayout is required under premium_title; a view of another class there fails
            // with ClassCastException at this assignment.
            LinearLayout premiumTitle = ViewBindings.findChildViewById(rootView, id);
            if (premiumTitle == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.unlock_button_widget_background;
            MaterialButton unlockButtonWidgetBackground = ViewBindings.findChildViewById(rootView, id);
            if (unlockButtonWidgetBackground == null) {
                break missingId;
            }

            id = R.id.unlock_image_backgroundSlider;
            ImageView unlockImageBackgroundSlider = ViewBindings.findChildViewById(rootView, id);
            if (unlockImageBackgroundSlider == null) {
                break missingId;
            }

            id = R.id.vibrant;
            MaterialButton vibrant = ViewBindings.findChildViewById(rootView, id);
            if (vibrant == null) {
                break missingId;
            }

            id = R.id.vibrant_dark;
            MaterialButton vibrantDark = ViewBindings.findChildViewById(rootView, id);
            if (vibrantDark == null) {
                break missingId;
            }

            id = R.id.vibrant_light;
            MaterialButton vibrantLight = ViewBindings.findChildViewById(rootView, id);
            if (vibrantLight == null) {
                break missingId;
            }

            id = R.id.wallpaper_colors_layout;
            TextView wallpaperColorsLayout = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperColorsLayout == null) {
                break missingId;
            }

            id = R.id.wallpaper_colors_radioGroup;
            MaterialButtonToggleGroup wallpaperColorsRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (wallpaperColorsRadioGroup == null) {
                break missingId;
            }

            id = R.id.widgetBackgroundSwitch_layout;
            // This is the last of the 23 lookups, so the widgetBackgroundSwitch_layout id is
            // reported only when every earlier id is present.
            MaterialCardView widgetBackgroundSwitchLayout = ViewBindings.findChildViewById(rootView, id);
            if (widgetBackgroundSwitchLayout == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, which is what lets every field be
            // marked @NonNull. rootView is cast again here and is the same object as frontLayout7.
            return new AnalogClockWidgetBackgroundFrontBinding((LinearLayout) rootView,
                    applyClockWidgetBackground, autoRadiogroupBackground, autoWallpaperColorsBackground,
                    backgroundColorPreviewIcon, backgroundColorSwitch, backgroundHexApply,
                    backgroundHexEdittext, backgroundTransparencyPreviewIcon,
                    backgroundTransparencySlider, colorSliderBackground, frontLayout7, muted,
                    mutedDark, mutedLight, premiumTitle, textView2, unlockButtonWidgetBackground,
                    unlockImageBackgroundSlider, vibrant, vibrantDark, vibrantLight,
                    wallpaperColorsLayout, wallpaperColorsRadioGroup, widgetBackgroundSwitchLayout);
        }
        // The message ends with the resource name of the first id that failed, in package:id/entry
        // form, such as the muted entry when only that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
