/*
 * Wraps the unlock_premium_widget_colors layout so callers reach its five required child views and
 * its LinearLayout root through typed final fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.R;

public final class UnlockPremiumWidgetColorsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for unlockPremiumWidgetColors, so both
   * refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final MaterialButton cancelUnlockLayout;

  @NonNull
  public final LinearLayout payTopremiumColors;

  @NonNull
  public final TextView premiumPriceColors;

  @NonNull
  public final LinearLayout showAdColors;

  @NonNull
  public final LinearLayout unlockPremiumWidgetColors;

  private UnlockPremiumWidgetColorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout, @NonNull MaterialButton cancelUnlockLayout,
      @NonNull LinearLayout payTopremiumColors, @NonNull TextView premiumPriceColors,
      @NonNull LinearLayout showAdColors, @NonNull LinearLayout unlockPremiumWidgetColors) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.cancelUnlockLayout = cancelUnlockLayout;
    this.payTopremiumColors = payTopremiumColors;
    this.premiumPriceColors = premiumPriceColors;
    this.showAdColors = showAdColors;
    this.unlockPremiumWidgetColors = unlockPremiumWidgetColors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPremiumWidgetColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumWidgetColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than the
    // parent. Attaching happens separately below, so bind always receives the right view.
    View root = inflater.inflate(R.layout.unlock_premium_widget_colors, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also supply a non-null parent, because
      // addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPremiumWidgetColorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. A break therefore leaves id holding the ID that was
    // not found, and a break is the only way to reach the code after this block.
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.cancel_unlock_Layout;
      MaterialButton cancelUnlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelUnlockLayout == null) {
        break missingId;
      }

      id = R.id.pay_topremium_colors;
      LinearLayout payTopremiumColors = ViewBindings.findChildViewById(rootView, id);
      if (payTopremiumColors == null) {
        break missingId;
      }

      id = R.id.premium_price_colors;
      TextView premiumPriceColors = ViewBindings.findChildViewById(rootView, id);
      if (premiumPriceColors == null) {
        break missingId;
      }

      id = R.id.show_ad_colors;
      LinearLayout showAdColors = ViewBindings.findChildViewById(rootView, id);
      if (showAdColors == null) {
        break missingId;
      }

      // The root doubles as this field. A root that is not a LinearLayout fails here with a
      // ClassCastException, not the missing-view error.
      LinearLayout unlockPremiumWidgetColors = (LinearLayout) rootView;

      return new UnlockPremiumWidgetColorsBinding((LinearLayout) rootView, backLayout,
          cancelUnlockLayout, payTopremiumColors, premiumPriceColors, showAdColors,
          unlockPremiumWidgetColors);
    }
    // For example, if backLayout is found but cancel_unlock_Layout is not, id equals
    // R.id.cancel_unlock_Layout and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
