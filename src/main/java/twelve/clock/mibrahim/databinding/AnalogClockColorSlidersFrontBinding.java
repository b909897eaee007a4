/*
 * Wraps the view tree inflated from R.layout.analog_clock_color_sliders_front in an object whose
 * public final fields point at its required views: color seek bars, hex text inputs, a
 * transparency slider, preview views, buttons and labels. The two inflate overloads build the
 * tree, and bind can also take a tree inflated elsewhere; both paths go through bind. bind
 * resolves every id first and only then reaches the private constructor. A missing view stops
 * construction with a NullPointerException naming that id, so a returned binding has no null
 * field. The constructor stores references into the live tree, so changes made through the fields
 * act on the displayed views.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import twelve.clock.mibrahim.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot; the
 * constructor is private, so instances come only from bind.
 */
public final class AnalogClockColorSlidersFrontBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyClockColorsSliders;

  @NonNull
  public final ColorSeekBar colorSliderDigital1;

  @NonNull
  public final ColorSeekBar colorSliderDigital2;

  @NonNull
  public final ColorSeekBar colorSliderWeek;

  @NonNull
  public final TextInputEditText digital1HexEdittext;

  @NonNull
  public final ImageView digital1PreviewSliders;

  @NonNull
  public final Slider digital1TransparencySlider;

  @NonNull
  public final TextInputEditText digital2HexEdittext;

  @NonNull
  public final TextClock digital2PreviewSliders;

  /**
   * Holds the root itself, not a child, so it is the same instance as rootView.
   */
  @NonNull
  public final LinearLayout frontLayout6;

  @NonNull
  public final LinearLayout premiumTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialButton unlockButtonColorsSliders;

  @NonNull
  public final ImageView unlockImageSliders;

  @NonNull
  public final TextClock weekTextPreviewSliders;

  @NonNull
  public final TextInputEditText weektextHexEdittext;

  /**
   * Only stores the references in the order given; every check has already happened in bind.
   */
  private AnalogClockColorSlidersFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyClockColorsSliders, @NonNull ColorSeekBar colorSliderDigital1,
      @NonNull ColorSeekBar colorSliderDigital2, @NonNull ColorSeekBar colorSliderWeek,
      @NonNull TextInputEditText digital1HexEdittext, @NonNull ImageView digital1PreviewSliders,
      @NonNull Slider digital1TransparencySlider, @NonNull TextInputEditText digital2HexEdittext,
      @NonNull TextClock digital2PreviewSliders, @NonNull LinearLayout frontLayout6,
      @NonNull LinearLayout premiumTitle, @NonNull TextView textView2,
      @NonNull MaterialButton unlockButtonColorsSliders, @NonNull ImageView unlockImageSliders,
      @NonNull TextClock weekTextPreviewSliders, @NonNull TextInputEditText weektextHexEdittext) {
    this.rootView = rootView;
    this.applyClockColorsSliders = applyClockColorsSliders;
    this.colorSliderDigital1 = colorSliderDigital1;
    this.colorSliderDigital2 = colorSliderDigital2;
    this.colorSliderWeek = colorSliderWeek;
    this.digital1HexEdittext = digital1HexEdittext;
    this.digital1PreviewSliders = digital1PreviewSliders;
    this.digital1TransparencySlider = digital1TransparencySlider;
    this.digital2HexEdittext = digital2HexEdittext;
    this.digital2PreviewSliders = digital2PreviewSliders;
    this.frontLayout6 = frontLayout6;
    this.premiumTitle = premiumTitle;
    this.textView2 = textView2;
    this.unlockButtonColorsSliders = unlockButtonColorsSliders;
    this.unlockImageSliders = unlockImageSliders;
    this.weekTextPreviewSliders = weekTextPreviewSliders;
    this.weektextHexEdittext = weektextHexEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no container supplies LayoutParams and the root stays
   * unattached; use the three-argument form when the parent is known.
   */
  @NonNull
  public static AnalogClockColorSlidersFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogClockColorSlidersFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // without adding the view, so attaching is controlled only by the flag below.
    View root = inflater.inflate(R.layout.analog_clock_color_sliders_front, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id in a fixed order, writing the id into id before
   * each search. The generic result of findChildViewById is cast to the declared local type, so an
   * id that belongs to a different widget class throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static AnalogClockColorSlidersFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.apply_clock_colors_sliders;
      // For example, if apply_clock_colors_sliders is absent, id still holds that value at the
      // break, and the message below names it.
      MaterialButton applyClockColorsSliders = ViewBindings.findChildViewById(rootView, id);
      if (applyClockColorsSliders == null) {
        break missingId;
      }

      id = R.id.colorSlider_digital1;
      ColorSeekBar colorSliderDigital1 = ViewBindings.findChildViewById(rootView, id);
      if (colorSliderDigital1 == null) {
        break missingId;
      }

      id = R.id.colorSlider_digital2;
      ColorSeekBar colorSliderDigital2 = ViewBindings.findChildViewById(rootView, id);
      if (colorSliderDigital2 == null) {
        break missingId;
      }

      id = R.id.colorSlider_week;
      ColorSeekBar colorSliderWeek = ViewBindings.findChildViewById(rootView, id);
      if (colorSliderWeek == null) {
        break missingId;
      }

      id = R.id.digital1_hex_edittext;
      TextInputEditText digital1HexEdittext = ViewBindings.findChildViewById(rootView, id);
      if (digital1HexEdittext == null) {
        break missingId;
      }

      id = R.id.digital1_preview_sliders;
      ImageView digital1PreviewSliders = ViewBindings.findChildViewById(rootView, id);
      if (digital1PreviewSliders == null) {
        break missingId;
      }

      id = R.id.digital1_transparency_slider;
      Slider digital1TransparencySlider = ViewBindings.findChildViewById(rootView, id);
      if (digital1TransparencySlider == null) {
        break missingId;
      }

      id = R.id.digital2_hex_edittext;
      TextInputEditText digital2HexEdittext = ViewBindings.findChildViewById(rootView, id);
      if (digital2HexEdittext == null) {
        break missingId;
      }

      id = R.id.digital2_preview_sliders;
      TextClock digital2PreviewSliders = ViewBindings.findChildViewById(rootView, id);
      if (digital2PreviewSliders == null) {
        break missingId;
      }

      // Cast without a lookup and without changing id; a root that is not a LinearLayout throws
      // ClassCastException here, after the nine lookups above have succeeded.
      LinearLayout frontLayout6 = (LinearLayout) rootView;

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

      id = R.id.unlock_button_colors_sliders;
      MaterialButton unlockButtonColorsSliders = ViewBindings.findChildViewById(rootView, id);
      if (unlockButtonColorsSliders == null) {
        break missingId;
      }

      id = R.id.unlock_image_sliders;
      ImageView unlockImageSliders = ViewBindings.findChildViewById(rootView, id);
      if (unlockImageSliders == null) {
        break missingId;
      }

      id = R.id.week_text_preview_sliders;
      TextClock weekTextPreviewSliders = ViewBindings.findChildViewById(rootView, id);
      if (weekTextPreviewSliders == null) {
        break missingId;
      }

      id = R.id.weektext_hex_edittext;
      TextInputEditText weektextHexEdittext = ViewBindings.findChildViewById(rootView, id);
      if (weektextHexEdittext == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the root cast repeats the one made for
      // frontLayout6.
      return new AnalogClockColorSlidersFrontBinding((LinearLayout) rootView,
          applyClockColorsSliders, colorSliderDigital1, colorSliderDigital2, colorSliderWeek,
          digital1HexEdittext, digital1PreviewSliders, digital1TransparencySlider,
          digital2HexEdittext, digital2PreviewSliders, frontLayout6, premiumTitle, textView2,
          unlockButtonColorsSliders, unlockImageSliders, weekTextPreviewSliders, weektextHexEdittext);
    }
    // getResourceName turns the int id into its full name, of the form package:id/entry, so the
    // message is readable without the numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
