/*
 * Handles taps in the analog widget's date and hour style sheet, with the constructor's mode
 * choosing which of twenty-two actions a click runs. Modes 0–6 put a preset pattern into the
 * fragment's date field, and modes 7, 8 and 10–16 put one into its hour field; each passes the
 * field with the key "keyButtonTextAnalog" or "hour_format_analog" to WidgetUtils. Mode 9 applies
 * both fields to the preview clocks, stores the hour position paddings, dismisses the sheet and
 * reopens StockAnalogConfigureActivity. Modes 17–20 and the default branch copy a switch's checked
 * state into preferences and the previews. Every branch reads the fragment's views, so those views
 * must exist when a click arrives.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextClock;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;

public final class AnalogStyleClickListener implements View.OnClickListener {

    /**
     * Supplies the edit fields, chips, switches and preview clocks that the branches read and
     * update.
     */
    public final DateStyleSheetFragment fragment;

    /**
     * Every branch writes to this preferences file, and the writes made directly in this class end
     * in apply(), so they are saved asynchronously.
     */
    public final SharedPreferences sp;
    /**
     * Picks the case in onClick; any value outside 0–20 falls to the default branch, which toggles
     * the third clock.
     */
    public final int mode;

    public AnalogStyleClickListener(DateStyleSheetFragment fragment,
                                    SharedPreferences sp, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.sp = sp;
    }

    @Override
    public void onClick(final View v) {
        SharedPreferences.Editor editor;
        // Typeface asset for the horizontal minute or week preview in modes 18 and 19; it stays
        // bold unless the else branch of either mode changes it to the regular face.
        String font = "sans_bold.ttf";
        switch (mode) {
            // Each of modes 0–6 puts one date pattern into the date field, then passes the field,
            // a fresh editor and the key to WidgetUtils.saveEditTextValue; for example mode 1
            // writes "d MMM", which a TextClock shows as the day number and short month.
            case 0:
                fragment.dateFormatEdit.setText("EE d");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.dateFormatEdit, editor, "keyButtonTextAnalog");
                break;
            case 1:
                fragment.dateFormatEdit.setText("d MMM");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.dateFormatEdit, editor, "keyButtonTextAnalog");
                break;
            case 2:
                fragment.dateFormatEdit.setText("hh:mm a");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.dateFormatEdit, editor, "keyButtonTextAnalog");
                break;
            case 3:
                fragment.dateFormatEdit.setText("EE, d MMMM");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.dateFormatEdit, editor, "keyButtonTextAnalog");
                break;
            case 4:
                fragment.dateFormatEdit.setText("EEEE");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.dateFormatEdit, editor, "keyButtonTextAnalog");
                break;
            case 5:
                fragment.dateFormatEdit.setText("EE / d, MM");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.dateFormatEdit, editor, "keyButtonTextAnalog");
                break;
            case 6:
                fragment.dateFormatEdit.setText("s");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.dateFormatEdit, editor, "keyButtonTextAnalog");
                break;
            // Modes 7, 8 and 10–16 do the same for the hour field under "hour_format_analog"; mode
            // 9, which sits between them, is the apply action rather than a preset.
            case 7:
                fragment.hourFormatEdit.setText("EE d");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 8:
                fragment.hourFormatEdit.setText("d MMM");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 9:
                // Mode 9 sets both the 12-hour and the 24-hour format of each date preview, so the
                // preview shows the pattern whichever time format the device uses.
                TextClock textClock3 = fragment.requireActivity().findViewById(R.id.dateStyle_date);
                textClock3.setFormat12Hour(fragment.dateFormatEdit.getText().toString());
                textClock3.setFormat24Hour(fragment.dateFormatEdit.getText().toString());

                fragment.weekClock.setFormat24Hour(fragment.dateFormatEdit.getText().toString());
                fragment.weekClock.setFormat12Hour(fragment.dateFormatEdit.getText().toString());
                fragment.horizWeekClock.setFormat24Hour(fragment.dateFormatEdit.getText().toString());
                fragment.horizWeekClock.setFormat12Hour(fragment.dateFormatEdit.getText().toString());
                // The date pattern is written here with a direct putString, while the hour pattern
                // below goes through WidgetUtils like the presets.
                sp.edit().putString("keyButtonTextAnalog", fragment.dateFormatEdit.getText().toString()).apply();

                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                // The minute preview takes the hour field's pattern, so the preset "mm" from mode
                // 16 shows minutes in it.
                fragment.digitalMinuteClock.setFormat12Hour(fragment.hourFormatEdit.getText().toString());
                fragment.digitalMinuteClock.setFormat24Hour(fragment.hourFormatEdit.getText().toString());

                // Store the paddings that belong to the chosen hour position
                if(fragment.middleHourChip.isChecked()) {
                    // Each chip block builds one chain: saveTwoIntPrefs for the top and bottom
                    // keys, two saveIntPref calls for left and right, then the chosen toggle id
                    // and apply(). The middle chip stores 0 for all four sides.
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.saveTwoIntPrefs(sp, "hour_top_padding", 0, "hour_bottom_padding", 0),
                            "hour_left_padding", 0, sp), "hour_right_padding", 0, sp)
                            .putInt("hour_position_chosen_toggle", R.id.middle_hour_toggle).apply();
                }
                // Each chip test stands alone, so if several chips are checked every matching
                // block runs in this order and the later block's writes come last; if none is
                // checked no padding is stored. The top chip gives bottom 400 and 0 for the other
                // sides.
                if(fragment.topHourChip.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.saveTwoIntPrefs(sp, "hour_top_padding", 0, "hour_bottom_padding", 400),
                            "hour_left_padding", 0, sp), "hour_right_padding", 0, sp)
                            .putInt("hour_position_chosen_toggle", R.id.top_hour_toggle).apply();
                }
                // The bottom chip mirrors the top one, with top 400 and 0 for the rest.
                if(fragment.bottomHourChip.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.saveTwoIntPrefs(sp, "hour_top_padding", 400, "hour_bottom_padding", 0),
                            "hour_left_padding", 0, sp), "hour_right_padding", 0, sp)
                            .putInt("hour_position_chosen_toggle", R.id.bottom_hour_toggle).apply();
                }
                // The left chip puts 400 on the right key, and the right chip below puts 400 on
                // the left key.
                if(fragment.leftHourChip.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.saveTwoIntPrefs(sp, "hour_top_padding", 0, "hour_bottom_padding", 0),
                            "hour_left_padding", 0, sp), "hour_right_padding", 400, sp)
                            .putInt("hour_position_chosen_toggle", R.id.left_hour_toggle).apply();
                }
                if(fragment.rightHourChip.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.saveTwoIntPrefs(sp, "hour_top_padding", 0, "hour_bottom_padding", 0),
                            "hour_left_padding", 400, sp), "hour_right_padding", 0, sp)
                            .putInt("hour_position_chosen_toggle", R.id.right_hour_toggle).apply();
                }

                // The sheet is dismissed before its state is copied into the bundle and the
                // configure screen is started.
                fragment.dismiss();

                // onSaveInstanceState fills this bundle with the fragment's current state, which
                // goes to the new activity as the "saved_state" extra.
                Bundle bundle_date_a = new Bundle();
                fragment.onSaveInstanceState(bundle_date_a);
                Intent intent_date_a = new Intent(fragment.requireActivity(), StockAnalogConfigureActivity.class);
                // Copies the extras of the intent that opened the current activity, so whatever
                // that activity was given also reaches the new one.
                intent_date_a.putExtras(fragment.requireActivity().getIntent());
                intent_date_a.putExtra("saved_state", bundle_date_a);
                // With CLEAR_TOP, if StockAnalogConfigureActivity is already in the task, the
                // activities above it are closed; FORWARD_RESULT passes this activity's result
                // target on to the new one.
                intent_date_a.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                fragment.startActivity(intent_date_a);
                // Replaces the default activity transition with a fade out and fade in.
                fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case 10:
                fragment.hourFormatEdit.setText("hh:mm a");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 11:
                fragment.hourFormatEdit.setText("EE, d MMMM");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 12:
                fragment.hourFormatEdit.setText("EEEE");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 13:
                fragment.hourFormatEdit.setText("EE / d, MM");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 14:
                fragment.hourFormatEdit.setText("s");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 15:
                fragment.hourFormatEdit.setText("h");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 16:
                fragment.hourFormatEdit.setText("mm");
                editor = sp.edit();
                WidgetUtils.saveEditTextValue(fragment.hourFormatEdit, editor, "hour_format_analog");
                break;
            case 17:
                // Mode 17 reads the bold-hour switch and writes its state, the bold and normal
                // visibilities, the numbers drawable and the font; the two branches set opposite
                // values.
                if (fragment.boldHourButton.isChecked()) {
                    editor = WidgetUtils.saveIntPref(
                            WidgetUtils.setCheckedAndSave(fragment.boldHourButton, true, sp, "bold_hour_switch_analog", true),
                            "bold_hour_visibility_analog", View.VISIBLE, sp);
                    // The drawable's entry name, not its numeric id, is what gets stored under
                    // "big_numbers_analog".
                    String numbers_toast1 = fragment.getResources().getResourceEntryName(R.drawable.analog_stock_numbers);
                    editor.putString("big_numbers_analog", numbers_toast1).apply();

                    WidgetUtils.saveIntPref(sp.edit(), "normal_hour_visibility_analog", View.GONE, sp)
                            .putString("digital1Activity_font_analog", "sans_bold.ttf").apply();
                    // The horizontal hour preview and the hour image change here as well, so the
                    // sheet shows the saved choice straight away.
                    fragment.horizHourClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), "sans_bold.ttf"));
                    fragment.digitalHourView.setImageResource(R.drawable.analog_stock_numbers);
                } else {
                    editor = WidgetUtils.saveIntPref(
                            WidgetUtils.setCheckedAndSave(fragment.boldHourButton, false, sp, "bold_hour_switch_analog", false),
                            "bold_hour_visibility_analog", View.GONE, sp);
                    String numbers_toast3 = fragment.getResources().getResourceEntryName(R.drawable.number_clock_numbers_new);
                    editor.putString("big_numbers_analog", numbers_toast3).apply();

                    WidgetUtils.saveIntPref(sp.edit(), "normal_hour_visibility_analog", View.VISIBLE, sp)
                            .putString("digital1Activity_font_analog", "sans_regular.ttf").apply();
                    fragment.horizHourClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), "sans_regular.ttf"));
                    fragment.digitalHourView.setImageResource(R.drawable.number_clock_numbers_new);
                }
                break;
            case 18:
                // Mode 18 works like mode 17 for minutes, with every preference write in one chain
                // and no drawable.
                if (fragment.boldMinuteButton.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.setCheckedAndSave(fragment.boldMinuteButton, true, sp, "bold_minute_switch_analog", true),
                            "bold_minute_visibility_analog", View.VISIBLE, sp), "normal_minute_visibility_analog", View.GONE, sp)
                            .putString("digital2Activity_font_analog", "sans_bold.ttf").apply();
                    fragment.digitalMinuteClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), "sans_bold.ttf"));
                } else {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.setCheckedAndSave(fragment.boldMinuteButton, false, sp, "bold_minute_switch_analog", false),
                            "bold_minute_visibility_analog", View.GONE, sp), "normal_minute_visibility_analog", View.VISIBLE, sp)
                            .putString("digital2Activity_font_analog", "sans_regular.ttf").apply();
                    fragment.digitalMinuteClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), "sans_regular.ttf"));
                    font = "sans_regular.ttf";
                }
                // This runs after either branch, so the horizontal minute preview always ends with
                // the same face as digitalMinuteClock.
                fragment.horizMinuteClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), font));
                break;
            case 19:
                // Mode 19 repeats that pattern for the date switch, using the week previews and
                // the key "weekTextActivity_font_analog".
                if (fragment.boldDateButton.isChecked()) {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.setCheckedAndSave(fragment.boldDateButton, true, sp, "bold_date_switch_analog", true),
                            "bold_date_visibility_analog", View.VISIBLE, sp), "normal_date_visibility_analog", View.GONE, sp)
                            .putString("weekTextActivity_font_analog", "sans_bold.ttf").apply();
                    fragment.weekClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), "sans_bold.ttf"));
                } else {
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(
                            WidgetUtils.setCheckedAndSave(fragment.boldDateButton, false, sp, "bold_date_switch_analog", false),
                            "bold_date_visibility_analog", View.GONE, sp), "normal_date_visibility_analog", View.VISIBLE, sp)
                            .putString("weekTextActivity_font_analog", "sans_regular.ttf").apply();
                    fragment.weekClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), "sans_regular.ttf"));
                    font = "sans_regular.ttf";
                }
                fragment.horizWeekClock.setTypeface(Typeface.createFromAsset(fragment.requireActivity().getAssets(), font));
                break;
            case 20:
                // Mode 20 stores the second-clock switch state and its visibility, View.VISIBLE
                // when on and View.GONE when off.
                if (fragment.secondClockButton.isChecked()) {
                    editor = WidgetUtils.setCheckedAndSave(fragment.secondClockButton, true, sp, "second_clock_analog_switch_state", true);
                    editor.putInt("second_clock_visibility_analog", View.VISIBLE).apply();
                } else {
                    editor = WidgetUtils.setCheckedAndSave(fragment.secondClockButton, false, sp, "second_clock_analog_switch_state", false);
                    editor.putInt("second_clock_visibility_analog", View.GONE).apply();
                }
                break;
            default:
                // Any mode not matched above, such as 21, lands here and toggles the third clock
                // in the same way as mode 20.
                if (fragment.thirdClockButton.isChecked()) {
                    editor = WidgetUtils.setCheckedAndSave(fragment.thirdClockButton, true, sp, "third_clock_analog_switch_state", true);
                    editor.putInt("third_clock_visibility_analog", View.VISIBLE).apply();
                } else {
                    editor = WidgetUtils.setCheckedAndSave(fragment.thirdClockButton, false, sp, "third_clock_analog_switch_state", false);
                    editor.putInt("third_clock_visibility_analog", View.GONE).apply();
                }
                break;
        }
    }
}
