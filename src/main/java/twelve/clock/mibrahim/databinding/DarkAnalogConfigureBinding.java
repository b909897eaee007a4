/*
 * Wraps the view tree of the dark_analog_configure layout and exposes its named children as final
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * required child by id in a fixed order and either builds an instance or throws
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout, and
 * it is stored both as the private root and as config.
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

public final class DarkAnalogConfigureBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed directly; it is the same LinearLayout object as the public
   * config field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyTextSize;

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
   * Only bind calls this, after every argument has been checked for null, so the constructor
   * stores the references without checking them again.
   */
  private DarkAnalogConfigureBinding(@NonNull LinearLayout rootView,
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
  public static DarkAnalogConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so layout attributes on the layout's root element are not turned into
    // layout params, and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DarkAnalogConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here because inflating with attachToRoot true returns the parent, while bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.dark_analog_configure, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DarkAnalogConfigureBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when a lookup returns null and the code breaks out of
    // the block, id still holds the view that was missing.
    int id;
    missingId: {
      id = R.id.apply_textSize;
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      // config is the root itself, so it is cast rather than searched. A root of another type
      // fails here with ClassCastException, and only after the apply_textSize lookup has passed.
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

      // rootView appears twice in this call, once as the private root and once as config. Both are
      // casts of the same object.
      return new DarkAnalogConfigureBinding((LinearLayout) rootView, applyTextSize, config, dmmm,
          editTextButton, eed, hints, hm, imageView4, imageView5, textView4, textView5, textView6,
          textView8, textView9);
    }
    // For example, if textView5 and textView8 are both absent, the textView5 check runs first. The
    // message therefore ends with that id's full resource name, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
