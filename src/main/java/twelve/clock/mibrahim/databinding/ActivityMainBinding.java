/*
 * Binds the main screen layout of the clock app to typed references, one per view it needs by id.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an already inflated root straight to bind. bind looks up each id under the root in
 * a fixed order and stops at the first one that is absent, throwing with that id's resource name.
 * Only when every lookup succeeds does the private constructor run, so an instance never holds a
 * null view.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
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
 * Holds the root of the main layout and the views found below it; all fields are final and set
 * once in the constructor, so a binding stays tied to the view tree it was built from.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; it is
   * the same object as the public coord field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView analogAdaptive;

  @NonNull
  public final RelativeLayout analogMain;

  @NonNull
  public final MaterialCardView back;

  @NonNull
  public final ImageView blue;

  @NonNull
  public final ImageView blueIcon;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final ImageView brown;

  /**
   * Refers to the root itself rather than a descendant, because bind fills it by casting the root,
   * not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coord;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final TextClock digital2;

  /**
   * Declared as AnalogClock even though its id ends in layout, so code using it gets the analog
   * clock widget type; digitalLayout is typed the same way.
   */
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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor just copies each reference into its field in declaration order.
   */
  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull ImageView analogAdaptive, @NonNull RelativeLayout analogMain,
      @NonNull MaterialCardView back, @NonNull ImageView blue, @NonNull ImageView blueIcon,
      @NonNull BottomAppBar bottomAppBar, @NonNull ImageView brown, @NonNull CoordinatorLayout coord,
      @NonNull TextClock digital1, @NonNull TextClock digital2, @NonNull AnalogClock digital2Layout,
      @NonNull TextClock digital2Main, @NonNull RelativeLayout digitalClockConfig,
      @NonNull AnalogClock digitalLayout, @NonNull TextClock digitalMain,
      @NonNull AnimatedGradientTextView gradiantCustomize, @NonNull ImageView green,
      @NonNull ImageView greenIcon, @NonNull TextView linearLayoutTitle,
      @NonNull MaterialButton moreFree, @NonNull MaterialButton morePremium,
      @NonNull ImageView numAnalogAdaptive, @NonNull ImageView pink,
      @NonNull RelativeLayout premiumMain, @NonNull RelativeLayout premiumTitle,
      @NonNull ImageView purple, @NonNull ImageView redIcon, @NonNull TextView title2,
      @NonNull MaterialTextView titleText, @NonNull MaterialButton unlockButton,
      @NonNull ImageView unlockImage, @NonNull MaterialCardView view, @NonNull ImageView yellow,
      @NonNull ImageView yellowIcon) {
    this.rootView = rootView;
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
    this.linearLayoutTitle = linearLayoutTitle;
    this.moreFree = moreFree;
    this.morePremium = morePremium;
    this.numAnalogAdaptive = numAnalogAdaptive;
    this.pink = pink;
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
   * Returns the layout's top view, typed as CoordinatorLayout, which is what an activity passes to
   * setContentView.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters in the root tag that
   * need a parent are not applied; the caller attaches the returned root itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned View is
    // the layout root itself and not the parent; the root is then added by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any layout variant lacking one of the required ids makes this call throw, so inflate never
    // returns a partly bound object.
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order and keeps each found view in a local; the root must be a
   * CoordinatorLayout, since it is cast twice, and a root of another type raises
   * ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path below,
    // instead of repeating the throw for each view; the return inside is reached only if all
    // lookups succeed.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views below the root and returns null when nothing there
      // has the id, which is the only condition checked at each step.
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
      MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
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

      // Taken from the root by cast rather than by lookup, because the descendant search does not
      // match the root view itself; it is the same object later passed as the root argument.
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

      // Passes the root twice, once as the private rootView and once as coord, so both fields
      // point at one CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, analogAdaptive,
          analogMain, back, blue, blueIcon, bottomAppBar, brown, coord, digital1, digital2,
          digital2Layout, digital2Main, digitalClockConfig, digitalLayout, digitalMain,
          gradiantCustomize, green, greenIcon, linearLayoutTitle, moreFree, morePremium,
          numAnalogAdaptive, pink, premiumMain, premiumTitle, purple, redIcon, title2, titleText,
          unlockButton, unlockImage, view, yellow, yellowIcon);
    }
    // Turns the failed id into its full resource name, which has the form package:type/entry; for
    // example, if the blue lookup failed, id still holds R.id.blue and the name would read
    // twelve.clock.mibrahim:id/blue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException so a layout that lacks a required view fails at binding time,
    // with the missing id in the message, rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
