/*
 * Binds the digital_clock_widget_configure layout to typed fields, so callers reach each view
 * without doing their own lookups. The two inflate methods build the view tree and pass its root
 * to bind. bind resolves every required id in a fixed order and constructs the holder only when
 * all of them are present; otherwise it reports the first absent id. The root CoordinatorLayout is
 * exposed both through getRoot and through the config field. An instance holds nothing but these
 * final references to the tree it was built from.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import twelve.clock.mibrahim.R;

/**
 * Each public field is final and non-null because the only constructor is private and bind calls
 * it only after every lookup has succeeded, so code reading these fields needs no null checks.
 */
public final class DigitalClockWidgetConfigureBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind casts the same view it was given, so this
   * field and config refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView2;

  @NonNull
  public final MaterialButton addWidget;

  @NonNull
  public final ImageView blueIconInside;

  @NonNull
  public final LinearLayout clockColor;

  @NonNull
  public final TextView clockColorRow;

  @NonNull
  public final LinearLayout clockSize;

  @NonNull
  public final TextView clockSizeRow;

  /**
   * Not looked up by id: bind fills this with the root view itself, so it is the same
   * CoordinatorLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout config;

  @NonNull
  public final LinearLayout dateStyle;

  /**
   * Holds the TextView whose id is dateStyle, while dateStyle above holds the LinearLayout whose
   * id is date_style; the two ids differ only in spelling, and the field names are told apart by
   * the trailing 1.
   */
  @NonNull
  public final TextView dateStyle1;

  @NonNull
  public final TextClock dateStyleDate;

  @NonNull
  public final TextView defaultText;

  @NonNull
  public final TextClock digital1Activity;

  @NonNull
  public final TextClock digital1ActivityHoriz;

  @NonNull
  public final MaterialCardView digital1ColorPreview;

  @NonNull
  public final TextClock digital2Activity;

  @NonNull
  public final TextClock digital2ActivityHoriz;

  @NonNull
  public final MaterialCardView digital2ColorPreview;

  @NonNull
  public final LinearLayout dynamicTheming;

  @NonNull
  public final ImageView dynamicThemingIcon;

  @NonNull
  public final AnimatedGradientTextView gradiantCustomize;

  @NonNull
  public final ImageView greenIconInside;

  /**
   * The stub as it sat in the tree at bind time; a ViewStub removes itself from its parent when
   * inflated, and this reference then still points at the detached stub.
   */
  @NonNull
  public final ViewStub layoutStub;

  @NonNull
  public final ImageView redIconInside;

  @NonNull
  public final ImageView sooo;

  @NonNull
  public final MaterialCardView test;

  @NonNull
  public final MaterialCardView testHoriz;

  @NonNull
  public final LinearLayout testVert;

  @NonNull
  public final LinearLayout titleCustomize;

  @NonNull
  public final MaterialButton updateWidget;

  @NonNull
  public final ImageView wallPreview;

  @NonNull
  public final MaterialCardView wallpaperPreview;

  @NonNull
  public final Switch wallpaperPreviewSwitch;

  @NonNull
  public final MaterialCardView wallpaperPreviewSwitchLayout;

  @NonNull
  public final MaterialCardView weekColorPreview;

  @NonNull
  public final TextClock weekTextActivity;

  @NonNull
  public final TextClock weekTextActivityHoriz;

  @NonNull
  public final LinearLayout widgetBackgroundRow;

  @NonNull
  public final LinearLayout widgetBackgroundRow2;

  @NonNull
  public final ImageView yellowIconInside;

  /**
   * Only stores references and checks nothing, which is why it is private and reached solely
   * through bind, where every looked-up argument has already been tested for null.
   */
  private DigitalClockWidgetConfigureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView2, @NonNull MaterialButton addWidget, @NonNull ImageView blueIconInside,
      @NonNull LinearLayout clockColor, @NonNull TextView clockColorRow,
      @NonNull LinearLayout clockSize, @NonNull TextView clockSizeRow,
      @NonNull CoordinatorLayout config, @NonNull LinearLayout dateStyle,
      @NonNull TextView dateStyle1, @NonNull TextClock dateStyleDate,
      @NonNull TextView defaultText, @NonNull TextClock digital1Activity,
      @NonNull TextClock digital1ActivityHoriz,
      @NonNull MaterialCardView digital1ColorPreview, @NonNull TextClock digital2Activity,
      @NonNull TextClock digital2ActivityHoriz,
      @NonNull MaterialCardView digital2ColorPreview, @NonNull LinearLayout dynamicTheming,
      @NonNull ImageView dynamicThemingIcon, @NonNull AnimatedGradientTextView gradiantCustomize,
      @NonNull ImageView greenIconInside, @NonNull ViewStub layoutStub,
      @NonNull ImageView redIconInside, @NonNull ImageView sooo, @NonNull MaterialCardView test,
      @NonNull MaterialCardView testHoriz, @NonNull LinearLayout testVert,
      @NonNull LinearLayout titleCustomize, @NonNull MaterialButton updateWidget,
      @NonNull ImageView wallPreview, @NonNull MaterialCardView wallpaperPreview,
      @NonNull Switch wallpaperPreviewSwitch,
      @NonNull MaterialCardView wallpaperPreviewSwitchLayout,
      @NonNull MaterialCardView weekColorPreview, @NonNull TextClock weekTextActivity,
      @NonNull TextClock weekTextActivityHoriz, @NonNull LinearLayout widgetBackgroundRow,
      @NonNull LinearLayout widgetBackgroundRow2, @NonNull ImageView yellowIconInside) {
    this.rootView = rootView;
    this.adView2 = adView2;
    this.addWidget = addWidget;
    this.blueIconInside = blueIconInside;
    this.clockColor = clockColor;
    this.clockColorRow = clockColorRow;
    this.clockSize = clockSize;
    this.clockSizeRow = clockSizeRow;
    this.config = config;
    this.dateStyle = dateStyle;
    this.dateStyle1 = dateStyle1;
    this.dateStyleDate = dateStyleDate;
    this.defaultText = defaultText;
    this.digital1Activity = digital1Activity;
    this.digital1ActivityHoriz = digital1ActivityHoriz;
    this.digital1ColorPreview = digital1ColorPreview;
    this.digital2Activity = digital2Activity;
    this.digital2ActivityHoriz = digital2ActivityHoriz;
    this.digital2ColorPreview = digital2ColorPreview;
    this.dynamicTheming = dynamicTheming;
    this.dynamicThemingIcon = dynamicThemingIcon;
    this.gradiantCustomize = gradiantCustomize;
    this.greenIconInside = greenIconInside;
    this.layoutStub = layoutStub;
    this.redIconInside = redIconInside;
    this.sooo = sooo;
    this.test = test;
    this.testHoriz = testHoriz;
    this.testVert = testVert;
    this.titleCustomize = titleCustomize;
    this.updateWidget = updateWidget;
    this.wallPreview = wallPreview;
    this.wallpaperPreview = wallpaperPreview;
    this.wallpaperPreviewSwitch = wallpaperPreviewSwitch;
    this.wallpaperPreviewSwitchLayout = wallpaperPreviewSwitchLayout;
    this.weekColorPreview = weekColorPreview;
    this.weekTextActivity = weekTextActivity;
    this.weekTextActivityHoriz = weekTextActivityHoriz;
    this.widgetBackgroundRow = widgetBackgroundRow;
    this.widgetBackgroundRow2 = widgetBackgroundRow2;
    this.yellowIconInside = yellowIconInside;
  }

  /**
   * Satisfies ViewBinding by handing back the same view that was passed to bind.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent no parent-derived layout params are applied, and
   * the caller must attach getRoot() to a window or container itself.
   */
  @NonNull
  public static DigitalClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalClockWidgetConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind must receive for its CoordinatorLayout cast; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.digital_clock_widget_configure, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from this layout. Example: if wall_preview is absent, id
   * still holds the wall_preview id when the break happens, every later lookup is skipped, no
   * binding is built, and the exception message ends with that entry's resource name. If several
   * views are missing, only the earliest in this order is named.
   */
  @NonNull
  public static DigitalClockWidgetConfigureBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // A successful pass returns from inside this block, so code after it runs only after a break.
    missingId: {
      id = R.id.adView2;
      // findChildViewById returns the view cast to the declared type, so a view that exists under
      // this id but has another class fails with ClassCastException at this assignment rather than
      // producing the missing-view message.
      AdView adView2 = ViewBindings.findChildViewById(rootView, id);
      if (adView2 == null) {
        break missingId;
      }

      id = R.id.addWidget;
      MaterialButton addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.blue_icon_inside;
      ImageView blueIconInside = ViewBindings.findChildViewById(rootView, id);
      if (blueIconInside == null) {
        break missingId;
      }

      id = R.id.clock_color;
      LinearLayout clockColor = ViewBindings.findChildViewById(rootView, id);
      if (clockColor == null) {
        break missingId;
      }

      id = R.id.clockColor_row;
      TextView clockColorRow = ViewBindings.findChildViewById(rootView, id);
      if (clockColorRow == null) {
        break missingId;
      }

      id = R.id.clock_size;
      LinearLayout clockSize = ViewBindings.findChildViewById(rootView, id);
      if (clockSize == null) {
        break missingId;
      }

      id = R.id.clockSize_row;
      TextView clockSizeRow = ViewBindings.findChildViewById(rootView, id);
      if (clockSizeRow == null) {
        break missingId;
      }

      // The root is cast, not looked up; if it is not a CoordinatorLayout this throws
      // ClassCastException, but only after the seven lookups above have passed, since a missing
      // one breaks out first.
      CoordinatorLayout config = (CoordinatorLayout) rootView;

      id = R.id.date_style;
      LinearLayout dateStyle = ViewBindings.findChildViewById(rootView, id);
      if (dateStyle == null) {
        break missingId;
      }

      id = R.id.dateStyle;
      TextView dateStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (dateStyle1 == null) {
        break missingId;
      }

      id = R.id.dateStyle_date;
      TextClock dateStyleDate = ViewBindings.findChildViewById(rootView, id);
      if (dateStyleDate == null) {
        break missingId;
      }

      id = R.id.default_text;
      TextView defaultText = ViewBindings.findChildViewById(rootView, id);
      if (defaultText == null) {
        break missingId;
      }

      id = R.id.digital1Activity;
      TextClock digital1Activity = ViewBindings.findChildViewById(rootView, id);
      if (digital1Activity == null) {
        break missingId;
      }

      id = R.id.digital1Activity_horiz;
      TextClock digital1ActivityHoriz = ViewBindings.findChildViewById(rootView, id);
      if (digital1ActivityHoriz == null) {
        break missingId;
      }

      id = R.id.digital1_color_preview;
      MaterialCardView digital1ColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (digital1ColorPreview == null) {
        break missingId;
      }

      id = R.id.digital2Activity;
      TextClock digital2Activity = ViewBindings.findChildViewById(rootView, id);
      if (digital2Activity == null) {
        break missingId;
      }

      id = R.id.digital2Activity_horiz;
      TextClock digital2ActivityHoriz = ViewBindings.findChildViewById(rootView, id);
      if (digital2ActivityHoriz == null) {
        break missingId;
      }

      id = R.id.digital2_color_preview;
      MaterialCardView digital2ColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (digital2ColorPreview == null) {
        break missingId;
      }

      id = R.id.dynamic_theming;
      LinearLayout dynamicTheming = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTheming == null) {
        break missingId;
      }

      id = R.id.dynamic_theming_icon;
      ImageView dynamicThemingIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicThemingIcon == null) {
        break missingId;
      }

      id = R.id.gradiant_customize;
      AnimatedGradientTextView gradiantCustomize = ViewBindings.findChildViewById(rootView, id);
      if (gradiantCustomize == null) {
        break missingId;
      }

      id = R.id.green_icon_inside;
      ImageView greenIconInside = ViewBindings.findChildViewById(rootView, id);
      if (greenIconInside == null) {
        break missingId;
      }

      id = R.id.layout_stub;
      // This must happen before the stub is inflated: afterwards the stub is gone from the tree,
      // and this search would break out with the layout_stub id.
      ViewStub layoutStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutStub == null) {
        break missingId;
      }

      id = R.id.red_icon_inside;
      ImageView redIconInside = ViewBindings.findChildViewById(rootView, id);
      if (redIconInside == null) {
        break missingId;
      }

      id = R.id.sooo;
      ImageView sooo = ViewBindings.findChildViewById(rootView, id);
      if (sooo == null) {
        break missingId;
      }

      id = R.id.test;
      MaterialCardView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.test_horiz;
      MaterialCardView testHoriz = ViewBindings.findChildViewById(rootView, id);
      if (testHoriz == null) {
        break missingId;
      }

      id = R.id.test_vert;
      LinearLayout testVert = ViewBindings.findChildViewById(rootView, id);
      if (testVert == null) {
        break missingId;
      }

      id = R.id.title_customize;
      LinearLayout titleCustomize = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomize == null) {
        break missingId;
      }

      id = R.id.updateWidget;
      MaterialButton updateWidget = ViewBindings.findChildViewById(rootView, id);
      if (updateWidget == null) {
        break missingId;
      }

      id = R.id.wall_preview;
      ImageView wallPreview = ViewBindings.findChildViewById(rootView, id);
      if (wallPreview == null) {
        break missingId;
      }

      id = R.id.wallpaper_preview;
      MaterialCardView wallpaperPreview = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreview == null) {
        break missingId;
      }

      id = R.id.wallpaper_preview_switch;
      Switch wallpaperPreviewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreviewSwitch == null) {
        break missingId;
      }

      id = R.id.wallpaper_preview_switch_layout;
      MaterialCardView wallpaperPreviewSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperPreviewSwitchLayout == null) {
        break missingId;
      }

      id = R.id.week_color_preview;
      MaterialCardView weekColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (weekColorPreview == null) {
        break missingId;
      }

      id = R.id.week_textActivity;
      TextClock weekTextActivity = ViewBindings.findChildViewById(rootView, id);
      if (weekTextActivity == null) {
        break missingId;
      }

      id = R.id.week_textActivity_horiz;
      TextClock weekTextActivityHoriz = ViewBindings.findChildViewById(rootView, id);
      if (weekTextActivityHoriz == null) {
        break missingId;
      }

      id = R.id.widget_background_row;
      LinearLayout widgetBackgroundRow = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundRow == null) {
        break missingId;
      }

      id = R.id.widget_background_row2;
      LinearLayout widgetBackgroundRow2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetBackgroundRow2 == null) {
        break missingId;
      }

      id = R.id.yellow_icon_inside;
      ImageView yellowIconInside = ViewBindings.findChildViewById(rootView, id);
      if (yellowIconInside == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share a type, such
      // as the seven TextClock views, so swapping two would still compile but put the wrong view
      // in a field.
      return new DigitalClockWidgetConfigureBinding((CoordinatorLayout) rootView, adView2,
          addWidget, blueIconInside, clockColor, clockColorRow, clockSize, clockSizeRow, config,
          dateStyle, dateStyle1, dateStyleDate, defaultText, digital1Activity, digital1ActivityHoriz,
          digital1ColorPreview, digital2Activity, digital2ActivityHoriz, digital2ColorPreview,
          dynamicTheming, dynamicThemingIcon, gradiantCustomize, greenIconInside, layoutStub,
          redIconInside, sooo, test, testHoriz, testVert, titleCustomize, updateWidget, wallPreview,
          wallpaperPreview, wallpaperPreviewSwitch, wallpaperPreviewSwitchLayout, weekColorPreview,
          weekTextActivity, weekTextActivityHoriz, widgetBackgroundRow, widgetBackgroundRow2,
          yellowIconInside);
    }
    // Converts the failing numeric id into its full package:type/entry resource name, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's non-null result, so a layout missing any of these ids fails
    // inside bind instead of later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
