/*
 * Gives typed, non-null access to the views of the digital_clock_date_style layout, with a
 * LinearLayout root that is also exposed as digitalClockDateStyle. inflate inflates that layout,
 * optionally adds it to a parent, and passes the root to bind; bind can also be called directly on
 * a tree that already exists. bind checks the nineteen looked-up views one by one in a fixed order
 * and throws a NullPointerException naming the first absent id. A caller therefore either gets a
 * binding with every field filled or gets no binding at all. The fields are public and final, set
 * only by the private constructor.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;

import twelve.clock.mibrahim.R;

public final class DigitalClockDateStyleBinding implements ViewBinding {
  /**
   * Same object as digitalClockDateStyle; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout EEEE;

  @NonNull
  public final LinearLayout EEdMM;

  @NonNull
  public final MaterialButton applyDateStyle;

  /**
   * Typed as MaterialButton, like boldHourSwitch and boldMinuteSwitch, so only a button under this
   * id passes bind; oneDigitSwitch is the only field typed as a Switch.
   */
  @NonNull
  public final MaterialButton boldDateSwitch;

  @NonNull
  public final MaterialButton boldHourSwitch;

  @NonNull
  public final MaterialButton boldMinuteSwitch;

  @NonNull
  public final TextView dateStyleTitle;

  /**
   * Filled by casting the root rather than by a lookup, so it never triggers the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout digitalClockDateStyle;

  @NonNull
  public final LinearLayout dmmm;

  @NonNull
  public final TextInputEditText editTextButton;

  @NonNull
  public final LinearLayout eed;

  @NonNull
  public final LinearLayout eedmmmm;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final LinearLayout hints;

  @NonNull
  public final LinearLayout hm;

  @NonNull
  public final MaterialCardView oneDigitHourSwitchLayout;

  @NonNull
  public final Switch oneDigitSwitch;

  @NonNull
  public final LinearLayout s;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final MaterialButtonToggleGroup toggleButtonGroup;

  /**
   * The parameter order matches the field order and the call in bind. Swapping two parameters of
   * the same type, such as two LinearLayouts, would still compile but store the wrong views.
   */
  private DigitalClockDateStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout EEEE,
      @NonNull LinearLayout EEdMM, @NonNull MaterialButton applyDateStyle,
      @NonNull MaterialButton boldDateSwitch, @NonNull MaterialButton boldHourSwitch,
      @NonNull MaterialButton boldMinuteSwitch, @NonNull TextView dateStyleTitle,
      @NonNull LinearLayout digitalClockDateStyle, @NonNull LinearLayout dmmm,
      @NonNull TextInputEditText editTextButton, @NonNull LinearLayout eed,
      @NonNull LinearLayout eedmmmm, @NonNull LinearLayout first, @NonNull LinearLayout hints,
      @NonNull LinearLayout hm, @NonNull MaterialCardView oneDigitHourSwitchLayout,
      @NonNull Switch oneDigitSwitch, @NonNull LinearLayout s, @NonNull LinearLayout second,
      @NonNull MaterialButtonToggleGroup toggleButtonGroup) {
    this.rootView = rootView;
    this.EEEE = EEEE;
    this.EEdMM = EEdMM;
    this.applyDateStyle = applyDateStyle;
    this.boldDateSwitch = boldDateSwitch;
    this.boldHourSwitch = boldHourSwitch;
    this.boldMinuteSwitch = boldMinuteSwitch;
    this.dateStyleTitle = dateStyleTitle;
    this.digitalClockDateStyle = digitalClockDateStyle;
    this.dmmm = dmmm;
    this.editTextButton = editTextButton;
    this.eed = eed;
    this.eedmmmm = eedmmmm;
    this.first = first;
    this.hints = hints;
    this.hm = hm;
    this.oneDigitHourSwitchLayout = oneDigitHourSwitchLayout;
    this.oneDigitSwitch = oneDigitSwitch;
    this.s = s;
    this.second = second;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: null parent, not attached, so the root carries no layout parameters from
   * a container.
   */
  @NonNull
  public static DigitalClockDateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false even when attaching is asked for, so the parent only supplies
   * layout parameters. The addView that follows does the attach, and needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static DigitalClockDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_clock_date_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but the first cast comes after seven lookups. With another
   * root type, a missing view among those seven still gives the NullPointerException; otherwise
   * the cast throws ClassCastException.
   */
  @NonNull
  public static DigitalClockDateStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so the break carries out the right one. For example, if only
    // toggleButtonGroup is missing, eighteen lookups succeed, id is left at
    // R.id.toggleButtonGroup, and the message names that id. Views found under an id but of
    // another type fail with ClassCastException at their assignment instead.
    missingId: {
      id = R.id.EEEE;
      LinearLayout EEEE = ViewBindings.findChildViewById(rootView, id);
      if (EEEE == null) {
        break missingId;
      }

      id = R.id.EEdMM;
      LinearLayout EEdMM = ViewBindings.findChildViewById(rootView, id);
      if (EEdMM == null) {
        break missingId;
      }

      id = R.id.apply_date_style;
      MaterialButton applyDateStyle = ViewBindings.findChildViewById(rootView, id);
      if (applyDateStyle == null) {
        break missingId;
      }

      id = R.id.bold_date_switch;
      MaterialButton boldDateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (boldDateSwitch == null) {
        break missingId;
      }

      id = R.id.bold_hour_switch;
      MaterialButton boldHourSwitch = ViewBindings.findChildViewById(rootView, id);
      if (boldHourSwitch == null) {
        break missingId;
      }

      id = R.id.bold_minute_switch;
      MaterialButton boldMinuteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (boldMinuteSwitch == null) {
        break missingId;
      }

      id = R.id.dateStyle_title;
      TextView dateStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateStyleTitle == null) {
        break missingId;
      }

      // Leaves id untouched and has no null check, so this step cannot end the block.
      LinearLayout digitalClockDateStyle = (LinearLayout) rootView;

      id = R.id.dmmm;
      LinearLayout dmmm = ViewBindings.findChildViewById(rootView, id);
      if (dmmm == null) {
        break missingId;
      }

      id = R.id.edit_text_button;
      TextInputEditText editTextButton = ViewBindings.findChildViewById(rootView, id);
      if (editTextButton == null) {
        break missingId;
      }

      id = R.id.eed;
      LinearLayout eed = ViewBindings.findChildViewById(rootView, id);
      if (eed == null) {
        break missingId;
      }

      id = R.id.eedmmmm;
      LinearLayout eedmmmm = ViewBindings.findChildViewById(rootView, id);
      if (eedmmmm == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.hints;
      LinearLayout hints = ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.hm;
      LinearLayout hm = ViewBindings.findChildViewById(rootView, id);
      if (hm == null) {
        break missingId;
      }

      id = R.id.one_digitHourSwitch_layout;
      MaterialCardView oneDigitHourSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (oneDigitHourSwitchLayout == null) {
        break missingId;
      }

      id = R.id.one_digit_switch;
      Switch oneDigitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (oneDigitSwitch == null) {
        break missingId;
      }

      id = R.id.s;
      LinearLayout s = ViewBindings.findChildViewById(rootView, id);
      if (s == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.toggleButtonGroup;
      MaterialButtonToggleGroup toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found their views. rootView is cast a second time
      // here, giving the same object as digitalClockDateStyle.
      return new DigitalClockDateStyleBinding((LinearLayout) rootView, EEEE, EEdMM, applyDateStyle,
          boldDateSwitch, boldHourSwitch, boldMinuteSwitch, dateStyleTitle, digitalClockDateStyle,
          dmmm, editTextButton, eed, eedmmmm, first, hints, hm, oneDigitHourSwitchLayout,
          oneDigitSwitch, s, second, toggleButtonGroup);
    }
    // Reached only through a break. getResourceName gives the full name of the missing id for the
    // message, and throws Resources.NotFoundException itself if that id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
