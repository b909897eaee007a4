/*
 * Binds the animated_horizontal_digital layout. inflate creates its view tree, and bind collects
 * two TextClocks, their two FrameLayout containers and two AnalogClocks from below the root. A
 * missing view raises a NullPointerException naming the first absent id. The root LinearLayout is
 * held twice, as rootView and as digitalOne.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class AnimatedHorizontalDigitalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final FrameLayout digital2Layout;

  @NonNull
  public final LinearLayout digitalOne;

  /**
   * hour and minute are separate AnalogClock views; this class only exposes them and applies no
   * time or animation logic itself.
   */
  @NonNull
  public final AnalogClock hour;

  @NonNull
  public final AnalogClock minute;

  private AnimatedHorizontalDigitalBinding(@NonNull LinearLayout rootView,
      @NonNull TextClock digital1, @NonNull FrameLayout digital1Layout,
      @NonNull TextClock digital2, @NonNull FrameLayout digital2Layout,
      @NonNull LinearLayout digitalOne, @NonNull AnalogClock hour, @NonNull AnalogClock minute) {
    this.rootView = rootView;
    this.digital1 = digital1;
    this.digital1Layout = digital1Layout;
    this.digital2 = digital2;
    this.digital2Layout = digital2Layout;
    this.digitalOne = digitalOne;
    this.hour = hour;
    this.minute = minute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedHorizontalDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root itself. Attaching, when
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.animated_horizontal_digital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is digital1, digital1_layout, digital2, digital2_layout, hour, minute. If
   * digital2 and minute are both absent, only digital2 is named in the exception.
   */
  @NonNull
  public static AnimatedHorizontalDigitalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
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

      // digitalOne is the root view itself, obtained by cast. A root of another class throws
      // ClassCastException here, after the four earlier lookups have succeeded.
      LinearLayout digitalOne = (LinearLayout) rootView;

      id = R.id.hour;
      AnalogClock hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      AnalogClock minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      return new AnimatedHorizontalDigitalBinding((LinearLayout) rootView, digital1, digital1Layout,
          digital2, digital2Layout, digitalOne, hour, minute);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
