/*
 * Gives typed access to the views of the original_number_analog_adaptive layout. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up three required children
 * in a fixed order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it packs them with the root into a holder whose fields never change.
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

public final class OriginalNumberAnalogAdaptiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AnalogClock numberAnalogAdaptive;

  @NonNull
  public final TextClock weekText;

  private OriginalNumberAnalogAdaptiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView imageView3,
      @NonNull AnalogClock numberAnalogAdaptive, @NonNull TextClock weekText) {
    this.rootView = rootView;
    this.background = background;
    this.imageView3 = imageView3;
    this.numberAnalogAdaptive = numberAnalogAdaptive;
    this.weekText = weekText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginalNumberAnalogAdaptiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginalNumberAnalogAdaptiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the parent only
    // supplies layout params. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.original_number_analog_adaptive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginalNumberAnalogAdaptiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.number_analog_adaptive;
      AnalogClock numberAnalogAdaptive = ViewBindings.findChildViewById(rootView, id);
      if (numberAnalogAdaptive == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      return new OriginalNumberAnalogAdaptiveBinding((RelativeLayout) rootView, background,
          imageView3, numberAnalogAdaptive, weekText);
    }
    // id still holds the lookup that failed; if only week_text is absent, the message ends with
    // its resource name, of the form package:id/week_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
