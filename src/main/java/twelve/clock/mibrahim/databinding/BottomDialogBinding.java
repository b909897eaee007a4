/*
 * Binds the bottom_dialog layout by looking up its required children by ID and storing them as
 * final fields. Callers either inflate the layout here or pass a root they already have to bind.
 * bind checks the children one at a time. Any absent child stops the process with a
 * NullPointerException that names it, so a binding always has every field set. The root is reached
 * through getRoot.
 */
package twelve.clock.mibrahim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import twelve.clock.mibrahim.R;

public final class BottomDialogBinding implements ViewBinding {
  /**
   * Unlike some bindings, no public field repeats this root. It is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  @NonNull
  public final TextView buySecond;

  @NonNull
  public final ImageView donateIcon;

  @NonNull
  public final ImageView downloadClockIcon;

  @NonNull
  public final TextView downloadClockTitle;

  @NonNull
  public final TextView downloadClockWidgetSecond;

  @NonNull
  public final ImageView play;

  @NonNull
  public final LinearLayout purchase;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView rateSecond;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final ImageView telegramIcon;

  @NonNull
  public final TextView telegramTitle;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull TextView buySecond, @NonNull ImageView donateIcon,
      @NonNull ImageView downloadClockIcon, @NonNull TextView downloadClockTitle,
      @NonNull TextView downloadClockWidgetSecond, @NonNull ImageView play,
      @NonNull LinearLayout purchase, @NonNull ImageView rateIcon, @NonNull TextView rateSecond,
      @NonNull TextView rateTitle, @NonNull ImageView telegramIcon,
      @NonNull TextView telegramTitle) {
    this.rootView = rootView;
    this.buy = buy;
    this.buySecond = buySecond;
    this.donateIcon = donateIcon;
    this.downloadClockIcon = downloadClockIcon;
    this.downloadClockTitle = downloadClockTitle;
    this.downloadClockWidgetSecond = downloadClockWidgetSecond;
    this.play = play;
    this.purchase = purchase;
    this.rateIcon = rateIcon;
    this.rateSecond = rateSecond;
    this.rateTitle = rateTitle;
    this.telegramIcon = telegramIcon;
    this.telegramTitle = telegramTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach. The root then gets no container
    // LayoutParams from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's root and not the parent. The
    // parent still supplies the type of LayoutParams.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    // The parent is dereferenced only on this path, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    // The thirteen children are checked in the order listed, and id is updated before each one.
    // For example, if rate_icon is absent, the first eight lookups succeed, id becomes
    // R.id.rate_icon, the lookup returns null, and the break skips to the exception with that ID.
    // The later IDs are never checked.
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      id = R.id.buy_second;
      TextView buySecond = ViewBindings.findChildViewById(rootView, id);
      if (buySecond == null) {
        break missingId;
      }

      id = R.id.donate_icon;
      ImageView donateIcon = ViewBindings.findChildViewById(rootView, id);
      if (donateIcon == null) {
        break missingId;
      }

      id = R.id.download_clock_icon;
      ImageView downloadClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadClockIcon == null) {
        break missingId;
      }

      id = R.id.download_clock_title;
      TextView downloadClockTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadClockTitle == null) {
        break missingId;
      }

      id = R.id.download_clock_widget_second;
      TextView downloadClockWidgetSecond = ViewBindings.findChildViewById(rootView, id);
      if (downloadClockWidgetSecond == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.purchase;
      LinearLayout purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.rate_icon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rate_second;
      TextView rateSecond = ViewBindings.findChildViewById(rootView, id);
      if (rateSecond == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.telegram_icon;
      ImageView telegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (telegramIcon == null) {
        break missingId;
      }

      id = R.id.telegram_title;
      TextView telegramTitle = ViewBindings.findChildViewById(rootView, id);
      if (telegramTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // LinearLayout therefore throws ClassCastException, and only once all children have been
      // found.
      return new BottomDialogBinding((LinearLayout) rootView, buy, buySecond, donateIcon,
          downloadClockIcon, downloadClockTitle, downloadClockWidgetSecond, play, purchase,
          rateIcon, rateSecond, rateTitle, telegramIcon, telegramTitle);
    }
    // Resources.getResourceName turns the numeric ID into a readable full resource name, and that
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
