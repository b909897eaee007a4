/*
 * Holds typed references to the views in the analog_clock_color_front layout, so callers can reach
 * each one without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each child by id in a fixed order and passes them all to the private
 * constructor, the only way an instance is made. bind either returns a binding whose fields are
 * all non-null or throws a NullPointerException naming the first id it could not find. The root
 * must be a LinearLayout, since it is cast to one and exposed through both getRoot and the
 * frontLayout5 field.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

import twelve.clock.mibrahim.R;

/**
 * Every field is final and set once, so a binding stays tied to the single view tree it was bound
 * to. Working with a fresh tree means calling bind or inflate again rather than reusing this
 * object.
 */
public final class AnalogClockColorFrontBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind passes the same object here and to
   * frontLayout5, so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyClockColors;

  @NonNull
  public final LinearLayout colorSlidersRow;

  /**
   * First of three sets of seven color buttons, prefixed digital1, digital2 and week. Each set has
   * black, blue, green, pink, purple, white and yellow members, and bind looks up every one of
   * them.
   */
  @NonNull
  public final MaterialButton digital1BlackSwitch;

  @NonNull
  public final MaterialButton digital1BlueSwitch;

  @NonNull
  public final MaterialButton digital1GreenSwitch;

  @NonNull
  public final MaterialButton digital1PinkSwitch;

  @NonNull
  public final MaterialButton digital1PurpleSwitch;

  @NonNull
  public final MaterialButton digital1WhiteSwitch;

  @NonNull
  public final MaterialButton digital1YellowSwitch;

  @NonNull
  public final MaterialButton digital2BlackSwitch;

  @NonNull
  public final MaterialButton digital2BlueSwitch;

  @NonNull
  public final MaterialButton digital2GreenSwitch;

  @NonNull
  public final MaterialButton digital2PinkSwitch;

  @NonNull
  public final MaterialButton digital2PurpleSwitch;

  @NonNull
  public final MaterialButton digital2WhiteSwitch;

  @NonNull
  public final MaterialButton digital2YellowSwitch;

  /**
   * This is not a child lookup: bind sets it to the root view itself, so it is the same
   * LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout frontLayout5;

  @NonNull
  public final TextView hoursColor;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout mainColors;

  @NonNull
  public final TextView minutesColor;

  @NonNull
  public final LinearLayout premiumTitle;

  /**
   * Three toggle-group containers. Which buttons each one holds is set by the layout, not by this
   * class.
   */
  @NonNull
  public final MaterialButtonToggleGroup radioGroup1;

  @NonNull
  public final MaterialButtonToggleGroup radioGroup2;

  @NonNull
  public final MaterialButtonToggleGroup radioGroup3;

  @NonNull
  public final LinearLayout rows;

  @NonNull
  public final LinearLayout rows2;

  @NonNull
  public final LinearLayout rows3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final MaterialButton unlockButtonColors;

  @NonNull
  public final ImageView unlockImageColors;

  /**
   * A platform Switch, unlike the color choices, which are all MaterialButton instances.
   */
  @NonNull
  public final Switch vibrant;

  @NonNull
  public final ImageView vibrantIcon;

  @NonNull
  public final MaterialCardView vibrantSwitchLayout;

  @NonNull
  public final MaterialButton weekBlackSwitch;

  @NonNull
  public final MaterialButton weekBlueSwitch;

  @NonNull
  public final TextView weekColor;

  @NonNull
  public final MaterialButton weekGreenSwitch;

  @NonNull
  public final MaterialButton weekPinkSwitch;

  @NonNull
  public final MaterialButton weekPurpleSwitch;

  @NonNull
  public final MaterialButton weekWhiteSwitch;

  @NonNull
  public final MaterialButton weekYellowSwitch;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Many arguments share a type, so the argument order must match the call in bind exactly. A
   * swapped pair would still compile but would wire the wrong view to a field.
   */
  private AnalogClockColorFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyClockColors, @NonNull LinearLayout colorSlidersRow,
      @NonNull MaterialButton digital1BlackSwitch, @NonNull MaterialButton digital1BlueSwitch,
      @NonNull MaterialButton digital1GreenSwitch, @NonNull MaterialButton digital1PinkSwitch,
      @NonNull MaterialButton digital1PurpleSwitch, @NonNull MaterialButton digital1WhiteSwitch,
      @NonNull MaterialButton digital1YellowSwitch, @NonNull MaterialButton digital2BlackSwitch,
      @NonNull MaterialButton digital2BlueSwitch, @NonNull MaterialButton digital2GreenSwitch,
      @NonNull MaterialButton digital2PinkSwitch, @NonNull MaterialButton digital2PurpleSwitch,
      @NonNull MaterialButton digital2WhiteSwitch, @NonNull MaterialButton digital2YellowSwitch,
      @NonNull LinearLayout frontLayout5, @NonNull TextView hoursColor,
      @NonNull ImageView imageView8, @NonNull LinearLayout mainColors,
      @NonNull TextView minutesColor, @NonNull LinearLayout premiumTitle,
      @NonNull MaterialButtonToggleGroup radioGroup1, @NonNull MaterialButtonToggleGroup radioGroup2,
      @NonNull MaterialButtonToggleGroup radioGroup3, @NonNull LinearLayout rows,
      @NonNull LinearLayout rows2, @NonNull LinearLayout rows3, @NonNull TextView textView11,
      @NonNull TextView textView2, @NonNull MaterialButton unlockButtonColors,
      @NonNull ImageView unlockImageColors, @NonNull Switch vibrant,
      @NonNull ImageView vibrantIcon, @NonNull MaterialCardView vibrantSwitchLayout,
      @NonNull MaterialButton weekBlackSwitch, @NonNull MaterialButton weekBlueSwitch,
      @NonNull TextView weekColor, @NonNull MaterialButton weekGreenSwitch,
      @NonNull MaterialButton weekPinkSwitch, @NonNull MaterialButton weekPurpleSwitch,
      @NonNull MaterialButton weekWhiteSwitch, @NonNull MaterialButton weekYellowSwitch) {
    this.rootView = rootView;
    this.applyClockColors = applyClockColors;
    this.colorSlidersRow = colorSlidersRow;
    this.digital1BlackSwitch = digital1BlackSwitch;
    this.digital1BlueSwitch = digital1BlueSwitch;
    this.digital1GreenSwitch = digital1GreenSwitch;
    this.digital1PinkSwitch = digital1PinkSwitch;
    this.digital1PurpleSwitch = digital1PurpleSwitch;
    this.digital1WhiteSwitch = digital1WhiteSwitch;
    this.digital1YellowSwitch = digital1YellowSwitch;
    this.digital2BlackSwitch = digital2BlackSwitch;
    this.digital2BlueSwitch = digital2BlueSwitch;
    this.digital2GreenSwitch = digital2GreenSwitch;
    this.digital2PinkSwitch = digital2PinkSwitch;
    this.digital2PurpleSwitch = digital2PurpleSwitch;
    this.digital2WhiteSwitch = digital2WhiteSwitch;
    this.digital2YellowSwitch = digital2YellowSwitch;
    this.frontLayout5 = frontLayout5;
    this.hoursColor = hoursColor;
    this.imageView8 = imageView8;
    this.mainColors = mainColors;
    this.minutesColor = minutesColor;
    this.premiumTitle = premiumTitle;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.rows = rows;
    this.rows2 = rows2;
    this.rows3 = rows3;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.unlockButtonColors = unlockButtonColors;
    this.unlockImageColors = unlockImageColors;
    this.vibrant = vibrant;
    this.vibrantIcon = vibrantIcon;
    this.vibrantSwitchLayout = vibrantSwitchLayout;
    this.weekBlackSwitch = weekBlackSwitch;
    this.weekBlueSwitch = weekBlueSwitch;
    this.weekColor = weekColor;
    this.weekGreenSwitch = weekGreenSwitch;
    this.weekPinkSwitch = weekPinkSwitch;
    this.weekPurpleSwitch = weekPurpleSwitch;
    this.weekWhiteSwitch = weekWhiteSwitch;
    this.weekYellowSwitch = weekYellowSwitch;
  }

  /**
   * Satisfies ViewBinding, but with the return type narrowed to LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to resolve the root's layout_ attributes
   * against, and nothing is attached.
   */
  @NonNull
  public static AnalogClockColorFrontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogClockColorFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still lets the inflater build layout parameters suited to it. Attaching is done by hand
    // below, so the returned View is this layout's own root rather than parent.
    View root = inflater.inflate(R.layout.analog_clock_color_front, parent, false);
    // Precondition: attachToParent true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the layout lacks a required id, and by then root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding every required id, for example one
   * inflated elsewhere, not only on trees made by inflate.
   */
  @NonNull
  public static AnalogClockColorFrontBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is a single exit for every failed lookup. Each step writes its id into id
    // before searching, so after any break, id holds exactly the id that was missing. Lookups run
    // in field order, so when two views are both absent, the message names the one that comes
    // first here.
    missingId: {
      id = R.id.apply_clock_colors;
      // findChildViewById searches the views under rootView, and null means the id is absent. The
      // result is cast to the variable's type, so a view with the right id but the wrong class
      // fails with ClassCastException rather than a null.
      MaterialButton applyClockColors = ViewBindings.findChildViewById(rootView, id);
      if (applyClockColors == null) {
        break missingId;
      }

      id = R.id.color_sliders_row;
      LinearLayout colorSlidersRow = ViewBindings.findChildViewById(rootView, id);
      if (colorSlidersRow == null) {
        break missingId;
      }

      id = R.id.digital1_blackSwitch;
      MaterialButton digital1BlackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital1BlackSwitch == null) {
        break missingId;
      }

      id = R.id.digital1_blueSwitch;
      MaterialButton digital1BlueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital1BlueSwitch == null) {
        break missingId;
      }

      id = R.id.digital1_greenSwitch;
      MaterialButton digital1GreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital1GreenSwitch == null) {
        break missingId;
      }

      id = R.id.digital1_pinkSwitch;
      MaterialButton digital1PinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital1PinkSwitch == null) {
        break missingId;
      }

      id = R.id.digital1_purpleSwitch;
      MaterialButton digital1PurpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital1PurpleSwitch == null) {
        break missingId;
      }

      id = R.id.digital1_whiteSwitch;
      MaterialButton digital1WhiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital1WhiteSwitch == null) {
        break missingId;
      }

      // The yellow ids are spelled with a capital Y, unlike their siblings. The constant must
      // match the layout's id letter for letter, or the lookup finds nothing.
      id = R.id.digital1_YellowSwitch;
      MaterialButton digital1YellowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital1YellowSwitch == null) {
        break missingId;
      }

      id = R.id.digital2_blackSwitch;
      MaterialButton digital2BlackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital2BlackSwitch == null) {
        break missingId;
      }

      id = R.id.digital2_blueSwitch;
      MaterialButton digital2BlueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital2BlueSwitch == null) {
        break missingId;
      }

      id = R.id.digital2_greenSwitch;
      MaterialButton digital2GreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital2GreenSwitch == null) {
        break missingId;
      }

      id = R.id.digital2_pinkSwitch;
      MaterialButton digital2PinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital2PinkSwitch == null) {
        break missingId;
      }

      id = R.id.digital2_purpleSwitch;
      MaterialButton digital2PurpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital2PurpleSwitch == null) {
        break missingId;
      }

      id = R.id.digital2_whiteSwitch;
      MaterialButton digital2WhiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital2WhiteSwitch == null) {
        break missingId;
      }

      id = R.id.digital2_YellowSwitch;
      MaterialButton digital2YellowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (digital2YellowSwitch == null) {
        break missingId;
      }

      // The root cast sits after the digital2 lookups. If an earlier view is missing, the
      // NullPointerException comes first. If the root is not a LinearLayout, ClassCastException is
      // thrown here before any later lookup runs.
      LinearLayout frontLayout5 = (LinearLayout) rootView;

      id = R.id.hours_color;
      TextView hoursColor = ViewBindings.findChildViewById(rootView, id);
      if (hoursColor == null) {
        break missingId;
      }

      // Numbered names such as imageView8 and textView2 come straight from the layout's ids.
      // Renaming them here alone would break the lookup.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.mainColors;
      LinearLayout mainColors = ViewBindings.findChildViewById(rootView, id);
      if (mainColors == null) {
        break missingId;
      }

      id = R.id.minutes_color;
      TextView minutesColor = ViewBindings.findChildViewById(rootView, id);
      if (minutesColor == null) {
        break missingId;
      }

      id = R.id.premium_title;
      LinearLayout premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup1;
      MaterialButtonToggleGroup radioGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup1 == null) {
        break missingId;
      }

      id = R.id.radioGroup2;
      MaterialButtonToggleGroup radioGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup2 == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      MaterialButtonToggleGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.rows;
      LinearLayout rows = ViewBindings.findChildViewById(rootView, id);
      if (rows == null) {
        break missingId;
      }

      id = R.id.rows2;
      LinearLayout rows2 = ViewBindings.findChildViewById(rootView, id);
      if (rows2 == null) {
        break missingId;
      }

      id = R.id.rows3;
      LinearLayout rows3 = ViewBindings.findChildViewById(rootView, id);
      if (rows3 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Looked up like every other view, so a layout without this button fails the whole bind
      // rather than leaving the field null.
      id = R.id.unlock_button_colors;
      MaterialButton unlockButtonColors = ViewBindings.findChildViewById(rootView, id);
      if (unlockButtonColors == null) {
        break missingId;
      }

      id = R.id.unlock_image_colors;
      ImageView unlockImageColors = ViewBindings.findChildViewById(rootView, id);
      if (unlockImageColors == null) {
        break missingId;
      }

      id = R.id.vibrant;
      Switch vibrant = ViewBindings.findChildViewById(rootView, id);
      if (vibrant == null) {
        break missingId;
      }

      id = R.id.vibrant_icon;
      ImageView vibrantIcon = ViewBindings.findChildViewById(rootView, id);
      if (vibrantIcon == null) {
        break missingId;
      }

      // A MaterialCardView id. It is looked up separately from the vibrant switch and its icon, so
      // each of the three must exist on its own.
      id = R.id.vibrantSwitch_layout;
      MaterialCardView vibrantSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (vibrantSwitchLayout == null) {
        break missingId;
      }

      id = R.id.week_blackSwitch;
      MaterialButton weekBlackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekBlackSwitch == null) {
        break missingId;
      }

      id = R.id.week_blueSwitch;
      MaterialButton weekBlueSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekBlueSwitch == null) {
        break missingId;
      }

      // Sits between the week buttons in lookup order because lookups follow field order, not the
      // layout's visual order.
      id = R.id.week_color;
      TextView weekColor = ViewBindings.findChildViewById(rootView, id);
      if (weekColor == null) {
        break missingId;
      }

      id = R.id.week_greenSwitch;
      MaterialButton weekGreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekGreenSwitch == null) {
        break missingId;
      }

      id = R.id.week_pinkSwitch;
      MaterialButton weekPinkSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekPinkSwitch == null) {
        break missingId;
      }

      id = R.id.week_purpleSwitch;
      MaterialButton weekPurpleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekPurpleSwitch == null) {
        break missingId;
      }

      id = R.id.week_whiteSwitch;
      MaterialButton weekWhiteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekWhiteSwitch == null) {
        break missingId;
      }

      id = R.id.week_YellowSwitch;
      MaterialButton weekYellowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekYellowSwitch == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so every constructor argument is non-null. The
      // root is cast again here, which is the same object already held in frontLayout5.
      return new AnalogClockColorFrontBinding((LinearLayout) rootView, applyClockColors,
          colorSlidersRow, digital1BlackSwitch, digital1BlueSwitch, digital1GreenSwitch,
          digital1PinkSwitch, digital1PurpleSwitch, digital1WhiteSwitch, digital1YellowSwitch,
          digital2BlackSwitch, digital2BlueSwitch, digital2GreenSwitch, digital2PinkSwitch,
          digital2PurpleSwitch, digital2WhiteSwitch, digital2YellowSwitch, frontLayout5, hoursColor,
          imageView8, mainColors, minutesColor, premiumTitle, radioGroup1, radioGroup2, radioGroup3,
          rows, rows2, rows3, textView11, textView2, unlockButtonColors, unlockImageColors, vibrant,
          vibrantIcon, vibrantSwitchLayout, weekBlackSwitch, weekBlueSwitch, weekColor,
          weekGreenSwitch, weekPinkSwitch, weekPurpleSwitch, weekWhiteSwitch, weekYellowSwitch);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what lets bind and both inflate overloads promise a
    // @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
