/*
 * Binds the weath_digital layout, a RelativeLayout root holding a LinearLayout, an ImageView and
 * six TextClock views found by ID, to typed final fields. inflate creates the tree and passes its
 * root to bind. bind looks up the children one by one and stops at the first missing ID, then
 * throws with that ID's resource name. bind also reuses the root itself as the background field.
 * The TextClock fields come in plain and bold pairs, each pair resolved from its own ID.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class WeathDigitalBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the background field, since bind supplies the
   * cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout analogClockDialDefaultBlack;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock digital1;

  @NonNull
  public final TextClock digital1Bold;

  @NonNull
  public final TextClock digital2;

  @NonNull
  public final TextClock digital2Bold;

  @NonNull
  public final TextClock weekText;

  @NonNull
  public final TextClock weekTextBold;

  @NonNull
  public final ImageView widgetBack;

  private WeathDigitalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout analogClockDialDefaultBlack, @NonNull RelativeLayout background,
      @NonNull TextClock digital1, @NonNull TextClock digital1Bold, @NonNull TextClock digital2,
      @NonNull TextClock digital2Bold, @NonNull TextClock weekText, @NonNull TextClock weekTextBold,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.analogClockDialDefaultBlack = analogClockDialDefaultBlack;
    this.background = background;
    this.digital1 = digital1;
    this.digital1Bold = digital1Bold;
    this.digital2 = digital2;
    this.digital2Bold = digital2Bold;
    this.weekText = weekText;
    this.weekTextBold = weekTextBold;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeathDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeathDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. Attaching
    // is done manually below when requested.
    View root = inflater.inflate(R.layout.weath_digital, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeathDigitalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes id first, so breaking out of this block leaves id naming the view that
    // was not found. A successful pass returns from inside the block.
    missingId: {
      id = R.id.analog_clock_dial_default_black;
      LinearLayout analogClockDialDefaultBlack = ViewBindings.findChildViewById(rootView, id);
      if (analogClockDialDefaultBlack == null) {
        break missingId;
      }

      // background is the root itself rather than a child lookup. A root that is not a
      // RelativeLayout throws ClassCastException here. id still holds
      // R.id.analog_clock_dial_default_black at this point but is not used for this failure.
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.digital1;
      TextClock digital1 = ViewBindings.findChildViewById(rootView, id);
      if (digital1 == null) {
        break missingId;
      }

      id = R.id.digital1_bold;
      // Each bold clock is resolved independently of its plain counterpart. A layout must contain
      // both IDs of every pair for bind to succeed.
      TextClock digital1Bold = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.week_text_bold;
      TextClock weekTextBold = ViewBindings.findChildViewById(rootView, id);
      if (weekTextBold == null) {
        break missingId;
      }

      id = R.id.widget_back;
      // widget_back is the last required child. Reaching the return means all seven lookups
      // succeeded.
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      return new WeathDigitalBinding((RelativeLayout) rootView, analogClockDialDefaultBlack,
          background, digital1, digital1Bold, digital2, digital2Bold, weekText, weekTextBold,
          widgetBack);
    }
    // For example, if every view up to digital2 exists but digital2_bold does not, id is
    // R.id.digital2_bold and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
