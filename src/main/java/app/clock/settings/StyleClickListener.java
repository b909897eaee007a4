/*
 * Handles clicks on the analog widget design sheet. Each view gets its own listener, and an
 * integer action decides what a click does. Most actions only clear a stored image-pick flag and
 * uncheck the fragment's pick-image button; actions 0 and 1 may first show a premium-only toast.
 * Action 4 reads every style chip and button of the DesignSheetFragment into the shared
 * SharedPreferences, derives two padding values from what it stored, then dismisses the sheet and
 * restarts StockAnalogConfigureActivity. Any other action opens a square-cropping gallery picker
 * through the fragment's result launcher and records the checked shape under
 * custom_shape_for_picked.
 */
package app.clock.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.github.drjacky.imagepicker.ImagePickerActivity;
import com.github.drjacky.imagepicker.constant.ImageProvider;
import com.google.android.material.chip.ChipGroup;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalogConfigureActivity;

/**
 * The listener keeps no state of its own beyond its three constructor arguments. Every effect of a
 * click lands either in prefs or in the fragment's widgets, so several listeners built over the
 * same fragment and prefs all act on the same data.
 */
public final class StyleClickListener implements View.OnClickListener {
  /**
   * Selects the branch in onClick. 4 runs applyStyleAndRestart, and 0 to 18 other than 4 clear the
   * image-pick state. Every other value, including negatives and anything above 18, falls to the
   * default branch and opens the image picker.
   */
  public final int action;

  /**
   * Sheet whose chips, buttons, context, result launcher and dismiss and save calls this listener
   * drives. requireActivity, requireView and requireContext throw IllegalStateException when the
   * fragment is not attached, so clicks must arrive while it is attached.
   */
  public final DesignSheetFragment fragment;

  /**
   * Preferences store shared with the sheet. Every choice made here is written into it, and the
   * padding rules read some of those keys back within the same pass.
   */
  public final SharedPreferences prefs;

  /**
   * Only stores the references. Nothing is read from prefs or from the fragment until a click
   * arrives, so the chip states used are the ones current at click time.
   */
  public StyleClickListener(DesignSheetFragment fragment, SharedPreferences prefs, int action) {
    this.action = action;
    this.fragment = fragment;
    this.prefs = prefs;
  }

  /**
   * Turns the sheet's checked options into stored settings in a fixed order: shapes, themes,
   * hands, simple themes, numerals, dynamic hands, then paddings derived from the stored names.
   * Blocks share keys, and apply updates the in-memory values in call order, so a later block
   * overwrites an earlier one. Many blocks also require analogshape_clickable_state, which
   * defaults to false. When that key is unset, those options write nothing even when checked.
   */
  private void applyStyleAndRestart() {
    // Installs that did not come from the Play Store get the restricted options
    if (!"com.android.vending"
        .equals(fragment.requireActivity().getPackageManager().getInstallerPackageName(fragment.requireActivity().getPackageName()))) {
      // getInstallerPackageName can return null. The constant-first equals then yields false, so a
      // null installer takes this branch instead of throwing. The method does not return after
      // locking and dismissing; every write below and the restart still run.
      fragment.lockAllButtons();
      fragment.dismiss();
    }
    // Written before any option is read, so each apply pass starts this key at 0 whatever an
    // earlier configuration stored.
    prefs.edit().putInt("entire_widget_padding", 0).apply();
    // Each shape block makes three writes in one chain. The inner call pairs R.layout.empty with
    // analog_preview, the outer call pairs the shape drawable with widget_backgroundShape_analog,
    // and putString stores the entry name of stock_analog as the widget layout. The R.id.sooo
    // image in the host activity then shows the same drawable, and the chip id is stored so the
    // selection can be restored.
    if (fragment.rectangleShapeChip.isChecked()) {
      // Java evaluates the innermost call first, so analog_preview is handled before the shape
      // key. The editor returned by the outer call is the one that receives putString and apply.
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.analog_stock_dial_only,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.analog_stock_dial_only);
      // The checked-state key holds a view id, not a resource name, so it is written as an int
      // through a separate editor.
      prefs.edit().putInt("shape_toggle_group_checked_analog", R.id.rectangle_shape_background).apply();
    }
    // The non-short-circuit & evaluates both isChecked and the preference read every time. The
    // result matches && because neither call changes state. With analogshape_clickable_state false
    // or absent, this shape is skipped even when its chip is checked.
    if (fragment.analogShapeChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.stock_dial,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.stock_dial);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.analog_shape_background)
          .apply();
    }
    // The organic chip stores R.drawable.star. The star id is matched later by both padding rules:
    // it gives analog_layout_simple_padding 50, and big_numbers_padding 30 only together with
    // analog_many_numbers.
    if (fragment.organicShapeChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.star,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.star);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.organic_shape_background)
          .apply();
    }
    // R.drawable.minutes matches no padding rule below. With this shape, big_numbers_padding keeps
    // its previous value and analog_layout_simple_padding falls to the else branch, giving 0.
    if (fragment.roundShapeChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.minutes,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.minutes);
      prefs.edit().putInt("shape_toggle_group_checked_analog", R.id.round_shape_background).apply();
    }
    // clock_analog_clover_dial is matched by both padding rules below and sets each of them to 30,
    // whatever numeral is chosen.
    if (fragment.horizontalShapeChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.clock_analog_clover_dial,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.clock_analog_clover_dial);
      prefs.edit().putInt("shape_toggle_group_checked_analog", R.id.horizontal_shape).apply();
    }
    // Unlike the neighbouring shape blocks, this one stores the layout through the helper instead
    // of putString, puts the toggle id into the same editor chain, and leaves the R.id.sooo image
    // unchanged. Its cat_analog drawable later yields analog_layout_simple_padding 80, and it
    // matches no big_numbers_padding rule.
    if (fragment.animatedBlueRadio.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      // Three levels of nesting: analog_preview is handled first, then the shape, then
      // widget_layout_analog. putInt and apply ride on the editor returned by the outermost call.
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.layout.stock_analog,
              WidgetUtils.saveResourceEntrySecond(
                  fragment,
                  R.drawable.cat_analog,
                  WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
                  "widget_backgroundShape_analog",
                  prefs),
              "widget_layout_analog",
              prefs)
          .putInt("shape_toggle_group_checked_analog", R.id.animated_blue_radio)
          .apply();
    }
    // analog_frame is matched below, giving big_numbers_padding 25 and
    // analog_layout_simple_padding 23.
    if (fragment.animatedGreenRadio.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.analog_frame,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.analog_frame);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.animated_green_radio)
          .apply();
    }
    // flower_analog is matched below, giving big_numbers_padding 20 and
    // analog_layout_simple_padding 14.
    if (fragment.animatedYellowRadio.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.flower_analog,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.flower_analog);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.animated_yellow_radio)
          .apply();
    }
    // cell_analog is matched below, giving big_numbers_padding 7 and analog_layout_simple_padding
    // 13.
    if (fragment.animatedPinkRadio.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.cell_analog,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.cell_analog);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.animated_pink_radio)
          .apply();
    }
    // clover_new is the only shape whose big_numbers_padding depends on the numeral: 70 with
    // analog_many_numbers, 20 with analog_stock_numbers, and unchanged otherwise. Its
    // analog_layout_simple_padding is 95 in every case.
    if (fragment.animatedPurpleRadio.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.clover_new,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.clover_new);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.animated_purple_radio)
          .apply();
    }
    // The chips from here through the colored scallop chip need no preference flag and follow the
    // usual shape pattern. None of their drawables appear in the padding rules, so when one of
    // them is the stored shape, analog_layout_simple_padding ends at 0.
    if (fragment.newShapeSquareChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_shape_square,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.new_shape_square);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.new_shape_square)
          .apply();
    }
    if (fragment.newShapeSquareStrokeChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_shape_square_stroke,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.new_shape_square_stroke);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.new_shape_square_stroke)
          .apply();
    }
    // The round-stroke chip stores analog_stock_dial_only_stroke rather than a new_shape drawable,
    // and it updates the preview image with the same drawable.
    if (fragment.newShapeRoundStrokeChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.analog_stock_dial_only_stroke,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo))
          .setImageResource(R.drawable.analog_stock_dial_only_stroke);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.new_shape_round_stroke)
          .apply();
    }
    if (fragment.newShapeTwoToneCircleChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_shape_two_tone_circle,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.new_shape_two_tone_circle);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.new_shape_two_tone_circle)
          .apply();
    }
    if (fragment.newShapeFlower2Chip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_shape_flower2,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.new_shape_flower2);
      prefs.edit().putInt("shape_toggle_group_checked_analog", R.id.new_shape_flower2).apply();
    }
    if (fragment.newShapeSquircleChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_shape_squircle,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.new_shape_squircle);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.new_shape_squircle)
          .apply();
    }
    if (fragment.newShapeSquircleStrokeChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_shape_squircle_stroke,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.new_shape_squircle_stroke);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.new_shape_squircle_stroke)
          .apply();
    }
    // This is the last shape block. If several shape chips were checked, this block's writes to
    // the shared shape, preview and layout keys land last.
    if (fragment.newShapeColoredScallopChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_shape_colored_scallop,
              WidgetUtils.saveResourceEntrySecond(fragment, R.layout.empty, prefs.edit(), "analog_preview", prefs),
              "widget_backgroundShape_analog",
              prefs)
          .putString("widget_layout_analog", fragment.getResources().getResourceEntryName(R.layout.stock_analog))
          .apply();
      ((ImageView) fragment.requireActivity().findViewById(R.id.sooo)).setImageResource(R.drawable.new_shape_colored_scallop);
      prefs
          .edit()
          .putInt("shape_toggle_group_checked_analog", R.id.new_shape_colored_scallop)
          .apply();
    }
    // Theme blocks change layout keys only below API 31 (VERSION_CODES.S). There they store the
    // theme layout, set main_widget_shape_visibility_analog to View.GONE and store the preview
    // layout. On S and later only the toggle id is written, so the layout a shape block stored
    // above stays in place.
    if (fragment.blueThemeButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      // Below S these writes replace the widget_layout_analog and analog_preview values a shape
      // block stored, because theme blocks run later in the same pass.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        // The innermost call stores the theme layout under widget_layout_analog, saveIntPref adds
        // the visibility int, and putResourceEntry adds the preview layout last. No apply is
        // written at this call site; the chain ends in putResourceEntry.
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_blue,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_blue, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      // Written outside the version check, so the theme toggle id is stored on every SDK level,
      // through a helper that takes prefs instead of an editor.
      WidgetUtils.saveIntPrefNow(prefs, "theme_toggle_group_checked_analog", R.id.blue_theme);
    }
    if (fragment.greenThemeButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_green,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_green, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(prefs, "theme_toggle_group_checked_analog", R.id.green_theme);
    }
    if (fragment.yellowThemeButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_yellow,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_yellow, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(prefs, "theme_toggle_group_checked_analog", R.id.yellow_theme);
    }
    if (fragment.pinkThemeButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_pink,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_pink, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(prefs, "theme_toggle_group_checked_analog", R.id.pink_theme);
    }
    if (fragment.purpleThemeButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_purple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_purple, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(prefs, "theme_toggle_group_checked_analog", R.id.purple_theme);
    }
    // The brown theme uses the plain stock_analog and preview_stock_analog layouts rather than a
    // coloured variant.
    if (fragment.brownThemeButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(prefs, "theme_toggle_group_checked_analog", R.id.brown_theme);
    }
    // Needs no preference flag. Unlike the colour themes, it also sets framed hour and minute
    // hands on every SDK level, before the version-dependent layout writes.
    if (fragment.framedThemeButton.isChecked()) {
      WidgetUtils.putResourceEntry(
          fragment,
          R.drawable.stock_analog_minute_framed,
          WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.stock_analog_hour_framed, prefs.edit(), "hour_style", prefs),
          "minute_style");
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_framed,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_framed, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(prefs, "theme_toggle_group_checked_analog", R.id.framedtheme);
    }
    // Hand blocks store drawable names under hour_style and minute_style, and the sam sets also
    // store seconds_style. They record their id under theme_toggle_group_checked_analog, the key
    // the theme blocks use, so whichever matching block runs last decides that stored id.
    if (fragment.samHands1Button.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.sam_second_hand1,
              WidgetUtils.saveResourceEntrySecond(
                  fragment,
                  R.drawable.sam_minute_hand1,
                  WidgetUtils.saveResourceEntrySecond(
                      fragment, R.drawable.sam_hour_hand1, prefs.edit(), "hour_style", prefs),
                  "minute_style",
                  prefs),
              "seconds_style",
              prefs)
          .putInt("theme_toggle_group_checked_analog", R.id.sam_hands1)
          .apply();
    }
    // The second sam set pairs its own hour and minute hands with the first set's second hand, so
    // both sam options store the same seconds_style.
    if (fragment.samHands2Button.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.sam_second_hand1,
              WidgetUtils.saveResourceEntrySecond(
                  fragment,
                  R.drawable.sam_minute_hand2,
                  WidgetUtils.saveResourceEntrySecond(
                      fragment, R.drawable.sam_hour_hand2, prefs.edit(), "hour_style", prefs),
                  "minute_style",
                  prefs),
              "seconds_style",
              prefs)
          .putInt("theme_toggle_group_checked_analog", R.id.sam_hands2)
          .apply();
    }
    // Stores only hour and minute styles. seconds_style keeps whatever an earlier block in this
    // pass, or an earlier pass, stored.
    if (fragment.framedHands2Button.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.framed_minute2,
              WidgetUtils.saveResourceEntrySecond(fragment, R.drawable.framed_hour2, prefs.edit(), "hour_style", prefs),
              "minute_style",
              prefs)
          .putInt("theme_toggle_group_checked_analog", R.id.framed_hands2)
          .apply();
    }
    // Needs no preference flag, unlike the framed and new hand sets around it.
    if (fragment.simpleHands2Button.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.simple_minute2,
              WidgetUtils.saveResourceEntrySecond(fragment, R.drawable.simple_hour2, prefs.edit(), "hour_style", prefs),
              "minute_style",
              prefs)
          .putInt("theme_toggle_group_checked_analog", R.id.simple_hands2)
          .apply();
    }
    if (fragment.newHourMinuteHands1Button.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_minute_hand1,
              WidgetUtils.saveResourceEntrySecond(fragment, R.drawable.new_hour_hand1, prefs.edit(), "hour_style", prefs),
              "minute_style",
              prefs)
          .putInt("theme_toggle_group_checked_analog", R.id.new_hour_minute_hands1)
          .apply();
    }
    if (fragment.newHourMinuteHands2Button.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_minute_hand2,
              WidgetUtils.saveResourceEntrySecond(fragment, R.drawable.new_hour_hand2, prefs.edit(), "hour_style", prefs),
              "minute_style",
              prefs)
          .putInt("theme_toggle_group_checked_analog", R.id.new_hour_minute_hands2)
          .apply();
    }
    if (fragment.newHourMinuteHands3Button.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment,
              R.drawable.new_minute_hand3,
              WidgetUtils.saveResourceEntrySecond(fragment, R.drawable.new_hour_hand3, prefs.edit(), "hour_style", prefs),
              "minute_style",
              prefs)
          .putInt("theme_toggle_group_checked_analog", R.id.new_hour_minute_hands3)
          .apply();
    }
    // Simple theme blocks run after the hand blocks. Each one writes its own id to
    // theme_toggle_group_checked_analog on any SDK level, replacing a hand id stored above in this
    // pass.
    if (fragment.blueThemeSimpleButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_blue_simple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_blue_simple, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(
          prefs,
          "theme_toggle_group_checked_analog",
          R.id.blue_theme_simple);
    }
    if (fragment.greenThemeSimpleButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_green_simple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_green_simple, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(
          prefs,
          "theme_toggle_group_checked_analog",
          R.id.green_theme_simple);
    }
    if (fragment.yellowThemeSimpleButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_yellow_simple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_yellow_simple, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(
          prefs,
          "theme_toggle_group_checked_analog",
          R.id.yellow_theme_simple);
    }
    if (fragment.pinkThemeSimpleButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_pink_simple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_pink_simple, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(
          prefs,
          "theme_toggle_group_checked_analog",
          R.id.pink_theme_simple);
    }
    // Besides the layout writes, the purple simple theme stores a day_hour_green hour hand and a
    // simple pink minute hand. These replace hand styles from the hand blocks above because this
    // block runs later.
    if (fragment.purpleThemeSimpleButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.putResourceEntry(
          fragment,
          R.drawable.clock_analog_simple_minute_pink,
          WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.clock_analog_day_hour_green, prefs.edit(), "hour_style", prefs),
          "minute_style");
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_purple_simple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_purple_simple, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(
          prefs,
          "theme_toggle_group_checked_analog",
          R.id.purple_theme_simple);
    }
    // The brown simple theme likewise stores the stock hour and minute hands before its layout
    // writes, replacing hand choices made earlier in the pass.
    if (fragment.brownThemeSimpleButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.putResourceEntry(
          fragment,
          R.drawable.stock_analog_minute,
          WidgetUtils.saveResourceEntrySecond(fragment, R.drawable.stock_analog_hour, prefs.edit(), "hour_style", prefs),
          "minute_style");
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_simple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_simple, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(
          prefs,
          "theme_toggle_group_checked_analog",
          R.id.brown_theme_simple);
    }
    // Needs no preference flag and changes no hand styles. Below S it stores only the simple
    // framed layouts and the hidden-shape flag.
    if (fragment.framedThemeSimpleButton.isChecked()) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
        WidgetUtils.putResourceEntry(
            fragment,
            R.layout.preview_stock_analog_framed_simple,
            WidgetUtils.saveIntPref(
                WidgetUtils.saveResourceEntrySecond(
                    fragment, R.layout.stock_analog_simple_framed, prefs.edit(), "widget_layout_analog", prefs),
                "main_widget_shape_visibility_analog",
                View.GONE,
                prefs),
            "analog_preview");
      }
      WidgetUtils.saveIntPrefNow(
          prefs,
          "theme_toggle_group_checked_analog",
          R.id.framed_theme_simple);
    }
    // Each numeral block stores one drawable name under big_numbers_analog and the chip id under
    // bigNumbers_toggle_group_checked_analog through a single editor. The stored name is read back
    // below to choose big_numbers_padding.
    if (fragment.boldBigNumbersChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.analog_stock_numbers, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.bold_big_numbers)
          .apply();
    }
    if (fragment.normalBigNumbersChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.number_clock_numbers_new, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.normal_big_numbers)
          .apply();
    }
    // analog_many_numbers is the numeral that combines with the star and clover_new shapes in the
    // big_numbers_padding rule, giving 30 and 70.
    if (fragment.manyBigNumbersChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.analog_many_numbers, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.many_big_numbers)
          .apply();
    }
    // Among the pixel chips, 3, 6, 7, 8, 10, 11 and 12 need no preference flag. Numbers 1, 2, 4, 5
    // and 9 are written only when analogshape_clickable_state is true.
    if (fragment.pixel1NumeralChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.pixel_main_numeral, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel1_numeral)
          .apply();
    }
    if (fragment.pixel2NumeralChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.pixel_numeral1, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel2_numeral)
          .apply();
    }
    // Ungated: stored whenever its chip is checked.
    if (fragment.pixel3NumeralChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.pixel_numeral2, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel3_numeral)
          .apply();
    }
    if (fragment.pixel4NumeralChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.pixel_numeral3, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel4_numeral)
          .apply();
    }
    if (fragment.pixel5NumeralChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.tickstyle_numerals_iii, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel5_numeral)
          .apply();
    }
    if (fragment.pixel6NumeralChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.pacific_indices, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel6_numeral)
          .apply();
    }
    if (fragment.pixel7NumeralChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.tickstyle_cardinal_ii, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel7_numeral)
          .apply();
    }
    if (fragment.pixel8NumeralChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.tickstyle_cardinal_iii, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel8_numeral)
          .apply();
    }
    if (fragment.pixel9NumeralChip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.tickstyle_hours_i, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel9_numeral)
          .apply();
    }
    if (fragment.pixel10NumeralChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.tickstyle_dots, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel10_numeral)
          .apply();
    }
    if (fragment.pixel11NumeralChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.tickstyle_dots_iii, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel11_numeral)
          .apply();
    }
    if (fragment.pixel12NumeralChip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.tickstyle_roman_ii, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.pixel12_numeral)
          .apply();
    }
    // All four numeral-plus chips need the preference flag. The fourth stores full_numeral rather
    // than a numeral_plus drawable.
    if (fragment.numeralPlus1Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.numeral_plus1, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.numeral_plus1)
          .apply();
    }
    if (fragment.numeralPlus2Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.numeral_plus2, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.numeral_plus2)
          .apply();
    }
    if (fragment.numeralPlus3Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.numeral_plus3, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.numeral_plus3)
          .apply();
    }
    if (fragment.numeralPlus4Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.full_numeral, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.numeral_plus4)
          .apply();
    }
    // Ungated. If several numeral chips were checked, the one whose block runs last supplies
    // big_numbers_analog.
    if (fragment.numeral24Chip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.numeral_24, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.numeral_24)
          .apply();
    }
    // This chip records new_numeral1, while newNumeral8Chip further down records
    // new_numeral8.
    if (fragment.newNumeral1Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral1, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral1)
          .apply();
    }
    // Of the new numeral chips, 2, 3 and 8 need no preference flag; 1 and 4 to 7 need
    // analogshape_clickable_state.
    if (fragment.newNumeral2Chip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral2, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral2)
          .apply();
    }
    if (fragment.newNumeral3Chip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral3, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral3)
          .apply();
    }
    if (fragment.newNumeral4Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral4, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral4)
          .apply();
    }
    if (fragment.newNumeral5Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral5, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral5)
          .apply();
    }
    if (fragment.newNumeral6Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral6, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral6)
          .apply();
    }
    if (fragment.newNumeral7Chip.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral7, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral7)
          .apply();
    }
    if (fragment.newNumeral8Chip.isChecked()) {
      WidgetUtils.saveResourceEntrySecond(
              fragment, R.drawable.new_numeral8, prefs.edit(), "big_numbers_analog", prefs)
          .putInt("bigNumbers_toggle_group_checked_analog", R.id.new_numeral8)
          .apply();
    }
    // Unlike the other options, this key is written on every pass. It holds the dynamic_hands id
    // when the button is checked and the flag is on, and 0 otherwise, so unchecking clears an
    // earlier setting.
    if (fragment.dynamicHandsButton.isChecked()
        & prefs.getBoolean("analogshape_clickable_state", false)) {
      prefs.edit().putInt("dynamic_hands_state", R.id.dynamic_hands).apply();
    } else {
      prefs.edit().putInt("dynamic_hands_state", 0).apply();
    }
    // Reads back the stored background name and resolves it to a drawable id in the app's own
    // package. With no stored name, the entry name of analog_stock_dial_only is used.
    // getIdentifier returns 0 for an unknown name, and 0 matches none of the rules below.
    final int shapeResId =
        fragment.context
            .getResources()
            .getIdentifier(
                prefs.getString(
                    "widget_backgroundShape_analog",
                    fragment.context
                        .getResources()
                        .getResourceEntryName(R.drawable.analog_stock_dial_only)),
                "drawable",
                "twelve.clock.mibrahim");
    // Resolved the same way, defaulting to analog_stock_numbers. A store with no numeral choice
    // therefore compares as analog_stock_numbers, which sends clover_new to padding 20.
    final int numeralResId =
        fragment.context
            .getResources()
            .getIdentifier(
                prefs.getString(
                    "big_numbers_analog",
                    fragment.context
                        .getResources()
                        .getResourceEntryName(R.drawable.analog_stock_numbers)),
                "drawable",
                "twelve.clock.mibrahim");
    // The first matching branch wins, and nothing is written when none matches, so
    // big_numbers_padding keeps its old value. Example: star with analog_many_numbers gives 30.
    // Star with analog_stock_numbers fails every branch and leaves the previous value.
    if ((shapeResId == R.drawable.star) & (numeralResId == R.drawable.analog_many_numbers)) {
      prefs.edit().putInt("big_numbers_padding", 30).apply();
    } else if (shapeResId == R.drawable.clock_analog_clover_dial) {
      // Depends on the shape alone, so clock_analog_clover_dial gives 30 with any numeral.
      prefs.edit().putInt("big_numbers_padding", 30).apply();
    } else if (shapeResId == R.drawable.analog_frame) {
      prefs.edit().putInt("big_numbers_padding", 25).apply();
    } else if (shapeResId == R.drawable.flower_analog) {
      prefs.edit().putInt("big_numbers_padding", 20).apply();
    } else if (shapeResId == R.drawable.cell_analog) {
      prefs.edit().putInt("big_numbers_padding", 7).apply();
    } else if ((shapeResId == R.drawable.clover_new)
        & (numeralResId == R.drawable.analog_many_numbers)) {
      // clover_new with analog_many_numbers gets 70, the largest value this rule writes.
      // clover_new with a numeral other than these two leaves the key untouched.
      prefs.edit().putInt("big_numbers_padding", 70).apply();
    } else if ((shapeResId == R.drawable.clover_new)
        & (numeralResId == R.drawable.analog_stock_numbers)) {
      prefs.edit().putInt("big_numbers_padding", 20).apply();
    }
    fragment.context
        .getResources()
        .getIdentifier(
            prefs.getString(
                "widget_layout_analog",
                fragment.context
                    .getResources()
                    .getResourceEntryName(R.layout.stock_analog)),
            "layout",
            "twelve.clock.mibrahim");
    // Depends on the shape alone and ends in an else, so this key is rewritten on every pass.
    // Example: the animated blue option stores cat_analog, giving 80; the round chip's minutes
    // drawable reaches the else and gives 0.
    if (shapeResId == R.drawable.clock_analog_clover_dial) {
      prefs.edit().putInt("analog_layout_simple_padding", 30).apply();
    } else if (shapeResId == R.drawable.clover_new) {
      prefs.edit().putInt("analog_layout_simple_padding", 95).apply();
    } else if (shapeResId == R.drawable.star) {
      prefs.edit().putInt("analog_layout_simple_padding", 50).apply();
    } else if (shapeResId == R.drawable.cat_analog) {
      prefs.edit().putInt("analog_layout_simple_padding", 80).apply();
    } else if (shapeResId == R.drawable.analog_frame) {
      prefs.edit().putInt("analog_layout_simple_padding", 23).apply();
    } else if (shapeResId == R.drawable.flower_analog) {
      prefs.edit().putInt("analog_layout_simple_padding", 14).apply();
    } else if (shapeResId == R.drawable.cell_analog) {
      prefs.edit().putInt("analog_layout_simple_padding", 13).apply();
    } else {
      // Also reached when shapeResId is 0 because the stored name resolved to nothing.
      prefs.edit().putInt("analog_layout_simple_padding", 0).apply();
    }
    // The sheet is dismissed before the new activity starts. For installs outside the Play Store,
    // this is the second dismiss call in this pass.
    fragment.dismiss();
    final Bundle extras = new Bundle();
    // The fragment's onSaveInstanceState fills this fresh bundle, which travels to the new
    // activity under saved_state.
    fragment.onSaveInstanceState(extras);
    final Intent configActivity =
        new Intent(fragment.requireActivity(), StockAnalogConfigureActivity.class);
    // Copies every extra of the intent that started the host activity, so the new
    // StockAnalogConfigureActivity gets the same inputs plus saved_state.
    configActivity.putExtras(fragment.requireActivity().getIntent());
    configActivity.putExtra("saved_state", extras);
    // With CLEAR_TOP, if StockAnalogConfigureActivity is already in the task, the activities above
    // it are finished instead of a second copy being stacked. The launcher's widget id and its
    // pending result go on to the new copy.
    configActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_FORWARD_RESULT);
    fragment.startActivity(configActivity);
    // Replaces the default transition with a cross-fade. It comes straight after startActivity
    // because overridePendingTransition applies to the transition just requested.
    fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * Dispatches on action alone; the clicked view v is not consulted. Every branch except 4 and the
   * default ends by storing 0 under pick_image_check_state and unchecking pickImageButton.
   */
  @Override
  public final void onClick(View v) {
    switch (action) {
      case 0:
        // The stored text defaults to the premium_only string. The long toast is shown when the
        // key is unset or holds exactly that text.
        if (prefs
            .getString("analogShape_toast_text", fragment.getString(R.string.premium_only))
            .equals(fragment.getString(R.string.premium_only))) {
          Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.premium_only), Toast.LENGTH_LONG).show();
        } else {
          Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.premium_only), Toast.LENGTH_LONG);
        }
        ChipGroup chipGroup1 = (ChipGroup) fragment.requireView().findViewById(R.id.radioGroupShape);
        // Clearing the stored flag and the button together keeps the saved pick state and the
        // visible button in agreement.
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      // Same steps as action 0, with the same toast condition.
      case 1:
        if (prefs
            .getString("analogShape_toast_text", fragment.getString(R.string.premium_only))
            .equals(fragment.getString(R.string.premium_only))) {
          Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.premium_only), Toast.LENGTH_LONG).show();
        } else {
          Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.premium_only), Toast.LENGTH_LONG);
        }
        ChipGroup chipGroup2 = (ChipGroup) fragment.requireView().findViewById(R.id.radioGroupShape);
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      // Actions 2, 3 and 5 to 18 only clear the pick state. The chosen options themselves are read
      // later, when action 4 runs applyStyleAndRestart.
      case 2:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 3:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 4:
        // The only branch that stores settings from the sheet and restarts the configure activity.
        applyStyleAndRestart();
        break;
      case 5:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 6:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 7:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 8:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 9:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 10:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 11:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 12:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 13:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 14:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 15:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 16:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 17:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      case 18:
        WidgetUtils.saveIntPrefNow(prefs, "pick_image_check_state", 0);
        fragment.pickImageButton.setChecked(false);
        break;
      default:
        // Open the gallery picker with a square 500x500 crop
        Activity activity = (Activity) fragment.requireContext();
        String[] mimeTypes = new String[0];
        ImageProvider provider = ImageProvider.GALLERY;
        Intent pickerIntent = new Intent(activity, ImagePickerActivity.class);
        // These keys are the picker library's extra names. They select the gallery source and a
        // mime_types array with no entries, enable a 1:1 crop that is neither oval nor free-style,
        // and cap output at 500 by 500 pixels with the ratio kept.
        Bundle pickerExtras = new Bundle();
        pickerExtras.putSerializable("extra.image_provider", provider);
        pickerExtras.putStringArray("extra.mime_types", mimeTypes);
        pickerExtras.putBoolean("extra.crop_oval", false);
        pickerExtras.putBoolean("extra.crop_free_style", false);
        pickerExtras.putBoolean("extra.crop", true);
        pickerExtras.putFloat("extra.crop_x", 1.0F);
        pickerExtras.putFloat("extra.crop_y", 1.0F);
        pickerExtras.putInt("extra.max_width", 500);
        pickerExtras.putInt("extra.max_height", 500);
        pickerExtras.putBoolean("extra.keep_ratio", true);
        pickerIntent.putExtras(pickerExtras);
        // launch returns before the picker finishes, and the image comes back later through the
        // callback registered with resultLauncher. The shape recorded below is the one checked at
        // click time, stored before any image exists.
        fragment.resultLauncher.launch(pickerIntent);
        // Mirrors the shape list and flag gating of applyStyleAndRestart but stores only the
        // drawable name under custom_shape_for_picked. If several chips were checked, the block
        // that runs last writes last.
        if (fragment.rectangleShapeChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.analog_stock_dial_only,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        // Like its counterpart above, this shape is recorded only while
        // analogshape_clickable_state is true.
        if ((fragment.analogShapeChip.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.stock_dial,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if ((fragment.organicShapeChip.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.star,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.roundShapeChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.minutes,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.horizontalShapeChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.clock_analog_clover_dial,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        // Uses the same cat_analog drawable the animated blue option stores as its background
        // shape.
        if ((fragment.animatedBlueRadio.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.cat_analog,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        // The parentheses enclose only isChecked here, but & still combines both booleans, so the
        // result matches the neighbouring blocks.
        if ((fragment.animatedGreenRadio.isChecked()) & prefs.getBoolean("analogshape_clickable_state", false)) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.analog_frame,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if ((fragment.animatedYellowRadio.isChecked()) & prefs.getBoolean("analogshape_clickable_state", false)) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.flower_analog,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if ((fragment.animatedPinkRadio.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.cell_analog,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if ((fragment.animatedPurpleRadio.isChecked() & prefs.getBoolean("analogshape_clickable_state", false))) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.clover_new,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        // The new_shape chips here need no preference flag, as in applyStyleAndRestart.
        if (fragment.newShapeSquareChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.new_shape_square,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.newShapeSquareStrokeChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.new_shape_square_stroke,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.newShapeRoundStrokeChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.analog_stock_dial_only_stroke,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.newShapeTwoToneCircleChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.new_shape_two_tone_circle,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.newShapeFlower2Chip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.new_shape_flower2,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.newShapeSquircleChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.new_shape_squircle,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.newShapeSquircleStrokeChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.new_shape_squircle_stroke,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        if (fragment.newShapeColoredScallopChip.isChecked()) {
          WidgetUtils.putResourceEntry(
              fragment,
              R.drawable.new_shape_colored_scallop,
              prefs.edit(),
              "custom_shape_for_picked");
        }
        // If no shape chip matched, custom_shape_for_picked keeps whatever value it held before
        // this click.
        break;
    }
  }
}
