/*
 * Handles a switch flip for one of two sheets, chosen by mode. Mode 0 treats the fragment as a
 * ColorPickerSheet and swaps its seven color hex fields between a vibrant set and a pastel set.
 * Every other mode treats it as a DateStyleSheetFragment and switches the hour pattern between one
 * and two digits. In both branches the choice is saved to the given preferences, and the card is
 * tinted with one color when checked and another when not.
 */
package app.clock.settings;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;

import androidx.core.content.ContextCompat;
import twelve.clock.mibrahim.R;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final BottomSheetDialogFragment fragment;
    public final SharedPreferences preferences;
    public final MaterialCardView cardView;

    /**
     * mode must match the fragment's real type: 0 needs a ColorPickerSheet and any other value a
     * DateStyleSheetFragment, or the cast throws ClassCastException.
     */
    public SettingsToggleListener(BottomSheetDialogFragment fragment, SharedPreferences preferences, MaterialCardView cardView, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.preferences = preferences;
        this.cardView = cardView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        // Chosen before the switch so that both branches share it: checked gives
        // inner_color_button, unchecked gives inner_color.
        int colortoPut = isChecked ? R.color.inner_color_button : R.color.inner_color;
        switch (mode) {
            case 0:
                ColorPickerSheet colorSheet = (ColorPickerSheet) fragment;
                // vibrant colors / pastel colors
                if (isChecked) {
                    // White and black are identical in both sets; only blue, green, yellow, pink
                    // and purple differ.
                    colorSheet.whiteHex = "#ffffff";
                    colorSheet.blueHex = "#288afc";
                    colorSheet.greenHex = "#32731c";
                    colorSheet.yellowHex = "#ffb900";
                    colorSheet.pinkHex = "#c62b6c";
                    colorSheet.purpleHex = "#8439f1";
                    colorSheet.blackHex = "#000000";
                    colorSheet.applyVibrantColorButtons();
                    preferences.edit().putBoolean("vibrantColors", true).apply();
                } else {
                    colorSheet.whiteHex = "#ffffff";
                    colorSheet.blueHex = "#c5e0ff";
                    colorSheet.greenHex = "#cce4b1";
                    colorSheet.yellowHex = "#fdf4d5";
                    colorSheet.pinkHex = "#f3dcdc";
                    colorSheet.purpleHex = "#bc8dfe";
                    colorSheet.blackHex = "#000000";
                    colorSheet.applyDefaultColorButtons();
                    preferences.edit().putBoolean("vibrantColors", false).apply();
                }

                // Resolves the color through the sheet's own context field rather than through the
                // button's context.
                int secondary_color = ContextCompat.getColor(colorSheet.context, colortoPut);


                cardView.setCardBackgroundColor(secondary_color);


                break;
            // Any mode other than 0 lands here, not only mode 1.
            default:
                // one-digit hour
                if (isChecked) {
                    String layout_type_analog = preferences.getString("widget_layout_analog", null);


                    // In a 12-hour TextClock pattern, "h" shows 9 for nine o'clock and "hh" shows
                    // 09.
                    preferences.edit().putString("hour_format_analog", "h").apply();
                    ((DateStyleSheetFragment) fragment).digitalMinuteClock.setFormat12Hour("h");
                    ((DateStyleSheetFragment) fragment).horizHourClock.setFormat12Hour("h");
                    // The pattern and the one-digit flag are saved through separate edits, each
                    // with its own apply().
                    preferences.edit().putBoolean("one_digit_state_analog", true).apply();

                } else {
                    // two-digit hour
                    String layout_type_analog = preferences.getString("widget_layout_analog", null);
                    preferences.edit().putString("hour_format_analog", "hh").apply();
                    ((DateStyleSheetFragment) fragment).digitalMinuteClock.setFormat12Hour("hh");
                    ((DateStyleSheetFragment) fragment).horizHourClock.setFormat12Hour("hh");
                    preferences.edit().putBoolean("one_digit_state_analog", false).apply();
                }

                // Resolves the color through the date sheet's activity, so requireActivity throws
                // if the sheet is no longer attached.
                int secondary_color_clock_format = ContextCompat.getColor(((DateStyleSheetFragment) fragment).requireActivity(), colortoPut);


                cardView.setCardBackgroundColor(secondary_color_clock_format);


                break;
        }

    }

}
