/*
 * Binds the digital_clock_widget_design layout, whose LinearLayout root contains a toolbar, a
 * BackdropLayout and two included sub-layouts. bind finds each required view and wraps the two
 * included roots in their own binding classes through those classes' bind methods. It builds the
 * holder only if every lookup succeeds, and otherwise throws, naming the first missing id.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.roacult.backdrop.BackdropLayout;

import twelve.clock.mibrahim.R;

public final class DigitalClockWidgetDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackdropLayout container4;

  /**
   * Holds the binding for the included layout whose root carries the design_back id, not the view
   * itself; that binding's fields reach the views inside it.
   */
  @NonNull
  public final UnlockPremiumDesignBinding designBack;

  @NonNull
  public final DigitalClockWidgetDesignFrontBinding designFront;

  @NonNull
  public final LinearLayout digitalClockWidgetDesign;

  @NonNull
  public final Toolbar toolbar4;

  private DigitalClockWidgetDesignBinding(@NonNull LinearLayout rootView,
      @NonNull BackdropLayout container4, @NonNull UnlockPremiumDesignBinding designBack,
      @NonNull DigitalClockWidgetDesignFrontBinding designFront,
      @NonNull LinearLayout digitalClockWidgetDesign, @NonNull Toolbar toolbar4) {
    this.rootView = rootView;
    this.container4 = container4;
    this.designBack = designBack;
    this.designFront = designFront;
    this.digitalClockWidgetDesign = digitalClockWidgetDesign;
    this.toolbar4 = toolbar4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockWidgetDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the LinearLayout root that bind casts;
    // attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.digital_clock_widget_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockWidgetDesignBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.container4;
      BackdropLayout container4 = ViewBindings.findChildViewById(rootView, id);
      if (container4 == null) {
        break missingId;
      }

      id = R.id.design_back;
      View designBack = ViewBindings.findChildViewById(rootView, id);
      if (designBack == null) {
        break missingId;
      }
      // The found view is passed as the root to UnlockPremiumDesignBinding.bind; nothing here
      // catches an exception from that call.
      UnlockPremiumDesignBinding binding_designBack = UnlockPremiumDesignBinding.bind(designBack);

      id = R.id.design_front;
      View designFront = ViewBindings.findChildViewById(rootView, id);
      if (designFront == null) {
        break missingId;
      }
      DigitalClockWidgetDesignFrontBinding binding_designFront = DigitalClockWidgetDesignFrontBinding.bind(designFront);

      // The root itself, cast rather than looked up, so it is the same object that getRoot
      // returns.
      LinearLayout digitalClockWidgetDesign = (LinearLayout) rootView;

      // This lookup comes after both nested binds, so those have already run when a missing
      // toolbar4 causes the break.
      id = R.id.toolbar4;
      Toolbar toolbar4 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar4 == null) {
        break missingId;
      }

      return new DigitalClockWidgetDesignBinding((LinearLayout) rootView, container4,
          binding_designBack, binding_designFront, digitalClockWidgetDesign, toolbar4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
