/*
 * Wraps one inflated horizontal_digital_clock layout and exposes its views as typed, non-null
 * fields. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by id, stops at the first one that is absent and throws with its resource name,
 * and otherwise builds the binding through the private constructor. The binding keeps the views
 * found at bind time and never looks them up again.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class HorizontalDigitalClockBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; digitalOne refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final FrameLayout digital2Layout;

  @NonNull
  public final RelativeLayout digitalOne;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked
   * against null.
   */
  private HorizontalDigitalClockBinding(@NonNull RelativeLayout rootView,
      @NonNull TextClock digital1, @NonNull FrameLayout digital1Layout,
      @NonNull TextClock digital2, @NonNull FrameLayout digital2Layout,
      @NonNull RelativeLayout digitalOne) {
    this.rootView = rootView;
    this.digital1 = digital1;
    this.digital1Layout = digital1Layout;
    this.digital2 = digital2;
    this.digital2Layout = digital2Layout;
    this.digitalOne = digitalOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDigitalClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static HorizontalDigitalClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; with true
    // it would return parent instead. parent still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.horizontal_digital_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDigitalClockBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.digital1;
      TextClock digital1 = ViewBindings.findChildViewById(rootView, id);
      if (digital1 == null) {
        break missingId;
      }

      id = R.id.digital1_layout;
      FrameLayout digital1Layout = ViewBindings.findChildViewById(rootView, id);
      if (digital1Layout == null) {
        break missingId;
      }

      id = R.id.digital2;
      TextClock digital2 = ViewBindings.findChildViewById(rootView, id);
      if (digital2 == null) {
        break missingId;
      }

      id = R.id.digital2_layout;
      FrameLayout digital2Layout = ViewBindings.findChildViewById(rootView, id);
      if (digital2Layout == null) {
        break missingId;
      }

      // The root is the view this field stands for, so it is cast rather than searched for among
      // the children; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout digitalOne = (RelativeLayout) rootView;

      return new HorizontalDigitalClockBinding((RelativeLayout) rootView, digital1, digital1Layout,
          digital2, digital2Layout, digitalOne);
    }
    // Example: if the digital2 lookup returned null, id still holds R.id.digital2, so the message
    // ends with a name of the form package:id/digital2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
