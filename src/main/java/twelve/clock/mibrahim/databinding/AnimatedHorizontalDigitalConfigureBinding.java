/*
 * Binds the two required views of the animated_horizontal_digital_configure layout, a button and
 * an editable text field, under a LinearLayout root. inflate inflates the layout and calls bind.
 * bind finds add_button and then appwidget_text by id, and throws NullPointerException naming the
 * first one absent.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class AnimatedHorizontalDigitalConfigureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final EditText appwidgetText;

  private AnimatedHorizontalDigitalConfigureBinding(@NonNull LinearLayout rootView,
      @NonNull Button addButton, @NonNull EditText appwidgetText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.appwidgetText = appwidgetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatedHorizontalDigitalConfigureBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimatedHorizontalDigitalConfigureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.animated_horizontal_digital_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimatedHorizontalDigitalConfigureBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id keeps the last id tried. If add_button is found but appwidget_text is not, the message
    // names appwidget_text.
    missingId: {
      id = R.id.add_button;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.appwidget_text;
      EditText appwidgetText = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout, even
      // after both children were found.
      return new AnimatedHorizontalDigitalConfigureBinding((LinearLayout) rootView, addButton,
          appwidgetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
