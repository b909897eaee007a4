/*
 * Binds the new_app layout, a ConstraintLayout root with an ImageView, a TextView and a
 * MaterialButton, to typed fields. inflate creates the tree and passes it to bind, which finds the
 * three children by ID in turn and throws with the first missing ID's name. Unlike other roots,
 * this one has no public alias, and it is reached only through getRoot.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.R;

public final class NewAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialButton unlockButton;

  /**
   * Private, used only by bind once every child is found.
   */
  private NewAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView6,
      @NonNull TextView textView, @NonNull MaterialButton unlockButton) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.textView = textView;
    this.unlockButton = unlockButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false, so the inflater returns the new root. When requested, attaching is done
    // next with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAppBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported before
      // a wrong root type would raise ClassCastException.
      return new NewAppBinding((ConstraintLayout) rootView, imageView6, textView, unlockButton);
    }
    // id names the lookup that failed. With textView absent, unlock_button is never searched, and
    // the message names textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
