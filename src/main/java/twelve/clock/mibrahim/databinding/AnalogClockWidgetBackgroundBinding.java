/*
 * Gives typed access to the views of the analog_clock_widget_background layout: its LinearLayout
 * root, a BackdropLayout container, a toolbar, and two nested sections that each have their own
 * binding. Both inflate methods build the view tree and pass it to bind. bind looks up container7,
 * toolbar7, widget_background_back and widget_background_front in that order. It wraps each nested
 * section in its binding as soon as that section is found, and constructs this object only after
 * every lookup succeeds. All fields are final and set once by the private constructor.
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

public final class AnalogClockWidgetBackgroundBinding implements ViewBinding {
    /**
     * Same LinearLayout instance as analogClockWidgetBackground, because bind passes the root view
     * for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout analogClockWidgetBackground;

    @NonNull
    public final BackdropLayout container7;

    @NonNull
    public final Toolbar toolbar7;

    /**
     * Built by UnlockPremiumWidgetBackgroundBinding.bind, so the views inside this section are
     * checked during this class's bind too.
     */
    @NonNull
    public final UnlockPremiumWidgetBackgroundBinding widgetBackgroundBack;

    @NonNull
    public final AnalogClockWidgetBackgroundFrontBinding widgetBackgroundFront;

    private AnalogClockWidgetBackgroundBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout analogClockWidgetBackground, @NonNull BackdropLayout container7,
            @NonNull Toolbar toolbar7, @NonNull UnlockPremiumWidgetBackgroundBinding widgetBackgroundBack,
            @NonNull AnalogClockWidgetBackgroundFrontBinding widgetBackgroundFront) {
        this.rootView = rootView;
        this.analogClockWidgetBackground = analogClockWidgetBackground;
        this.container7 = container7;
        this.toolbar7 = toolbar7;
        this.widgetBackgroundBack = widgetBackgroundBack;
        this.widgetBackgroundFront = widgetBackgroundFront;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalogClockWidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalogClockWidgetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params, with attach set to false. Attachment
        // happens through the explicit addView below, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.analog_clock_widget_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalogClockWidgetBackgroundBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The root is cast rather than looked up, so a root that is not a LinearLayout throws
            // ClassCastException before any child is searched.
            LinearLayout analogClockWidgetBackground = (LinearLayout) rootView;
            id = R.id.container7;
            BackdropLayout container7 = ViewBindings.findChildViewById(rootView, id);
            if (container7 == null) {
                break missingId;
            }

            id = R.id.toolbar7;
            Toolbar toolbar7 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar7 == null) {
                break missingId;
            }

            id = R.id.widget_background_back;
            View widgetBackgroundBack = ViewBindings.findChildViewById(rootView, id);
            if (widgetBackgroundBack == null) {
                break missingId;
            }
            // The nested bind runs before widget_background_front is looked up. A view missing
            // inside the back section is therefore reported by that binding's own exception, ahead
            // of any later id of this layout.
            UnlockPremiumWidgetBackgroundBinding binding_widgetBackgroundBack = UnlockPremiumWidgetBackgroundBinding.bind(widgetBackgroundBack);

            id = R.id.widget_background_front;
            View widgetBackgroundFront = ViewBindings.findChildViewById(rootView, id);
            if (widgetBackgroundFront == null) {
                break missingId;
            }
            AnalogClockWidgetBackgroundFrontBinding binding_widgetBackgroundFront = AnalogClockWidgetBackgroundFrontBinding.bind(widgetBackgroundFront);

            return new AnalogClockWidgetBackgroundBinding((LinearLayout) rootView, analogClockWidgetBackground, container7,
                    toolbar7, binding_widgetBackgroundBack, binding_widgetBackgroundFront);
        }
        // Reached only through a break. If toolbar7 is absent, id is still R.id.toolbar7 and the
        // message ends with its resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
