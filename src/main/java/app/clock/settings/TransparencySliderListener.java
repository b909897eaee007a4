/*
 * Applies the transparency slider to the analog background. The value is saved under
 * backgroundTransparency_analog and then set as image alpha on three activity images and the
 * sheet's preview icon.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class TransparencySliderListener implements Slider.OnChangeListener {
    public final BackgroundColorSheet fragment;
    public final SharedPreferences preferences;

    public TransparencySliderListener(BackgroundColorSheet fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        // The value argument is ignored, because applyTransparency rereads the slider and can run
        // without a slider event.
        applyTransparency();
    }
    public void applyTransparency() {
        float value = fragment.transparencySlider.getValue();
        preferences.edit().putFloat("backgroundTransparency_analog", value).apply();
        ImageView view = fragment.requireActivity().findViewById(R.id.sooo);
        ImageView beat = fragment.requireActivity().findViewById(R.id.sooo_beating);
        ImageView beat2 = fragment.requireActivity().findViewById(R.id.sooo_beating2);
        // The main image is made visible here, so even a hidden background shows once the alpha
        // changes.
        view.setVisibility(View.VISIBLE);
        // setImageAlpha takes 0 to 255. The cast truncates, so a slider value of 127.6 sets alpha
        // 127.
        view.setImageAlpha((int) fragment.transparencySlider.getValue());
        beat.setImageAlpha((int) fragment.transparencySlider.getValue());
        beat2.setImageAlpha((int) fragment.transparencySlider.getValue());
        ImageView transparency = fragment.requireView().findViewById(R.id.background_transparency_preview_icon);
        transparency.setImageAlpha((int) fragment.transparencySlider.getValue());
        RadioButton shapeBackground = fragment.requireActivity().findViewById(R.id.analog_shape_background);
    }
}
