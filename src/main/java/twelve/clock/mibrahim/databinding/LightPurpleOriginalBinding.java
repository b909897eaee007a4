/*
 * Binds the light_purple_original layout, whose RelativeLayout root holds three AnalogClock views
 * and a TextClock. inflate builds the layout and hands its root to bind. bind looks up the four
 * children by id and returns them in one object, or throws naming the first one that was missing.
 * The root also serves as the background field.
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

/**
 * Only bind can construct this class, so all five public fields are set on any instance a caller
 * receives.
 */
public final class LightPurpleOriginalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack2;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack3;

  /**
   * Same object as the root; bind fills it by casting rather than by looking it up.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock weekText;

  private LightPurpleOriginalBinding(@NonNull RelativeLayout rootView,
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

  /**
   * No parent and no attachment, so the root has no container layout params.
   */
  @NonNull
  public static LightPurpleOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightPurpleOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root rather than parent; attaching
    // is done next, only when asked for.
    View root = inflater.inflate(R.layout.light_purple_original, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightPurpleOriginalBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The three clocks are checked before weekText, and this order decides which id the error
      // names when more than one is absent.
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

      // findChildViewById does not match the root itself, so the root is cast for background; a
      // root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new LightPurpleOriginalBinding((RelativeLayout) rootView, analogClockDialDefaultBlack,
          analogClockDialDefaultBlack2, analogClockDialDefaultBlack3, background, weekText);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
