/*
 * Binds the test_widget_configure layout to typed fields: an analog clock, two text clocks, five
 * image views, a card and a gradient text view. inflate builds the layout from
 * R.layout.test_widget_configure and passes the root to bind. bind looks up the ten required
 * children in field order, takes the root itself as digitalClockConfig, and hands everything to
 * the private constructor. A missing child makes bind throw with that child's resource name.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import twelve.clock.mibrahim.R;

public final class TestWidgetConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnalogClock analogClockDialDefaultBlack3;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blueIcon;

  @NonNull
  public final TextClock digital2Main;

  /**
   * This is the root itself, not a looked-up child, so there is no missing-id case for it and it
   * is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout digitalClockConfig;

  @NonNull
  public final TextClock digitalMain;

  /**
   * The lookup result is assigned to this library type, so a view of another class under
   * gradiant_customize fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final AnimatedGradientTextView gradiantCustomize;

  @NonNull
  public final ImageView greenIcon;

  @NonNull
  public final ImageView redIcon;

  /**
   * Refers to the MaterialCardView child with id view, not to the root layout.
   */
  @NonNull
  public final MaterialCardView view;

  @NonNull
  public final ImageView yellowIcon;

  private TestWidgetConfigureBinding(@NonNull RelativeLayout rootView,
      @NonNull AnalogClock analogClockDialDefaultBlack3, @NonNull ImageView back,
      @NonNull ImageView blueIcon, @NonNull TextClock digital2Main,
      @NonNull RelativeLayout digitalClockConfig, @NonNull TextClock digitalMain,
      @NonNull AnimatedGradientTextView gradiantCustomize, @NonNull ImageView greenIcon,
      @NonNull ImageView redIcon, @NonNull MaterialCardView view, @NonNull ImageView yellowIcon) {
    this.rootView = rootView;
    this.analogClockDialDefaultBlack3 = analogClockDialDefaultBlack3;
    this.back = back;
    this.blueIcon = blueIcon;
    this.digital2Main = digital2Main;
    this.digitalClockConfig = digitalClockConfig;
    this.digitalMain = digitalMain;
    this.gradiantCustomize = gradiantCustomize;
    this.greenIcon = greenIcon;
    this.redIcon = redIcon;
    this.view = view;
    this.yellowIcon = yellowIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and false keeps the root detached so that attaching
    // happens at most once, below.
    View root = inflater.inflate(R.layout.test_widget_configure, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestWidgetConfigureBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by id.
    int id;
    // Leaving this block by break means a lookup failed. Each break sets id first, because the
    // code after the block reads it and Java requires it to be definitely assigned.
    missingId: {
      AnalogClock analogClockDialDefaultBlack3 = ViewBindings.findChildViewById(rootView, R.id.analog_clock_dial_default_black3);
      if (analogClockDialDefaultBlack3 == null) {
        // id is set inside each failing branch, so it always names the view whose lookup returned
        // null.
        id = R.id.analog_clock_dial_default_black3;
        break missingId;
      }

      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      ImageView blueIcon = ViewBindings.findChildViewById(rootView, R.id.blue_icon);
      if (blueIcon == null) {
        id = R.id.blue_icon;
        break missingId;
      }

      TextClock digital2Main = ViewBindings.findChildViewById(rootView, R.id.digital2_main);
      if (digital2Main == null) {
        id = R.id.digital2_main;
        break missingId;
      }

      // This cast runs after four lookups. A root that is not a RelativeLayout and also lacks
      // analog_clock_dial_default_black3 therefore gets the missing-view NullPointerException, not
      // ClassCastException.
      RelativeLayout digitalClockConfig = (RelativeLayout) rootView;

      TextClock digitalMain = ViewBindings.findChildViewById(rootView, R.id.digital_main);
      if (digitalMain == null) {
        id = R.id.digital_main;
        break missingId;
      }

      AnimatedGradientTextView gradiantCustomize = ViewBindings.findChildViewById(rootView, R.id.gradiant_customize);
      if (gradiantCustomize == null) {
        id = R.id.gradiant_customize;
        break missingId;
      }

      ImageView greenIcon = ViewBindings.findChildViewById(rootView, R.id.green_icon);
      if (greenIcon == null) {
        id = R.id.green_icon;
        break missingId;
      }

      ImageView redIcon = ViewBindings.findChildViewById(rootView, R.id.red_icon);
      if (redIcon == null) {
        id = R.id.red_icon;
        break missingId;
      }

      MaterialCardView view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        id = R.id.view;
        break missingId;
      }

      ImageView yellowIcon = ViewBindings.findChildViewById(rootView, R.id.yellow_icon);
      if (yellowIcon == null) {
        id = R.id.yellow_icon;
        break missingId;
      }

      // Reached only when all ten lookups return views. rootView is cast again for the private
      // field, so digitalClockConfig and getRoot return the same object.
      return new TestWidgetConfigureBinding((RelativeLayout) rootView,
          analogClockDialDefaultBlack3, back, blueIcon, digital2Main, digitalClockConfig,
          digitalMain, gradiantCustomize, greenIcon, redIcon, view, yellowIcon);
    }
    // Example: if back is absent, the first lookup succeeds, id becomes R.id.back at the break,
    // and the message names it in package:id/back form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
