/*
 * Leaves both touch callbacks empty, so attaching it makes slider touch start and stop have no
 * effect.
 */
package app.clock.settings;

import com.google.android.material.slider.Slider;

public final class EmptySliderTouchListener implements Slider.OnSliderTouchListener {
    @Override
    public final void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
    }
}
