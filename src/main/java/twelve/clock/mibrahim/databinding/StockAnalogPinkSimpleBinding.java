/*
 * Builds a holder of typed view references for the stock_analog_pink_simple layout. Inflating
 * through either inflate method ends in bind, which can also be called on an existing view. Bind
 * checks ten ids in a fixed order under a FrameLayout root and constructs the holder only if all
 * are present. The first id it cannot find is named in a thrown NullPointerException.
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
 * The constructor is private, so bind is the only way to get an instance. By then, each field
 * points to a view that was found.
 */
public final class StockAnalogPinkSimpleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnalogClock activityAnalogClock;

  @NonNull
  public final RelativeLayout analogLayoutSimple;

  /**
   * Holds the root view itself rather than a child, so it is the same object as rootView.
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
   * Copies in references bind has already verified; it performs no checks itself.
   */
  private StockAnalogPinkSimpleBinding(@NonNull FrameLayout rootView,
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
  public static StockAnalogPinkSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockAnalogPinkSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only serves to build layout params for the
    // root, while addView below does any attaching.
    View root = inflater.inflate(R.layout.stock_analog_pink_simple, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this call throw. The view is attached
      // before bind inspects it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockAnalogPinkSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out lands after this block with id set to the lookup that failed, skipping the
    // return. For example, if widget_back is the only absent view, all nine earlier lookups
    // succeed and the message names widget_back.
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

      // The root is reused as background. It is not looked up, so id keeps its previous value.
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

      // Reached only if every one of the ten lookups found its view.
      return new StockAnalogPinkSimpleBinding((FrameLayout) rootView, activityAnalogClock,
          analogLayoutSimple, background, digital1, digital1Bold, digital2, digital2Bold, weekText,
          weekTextBack, weekTextBold, widgetBack);
    }
    // Resolves the failed id into a resource name to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
