/*
 * Gives typed access to the digital_clock_size_sliders layout: a button, four Slider controls, and
 * several child layouts and an image under a LinearLayout root. The inflate overloads build the
 * tree and pass it to bind. bind resolves each child by ID in order and either builds the instance
 * or throws, naming the first missing ID. Nothing here reads or sets slider values.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class DigitalClockSizeSlidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applySizeSliders;

  @NonNull
  public final Slider clockSizeSlider;

  /**
   * Holds the root itself, the same LinearLayout returned by getRoot, not a separate child.
   */
  @NonNull
  public final LinearLayout clockSizeSliders;

  @NonNull
  public final Slider dateSizeSlider;

  @NonNull
  public final LinearLayout hourMinuteSpaceTitle;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout minuteDateSpaceTitle;

  @NonNull
  public final Slider paddingSizeSlider;

  /**
   * Bound from its own ID padding_size_slider2, so it is a separate Slider from paddingSizeSlider.
   */
  @NonNull
  public final Slider paddingSizeSlider2;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private DigitalClockSizeSlidersBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applySizeSliders, @NonNull Slider clockSizeSlider,
      @NonNull LinearLayout clockSizeSliders, @NonNull Slider dateSizeSlider,
      @NonNull LinearLayout hourMinuteSpaceTitle, @NonNull ImageView imageView9,
      @NonNull LinearLayout minuteDateSpaceTitle, @NonNull Slider paddingSizeSlider,
      @NonNull Slider paddingSizeSlider2) {
    this.rootView = rootView;
    this.applySizeSliders = applySizeSliders;
    this.clockSizeSlider = clockSizeSlider;
    this.clockSizeSliders = clockSizeSliders;
    this.dateSizeSlider = dateSizeSlider;
    this.hourMinuteSpaceTitle = hourMinuteSpaceTitle;
    this.imageView9 = imageView9;
    this.minuteDateSpaceTitle = minuteDateSpaceTitle;
    this.paddingSizeSlider = paddingSizeSlider;
    this.paddingSizeSlider2 = paddingSizeSlider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockSizeSlidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent, so the root's XML layout attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockSizeSlidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is this layout's root, which bind needs; a
    // given parent only supplies layout params, and addView attaches the view when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.digital_clock_size_sliders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockSizeSlidersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the throw after this block can name whichever lookup
    // broke out of it.
    missingId: {
      id = R.id.apply_size_sliders;
      MaterialButton applySizeSliders = ViewBindings.findChildViewById(rootView, id);
      if (applySizeSliders == null) {
        break missingId;
      }

      id = R.id.clock_size_slider;
      Slider clockSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (clockSizeSlider == null) {
        break missingId;
      }

      // Cast rather than looked up because it is the root; a non-LinearLayout root throws
      // ClassCastException here, after the first two lookups.
      LinearLayout clockSizeSliders = (LinearLayout) rootView;

      id = R.id.date_size_slider;
      Slider dateSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (dateSizeSlider == null) {
        break missingId;
      }

      id = R.id.hour_minute_space_title;
      LinearLayout hourMinuteSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (hourMinuteSpaceTitle == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.minute_date_space_title;
      LinearLayout minuteDateSpaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (minuteDateSpaceTitle == null) {
        break missingId;
      }

      id = R.id.padding_size_slider;
      Slider paddingSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (paddingSizeSlider == null) {
        break missingId;
      }

      id = R.id.padding_size_slider2;
      Slider paddingSizeSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (paddingSizeSlider2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; rootView is passed twice, as the
      // private root and as clockSizeSliders.
      return new DigitalClockSizeSlidersBinding((LinearLayout) rootView, applySizeSliders,
          clockSizeSlider, clockSizeSliders, dateSizeSlider, hourMinuteSpaceTitle, imageView9,
          minuteDateSpaceTitle, paddingSizeSlider, paddingSizeSlider2);
    }
    // Resolves the failed numeric ID to its resource name for the message, for example one ending
    // in id/date_size_slider if that third lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
