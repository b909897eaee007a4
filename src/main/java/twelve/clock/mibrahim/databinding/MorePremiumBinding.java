/*
 * Binds the more_premium layout: six ImageViews, two nested LinearLayouts and a MaterialTextView,
 * plus the LinearLayout root, which is exposed as morePremiumLayout. inflate produces the tree and
 * hands it to bind. bind checks nine child IDs in field order and either builds the holder or
 * throws, naming the first absent ID. getRoot and morePremiumLayout return the same object, so
 * either can be used to add the layout to a container.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import twelve.clock.mibrahim.R;

/**
 * All fields are final and non-null after construction. A holder never exists with some views
 * missing.
 */
public final class MorePremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gradiantBrown;

  @NonNull
  public final ImageView gradiantPink;

  @NonNull
  public final ImageView gradiantPurple;

  @NonNull
  public final LinearLayout morePremiumLayout;

  @NonNull
  public final ImageView numberGradiantPink;

  @NonNull
  public final ImageView numberGradiantPurple;

  @NonNull
  public final ImageView numberGradiantYellow;

  @NonNull
  public final LinearLayout premiumLayout2;

  @NonNull
  public final LinearLayout premiumLayout3;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Called only from bind. The six ImageView parameters share a type, so their order here must
   * match the order of the arguments at the call.
   */
  private MorePremiumBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradiantBrown,
      @NonNull ImageView gradiantPink, @NonNull ImageView gradiantPurple,
      @NonNull LinearLayout morePremiumLayout, @NonNull ImageView numberGradiantPink,
      @NonNull ImageView numberGradiantPurple, @NonNull ImageView numberGradiantYellow,
      @NonNull LinearLayout premiumLayout2, @NonNull LinearLayout premiumLayout3,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.gradiantBrown = gradiantBrown;
    this.gradiantPink = gradiantPink;
    this.gradiantPurple = gradiantPurple;
    this.morePremiumLayout = morePremiumLayout;
    this.numberGradiantPink = numberGradiantPink;
    this.numberGradiantPurple = numberGradiantPurple;
    this.numberGradiantYellow = numberGradiantYellow;
    this.premiumLayout2 = premiumLayout2;
    this.premiumLayout3 = premiumLayout3;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MorePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MorePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflater returns the layout root. Adding it to parent is a
    // separate step, so bind always gets that root.
    View root = inflater.inflate(R.layout.more_premium, parent, false);
    // parent is used without a null check here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MorePremiumBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup first stores its ID in id. On a null result, control jumps past the return to
    // the code that names that ID.
    missingId: {
      id = R.id.gradiant_brown;
      ImageView gradiantBrown = ViewBindings.findChildViewById(rootView, id);
      if (gradiantBrown == null) {
        break missingId;
      }

      id = R.id.gradiant_pink;
      ImageView gradiantPink = ViewBindings.findChildViewById(rootView, id);
      if (gradiantPink == null) {
        break missingId;
      }

      id = R.id.gradiant_purple;
      ImageView gradiantPurple = ViewBindings.findChildViewById(rootView, id);
      if (gradiantPurple == null) {
        break missingId;
      }

      // morePremiumLayout is the root, cast directly, so it can never be reported as missing. A
      // root of another type throws ClassCastException here, after the three gradiant_* lookups
      // but before the number_gradiant_* ones.
      LinearLayout morePremiumLayout = (LinearLayout) rootView;

      id = R.id.number_gradiant_pink;
      ImageView numberGradiantPink = ViewBindings.findChildViewById(rootView, id);
      if (numberGradiantPink == null) {
        break missingId;
      }

      id = R.id.number_gradiant_purple;
      ImageView numberGradiantPurple = ViewBindings.findChildViewById(rootView, id);
      if (numberGradiantPurple == null) {
        break missingId;
      }

      id = R.id.number_gradiant_yellow;
      ImageView numberGradiantYellow = ViewBindings.findChildViewById(rootView, id);
      if (numberGradiantYellow == null) {
        break missingId;
      }

      id = R.id.premium_layout2;
      LinearLayout premiumLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout2 == null) {
        break missingId;
      }

      id = R.id.premium_layout3;
      LinearLayout premiumLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout3 == null) {
        break missingId;
      }

      id = R.id.title_text;
      // Typed as MaterialTextView, so a plain TextView with this ID fails the assignment cast
      // instead of producing the missing-view message.
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast once more for the private
      // rootView field.
      return new MorePremiumBinding((LinearLayout) rootView, gradiantBrown, gradiantPink,
          gradiantPurple, morePremiumLayout, numberGradiantPink, numberGradiantPurple,
          numberGradiantYellow, premiumLayout2, premiumLayout3, titleText);
    }
    // getResourceName returns a name such as package:id/title_text, which makes the thrown message
    // specific to the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
