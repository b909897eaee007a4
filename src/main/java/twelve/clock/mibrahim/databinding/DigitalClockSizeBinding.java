/*
 * Binds the views of the digital_clock_size layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by ID in a fixed order, casts the root to
 * LinearLayout, and passes everything to the private constructor. bind can also be called directly
 * on an existing tree. If any lookup returns null, it throws instead of building, so a returned
 * instance never holds a missing view.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import twelve.clock.mibrahim.R;

public final class DigitalClockSizeBinding implements ViewBinding {
  /**
   * Same object as the public digitalClockSize field; it is kept private and reached through
   * getRoot to meet the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null after construction, because bind throws before
   * calling the constructor whenever a lookup fails.
   */
  @NonNull
  public final MaterialButton applyTextSize;

  @NonNull
  public final ImageView bigApplied;

  @NonNull
  public final ImageView bigClock;

  @NonNull
  public final RadioButton bigClockSize;

  @NonNull
  public final RadioButton defaultClockSize;

  @NonNull
  public final ImageView defaultSizeApplied;

  @NonNull
  public final ImageView defaultSizeClock;

  /**
   * Not a child lookup: bind fills this with the root itself, so it and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout digitalClockSize;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final RadioGroup radioGroupSize;

  @NonNull
  public final LinearLayout sizeSliders;

  @NonNull
  public final RadioButton smallClockSize;

  @NonNull
  public final ImageView smallSizeApplied;

  @NonNull
  public final ImageView smallSizeClock;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View touchOutside2;

  @NonNull
  public final ImageView veryBigApplied;

  @NonNull
  public final ImageView veryBigClock;

  @NonNull
  public final RadioButton veryBigClockSize;

  @NonNull
  public final MaterialCardView view2;

  @NonNull
  public final MaterialCardView view3;

  /**
   * Private, so instances come only from bind; it stores the given references as passed and does
   * no checking of its own.
   */
  private DigitalClockSizeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applyTextSize, @NonNull ImageView bigApplied,
      @NonNull ImageView bigClock, @NonNull RadioButton bigClockSize,
      @NonNull RadioButton defaultClockSize, @NonNull ImageView defaultSizeApplied,
      @NonNull ImageView defaultSizeClock, @NonNull LinearLayout digitalClockSize,
      @NonNull ImageView imageView8, @NonNull RadioGroup radioGroupSize,
      @NonNull LinearLayout sizeSliders, @NonNull RadioButton smallClockSize,
      @NonNull ImageView smallSizeApplied, @NonNull ImageView smallSizeClock,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull View touchOutside2, @NonNull ImageView veryBigApplied,
      @NonNull ImageView veryBigClock, @NonNull RadioButton veryBigClockSize,
      @NonNull MaterialCardView view2, @NonNull MaterialCardView view3) {
    this.rootView = rootView;
    this.applyTextSize = applyTextSize;
    this.bigApplied = bigApplied;
    this.bigClock = bigClock;
    this.bigClockSize = bigClockSize;
    this.defaultClockSize = defaultClockSize;
    this.defaultSizeApplied = defaultSizeApplied;
    this.defaultSizeClock = defaultSizeClock;
    this.digitalClockSize = digitalClockSize;
    this.imageView8 = imageView8;
    this.radioGroupSize = radioGroupSize;
    this.sizeSliders = sizeSliders;
    this.smallClockSize = smallClockSize;
    this.smallSizeApplied = smallSizeApplied;
    this.smallSizeClock = smallSizeClock;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.touchOutside2 = touchOutside2;
    this.veryBigApplied = veryBigApplied;
    this.veryBigClock = veryBigClock;
    this.veryBigClockSize = veryBigClockSize;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the result is this layout's own root rather than
    // the parent, which is what bind needs; a given parent still lets the root's layout params
    // match that parent's type. The addView below does the attaching on request, so parent must be
    // non-null whenever attachToParent is true, since it is dereferenced there.
    View root = inflater.inflate(R.layout.digital_clock_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DigitalClockSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup, so when a null result breaks out of this labeled
    // block, id still holds the ID that failed; the first missing view in this order is the one
    // reported.
    missingId: {
      id = R.id.apply_textSize;
      // findChildViewById searches the root's descendants and its generic return type is inferred
      // from the variable, so a view found under this ID but of another class fails with
      // ClassCastException at this assignment instead of taking the null path.
      MaterialButton applyTextSize = ViewBindings.findChildViewById(rootView, id);
      if (applyTextSize == null) {
        break missingId;
      }

      id = R.id.big_applied;
      ImageView bigApplied = ViewBindings.findChildViewById(rootView, id);
      if (bigApplied == null) {
        break missingId;
      }

      id = R.id.big_clock;
      ImageView bigClock = ViewBindings.findChildViewById(rootView, id);
      if (bigClock == null) {
        break missingId;
      }

      id = R.id.big_clockSize;
      RadioButton bigClockSize = ViewBindings.findChildViewById(rootView, id);
      if (bigClockSize == null) {
        break missingId;
      }

      id = R.id.default_clock_size;
      RadioButton defaultClockSize = ViewBindings.findChildViewById(rootView, id);
      if (defaultClockSize == null) {
        break missingId;
      }

      id = R.id.default_size_applied;
      ImageView defaultSizeApplied = ViewBindings.findChildViewById(rootView, id);
      if (defaultSizeApplied == null) {
        break missingId;
      }

      id = R.id.default_size_clock;
      ImageView defaultSizeClock = ViewBindings.findChildViewById(rootView, id);
      if (defaultSizeClock == null) {
        break missingId;
      }

      // This view is the root rather than a descendant, so it is cast directly instead of looked
      // up; a root that is not a LinearLayout throws ClassCastException here, once the first seven
      // lookups have passed.
      LinearLayout digitalClockSize = (LinearLayout) rootView;

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.radioGroupSize;
      RadioGroup radioGroupSize = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSize == null) {
        break missingId;
      }

      id = R.id.size_sliders;
      LinearLayout sizeSliders = ViewBindings.findChildViewById(rootView, id);
      if (sizeSliders == null) {
        break missingId;
      }

      id = R.id.small_clock_size;
      RadioButton smallClockSize = ViewBindings.findChildViewById(rootView, id);
      if (smallClockSize == null) {
        break missingId;
      }

      id = R.id.small_size_applied;
      ImageView smallSizeApplied = ViewBindings.findChildViewById(rootView, id);
      if (smallSizeApplied == null) {
        break missingId;
      }

      id = R.id.small_size_clock;
      ImageView smallSizeClock = ViewBindings.findChildViewById(rootView, id);
      if (smallSizeClock == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.touch_outside2;
      View touchOutside2 = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside2 == null) {
        break missingId;
      }

      id = R.id.very_big_applied;
      ImageView veryBigApplied = ViewBindings.findChildViewById(rootView, id);
      if (veryBigApplied == null) {
        break missingId;
      }

      id = R.id.very_big_clock;
      ImageView veryBigClock = ViewBindings.findChildViewById(rootView, id);
      if (veryBigClock == null) {
        break missingId;
      }

      id = R.id.very_big_clockSize;
      RadioButton veryBigClockSize = ViewBindings.findChildViewById(rootView, id);
      if (veryBigClockSize == null) {
        break missingId;
      }

      id = R.id.view2;
      MaterialCardView view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      MaterialCardView view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; rootView is cast again and passed both
      // as the private root and, through digitalClockSize, as a public field.
      return new DigitalClockSizeBinding((LinearLayout) rootView, applyTextSize, bigApplied,
          bigClock, bigClockSize, defaultClockSize, defaultSizeApplied, defaultSizeClock,
          digitalClockSize, imageView8, radioGroupSize, sizeSliders, smallClockSize,
          smallSizeApplied, smallSizeClock, textView10, textView11, textView4, textView7,
          touchOutside2, veryBigApplied, veryBigClock, veryBigClockSize, view2, view3);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/apply_textSize when the first lookup fails, so the message names the view; an ID that
    // Resources cannot resolve would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
