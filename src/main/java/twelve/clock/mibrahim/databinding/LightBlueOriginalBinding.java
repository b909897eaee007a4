/*
 * Gives typed access to the views of the light_blue_original layout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child by id, reuses the
 * root RelativeLayout as background, and returns a holder whose fields never change. Callers that
 * already have a view tree can call bind on its own.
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

public final class LightBlueOriginalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack2;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack3;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock weekText;

  private LightBlueOriginalBinding(@NonNull RelativeLayout rootView,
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
  public static LightBlueOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightBlueOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so root is the layout's own root rather than
    // parent; attaching is then done by hand, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.light_blue_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightBlueOriginalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order written and the block is left at the first null, so if
    // analog_clock_dial_default_black2 and week_text are both absent, only
    // analog_clock_dial_default_black2 is named.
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

      // The root stands in as background with no lookup; a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view message.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new LightBlueOriginalBinding((RelativeLayout) rootView, analogClockDialDefaultBlack,
          analogClockDialDefaultBlack2, analogClockDialDefaultBlack3, background, weekText);
    }
    // Reached only through a break, so bind either returns a full binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
