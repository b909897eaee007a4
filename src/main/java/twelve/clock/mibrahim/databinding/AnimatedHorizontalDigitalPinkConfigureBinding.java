/*
 * Keeps typed references to the views of the pink horizontal digital configure layout, so callers
 * skip repeated id lookups. Instances come only from bind, which inflate calls after building the
 * view tree. bind finds each required child by id, casts the root to LinearLayout and passes every
 * view to the private constructor. A missing child stops binding with a NullPointerException
 * naming the first absent id, so a built object never holds a null field.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.R;

public final class AnimatedHorizontalDigitalPinkConfigureBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; the same object is also stored in config.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyTextSize;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Not found by id: bind fills it by casting the root, so it is always the same view as
   * getRoot().
   */
  @NonNull
  public final LinearLayout config;

  @NonNull
  public final TextClock digital1Activity;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2Activity;

  @NonNull
  public final FrameLayout digital2Layout;

  /**
   * Unlike config, this is a child located by id under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout digitalOne;

  @NonNull
  public final AnalogClock hour;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final AnalogClock minute;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton unlock;

  /**
   * Private, so bind is the only way in; it receives views already checked for null and only
   * stores them.
   */
  private AnimatedHorizontalDigitalPinkConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyTextSize, @NonNull MaterialButton cancel,
      @NonNull LinearLayout config, @NonNull TextClock digital1Activity,
      @NonNull FrameLayout digital1Layout, @NonNull TextClock digital2Activity,
      @NonNull FrameLayout digital2Layout, @NonNull LinearLayout digitalOne,
      @NonNull AnalogClock hour, @NonNull ImageView imageView7, @NonNull AnalogClock minute,
      @NonNull TextView titleText, @NonNull MaterialButton unlock) {
    this.rootView = rootView;
    this.applyTextSize = applyTextSize;
    this.cancel = cancel;
    this.config = config;
    this.digital1Activity = digital1Activity;
    this.digital1Layout = digital1Layout;
    this.digital2Activity = digital2Activity;
    this.digital2Layout = digital2Layout;
    this.digitalOne = digitalOne;
    this.hour = hour;
    this.imageView7 = imageView7;
    this.minute = minute;
    this.titleText = titleText;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the result is attached nowhere.
   */
  @NonNull
  public static AnimatedHorizontalDigitalPinkConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalPinkConfigureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so the inflated root itself comes back rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.animated_horizontal_digital_pink_configure, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static AnimatedHorizontalDigitalPinkConfigureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order, and each failure jumps past the return with id still set,
    // so the message names the first missing view in this order. For example, if both cancel and
    // unlock are absent, the break happens at cancel and only cancel is reported.
    missingId: {
      id = R.id.apply_textSize;
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout fails here with
      // ClassCastException instead of the missing-view error.
      LinearLayout config = (LinearLayout) rootView;

      id = R.id.digital1Activity;
      TextClock digital1Activity = ViewBindings.findChildViewById(rootView, id);
      if (digital1Activity == null) {
        break missingId;
      }

      id = R.id.digital1_layout;
      FrameLayout digital1Layout = ViewBindings.findChildViewById(rootView, id);
      if (digital1Layout == null) {
        break missingId;
      }

      id = R.id.digital2Activity;
      TextClock digital2Activity = ViewBindings.findChildViewById(rootView, id);
      if (digital2Activity == null) {
        break missingId;
      }

      id = R.id.digital2_layout;
      FrameLayout digital2Layout = ViewBindings.findChildViewById(rootView, id);
      if (digital2Layout == null) {
        break missingId;
      }

      id = R.id.digital_one;
      LinearLayout digitalOne = ViewBindings.findChildViewById(rootView, id);
      if (digitalOne == null) {
        break missingId;
      }

      id = R.id.hour;
      AnalogClock hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.minute;
      AnalogClock minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unlock;
      MaterialButton unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and config hold the same object.
      return new AnimatedHorizontalDigitalPinkConfigureBinding((LinearLayout) rootView,
          applyTextSize, cancel, config, digital1Activity, digital1Layout, digital2Activity,
          digital2Layout, digitalOne, hour, imageView7, minute, titleText, unlock);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/unlock when the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so code catching binding
    // failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
