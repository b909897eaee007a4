/*
 * Binds the number_analog layout to typed fields: an AnalogClock, an ImageView and a TextClock,
 * plus the RelativeLayout root, which is exposed as background. inflate builds the tree and passes
 * it to bind, which looks up the three children and either returns a fully populated holder or
 * throws, naming the first missing ID. getRoot and background return the same object.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class NumberAnalogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextClock weekText;

  /**
   * Private, so a holder is made only in bind, with every argument already checked non-null.
   */
  private NumberAnalogBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock analogClockDialDefaultBlack, @NonNull RelativeLayout background,
      @NonNull ImageView imageView3, @NonNull TextClock weekText) {
    this.rootView = rootView;
    this.analogClockDialDefaultBlack = analogClockDialDefaultBlack;
    this.background = background;
    this.imageView3 = imageView3;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberAnalogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so root layout parameters from the XML are left unresolved until
    // the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberAnalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root itself, which bind casts. Attaching then follows only on
    // request.
    View root = inflater.inflate(R.layout.number_analog, parent, false);
    // attachToParent true with a null parent throws from addView before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberAnalogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.analog_clock_dial_default_black;
      AnalogClock analogClockDialDefaultBlack = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack == null) {
        break missingId;
      }

      // The root serves as background, so it has no lookup. The cast runs after the analog clock
      // lookup, so a missing analog_clock_dial_default_black is reported first, while a wrong root
      // type throws ClassCastException before imageView3 and week_text are checked.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new NumberAnalogBinding((RelativeLayout) rootView, analogClockDialDefaultBlack,
          background, imageView3, weekText);
    }
    // id keeps the last ID tried. If imageView3 is absent, the message names imageView3, and
    // week_text is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
