/*
 * Slider listener that, on each value change, stores the entire-widget padding slider's value
 * under "entire_widget_padding" and applies it as equal padding on all four sides of three image
 * views in the host activity.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class PaddingChangeListener2 implements Slider.OnChangeListener {
    public final ClockSizeSheetFragment fragment;
    public final SharedPreferences preferences;

    public PaddingChangeListener2(ClockSizeSheetFragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onValueChange(Slider slider, float value, boolean fromUser) {
        // fromUser is ignored, so programmatic slider changes are saved and applied just like
        // drags.
        applyPaddingToWidgets();
    }

    public void applyPaddingToWidgets() {
        // Reads the fragment's slider instead of the value argument. The int cast truncates, so
        // 12.7 is stored and applied as 12. apply() writes the preference asynchronously.
        this.preferences.edit().putInt("entire_widget_padding", (int) fragment.entireWidgetPaddingSlider.getValue()).apply();
        RelativeLayout widgetLayout = (RelativeLayout) this.fragment.requireActivity().findViewById(R.id.entire_widget_layout);

        // Looked up in the activity on every change. setPaddingRelative takes pixels, and its
        // start and end sides follow the layout direction.
        View widgetSooo = (ImageView) this.fragment.requireActivity().findViewById(R.id.sooo);
        View widgetSoooBeating = (ImageView) this.fragment.requireActivity().findViewById(R.id.sooo_beating);
        View widgetSoooBeating2 = (ImageView) this.fragment.requireActivity().findViewById(R.id.sooo_beating2);

        widgetSooo.setPaddingRelative((int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue());
        widgetSoooBeating.setPaddingRelative((int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue());
        widgetSoooBeating2.setPaddingRelative((int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue(), (int) fragment.entireWidgetPaddingSlider.getValue());
    }
}
