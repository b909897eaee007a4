/*
 * Drives one of two opacity seek bars in a DesignSheetFragment, picked by styleIndex: 0 for the
 * analog background, any other value for the big numbers. On each progress change it stores the
 * progress as a float preference. It then reloads the matching preview drawable from its shape
 * preference and sets the preview's image alpha to the progress. On touch release only index 0
 * acts, choosing theme switch ids from the stored background transparency.
 */
package app.clock.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.SeekBar;

import twelve.clock.mibrahim.R;

public final class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int styleIndex;
    public final DesignSheetFragment fragment;
    public final SeekBar bar;
    public final SharedPreferences preferences;

    public OpacitySeekBarListener(DesignSheetFragment fragment, SeekBar bar, SharedPreferences preferences, int i) {
        this.styleIndex = i;
        this.fragment = fragment;
        this.bar = bar;
        this.preferences = preferences;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.styleIndex) {
            case 0:
                int progress = this.bar.getProgress();
                SharedPreferences sharedPreferences = this.preferences;
                // Stored as a float even though progress is an int. The release handler reads it
                // back as a float.
                sharedPreferences.edit().putFloat("backgroundTransparency_analog", (float) progress).apply();
                DesignSheetFragment analogSettingsFragment = this.fragment;
                // getView() must be non-null here, so this works only while the fragment's view
                // exists.
                ImageView imageView = (ImageView) analogSettingsFragment.getView().findViewById(R.id.background_transparency_preview_icon);
                Resources resources = analogSettingsFragment.context.getResources();
                Context context2 = analogSettingsFragment.context;
                // The stored background shape name is resolved, with analog_stock_dial_only passed
                // as the fallback, then looked up as a drawable id in the app's package.
                imageView.setImageResource(resources.getIdentifier(WidgetUtils.getResourceEntryPref(context2, R.drawable.analog_stock_dial_only, sharedPreferences, "widget_backgroundShape_analog"), "drawable", "twelve.clock.mibrahim"));
                imageView.setImageAlpha(this.bar.getProgress());
                return;
            default:
                // Any styleIndex other than 0 lands here and drives the big-number preview from
                // the big_numbers_analog shape.
                int progress2 = this.bar.getProgress();
                SharedPreferences sharedPreferences2 = this.preferences;
                sharedPreferences2.edit().putFloat("digit1alpha_analog", (float) progress2).apply();
                ImageView imageView2 = (ImageView) this.fragment.getView().findViewById(R.id.big_numbers_transparency_preview_icon);
                Resources resources2 = this.fragment.context.getResources();
                Context context3 = this.fragment.context;
                imageView2.setImageResource(resources2.getIdentifier(WidgetUtils.getResourceEntryPref(context3, R.drawable.analog_stock_numbers, sharedPreferences2, "big_numbers_analog"), "drawable", "twelve.clock.mibrahim"));
                imageView2.setImageAlpha(this.bar.getProgress());
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.styleIndex) {
            case 0:
                SharedPreferences sharedPreferences = this.preferences;
                // A missing value counts as 255, which takes the system-theme branch. A stored 80
                // picks the light texts switch; 100 picks the system one.
                if (sharedPreferences.getFloat("backgroundTransparency_analog", 255.0f) < 100.0f) {
                    // Below 100 only the texts switch changes; the background switch keeps its
                    // stored value.
                    sharedPreferences.edit().putInt("texts_theme_chosen_switch", R.id.texts_light_theme_switch).apply();
                    return;
                }
                // At 100 or above, both the texts and background switches go back to the
                // system theme.
                sharedPreferences.edit().putInt("texts_theme_chosen_switch", R.id.texts_system_theme_switch).apply();
                sharedPreferences.edit().putInt("background_theme_chosen_switch", R.id.background_system_theme_switch).apply();
                return;
            // Non-zero indexes do nothing on release.
            default:
                return;
        }
    }
}
