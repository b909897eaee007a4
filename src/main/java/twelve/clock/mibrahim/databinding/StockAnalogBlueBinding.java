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
 * A view binding class for the layout resource R.layout.stock_analog_blue.
 */
public final class StockAnalogBlueBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final AnalogClock activityAnalogClock;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final RelativeLayout analogLayoutSimple;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final FrameLayout background;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final ImageView digital1;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final ImageView digital1Bold;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextClock digital2;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextClock digital2Bold;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextClock weekText;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final ImageView weekTextBack;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final TextClock weekTextBold;

  /**
   * The view bound by this binding.
   */
  @NonNull
  public final ImageView widgetBack;

  /**
   * Only bind calls this, once all ten child lookups have succeeded; background is the root
   * itself, so every field is non-null.
   */
  private StockAnalogBlueBinding(@NonNull FrameLayout rootView,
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

  /**
   * Inflates the view associated with this binding using the provided LayoutInflater.
   *
   * @param inflater The LayoutInflater to use to inflate the new view.
   * @return A new StockAnalogBlueBinding instance bound to the view.
   */
  @NonNull
  public static StockAnalogBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view associated with this binding using the provided LayoutInflater.
   *
   * @param inflater The LayoutInflater to use to inflate the new view.
   * @param parent If non-null, this view's root {@link View.getRootView() View} will be added as a
   *     child of this parent using {@link ViewGroup#addView(View) addView}.
   * @param attachToParent If true, the new inflated {@link View} will be added to the provided root
   *     {@link ViewGroup}
   * @return A new StockAnalogBlueBinding instance bound to the view.
   */
  @NonNull
  public static StockAnalogBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; false leaves attaching to the branch below, so the
    // view is never added twice.
    @NonNull
      View root = inflater.inflate(R.layout.stock_analog_blue, parent, false);
    // Passing true without a parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the provided view to this binding.
   *
   * @param rootView The root view that this binding should bind to.
   * @return A new StockAnalogBlueBinding instance bound to the view.
   */
  @NonNull
  public static StockAnalogBlueBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and the first null breaks out, so the error names that view and
    // no later ones.
    missingId: {
      id = R.id.activity_analog_clock;
      // The view under this id must be an AnalogClock for this binding to work.
      AnalogClock activityAnalogClock = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogClock == null) {
        break missingId;
      }

      id = R.id.analog_layout_simple;
      RelativeLayout analogLayoutSimple = ViewBindings.findChildViewById(rootView, id);
      if (analogLayoutSimple == null) {
        break missingId;
      }

      // background is the root itself, not found by lookup: findChildViewById searches only
      // children and cannot return the root. background and rootView end up as the same object.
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

      // rootView is cast again here; that cannot fail, because the cast at background already
      // succeeded.
      return new StockAnalogBlueBinding((FrameLayout) rootView, activityAnalogClock,
          analogLayoutSimple, background, digital1, digital1Bold, digital2, digital2Bold, weekText,
          weekTextBack, weekTextBold, widgetBack);
    }
    // A view missing from the layout surfaces as a NullPointerException naming its resource,
    // rather than as a null field used later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
