/*
 * Binds the number_analog_configure layout, whose root is a LinearLayout, to typed references for
 * the root and thirteen of its descendants, each found by resource id. Both inflate overloads and
 * direct callers end in bind. bind looks up every id in a fixed order and builds the instance only
 * when all of them are present. The root is stored twice, as rootView and as config, so both
 * fields point at one object, and no field changes after construction.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.R;

public final class NumberAnalogConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyTextSize;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout config;

  @NonNull
  public final LinearLayout dmmm;

  @NonNull
  public final EditText editTextButton;

  @NonNull
  public final LinearLayout eed;

  @NonNull
  public final LinearLayout hints;

  @NonNull
  public final LinearLayout hm;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned non-null.
   */
  private NumberAnalogConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyTextSize, @NonNull LinearLayout config,
      @NonNull LinearLayout dmmm, @NonNull EditText editTextButton, @NonNull LinearLayout eed,
      @NonNull LinearLayout hints, @NonNull LinearLayout hm, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.applyTextSize = applyTextSize;
    this.config = config;
    this.dmmm = dmmm;
    this.editTextButton = editTextButton;
    this.eed = eed;
    this.hints = hints;
    this.hm = hm;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberAnalogConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and the caller
    // must place it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberAnalogConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. The parent only supplies layout
    // parameters, and adding the view separately keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.number_analog_configure, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it; bind runs after the
    // add, so a missing view throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberAnalogConfigureBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.apply_textSize;
      // The typed result implies a cast, so a view with this id but another class fails with
      // ClassCastException rather than the missing-view error.
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a root of another type that lacks
      // apply_textSize reports the missing id instead of failing here.
      LinearLayout config = (LinearLayout) rootView;

      id = R.id.dmmm;
      LinearLayout dmmm = ViewBindings.findChildViewById(rootView, id);
      if (dmmm == null) {
        break missingId;
      }

      id = R.id.edit_text_button;
      EditText editTextButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextButton == null) {
        break missingId;
      }

      id = R.id.eed;
      LinearLayout eed = ViewBindings.findChildViewById(rootView, id);
      if (eed == null) {
        break missingId;
      }

      id = R.id.hints;
      LinearLayout hints = ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.hm;
      LinearLayout hm = ViewBindings.findChildViewById(rootView, id);
      if (hm == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      return new NumberAnalogConfigureBinding((LinearLayout) rootView, applyTextSize, config, dmmm,
          editTextButton, eed, hints, hm, imageView4, imageView5, textView4, textView5, textView6,
          textView8, textView9);
    }
    // Every break directly follows the assignment of the id it tested, so id names the failed
    // lookup. If both hints and hm are absent, hints is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, of the form package:id/hints.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
