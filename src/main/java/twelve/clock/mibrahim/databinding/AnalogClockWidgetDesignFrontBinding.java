/*
 * Holds typed references to the views of the analog_clock_widget_design_front layout: buttons,
 * toggle groups, text views, an image view and nested layouts, so callers need no repeated id
 * lookups. An instance comes only from inflate or bind. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up each required id below that root in a
 * fixed order and, if all are found, hands them to the private constructor. The first id that
 * cannot be found stops the lookups and raises a NullPointerException naming it, so no instance
 * ever has a null field.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import twelve.clock.mibrahim.R;

/**
 * Immutable after construction: every field is final and the constructor is private, so the only
 * way to get an instance is through bind, directly or via inflate.
 */
public final class AnalogClockWidgetDesignFrontBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same LinearLayout object that
   * frontLayout8 holds, because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once an instance exists, because bind throws before
   * construction if any lookup returns null.
   */
  @NonNull
  public final MaterialButton analogShapeBackground;

  @NonNull
  public final MaterialButton animatedBlueRadio;

  @NonNull
  public final MaterialButton animatedGreenRadio;

  @NonNull
  public final MaterialButton animatedPinkRadio;

  @NonNull
  public final MaterialButton animatedPurpleRadio;

  @NonNull
  public final MaterialButton animatedYellowRadio;

  @NonNull
  public final MaterialButton applyClockWidgetDesign;

  /**
   * Toggle-group fields carry the MaterialButtonToggleGroup type, so callers can work with them
   * without casting. The generic lookup casts on assignment, so a view of another class under that
   * id fails with ClassCastException.
   */
  @NonNull
  public final MaterialButtonToggleGroup bigNumbersToggleGroup;

  @NonNull
  public final MaterialButton blueTheme;

  @NonNull
  public final MaterialButton blueThemeSimple;

  @NonNull
  public final MaterialButton boldBigNumbers;

  @NonNull
  public final MaterialButton brownTheme;

  @NonNull
  public final MaterialButton brownThemeSimple;

  /**
   * Not a child lookup: this is the root view itself, so it aliases rootView and always equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout frontLayout8;

  @NonNull
  public final MaterialButton greenTheme;

  @NonNull
  public final MaterialButton greenThemeSimple;

  @NonNull
  public final MaterialButton horizontalShape;

  @NonNull
  public final MaterialButton manyBigNumbers;

  @NonNull
  public final MaterialButton normalBigNumbers;

  @NonNull
  public final MaterialButton organicShapeBackground;

  @NonNull
  public final MaterialButton pinkTheme;

  @NonNull
  public final MaterialButton pinkThemeSimple;

  @NonNull
  public final LinearLayout premiumTitle;

  @NonNull
  public final MaterialButton purpleTheme;

  @NonNull
  public final MaterialButton purpleThemeSimple;

  @NonNull
  public final MaterialButtonToggleGroup radioGroupShape;

  @NonNull
  public final MaterialButtonToggleGroup radioGroupShape2;

  @NonNull
  public final MaterialButtonToggleGroup radioGroupThemes1;

  @NonNull
  public final MaterialButtonToggleGroup radioGroupThemes2;

  @NonNull
  public final MaterialButton rectangleShapeBackground;

  @NonNull
  public final MaterialButton roundShapeBackground;

  @NonNull
  public final LinearLayout rows;

  @NonNull
  public final TextView shapes;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout themes;

  @NonNull
  public final MaterialButton unlockButtonWidgetDesign;

  @NonNull
  public final ImageView unlockImageDesign;

  @NonNull
  public final MaterialButton yellowTheme;

  @NonNull
  public final MaterialButton yellowThemeSimple;

  /**
   * Only bind calls this, after every lookup has succeeded, and it stores the references without
   * checking them. Many parameters share the MaterialButton type, so a reordering here must be
   * matched in bind's call, or views would land in the wrong fields without a compile error.
   */
  private AnalogClockWidgetDesignFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton analogShapeBackground, @NonNull MaterialButton animatedBlueRadio,
      @NonNull MaterialButton animatedGreenRadio, @NonNull MaterialButton animatedPinkRadio,
      @NonNull MaterialButton animatedPurpleRadio, @NonNull MaterialButton animatedYellowRadio,
      @NonNull MaterialButton applyClockWidgetDesign,
      @NonNull MaterialButtonToggleGroup bigNumbersToggleGroup, @NonNull MaterialButton blueTheme,
      @NonNull MaterialButton blueThemeSimple, @NonNull MaterialButton boldBigNumbers,
      @NonNull MaterialButton brownTheme, @NonNull MaterialButton brownThemeSimple,
      @NonNull LinearLayout frontLayout8, @NonNull MaterialButton greenTheme,
      @NonNull MaterialButton greenThemeSimple, @NonNull MaterialButton horizontalShape,
      @NonNull MaterialButton manyBigNumbers, @NonNull MaterialButton normalBigNumbers,
      @NonNull MaterialButton organicShapeBackground, @NonNull MaterialButton pinkTheme,
      @NonNull MaterialButton pinkThemeSimple, @NonNull LinearLayout premiumTitle,
      @NonNull MaterialButton purpleTheme, @NonNull MaterialButton purpleThemeSimple,
      @NonNull MaterialButtonToggleGroup radioGroupShape,
      @NonNull MaterialButtonToggleGroup radioGroupShape2,
      @NonNull MaterialButtonToggleGroup radioGroupThemes1,
      @NonNull MaterialButtonToggleGroup radioGroupThemes2,
      @NonNull MaterialButton rectangleShapeBackground, @NonNull MaterialButton roundShapeBackground,
      @NonNull LinearLayout rows, @NonNull TextView shapes, @NonNull TextView textView2,
      @NonNull LinearLayout themes, @NonNull MaterialButton unlockButtonWidgetDesign,
      @NonNull ImageView unlockImageDesign, @NonNull MaterialButton yellowTheme,
      @NonNull MaterialButton yellowThemeSimple) {
    this.rootView = rootView;
    this.analogShapeBackground = analogShapeBackground;
    this.animatedBlueRadio = animatedBlueRadio;
    this.animatedGreenRadio = animatedGreenRadio;
    this.animatedPinkRadio = animatedPinkRadio;
    this.animatedPurpleRadio = animatedPurpleRadio;
    this.animatedYellowRadio = animatedYellowRadio;
    this.applyClockWidgetDesign = applyClockWidgetDesign;
    this.bigNumbersToggleGroup = bigNumbersToggleGroup;
    this.blueTheme = blueTheme;
    this.blueThemeSimple = blueThemeSimple;
    this.boldBigNumbers = boldBigNumbers;
    this.brownTheme = brownTheme;
    this.brownThemeSimple = brownThemeSimple;
    this.frontLayout8 = frontLayout8;
    this.greenTheme = greenTheme;
    this.greenThemeSimple = greenThemeSimple;
    this.horizontalShape = horizontalShape;
    this.manyBigNumbers = manyBigNumbers;
    this.normalBigNumbers = normalBigNumbers;
    this.organicShapeBackground = organicShapeBackground;
    this.pinkTheme = pinkTheme;
    this.pinkThemeSimple = pinkThemeSimple;
    this.premiumTitle = premiumTitle;
    this.purpleTheme = purpleTheme;
    this.purpleThemeSimple = purpleThemeSimple;
    this.radioGroupShape = radioGroupShape;
    this.radioGroupShape2 = radioGroupShape2;
    this.radioGroupThemes1 = radioGroupThemes1;
    this.radioGroupThemes2 = radioGroupThemes2;
    this.rectangleShapeBackground = rectangleShapeBackground;
    this.roundShapeBackground = roundShapeBackground;
    this.rows = rows;
    this.shapes = shapes;
    this.textView2 = textView2;
    this.themes = themes;
    this.unlockButtonWidgetDesign = unlockButtonWidgetDesign;
    this.unlockImageDesign = unlockImageDesign;
    this.yellowTheme = yellowTheme;
    this.yellowThemeSimple = yellowThemeSimple;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build layout params
   * from and the root is never attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AnalogClockWidgetDesignFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise parent.addView
   * throws.
   */
  @NonNull
  public static AnalogClockWidgetDesignFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. parent is passed only so the root receives layout
    // params suited to it, and the call then returns the layout's own root rather than parent,
    // which is the view bind must search.
    View root = inflater.inflate(R.layout.analog_clock_widget_design_front, parent, false);
    // Attaching happens here instead, after inflation, so the same root is both added and bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, this throws even though the root may already have been added to
    // parent above, leaving it attached.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches this layout, not only one from inflate. Each required id
   * must appear below the root, and the root must be a LinearLayout, or the later cast throws
   * ClassCastException.
   */
  @NonNull
  public static AnalogClockWidgetDesignFrontBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: reaching its end means a return with every view found, and every break skips
    // straight to the exception below with id still holding the failing lookup.
    missingId: {
      // Lookups follow a fixed order, so when several views are missing only the first in this
      // order is reported. For example, if both blue_theme and yellow_theme are absent, the
      // message names blue_theme.
      id = R.id.analog_shape_background;
      MaterialButton analogShapeBackground = ViewBindings.findChildViewById(rootView, id);
      if (analogShapeBackground == null) {
        break missingId;
      }

      id = R.id.animated_blue_radio;
      MaterialButton animatedBlueRadio = ViewBindings.findChildViewById(rootView, id);
      if (animatedBlueRadio == null) {
        break missingId;
      }

      id = R.id.animated_green_radio;
      MaterialButton animatedGreenRadio = ViewBindings.findChildViewById(rootView, id);
      if (animatedGreenRadio == null) {
        break missingId;
      }

      id = R.id.animated_pink_radio;
      MaterialButton animatedPinkRadio = ViewBindings.findChildViewById(rootView, id);
      if (animatedPinkRadio == null) {
        break missingId;
      }

      id = R.id.animated_purple_radio;
      MaterialButton animatedPurpleRadio = ViewBindings.findChildViewById(rootView, id);
      if (animatedPurpleRadio == null) {
        break missingId;
      }

      id = R.id.animated_yellow_radio;
      MaterialButton animatedYellowRadio = ViewBindings.findChildViewById(rootView, id);
      if (animatedYellowRadio == null) {
        break missingId;
      }

      id = R.id.apply_clock_widget_design;
      MaterialButton applyClockWidgetDesign = ViewBindings.findChildViewById(rootView, id);
      if (applyClockWidgetDesign == null) {
        break missingId;
      }

      id = R.id.big_numbers_toggleGroup;
      MaterialButtonToggleGroup bigNumbersToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (bigNumbersToggleGroup == null) {
        break missingId;
      }

      id = R.id.blue_theme;
      MaterialButton blueTheme = ViewBindings.findChildViewById(rootView, id);
      if (blueTheme == null) {
        break missingId;
      }

      id = R.id.blue_theme_simple;
      MaterialButton blueThemeSimple = ViewBindings.findChildViewById(rootView, id);
      if (blueThemeSimple == null) {
        break missingId;
      }

      id = R.id.bold_big_numbers;
      MaterialButton boldBigNumbers = ViewBindings.findChildViewById(rootView, id);
      if (boldBigNumbers == null) {
        break missingId;
      }

      id = R.id.brown_theme;
      MaterialButton brownTheme = ViewBindings.findChildViewById(rootView, id);
      if (brownTheme == null) {
        break missingId;
      }

      id = R.id.brown_theme_simple;
      MaterialButton brownThemeSimple = ViewBindings.findChildViewById(rootView, id);
      if (brownThemeSimple == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because the child lookup searches only below
      // the root. A root of another class fails here with ClassCastException, after the earlier
      // lookups have succeeded.
      LinearLayout frontLayout8 = (LinearLayout) rootView;

      id = R.id.green_theme;
      MaterialButton greenTheme = ViewBindings.findChildViewById(rootView, id);
      if (greenTheme == null) {
        break missingId;
      }

      id = R.id.green_theme_simple;
      MaterialButton greenThemeSimple = ViewBindings.findChildViewById(rootView, id);
      if (greenThemeSimple == null) {
        break missingId;
      }

      id = R.id.horizontal_shape;
      MaterialButton horizontalShape = ViewBindings.findChildViewById(rootView, id);
      if (horizontalShape == null) {
        break missingId;
      }

      id = R.id.many_big_numbers;
      MaterialButton manyBigNumbers = ViewBindings.findChildViewById(rootView, id);
      if (manyBigNumbers == null) {
        break missingId;
      }

      id = R.id.normal_big_numbers;
      MaterialButton normalBigNumbers = ViewBindings.findChildViewById(rootView, id);
      if (normalBigNumbers == null) {
        break missingId;
      }

      id = R.id.organic_shape_background;
      MaterialButton organicShapeBackground = ViewBindings.findChildViewById(rootView, id);
      if (organicShapeBackground == null) {
        break missingId;
      }

      id = R.id.pink_theme;
      MaterialButton pinkTheme = ViewBindings.findChildViewById(rootView, id);
      if (pinkTheme == null) {
        break missingId;
      }

      id = R.id.pink_theme_simple;
      MaterialButton pinkThemeSimple = ViewBindings.findChildViewById(rootView, id);
      if (pinkThemeSimple == null) {
        break missingId;
      }

      id = R.id.premium_title;
      LinearLayout premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.purple_theme;
      MaterialButton purpleTheme = ViewBindings.findChildViewById(rootView, id);
      if (purpleTheme == null) {
        break missingId;
      }

      id = R.id.purple_theme_simple;
      MaterialButton purpleThemeSimple = ViewBindings.findChildViewById(rootView, id);
      if (purpleThemeSimple == null) {
        break missingId;
      }

      id = R.id.radioGroupShape;
      MaterialButtonToggleGroup radioGroupShape = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShape == null) {
        break missingId;
      }

      id = R.id.radioGroupShape2;
      MaterialButtonToggleGroup radioGroupShape2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShape2 == null) {
        break missingId;
      }

      id = R.id.radioGroupThemes1;
      MaterialButtonToggleGroup radioGroupThemes1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThemes1 == null) {
        break missingId;
      }

      id = R.id.radioGroupThemes2;
      MaterialButtonToggleGroup radioGroupThemes2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupThemes2 == null) {
        break missingId;
      }

      id = R.id.rectangle_shape_background;
      MaterialButton rectangleShapeBackground = ViewBindings.findChildViewById(rootView, id);
      if (rectangleShapeBackground == null) {
        break missingId;
      }

      id = R.id.round_shape_background;
      MaterialButton roundShapeBackground = ViewBindings.findChildViewById(rootView, id);
      if (roundShapeBackground == null) {
        break missingId;
      }

      id = R.id.rows;
      LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.shapes;
      TextView shapes = ViewBindings.findChildViewById(rootView, id);
      if (shapes == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.themes;
      LinearLayout themes = ViewBindings.findChildViewById(rootView, id);
      if (themes == null) {
        break missingId;
      }

      id = R.id.unlock_button_widget_design;
      MaterialButton unlockButtonWidgetDesign = ViewBindings.findChildViewById(rootView, id);
      if (unlockButtonWidgetDesign == null) {
        break missingId;
      }

      id = R.id.unlock_image_design;
      ImageView unlockImageDesign = ViewBindings.findChildViewById(rootView, id);
      if (unlockImageDesign == null) {
        break missingId;
      }

      id = R.id.yellow_theme;
      MaterialButton yellowTheme = ViewBindings.findChildViewById(rootView, id);
      if (yellowTheme == null) {
        break missingId;
      }

      id = R.id.yellow_theme_simple;
      MaterialButton yellowThemeSimple = ViewBindings.findChildViewById(rootView, id);
      if (yellowThemeSimple == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and frontLayout8 refer to
      // one object.
      return new AnalogClockWidgetDesignFrontBinding((LinearLayout) rootView, analogShapeBackground,
          animatedBlueRadio, animatedGreenRadio, animatedPinkRadio, animatedPurpleRadio,
          animatedYellowRadio, applyClockWidgetDesign, bigNumbersToggleGroup, blueTheme,
          blueThemeSimple, boldBigNumbers, brownTheme, brownThemeSimple, frontLayout8, greenTheme,
          greenThemeSimple, horizontalShape, manyBigNumbers, normalBigNumbers,
          organicShapeBackground, pinkTheme, pinkThemeSimple, premiumTitle, purpleTheme,
          purpleThemeSimple, radioGroupShape, radioGroupShape2, radioGroupThemes1, radioGroupThemes2,
          rectangleShapeBackground, roundShapeBackground, rows, shapes, textView2, themes,
          unlockButtonWidgetDesign, unlockImageDesign, yellowTheme, yellowThemeSimple);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name; a failure at round_shape_background, for example, gives a name
    // ending in id/round_shape_background.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
