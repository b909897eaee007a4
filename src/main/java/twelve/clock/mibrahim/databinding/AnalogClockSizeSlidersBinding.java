/*
 * Binds the view tree inflated from R.layout.analog_clock_size_sliders to typed public fields: six
 * sliders, an apply button, an image and two LinearLayout title rows. Both inflate overloads feed
 * bind, which finds ten ids in a fixed order. bind reaches the private constructor only when each
 * id is found, and otherwise throws a NullPointerException naming the first missing one. getRoot
 * returns the root that bind was given.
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

/**
 * Implements ViewBinding so callers can use getRoot, for example as an activity's content view,
 * and read the fields directly.
 */
public final class AnalogClockSizeSlidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, the same object as rootView, and not a view looked up by id.
   */
  @NonNull
  public final LinearLayout analogSizeSliders;

  @NonNull
  public final MaterialButton applySizeSliders;

  @NonNull
  public final Slider bigNumbersPaddingSlider;

  @NonNull
  public final Slider clockSizeSlider;

  @NonNull
  public final Slider dateSizeSlider;

  @NonNull
  public final LinearLayout hourMinuteSpaceTitle;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final Slider mainAnalogPaddingSlider;

  @NonNull
  public final LinearLayout minuteDateSpaceTitle;

  @NonNull
  public final Slider paddingSizeSlider;

  @NonNull
  public final Slider paddingSizeSlider2;

  /**
   * Private; the only instances are those that bind creates after every lookup has succeeded.
   */
  private AnalogClockSizeSlidersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analogSizeSliders, @NonNull MaterialButton applySizeSliders,
      @NonNull Slider bigNumbersPaddingSlider, @NonNull Slider clockSizeSlider,
      @NonNull Slider dateSizeSlider, @NonNull LinearLayout hourMinuteSpaceTitle,
      @NonNull ImageView imageView9, @NonNull Slider mainAnalogPaddingSlider,
      @NonNull LinearLayout minuteDateSpaceTitle, @NonNull Slider paddingSizeSlider,
      @NonNull Slider paddingSizeSlider2) {
    this.rootView = rootView;
    this.analogSizeSliders = analogSizeSliders;
    this.applySizeSliders = applySizeSliders;
    this.bigNumbersPaddingSlider = bigNumbersPaddingSlider;
    this.clockSizeSlider = clockSizeSlider;
    this.dateSizeSlider = dateSizeSlider;
    this.hourMinuteSpaceTitle = hourMinuteSpaceTitle;
    this.imageView9 = imageView9;
    this.mainAnalogPaddingSlider = mainAnalogPaddingSlider;
    this.minuteDateSpaceTitle = minuteDateSpaceTitle;
    this.paddingSizeSlider = paddingSizeSlider;
    this.paddingSizeSlider2 = paddingSizeSlider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container LayoutParams and is not attached.
   */
  @NonNull
  public static AnalogClockSizeSlidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogClockSizeSlidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, and attachToRoot false leaves attaching to the check
    // below.
    View root = inflater.inflate(R.layout.analog_clock_size_sliders, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id before searching, so at a miss the label break leaves id
   * naming the absent view. Cast failures on the results surface as ClassCastException, not as the
   * missing-view error.
   */
  @NonNull
  public static AnalogClockSizeSlidersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast happens before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException before id is ever set.
      LinearLayout analogSizeSliders = (LinearLayout) rootView;

      // Searches are in this order; if apply_size_sliders and padding_size_slider2 were both
      // absent, only apply_size_sliders would be reported.
      id = R.id.apply_size_sliders;
      MaterialButton applySizeSliders = ViewBindings.findChildViewById(rootView, id);
      if (applySizeSliders == null) {
        break missingId;
      }

      id = R.id.big_numbers_padding_slider;
      Slider bigNumbersPaddingSlider = ViewBindings.findChildViewById(rootView, id);
      if (bigNumbersPaddingSlider == null) {
        break missingId;
      }

      id = R.id.clock_size_slider;
      Slider clockSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (clockSizeSlider == null) {
        break missingId;
      }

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

      id = R.id.main_analog_padding_slider;
      Slider mainAnalogPaddingSlider = ViewBindings.findChildViewById(rootView, id);
      if (mainAnalogPaddingSlider == null) {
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

      // Reached only when all ten lookups found a view; rootView and analogSizeSliders are the
      // same object.
      return new AnalogClockSizeSlidersBinding((LinearLayout) rootView, analogSizeSliders,
          applySizeSliders, bigNumbersPaddingSlider, clockSizeSlider, dateSizeSlider,
          hourMinuteSpaceTitle, imageView9, mainAnalogPaddingSlider, minuteDateSpaceTitle,
          paddingSizeSlider, paddingSizeSlider2);
    }
    // Turns the int id into a full resource name of the form package:id/entry, so the message
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
