/*
 * Binds the digital_clock_widget_horiz_preview layout: a RelativeLayout root with three TextClock
 * children, a MaterialCardView, an alarm text, a LinearLayout and a background image. The inflate
 * methods build the tree and pass its root to bind. bind finds each child by id in a fixed order
 * and throws NullPointerException naming the first absent id. Otherwise it constructs the binding,
 * whose final fields then never change.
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

import com.google.android.material.card.MaterialCardView;

import twelve.clock.mibrahim.R;

public final class DigitalClockWidgetHorizPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmText;

  @NonNull
  public final LinearLayout analogClockDialDefaultBlack;

  /**
   * Same object as rootView; bind fills it by casting the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock digital1Activity;

  @NonNull
  public final TextClock digital2Activity;

  /**
   * Typed as MaterialCardView, so the view with this id must be that class or a subclass, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView test;

  @NonNull
  public final TextClock weekTextActivity;

  @NonNull
  public final ImageView widgetBack;

  private DigitalClockWidgetHorizPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alarmText, @NonNull LinearLayout analogClockDialDefaultBlack,
      @NonNull RelativeLayout background, @NonNull TextClock digital1Activity,
      @NonNull TextClock digital2Activity, @NonNull MaterialCardView test,
      @NonNull TextClock weekTextActivity, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.alarmText = alarmText;
    this.analogClockDialDefaultBlack = analogClockDialDefaultBlack;
    this.background = background;
    this.digital1Activity = digital1Activity;
    this.digital2Activity = digital2Activity;
    this.test = test;
    this.weekTextActivity = weekTextActivity;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalClockWidgetHorizPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetHorizPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself for bind; parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.digital_clock_widget_horiz_preview, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalClockWidgetHorizPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    // Each failed lookup breaks out of this block with id set to the child that was missing;
    // falling through to the return means all seven lookups succeeded.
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

      // The root is taken by cast with no null check, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-id error.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.digital1Activity;
      TextClock digital1Activity = ViewBindings.findChildViewById(rootView, id);
      if (digital1Activity == null) {
        break missingId;
      }

      id = R.id.digital2Activity;
      TextClock digital2Activity = ViewBindings.findChildViewById(rootView, id);
      if (digital2Activity == null) {
        break missingId;
      }

      // If test and week_textActivity are both absent, this check runs first, so the message names
      // test.
      id = R.id.test;
      MaterialCardView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.week_textActivity;
      TextClock weekTextActivity = ViewBindings.findChildViewById(rootView, id);
      if (weekTextActivity == null) {
        break missingId;
      }

      id = R.id.widget_back;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      return new DigitalClockWidgetHorizPreviewBinding((RelativeLayout) rootView, alarmText,
          analogClockDialDefaultBlack, background, digital1Activity, digital2Activity, test,
          weekTextActivity, widgetBack);
    }
    // Converts the failing id into its package:type/name form so the message identifies the child
    // by name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
