/*
 * Binds the number_analog_pink_gradiant layout, whose root is a RelativeLayout, to typed
 * references for the root, an AnalogClock, an ImageView and a TextClock. Inflation never attaches
 * through the inflater; an optional manual addView follows, then bind. bind resolves each id in
 * order and throws on the first absent one. The root fills both rootView and background.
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

public final class NumberAnalogPinkGradiantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  /**
   * Same object as the root; bind assigns it by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextClock weekText;

  private NumberAnalogPinkGradiantBinding(@NonNull RelativeLayout rootView,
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
  public static NumberAnalogPinkGradiantBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberAnalogPinkGradiantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root, which bind needs; with true the
    // parent would be returned instead.
    View root = inflater.inflate(R.layout.number_analog_pink_gradiant, parent, false);
    // A non-null parent is required when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberAnalogPinkGradiantBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.analog_clock_dial_default_black;
      AnalogClock analogClockDialDefaultBlack = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack == null) {
        break missingId;
      }

      // Cast after the clock lookup, so a missing clock id is reported even when the root is not a
      // RelativeLayout.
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

      return new NumberAnalogPinkGradiantBinding((RelativeLayout) rootView,
          analogClockDialDefaultBlack, background, imageView3, weekText);
    }
    // id is the last value assigned, which is the one whose check failed; the message then names
    // it in the form package:id/imageView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
