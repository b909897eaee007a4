/*
 * Binds the views of the horizontal_digital_clock_pink layout, three TextClock views and their
 * containers, to typed final fields. inflate inflates the layout and passes its root to bind, and
 * bind can also be called on an existing root. bind looks up five descendants by ID in order, then
 * either builds the binding or throws an exception naming the first one that is absent. The root
 * RelativeLayout is exposed both through getRoot and as digitalOne.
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

public final class HorizontalDigitalClockPinkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final RelativeLayout digital2Layout;

  /**
   * Same object as the root: bind assigns the cast root view here instead of looking it up.
   */
  @NonNull
  public final RelativeLayout digitalOne;

  @NonNull
  public final TextClock weekText;

  /**
   * Private; bind calls it only when all five lookups found a view, so no field is ever null.
   */
  private HorizontalDigitalClockPinkBinding(@NonNull RelativeLayout rootView,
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
  public static HorizontalDigitalClockPinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until the caller
    // attaches the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDigitalClockPinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent. Attaching is done by
    // hand next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_digital_clock_pink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDigitalClockPinkBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the missing view's ID. For example,
    // with digital1 present but digital1_layout absent, the second check breaks with id equal to
    // R.id.digital1_layout.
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

      // Not found by ID: the root must be a RelativeLayout, or this cast throws ClassCastException
      // and week_text is never checked.
      RelativeLayout digitalOne = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new HorizontalDigitalClockPinkBinding((RelativeLayout) rootView, digital1,
          digital1Layout, digital2, digital2Layout, digitalOne, weekText);
    }
    // Reached only after a break; the numeric ID is converted to its package:id/entry resource
    // name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
