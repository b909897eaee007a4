/*
 * Binds the more_free layout: two TextClock views with their FrameLayout containers, an
 * analogLayout group and a TextView, plus the LinearLayout root, which is exposed as
 * moreFreeLayout. inflate creates the tree and passes it to bind, which resolves the children in a
 * fixed order. Either all seven fields are set or a NullPointerException names the first missing
 * ID.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class MoreFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analogLayout;

  /**
   * digital1 and digital1Layout are looked up separately, so each is required on its own, even if
   * one sits inside the other in the layout.
   */
  @NonNull
  public final TextClock digital1;

  @NonNull
  public final FrameLayout digital1Layout;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final FrameLayout digital2Layout;

  @NonNull
  public final LinearLayout moreFreeLayout;

  @NonNull
  public final TextView textView4;

  /**
   * Private and only called from bind, after all lookups succeed. rootView and moreFreeLayout
   * receive the same object.
   */
  private MoreFreeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout analogLayout,
      @NonNull TextClock digital1, @NonNull FrameLayout digital1Layout,
      @NonNull TextClock digital2, @NonNull FrameLayout digital2Layout,
      @NonNull LinearLayout moreFreeLayout, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.analogLayout = analogLayout;
    this.digital1 = digital1;
    this.digital1Layout = digital1Layout;
    this.digital2 = digital2;
    this.digital2Layout = digital2Layout;
    this.moreFreeLayout = moreFreeLayout;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false. The caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself rather than the parent, which bind
    // needs in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.more_free, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreFreeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.analogLayout;
      LinearLayout analogLayout = ViewBindings.findChildViewById(rootView, id);
      if (analogLayout == null) {
        break missingId;
      }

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

      // The root itself, so there is no lookup. Because this cast sits between the digital2_layout
      // and textView4 lookups, a non-LinearLayout root throws ClassCastException only after the
      // first five children were found.
      LinearLayout moreFreeLayout = (LinearLayout) rootView;

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new MoreFreeBinding((LinearLayout) rootView, analogLayout, digital1, digital1Layout,
          digital2, digital2Layout, moreFreeLayout, textView4);
    }
    // id holds whichever lookup last broke out. If digital2 alone is missing, the message names
    // digital2, and digital2_layout and textView4 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
