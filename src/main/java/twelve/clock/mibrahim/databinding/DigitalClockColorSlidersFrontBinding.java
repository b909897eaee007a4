/*
 * Gives typed, non-null access to the views of the digital_clock_color_sliders_front layout, whose
 * root is a LinearLayout. An instance comes either from inflate or straight from bind. inflate
 * inflates the layout and then hands the root to bind. bind can also run on a view tree that
 * already exists. bind resolves each child by resource id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id, so a half-filled binding
 * is never returned. All references are final and set once by the private constructor, so a
 * binding stays tied to the one tree it was built from.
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
import com.google.android.material.textfield.TextInputEditText;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

import twelve.clock.mibrahim.R;

public final class DigitalClockColorSlidersFrontBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the passed view, so it is the same object as
   * frontLayout2.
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
  public final TextClock digital1PreviewSliders;

  @NonNull
  public final TextInputEditText digital2HexEdittext;

  @NonNull
  public final TextClock digital2PreviewSliders;

  /**
   * Not looked up by id; bind assigns the root view here, so this and getRoot always refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout frontLayout2;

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
   * Only bind calls this, and only after every lookup has returned a view, which keeps each
   * NonNull field filled.
   */
  private DigitalClockColorSlidersFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyClockColorsSliders, @NonNull ColorSeekBar colorSliderDigital1,
      @NonNull ColorSeekBar colorSliderDigital2, @NonNull ColorSeekBar colorSliderWeek,
      @NonNull TextInputEditText digital1HexEdittext, @NonNull TextClock digital1PreviewSliders,
      @NonNull TextInputEditText digital2HexEdittext, @NonNull TextClock digital2PreviewSliders,
      @NonNull LinearLayout frontLayout2, @NonNull LinearLayout premiumTitle,
      @NonNull TextView textView2, @NonNull MaterialButton unlockButtonColorsSliders,
      @NonNull ImageView unlockImageSliders, @NonNull TextClock weekTextPreviewSliders,
      @NonNull TextInputEditText weektextHexEdittext) {
    this.rootView = rootView;
    this.applyClockColorsSliders = applyClockColorsSliders;
    this.colorSliderDigital1 = colorSliderDigital1;
    this.colorSliderDigital2 = colorSliderDigital2;
    this.colorSliderWeek = colorSliderWeek;
    this.digital1HexEdittext = digital1HexEdittext;
    this.digital1PreviewSliders = digital1PreviewSliders;
    this.digital2HexEdittext = digital2HexEdittext;
    this.digital2PreviewSliders = digital2PreviewSliders;
    this.frontLayout2 = frontLayout2;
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
   * Passes a null parent and no attach, so the root gets no layout parameters from a container and
   * must be added to one by the caller if needed.
   */
  @NonNull
  public static DigitalClockColorSlidersFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so it can still supply layout
   * parameters for the root. Attaching is then done by addView only when asked, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static DigitalClockColorSlidersFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_clock_color_sliders_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the result describes the same tree either way.
    return bind(root);
  }

  /**
   * Needs a LinearLayout root, since the view is cast to one below; any other root type throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static DigitalClockColorSlidersFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup so a break carries the right one out. For example, if
    // colorSlider_digital2 is absent, the first two lookups succeed, id is left at
    // R.id.colorSlider_digital2, and the later lookups never run. A view found under an id but of
    // a different type fails with ClassCastException at its assignment, not with the missing-view
    // error.
    missingId: {
      id = R.id.apply_clock_colors_sliders;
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
      TextClock digital1PreviewSliders = ViewBindings.findChildViewById(rootView, id);
      if (digital1PreviewSliders == null) {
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

      // No lookup and no null check: the root stands in here, so this step can never leave the
      // block.
      LinearLayout frontLayout2 = (LinearLayout) rootView;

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

      // Reached only when all fourteen lookups found their views.
      return new DigitalClockColorSlidersFrontBinding((LinearLayout) rootView,
          applyClockColorsSliders, colorSliderDigital1, colorSliderDigital2, colorSliderWeek,
          digital1HexEdittext, digital1PreviewSliders, digital2HexEdittext, digital2PreviewSliders,
          frontLayout2, premiumTitle, textView2, unlockButtonColorsSliders, unlockImageSliders,
          weekTextPreviewSliders, weektextHexEdittext);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException itself if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
