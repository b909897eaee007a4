/*
 * Stores a seek bar's value as a transparency preference and shows it live on a preview icon in
 * the color picker screen. The integer mode decides which preference key and which preview icon
 * are used. Moving the bar writes the value and sets the icon's alpha. Releasing the bar reads the
 * saved background value back and stores which theme switch ids go with it, so onStopTrackingTouch
 * depends on onProgressChanged having written the key first.
 */
package app.clock.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.SeekBar;

import twelve.clock.mibrahim.ColorPickerActivity;
import twelve.clock.mibrahim.R;

public final class ColorTransparencySeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the branch in both callbacks: 0 uses digit1alpha_analog, 1 uses
     * backgroundTransparency_analog, and any other value uses backgroundTransparency.
     */
    public final int mode;
    public final ColorPickerActivity activity;
    public final SeekBar bar;
    public final SharedPreferences preferences;
    public ColorTransparencySeekListener(ColorPickerActivity colorPickerActivity, SeekBar seekBar, SharedPreferences sharedPreferences, int i) {
        this.mode = i;
        this.activity =colorPickerActivity;
        this.bar = seekBar;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

        int i = this.mode;
        Activity activity = this.activity;
        SharedPreferences sp= this.preferences;
        ProgressBar bar = this.bar;
        switch (i) {
            case 0:

                // The value comes from the stored bar, not from the callback's seekBar argument,
                // so this listener must be attached to that same bar. The int is widened to float
                // for storage, and the same int feeds setImageAlpha, which takes 0 to 255.
                final float progress2 = bar.getProgress();
                sp.edit().putFloat("digit1alpha_analog", progress2).apply();
                final ImageView imageView = activity.findViewById(R.id.big_numbers_transparency_preview_icon);
                imageView.setImageAlpha(bar.getProgress());
                break;
            case 1:
                final float progress3 = bar.getProgress();
                sp.edit().putFloat("backgroundTransparency_analog", progress3).apply();
                final ImageView imageView1 = activity.findViewById(R.id.background_transparency_preview_icon);
                imageView1.setImageAlpha(bar.getProgress());


                RadioButton button = activity.findViewById(R.id.analog_shape_background);
                break;

            // Any mode other than 0 and 1 lands here and writes the key without the _analog
            // suffix.
            default:
                final float progress1 = bar.getProgress();
                sp.edit().putFloat("backgroundTransparency", progress1).apply();
                final ImageView imageView2 = activity.findViewById(R.id.background_transparency_preview_icon);
                imageView2.setImageAlpha(bar.getProgress());
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        int i=this.mode;
        final SharedPreferences sp= this.preferences;
        switch (i) {
            // Mode 0 changes no theme settings when the finger lifts.
            case 0:
                break;
            case 1:
                // If the bar was never moved, the 255 default applies, which is not below 100, so
                // the system themes are chosen.
                final float backgroundTransparencyAnalog = sp.getFloat("backgroundTransparency_analog", 255.0f);


                // For example, a saved value of 80 picks the light text switch and leaves the
                // background switch as it was. A saved value of 150 sets both the text and the
                // background switch to the system theme.
                if (backgroundTransparencyAnalog < 100) {
                    sp.edit().putInt("texts_theme_chosen_switch", R.id.texts_light_theme_switch).apply();
                } else {
                    sp.edit().putInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch).apply();
                    sp.edit().putInt("background_theme_chosen_switch", R.id.background_system_theme_switch).apply();
                }
                break;
            default:
                // Same threshold as mode 1, but the keys end in _digital, so analog and digital
                // settings stay separate.
                final float backgroundTransparency = sp.getFloat("backgroundTransparency", 255.0f);


                if (backgroundTransparency < 100) {
                    sp.edit().putInt("texts_theme_chosen_switch_digital", R.id.texts_light_theme_switch).apply();
                } else {
                    sp.edit().putInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch).apply();
                    sp.edit().putInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch).apply();
                }
                break;
        }
    }
}
