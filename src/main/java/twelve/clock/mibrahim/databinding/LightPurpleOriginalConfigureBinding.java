/*
 * Keeps typed references to the views of the light_purple_original_configure layout so callers can
 * reach them without repeated lookups. inflate builds R.layout.light_purple_original_configure and
 * passes the new root to bind, which can also be called on a view that is already inflated. bind
 * fetches every required child by id in a fixed order. It then either hands them all to the
 * private constructor or throws, naming the first id it could not find. The object never changes
 * once built, and getRoot returns the LinearLayout that the top element was cast to.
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

/**
 * With a private constructor, bind is the only source of instances, so every public field is
 * non-null once a caller has one.
 */
public final class LightPurpleOriginalConfigureBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; the config field points at the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyTextSize;

  @NonNull
  public final MaterialButton cancel;

  /**
   * bind casts the root itself into this field instead of searching for a child, so it equals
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

  /**
   * Copies the views in as given without checks, since bind rejects any missing view before
   * calling it.
   */
  private LightPurpleOriginalConfigureBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, leaving the root unattached and without container layout params.
   */
  @NonNull
  public static LightPurpleOriginalConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightPurpleOriginalConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, not parent, while a non-null
    // parent still provides layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.light_purple_original_configure, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the view already sits in parent.
    return bind(root);
  }

  @NonNull
  public static LightPurpleOriginalConfigureBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // These lookups run in a fixed order, so only the first absent id is reported; for example,
      // if both eed and unlock are missing, id holds R.id.eed at the break.
      id = R.id.apply_textSize;
      // findChildViewById checks descendants of rootView only, never rootView itself, and yields
      // null if no descendant carries this id.
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is used as config directly, with no lookup or null check; if the root is not a
      // LinearLayout this cast throws ClassCastException instead of the NullPointerException
      // below.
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

      // Reached only when all fifteen lookups succeeded; rootView is cast again for the root
      // field, the same object as config.
      return new LightPurpleOriginalConfigureBinding((LinearLayout) rootView, applyTextSize, cancel,
          config, dmmm, editTextButton, eed, hints, hm, imageView4, imageView5, textView4,
          textView5, textView6, textView8, textView9, unlock);
    }
    // getResourceName converts the numeric id to its full resource name, so the message shows a
    // readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; no binding comes back on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
