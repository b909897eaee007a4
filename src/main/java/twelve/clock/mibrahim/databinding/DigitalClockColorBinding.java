/*
 * Binds the views of the digital_clock_color layout to typed final fields. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and hands the colors_back
 * and colors_front subtrees to their own binding classes. If an id cannot be found, bind throws
 * NullPointerException naming the first missing one. Instances come only from bind, so every field
 * is set once and is non-null.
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

public final class DigitalClockColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnlockPremiumWidgetColorsBinding colorsBack;

  @NonNull
  public final DigitalClockColorFrontBinding colorsFront;

  @NonNull
  public final BackdropLayout container;

  @NonNull
  public final LinearLayout digitalClockColor;

  @NonNull
  public final Toolbar toolbar;

  private DigitalClockColorBinding(@NonNull LinearLayout rootView,
      @NonNull UnlockPremiumWidgetColorsBinding colorsBack,
      @NonNull DigitalClockColorFrontBinding colorsFront, @NonNull BackdropLayout container,
      @NonNull LinearLayout digitalClockColor, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.colorsBack = colorsBack;
    this.colorsFront = colorsFront;
    this.container = container;
    this.digitalClockColor = digitalClockColor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false defers
    // attaching to the explicit addView below. A true attachToParent with a null parent fails at
    // that addView, so callers asking to attach must supply a parent.
    View root = inflater.inflate(R.layout.digital_clock_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockColorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.colors_back;
      // Only descendants of rootView are searched, not rootView itself. The two subtree views are
      // fetched as plain View and bound by their own classes, and those checks run before any of
      // the later lookups here.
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
      DigitalClockColorFrontBinding binding_colorsFront = DigitalClockColorFrontBinding.bind(colorsFront);

      id = R.id.container;
      BackdropLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root serves as this field without a lookup, so it is the same object getRoot returns.
      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      LinearLayout digitalClockColor = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DigitalClockColorBinding((LinearLayout) rootView, binding_colorsBack,
          binding_colorsFront, container, digitalClockColor, toolbar);
    }
    // id still holds the last value assigned before the break. For example, if both colors_front
    // and toolbar were absent, the search stops at colors_front and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
