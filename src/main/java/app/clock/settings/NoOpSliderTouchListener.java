/*
 * Implements both Slider touch callbacks with empty bodies, so registering it leaves a slider's
 * touch handling unchanged.
 */
package app.clock.settings;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class NoOpSliderTouchListener implements Slider.OnSliderTouchListener {
    @Override
    public void onStartTrackingTouch(@NonNull Slider slider) {

    }

    @Override
    public void onStopTrackingTouch(@NonNull Slider slider) {

    }
}
