/*
 * Binds the children of the gradiant_pink_original layout, three AnalogClock views and a
 * TextClock, to typed final fields under a RelativeLayout root. Both inflate methods end in bind,
 * which finds each required child by ID, throws for the first one absent and otherwise builds one
 * holder. background and getRoot both refer to the root.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class GradiantPinkOriginalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack2;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack3;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock weekText;

  private GradiantPinkOriginalBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock analogClockDialDefaultBlack,
      @NonNull AnalogClock analogClockDialDefaultBlack2,
      @NonNull AnalogClock analogClockDialDefaultBlack3, @NonNull RelativeLayout background,
      @NonNull TextClock weekText) {
    this.rootView = rootView;
    this.analogClockDialDefaultBlack = analogClockDialDefaultBlack;
    this.analogClockDialDefaultBlack2 = analogClockDialDefaultBlack2;
    this.analogClockDialDefaultBlack3 = analogClockDialDefaultBlack3;
    this.background = background;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradiantPinkOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params to the inflater, and attaching happens afterwards through
   * addView, so parent must be non-null when attachToParent is true. The view stays in parent even
   * if bind then throws.
   */
  @NonNull
  public static GradiantPinkOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gradiant_pink_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradiantPinkOriginalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.analog_clock_dial_default_black;
      AnalogClock analogClockDialDefaultBlack = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack == null) {
        break missingId;
      }

      id = R.id.analog_clock_dial_default_black2;
      AnalogClock analogClockDialDefaultBlack2 = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack2 == null) {
        break missingId;
      }

      id = R.id.analog_clock_dial_default_black3;
      AnalogClock analogClockDialDefaultBlack3 = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack3 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the three clock
      // lookups succeed but before week_text is checked.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new GradiantPinkOriginalBinding((RelativeLayout) rootView,
          analogClockDialDefaultBlack, analogClockDialDefaultBlack2, analogClockDialDefaultBlack3,
          background, weekText);
    }
    // id still holds the ID whose lookup returned null, because each successful step overwrote it
    // before moving on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
