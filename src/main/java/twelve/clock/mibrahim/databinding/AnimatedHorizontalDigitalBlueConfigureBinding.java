/*
 * Holds typed references to the views of the animated_horizontal_digital_blue_configure layout,
 * whose root is a LinearLayout with twelve required views beneath it. Either inflate overload
 * inflates that layout and passes the root to bind. bind looks each view up by id in a fixed order
 * and builds the holder only when every lookup succeeds. The fields are final and set once in the
 * private constructor, so a binding always points at the tree it was bound to, and a newly
 * inflated tree needs a new binding.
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

public final class AnimatedHorizontalDigitalBlueConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyTextSize;

  @NonNull
  public final MaterialButton cancel;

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
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private AnimatedHorizontalDigitalBlueConfigureBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static AnimatedHorizontalDigitalBlueConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalBlueConfigureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but the
    // inflater never attaches; the addView below does that. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.animated_horizontal_digital_blue_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedHorizontalDigitalBlueConfigureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if apply_textSize and cancel are found but digital1Activity is not, id is
    // R.id.digital1Activity when the block exits.
    missingId: {
      id = R.id.apply_textSize;
      // findChildViewById searches the root's descendants but not the root itself. It returns null
      // when no descendant has the id, and for every id when the root is not a ViewGroup.
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup. A root that is not a LinearLayout fails here
      // with ClassCastException after the first two lookups have run.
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

      // Reached only when all twelve lookups returned views.
      return new AnimatedHorizontalDigitalBlueConfigureBinding((LinearLayout) rootView,
          applyTextSize, cancel, config, digital1Activity, digital1Layout, digital2Activity,
          digital2Layout, digitalOne, hour, imageView7, minute, titleText, unlock);
    }
    // Turns the failing id into its full resource name in package:type/entry form for the message.
    // Only the first missing view is reported, because later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
