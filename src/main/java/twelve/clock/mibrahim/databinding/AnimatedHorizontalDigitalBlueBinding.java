/*
 * Binds the animated_horizontal_digital_blue layout the same way: inflate builds the tree, bind
 * finds each required view below the root, and the private constructor stores them as final
 * fields. Besides two plain TextClocks, their FrameLayout containers and two AnalogClocks, it also
 * requires a bold TextClock beside each digital one. A tree lacking digital1_bold or digital2_bold
 * therefore fails to bind. A failure raises a NullPointerException naming the first missing id.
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

public final class AnimatedHorizontalDigitalBlueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock digital1;

  /**
   * Held alongside digital1 as a distinct view; this class does not choose which of the two is
   * shown.
   */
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

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout digitalOne;

  @NonNull
  public final AnalogClock hour;

  @NonNull
  public final AnalogClock minute;

  /**
   * Several parameters share a type (four TextClocks, two FrameLayouts, two AnalogClocks). A
   * reordering here must be matched in bind, or views would be stored under the wrong fields
   * without a compile error.
   */
  private AnimatedHorizontalDigitalBlueBinding(@NonNull LinearLayout rootView,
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
  public static AnimatedHorizontalDigitalBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which is what
    // bind needs. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.animated_horizontal_digital_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedHorizontalDigitalBlueBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.digital1;
      TextClock digital1 = ViewBindings.findChildViewById(rootView, id);
      if (digital1 == null) {
        break missingId;
      }

      // Each bold variant is checked right after its plain counterpart, so a tree missing both
      // digital1_bold and digital2 reports digital1_bold.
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

      return new AnimatedHorizontalDigitalBlueBinding((LinearLayout) rootView, digital1,
          digital1Bold, digital1Layout, digital2, digital2Bold, digital2Layout, digitalOne, hour,
          minute);
    }
    // Converts the failing id to its resource name for the message; a missing hour view, for
    // example, gives a name ending in id/hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
