/*
 * Binds the clock_widget_configure layout: a LinearLayout root holding a button, an EditText, four
 * inner LinearLayouts, two images and five text views that the code reads by ID. The inflate
 * overloads create the view tree and pass its root to bind. bind checks each required child in
 * turn, and only when all are present does it call the private constructor. A missing child throws
 * a NullPointerException that names it. Every field is final and non-null once construction
 * succeeds.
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

public final class ClockWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyTextSize;

  /**
   * This is not a child. bind sets it to the root itself, so it is the same object that getRoot
   * returns.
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

  private ClockWidgetConfigureBinding(@NonNull LinearLayout rootView,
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
  public static ClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes produce no LayoutParams until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root, not the parent. The
    // parent still decides the LayoutParams type. When attachToParent is true, the root is added
    // below, and parent must not be null.
    View root = inflater.inflate(R.layout.clock_widget_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockWidgetConfigureBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that failed. The checks
    // run in the order written: apply_textSize, then the root cast, then dmmm, edit_text_button,
    // eed, hints, hm, imageView4, imageView5 and textView4 to textView9. textView7 is not among
    // them. A view of the wrong class under a found ID throws ClassCastException at its
    // assignment.
    missingId: {
      id = R.id.apply_textSize;
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so it is cast here. A non-LinearLayout root
      // throws ClassCastException after apply_textSize has been found.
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

      // The same root object is passed both as rootView and as config.
      return new ClockWidgetConfigureBinding((LinearLayout) rootView, applyTextSize, config, dmmm,
          editTextButton, eed, hints, hm, imageView4, imageView5, textView4, textView5, textView6,
          textView8, textView9);
    }
    // For example, if textView6 was missing, id holds R.id.textView6, and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
