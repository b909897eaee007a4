/*
 * Binds the views of the analog_adaptive_colors layout to typed fields. inflate builds the tree
 * from that layout and passes its root to bind. bind looks up each required child by id and wraps
 * the two included sub-layouts in their own binding classes. The constructor is private, so bind
 * is the only way to get an instance. bind either returns a binding with every field set or
 * throws, naming the first id it could not find.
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

public final class AnalogAdaptiveColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnlockPremiumDesignBinding adaptiveColorsAnalogBack;

  @NonNull
  public final AnalogAdaptiveColorsFrontBinding adaptiveColorsAnalogFront;

  @NonNull
  public final LinearLayout analogClockWidgetBackground;

  @NonNull
  public final BackdropLayout container10;

  @NonNull
  public final Toolbar toolbar10;

  private AnalogAdaptiveColorsBinding(@NonNull LinearLayout rootView,
      @NonNull UnlockPremiumDesignBinding adaptiveColorsAnalogBack,
      @NonNull AnalogAdaptiveColorsFrontBinding adaptiveColorsAnalogFront,
      @NonNull LinearLayout analogClockWidgetBackground, @NonNull BackdropLayout container10,
      @NonNull Toolbar toolbar10) {
    this.rootView = rootView;
    this.adaptiveColorsAnalogBack = adaptiveColorsAnalogBack;
    this.adaptiveColorsAnalogFront = adaptiveColorsAnalogFront;
    this.analogClockWidgetBackground = analogClockWidgetBackground;
    this.container10 = container10;
    this.toolbar10 = toolbar10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalogAdaptiveColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogAdaptiveColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. With true, LayoutInflater would return the parent, and bind would search the
    // wrong tree, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.analog_adaptive_colors, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalogAdaptiveColorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adaptive_colors_analog_back;
      View adaptiveColorsAnalogBack = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveColorsAnalogBack == null) {
        break missingId;
      }
      // The included layout's root is passed to that layout's own binding class, so its inner
      // views are bound there before the remaining lookups here run.
      UnlockPremiumDesignBinding binding_adaptiveColorsAnalogBack = UnlockPremiumDesignBinding.bind(adaptiveColorsAnalogBack);

      id = R.id.adaptive_colors_analog_front;
      View adaptiveColorsAnalogFront = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveColorsAnalogFront == null) {
        break missingId;
      }
      AnalogAdaptiveColorsFrontBinding binding_adaptiveColorsAnalogFront = AnalogAdaptiveColorsFrontBinding.bind(adaptiveColorsAnalogFront);

      // The root itself fills this field, so it is the same object as rootView. If the root is not
      // a LinearLayout, the cast throws ClassCastException rather than the missing-view error.
      LinearLayout analogClockWidgetBackground = (LinearLayout) rootView;

      id = R.id.container10;
      BackdropLayout container10 = ViewBindings.findChildViewById(rootView, id);
      if (container10 == null) {
        break missingId;
      }

      id = R.id.toolbar10;
      Toolbar toolbar10 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar10 == null) {
        break missingId;
      }

      return new AnalogAdaptiveColorsBinding((LinearLayout) rootView, binding_adaptiveColorsAnalogBack,
          binding_adaptiveColorsAnalogFront, analogClockWidgetBackground, container10, toolbar10);
    }
    // Reached only through a break, so id holds the first id found missing, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
