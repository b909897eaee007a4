/*
 * Binds the views of the horizontal_digital_clock_yellow_configure layout to typed final fields,
 * so the configuration screen's buttons, EditText, images, texts and containers need no separate
 * lookups. inflate builds the layout and forwards its root to bind, and bind also accepts a root
 * the caller already holds. bind checks fifteen descendants by ID in a fixed order, then either
 * constructs the binding or throws an exception naming the first one missing. The root
 * LinearLayout is stored privately as rootView for getRoot and publicly as config.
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

public final class HorizontalDigitalClockYellowConfigureBinding implements ViewBinding {
  /**
   * Root of the layout, the same instance as config, since bind feeds the one cast root into both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyTextSize;

  @NonNull
  public final MaterialButton cancel;

  /**
   * Filled with the root view itself instead of a lookup result, so it is always identical to
   * getRoot().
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

  @NonNull
  public final MaterialButton unlock;

  private HorizontalDigitalClockYellowConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyTextSize, @NonNull MaterialButton cancel,
      @NonNull LinearLayout config, @NonNull LinearLayout dmmm, @NonNull EditText editTextButton,
      @NonNull LinearLayout eed, @NonNull LinearLayout hints, @NonNull LinearLayout hm,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull MaterialButton unlock) {
    this.rootView = rootView;
    this.applyTextSize = applyTextSize;
    this.cancel = cancel;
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
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalDigitalClockYellowConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are made from the root's layout_ attributes; the caller
    // must provide them on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalDigitalClockYellowConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false unconditionally, because attaching within inflate returns parent, not the
    // layout root bind requires. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.horizontal_digital_clock_yellow_configure, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since the view is added to it directly.
      parent.addView(root);
    }
    // bind runs after the root was attached, so a missing view throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static HorizontalDigitalClockYellowConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step assigns id before searching, so a break carries the ID that failed. For example,
    // if everything up to hm exists but imageView4 does not, the break leaves id equal to
    // R.id.imageView4.
    missingId: {
      id = R.id.apply_textSize;
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No search is made for config; it is the root itself. The root must be a LinearLayout, or
      // ClassCastException is thrown here before dmmm is looked up.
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

      id = R.id.unlock;
      MaterialButton unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // Reached only when all lookups found their views; the root is cast once more for rootView.
      return new HorizontalDigitalClockYellowConfigureBinding((LinearLayout) rootView, applyTextSize,
          cancel, config, dmmm, editTextButton, eed, hints, hm, imageView4, imageView5, textView4,
          textView5, textView6, textView8, textView9, unlock);
    }
    // Runs only on a break. getResourceName yields a package:id/entry name for the message and
    // throws Resources.NotFoundException for an ID these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here exposes a layout missing a required view at bind time, not later through a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
