/*
 * Binds the view tree inflated from R.layout.analog_clock_date_style to typed public fields:
 * material buttons, a toggle group, a Switch inside a card view, a text input, a title and several
 * LinearLayout rows, each found by id. The inflate overloads create the tree and hand it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves nineteen ids in a fixed
 * order and calls the private constructor only when every one is found. Otherwise it throws a
 * NullPointerException naming the first absent id, so callers never get a binding with a null
 * field.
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

/**
 * Implements ViewBinding; getRoot gives access to the whole tree, and the fields give direct
 * access to the views inside it.
 */
public final class AnalogClockDateStyleBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout; bind casts it before construction, so a
   * different root type fails there and not here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout EEEE;

  @NonNull
  public final LinearLayout EEdMM;

  /**
   * Refers to the root view itself, so it is identical to what getRoot returns rather than a
   * separate child.
   */
  @NonNull
  public final LinearLayout analogClockDateStyle;

  @NonNull
  public final MaterialButton applyDateStyle;

  @NonNull
  public final MaterialButton boldDateSwitch;

  @NonNull
  public final MaterialButton boldHourSwitch;

  @NonNull
  public final MaterialButton boldMinuteSwitch;

  @NonNull
  public final TextView dateStyleTitle;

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
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null before this runs.
   */
  private AnalogClockDateStyleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout EEEE,
      @NonNull LinearLayout EEdMM, @NonNull LinearLayout analogClockDateStyle,
      @NonNull MaterialButton applyDateStyle, @NonNull MaterialButton boldDateSwitch,
      @NonNull MaterialButton boldHourSwitch, @NonNull MaterialButton boldMinuteSwitch,
      @NonNull TextView dateStyleTitle, @NonNull LinearLayout dmmm,
      @NonNull TextInputEditText editTextButton, @NonNull LinearLayout eed,
      @NonNull LinearLayout eedmmmm, @NonNull LinearLayout first, @NonNull LinearLayout hints,
      @NonNull LinearLayout hm, @NonNull MaterialCardView oneDigitHourSwitchLayout,
      @NonNull Switch oneDigitSwitch, @NonNull LinearLayout s, @NonNull LinearLayout second,
      @NonNull MaterialButtonToggleGroup toggleButtonGroup) {
    this.rootView = rootView;
    this.EEEE = EEEE;
    this.EEdMM = EEdMM;
    this.analogClockDateStyle = analogClockDateStyle;
    this.applyDateStyle = applyDateStyle;
    this.boldDateSwitch = boldDateSwitch;
    this.boldHourSwitch = boldHourSwitch;
    this.boldMinuteSwitch = boldMinuteSwitch;
    this.dateStyleTitle = dateStyleTitle;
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
   * Shorthand that passes no parent and no attach, leaving the caller to add getRoot to a
   * container later.
   */
  @NonNull
  public static AnalogClockDateStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalogClockDateStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching LayoutParams; attachToRoot is
    // false so adding the view is decided below and not by the inflater.
    View root = inflater.inflate(R.layout.analog_clock_date_style, parent, false);
    // With attachToParent true, parent is dereferenced directly, so a null parent is not allowed
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because binding happens after the addView call, a missing view throws only after the root
    // has already been attached to parent.
    return bind(root);
  }

  /**
   * Tries each id in order and breaks out of the labeled block at the first miss, leaving id set
   * to that id. Because the search result is cast to the local variable's type, an id on a view of
   * another class raises ClassCastException instead.
   */
  @NonNull
  public static AnalogClockDateStyleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id the error reports: if both EEEE and hints were
      // missing, only EEEE would be named.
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

      // The root needs no lookup and does not touch id; if it is not a LinearLayout,
      // ClassCastException is thrown here, after the two lookups above.
      LinearLayout analogClockDateStyle = (LinearLayout) rootView;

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

      // This lookup finds the card container and the next one finds the Switch; they are separate
      // ids, so each must be present on its own.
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

      // Only reached when all nineteen lookups returned a view; rootView is cast again for the
      // root field.
      return new AnalogClockDateStyleBinding((LinearLayout) rootView, EEEE, EEdMM,
          analogClockDateStyle, applyDateStyle, boldDateSwitch, boldHourSwitch, boldMinuteSwitch,
          dateStyleTitle, dmmm, editTextButton, eed, eedmmmm, first, hints, hm,
          oneDigitHourSwitchLayout, oneDigitSwitch, s, second, toggleButtonGroup);
    }
    // Converts the int id into a full resource name of the form package:id/entry for the message;
    // the exception type is NullPointerException in every missing case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
