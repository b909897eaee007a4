package app.ui;

import android.view.View;

/**
 * The app's merged click lambdas: {@code kind} picks the body, {@code owner} is the screen or sheet that
 * made it and {@code arg} the value it captured.
 */
public final class MergedClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;
    private final Object arg;

    public MergedClickListener(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // Apply of AnalogClockSettingsFragment: saves the seconds style, the seconds switch,
                // the static date and the date direction toggles under the keys StockAnalog,
                // RefreshServ and the preview read, then reopens the configure screen
                app.clock.settings.AnalogClockSettingsFragment f = (app.clock.settings.AnalogClockSettingsFragment) owner;
                android.content.SharedPreferences prefs = (android.content.SharedPreferences) arg;
                android.content.SharedPreferences.Editor ed = prefs.edit();
                boolean unlocked = prefs.getBoolean("animated_designs_clickable_state", false);
                int secondsStyle = 0;
                if (f.dotSecondsButton.isChecked()) secondsStyle = twelve.clock.mibrahim.R.drawable.stock_analog_second;
                if (f.framedSecondsButton.isChecked()) secondsStyle = twelve.clock.mibrahim.R.drawable.framed_seconds_hand;
                if (f.simpleSecondsButton.isChecked()) secondsStyle = twelve.clock.mibrahim.R.drawable.simple_seconds_hand;
                if (f.hideSecondsButton.isChecked()) secondsStyle = twelve.clock.mibrahim.R.drawable.transparent;
                if (f.planeSecondsButton.isChecked() & unlocked) secondsStyle = twelve.clock.mibrahim.R.drawable.plane_seconds_hand;
                if (f.doubleArrowButton.isChecked() & unlocked) secondsStyle = twelve.clock.mibrahim.R.drawable.double_arrow_seconds_hand;
                if (f.secondsDialButton.isChecked() & unlocked) secondsStyle = twelve.clock.mibrahim.R.drawable.seconds_dial_hand;
                if (f.bicycleButton.isChecked() & unlocked) secondsStyle = twelve.clock.mibrahim.R.drawable.bicycle_seconds_hand;
                if (secondsStyle != 0) {
                    ed.putString("seconds_style", f.getResources().getResourceEntryName(secondsStyle));
                    ed.putInt("secondsStyle_toggle_group_checked_analog", ((com.google.android.material.button.MaterialButtonToggleGroup) f.requireView().findViewById(twelve.clock.mibrahim.R.id.seconds_style_toggleGroup)).getCheckedButtonId());
                }
                ed.putBoolean("seconds_switch_state", f.secondsSwitch.isChecked());
                ed.putInt("static_date_state", f.staticDateButton.isChecked() ? twelve.clock.mibrahim.R.id.static_date : 0);
                ed.putBoolean("with_seconds_checked_state", f.withSecondsButton.isChecked());
                ed.putBoolean("mirror_seconds_checked_state", f.mirrorSecondsButton.isChecked());
                ed.putBoolean("to_right_checked_state", f.toRightButton.isChecked());
                ed.putBoolean("to_left_checked_state", f.toLeftButton.isChecked());
                // A beating part flips through its three images once a second; the readers' default
                // (2 * 1000000000 ms) keeps it still
                ed.putBoolean("beating_dial_checked_state", f.beatingDialButton.isChecked());
                ed.putBoolean("beating_numeral_checked_state", f.beatingNumeralButton.isChecked());
                ed.putBoolean("beating_analogclock_checked_state", f.beatingAnalogButton.isChecked());
                ed.putInt("flipper_dial_interval", f.beatingDialButton.isChecked() ? 1000 : 2 * 1000000000);
                ed.putInt("flipper_numeral_interval", f.beatingNumeralButton.isChecked() ? 1000 : 2 * 1000000000);
                ed.putInt("flipper_analogclock_interval", f.beatingAnalogButton.isChecked() ? 1000 : 2 * 1000000000);
                ed.apply();
                reopen(f, twelve.clock.mibrahim.StockAnalogConfigureActivity.class);
                break;
            }
            case 7: {
                // Apply of ClockSizeSheetFragment: the sliders already saved their values; this
                // labels the preview's size text and closes the sheet
                app.clock.settings.ClockSizeSheetFragment f = (app.clock.settings.ClockSizeSheetFragment) owner;
                android.content.SharedPreferences prefs = (android.content.SharedPreferences) arg;
                float clockSize = Float.parseFloat(prefs.getString("cv12_analog", "50"));
                // 50 gives big, 150 very big, under 20 small
                labelSize(f, clockSize, 6, 100, 20);
                if (Float.parseFloat(prefs.getString("cv13_analog", "16")) == 0) {
                    prefs.edit().putFloat("date_all_padding", 0).apply();
                }
                f.dismiss();
                break;
            }
            case 3:
            case 8:
                // The snackbar's own action: it closes the snackbar
                ((com.google.android.material.snackbar.Snackbar) arg).dismiss();
                break;
            case 5: {
                // Apply of ColorPickerSheet: saves the checked colour of each row (digital1,
                // digital2, week) and its button for the widget and the preview, then reopens
                // the configure screen
                app.clock.settings.ColorPickerSheet f = (app.clock.settings.ColorPickerSheet) owner;
                android.content.SharedPreferences prefs = (android.content.SharedPreferences) arg;
                android.content.SharedPreferences.Editor ed = prefs.edit();
                String[] hexes = {f.blueHex, f.greenHex, f.yellowHex, f.pinkHex, f.purpleHex, f.blackHex, f.whiteHex};
                com.google.android.material.button.MaterialButton[][] rows = {
                        {f.digital1BlueButton, f.digital1GreenButton, f.digital1YellowButton, f.digital1PinkButton, f.digital1PurpleButton, f.digital1BlackButton, f.digital1WhiteButton},
                        {f.digital2BlueButton, f.digital2GreenButton, f.digital2YellowButton, f.digital2PinkButton, f.digital2PurpleButton, f.digital2BlackButton, f.digital2WhiteButton},
                        {f.weekBlueButton, f.weekGreenButton, f.weekYellowButton, f.weekPinkButton, f.weekPurpleButton, f.weekBlackButton, f.weekWhiteButton}};
                String[] switchKeys = {"digital1_color_switch", "digital2_color_switch", "week_color_switch"};
                String[] colorKeys = {"digit1color", "digit2color", "weekcolor"};
                for (int row = 0; row < 3; row++) {
                    for (int i = 0; i < hexes.length; i++) {
                        if (rows[row][i].isChecked()) {
                            ed.putInt(switchKeys[row], rows[row][i].getId());
                            ed.putString(colorKeys[row], hexes[i]);
                        }
                    }
                }
                ed.apply();
                reopen(f, twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity.class);
                break;
            }
            case 6: {
                // Apply of DigitalClockSizeSheet: the sliders already saved their values; this
                // labels the preview's size text from the saved hour size and closes the sheet
                app.clock.settings.DigitalClockSizeSheet f = (app.clock.settings.DigitalClockSizeSheet) owner;
                android.content.SharedPreferences prefs = (android.content.SharedPreferences) arg;
                float clockSize = Float.parseFloat(prefs.getString("cv12", "70"));
                // 150 gives big, 200 very big, 60 small
                labelSize(f, clockSize, 100, 180, 80);
                f.dismiss();
                break;
            }
            case 9:
                // Reset of TimeZoneSelect1: the first zone goes back to the device's zone
                ((android.content.SharedPreferences) arg).edit().putString("first_time_zone", android.text.format.Time.getCurrentTimezone()).apply();
                ((twelve.clock.mibrahim.TimeZoneSelect1) owner).finish();
                break;
            case 10:
                // Reset of TimeZoneSelectAnalog: the analog first zone goes back to the device's zone
                ((android.content.SharedPreferences) arg).edit().putString("first_time_zone_analog", android.text.format.Time.getCurrentTimezone()).apply();
                ((twelve.clock.mibrahim.TimeZoneSelectAnalog) owner).finish();
                break;
            default:
                break;
        }
    }

    // Labels the configure screen's preview size: big above `big`, else the default; later checks
    // override earlier ones: very big above `veryBig`, small under `small`
    private static void labelSize(androidx.fragment.app.Fragment f, float clockSize, float big, float veryBig, float small) {
        android.widget.TextView sizeText = f.requireActivity().findViewById(twelve.clock.mibrahim.R.id.default_text);
        sizeText.setText(f.getString(clockSize > big ? twelve.clock.mibrahim.R.string.big : twelve.clock.mibrahim.R.string.default_preview));
        if (clockSize > veryBig) sizeText.setText(f.getString(twelve.clock.mibrahim.R.string.very_big));
        if (clockSize < small) sizeText.setText(f.getString(twelve.clock.mibrahim.R.string.small));
    }

    // Closes the sheet and reopens its configure screen; the launcher's widget id and its pending
    // result go on to the reopened screen
    private static void reopen(androidx.fragment.app.DialogFragment f, Class<?> screen) {
        f.dismiss();
        android.os.Bundle state = new android.os.Bundle();
        f.onSaveInstanceState(state);
        android.content.Intent intent = new android.content.Intent(f.requireActivity(), screen);
        intent.putExtras(f.requireActivity().getIntent());
        intent.putExtra("saved_state", state);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP | android.content.Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        f.startActivity(intent);
        f.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
