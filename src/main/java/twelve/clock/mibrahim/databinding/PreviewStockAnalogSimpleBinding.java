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
 * A view binding class for the layout resource R.layout.preview_stock_analog_simple.
 */
public final class PreviewStockAnalogSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final RelativeLayout activityAnalogClock;

  /**
   * Only bind calls this, so every field is already checked non-null before an instance exists.
   */
  private PreviewStockAnalogSimpleBinding(@NonNull FrameLayout rootView,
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
   * @return A new PreviewStockAnalogSimpleBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new PreviewStockAnalogSimpleBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while false keeps the
    // inflater from attaching the view, so attaching happens only below.
    @NonNull
      View root = inflater.inflate(R.layout.preview_stock_analog_simple, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to this binding.
   *
   * @param rootView The root view that this binding should bind to.
   * @return A new PreviewStockAnalogSimpleBinding instance bound to the view.
   */
  @NonNull
  public static PreviewStockAnalogSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id naming the view that
    // was not found.
    missingId: {
      id = R.id.activity_analog_clock;
      RelativeLayout activityAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogClock == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new PreviewStockAnalogSimpleBinding((FrameLayout) rootView, activityAnalogClock);
    }
    // A missing view is reported as a NullPointerException carrying its resource name, instead of
    // leaving the field null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
