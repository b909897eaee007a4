/*
 * Binds the horizontal_digital_clock_blue layout. inflate creates the view tree and passes it to
 * bind. bind resolves digital1, digital1_layout, digital2, digital2_layout and week_text by id in
 * that order, and fails on the first one that is absent, naming its resource. The RelativeLayout
 * root is kept twice: as the private root returned by getRoot and as the public digitalOne field.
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

public final class HorizontalDigitalClockBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2;

  /**
   * Typed as RelativeLayout here, unlike the FrameLayout digital1Layout. A view of another type
   * under digital2_layout makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout digital2Layout;

  @NonNull
  public final RelativeLayout digitalOne;

  /**
   * A third TextClock. It is the last view bind looks up, after the root cast.
   */
  @NonNull
  public final TextClock weekText;

  private HorizontalDigitalClockBlueBinding(@NonNull RelativeLayout rootView,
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
  public static HorizontalDigitalClockBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static HorizontalDigitalClockBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs, while parent
    // still provides layout parameters; the separate addView then does the attaching.
    View root = inflater.inflate(R.layout.horizontal_digital_clock_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalDigitalClockBlueBinding bind(@NonNull View rootView) {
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

      // The cast runs before the week_text lookup. A root that is not a RelativeLayout throws
      // ClassCastException here even if week_text is also missing.
      RelativeLayout digitalOne = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new HorizontalDigitalClockBlueBinding((RelativeLayout) rootView, digital1,
          digital1Layout, digital2, digital2Layout, digitalOne, weekText);
    }
    // Example: with week_text absent, id last held R.id.week_text, so the message names that id in
    // package:id/week_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
