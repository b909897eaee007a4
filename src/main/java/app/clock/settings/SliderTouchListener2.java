/*
 * Implements the Material slider touch callback with empty start and stop handlers, so touches on
 * a slider trigger no action here.
 */
package app.clock.settings;

import com.google.android.material.slider.Slider;

public final class SliderTouchListener2  implements Slider.OnSliderTouchListener {

    @Override
    public final void onStartTrackingTouch(Slider slider) {

    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {

    }


}
