/*
 * Binds the views of the analog_clock_color layout. inflate builds the tree and passes its root to
 * bind. bind uses the root as one field, looks up two included sub-layouts and two other views by
 * id, and wraps each sub-layout in its own binding class. A binding is returned only when every
 * lookup succeeds; otherwise bind throws with the name of the first missing id.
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

public final class AnalogClockColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analogClockColor;

  @NonNull
  public final UnlockPremiumWidgetColorsBinding colorsBack;

  @NonNull
  public final AnalogClockColorFrontBinding colorsFront;

  @NonNull
  public final BackdropLayout container5;

  @NonNull
  public final Toolbar toolbar5;

  private AnalogClockColorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout analogClockColor,
      @NonNull UnlockPremiumWidgetColorsBinding colorsBack,
      @NonNull AnalogClockColorFrontBinding colorsFront, @NonNull BackdropLayout container5,
      @NonNull Toolbar toolbar5) {
    this.rootView = rootView;
    this.analogClockColor = analogClockColor;
    this.colorsBack = colorsBack;
    this.colorsFront = colorsFront;
    this.container5 = container5;
    this.toolbar5 = toolbar5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalogClockColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogClockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.analog_clock_color, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalogClockColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists. The field then equals rootView.
      LinearLayout analogClockColor = (LinearLayout) rootView;

      id = R.id.colors_back;
      // Fetched as a plain View. UnlockPremiumWidgetColorsBinding.bind on the next line binds its
      // children, before colors_front is looked up.
      View colorsBack = ViewBindings.findChildViewById(rootView, id);
      if (colorsBack == null) {
        break missingId;
      }
      UnlockPremiumWidgetColorsBinding binding_colorsBack = UnlockPremiumWidgetColorsBinding.bind(colorsBack);

      id = R.id.colors_front;
      View colorsFront = ViewBindings.findChildViewById(rootView, id);
      if (colorsFront == null) {
        break missingId;
      }
      AnalogClockColorFrontBinding binding_colorsFront = AnalogClockColorFrontBinding.bind(colorsFront);

      id = R.id.container5;
      BackdropLayout container5 = ViewBindings.findChildViewById(rootView, id);
      if (container5 == null) {
        break missingId;
      }

      id = R.id.toolbar5;
      Toolbar toolbar5 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar5 == null) {
        break missingId;
      }

      // analogClockColor and rootView are the same object, passed in the constructor's parameter
      // order.
      return new AnalogClockColorBinding((LinearLayout) rootView, analogClockColor,
          binding_colorsBack, binding_colorsFront, container5, toolbar5);
    }
    // id is the first missing id here. Every break follows an assignment to id, so it always names
    // a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
