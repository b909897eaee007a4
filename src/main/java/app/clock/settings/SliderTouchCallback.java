/*
 * Both callbacks have empty bodies, so registering this on a slider adds no side effect to drags
 * or releases.
 */
package app.clock.settings;

import com.google.android.material.slider.Slider;

// Ignores slider touch events.
public final class SliderTouchCallback implements Slider.OnSliderTouchListener {

    @Override
    public final void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
    }
}
