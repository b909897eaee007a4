/*
 * Connects the views of the unlock_premium_design layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the layout and passes its root to bind. bind looks up four children by ID
 * in order and stops at the first one missing. The root is also exposed as
 * unlockPremiumWidgetBackground, so that field and getRoot refer to one view.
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

public final class UnlockPremiumDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout4;

  @NonNull
  public final MaterialButton cancelUnlockLayoutDesign;

  @NonNull
  public final LinearLayout payTopremiumClockDesign;

  @NonNull
  public final TextView premiumPriceDesign;

  @NonNull
  public final LinearLayout unlockPremiumWidgetBackground;

  private UnlockPremiumDesignBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout4, @NonNull MaterialButton cancelUnlockLayoutDesign,
      @NonNull LinearLayout payTopremiumClockDesign, @NonNull TextView premiumPriceDesign,
      @NonNull LinearLayout unlockPremiumWidgetBackground) {
    this.rootView = rootView;
    this.backLayout4 = backLayout4;
    this.cancelUnlockLayoutDesign = cancelUnlockLayoutDesign;
    this.payTopremiumClockDesign = payTopremiumClockDesign;
    this.premiumPriceDesign = premiumPriceDesign;
    this.unlockPremiumWidgetBackground = unlockPremiumWidgetBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPremiumDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the layout root, which bind needs,
    // while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.unlock_premium_design, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPremiumDesignBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and is reported by its ID.
    int id;
    // id keeps the ID of the lookup in progress, so after a break the message names the first
    // missing view and skips the others.
    missingId: {
      id = R.id.backLayout4;
      LinearLayout backLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (backLayout4 == null) {
        break missingId;
      }

      id = R.id.cancel_unlock_Layout_design;
      MaterialButton cancelUnlockLayoutDesign = ViewBindings.findChildViewById(rootView, id);
      if (cancelUnlockLayoutDesign == null) {
        break missingId;
      }

      id = R.id.pay_topremium_clock_design;
      LinearLayout payTopremiumClockDesign = ViewBindings.findChildViewById(rootView, id);
      if (payTopremiumClockDesign == null) {
        break missingId;
      }

      id = R.id.premium_price_design;
      TextView premiumPriceDesign = ViewBindings.findChildViewById(rootView, id);
      if (premiumPriceDesign == null) {
        break missingId;
      }

      // Set by casting the root, not by a lookup. A root that is not a LinearLayout throws
      // ClassCastException here after all four lookups have passed.
      LinearLayout unlockPremiumWidgetBackground = (LinearLayout) rootView;

      return new UnlockPremiumDesignBinding((LinearLayout) rootView, backLayout4,
          cancelUnlockLayoutDesign, payTopremiumClockDesign, premiumPriceDesign,
          unlockPremiumWidgetBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
