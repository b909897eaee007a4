/*
 * Reacts to the background transparency slider. Each value change saves the slider value as the
 * backgroundTransparency preference and applies it as alpha to a preview icon in the fragment's
 * view. When the saved widget background shape is one of four known drawables, it also shows the
 * activity's shared preview image with that drawable and alpha and clears the preview card's
 * color. The listener reads the slider and views through the fragment it holds, so it must only
 * fire while that fragment has a view and an activity.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.android.material.slider.Slider;

import twelve.clock.mibrahim.R;

public final class BackgroundTransparencyListener implements Slider.OnChangeListener {
    public final BackgroundSettingsFragment fragment;
    public final SharedPreferences preferences;

    public BackgroundTransparencyListener(BackgroundSettingsFragment fragment, SharedPreferences preferences) {
        this.fragment = fragment;
        this.preferences = preferences;
    }

    @Override
    public final void onValueChange(Slider slider, float v, boolean t) {
        // The callback's arguments are ignored and everything is re-read from the fragment's
        // slider, so calling updateBackground() directly gives the same result.
        updateBackground();
    }

    public final void updateBackground() {
        BackgroundSettingsFragment f = fragment;
        float value = f.transparencySlider.getValue();
        SharedPreferences prefs = preferences;
        prefs.edit().putFloat("backgroundTransparency", value).apply();
        ImageView backgroundPreviewIcon = f.requireView().findViewById(R.id.background_transparency_preview_icon);
        // setImageAlpha takes 0 to 255, and the slider value is truncated to int first, so 127.8
        // becomes alpha 127.
        backgroundPreviewIcon.setImageAlpha((int) f.transparencySlider.getValue());
        RadioButton shapeSetting = f.requireActivity().findViewById(R.id.analog_shape_background);
        Resources res = f.context.getResources();
        // The shape preference holds a drawable entry name and defaults to widget_backk's name. An
        // unknown name resolves to 0 and reaches the final else.
        String widgetBackgroundShape = WidgetUtils.getResourceEntryPref(f.context, R.drawable.widget_backk, prefs, "widget_backgroundShape");
        int backgroundId = res.getIdentifier(widgetBackgroundShape, "drawable", "twelve.clock.mibrahim");

        // stock_dial only shows the image and sets its alpha, keeping whatever drawable the image
        // already has. The other branches also swap in their own drawable.
        if (backgroundId == R.drawable.stock_dial) {
            ImageView imageView = f.requireActivity().findViewById(R.id.sooo);
            imageView.setVisibility(View.VISIBLE);
            imageView.setAlpha((int) f.transparencySlider.getValue());
        } else if (backgroundId == R.drawable.organic) {
            ImageView imageView = f.requireActivity().findViewById(R.id.sooo);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.organic);
            imageView.setAlpha((int) f.transparencySlider.getValue());
        } else if (backgroundId == R.drawable.widget_backk) {
            ImageView imageView = f.requireActivity().findViewById(R.id.sooo);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.widget_backk);
            imageView.setImageAlpha((int) f.transparencySlider.getValue());
        } else if (backgroundId == R.drawable.widget_back_round) {
            ImageView imageView = f.requireActivity().findViewById(R.id.sooo);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.widget_back_round);
            imageView.setImageAlpha((int) f.transparencySlider.getValue());
        } else {
            // Other shapes leave the preview card unchanged
            return;
        }

        // Reached only for the four known shapes. A color with zero alpha makes the card fully
        // transparent behind the image.
        f.testCard.setCardBackgroundColor(Color.parseColor("#00000000"));
    }
}
