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
 * A view binding class for the layout resource R.layout.preview_stock_analog_yellow_simple.
 */
public final class PreviewStockAnalogYellowSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final RelativeLayout activityAnalogClock;

  /**
   * Reached only from bind once the lookup has found the view, which keeps both non-null fields
   * filled.
   */
  private PreviewStockAnalogYellowSimpleBinding(@NonNull FrameLayout rootView,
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
   * @return A new PreviewStockAnalogYellowSimpleBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogYellowSimpleBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new PreviewStockAnalogYellowSimpleBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogYellowSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but false keeps the inflater from adding
    // the view, so adding happens once, below.
    @NonNull
      View root = inflater.inflate(R.layout.preview_stock_analog_yellow_simple, parent, false);
    // Asking to attach without a parent is not guarded: a null parent throws NullPointerException
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to this binding.
   *
   * @param rootView The root view that this binding should bind to.
   * @return A new PreviewStockAnalogYellowSimpleBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogYellowSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break leaves it holding the id of the view that
    // could not be found.
    missingId: {
      id = R.id.activity_analog_clock;
      RelativeLayout activityAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogClock == null) {
        break missingId;
      }

      // This cast holds only while the layout's root is a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new PreviewStockAnalogYellowSimpleBinding((FrameLayout) rootView,
          activityAnalogClock);
    }
    // The failure becomes a NullPointerException naming the missing resource, so no half-filled
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
