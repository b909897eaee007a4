/*
 * Binds the views of the analog_adaptive_colors_front layout to 35 typed public fields, plus the
 * root returned by getRoot. inflate builds the tree from that layout and passes its root to bind.
 * bind fetches 34 views by id in a fixed order, takes the root itself for the remaining field,
 * then calls the private constructor. If any lookup returns null, bind stops at once and throws
 * with that view's resource name, so a half-filled binding is never returned. The binding only
 * holds view references and adds no listeners.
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

import twelve.clock.mibrahim.R;

/**
 * Implements ViewBinding, whose getRoot returns the outermost view; here that is the LinearLayout
 * also stored as frontLayout10.
 */
public final class AnalogAdaptiveColorsFrontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyAnalogAdaptiveColors;

  /**
   * autoRadiogroup, autoRadiogroup1 and autoRadiogroup2 share one type and are told apart only by
   * their ids. The same pattern of a base name plus suffixes 1 and 2 repeats for several groups of
   * fields below.
   */
  @NonNull
  public final MaterialButtonToggleGroup autoRadiogroup;

  @NonNull
  public final MaterialButtonToggleGroup autoRadiogroup1;

  @NonNull
  public final MaterialButtonToggleGroup autoRadiogroup2;

  @NonNull
  public final MaterialButton autoWallpaperColors;

  @NonNull
  public final MaterialButton autoWallpaperColors1;

  @NonNull
  public final MaterialButton autoWallpaperColors2;

  /**
   * Refers to the same object as rootView, since bind fills it from the root and not by a lookup.
   */
  @NonNull
  public final LinearLayout frontLayout10;

  @NonNull
  public final ImageView infoButton;

  /**
   * This is android.widget.Switch from the framework. The layout's view with this id must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch mainDynamicSwitch;

  @NonNull
  public final MaterialButton muted;

  @NonNull
  public final MaterialButton muted1;

  @NonNull
  public final MaterialButton muted2;

  @NonNull
  public final MaterialButton mutedDark;

  @NonNull
  public final MaterialButton mutedDark1;

  @NonNull
  public final MaterialButton mutedDark2;

  @NonNull
  public final MaterialButton mutedLight;

  @NonNull
  public final MaterialButton mutedLight1;

  @NonNull
  public final MaterialButton mutedLight2;

  /**
   * A LinearLayout fetched by id, unlike frontLayout10, which is the root itself.
   */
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
  public final MaterialButton vibrant1;

  @NonNull
  public final MaterialButton vibrant2;

  @NonNull
  public final MaterialButton vibrantDark;

  @NonNull
  public final MaterialButton vibrantDark1;

  @NonNull
  public final MaterialButton vibrantDark2;

  @NonNull
  public final MaterialButton vibrantLight;

  @NonNull
  public final MaterialButton vibrantLight1;

  @NonNull
  public final MaterialButton vibrantLight2;

  /**
   * wallpaperColorsRadioGroup and its 1 and 2 variants are toggle groups. The buttons inside them
   * are bound as separate fields, and bind does not check which buttons sit in which group.
   */
  @NonNull
  public final MaterialButtonToggleGroup wallpaperColorsRadioGroup;

  @NonNull
  public final MaterialButtonToggleGroup wallpaperColorsRadioGroup1;

  @NonNull
  public final MaterialButtonToggleGroup wallpaperColorsRadioGroup2;

  /**
   * Arguments are positional and many share a type. Swapping two MaterialButton arguments here or
   * at the call in bind compiles without error but stores the wrong views in the fields.
   */
  private AnalogAdaptiveColorsFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyAnalogAdaptiveColors,
      @NonNull MaterialButtonToggleGroup autoRadiogroup,
      @NonNull MaterialButtonToggleGroup autoRadiogroup1,
      @NonNull MaterialButtonToggleGroup autoRadiogroup2,
      @NonNull MaterialButton autoWallpaperColors, @NonNull MaterialButton autoWallpaperColors1,
      @NonNull MaterialButton autoWallpaperColors2, @NonNull LinearLayout frontLayout10,
      @NonNull ImageView infoButton, @NonNull Switch mainDynamicSwitch,
      @NonNull MaterialButton muted, @NonNull MaterialButton muted1, @NonNull MaterialButton muted2,
      @NonNull MaterialButton mutedDark, @NonNull MaterialButton mutedDark1,
      @NonNull MaterialButton mutedDark2, @NonNull MaterialButton mutedLight,
      @NonNull MaterialButton mutedLight1, @NonNull MaterialButton mutedLight2,
      @NonNull LinearLayout premiumTitle, @NonNull TextView textView2,
      @NonNull MaterialButton unlockButtonWidgetBackground,
      @NonNull ImageView unlockImageBackgroundSlider, @NonNull MaterialButton vibrant,
      @NonNull MaterialButton vibrant1, @NonNull MaterialButton vibrant2,
      @NonNull MaterialButton vibrantDark, @NonNull MaterialButton vibrantDark1,
      @NonNull MaterialButton vibrantDark2, @NonNull MaterialButton vibrantLight,
      @NonNull MaterialButton vibrantLight1, @NonNull MaterialButton vibrantLight2,
      @NonNull MaterialButtonToggleGroup wallpaperColorsRadioGroup,
      @NonNull MaterialButtonToggleGroup wallpaperColorsRadioGroup1,
      @NonNull MaterialButtonToggleGroup wallpaperColorsRadioGroup2) {
    this.rootView = rootView;
    this.applyAnalogAdaptiveColors = applyAnalogAdaptiveColors;
    this.autoRadiogroup = autoRadiogroup;
    this.autoRadiogroup1 = autoRadiogroup1;
    this.autoRadiogroup2 = autoRadiogroup2;
    this.autoWallpaperColors = autoWallpaperColors;
    this.autoWallpaperColors1 = autoWallpaperColors1;
    this.autoWallpaperColors2 = autoWallpaperColors2;
    this.frontLayout10 = frontLayout10;
    this.infoButton = infoButton;
    this.mainDynamicSwitch = mainDynamicSwitch;
    this.muted = muted;
    this.muted1 = muted1;
    this.muted2 = muted2;
    this.mutedDark = mutedDark;
    this.mutedDark1 = mutedDark1;
    this.mutedDark2 = mutedDark2;
    this.mutedLight = mutedLight;
    this.mutedLight1 = mutedLight1;
    this.mutedLight2 = mutedLight2;
    this.premiumTitle = premiumTitle;
    this.textView2 = textView2;
    this.unlockButtonWidgetBackground = unlockButtonWidgetBackground;
    this.unlockImageBackgroundSlider = unlockImageBackgroundSlider;
    this.vibrant = vibrant;
    this.vibrant1 = vibrant1;
    this.vibrant2 = vibrant2;
    this.vibrantDark = vibrantDark;
    this.vibrantDark1 = vibrantDark1;
    this.vibrantDark2 = vibrantDark2;
    this.vibrantLight = vibrantLight;
    this.vibrantLight1 = vibrantLight1;
    this.vibrantLight2 = vibrantLight2;
    this.wallpaperColorsRadioGroup = wallpaperColorsRadioGroup;
    this.wallpaperColorsRadioGroup1 = wallpaperColorsRadioGroup1;
    this.wallpaperColorsRadioGroup2 = wallpaperColorsRadioGroup2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalogAdaptiveColorsFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogAdaptiveColorsFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, LayoutInflater would
    // return the parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.analog_adaptive_colors_front, parent, false);
    // Precondition: a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalogAdaptiveColorsFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every break, which Java's definite-assignment rule requires for its
    // use after the block. Any new check added here must set id before it can break.
    missingId: {
      // Lookups run in the order below, and only the first missing id is reported. Ids after it
      // are not checked, so restoring one missing view may expose the next on the following run.
      id = R.id.apply_analog_adaptive_colors;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      MaterialButton applyAnalogAdaptiveColors = ViewBindings.findChildViewById(rootView, id);
      if (applyAnalogAdaptiveColors == null) {
        break missingId;
      }

      id = R.id.auto_radiogroup;
      MaterialButtonToggleGroup autoRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (autoRadiogroup == null) {
        break missingId;
      }

      id = R.id.auto_radiogroup1;
      MaterialButtonToggleGroup autoRadiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (autoRadiogroup1 == null) {
        break missingId;
      }

      id = R.id.auto_radiogroup2;
      MaterialButtonToggleGroup autoRadiogroup2 = ViewBindings.findChildViewById(rootView, id);
      if (autoRadiogroup2 == null) {
        break missingId;
      }

      id = R.id.auto_wallpaper_colors;
      MaterialButton autoWallpaperColors = ViewBindings.findChildViewById(rootView, id);
      if (autoWallpaperColors == null) {
        break missingId;
      }

      id = R.id.auto_wallpaper_colors1;
      MaterialButton autoWallpaperColors1 = ViewBindings.findChildViewById(rootView, id);
      if (autoWallpaperColors1 == null) {
        break missingId;
      }

      id = R.id.auto_wallpaper_colors2;
      MaterialButton autoWallpaperColors2 = ViewBindings.findChildViewById(rootView, id);
      if (autoWallpaperColors2 == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.auto_wallpaper_colors2. That is harmless, because no
      // break can happen before id is reassigned on the next lookup.
      LinearLayout frontLayout10 = (LinearLayout) rootView;

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.main_dynamic_switch;
      Switch mainDynamicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mainDynamicSwitch == null) {
        break missingId;
      }

      id = R.id.muted;
      MaterialButton muted = ViewBindings.findChildViewById(rootView, id);
      if (muted == null) {
        break missingId;
      }

      id = R.id.muted1;
      MaterialButton muted1 = ViewBindings.findChildViewById(rootView, id);
      if (muted1 == null) {
        break missingId;
      }

      id = R.id.muted2;
      MaterialButton muted2 = ViewBindings.findChildViewById(rootView, id);
      if (muted2 == null) {
        break missingId;
      }

      // Example: if every view up to muted2 exists but muted_dark does not, the block is left here
      // with id equal to R.id.muted_dark. The message then ends with that id's resource name, of
      // the form package:id/muted_dark.
      id = R.id.muted_dark;
      MaterialButton mutedDark = ViewBindings.findChildViewById(rootView, id);
      if (mutedDark == null) {
        break missingId;
      }

      id = R.id.muted_dark1;
      MaterialButton mutedDark1 = ViewBindings.findChildViewById(rootView, id);
      if (mutedDark1 == null) {
        break missingId;
      }

      id = R.id.muted_dark2;
      MaterialButton mutedDark2 = ViewBindings.findChildViewById(rootView, id);
      if (mutedDark2 == null) {
        break missingId;
      }

      id = R.id.muted_light;
      MaterialButton mutedLight = ViewBindings.findChildViewById(rootView, id);
      if (mutedLight == null) {
        break missingId;
      }

      id = R.id.muted_light1;
      MaterialButton mutedLight1 = ViewBindings.findChildViewById(rootView, id);
      if (mutedLight1 == null) {
        break missingId;
      }

      id = R.id.muted_light2;
      MaterialButton mutedLight2 = ViewBindings.findChildViewById(rootView, id);
      if (mutedLight2 == null) {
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

      id = R.id.vibrant1;
      MaterialButton vibrant1 = ViewBindings.findChildViewById(rootView, id);
      if (vibrant1 == null) {
        break missingId;
      }

      id = R.id.vibrant2;
      MaterialButton vibrant2 = ViewBindings.findChildViewById(rootView, id);
      if (vibrant2 == null) {
        break missingId;
      }

      id = R.id.vibrant_dark;
      MaterialButton vibrantDark = ViewBindings.findChildViewById(rootView, id);
      if (vibrantDark == null) {
        break missingId;
      }

      id = R.id.vibrant_dark1;
      MaterialButton vibrantDark1 = ViewBindings.findChildViewById(rootView, id);
      if (vibrantDark1 == null) {
        break missingId;
      }

      id = R.id.vibrant_dark2;
      MaterialButton vibrantDark2 = ViewBindings.findChildViewById(rootView, id);
      if (vibrantDark2 == null) {
        break missingId;
      }

      id = R.id.vibrant_light;
      MaterialButton vibrantLight = ViewBindings.findChildViewById(rootView, id);
      if (vibrantLight == null) {
        break missingId;
      }

      id = R.id.vibrant_light1;
      MaterialButton vibrantLight1 = ViewBindings.findChildViewById(rootView, id);
      if (vibrantLight1 == null) {
        break missingId;
      }

      id = R.id.vibrant_light2;
      MaterialButton vibrantLight2 = ViewBindings.findChildViewById(rootView, id);
      if (vibrantLight2 == null) {
        break missingId;
      }

      id = R.id.wallpaper_colors_radioGroup;
      MaterialButtonToggleGroup wallpaperColorsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperColorsRadioGroup == null) {
        break missingId;
      }

      id = R.id.wallpaper_colors_radioGroup1;
      MaterialButtonToggleGroup wallpaperColorsRadioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperColorsRadioGroup1 == null) {
        break missingId;
      }

      id = R.id.wallpaper_colors_radioGroup2;
      MaterialButtonToggleGroup wallpaperColorsRadioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperColorsRadioGroup2 == null) {
        break missingId;
      }

      // All 34 looked-up views are non-null here. The root is passed twice, as rootView and as
      // frontLayout10, in the constructor's parameter order.
      return new AnalogAdaptiveColorsFrontBinding((LinearLayout) rootView, applyAnalogAdaptiveColors,
          autoRadiogroup, autoRadiogroup1, autoRadiogroup2, autoWallpaperColors,
          autoWallpaperColors1, autoWallpaperColors2, frontLayout10, infoButton, mainDynamicSwitch,
          muted, muted1, muted2, mutedDark, mutedDark1, mutedDark2, mutedLight, mutedLight1,
          mutedLight2, premiumTitle, textView2, unlockButtonWidgetBackground,
          unlockImageBackgroundSlider, vibrant, vibrant1, vibrant2, vibrantDark, vibrantDark1,
          vibrantDark2, vibrantLight, vibrantLight1, vibrantLight2, wallpaperColorsRadioGroup,
          wallpaperColorsRadioGroup1, wallpaperColorsRadioGroup2);
    }
    // Reached only through a break. getResourceName resolves the id through the view's resources
    // to build the message, and the failure surfaces as a NullPointerException carrying that name
    // rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
