/*
 * Holds typed references to the views of the digital_clock_widget layout: a RelativeLayout root
 * with an alarm TextView, a LinearLayout, regular and bold TextClock pairs for two digital lines
 * and a week line, and an ImageView. inflate creates the layout and hands its root to bind, which
 * looks up each child by ID and passes them to the private constructor. The first missing ID is
 * reported by a NullPointerException instead of a binding. The background field and getRoot both
 * refer to the root view.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class DigitalClockWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final LinearLayout analogClockDialDefaultBlack;

  /**
   * Set from the root view itself in bind, not from a child lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final TextClock digital1Bold;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final TextClock digital2Bold;

  @NonNull
  public final TextClock weekText;

  @NonNull
  public final TextClock weekTextBold;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Private so instances come only from bind. Seven arguments share the type TextClock, so
   * swapping two of them in bind's call would compile but bind the wrong clocks.
   */
  private DigitalClockWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarmText,
      @NonNull LinearLayout analogClockDialDefaultBlack, @NonNull RelativeLayout background,
      @NonNull TextClock digital1, @NonNull TextClock digital1Bold, @NonNull TextClock digital2,
      @NonNull TextClock digital2Bold, @NonNull TextClock weekText,
      @NonNull TextClock weekTextBold, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.alarmText = alarmText;
    this.analogClockDialDefaultBlack = analogClockDialDefaultBlack;
    this.background = background;
    this.digital1 = digital1;
    this.digital1Bold = digital1Bold;
    this.digital2 = digital2;
    this.digital2Bold = digital2Bold;
    this.weekText = weekText;
    this.weekTextBold = weekTextBold;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below because an attaching inflate would return parent rather than
    // the new root that bind needs.
    View root = inflater.inflate(R.layout.digital_clock_widget, parent, false);
    // parent is dereferenced here, so it must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockWidgetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw with id still set. For example, if R.id.digital2 is
    // missing, alarm_text, analog_clock_dial_default_black, digital1 and digital1_bold are found,
    // and the exception names digital2.
    missingId: {
      id = R.id.alarm_text;
      TextView alarmText = ViewBindings.findChildViewById(rootView, id);
      if (alarmText == null) {
        break missingId;
      }

      id = R.id.analog_clock_dial_default_black;
      LinearLayout analogClockDialDefaultBlack = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack == null) {
        break missingId;
      }

      // Uses the root directly with no null check. A root that is not a RelativeLayout fails here
      // with ClassCastException rather than a missing-view error.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.digital1;
      TextClock digital1 = ViewBindings.findChildViewById(rootView, id);
      if (digital1 == null) {
        break missingId;
      }

      id = R.id.digital1_bold;
      TextClock digital1Bold = ViewBindings.findChildViewById(rootView, id);
      if (digital1Bold == null) {
        break missingId;
      }

      id = R.id.digital2;
      TextClock digital2 = ViewBindings.findChildViewById(rootView, id);
      if (digital2 == null) {
        break missingId;
      }

      id = R.id.digital2_bold;
      TextClock digital2Bold = ViewBindings.findChildViewById(rootView, id);
      if (digital2Bold == null) {
        break missingId;
      }

      id = R.id.week_text;
      TextClock weekText = ViewBindings.findChildViewById(rootView, id);
      if (weekText == null) {
        break missingId;
      }

      id = R.id.week_text_bold;
      TextClock weekTextBold = ViewBindings.findChildViewById(rootView, id);
      if (weekTextBold == null) {
        break missingId;
      }

      id = R.id.widget_back;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      return new DigitalClockWidgetBinding((RelativeLayout) rootView, alarmText,
          analogClockDialDefaultBlack, background, digital1, digital1Bold, digital2, digital2Bold,
          weekText, weekTextBold, widgetBack);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
