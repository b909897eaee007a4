/*
 * Binds the analog_clock_color_sliders layout, whose root LinearLayout holds a BackdropLayout, a
 * Toolbar and two sub-trees with their own binding objects. inflate builds the tree and calls
 * bind. bind casts the root, finds each child by id, and for the back and front sub-trees hands
 * the found view to the bind method of that sub-tree's binding. The result exposes those nested
 * bindings, so callers reach views inside the sub-trees through them.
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

public final class AnalogClockColorSlidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analogClockColorSliders;

  /**
   * A nested binding rather than a raw view; its own fields lead to the views in the back
   * sub-tree.
   */
  @NonNull
  public final UnlockPremiumWidgetSlidersBinding colorsSlidersBack;

  @NonNull
  public final AnalogClockColorSlidersFrontBinding colorsSlidersFront;

  @NonNull
  public final BackdropLayout container6;

  @NonNull
  public final Toolbar toolbar6;

  private AnalogClockColorSlidersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analogClockColorSliders,
      @NonNull UnlockPremiumWidgetSlidersBinding colorsSlidersBack,
      @NonNull AnalogClockColorSlidersFrontBinding colorsSlidersFront,
      @NonNull BackdropLayout container6, @NonNull Toolbar toolbar6) {
    this.rootView = rootView;
    this.analogClockColorSliders = analogClockColorSliders;
    this.colorsSlidersBack = colorsSlidersBack;
    this.colorsSlidersFront = colorsSlidersFront;
    this.container6 = container6;
    this.toolbar6 = toolbar6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalogClockColorSlidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogClockColorSlidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned root is this layout's and not
    // parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.analog_clock_color_sliders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalogClockColorSlidersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Here the root cast comes first, so a root that is not a LinearLayout fails with
      // ClassCastException before any lookup. This field is the same object as rootView.
      LinearLayout analogClockColorSliders = (LinearLayout) rootView;

      id = R.id.colors_sliders_back;
      // Typed as View because it is only handed to the nested binding's bind. The null check here
      // covers only the sub-tree's own root id.
      View colorsSlidersBack = ViewBindings.findChildViewById(rootView, id);
      if (colorsSlidersBack == null) {
        break missingId;
      }
      UnlockPremiumWidgetSlidersBinding binding_colorsSlidersBack = UnlockPremiumWidgetSlidersBinding.bind(colorsSlidersBack);

      id = R.id.colors_sliders_front;
      View colorsSlidersFront = ViewBindings.findChildViewById(rootView, id);
      if (colorsSlidersFront == null) {
        break missingId;
      }
      AnalogClockColorSlidersFrontBinding binding_colorsSlidersFront = AnalogClockColorSlidersFrontBinding.bind(colorsSlidersFront);

      id = R.id.container6;
      BackdropLayout container6 = ViewBindings.findChildViewById(rootView, id);
      if (container6 == null) {
        break missingId;
      }

      id = R.id.toolbar6;
      Toolbar toolbar6 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar6 == null) {
        break missingId;
      }

      return new AnalogClockColorSlidersBinding((LinearLayout) rootView, analogClockColorSliders,
          binding_colorsSlidersBack, binding_colorsSlidersFront, container6, toolbar6);
    }
    // id holds whichever of the four ids failed, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
