/*
 * Connects the views of the twelve_drawable layout to typed fields so callers need no per-view
 * lookups. The inflate methods build the layout and hand its root to bind. bind finds each
 * required child by ID in a fixed order and builds the binding only when every one is found.
 * Otherwise it throws with the resource name of the first missing ID. Every field is final and set
 * once, so a binding always refers to the one view tree it was built from.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mursaat.extendedtextview.AnimatedGradientTextView;

import twelve.clock.mibrahim.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each public field is therefore non-null once a binding exists.
 */
public final class TwelveDrawableBinding implements ViewBinding {
  /**
   * Holds the inflated layout root, which is reachable from outside only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AnalogClock activityAnalogClockMain;

  @NonNull
  public final ImageView activityAnalogDial;

  @NonNull
  public final ImageView activityAnalogNumbers;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView analogAdaptive;

  @NonNull
  public final RelativeLayout analogMain;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blue;

  @NonNull
  public final ImageView blueIcon;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ImageView brown;

  /**
   * coord is not looked up by ID: bind sets it by casting the root. It is the same object that
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coord;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final AnalogClock digital2Layout;

  @NonNull
  public final TextClock digital2Main;

  @NonNull
  public final RelativeLayout digitalClockConfig;

  @NonNull
  public final AnalogClock digitalLayout;

  @NonNull
  public final TextClock digitalMain;

  @NonNull
  public final AnimatedGradientTextView gradiantCustomize;

  @NonNull
  public final ImageView green;

  @NonNull
  public final ImageView greenIcon;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final TextView linearLayoutTitle;

  @NonNull
  public final MaterialButton moreFree;

  @NonNull
  public final MaterialButton morePremium;

  @NonNull
  public final ImageView numAnalogAdaptive;

  @NonNull
  public final ImageView pink;

  @NonNull
  public final LinearLayout premiumIcons;

  @NonNull
  public final RelativeLayout premiumMain;

  @NonNull
  public final RelativeLayout premiumTitle;

  @NonNull
  public final ImageView purple;

  @NonNull
  public final ImageView redIcon;

  @NonNull
  public final TextView title2;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton unlockButton;

  @NonNull
  public final ImageView unlockImage;

  @NonNull
  public final MaterialCardView view;

  @NonNull
  public final ImageView yellow;

  @NonNull
  public final ImageView yellowIcon;

  /**
   * Only stores the references it is given, with no lookups or checks, and relies on bind having
   * already found and typed every view.
   */
  private TwelveDrawableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AnalogClock activityAnalogClockMain, @NonNull ImageView activityAnalogDial,
      @NonNull ImageView activityAnalogNumbers, @NonNull AdView adView,
      @NonNull ImageView analogAdaptive, @NonNull RelativeLayout analogMain, @NonNull ImageView back,
      @NonNull ImageView blue, @NonNull ImageView blueIcon, @NonNull BottomAppBar bottomAppBar,
      @NonNull ImageView brown, @NonNull CoordinatorLayout coord, @NonNull TextClock digital1,
      @NonNull TextClock digital2, @NonNull AnalogClock digital2Layout,
      @NonNull TextClock digital2Main, @NonNull RelativeLayout digitalClockConfig,
      @NonNull AnalogClock digitalLayout, @NonNull TextClock digitalMain,
      @NonNull AnimatedGradientTextView gradiantCustomize, @NonNull ImageView green,
      @NonNull ImageView greenIcon, @NonNull LinearLayout icons,
      @NonNull TextView linearLayoutTitle, @NonNull MaterialButton moreFree,
      @NonNull MaterialButton morePremium, @NonNull ImageView numAnalogAdaptive,
      @NonNull ImageView pink, @NonNull LinearLayout premiumIcons,
      @NonNull RelativeLayout premiumMain, @NonNull RelativeLayout premiumTitle,
      @NonNull ImageView purple, @NonNull ImageView redIcon, @NonNull TextView title2,
      @NonNull MaterialTextView titleText, @NonNull MaterialButton unlockButton,
      @NonNull ImageView unlockImage, @NonNull MaterialCardView view, @NonNull ImageView yellow,
      @NonNull ImageView yellowIcon) {
    this.rootView = rootView;
    this.activityAnalogClockMain = activityAnalogClockMain;
    this.activityAnalogDial = activityAnalogDial;
    this.activityAnalogNumbers = activityAnalogNumbers;
    this.adView = adView;
    this.analogAdaptive = analogAdaptive;
    this.analogMain = analogMain;
    this.back = back;
    this.blue = blue;
    this.blueIcon = blueIcon;
    this.bottomAppBar = bottomAppBar;
    this.brown = brown;
    this.coord = coord;
    this.digital1 = digital1;
    this.digital2 = digital2;
    this.digital2Layout = digital2Layout;
    this.digital2Main = digital2Main;
    this.digitalClockConfig = digitalClockConfig;
    this.digitalLayout = digitalLayout;
    this.digitalMain = digitalMain;
    this.gradiantCustomize = gradiantCustomize;
    this.green = green;
    this.greenIcon = greenIcon;
    this.icons = icons;
    this.linearLayoutTitle = linearLayoutTitle;
    this.moreFree = moreFree;
    this.morePremium = morePremium;
    this.numAnalogAdaptive = numAnalogAdaptive;
    this.pink = pink;
    this.premiumIcons = premiumIcons;
    this.premiumMain = premiumMain;
    this.premiumTitle = premiumTitle;
    this.purple = purple;
    this.redIcon = redIcon;
    this.title2 = title2;
    this.titleText = titleText;
    this.unlockButton = unlockButton;
    this.unlockImage = unlockImage;
    this.view = view;
    this.yellow = yellow;
    this.yellowIcon = yellowIcon;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it to a hierarchy.
   */
  @NonNull
  public static TwelveDrawableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwelveDrawableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater can still use parent to build layout
    // params for the root while returning the layout root itself. With true it would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.twelve_drawable, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Resolving the children right after inflating makes a layout that lacks a required ID fail
    // here instead of at a later field access.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example by another inflater or an
   * include, and checks it the same way inflate does.
   */
  @NonNull
  public static TwelveDrawableBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block and is reported by its ID.
    int id;
    // The lookups run in the listed order, and the first null skips all the rest. id always holds
    // the ID of the last lookup tried, so after the break it names exactly the missing view. If
    // several are absent, only the first is reported.
    missingId: {
      id = R.id.activity_analog_clock_main;
      // findChildViewById searches the root's descendants for the ID. Its result is assigned to a
      // typed local, so a view with this ID but another class throws ClassCastException instead of
      // reaching the null check.
      AnalogClock activityAnalogClockMain = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogClockMain == null) {
        break missingId;
      }

      id = R.id.activity_analog_dial;
      ImageView activityAnalogDial = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogDial == null) {
        break missingId;
      }

      id = R.id.activity_analog_numbers;
      ImageView activityAnalogNumbers = ViewBindings.findChildViewById(rootView, id);
      if (activityAnalogNumbers == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.analog_adaptive;
      ImageView analogAdaptive = ViewBindings.findChildViewById(rootView, id);
      if (analogAdaptive == null) {
        break missingId;
      }

      id = R.id.analog_main;
      RelativeLayout analogMain = ViewBindings.findChildViewById(rootView, id);
      if (analogMain == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.blue;
      ImageView blue = ViewBindings.findChildViewById(rootView, id);
      if (blue == null) {
        break missingId;
      }

      id = R.id.blue_icon;
      ImageView blueIcon = ViewBindings.findChildViewById(rootView, id);
      if (blueIcon == null) {
        break missingId;
      }

      id = R.id.bottomAppBar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.brown;
      ImageView brown = ViewBindings.findChildViewById(rootView, id);
      if (brown == null) {
        break missingId;
      }

      // The root is cast rather than searched for. If the inflated root is not a
      // CoordinatorLayout, this throws ClassCastException even after the eleven lookups above have
      // succeeded.
      CoordinatorLayout coord = (CoordinatorLayout) rootView;

      id = R.id.digital1;
      TextClock digital1 = ViewBindings.findChildViewById(rootView, id);
      if (digital1 == null) {
        break missingId;
      }

      id = R.id.digital2;
      TextClock digital2 = ViewBindings.findChildViewById(rootView, id);
      if (digital2 == null) {
        break missingId;
      }

      id = R.id.digital2_layout;
      AnalogClock digital2Layout = ViewBindings.findChildViewById(rootView, id);
      if (digital2Layout == null) {
        break missingId;
      }

      id = R.id.digital2_main;
      TextClock digital2Main = ViewBindings.findChildViewById(rootView, id);
      if (digital2Main == null) {
        break missingId;
      }

      id = R.id.digital_clock_config;
      RelativeLayout digitalClockConfig = ViewBindings.findChildViewById(rootView, id);
      if (digitalClockConfig == null) {
        break missingId;
      }

      id = R.id.digital_layout;
      AnalogClock digitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalLayout == null) {
        break missingId;
      }

      id = R.id.digital_main;
      TextClock digitalMain = ViewBindings.findChildViewById(rootView, id);
      if (digitalMain == null) {
        break missingId;
      }

      id = R.id.gradiant_customize;
      AnimatedGradientTextView gradiantCustomize = ViewBindings.findChildViewById(rootView, id);
      if (gradiantCustomize == null) {
        break missingId;
      }

      id = R.id.green;
      ImageView green = ViewBindings.findChildViewById(rootView, id);
      if (green == null) {
        break missingId;
      }

      id = R.id.green_icon;
      ImageView greenIcon = ViewBindings.findChildViewById(rootView, id);
      if (greenIcon == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.linearLayoutTitle;
      TextView linearLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTitle == null) {
        break missingId;
      }

      id = R.id.more_free;
      MaterialButton moreFree = ViewBindings.findChildViewById(rootView, id);
      if (moreFree == null) {
        break missingId;
      }

      id = R.id.more_premium;
      MaterialButton morePremium = ViewBindings.findChildViewById(rootView, id);
      if (morePremium == null) {
        break missingId;
      }

      id = R.id.num_analog_adaptive;
      ImageView numAnalogAdaptive = ViewBindings.findChildViewById(rootView, id);
      if (numAnalogAdaptive == null) {
        break missingId;
      }

      id = R.id.pink;
      ImageView pink = ViewBindings.findChildViewById(rootView, id);
      if (pink == null) {
        break missingId;
      }

      id = R.id.premium_icons;
      LinearLayout premiumIcons = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcons == null) {
        break missingId;
      }

      id = R.id.premium_main;
      RelativeLayout premiumMain = ViewBindings.findChildViewById(rootView, id);
      if (premiumMain == null) {
        break missingId;
      }

      id = R.id.premium_title;
      RelativeLayout premiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumTitle == null) {
        break missingId;
      }

      id = R.id.purple;
      ImageView purple = ViewBindings.findChildViewById(rootView, id);
      if (purple == null) {
        break missingId;
      }

      id = R.id.red_icon;
      ImageView redIcon = ViewBindings.findChildViewById(rootView, id);
      if (redIcon == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      MaterialButton unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.unlock_image;
      ImageView unlockImage = ViewBindings.findChildViewById(rootView, id);
      if (unlockImage == null) {
        break missingId;
      }

      id = R.id.view;
      MaterialCardView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yellow;
      ImageView yellow = ViewBindings.findChildViewById(rootView, id);
      if (yellow == null) {
        break missingId;
      }

      id = R.id.yellow_icon;
      ImageView yellowIcon = ViewBindings.findChildViewById(rootView, id);
      if (yellowIcon == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null. The root is passed twice, once as
      // rootView and once as coord, and both refer to the same view.
      return new TwelveDrawableBinding((CoordinatorLayout) rootView, activityAnalogClockMain,
          activityAnalogDial, activityAnalogNumbers, adView, analogAdaptive, analogMain, back, blue,
          blueIcon, bottomAppBar, brown, coord, digital1, digital2, digital2Layout, digital2Main,
          digitalClockConfig, digitalLayout, digitalMain, gradiantCustomize, green, greenIcon,
          icons, linearLayoutTitle, moreFree, morePremium, numAnalogAdaptive, pink, premiumIcons,
          premiumMain, premiumTitle, purple, redIcon, title2, titleText, unlockButton, unlockImage,
          view, yellow, yellowIcon);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. Example: if the
    // digital1 lookup returns null, id still equals R.id.digital1 and the message ends in
    // id/digital1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
