/*
 * Turns a tap in the widget design sheet into stored widget settings or a notice, depending on the
 * option number fixed when the listener is built. For option 0 it reads the sheet's chips and
 * radio buttons one after another and writes the matching keys into the shared SharedPreferences,
 * mostly through nested WidgetUtils calls whose result receives a last put and one apply().
 * Because several blocks write the same keys, such as shape_toggle_group_checked and
 * widget_layout, a later block that runs overwrites an earlier one. After writing, it updates the
 * preview card radius, closes the sheet and relaunches the configure activity with the sheet's
 * saved state. Other option values show a toast and clear the shape toggle group.
 */
package app.clock.settings;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.ChipGroup;

import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.R;

/**
 * Click handler shared by the shape picker. Option 0 applies every checked shape choice to the
 * preferences and reopens the configure screen. Any other option value shows the premium notice
 * and calls clearChecked() on the toggle group.
 */
public final class ShapeClickListener implements View.OnClickListener {
    /**
     * Sheet whose chips, radio buttons and preview card are read and changed on each click; it
     * also supplies the activity, resources and strings.
     */
    public final WidgetDesignSheet configFragment;
    /**
     * Chosen once at construction, so a given listener instance takes the same switch branch on
     * every click.
     */
    public final int option;
    /**
     * Store that every branch reads from and writes to; each edit() below starts a separate editor
     * on it.
     */
    public final SharedPreferences prefs;

    /**
     * Only stores its arguments; nothing is checked here, so a null sheet or store fails only when
     * clicked.
     */
    public ShapeClickListener(WidgetDesignSheet sheet, SharedPreferences sharedPref, int option) {
        this.option = option;
        this.configFragment = sheet;
        this.prefs = sharedPref;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        final SharedPreferences sharedPref = this.prefs;
        final WidgetDesignSheet sheet = this.configFragment;
        // Option 0 applies and relaunches, case 1 and every other value take the same
        // notice-and-clear path.
        switch (option) {
            case 0:
                if (sheet.rectangleShapeChip.isChecked()) {
                    sharedPref.edit().putInt("main_widget_shape_visibility", View.GONE).apply();
                    // The helpers nest, so the innermost call runs first: it starts from a fresh
                    // editor and the preview layout, then cv12 "65", cv13 "14", alarm_size "12",
                    // three zero paddings, a zero int padding, the widget layout and radius 92.
                    // Each helper takes the value the call inside it returned, and the outer
                    // result gets the toggle id and the single apply().
                    WidgetUtils.saveFloatPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget, WidgetUtils.saveIntPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_preview, sharedPref.edit(), "animated_preview", sharedPref), "cv12", "65", sharedPref), "cv13", "14", sharedPref), "alarm_size", "12", sharedPref), "smallDigital1ClockPaddingNew", 0.0f, sharedPref), "smallDigital2ClockPaddingNew", 0.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "entire_widget_padding_digital", 0, sharedPref), "widget_layout", sharedPref), "widgetBackgroundActivityRadius", 92.0f, sharedPref).putInt("shape_toggle_group_checked", R.id.rectangle_shape_background).apply();
                }
                // The single & evaluates both sides, so the flag is read even when the chip is
                // off. With analogshape_clickable_state absent the default false blocks this
                // branch, and likewise every other branch gated by the same flag.
                if (sheet.analogShapeChip.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    sharedPref.edit().putInt("main_widget_shape_visibility", View.VISIBLE).apply();
                    // getResourceEntryName yields the resource's entry name, e.g.
                    // "digital_clock_widget", so widget_layout stores that name rather than the
                    // numeric id.
                    WidgetUtils.saveResourceEntryFirst(sheet, R.drawable.stock_dial, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.empty, sharedPref.edit(), "animated_preview", sharedPref), "widget_backgroundShape", sharedPref).putString("widget_layout", sheet.getResources().getResourceEntryName(R.layout.digital_clock_widget)).apply();
                    // The image is looked up in the host activity's layout, not in the sheet's own
                    // view.
                    ImageView imageView = (ImageView) sheet.requireActivity().findViewById(R.id.sooo);
                    imageView.setVisibility(View.VISIBLE);
                    // Tints the image with the stored background colour; when the key is absent
                    // "#50000000" is used, and a string Color.parseColor cannot read throws
                    // IllegalArgumentException.
                    imageView.setColorFilter(Color.parseColor(sharedPref.getString("widgetBackground", "#50000000")));
                    // An alpha of 00 makes the card background fully transparent, leaving the
                    // tinted image to give the colour.
                    sheet.previewCard.setCardBackgroundColor(Color.parseColor("#00000000"));
                    sharedPref.edit().putInt("shape_toggle_group_checked", R.id.analog_shape_background).apply();
                }
                if (sheet.organicShapeChip.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    sharedPref.edit().putInt("main_widget_shape_visibility", View.GONE).apply();
                    // Same nesting pattern as the rectangle chain, but with smaller text values
                    // (cv12 "45", cv13 "12") and side paddings 26 and 4, plus the organic drawable
                    // and the weath_digital layout name.
                    WidgetUtils.saveResourceEntryFirst(sheet, R.drawable.organic, WidgetUtils.saveIntPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.weath_digital_preview, sharedPref.edit(), "animated_preview", sharedPref), "cv12", "45", sharedPref), "cv13", "12", sharedPref), "alarm_size", "12", sharedPref), "smallDigital1ClockPaddingNew", 26.0f, sharedPref), "smallDigital2ClockPaddingNew", 4.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "entire_widget_padding_digital", 0, sharedPref), "widget_backgroundShape", sharedPref).putString("widget_layout", sheet.getResources().getResourceEntryName(R.layout.weath_digital)).apply();
                    // Smaller clock text gets less side padding
                    float padding = Float.parseFloat(sharedPref.getString("cv12", "70")) <= 55.0f ? 80.0f : 140.0f;
                    // The three activity paddings get the same value, e.g. cv12 "45" gives 45 ≤
                    // 55, so 80; "65" or an absent key (default "70") gives 140. A non-numeric
                    // cv12 makes Float.parseFloat throw NumberFormatException before anything here
                    // is saved.
                    WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(sharedPref.edit(), "digital1_activity_paddingLeft", padding, sharedPref), "digital2_activity_paddingRight", padding, sharedPref), "weekText_activity_paddingRight", padding, sharedPref).putInt("shape_toggle_group_checked", R.id.organic_shape_background).apply();
                } else {
                    // Runs whenever the organic branch does not, including when its chip is
                    // checked but the flag is false, so other shapes start with zero activity side
                    // padding.
                    sharedPref.edit().putFloat("digital1_activity_paddingLeft", 0.0f).apply();
                    sharedPref.edit().putFloat("digital2_activity_paddingRight", 0.0f).apply();
                    sharedPref.edit().putFloat("weekText_activity_paddingRight", 0.0f).apply();
                }
                if (sheet.roundShapeChip.isChecked()) {
                    sharedPref.edit().putInt("main_widget_shape_visibility", View.VISIBLE).apply();
                    // Radius 832 is far above the rectangle's 92, which the preview card picks up
                    // at the end of this case.
                    WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget, WidgetUtils.saveResourceEntryFirst(sheet, R.drawable.widget_back_round, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.empty, sharedPref.edit(), "animated_preview", sharedPref), "widget_backgroundShape", sharedPref), "widget_layout", sharedPref).putFloat("widgetBackgroundActivityRadius", 832.0f).apply();
                    ((ImageView) sheet.requireActivity().findViewById(R.id.sooo)).setVisibility(View.GONE);
                    sheet.previewCard.setCardBackgroundColor(Color.parseColor(sharedPref.getString("widgetBackground", "#50000000")));
                    sharedPref.edit().putInt("shape_toggle_group_checked", R.id.round_shape_background).apply();
                }
                if (sheet.horizontalShapeChip.isChecked()) {
                    sharedPref.edit().putInt("main_widget_shape_visibility", View.GONE).apply();
                    // The horizontal layout and its preview replace the vertical ones, and the
                    // radius is set to 832 like the round shape.
                    WidgetUtils.saveIntPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_horiz, WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_horiz_preview, sharedPref.edit(), "animated_preview", sharedPref), "cv12", "65", sharedPref), "cv13", "14", sharedPref), "alarm_size", "12", sharedPref), "smallDigital1ClockPaddingNew", 0.0f, sharedPref), "smallDigital2ClockPaddingNew", 0.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "widget_layout", sharedPref), "widgetBackgroundActivityRadius", 832.0f, sharedPref), "smallDigital1ClockPaddingNew", 0.0f, sharedPref), "smallDigital2ClockPaddingNew", 0.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "entire_widget_padding_digital", 0, sharedPref).putInt("shape_toggle_group_checked", R.id.horizontal_shape).apply();
                } else {
                    // Only written when the horizontal chip is off; a checked horizontal chip
                    // leaves both preview visibility keys as they were.
                    sharedPref.edit().putInt("vertical_preview_visbility", View.VISIBLE).apply();
                    sharedPref.edit().putInt("horizontal_preview_visbility", View.GONE).apply();
                }
                if (sheet.horizontalShape2Chip.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    // Here widget_layout is the innermost write and the visibility GONE travels
                    // through the chain instead of a separate apply(); alarm_size is "10" and the
                    // second small padding 16.
                    WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_horiz_with_shapes_preview, WidgetUtils.saveIntPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_horiz_with_shapes, sharedPref.edit(), "widget_layout", sharedPref), "cv12", "45", sharedPref), "cv13", "12", sharedPref), "alarm_size", "10", sharedPref), "smallDigital1ClockPaddingNew", 0.0f, sharedPref), "smallDigital2ClockPaddingNew", 16.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "entire_widget_padding_digital", 0, sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref).putInt("shape_toggle_group_checked", R.id.horizontal_shape2).apply();
                }
                if (sheet.verticalShapesChip.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    // Mirrors the horizontal-with-shapes chain key for key, differing only in the
                    // two layouts and the stored toggle id.
                    WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_vert_with_shapes_preview, WidgetUtils.saveIntPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_vert_with_shapes, sharedPref.edit(), "widget_layout", sharedPref), "cv12", "45", sharedPref), "cv13", "12", sharedPref), "alarm_size", "10", sharedPref), "smallDigital1ClockPaddingNew", 0.0f, sharedPref), "smallDigital2ClockPaddingNew", 16.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "entire_widget_padding_digital", 0, sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref).putInt("shape_toggle_group_checked", R.id.vertical_with_shapes).apply();
                }
                if (sheet.horizontalWithShapesChip.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    // The same minutes drawable is stored under both widget_backgroundShape and
                    // widget_backgroundShape2.
                    WidgetUtils.saveResourceEntryFirst(sheet, R.drawable.minutes, WidgetUtils.saveResourceEntryFirst(sheet, R.drawable.minutes, WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_horiz_with_shapes_2_preview, WidgetUtils.saveIntPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_horiz_with_shapes_2, sharedPref.edit(), "widget_layout", sharedPref), "cv12", "55", sharedPref), "cv13", "16", sharedPref), "alarm_size", "16", sharedPref), "smallDigital1ClockPaddingNew", 0.0f, sharedPref), "smallDigital2ClockPaddingNew", 0.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "entire_widget_padding_digital", 0, sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "widget_backgroundShape", sharedPref), "widget_backgroundShape2", sharedPref).putInt("shape_toggle_group_checked", R.id.digital_clock_widget_horiz_with_shapes_2).apply();
                }
                if (sheet.leftAlignChip.isChecked()) {
                    // Besides the layout values it stores the light-theme switch id under
                    // texts_theme_chosen_switch_digital, so a view id becomes the saved value.
                    WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.drawable.minutes, WidgetUtils.saveResourceEntryFirst(sheet, R.drawable.minutes, WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_left_align_preview, WidgetUtils.saveIntPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveFloatPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveStringPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.digital_clock_widget_left_align, sharedPref.edit(), "widget_layout", sharedPref), "cv12", "55", sharedPref), "cv13", "16", sharedPref), "alarm_size", "14", sharedPref), "smallDigital1ClockPaddingNew", 0.0f, sharedPref), "smallDigital2ClockPaddingNew", 0.0f, sharedPref), "digital1_paddingTop", 0.0f, sharedPref), "entire_widget_padding_digital", 0, sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "widget_backgroundShape", sharedPref), "widget_backgroundShape2", sharedPref), "texts_theme_chosen_switch_digital", R.id.texts_light_theme_switch, sharedPref).putInt("shape_toggle_group_checked", R.id.digital_clock_widget_left_align).apply();
                }
                if (sheet.blueRadioButton.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    // Both digit colours get the same hex string before the layout chain runs; the
                    // other colour branches follow this pattern with their own hex value and
                    // layouts.
                    sharedPref.edit().putString("digit1color", "#00547A").apply();
                    sharedPref.edit().putString("digit2color", "#00547A").apply();
                    // Native colouring is stored as 0 here, while the you branch stores the
                    // switch's view id instead.
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_blue_configure, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_blue, WidgetUtils.saveStringPref(sharedPref.edit(), "cv12", "42", sharedPref), "widget_layout", sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "native_coloring_switch_state_digital", 0, sharedPref).putInt("shape_toggle_group_checked", R.id.animated_blue_radio).apply();
                }
                if (sheet.greenRadioButton.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    sharedPref.edit().putString("digit1color", "#006F04").apply();
                    sharedPref.edit().putString("digit2color", "#006F04").apply();
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_green_configure, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_green, WidgetUtils.saveStringPref(sharedPref.edit(), "cv12", "42", sharedPref), "widget_layout", sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "native_coloring_switch_state_digital", 0, sharedPref).putInt("shape_toggle_group_checked", R.id.animated_green_radio).apply();
                }
                if (sheet.yellowRadioButton.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    sharedPref.edit().putString("digit1color", "#776B00").apply();
                    sharedPref.edit().putString("digit2color", "#776B00").apply();
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_yellow_configure, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_yellow, WidgetUtils.saveStringPref(sharedPref.edit(), "cv12", "42", sharedPref), "widget_layout", sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "native_coloring_switch_state_digital", 0, sharedPref).putInt("shape_toggle_group_checked", R.id.animated_yellow_radio).apply();
                }
                if (sheet.pinkRadioButton.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    sharedPref.edit().putString("digit1color", "#770028").apply();
                    sharedPref.edit().putString("digit2color", "#770028").apply();
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_pink_configure, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_pink, WidgetUtils.saveStringPref(sharedPref.edit(), "cv12", "42", sharedPref), "widget_layout", sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "native_coloring_switch_state_digital", 0, sharedPref).putInt("shape_toggle_group_checked", R.id.animated_pink_radio).apply();
                }
                if (sheet.purpleRadioButton.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    sharedPref.edit().putString("digit1color", "#1A0047").apply();
                    sharedPref.edit().putString("digit2color", "#1A0047").apply();
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_purple_configure, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.animated_horizontal_digital_purple, WidgetUtils.saveStringPref(sharedPref.edit(), "cv12", "42", sharedPref), "widget_layout", sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "native_coloring_switch_state_digital", 0, sharedPref).putInt("shape_toggle_group_checked", R.id.animated_purple_radio).apply();
                }
                if (sheet.youRadioButton.isChecked() & sharedPref.getBoolean("analogshape_clickable_state", false)) {
                    // Unlike the colour branches, no digit colours are written, only cv12 and the
                    // layout pair.
                    sharedPref.edit().putString("cv12", "42").apply();
                    // Storing R.id.native_coloring_switch marks native colouring as chosen, the
                    // opposite of the 0 the colour branches write.
                    WidgetUtils.saveIntPref(WidgetUtils.saveIntPref(WidgetUtils.saveResourceEntryFirst(sheet, R.layout.you_animated_horizontal_preview, WidgetUtils.saveResourceEntryFirst(sheet, R.layout.you_animated_horizontal, sharedPref.edit(), "widget_layout", sharedPref), "animated_preview", sharedPref), "main_widget_shape_visibility", View.GONE, sharedPref), "native_coloring_switch_state_digital", R.id.native_coloring_switch, sharedPref).putInt("shape_toggle_group_checked", R.id.animated_you_radio).apply();
                }
                // The extra-shape chips are not gated by the flag and are independent of the main
                // shape, so both extras can be on at once.
                if (sheet.topRightShapeChip.isChecked()) {
                    sharedPref.edit().putBoolean("additional_shape1_toggle_state", true).apply();
                    sharedPref.edit().putInt("additional_shape1_visibility", View.VISIBLE).apply();
                    // If both extra chips are checked, the bottom-left block runs later and its id
                    // is what additional_shapes_group_chosen keeps.
                    sharedPref.edit().putInt("additional_shapes_group_chosen", R.id.top_right_shape_toggle).apply();
                } else {
                    sharedPref.edit().putBoolean("additional_shape1_toggle_state", false).apply();
                    sharedPref.edit().putInt("additional_shape1_visibility", View.GONE).apply();
                }
                if (sheet.bottomLeftShapeChip.isChecked()) {
                    sharedPref.edit().putBoolean("additional_shape2_toggle_state", true).apply();
                    sharedPref.edit().putInt("additional_shape2_visibility", View.VISIBLE).apply();
                    sharedPref.edit().putInt("additional_shapes_group_chosen", R.id.bottom_left_shape_toggle).apply();
                } else {
                    sharedPref.edit().putBoolean("additional_shape2_toggle_state", false).apply();
                    sharedPref.edit().putInt("additional_shape2_visibility", View.GONE).apply();
                }
                // Reads the radius after all writes, so the card shows 832 after round or
                // horizontal, 92 after rectangle, or the old value if no branch wrote one; 92 is
                // used only when the key is absent.
                sheet.previewCard.setRadius(sharedPref.getFloat("widgetBackgroundActivityRadius", 92.0f));
                sheet.dismiss();
                Bundle savedState = new Bundle();
                // Calling onSaveInstanceState directly fills the bundle with the sheet's state so
                // it can ride along as the saved_state extra.
                sheet.onSaveInstanceState(savedState);
                Intent intent = new Intent(sheet.requireActivity(), DigitalClockWidgetConfigureActivity.class);
                // Copies every extra of the current activity's intent, so the new copy sees the
                // same arguments it was started with.
                intent.putExtras(sheet.requireActivity().getIntent());
                intent.putExtra("saved_state", savedState);
                // With Intent.FLAG_ACTIVITY_CLEAR_TOP, if the configure activity is already
                // in the task, the activities above it are finished instead of a second copy being
                // stacked. The launcher's widget id and its pending result go on to the new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                // Relaunching makes the configure screen rebuild from the freshly written
                // preferences.
                sheet.startActivity(intent);
                // Called right after startActivity so the fade pair replaces the default
                // transition for this launch.
                sheet.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                return;
            case 1:
                // When analogShape_toast_text is absent its default is the premium string itself,
                // so the comparison is true and the long toast with that string is shown.
                if (sharedPref.getString("analogShape_toast_text", sheet.getString(R.string.premium_only)).equals(sheet.getString(R.string.premium_only))){ Toast.makeText(sheet.requireActivity(), sheet.getString(R.string.premium_only), Toast.LENGTH_LONG).show(); } else { Toast.makeText(sheet.requireActivity(), sheet.getString(R.string.premium_only), Toast.LENGTH_LONG); }
                // The chip group lookup is not used after this point. Only the toggle group's clearChecked()
                // is called.
                MaterialButtonToggleGroup radioGroup2 = (MaterialButtonToggleGroup) sheet.requireView().findViewById(R.id.radioGroupShape2);
                ChipGroup radioGroup = (ChipGroup) sheet.requireView().findViewById(R.id.radioGroupShape);
                // Unchecks every button in the toggle group, so a refused choice does not stay
                // selected.
                radioGroup2.clearChecked();
                return;
            default:
                // Same notice logic as case 1, reached by any option other than 0 or 1.
                if (sharedPref.getString("analogShape_toast_text", sheet.getString(R.string.premium_only)).equals(sheet.getString(R.string.premium_only))){ Toast.makeText(sheet.requireActivity(), sheet.getString(R.string.premium_only), Toast.LENGTH_LONG).show(); } else { Toast.makeText(sheet.requireActivity(), sheet.getString(R.string.premium_only), Toast.LENGTH_LONG); }
                MaterialButtonToggleGroup radioGroup4 = (MaterialButtonToggleGroup) sheet.requireView().findViewById(R.id.radioGroupShape2);
                ChipGroup radioGroup3 = (ChipGroup) sheet.requireView().findViewById(R.id.radioGroupShape);
                // Clears the toggle group just as case 1 does; the switch ends here without a
                // return.
                radioGroup4.clearChecked();
        }
    }
}
