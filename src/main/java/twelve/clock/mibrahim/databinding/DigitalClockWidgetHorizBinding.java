/*
 * Binds the digital_clock_widget_horiz layout: a RelativeLayout root holding an alarm text,
 * TextClock views in plain and bold pairs, and a background image. Both inflate methods funnel
 * into bind. bind looks up each child by id, stops at the first one that is absent and throws with
 * that id's resource name. On success, the private constructor stores every view in a final field,
 * and the background field is the root itself, reached by a cast.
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

public final class DigitalClockWidgetHorizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final LinearLayout analogClockDialDefaultBlack;

  /**
   * Same object as rootView; bind assigns it from a cast of the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout background;

  /**
   * digital1 and digital1Bold are separate views, as are digital2, weekText and their Bold twins;
   * bind requires both views of each pair to exist, not just one.
   */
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

  private DigitalClockWidgetHorizBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmText, @NonNull LinearLayout analogClockDialDefaultBlack,
      @NonNull RelativeLayout background, @NonNull TextClock digital1, @NonNull TextClock digital1Bold,
      @NonNull TextClock digital2, @NonNull TextClock digital2Bold, @NonNull TextClock weekText,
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
  public static DigitalClockWidgetHorizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetHorizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root rather than parent, which
    // bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.digital_clock_widget_horiz, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockWidgetHorizBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // A break from this block carries the failing id to the throw below; returning from inside it
    // means all lookups succeeded.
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

      // If bind is given a view other than a RelativeLayout, this cast throws ClassCastException
      // after the first two lookups and before the remaining children are checked.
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

      // Checked last, so a missing widget_back is reported only when every earlier child exists;
      // with digital2 also missing, the message names digital2 instead.
      id = R.id.widget_back;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      return new DigitalClockWidgetHorizBinding((RelativeLayout) rootView, alarmText,
          analogClockDialDefaultBlack, background, digital1, digital1Bold, digital2, digital2Bold,
          weekText, weekTextBold, widgetBack);
    }
    // The message ends in the resource name of id, for example id/week_text when week_text was the
    // first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
