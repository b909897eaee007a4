/*
 * Receives touch-start and touch-stop events from a Material Slider and takes no action on either,
 * so attaching it changes nothing about how the slider behaves.
 */
package app.clock.settings;

public final class SliderTouchListener3 implements com.google.android.material.slider.Slider.OnSliderTouchListener {
    @Override
    public final void onStartTrackingTouch(com.google.android.material.slider.Slider object) {
        com.google.android.material.slider.Slider slider = (com.google.android.material.slider.Slider) object;
    }

    @Override
    public final void onStopTrackingTouch(com.google.android.material.slider.Slider object) {
        com.google.android.material.slider.Slider slider = (com.google.android.material.slider.Slider) object;
    }
}
