/*
 * Binds the stroke_analog layout's analog clock and week text clock to typed fields, with the root
 * RelativeLayout kept both as rootView and as background. The inflate overloads create the tree
 * and pass it to bind. bind requires both child ids and throws naming the first one that is
 * absent.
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

public final class StrokeAnalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  /**
   * The root itself, assigned by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock weekText;

  private StrokeAnalogBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock analogClockDialDefaultBlack, @NonNull RelativeLayout background,
      @NonNull TextClock weekText) {
    this.rootView = rootView;
    this.analogClockDialDefaultBlack = analogClockDialDefaultBlack;
    this.background = background;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StrokeAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StrokeAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than the parent. Attaching is done below
    // only when asked for.
    View root = inflater.inflate(R.layout.stroke_analog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StrokeAnalogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The analog clock is checked before the week text, so if both are missing the error names
    // analog_clock_dial_default_black.
    missingId: {
      id = R.id.analog_clock_dial_default_black;
      AnalogClock analogClockDialDefaultBlack = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new StrokeAnalogBinding((RelativeLayout) rootView, analogClockDialDefaultBlack,
          background, weekText);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
