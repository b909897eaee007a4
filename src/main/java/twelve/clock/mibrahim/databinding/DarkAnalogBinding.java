/*
 * Binds the dark_analog layout with the same view IDs and types as ClockWidgetBinding: three
 * AnalogClock children and a TextClock under a RelativeLayout root. Either inflate overload
 * creates the tree and calls bind, which verifies each child before building the instance. A
 * missing child throws a NullPointerException that names its ID.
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

public final class DarkAnalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack2;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack3;

  /**
   * Filled by casting the root in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock weekText;

  private DarkAnalogBinding(@NonNull RelativeLayout rootView,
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
  public static DarkAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives this layout's root. It joins the
    // parent only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dark_analog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkAnalogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // Lookups stop at the first null. Because id is reassigned before each lookup, the code after
    // the block reports exactly that ID.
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

      // The root's own view is outside findChildViewById's search, so it comes from a cast. A root
      // that is not a RelativeLayout throws ClassCastException.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new DarkAnalogBinding((RelativeLayout) rootView, analogClockDialDefaultBlack,
          analogClockDialDefaultBlack2, analogClockDialDefaultBlack3, background, weekText);
    }
    // getResourceName expands the failed numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
