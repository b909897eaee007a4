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
 * A view binding class for the layout resource R.layout.purple_gradiant_original_configure.
 */
public final class PurpleGradiantOriginalConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final MaterialButton applyTextSize;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final LinearLayout config;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final LinearLayout dmmm;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final EditText editTextButton;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final LinearLayout eed;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final LinearLayout hints;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final LinearLayout hm;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final ImageView imageView4;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final ImageView imageView5;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextView textView4;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextView textView5;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextView textView6;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextView textView8;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextView textView9;

  /**
   * Only bind calls this, after all thirteen child lookups succeed; config is the root itself, so
   * all fourteen fields are non-null.
   */
  private PurpleGradiantOriginalConfigureBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates the view associated with this binding using the provided LayoutInflater.
   *
   * @param inflater The LayoutInflater to use to inflate the new view.
   * @return A new PurpleGradiantOriginalConfigureBinding instance bound to the view.
   */
  @NonNull
  public static PurpleGradiantOriginalConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view associated with this binding using the provided LayoutInflater.
   *
   * @param inflater The LayoutInflater to use to inflate the new view.
   * @param parent If non-null, this view's root {@link View.getRootView() View} will be added as a
   *     child of this parent using {@link ViewGroup#addView(View) addView}.
   * @param attachToParent If true, the new inflated {@link View} will be added to the provided root
   *     {@link ViewGroup}
   * @return A new PurpleGradiantOriginalConfigureBinding instance bound to the view.
   */
  @NonNull
  public static PurpleGradiantOriginalConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; false stops the inflater from attaching, so the
    // view is added at most once, by the branch below.
    @NonNull
      View root = inflater.inflate(R.layout.purple_gradiant_original_configure, parent, false);
    // attachToParent true needs a non-null parent; with null this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to this binding.
   *
   * @param rootView The root view that this binding should bind to.
   * @return A new PurpleGradiantOriginalConfigureBinding instance bound to the view.
   */
  @NonNull
  public static PurpleGradiantOriginalConfigureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first null. id then holds that view's id, so only the
    // first missing view is reported even if several are absent.
    missingId: {
      id = R.id.apply_textSize;
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      // config is the root view itself, not a looked-up child: findChildViewById searches only the
      // root's children and could never match the root's own id. config and rootView hold the same
      // object.
      LinearLayout config = (LinearLayout) rootView;

      // Any lookup below that fails leaves config unused, since nothing is returned on that path.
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

      // The root is cast a second time for rootView; the check at config already ensured it is a
      // LinearLayout.
      return new PurpleGradiantOriginalConfigureBinding((LinearLayout) rootView, applyTextSize,
          config, dmmm, editTextButton, eed, hints, hm, imageView4, imageView5, textView4,
          textView5, textView6, textView8, textView9);
    }
    // The exception names the missing resource, so a layout edit that drops or renames one of
    // these ids fails at bind time rather than later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
