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

/**
 * A view binding class for the layout resource R.layout.preview_stock_analog_yellow.
 */
public final class PreviewStockAnalogYellowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final RelativeLayout activityAnalogClock;

  /**
   * Only bind calls this, after the lookup has succeeded, so neither field is ever null.
   */
  private PreviewStockAnalogYellowBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout activityAnalogClock) {
    this.rootView = rootView;
    this.activityAnalogClock = activityAnalogClock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view associated with this binding using the provided LayoutInflater.
   *
   * @param inflater The LayoutInflater to use to inflate the new view.
   * @return A new PreviewStockAnalogYellowBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view associated with this binding using the provided LayoutInflater.
   *
   * @param inflater The LayoutInflater to use to inflate the new view.
   * @param parent If non-null, this view's root {@link View.getRootView() View} will be added as a
   *     child of this parent using {@link ViewGroup#addView(View) addView}.
   * @param attachToParent If true, the new inflated {@link View} will be added to the provided root
   *     {@link ViewGroup}
   * @return A new PreviewStockAnalogYellowBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; false stops it from
    // attaching, which is left to the branch below.
    @NonNull
      View root = inflater.inflate(R.layout.preview_stock_analog_yellow, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to this binding.
   *
   * @param rootView The root view that this binding should bind to.
   * @return A new PreviewStockAnalogYellowBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogYellowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when the block is left early it still names the view that
    // was absent.
    missingId: {
      id = R.id.activity_analog_clock;
      RelativeLayout activityAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogClock == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a layout with a different root type fails here with
      // ClassCastException.
      return new PreviewStockAnalogYellowBinding((FrameLayout) rootView, activityAnalogClock);
    }
    // The resource name goes into the exception message so a layout that lacks the view is easy to
    // trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
