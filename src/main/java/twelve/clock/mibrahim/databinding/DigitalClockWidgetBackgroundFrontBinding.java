/*
 * Holds typed references to the views of the digital_clock_widget_background_front layout, whose
 * root is a LinearLayout containing buttons, toggle groups, a switch, a slider, a color seek bar,
 * a hex text field and preview icons. An instance comes either from inflate, which inflates the
 * layout and passes the new root to bind, or from bind on a view that is already inflated. bind
 * looks up each child by ID and passes them all to the private constructor, so an existing
 * instance has every public field set to a non-null view. If an expected child is absent, bind
 * throws NullPointerException naming the first missing ID, and no instance is created. getRoot
 * returns the root view, and frontLayout3 refers to that same object.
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

/**
 * Every field is final and set once in the constructor, so an instance always points at the one
 * view tree it was bound to.
 */
public final class DigitalClockWidgetBackgroundFrontBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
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

  @NonNull
  public final Switch backgroundColorSwitch;

  @NonNull
  public final MaterialButton backgroundHexApply;

  @NonNull
  public final TextInputEditText backgroundHexEdittext;

  @NonNull
  public final ImageView backgroundTransparencyPreviewIcon;

  @NonNull
  public final Slider backgroundTransparencySlider;

  @NonNull
  public final ColorSeekBar colorSliderBackground;

  /**
   * Not a child lookup: bind assigns the cast root view here, so this is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout frontLayout3;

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

  @NonNull
  public final TextView wallpaperColorsLayout;

  @NonNull
  public final MaterialButtonToggleGroup wallpaperColorsRadioGroup;

  @NonNull
  public final MaterialCardView widgetBackgroundSwitchLayout;

  /**
   * Private so that bind is the only way to create an instance, and bind first checks every view.
   * The arguments are positional and many share the type MaterialButton, so swapping two in the
   * call from bind would still compile but would bind the wrong buttons.
   */
  private DigitalClockWidgetBackgroundFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyClockWidgetBackground,
      @NonNull MaterialButtonToggleGroup autoRadiogroupBackground,
      @NonNull MaterialButton autoWallpaperColorsBackground,
      @NonNull ImageView backgroundColorPreviewIcon, @NonNull Switch backgroundColorSwitch,
      @NonNull MaterialButton backgroundHexApply,
      @NonNull TextInputEditText backgroundHexEdittext,
      @NonNull ImageView backgroundTransparencyPreviewIcon,
      @NonNull Slider backgroundTransparencySlider, @NonNull ColorSeekBar colorSliderBackground,
      @NonNull LinearLayout frontLayout3, @NonNull MaterialButton muted,
      @NonNull MaterialButton mutedDark, @NonNull MaterialButton mutedLight,
      @NonNull LinearLayout premiumTitle, @NonNull TextView textView2,
      @NonNull MaterialButton unlockButtonWidgetBackground,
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
    this.frontLayout3 = frontLayout3;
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
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the layout attributes on the root element have no
   * parent to be resolved against; callers that need them use the three-argument form.
   */
  @NonNull
  public static DigitalClockWidgetBackgroundFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetBackgroundFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. If it
    // attached, inflate would return parent instead of the new root, and bind would then search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.digital_clock_widget_background_front, parent, false);
    // When attachToParent is true, parent is dereferenced, so callers must supply a non-null
    // parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a view inflated elsewhere, as long as it has this layout's
   * structure: a LinearLayout root with every listed ID below it.
   */
  @NonNull
  public static DigitalClockWidgetBackgroundFrontBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id still holding the ID that failed, skips the return and
    // reaches the throw at the end. For example, if R.id.muted is absent, the earlier lookups
    // succeed, id becomes R.id.muted, and the message ends with that ID's full resource name.
    missingId: {
      id = R.id.apply_clock_widget_background;
      // The type comes from the variable being assigned. A view with this ID but of another class
      // fails with ClassCastException at the assignment, rather than being reported as missing.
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

      // No lookup and no null check, because the root itself is used. A root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout frontLayout3 = (LinearLayout) rootView;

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
      MaterialCardView widgetBackgroundSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundSwitchLayout == null) {
        break missingId;
      }

      // Reached only after every lookup above has returned a view. The root is cast again for the
      // rootView field, which is the same object as frontLayout3.
      return new DigitalClockWidgetBackgroundFrontBinding((LinearLayout) rootView,
          applyClockWidgetBackground, autoRadiogroupBackground, autoWallpaperColorsBackground,
          backgroundColorPreviewIcon, backgroundColorSwitch, backgroundHexApply,
          backgroundHexEdittext, backgroundTransparencyPreviewIcon, backgroundTransparencySlider,
          colorSliderBackground, frontLayout3, muted, mutedDark, mutedLight, premiumTitle, textView2,
          unlockButtonWidgetBackground, unlockImageBackgroundSlider, vibrant, vibrantDark,
          vibrantLight, wallpaperColorsLayout, wallpaperColorsRadioGroup,
          widgetBackgroundSwitchLayout);
    }
    // id is the last value assigned before the break, so the name matches the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the error names the missing
    // view rather than failing later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
