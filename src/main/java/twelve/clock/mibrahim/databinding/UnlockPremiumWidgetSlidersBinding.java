/*
 * Gives typed access to the unlock_premium_widget_sliders layout: a LinearLayout root plus five
 * children found by ID. The inflate overloads create the views and hand the root to bind. bind
 * resolves every child before constructing the binding, so a returned instance never has a null
 * field. If any lookup fails, bind throws a NullPointerException naming the absent ID instead of
 * returning a partly filled binding.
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

public final class UnlockPremiumWidgetSlidersBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same instance as unlockPremiumWidgetSliders, because bind
   * passes the single cast root into both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout2;

  @NonNull
  public final MaterialButton cancelUnlockLayoutSliders;

  @NonNull
  public final LinearLayout payTopremiumColorsSliders;

  @NonNull
  public final TextView premiumPriceSliders;

  @NonNull
  public final LinearLayout showAdColorsSliders;

  @NonNull
  public final LinearLayout unlockPremiumWidgetSliders;

  private UnlockPremiumWidgetSlidersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout2, @NonNull MaterialButton cancelUnlockLayoutSliders,
      @NonNull LinearLayout payTopremiumColorsSliders, @NonNull TextView premiumPriceSliders,
      @NonNull LinearLayout showAdColorsSliders, @NonNull LinearLayout unlockPremiumWidgetSliders) {
    this.rootView = rootView;
    this.backLayout2 = backLayout2;
    this.cancelUnlockLayoutSliders = cancelUnlockLayoutSliders;
    this.payTopremiumColorsSliders = payTopremiumColorsSliders;
    this.premiumPriceSliders = premiumPriceSliders;
    this.showAdColorsSliders = showAdColorsSliders;
    this.unlockPremiumWidgetSliders = unlockPremiumWidgetSliders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPremiumWidgetSlidersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumWidgetSlidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the inflated root. With true it would return
    // the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.unlock_premium_widget_sliders, parent, false);
    if (attachToParent) {
      // attachToParent as true needs a non-null parent, since the view is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPremiumWidgetSlidersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump past the return. The failing ID
    // survives in id for the error message.
    missingId: {
      id = R.id.backLayout2;
      LinearLayout backLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (backLayout2 == null) {
        break missingId;
      }

      id = R.id.cancel_unlock_Layout_sliders;
      // A null result stops the search here, so the views after this one are never looked up.
      MaterialButton cancelUnlockLayoutSliders = ViewBindings.findChildViewById(rootView, id);
      if (cancelUnlockLayoutSliders == null) {
        break missingId;
      }

      id = R.id.pay_topremium_colors_sliders;
      LinearLayout payTopremiumColorsSliders = ViewBindings.findChildViewById(rootView, id);
      if (payTopremiumColorsSliders == null) {
        break missingId;
      }

      id = R.id.premium_price_sliders;
      TextView premiumPriceSliders = ViewBindings.findChildViewById(rootView, id);
      if (premiumPriceSliders == null) {
        break missingId;
      }

      id = R.id.show_ad_colors_sliders;
      LinearLayout showAdColorsSliders = ViewBindings.findChildViewById(rootView, id);
      if (showAdColorsSliders == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. A root of another type throws ClassCastException here,
      // and id is not involved.
      LinearLayout unlockPremiumWidgetSliders = (LinearLayout) rootView;

      return new UnlockPremiumWidgetSlidersBinding((LinearLayout) rootView, backLayout2,
          cancelUnlockLayoutSliders, payTopremiumColorsSliders, premiumPriceSliders,
          showAdColorsSliders, unlockPremiumWidgetSliders);
    }
    // For instance, a layout lacking premium_price_sliders fails on that check with id set to
    // R.id.premium_price_sliders, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
