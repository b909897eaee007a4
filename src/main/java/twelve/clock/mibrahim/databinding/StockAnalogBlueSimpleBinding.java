/*
 * Ties the views of the stock_analog_blue_simple layout to typed fields, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind looks up each child id under
 * the root in turn. It either builds one instance holding every view or throws, naming the first
 * id it could not find. The root FrameLayout is held twice: as the private root returned by
 * getRoot and as the public background field.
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

/**
 * Every view field is final and set once in the private constructor, so an instance keeps the
 * references bind found at the time it ran.
 */
public final class StockAnalogBlueSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClock activityAnalogClock;

  @NonNull
  public final RelativeLayout analogLayoutSimple;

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
   * Private so that bind is the only way in, and bind passes a view only after checking it is
   * non-null.
   */
  private StockAnalogBlueSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull AnalogClock activityAnalogClock, @NonNull RelativeLayout analogLayoutSimple,
      @NonNull FrameLayout background, @NonNull ImageView digital1,
      @NonNull ImageView digital1Bold, @NonNull TextClock digital2,
      @NonNull TextClock digital2Bold, @NonNull TextClock weekText,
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
  public static StockAnalogBlueSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root element's layout_ attributes, and the view
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAnalogBlueSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. attachToRoot
    // stays false because with true the inflater would return the parent instead of the inflated
    // view, which bind needs.
    View root = inflater.inflate(R.layout.stock_analog_blue_simple, parent, false);
    // Calling with attachToParent true and a null parent throws, because parent is used without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAnalogBlueSimpleBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in "id".
    int id;
    // id is assigned before each search, so after a break the exception names exactly the absent
    // view. The checks follow the constructor's argument order and stop at the first miss.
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

      // findChildViewById looks only beneath the given view, so background takes the root itself.
      // A root that is not a FrameLayout fails here with a ClassCastException.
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

      return new StockAnalogBlueSimpleBinding((FrameLayout) rootView, activityAnalogClock,
          analogLayoutSimple, background, digital1, digital1Bold, digital2, digital2Bold, weekText,
          weekTextBack, weekTextBold, widgetBack);
    }
    // getResourceName gives the full package:type/entry form, so a missing digital2 is reported by
    // its entry name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
