/*
 * Keeps typed references to the views of the purple horizontal digital layout: four TextClock
 * views, two FrameLayouts and two AnalogClock views. inflate builds the view tree and hands it to
 * bind. bind checks each required child by id and either builds the object through the private
 * constructor or throws a NullPointerException naming the first missing id. The root itself serves
 * as digitalOne, so getRoot and digitalOne return the same LinearLayout.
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

public final class AnimatedHorizontalDigitalPurpleBinding implements ViewBinding {
  /**
   * The same object as digitalOne; both come from casting the view passed to bind.
   */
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

  /**
   * Filled in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout digitalOne;

  @NonNull
  public final AnalogClock hour;

  @NonNull
  public final AnalogClock minute;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is ever null.
   */
  private AnimatedHorizontalDigitalPurpleBinding(@NonNull LinearLayout rootView,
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
  public static AnimatedHorizontalDigitalPurpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalPurpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root is returned; the parent only shapes layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.animated_horizontal_digital_purple, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedHorizontalDigitalPurpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run top to bottom and the first null breaks out. For example, if digital2_bold and
    // minute are both missing, the break happens at digital2_bold and only that name reaches the
    // message.
    missingId: {
      id = R.id.digital1;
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

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view error.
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

      return new AnimatedHorizontalDigitalPurpleBinding((LinearLayout) rootView, digital1,
          digital1Bold, digital1Layout, digital2, digital2Bold, digital2Layout, digitalOne, hour,
          minute);
    }
    // getResourceName turns the numeric id stored before the break into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
