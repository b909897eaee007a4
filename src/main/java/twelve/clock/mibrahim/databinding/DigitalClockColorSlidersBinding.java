/*
 * Binds the views of the digital_clock_color_sliders layout, whose root is a LinearLayout, to
 * typed final fields. Those fields are a toolbar, a backdrop layout, and two child subtrees:
 * colors_sliders_back and colors_sliders_front, each passed to its own binding class's bind.
 * inflate creates the tree and delegates to bind, which checks each id in order. bind throws
 * NullPointerException naming the first id absent from rootView's descendants, and builds an
 * instance only when all are present.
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

public final class DigitalClockColorSlidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnlockPremiumWidgetSlidersBinding colorsSlidersBack;

  @NonNull
  public final DigitalClockColorSlidersFrontBinding colorsSlidersFront;

  @NonNull
  public final BackdropLayout container2;

  @NonNull
  public final LinearLayout digitalClockColorSliders;

  @NonNull
  public final Toolbar toolbar2;

  private DigitalClockColorSlidersBinding(@NonNull LinearLayout rootView,
      @NonNull UnlockPremiumWidgetSlidersBinding colorsSlidersBack,
      @NonNull DigitalClockColorSlidersFrontBinding colorsSlidersFront,
      @NonNull BackdropLayout container2, @NonNull LinearLayout digitalClockColorSliders,
      @NonNull Toolbar toolbar2) {
    this.rootView = rootView;
    this.colorsSlidersBack = colorsSlidersBack;
    this.colorsSlidersFront = colorsSlidersFront;
    this.container2 = container2;
    this.digitalClockColorSliders = digitalClockColorSliders;
    this.toolbar2 = toolbar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockColorSlidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockColorSlidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root proper layout params while false defers attaching to the
    // explicit addView. Asking to attach with a null parent fails at that call.
    View root = inflater.inflate(R.layout.digital_clock_color_sliders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockColorSlidersBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.colors_sliders_back;
      // Found as a plain View and handed straight to its own binding. Any check that binding makes
      // runs before colors_sliders_front, container2 or toolbar2 are searched.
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
      DigitalClockColorSlidersFrontBinding binding_colorsSlidersFront = DigitalClockColorSlidersFrontBinding.bind(colorsSlidersFront);

      id = R.id.container2;
      BackdropLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // Reuses the root via a cast instead of a lookup, so this field and getRoot return the same
      // object. A root of another class fails here with ClassCastException.
      LinearLayout digitalClockColorSliders = (LinearLayout) rootView;

      id = R.id.toolbar2;
      Toolbar toolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar2 == null) {
        break missingId;
      }

      return new DigitalClockColorSlidersBinding((LinearLayout) rootView, binding_colorsSlidersBack,
          binding_colorsSlidersFront, container2, digitalClockColorSliders, toolbar2);
    }
    // id keeps the value set just before the failed search. With container2 and toolbar2 both
    // missing, the search stops at container2 and the message gives its package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
