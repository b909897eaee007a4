/*
 * Binds the digital_clock_widget_background layout, whose LinearLayout root holds a
 * BackdropLayout, a Toolbar and two included sub-layouts. bind looks up the container and the
 * toolbar directly. For each included layout it finds that layout's root view and hands it to the
 * layout's own binding class, so the included children are reached through nested binding objects
 * rather than through fields here. Lookup order decides which missing ID is reported.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.roacult.backdrop.BackdropLayout;

import twelve.clock.mibrahim.R;

public final class DigitalClockWidgetBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackdropLayout container3;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout digitalClockWidgetBackground;

  @NonNull
  public final Toolbar toolbar3;

  /**
   * A nested binding, not a view; its root is the view found under R.id.widget_background_back,
   * and its children are reached through that object's own fields.
   */
  @NonNull
  public final UnlockPremiumWidgetBackgroundBinding widgetBackgroundBack;

  @NonNull
  public final DigitalClockWidgetBackgroundFrontBinding widgetBackgroundFront;

  private DigitalClockWidgetBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull BackdropLayout container3, @NonNull LinearLayout digitalClockWidgetBackground,
      @NonNull Toolbar toolbar3,
      @NonNull UnlockPremiumWidgetBackgroundBinding widgetBackgroundBack,
      @NonNull DigitalClockWidgetBackgroundFrontBinding widgetBackgroundFront) {
    this.rootView = rootView;
    this.container3 = container3;
    this.digitalClockWidgetBackground = digitalClockWidgetBackground;
    this.toolbar3 = toolbar3;
    this.widgetBackgroundBack = widgetBackgroundBack;
    this.widgetBackgroundFront = widgetBackgroundFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockWidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: attachToRoot false so bind receives the layout's
    // root, and a parent must be given whenever attachToParent is true.
    View root = inflater.inflate(R.layout.digital_clock_widget_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockWidgetBackgroundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container3;
      BackdropLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      // Taken from the root by cast; a root that is not a LinearLayout throws ClassCastException
      // here, after the container3 lookup.
      LinearLayout digitalClockWidgetBackground = (LinearLayout) rootView;

      id = R.id.toolbar3;
      Toolbar toolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar3 == null) {
        break missingId;
      }

      // The included layout is found as a plain View, and this null check covers only its root;
      // the nested binding's bind then resolves the views inside it.
      id = R.id.widget_background_back;
      View widgetBackgroundBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundBack == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, bypassing the missing-ID
      // message built below.
      UnlockPremiumWidgetBackgroundBinding binding_widgetBackgroundBack = UnlockPremiumWidgetBackgroundBinding.bind(widgetBackgroundBack);

      id = R.id.widget_background_front;
      View widgetBackgroundFront = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundFront == null) {
        break missingId;
      }
      DigitalClockWidgetBackgroundFrontBinding binding_widgetBackgroundFront = DigitalClockWidgetBackgroundFrontBinding.bind(widgetBackgroundFront);

      // Both nested bindings are built before this constructor runs, so an instance is never
      // created with an included layout left unbound.
      return new DigitalClockWidgetBackgroundBinding((LinearLayout) rootView, container3,
          digitalClockWidgetBackground, toolbar3, binding_widgetBackgroundBack,
          binding_widgetBackgroundFront);
    }
    // Reached only through a break, so id is one of the four IDs looked up in this method, never
    // an ID inside an included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
