/*
 * Binds the views of the animated_horizontal_digital_green layout: two AnalogClocks named hour and
 * minute, two FrameLayouts each with a plain and a bold TextClock, and a LinearLayout root.
 * inflate inflates the layout and hands the root to bind. bind looks up eight children by id in
 * field order. It either returns a holder whose fields are all non-null or throws
 * NullPointerException naming the first view it could not find.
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

public final class AnimatedHorizontalDigitalGreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final TextClock digital1Bold;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final TextClock digital2Bold;

  @NonNull
  public final FrameLayout digital2Layout;

  @NonNull
  public final LinearLayout digitalOne;

  @NonNull
  public final AnalogClock hour;

  @NonNull
  public final AnalogClock minute;

  private AnimatedHorizontalDigitalGreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextClock digital1, @NonNull TextClock digital1Bold,
      @NonNull FrameLayout digital1Layout, @NonNull TextClock digital2,
      @NonNull TextClock digital2Bold, @NonNull FrameLayout digital2Layout,
      @NonNull LinearLayout digitalOne, @NonNull AnalogClock hour, @NonNull AnalogClock minute) {
    this.rootView = rootView;
    this.digital1 = digital1;
    this.digital1Bold = digital1Bold;
    this.digital1Layout = digital1Layout;
    this.digital2 = digital2;
    this.digital2Bold = digital2Bold;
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
  public static AnimatedHorizontalDigitalGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately with addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.animated_horizontal_digital_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedHorizontalDigitalGreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed. For
    // example, if digital1, digital1_bold and digital1_layout are found but digital2 is not, id is
    // R.id.digital2.
    missingId: {
      id = R.id.digital1;
      // Only the root's descendants are searched, and null comes back when the id is absent below
      // the root.
      TextClock digital1 = ViewBindings.findChildViewById(rootView, id);
      if (digital1 == null) {
        break missingId;
      }

      id = R.id.digital1_bold;
      TextClock digital1Bold = ViewBindings.findChildViewById(rootView, id);
      if (digital1Bold == null) {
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

      id = R.id.digital2_bold;
      TextClock digital2Bold = ViewBindings.findChildViewById(rootView, id);
      if (digital2Bold == null) {
        break missingId;
      }

      id = R.id.digital2_layout;
      FrameLayout digital2Layout = ViewBindings.findChildViewById(rootView, id);
      if (digital2Layout == null) {
        break missingId;
      }

      // The root itself is used for digitalOne because the child search never matches the root
      // view. A root that is not a LinearLayout fails here with ClassCastException after six
      // lookups.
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

      // Reached only when all eight lookups succeeded.
      return new AnimatedHorizontalDigitalGreenBinding((LinearLayout) rootView, digital1,
          digital1Bold, digital1Layout, digital2, digital2Bold, digital2Layout, digitalOne, hour,
          minute);
    }
    // Only the first missing id is reported; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
