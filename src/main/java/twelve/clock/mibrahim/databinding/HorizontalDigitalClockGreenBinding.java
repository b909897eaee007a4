/*
 * Binds the horizontal_digital_clock_green layout, a RelativeLayout root containing three
 * TextClocks and their containers. inflate produces the tree and passes it to bind. bind finds
 * digital1, digital1_layout, digital2 and digital2_layout, casts the root to digitalOne, and then
 * finds week_text. Any absent id ends the lookup with an exception naming it. Otherwise the views
 * are stored in final fields and read directly by callers.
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

public final class HorizontalDigitalClockGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2;

  /**
   * Must be a RelativeLayout in the layout, not a FrameLayout like digital1Layout; any other type
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout digital2Layout;

  @NonNull
  public final RelativeLayout digitalOne;

  /**
   * Looked up last, after the root cast, so a missing week_text is reported only when the root is
   * a RelativeLayout.
   */
  @NonNull
  public final TextClock weekText;

  private HorizontalDigitalClockGreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextClock digital1, @NonNull FrameLayout digital1Layout,
      @NonNull TextClock digital2, @NonNull RelativeLayout digital2Layout,
      @NonNull RelativeLayout digitalOne, @NonNull TextClock weekText) {
    this.rootView = rootView;
    this.digital1 = digital1;
    this.digital1Layout = digital1Layout;
    this.digital2 = digital2;
    this.digital2Layout = digital2Layout;
    this.digitalOne = digitalOne;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDigitalClockGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static HorizontalDigitalClockGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind instead of parent; parent only
    // supplies layout parameters until addView attaches the root.
    View root = inflater.inflate(R.layout.horizontal_digital_clock_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDigitalClockGreenBinding bind(@NonNull View rootView) {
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
      RelativeLayout digital2Layout = ViewBindings.findChildViewById(rootView, id);
      if (digital2Layout == null) {
        break missingId;
      }

      // The root is digitalOne itself, so it is cast rather than searched for; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout digitalOne = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new HorizontalDigitalClockGreenBinding((RelativeLayout) rootView, digital1,
          digital1Layout, digital2, digital2Layout, digitalOne, weekText);
    }
    // Example: if digital1_layout is absent, bind stops after finding digital1, id holds
    // R.id.digital1_layout, and the message ends with package:id/digital1_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
