/*
 * Binds the views of the digital_clock_color_front layout, whose root is a LinearLayout, to typed
 * final fields. These include three rows of seven colour buttons (digital1, digital2 and week,
 * each with black, blue, green, pink, purple, white and yellow), three toggle groups, labels,
 * images, a switch, a card, and the apply and unlock buttons. inflate builds the tree and passes
 * it to bind, which resolves each id in a fixed order. bind throws NullPointerException naming the
 * first id with no matching descendant, so only a complete set of views reaches the private
 * constructor. DigitalClockColorBinding calls bind on its colors_front child.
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
 * Holds references only: it adds no listeners and keeps no state beyond the views found at bind
 * time. Callers attach behaviour to these fields themselves.
 */
public final class DigitalClockColorFrontBinding implements ViewBinding {
  /**
   * Same object as frontLayout, and the value getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applyClockColors;

  @NonNull
  public final LinearLayout colorSlidersRow;

  /**
   * First of seven MaterialButtons in the digital1 group, one per colour name, found under ids of
   * the form digital1_<colour>Switch. The yellow one's id is spelled digital1_YellowSwitch with a
   * capital Y, so a layout rename must keep that exact spelling or bind fails.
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

  /**
   * Second group of seven colour buttons, looked up under digital2_ ids in the same pattern, again
   * with digital2_YellowSwitch capitalised.
   */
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
   * Not looked up by id: bind fills it by casting the root, so it is the very view held in
   * rootView.
   */
  @NonNull
  public final LinearLayout frontLayout;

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
   * Three MaterialButtonToggleGroup views found by their own ids. Which buttons each one contains
   * is decided by the layout, not by this class.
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
   * Typed as the framework android.widget.Switch rather than an AppCompat or Material switch. Code
   * using it gets only the platform Switch API, and the layout view must be of that class for the
   * cast in bind to succeed.
   */
  @NonNull
  public final Switch vibrant;

  @NonNull
  public final ImageView vibrantIcon;

  /**
   * A MaterialCardView found separately from the vibrant switch and vibrant_icon image. bind does
   * not check how the three are nested.
   */
  @NonNull
  public final MaterialCardView vibrantSwitchLayout;

  /**
   * Third group of seven colour buttons, under week_ ids, with the yellow one at
   * week_YellowSwitch.
   */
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
   * Private, so bind is its only caller. Many parameters share the MaterialButton type, so
   * swapping two arguments would still compile but wire the wrong view to a field; edit this list
   * and the call in bind together.
   */
  private DigitalClockColorFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyClockColors, @NonNull LinearLayout colorSlidersRow,
      @NonNull MaterialButton digital1BlackSwitch, @NonNull MaterialButton digital1BlueSwitch,
      @NonNull MaterialButton digital1GreenSwitch, @NonNull MaterialButton digital1PinkSwitch,
      @NonNull MaterialButton digital1PurpleSwitch, @NonNull MaterialButton digital1WhiteSwitch,
      @NonNull MaterialButton digital1YellowSwitch, @NonNull MaterialButton digital2BlackSwitch,
      @NonNull MaterialButton digital2BlueSwitch, @NonNull MaterialButton digital2GreenSwitch,
      @NonNull MaterialButton digital2PinkSwitch, @NonNull MaterialButton digital2PurpleSwitch,
      @NonNull MaterialButton digital2WhiteSwitch, @NonNull MaterialButton digital2YellowSwitch,
      @NonNull LinearLayout frontLayout, @NonNull TextView hoursColor, @NonNull ImageView imageView8,
      @NonNull LinearLayout mainColors, @NonNull TextView minutesColor,
      @NonNull LinearLayout premiumTitle, @NonNull MaterialButtonToggleGroup radioGroup1,
      @NonNull MaterialButtonToggleGroup radioGroup2, @NonNull MaterialButtonToggleGroup radioGroup3,
      @NonNull LinearLayout rows, @NonNull LinearLayout rows2, @NonNull LinearLayout rows3,
      @NonNull TextView textView11, @NonNull TextView textView2,
      @NonNull MaterialButton unlockButtonColors, @NonNull ImageView unlockImageColors,
      @NonNull Switch vibrant, @NonNull ImageView vibrantIcon,
      @NonNull MaterialCardView vibrantSwitchLayout, @NonNull MaterialButton weekBlackSwitch,
      @NonNull MaterialButton weekBlueSwitch, @NonNull TextView weekColor,
      @NonNull MaterialButton weekGreenSwitch, @NonNull MaterialButton weekPinkSwitch,
      @NonNull MaterialButton weekPurpleSwitch, @NonNull MaterialButton weekWhiteSwitch,
      @NonNull MaterialButton weekYellowSwitch) {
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
    this.frontLayout = frontLayout;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockColorFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a parent somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockColorFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params from it, and false leaves attaching to the
    // explicit addView. attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.digital_clock_color_front, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockColorFrontBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below, naming its id.
    int id;
    // Each step writes id before searching, so whenever control breaks out of this block, id names
    // the view that was not found.
    missingId: {
      id = R.id.apply_clock_colors;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its result is
      // cast to the declared type at this assignment, so a view of a different class under this id
      // throws ClassCastException rather than the missing-view message.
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

      // The resource id uses a capital Y while the neighbouring ids are lower case. The field name
      // folds both spellings to the same camel case.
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

      // The only field taken without a lookup. A root that is not a LinearLayout stops bind here
      // with ClassCastException.
      LinearLayout frontLayout = (LinearLayout) rootView;

      id = R.id.hours_color;
      TextView hoursColor = ViewBindings.findChildViewById(rootView, id);
      if (hoursColor == null) {
        break missingId;
      }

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

      // The three toggle groups are checked one after another. If radioGroup2 is absent,
      // radioGroup3 is never searched and the error names radioGroup2.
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

      // A view under this id that is not a framework Switch fails the cast here, not the null
      // check.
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

      // Last lookup: reaching the constructor below requires every earlier id to have matched.
      id = R.id.week_YellowSwitch;
      MaterialButton weekYellowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (weekYellowSwitch == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. frontLayout and the first
      // argument are the same root view, passed once as cast and once as the stored local.
      return new DigitalClockColorFrontBinding((LinearLayout) rootView, applyClockColors,
          colorSlidersRow, digital1BlackSwitch, digital1BlueSwitch, digital1GreenSwitch,
          digital1PinkSwitch, digital1PurpleSwitch, digital1WhiteSwitch, digital1YellowSwitch,
          digital2BlackSwitch, digital2BlueSwitch, digital2GreenSwitch, digital2PinkSwitch,
          digital2PurpleSwitch, digital2WhiteSwitch, digital2YellowSwitch, frontLayout, hoursColor,
          imageView8, mainColors, minutesColor, premiumTitle, radioGroup1, radioGroup2, radioGroup3,
          rows, rows2, rows3, textView11, textView2, unlockButtonColors, unlockImageColors, vibrant,
          vibrantIcon, vibrantSwitchLayout, weekBlackSwitch, weekBlueSwitch, weekColor,
          weekGreenSwitch, weekPinkSwitch, weekPurpleSwitch, weekWhiteSwitch, weekYellowSwitch);
    }
    // getResourceName gives the package-qualified name, in the form package:id/entry. For example,
    // if hours_color and vibrant are both absent, the search stops at hours_color and the message
    // is the fixed prefix followed by a name ending in id/hours_color.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
