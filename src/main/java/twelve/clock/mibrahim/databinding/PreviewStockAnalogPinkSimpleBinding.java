/*
 * Binds the preview_stock_analog_pink_simple layout: a FrameLayout root with one required
 * RelativeLayout child, activity_analog_clock. Both inflate overloads end in bind, which looks the
 * child up once. It either wraps root and child in final fields or throws a NullPointerException
 * carrying the id's resource name.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class PreviewStockAnalogPinkSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout activityAnalogClock;

  private PreviewStockAnalogPinkSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityAnalogClock) {
    this.rootView = rootView;
    this.activityAnalogClock = activityAnalogClock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewStockAnalogPinkSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewStockAnalogPinkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root rather than the parent; attaching is done by
    // hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.preview_stock_analog_pink_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewStockAnalogPinkSimpleBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.activity_analog_clock;
      RelativeLayout activityAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogClock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PreviewStockAnalogPinkSimpleBinding((FrameLayout) rootView, activityAnalogClock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
