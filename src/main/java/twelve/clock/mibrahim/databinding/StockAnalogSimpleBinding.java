/*
 * Binds the views of the stock_analog_simple layout to typed final fields, using the same set of
 * fields as the purple simple binding. An inflate overload creates the tree and hands it to bind.
 * bind checks each required child id under the root in order and throws naming the first one that
 * is absent. The root FrameLayout serves both as rootView for getRoot and as the public background
 * field. Built instances are fixed holders of references and do no further lookups.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class StockAnalogSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClock activityAnalogClock;

  @NonNull
  public final RelativeLayout analogLayoutSimple;

  /**
   * Refers to the root view itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView digital1;

  @NonNull
  public final ImageView digital1Bold;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final TextClock digital2Bold;

  @NonNull
  public final TextClock weekText;

  @NonNull
  public final ImageView weekTextBack;

  @NonNull
  public final TextClock weekTextBold;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Only bind calls this, after confirming that none of the views is null.
   */
  private StockAnalogSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull AnalogClock activityAnalogClock, @NonNull RelativeLayout analogLayoutSimple,
      @NonNull FrameLayout background, @NonNull ImageView digital1, @NonNull ImageView digital1Bold,
      @NonNull TextClock digital2, @NonNull TextClock digital2Bold, @NonNull TextClock weekText,
      @NonNull ImageView weekTextBack, @NonNull TextClock weekTextBold,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.activityAnalogClock = activityAnalogClock;
    this.analogLayoutSimple = analogLayoutSimple;
    this.background = background;
    this.digital1 = digital1;
    this.digital1Bold = digital1Bold;
    this.digital2 = digital2;
    this.digital2Bold = digital2Bold;
    this.weekText = weekText;
    this.weekTextBack = weekTextBack;
    this.weekTextBold = weekTextBold;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockAnalogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the root keeps only its own attributes and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAnalogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root view, not the parent. Attaching,
    // if asked for, happens separately below.
    View root = inflater.inflate(R.layout.stock_analog_simple, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAnalogSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is written to id before its lookup, so after a break it names the view that failed.
    // For example, if week_text_back and widget_back are both absent, the message reports
    // week_text_back because it is checked first.
    missingId: {
      id = R.id.activity_analog_clock;
      AnalogClock activityAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogClock == null) {
        break missingId;
      }

      id = R.id.analog_layout_simple;
      RelativeLayout analogLayoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (analogLayoutSimple == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a search. A layout whose root is not a
      // FrameLayout makes this throw ClassCastException.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.digital1;
      ImageView digital1 = ViewBindings.findChildViewById(rootView, id);
      if (digital1 == null) {
        break missingId;
      }

      id = R.id.digital1_bold;
      ImageView digital1Bold = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.week_text_back;
      ImageView weekTextBack = ViewBindings.findChildViewById(rootView, id);
      if (weekTextBack == null) {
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

      // Only reachable when all ten lookups found their views.
      return new StockAnalogSimpleBinding((FrameLayout) rootView, activityAnalogClock,
          analogLayoutSimple, background, digital1, digital1Bold, digital2, digital2Bold, weekText,
          weekTextBack, weekTextBold, widgetBack);
    }
    // Resolves the failing id to its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
