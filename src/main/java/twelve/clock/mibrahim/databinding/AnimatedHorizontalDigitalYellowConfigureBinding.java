/*
 * Holds typed references to the views of the animated_horizontal_digital_yellow_configure layout,
 * so callers reach them as fields instead of looking them up by ID. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each required child, casts the root, and
 * only then calls the private constructor. Because bind is the only caller, a finished instance
 * has every field filled, and a missing ID throws before any instance exists. Every field is
 * final, so one binding stays tied to the single view tree it was built from.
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

public final class AnimatedHorizontalDigitalYellowConfigureBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same object as the public config field, because
   * bind casts the root into both.
   */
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
   * Only bind calls this, after every lookup has succeeded, so each argument is already non-null
   * when it is stored.
   */
  private AnimatedHorizontalDigitalYellowConfigureBinding(@NonNull LinearLayout rootView,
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
  public static AnimatedHorizontalDigitalYellowConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the root in the XML are not turned into
    // LayoutParams until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalYellowConfigureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout attributes become LayoutParams for that
    // container. attachToRoot stays false so that inflate returns the layout's own root, which
    // bind needs, rather than the parent. Attaching is done separately just below.
    View root = inflater.inflate(R.layout.animated_horizontal_digital_yellow_configure, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedHorizontalDigitalYellowConfigureBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Each step stores its ID in id before the lookup and leaves the labeled block on a null
    // result, so the code after the block knows which view was absent. Only the first missing ID,
    // in this order, is reported. A view found under the right ID but of another class fails
    // instead, with a ClassCastException at its typed assignment.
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

      // findChildViewById searches only below rootView, so the root's own view is taken by
      // casting. A root that is not a LinearLayout throws ClassCastException here.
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

      return new AnimatedHorizontalDigitalYellowConfigureBinding((LinearLayout) rootView,
          applyTextSize, cancel, config, digital1Activity, digital1Layout, digital2Activity,
          digital2Layout, digitalOne, hour, imageView7, minute, titleText, unlock);
    }
    // This is reached only through a break. For example, if cancel was absent, id still holds
    // R.id.cancel, and getResourceName returns a name of the form package:id/cancel for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
