/*
 * Wraps one inflated instance of the digital_clock_widget_design_front layout and exposes its
 * children as typed, non-null fields. A caller either inflates the layout through one of the two
 * inflate methods or hands an existing root to bind, and both paths end in bind. bind resolves
 * every child by resource id once, in a fixed order, and fails fast if any child is absent. The
 * fields are final and set only in the private constructor, so a binding never changes which views
 * it points to, and reading a field involves no further lookup.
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
 * Instances only come from bind, so holding one means every listed child was found in the tree at
 * bind time.
 */
public final class DigitalClockWidgetDesignFrontBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * Same object as rootView: bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final LinearLayout frontLayout4;

  @NonNull
  public final MaterialButton horizontalShape;

  @NonNull
  public final MaterialButton organicShapeBackground;

  @NonNull
  public final LinearLayout premiumTitle;

  /**
   * This group and radioGroupShape2 are looked up by id like the buttons; bind checks only that
   * each view exists, not which buttons sit inside which group.
   */
  @NonNull
  public final MaterialButtonToggleGroup radioGroupShape;

  @NonNull
  public final MaterialButtonToggleGroup radioGroupShape2;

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
  public final MaterialButton unlockButtonWidgetDesign;

  @NonNull
  public final ImageView unlockImageDesign;

  /**
   * Private so that only bind can create a binding, and only after every argument has passed its
   * null check.
   */
  private DigitalClockWidgetDesignFrontBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton analogShapeBackground, @NonNull MaterialButton animatedBlueRadio,
      @NonNull MaterialButton animatedGreenRadio, @NonNull MaterialButton animatedPinkRadio,
      @NonNull MaterialButton animatedPurpleRadio, @NonNull MaterialButton animatedYellowRadio,
      @NonNull MaterialButton applyClockWidgetDesign, @NonNull LinearLayout frontLayout4,
      @NonNull MaterialButton horizontalShape, @NonNull MaterialButton organicShapeBackground,
      @NonNull LinearLayout premiumTitle, @NonNull MaterialButtonToggleGroup radioGroupShape,
      @NonNull MaterialButtonToggleGroup radioGroupShape2,
      @NonNull MaterialButton rectangleShapeBackground, @NonNull MaterialButton roundShapeBackground,
      @NonNull LinearLayout rows, @NonNull TextView shapes, @NonNull TextView textView2,
      @NonNull MaterialButton unlockButtonWidgetDesign, @NonNull ImageView unlockImageDesign) {
    this.rootView = rootView;
    this.analogShapeBackground = analogShapeBackground;
    this.animatedBlueRadio = animatedBlueRadio;
    this.animatedGreenRadio = animatedGreenRadio;
    this.animatedPinkRadio = animatedPinkRadio;
    this.animatedPurpleRadio = animatedPurpleRadio;
    this.animatedYellowRadio = animatedYellowRadio;
    this.applyClockWidgetDesign = applyClockWidgetDesign;
    this.frontLayout4 = frontLayout4;
    this.horizontalShape = horizontalShape;
    this.organicShapeBackground = organicShapeBackground;
    this.premiumTitle = premiumTitle;
    this.radioGroupShape = radioGroupShape;
    this.radioGroupShape2 = radioGroupShape2;
    this.rectangleShapeBackground = rectangleShapeBackground;
    this.roundShapeBackground = roundShapeBackground;
    this.rows = rows;
    this.shapes = shapes;
    this.textView2 = textView2;
    this.unlockButtonWidgetDesign = unlockButtonWidgetDesign;
    this.unlockImageDesign = unlockImageDesign;
  }

  /**
   * Returns the same root bind received; on the inflate paths this is the newly inflated tree,
   * never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockWidgetDesignFrontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets its layout params only once a caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetDesignFrontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false: the inflater can still build the root's layout
    // params from parent, but it returns the inflated root itself, which bind needs; with attach
    // set to true it would return parent instead.
    View root = inflater.inflate(R.layout.digital_clock_widget_design_front, parent, false);
    // Attaching is done by hand afterwards; parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if every required child is present under rootView; otherwise it throws
   * NullPointerException naming the first missing id.
   */
  @NonNull
  public static DigitalClockWidgetDesignFrontBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // A break from this labeled block jumps straight to the error path with id still holding the
    // id that failed; reaching the return inside it means no lookup failed.
    missingId: {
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

      // The root is used here with no lookup and no null check, so this field can never trigger
      // the missing-id error.
      LinearLayout frontLayout4 = (LinearLayout) rootView;

      // id is reassigned before every lookup; without that, the error would report the previous
      // child's id.
      id = R.id.horizontal_shape;
      MaterialButton horizontalShape = ViewBindings.findChildViewById(rootView, id);
      if (horizontalShape == null) {
        break missingId;
      }

      id = R.id.organic_shape_background;
      MaterialButton organicShapeBackground = ViewBindings.findChildViewById(rootView, id);
      if (organicShapeBackground == null) {
        break missingId;
      }

      id = R.id.premium_title;
      LinearLayout premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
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

      // If both rows and shapes are absent, the rows check runs first, so the error names rows and
      // shapes is never looked up.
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

      // The root is passed twice, once as rootView and once as frontLayout4, and both refer to the
      // same LinearLayout.
      return new DigitalClockWidgetDesignFrontBinding((LinearLayout) rootView, analogShapeBackground,
          animatedBlueRadio, animatedGreenRadio, animatedPinkRadio, animatedPurpleRadio,
          animatedYellowRadio, applyClockWidgetDesign, frontLayout4, horizontalShape,
          organicShapeBackground, premiumTitle, radioGroupShape, radioGroupShape2,
          rectangleShapeBackground, roundShapeBackground, rows, shapes, textView2,
          unlockButtonWidgetDesign, unlockImageDesign);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
