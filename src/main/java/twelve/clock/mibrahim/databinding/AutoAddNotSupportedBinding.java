/*
 * Binds the auto_add_not_supported layout: it inflates the layout, or takes an existing root, and
 * checks that the addWidget and touch_outside9 children exist before exposing them as fields. A
 * failed check throws a NullPointerException that names the absent ID. In that case no binding is
 * created.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import twelve.clock.mibrahim.R;

public final class AutoAddNotSupportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addWidget;

  /**
   * This is the root view itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout autoAddNotSupported;

  @NonNull
  public final View touchOutside9;

  private AutoAddNotSupportedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addWidget, @NonNull LinearLayout autoAddNotSupported,
      @NonNull View touchOutside9) {
    this.rootView = rootView;
    this.addWidget = addWidget;
    this.autoAddNotSupported = autoAddNotSupported;
    this.touchOutside9 = touchOutside9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoAddNotSupportedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoAddNotSupportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is this layout's root. It is added
    // to the parent only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.auto_add_not_supported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoAddNotSupportedBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // addWidget is checked before touch_outside9. If both are absent, the message names only
    // addWidget.
    missingId: {
      id = R.id.addWidget;
      MaterialButton addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      // The root is not searched by findChildViewById, so its own view comes from a cast. A root
      // of another class throws ClassCastException.
      LinearLayout autoAddNotSupported = (LinearLayout) rootView;

      id = R.id.touch_outside9;
      View touchOutside9 = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside9 == null) {
        break missingId;
      }

      return new AutoAddNotSupportedBinding((LinearLayout) rootView, addWidget,
          autoAddNotSupported, touchOutside9);
    }
    // id still holds the ID of the lookup that returned null, and getResourceName turns it into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
