/*
 * Gives typed access to the analog_clock_widget_design layout: its LinearLayout root, a
 * BackdropLayout container, a toolbar, and two nested sections each wrapped in its own binding.
 * bind checks container8, design_back, design_front and toolbar8 in that order. It binds each
 * nested section as soon as that section is found and throws an exception naming the first id that
 * is absent.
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

public final class AnalogClockWidgetDesignBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same LinearLayout instance as rootView, because bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout analogClockWidgetDesign;

    @NonNull
    public final BackdropLayout container8;

    /**
     * Built by UnlockPremiumDesignBinding.bind. If that section lacks one of its own views, its
     * bind throws before design_front or toolbar8 is checked.
     */
    @NonNull
    public final UnlockPremiumDesignBinding designBack;

    @NonNull
    public final AnalogClockWidgetDesignFrontBinding designFront;

    @NonNull
    public final Toolbar toolbar8;

    private AnalogClockWidgetDesignBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout analogClockWidgetDesign, @NonNull BackdropLayout container8,
            @NonNull UnlockPremiumDesignBinding designBack,
            @NonNull AnalogClockWidgetDesignFrontBinding designFront, @NonNull Toolbar toolbar8) {
        this.rootView = rootView;
        this.analogClockWidgetDesign = analogClockWidgetDesign;
        this.container8 = container8;
        this.designBack = designBack;
        this.designFront = designFront;
        this.toolbar8 = toolbar8;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalogClockWidgetDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnalogClockWidgetDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and then attaches the view explicitly below, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.analog_clock_widget_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnalogClockWidgetDesignBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root of another type fails first with
            // ClassCastException.
            LinearLayout analogClockWidgetDesign = (LinearLayout) rootView;
            id = R.id.container8;
            BackdropLayout container8 = ViewBindings.findChildViewById(rootView, id);
            if (container8 == null) {
                break missingId;
            }

            id = R.id.design_back;
            View designBack = ViewBindings.findChildViewById(rootView, id);
            if (designBack == null) {
                break missingId;
            }
            UnlockPremiumDesignBinding binding_designBack = UnlockPremiumDesignBinding.bind(designBack);

            id = R.id.design_front;
            View designFront = ViewBindings.findChildViewById(rootView, id);
            if (designFront == null) {
                break missingId;
            }
            AnalogClockWidgetDesignFrontBinding binding_designFront = AnalogClockWidgetDesignFrontBinding.bind(designFront);

            // The toolbar is checked last, after both nested binds. A tree missing both toolbar8
            // and a view inside design_front therefore reports the design_front view.
            id = R.id.toolbar8;
            Toolbar toolbar8 = ViewBindings.findChildViewById(rootView, id);
            if (toolbar8 == null) {
                break missingId;
            }

            return new AnalogClockWidgetDesignBinding((LinearLayout) rootView, analogClockWidgetDesign, container8,
                    binding_designBack, binding_designFront, toolbar8);
        }
        // id still holds the failed lookup; for example, a tree without container8 gives a message
        // ending in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
