/*
 * Binds a screen whose LinearLayout root holds a Toolbar, a BackdropLayout and two included
 * sections, each wrapped in its own binding object. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind checks the ids in a fixed order and throws
 * NullPointerException naming the first one absent. The root is also exposed as
 * digitalClockWidgetBackground.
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

public final class DigitalAdaptiveColorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included back section, built by UnlockPremiumDesignBinding.bind from the view
   * found under adaptive_colors_analog_back.
   */
  @NonNull
  public final UnlockPremiumDesignBinding adaptiveColorsAnalogBack;

  /**
   * Binding for the included front section. Its own fields give access to the controls inside that
   * section.
   */
  @NonNull
  public final DigitalAdaptiveColorsFrontBinding adaptiveColorsAnalogFront;

  @NonNull
  public final BackdropLayout container11;

  @NonNull
  public final LinearLayout digitalClockWidgetBackground;

  @NonNull
  public final Toolbar toolbar11;

  private DigitalAdaptiveColorsBinding(@NonNull LinearLayout rootView,
      @NonNull UnlockPremiumDesignBinding adaptiveColorsAnalogBack,
      @NonNull DigitalAdaptiveColorsFrontBinding adaptiveColorsAnalogFront,
      @NonNull BackdropLayout container11, @NonNull LinearLayout digitalClockWidgetBackground,
      @NonNull Toolbar toolbar11) {
    this.rootView = rootView;
    this.adaptiveColorsAnalogBack = adaptiveColorsAnalogBack;
    this.adaptiveColorsAnalogFront = adaptiveColorsAnalogFront;
    this.container11 = container11;
    this.digitalClockWidgetBackground = digitalClockWidgetBackground;
    this.toolbar11 = toolbar11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalAdaptiveColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalAdaptiveColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here; attaching is done
    // below so that bind gets the layout's own root.
    View root = inflater.inflate(R.layout.digital_adaptive_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalAdaptiveColorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adaptive_colors_analog_back;
      // An included section is first found as a plain View, and its nested bind call then resolves
      // that section's children. Anything the nested call throws propagates out of this method
      // before the front, container11 or toolbar11 ids are checked.
      View adaptiveColorsAnalogBack = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveColorsAnalogBack == null) {
        break missingId;
      }
      UnlockPremiumDesignBinding binding_adaptiveColorsAnalogBack = UnlockPremiumDesignBinding.bind(adaptiveColorsAnalogBack);

      id = R.id.adaptive_colors_analog_front;
      View adaptiveColorsAnalogFront = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveColorsAnalogFront == null) {
        break missingId;
      }
      DigitalAdaptiveColorsFrontBinding binding_adaptiveColorsAnalogFront = DigitalAdaptiveColorsFrontBinding.bind(adaptiveColorsAnalogFront);

      id = R.id.container11;
      BackdropLayout container11 = ViewBindings.findChildViewById(rootView, id);
      if (container11 == null) {
        break missingId;
      }

      // Same object as rootView. The cast runs only after the back, front and container11 lookups
      // have passed.
      LinearLayout digitalClockWidgetBackground = (LinearLayout) rootView;

      id = R.id.toolbar11;
      Toolbar toolbar11 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar11 == null) {
        break missingId;
      }

      return new DigitalAdaptiveColorsBinding((LinearLayout) rootView,
          binding_adaptiveColorsAnalogBack, binding_adaptiveColorsAnalogFront, container11,
          digitalClockWidgetBackground, toolbar11);
    }
    // id still holds the value set just before the failed lookup. For example, it is toolbar11
    // when every earlier view was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
