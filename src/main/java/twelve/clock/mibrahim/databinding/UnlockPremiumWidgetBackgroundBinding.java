/*
 * Connects the views of the unlock_premium_widget_background layout, whose root is a LinearLayout,
 * to typed final fields. inflate creates the layout detached, adds it to parent only on request,
 * and always ends in bind. bind resolves five children by ID in a fixed order and fails with the
 * resource name of the first one absent. The root is stored both as rootView and as
 * unlockPremiumWidgetBackground, so the two names refer to one view.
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

public final class UnlockPremiumWidgetBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backLayout3;

  @NonNull
  public final MaterialButton cancelUnlockLayoutBackground;

  @NonNull
  public final LinearLayout payTopremiumClockBackground;

  @NonNull
  public final TextView premiumPriceBackground;

  @NonNull
  public final LinearLayout showAdWidgetBackground;

  @NonNull
  public final LinearLayout unlockPremiumWidgetBackground;

  /**
   * Stores the references only. bind guarantees that none is null and that each has its declared
   * type before this runs.
   */
  private UnlockPremiumWidgetBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backLayout3, @NonNull MaterialButton cancelUnlockLayoutBackground,
      @NonNull LinearLayout payTopremiumClockBackground,
      @NonNull TextView premiumPriceBackground, @NonNull LinearLayout showAdWidgetBackground,
      @NonNull LinearLayout unlockPremiumWidgetBackground) {
    this.rootView = rootView;
    this.backLayout3 = backLayout3;
    this.cancelUnlockLayoutBackground = cancelUnlockLayoutBackground;
    this.payTopremiumClockBackground = payTopremiumClockBackground;
    this.premiumPriceBackground = premiumPriceBackground;
    this.showAdWidgetBackground = showAdWidgetBackground;
    this.unlockPremiumWidgetBackground = unlockPremiumWidgetBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockPremiumWidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockPremiumWidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent, while parent, when
    // given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.unlock_premium_widget_background, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnlockPremiumWidgetBackgroundBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and is reported by its ID.
    int id;
    // Example: if the first four lookups succeed and show_ad_widget_background is absent, id still
    // holds R.id.show_ad_widget_background at the break, and only that name appears in the thrown
    // message.
    missingId: {
      id = R.id.backLayout3;
      LinearLayout backLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (backLayout3 == null) {
        break missingId;
      }

      id = R.id.cancel_unlock_Layout_background;
      MaterialButton cancelUnlockLayoutBackground = ViewBindings.findChildViewById(rootView, id);
      if (cancelUnlockLayoutBackground == null) {
        break missingId;
      }

      id = R.id.pay_topremium_clock_background;
      LinearLayout payTopremiumClockBackground = ViewBindings.findChildViewById(rootView, id);
      if (payTopremiumClockBackground == null) {
        break missingId;
      }

      id = R.id.premium_price_background;
      TextView premiumPriceBackground = ViewBindings.findChildViewById(rootView, id);
      if (premiumPriceBackground == null) {
        break missingId;
      }

      id = R.id.show_ad_widget_background;
      LinearLayout showAdWidgetBackground = ViewBindings.findChildViewById(rootView, id);
      if (showAdWidgetBackground == null) {
        break missingId;
      }

      // The root is cast instead of searched for. A root that is not a LinearLayout throws
      // ClassCastException even after all five lookups succeed.
      LinearLayout unlockPremiumWidgetBackground = (LinearLayout) rootView;

      return new UnlockPremiumWidgetBackgroundBinding((LinearLayout) rootView, backLayout3,
          cancelUnlockLayoutBackground, payTopremiumClockBackground, premiumPriceBackground,
          showAdWidgetBackground, unlockPremiumWidgetBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
