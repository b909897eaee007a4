/*
 * Saves a transparency value as a seek bar moves and mirrors it on a preview icon in one of two
 * bottom sheets. The kind chooses both the sheet type to cast to and the preference key. Only the
 * default kind acts on release: it picks text and background themes from the saved value and
 * restarts the configure activity with the sheet's state.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.R;

// Kind 0 stores the elements transparency; other kinds store the background transparency.
public final class TransparencySeekListener implements SeekBar.OnSeekBarChangeListener {

    public final int kind;
    public final BottomSheetDialogFragment sheet;
    /**
     * Progress is read from this bar, not from the callback's arguments, so it must be the bar
     * this listener is attached to.
     */
    public final SeekBar seekBar;
    public final SharedPreferences prefs;

    public TransparencySeekListener(BottomSheetDialogFragment sheet, SeekBar seekBar, SharedPreferences prefs, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.seekBar = seekBar;
        this.prefs = prefs;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            default:
                // Progress becomes a float for storage and is also used directly as image alpha,
                // so a 0 to 255 bar maps one to one onto the preview.
                float transparencyValue = this.seekBar.getProgress();
                this.prefs.edit().putFloat("backgroundTransparency", transparencyValue).apply();
                ((ImageView) (((ShapePickerSheet) sheet).requireView().findViewById(R.id.background_transparency_preview_icon))).setImageAlpha(this.seekBar.getProgress());
                break;
            case 0:
                float transparencyValue1 = this.seekBar.getProgress();
                this.prefs.edit().putFloat("elements_transparency", transparencyValue1).apply();
                ((ImageView) (((WidgetDesignSheet) sheet).requireView().findViewById(R.id.background_transparency_preview_icon))).setImageAlpha(this.seekBar.getProgress());
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            default:
                // Example: a release at 80 stores the light text theme; at 150, or with nothing
                // saved (255), both text and background switch to the system theme. Below 100 the
                // background choice is left unchanged.
                float currentTransparency = prefs.getFloat("backgroundTransparency", 255);

                if(currentTransparency<100)
                    prefs.edit().putInt("texts_theme_chosen_switch_digital", R.id.texts_light_theme_switch).apply();
                else{
                    prefs.edit().putInt("texts_theme_chosen_switch_digital", R.id.texts_system_theme_switch).apply();
                    prefs.edit().putInt("background_theme_chosen_switch_digital", R.id.background_system_theme_switch).apply();
                }
                // Restart the configure activity so the new theme choice takes effect
                Bundle outState = WidgetUtils.createStateBundle((ShapePickerSheet) sheet);
                // The new activity receives the sheet's state under saved_state; CLEAR_TOP is
                // added and a fade replaces the default transition.
                Intent intent = new Intent(((ShapePickerSheet) sheet).requireActivity(), DigitalClockWidgetConfigureActivity.class);
                intent.putExtra("saved_state", outState);

                WidgetUtils.addFlagsAndStart(intent,Intent.FLAG_ACTIVITY_CLEAR_TOP,(ShapePickerSheet) sheet,intent)
                        .overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            // Releasing the elements bar needs no further step, because its value is saved while
            // dragging.
            case 0:
                break;
        }
    }
}
