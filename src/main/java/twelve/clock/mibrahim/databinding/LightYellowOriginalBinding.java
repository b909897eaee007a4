/*
 * Connects the light_yellow_original layout to typed view references. inflate builds the view tree
 * and passes its root to bind, which looks up each required child by ID and either returns a
 * holder with all of them or throws, naming the first one absent. The root RelativeLayout is kept
 * for getRoot and also exposed as background, so both refer to the same object.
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

public final class LightYellowOriginalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack2;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack3;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock weekText;

  /**
   * Private, so instances come only from bind, and only after every child has been found non-null.
   */
  private LightYellowOriginalBinding(@NonNull RelativeLayout rootView,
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
  public static LightYellowOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightYellowOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters, and it
    // returns the inflated root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.light_yellow_original, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightYellowOriginalBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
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

      // The background is the root itself, so it gets no lookup or null check. A root that is not
      // a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new LightYellowOriginalBinding((RelativeLayout) rootView, analogClockDialDefaultBlack,
          analogClockDialDefaultBlack2, analogClockDialDefaultBlack3, background, weekText);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // missing view in lookup order. For example, with both week_text and
    // analog_clock_dial_default_black absent, only analog_clock_dial_default_black is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
