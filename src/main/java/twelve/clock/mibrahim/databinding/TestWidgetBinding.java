/*
 * Binds the test_widget layout, a RelativeLayout root holding one TextClock, to a typed field.
 * inflate builds the layout and bind looks up that child and wraps both views.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class TestWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child looked up; bind fails if the layout has no view with id example_widget_button.
   */
  @NonNull
  public final TextClock exampleWidgetButton;

  private TestWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextClock exampleWidgetButton) {
    this.rootView = rootView;
    this.exampleWidgetButton = exampleWidgetButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attaching is left to the
    // check below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.test_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestWidgetBinding bind(@NonNull View rootView) {
    // Looks up the required child view; reports it by id if missing.
    int id;
    missingId: {
      TextClock exampleWidgetButton = ViewBindings.findChildViewById(rootView, R.id.example_widget_button);
      if (exampleWidgetButton == null) {
        // id is set just before the break because the code after the block reads it, and Java
        // requires it to be assigned on every path that gets there.
        id = R.id.example_widget_button;
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout. It runs only
      // after the child is found.
      return new TestWidgetBinding((RelativeLayout) rootView, exampleWidgetButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
