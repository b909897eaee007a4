/*
 * Routes in-app billing callbacks and rewarded-ad rewards to one of many widget configuration
 * screens and settings sheets. The integer kind picks the screen, and each branch casts the stored
 * target to that screen's type. For the product id "labs_adfree", purchase and restore callbacks
 * call the screen's unlock method, product fetches log the price and show it on screens that have
 * a price view, and a billing error whose type ordinal is 15 hides the ad and the unlock button.
 * Every purchase or product detail delivered to those callbacks is also appended to a list field
 * owned by the target. The same kind/target pair also serves as an axis helper over a
 * RecyclerView.LayoutManager: kind 0 measures horizontally and any other kind measures vertically.
 */
package app.billing;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.button.MaterialButton;

import java.util.Iterator;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;
import games.moisoni.google_iab.BillingConnector;
import games.moisoni.google_iab.BillingEventListener;
import games.moisoni.google_iab.enums.ErrorType;
import games.moisoni.google_iab.models.BillingResponse;
import games.moisoni.google_iab.models.PurchaseInfo;
import games.moisoni.google_iab.models.SkuInfo;
import app.clock.settings.AutoWallpaperFragment;
import app.clock.settings.AnalogClockSettingsFragment;
import app.clock.settings.ColorPickerSheet;
import app.clock.settings.ColorSlidersFragment;
import app.clock.settings.ColorSlidersSheet;
import app.clock.settings.DesignSheetFragment;
import app.clock.settings.DigitalAdaptiveColorsSheet;
import app.clock.settings.FontChooserSheet;
import app.clock.settings.FontStyleFragment;
import app.clock.settings.WidgetDesignSheet;
import app.clock.settings.WidgetUtils;

import twelve.clock.mibrahim.AnimatedHorizontalDigitalGreenConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalPinkConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalPurpleConfigureActivity;
import twelve.clock.mibrahim.AnimatedHorizontalDigitalYellowConfigureActivity;
import twelve.clock.mibrahim.DigitalClockWidgetConfigureActivity;
import twelve.clock.mibrahim.GradiantBrownOriginalConfigureActivity;
import twelve.clock.mibrahim.GradiantPinkOriginalConfigureActivity;
import twelve.clock.mibrahim.GradiantPurpleOriginalConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockBlueConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockGreenConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockPinkConfigureActivity;
import twelve.clock.mibrahim.HorizontalDigitalClockYellowConfigureActivity;
import twelve.clock.mibrahim.LightBlueOriginalConfigureActivity;
import twelve.clock.mibrahim.LightBrownOriginalConfigureActivity;
import twelve.clock.mibrahim.LightGreenOriginalConfigureActivity;
import twelve.clock.mibrahim.R;

/**
 * One class implements both the billing library's BillingEventListener and the ads SDK's
 * OnUserEarnedRewardListener, and it also carries three layout-measuring methods. Each method
 * switches on kind and, where it needs the target, casts it to the type that branch expects. A
 * branch that meets a target of another runtime type throws ClassCastException, so an instance
 * works only for the callbacks whose branch matches what it was built with.
 */
public final class BillingCallbackHandler implements BillingEventListener, OnUserEarnedRewardListener {
    // Selects which screen this instance serves; target is cast to the matching type.
    public final int kind;
    /**
     * Holds the screen, sheet or layout manager that the callbacks act on. Because it is stored as
     * Object, nothing checks its type until a method casts it. A mismatch with kind therefore
     * appears as a ClassCastException when a callback arrives, not at construction.
     */
    public final Object target;

    /**
     * Stores both values without validation, so any int is accepted. A value with no case of its
     * own falls to each switch's default branch. In onProductsPurchased,
     * onPurchasedProductsFetched, onBillingError and onProductsFetched, that default branch casts
     * target to LightGreenOriginalConfigureActivity.
     */
    public BillingCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPurchaseAcknowledged(PurchaseInfo acknowledgedPurchase) {
        // Every branch below, default included, does the same work and none reads target. This
        // callback therefore never throws ClassCastException, whatever kind and target hold, and
        // kind has no effect on its outcome.
        switch (kind) {
            case 0: {
                // getSku is dereferenced straight away, so a purchase whose SKU came back null
                // would throw NullPointerException here before any comparison.
                String purchaseSKU = acknowledgedPurchase.getSku();
                // equalsIgnoreCase also matches "LABS_ADFREE" or "Labs_AdFree". Any other SKU is
                // acknowledged silently and writes no log line.
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                // Each case ends in return rather than break, so no branch can fall through into
                // the next even though the bodies look alike.
                return;
            }
            case 1: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 2: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 3: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 4: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 5: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 6: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            // There are no cases for 7 and 8, so those kinds land in default. Because default
            // repeats this body, the logged result is the same for them.
            case 9: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 11: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 14: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 15: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 16: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 17: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 18: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 19: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 20: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 21: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 22: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 23: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 24: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 25: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 26: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 27: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            case 28: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
            // Catches every kind not listed, including 7, 8, 10, 12, 13 and anything above 28, as
            // well as negative values. It logs under the same rule as the listed cases.
            default: {
                String purchaseSKU = acknowledgedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Acknowledged: " + purchaseSKU);
                }
                return;
            }
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem loadedAd) {
        // Reward handling never casts target. Instead it passes this handler to two runnables that
        // are posted from the moment the reward arrives. Both delays are measured from that same
        // moment, not chained, so the second runnable's wait includes the first's 2500 ms.
        switch (kind) {
            case 7: {
                // new Handler() binds to the Looper of the calling thread; on a thread without a
                // Looper the constructor throws RuntimeException. The runnable receives this
                // handler, the code 13 and the reward item, and it runs 2500 ms later on that
                // Looper.
                new Handler().postDelayed(new app.ui.DelayedSheetAction(this, 13, loadedAd), 2500L);
                // Posted on a second Handler from the same instant, it fires 10000 ms after the
                // reward, 7500 ms after the first runnable. For kind 7 its code is 14, unlike the
                // 13 given to the first runnable.
                new Handler().postDelayed(new app.ui.ScheduledAction(14, this), 10000L);
                return;
            }
            case 8: {
                // Kind 8 passes code 15 to both runnables and keeps the 2500 ms / 10000 ms timing.
                new Handler().postDelayed(new app.ui.DelayedSheetAction(this, 15, loadedAd), 2500L);
                new Handler().postDelayed(new app.ui.ScheduledAction(15, this), 10000L);
                return;
            }
            case 10: {
                // Kind 10 uses code 16 for both runnables, and its second runnable waits 15000 ms,
                // 12500 ms after the first.
                new Handler().postDelayed(new app.ui.DelayedSheetAction(this, 16, loadedAd), 2500L);
                new Handler().postDelayed(new app.ui.ScheduledAction(16, this), 15000L);
                return;
            }
            case 12: {
                // Kind 12 matches kind 10's timing, 2500 ms then 15000 ms, with code 17 for both
                // runnables.
                new Handler().postDelayed(new app.ui.DelayedSheetAction(this, 17, loadedAd), 2500L);
                new Handler().postDelayed(new app.ui.ScheduledAction(17, this), 15000L);
                return;
            }
            default: {
                // Every other kind, including those that handle billing, uses code 18 for both
                // runnables and the shorter 10000 ms second delay.
                new Handler().postDelayed(new app.ui.DelayedSheetAction(this, 18, loadedAd), 2500L);
                new Handler().postDelayed(new app.ui.ScheduledAction(18, this), 10000L);
                return;
            }
        }
    }

    // Outer right (kind 0) or bottom edge of a child, including its decoration insets and margin.
    public int getOuterEnd(View view) {
        // In these three layout helpers, target must be a RecyclerView.LayoutManager, which is a
        // different type from what the billing callbacks expect for the same kind value.
        switch (kind) {
            case 0: {
                // The child must carry RecyclerView.LayoutParams, which a RecyclerView attaches to
                // the children it lays out. Any other LayoutParams type makes this cast throw
                // ClassCastException.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Adds the right decoration inset and right margin beyond the view's right edge.
                // For example, right 300 + decoration 8 + margin 4 = 312, in the parent's
                // coordinates.
                return view.getRight() + ((RecyclerView.LayoutManager) target).getRightDecorationWidth(view) + layoutParams.rightMargin;
            }
            default: {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The vertical counterpart. For example, bottom 500 + decoration 0 + margin 16 =
                // 516.
                return view.getBottom() + ((RecyclerView.LayoutManager) target).getBottomDecorationHeight(view) + layoutParams.bottomMargin;
            }
        }
    }

    @Override
    public void onPurchaseConsumed(PurchaseInfo consumedPurchase) {
        // As in onPurchaseAcknowledged, every branch is identical: it logs "Consumed: " plus the
        // SKU only for labs_adfree. No branch touches target, a list or any view, so kind changes
        // nothing here.
        switch (kind) {
            case 0: {
                String purchaseSKU = consumedPurchase.getSku();
                // The comparison ignores case, and a null SKU would throw NullPointerException on
                // this call before any logging.
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                // Return ends the branch; the other SKUs pass through with no side effect at all.
                return;
            }
            case 1: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 2: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 3: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 4: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 5: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 6: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            // Kinds 7 and 8 reach default, which repeats this log-only body, so their result
            // matches the listed kinds.
            case 9: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 11: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 14: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 15: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 16: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 17: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 18: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 19: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 20: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 21: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 22: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 23: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 24: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 25: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 26: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 27: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            case 28: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
            // Unlisted kinds, 10, 12, 13 and out-of-range values among them, behave exactly like
            // the listed ones.
            default: {
                String purchaseSKU = consumedPurchase.getSku();
                if (purchaseSKU.equalsIgnoreCase("labs_adfree")) {
                    Log.d("BillingConnector", "Consumed: " + purchaseSKU);
                }
                return;
            }
        }
    }

    // Outer left (kind 0) or top edge of a child, including its decoration insets and margin.
    public int getOuterStart(View view) {
        // Mirrors getOuterEnd along the same axis, so the two results bound the child's full
        // footprint. The difference between them is the outer size, including the decorations and
        // margins on both sides.
        switch (kind) {
            case 0: {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // Subtracts the left decoration inset and left margin from the view's left edge.
                // For example, left 40 − decoration 8 − margin 4 = 28; the result can be negative
                // for a child scrolled partly off the start.
                return view.getLeft() - ((RecyclerView.LayoutManager) target).getLeftDecorationWidth(view) - layoutParams.leftMargin;
            }
            default: {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                // The vertical form. For example, top 100 − decoration 0 − margin 12 = 88.
                return view.getTop() - ((RecyclerView.LayoutManager) target).getTopDecorationHeight(view) - layoutParams.topMargin;
            }
        }
    }

    public int getRemainingSpace() {
        // The result is the coordinate where the padded content area ends on the current axis. It
        // is in the same parent coordinates as getOuterEnd, so the two values can be compared
        // directly.
        switch (kind) {
            case 0: {
                RecyclerView.LayoutManager layoutInfo = (RecyclerView.LayoutManager) target;
                // Width minus right padding, for example 1080 − 32 = 1048. A child whose outer end
                // exceeds 1048 extends into the padding or past the edge.
                return layoutInfo.getWidth() - layoutInfo.getPaddingRight();
            }
            default: {
                RecyclerView.LayoutManager layoutInfo = (RecyclerView.LayoutManager) target;
                // Height minus bottom padding, for example 1920 − 48 = 1872. If the padding
                // exceeds the height, as during an early layout pass with height 0, the result is
                // negative.
                return layoutInfo.getHeight() - layoutInfo.getPaddingBottom();
            }
        }
    }

    @Override
    public void onProductsPurchased(List<PurchaseInfo> updatedPurchases) {
        // Each branch does the same two things. For a labs_adfree purchase it logs and, on most
        // screens, calls an unlock method. It then appends every purchase, matching or not, to a
        // list on the target, so a batch of three purchases grows that list by three.
        switch (kind) {
            case 0: {
                // The cast happens before the loop, so a target of the wrong type throws even when
                // updatedPurchases is empty.
                AnimatedHorizontalDigitalGreenConfigureActivity activityStart = (AnimatedHorizontalDigitalGreenConfigureActivity) target;
                // Purchases are handled in list order. An empty list leaves both the screen and
                // its options list as they were.
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        // The first WidgetUtils call takes the purchased label, the SKU, the tag
                        // and the token label. Its return value becomes the first argument of
                        // logAppended, which adds the purchase token under the same
                        // BillingConnector tag, so the nesting fixes the order of the two calls.
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        // Runs once for each matching purchase, so two labs_adfree entries in one
                        // batch call showApplyButton twice.
                        activityStart.showApplyButton();
                    }
                    // This sits outside the SKU check, so purchases of other products are stored
                    // in options as well.
                    activityStart.options.add(purchase);
                }
                return;
            }
            case 1: {
                // Kind 1 repeats kind 0 for the pink screen: showApplyButton on a match, and every
                // purchase appended to options.
                AnimatedHorizontalDigitalPinkConfigureActivity activityStart = (AnimatedHorizontalDigitalPinkConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        activityStart.showApplyButton();
                    }
                    activityStart.options.add(purchase);
                }
                return;
            }
            case 2: {
                // Kind 2 does the same for the purple screen, with the same unlock call and the
                // same options list.
                AnimatedHorizontalDigitalPurpleConfigureActivity activityStart = (AnimatedHorizontalDigitalPurpleConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        activityStart.showApplyButton();
                    }
                    activityStart.options.add(purchase);
                }
                return;
            }
            case 3: {
                // Kind 3's yellow screen differs from kinds 0 to 2 in both names: it calls
                // showApplyOnly and appends to entries rather than options.
                AnimatedHorizontalDigitalYellowConfigureActivity activityStart = (AnimatedHorizontalDigitalYellowConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        activityStart.showApplyOnly();
                    }
                    activityStart.entries.add(purchase);
                }
                return;
            }
            case 4: {
                // From kind 4 through kind 18, a matching purchase is only logged; no unlock
                // method is called on the screen here.
                DigitalAdaptiveColorsSheet activityStart = (DigitalAdaptiveColorsSheet) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    // Kind 4 keeps every purchase in clockButtons, a list of PurchaseInfo despite
                    // its name.
                    activityStart.clockButtons.add(purchase);
                }
                return;
            }
            case 5: {
                // Kind 5 logs matching purchases and appends all of them to clickableButtons.
                AutoWallpaperFragment activityStart = (AutoWallpaperFragment) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.clickableButtons.add(purchase);
                }
                return;
            }
            case 6: {
                // Kind 6 appends every purchase to productIds. In onProductsFetched the same
                // screen receives product details in purchasedIds instead.
                AnalogClockSettingsFragment activityStart = (AnalogClockSettingsFragment) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.productIds.add(purchase);
                }
                return;
            }
            case 9: {
                // Kind 9 appends every purchase to skuList.
                ColorSlidersFragment activityStart = (ColorSlidersFragment) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.skuList.add(purchase);
                }
                return;
            }
            case 11: {
                // Kind 11 appends every purchase to productIds.
                ColorSlidersSheet activityStart = (ColorSlidersSheet) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.productIds.add(purchase);
                }
                return;
            }
            case 14: {
                // Kind 14 appends every purchase to itemList.
                ColorPickerSheet activityStart = (ColorPickerSheet) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.itemList.add(purchase);
                }
                return;
            }
            case 15: {
                // Kind 15 appends every purchase to itemList as well, on a different sheet type.
                WidgetDesignSheet activityStart = (WidgetDesignSheet) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.itemList.add(purchase);
                }
                return;
            }
            case 16: {
                // Kind 16 appends every purchase to pendingCallbacks.
                DesignSheetFragment activityStart = (DesignSheetFragment) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.pendingCallbacks.add(purchase);
                }
                return;
            }
            case 17: {
                // Kind 17 is the only branch that persists state: it writes a "styling" preference
                // for each purchase, whatever its SKU.
                FontStyleFragment activityStart = (FontStyleFragment) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        // The write goes to the private "prefs" file through the fragment's
                        // context field, which must be non-null by the time a purchase arrives.
                        // apply() commits to memory at once, writes to disk in the background and
                        // reports no failure.
                        activityStart.context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("styling", "positive").apply();
                    } else {
                        // Any other SKU writes "negative", and each iteration overwrites the last
                        // value, so the final purchase in the batch decides. For [labs_adfree,
                        // other_sku] the stored value ends as "negative"; for [other_sku,
                        // labs_adfree] it ends as "positive".
                        activityStart.context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("styling", "negative").apply();
                    }
                    activityStart.productIds.add(purchase);
                }
                return;
            }
            case 18: {
                // Kind 18 logs matching purchases and appends every purchase to pendingFonts.
                FontChooserSheet activityStart = (FontChooserSheet) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                    }
                    activityStart.pendingFonts.add(purchase);
                }
                return;
            }
            case 19: {
                DigitalClockWidgetConfigureActivity activityStart = (DigitalClockWidgetConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        // Kind 19 unlocks through unlockPremiumOptions, once for each matching
                        // purchase.
                        activityStart.unlockPremiumOptions();
                    }
                    // All purchases, not only labs_adfree, end up in itemList.
                    activityStart.itemList.add(purchase);
                }
                return;
            }
            case 20: {
                GradiantBrownOriginalConfigureActivity activityStart = (GradiantBrownOriginalConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        // Kinds 20 to 22 log with Log.d directly instead of through WidgetUtils.
                        // Between the two log lines they show a toast that names the unlocked
                        // product.
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        // The screen itself is passed as the Context, which compiles only because
                        // that class is a Context subtype. The literal 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(activityStart, "Unlocked: " + productId, 0).show();
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        // Runs on the thread that delivered the callback, after the toast.
                        // showApplyButtonOnly repeats for each matching entry.
                        activityStart.showApplyButtonOnly();
                    }
                    // Every purchase goes into savedKeys, the list kinds 20 to 23 share by name.
                    activityStart.savedKeys.add(purchase);
                }
                return;
            }
            case 21: {
                GradiantPinkOriginalConfigureActivity activityStart = (GradiantPinkOriginalConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        // Kind 21 is identical to kind 20, for the pink gradient screen.
                        Toast.makeText(activityStart, "Unlocked: " + productId, 0).show();
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        activityStart.showApplyButtonOnly();
                    }
                    activityStart.savedKeys.add(purchase);
                }
                return;
            }
            case 22: {
                GradiantPurpleOriginalConfigureActivity activityStart = (GradiantPurpleOriginalConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        Log.d("BillingConnector", "Product purchased: " + productId);
                        // Kind 22 is identical to kind 20, for the purple gradient screen.
                        Toast.makeText(activityStart, "Unlocked: " + productId, 0).show();
                        Log.d("BillingConnector", "Purchase token: " + purchase.getPurchaseToken());
                        activityStart.showApplyButtonOnly();
                    }
                    activityStart.savedKeys.add(purchase);
                }
                return;
            }
            case 23: {
                HorizontalDigitalClockBlueConfigureActivity activityStart = (HorizontalDigitalClockBlueConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        // Kind 23 calls showApplyButtonOnly like kinds 20 to 22, but it logs
                        // through WidgetUtils and shows no toast.
                        activityStart.showApplyButtonOnly();
                    }
                    activityStart.savedKeys.add(purchase);
                }
                return;
            }
            case 24: {
                HorizontalDigitalClockGreenConfigureActivity activityStart = (HorizontalDigitalClockGreenConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        // Kinds 24 to 28 unlock with showApplyState and store purchases in
                        // cachedItems.
                        activityStart.showApplyState();
                    }
                    activityStart.cachedItems.add(purchase);
                }
                return;
            }
            case 25: {
                HorizontalDigitalClockPinkConfigureActivity activityStart = (HorizontalDigitalClockPinkConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        activityStart.showApplyState();
                    }
                    activityStart.cachedItems.add(purchase);
                }
                return;
            }
            case 26: {
                HorizontalDigitalClockYellowConfigureActivity activityStart = (HorizontalDigitalClockYellowConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        activityStart.showApplyState();
                    }
                    activityStart.cachedItems.add(purchase);
                }
                return;
            }
            case 27: {
                LightBlueOriginalConfigureActivity activityStart = (LightBlueOriginalConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        activityStart.showApplyState();
                    }
                    activityStart.cachedItems.add(purchase);
                }
                return;
            }
            case 28: {
                LightBrownOriginalConfigureActivity activityStart = (LightBrownOriginalConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        activityStart.showApplyState();
                    }
                    activityStart.cachedItems.add(purchase);
                }
                return;
            }
            default: {
                // The fallback for kinds 7, 8, 10, 12, 13 and anything else unlisted casts to
                // LightGreenOriginalConfigureActivity, so those kinds need that screen as their
                // target.
                LightGreenOriginalConfigureActivity activityStart = (LightGreenOriginalConfigureActivity) target;
                for (PurchaseInfo purchase : updatedPurchases) {
                    String productId = purchase.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product purchased: ", productId, "BillingConnector",
                                "Purchase token: "), purchase.getPurchaseToken(), "BillingConnector");
                        // The default screen unlocks with showApplyStep and keeps purchases in
                        // presets.
                        activityStart.showApplyStep();
                    }
                    activityStart.presets.add(purchase);
                }
                return;
            }
        }
    }

    @Override
    public void onPurchasedProductsFetched(List<PurchaseInfo> restoredPurchases) {
        // Restored purchases are treated differently from new ones: matching entries trigger the
        // same unlock calls, but nothing is logged and nothing is appended to the target's lists.
        switch (kind) {
            case 0: {
                // The cast runs before iteration, so a wrong target throws even when no purchases
                // are restored.
                AnimatedHorizontalDigitalGreenConfigureActivity activityStart = (AnimatedHorizontalDigitalGreenConfigureActivity) target;
                // An explicit Iterator walks the list without removing anything, so the caller's
                // list comes back unchanged.
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Called once for each matching entry. With no match, nothing is called
                        // and the screen keeps whatever it showed, since no branch here reverses
                        // an unlock.
                        activityStart.showApplyButton();
                    }
                }
                return;
            }
            case 1: {
                AnimatedHorizontalDigitalPinkConfigureActivity activityStart = (AnimatedHorizontalDigitalPinkConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 1 restores the pink screen through the same showApplyButton call.
                        activityStart.showApplyButton();
                    }
                }
                return;
            }
            case 2: {
                AnimatedHorizontalDigitalPurpleConfigureActivity activityStart = (AnimatedHorizontalDigitalPurpleConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 2 restores the purple screen the same way.
                        activityStart.showApplyButton();
                    }
                }
                return;
            }
            case 3: {
                AnimatedHorizontalDigitalYellowConfigureActivity activityStart = (AnimatedHorizontalDigitalYellowConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 3 restores with showApplyOnly, matching its call in
                        // onProductsPurchased.
                        activityStart.showApplyOnly();
                    }
                }
                return;
            }
            case 4: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 5: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 6: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 9: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 11: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 14: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 15: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 16: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 17: {
                // Kind 17 writes "styling" for every restored purchase, matching or not. An empty
                // list writes nothing, so an earlier value from onProductsPurchased stays in
                // place.
                FontStyleFragment activityStart = (FontStyleFragment) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo element = it.next();
                    if (element.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Each iteration overwrites the value. For a restored list [labs_adfree,
                        // other_sku] the stored value ends as "negative" even though labs_adfree
                        // is owned.
                        activityStart.context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("styling", "positive").apply();
                    } else {
                        // "negative" is written for any non-matching entry, including one that
                        // comes after a matching entry.
                        activityStart.context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit().putString("styling", "negative").apply();
                    }
                }
                return;
            }
            case 18: {
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    it.next().getSku().equalsIgnoreCase("labs_adfree");
                }
                return;
            }
            case 19: {
                DigitalClockWidgetConfigureActivity activityStart = (DigitalClockWidgetConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 19 restores through unlockPremiumOptions, the same call its
                        // purchase branch uses.
                        activityStart.unlockPremiumOptions();
                    }
                }
                return;
            }
            case 20: {
                GradiantBrownOriginalConfigureActivity activityStart = (GradiantBrownOriginalConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kinds 20 to 23 restore through showApplyButtonOnly.
                        activityStart.showApplyButtonOnly();
                    }
                }
                return;
            }
            case 21: {
                GradiantPinkOriginalConfigureActivity activityStart = (GradiantPinkOriginalConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 21 follows kind 20.
                        activityStart.showApplyButtonOnly();
                    }
                }
                return;
            }
            case 22: {
                GradiantPurpleOriginalConfigureActivity activityStart = (GradiantPurpleOriginalConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 22 follows kind 20.
                        activityStart.showApplyButtonOnly();
                    }
                }
                return;
            }
            case 23: {
                HorizontalDigitalClockBlueConfigureActivity activityStart = (HorizontalDigitalClockBlueConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 23 follows kind 20.
                        activityStart.showApplyButtonOnly();
                    }
                }
                return;
            }
            case 24: {
                HorizontalDigitalClockGreenConfigureActivity activityStart = (HorizontalDigitalClockGreenConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kinds 24 to 28 restore through showApplyState.
                        activityStart.showApplyState();
                    }
                }
                return;
            }
            case 25: {
                HorizontalDigitalClockPinkConfigureActivity activityStart = (HorizontalDigitalClockPinkConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 25 follows kind 24.
                        activityStart.showApplyState();
                    }
                }
                return;
            }
            case 26: {
                HorizontalDigitalClockYellowConfigureActivity activityStart = (HorizontalDigitalClockYellowConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 26 follows kind 24.
                        activityStart.showApplyState();
                    }
                }
                return;
            }
            case 27: {
                LightBlueOriginalConfigureActivity activityStart = (LightBlueOriginalConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 27 follows kind 24.
                        activityStart.showApplyState();
                    }
                }
                return;
            }
            case 28: {
                LightBrownOriginalConfigureActivity activityStart = (LightBrownOriginalConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Kind 28 follows kind 24.
                        activityStart.showApplyState();
                    }
                }
                return;
            }
            default: {
                LightGreenOriginalConfigureActivity activityStart = (LightGreenOriginalConfigureActivity) target;
                Iterator<PurchaseInfo> it = restoredPurchases.iterator();
                while (it.hasNext()) {
                    PurchaseInfo purchase = it.next();
                    if (purchase.getSku().equalsIgnoreCase("labs_adfree")) {
                        // Unlisted kinds cast to LightGreenOriginalConfigureActivity and restore
                        // through showApplyStep.
                        activityStart.showApplyStep();
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onBillingError(BillingConnector billingConnector, BillingResponse error) {
        // Every branch ends by logging the error. Some branches first change views when the error
        // type's ordinal is 15, and the view ids they touch must exist in the screen's current
        // layout.
        switch (kind) {
            case 0: {
                AnimatedHorizontalDigitalGreenConfigureActivity activityStart = (AnimatedHorizontalDigitalGreenConfigureActivity) target;
                // The casts on getErrorType and getDebugMessage are checked at runtime. A null
                // error type passes the cast but throws at the ordinal() call, before anything is
                // logged.
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                // ordinal() is the constant's declaration position in ErrorType. Inserting or
                // reordering constants before position 15 would change which error reaches this
                // branch.
                if (errorSKU.ordinal() == 15) {
                    // findViewById returns null for an id that is absent from the current layout,
                    // and the setVisibility calls below would then throw NullPointerException.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    // Hides the ad and the unlock button and swaps the image to done_buy. This
                    // branch is the only place in the handler that changes these three views.
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                // Runs whether or not the views changed. The builder holds "Error type: <type>
                // Response code: <code> Message: ", and the debug message is passed separately
                // under the BillingConnector tag.
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 1: {
                AnimatedHorizontalDigitalPinkConfigureActivity activityStart = (AnimatedHorizontalDigitalPinkConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 1 uses the same three ids and the same done_buy image as kind 0.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 2: {
                AnimatedHorizontalDigitalPurpleConfigureActivity activityStart = (AnimatedHorizontalDigitalPurpleConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 2 follows kind 0.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 3: {
                AnimatedHorizontalDigitalYellowConfigureActivity activityStart = (AnimatedHorizontalDigitalYellowConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 3 follows kind 0.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 4: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                // Kinds 4 to 18 change no views on error; the only effect is this log line.
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 5: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 6: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 9: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 11: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 14: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 15: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 16: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 17: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 18: {
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                errorSKU.ordinal();
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 19: {
                DigitalClockWidgetConfigureActivity activityStart = (DigitalClockWidgetConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                // Kind 19 hides only adView2 on this error, leaving its other views unchanged.
                if (errorSKU.ordinal() == 15) {
                    ((AdView) activityStart.findViewById(R.id.adView2)).setVisibility(View.GONE);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 20: {
                GradiantBrownOriginalConfigureActivity activityStart = (GradiantBrownOriginalConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kinds 20 to 28 and default repeat kind 0's view changes on their own
                    // screens.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 21: {
                GradiantPinkOriginalConfigureActivity activityStart = (GradiantPinkOriginalConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 21 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 22: {
                GradiantPurpleOriginalConfigureActivity activityStart = (GradiantPurpleOriginalConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 22 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 23: {
                HorizontalDigitalClockBlueConfigureActivity activityStart = (HorizontalDigitalClockBlueConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 23 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 24: {
                HorizontalDigitalClockGreenConfigureActivity activityStart = (HorizontalDigitalClockGreenConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 24 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 25: {
                HorizontalDigitalClockPinkConfigureActivity activityStart = (HorizontalDigitalClockPinkConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 25 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 26: {
                HorizontalDigitalClockYellowConfigureActivity activityStart = (HorizontalDigitalClockYellowConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 26 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 27: {
                LightBlueOriginalConfigureActivity activityStart = (LightBlueOriginalConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 27 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            case 28: {
                LightBrownOriginalConfigureActivity activityStart = (LightBrownOriginalConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // Kind 28 follows kind 20.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
            default: {
                LightGreenOriginalConfigureActivity activityStart = (LightGreenOriginalConfigureActivity) target;
                ErrorType errorSKU = (ErrorType) error.getErrorType();
                String debugMessage = (String) error.getDebugMessage();
                if (errorSKU.ordinal() == 15) {
                    // The default screen, reached by every unlisted kind, applies the same change.
                    AdView adView = (AdView) activityStart.findViewById(R.id.adView);
                    ImageView imageView = (ImageView) activityStart.findViewById(R.id.unlock_image);
                    MaterialButton button = (MaterialButton) activityStart.findViewById(R.id.unlock_button);
                    adView.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageView.setImageResource(R.drawable.done_buy);
                }
                WidgetUtils.logAppended(new StringBuilder("Error type: ").append(errorSKU).append(" Response code: ")
                        .append(error.getResponseCode()).append(" Message: "), debugMessage, "BillingConnector");
                return;
            }
        }
    }

    @Override
    public void onProductsFetched(List<SkuInfo> productDetails) {
        // Product details follow the purchase pattern: labs_adfree is logged with its price, some
        // screens also display that price, and every SkuInfo, matching or not, is appended to a
        // list on the target.
        switch (kind) {
            case 0: {
                // The cast runs first, so a wrong target throws even for an empty productDetails
                // list.
                AnimatedHorizontalDigitalGreenConfigureActivity activityStart = (AnimatedHorizontalDigitalGreenConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        // The price is read only for the matching product; other products are
                        // stored without being inspected.
                        String unlockPrice = details.getPrice();
                        // The product label and id are logged first, then the price label and the
                        // price, under the BillingConnector tag.
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    // Every SkuInfo lands in choices, so fetching the same product list twice
                    // stores each entry twice.
                    activityStart.choices.add(details);
                }
                return;
            }
            case 1: {
                AnimatedHorizontalDigitalPinkConfigureActivity activityStart = (AnimatedHorizontalDigitalPinkConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.choices.add(details);
                }
                return;
            }
            case 2: {
                AnimatedHorizontalDigitalPurpleConfigureActivity activityStart = (AnimatedHorizontalDigitalPurpleConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.choices.add(details);
                }
                return;
            }
            case 3: {
                AnimatedHorizontalDigitalYellowConfigureActivity activityStart = (AnimatedHorizontalDigitalYellowConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    // Kind 3 stores details in history, a field name the default branch also uses
                    // on a different screen type.
                    activityStart.history.add(details);
                }
                return;
            }
            case 4: {
                DigitalAdaptiveColorsSheet activityStart = (DigitalAdaptiveColorsSheet) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        // Kinds 4, 5, 11, 14, 15 and 16 put the price into premiumPriceText.
                        // Because setText touches a view, this callback must arrive on the main
                        // thread or Android throws CalledFromWrongThreadException.
                        activityStart.premiumPriceText.setText(unlockPrice);
                    }
                    // Kind 4 keeps every SkuInfo in clockToggles.
                    activityStart.clockToggles.add(details);
                }
                return;
            }
            case 5: {
                AutoWallpaperFragment activityStart = (AutoWallpaperFragment) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        // Kind 5 shows the price the same way and stores details in toggleGroups.
                        activityStart.premiumPriceText.setText(unlockPrice);
                    }
                    activityStart.toggleGroups.add(details);
                }
                return;
            }
            case 6: {
                AnalogClockSettingsFragment activityStart = (AnalogClockSettingsFragment) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        // Kinds 6, 9 and 17 name their price field premiumPriceView rather than
                        // premiumPriceText.
                        activityStart.premiumPriceView.setText(unlockPrice);
                    }
                    // Kind 6 stores details in purchasedIds, while its purchases go to productIds
                    // in onProductsPurchased.
                    activityStart.purchasedIds.add(details);
                }
                return;
            }
            case 9: {
                ColorSlidersFragment activityStart = (ColorSlidersFragment) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        activityStart.premiumPriceView.setText(unlockPrice);
                    }
                    // Kind 9 stores details in alternateSkuList.
                    activityStart.alternateSkuList.add(details);
                }
                return;
            }
            case 11: {
                ColorSlidersSheet activityStart = (ColorSlidersSheet) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        activityStart.premiumPriceText.setText(unlockPrice);
                    }
                    // Kind 11 stores details in subscriptionIds.
                    activityStart.subscriptionIds.add(details);
                }
                return;
            }
            case 14: {
                ColorPickerSheet activityStart = (ColorPickerSheet) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        activityStart.premiumPriceText.setText(unlockPrice);
                    }
                    // Kind 14 stores details in optionList.
                    activityStart.optionList.add(details);
                }
                return;
            }
            case 15: {
                WidgetDesignSheet activityStart = (WidgetDesignSheet) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        activityStart.premiumPriceText.setText(unlockPrice);
                    }
                    // Kind 15 stores details in secondaryItemList.
                    activityStart.secondaryItemList.add(details);
                }
                return;
            }
            case 16: {
                DesignSheetFragment activityStart = (DesignSheetFragment) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        activityStart.premiumPriceText.setText(unlockPrice);
                    }
                    // Kind 16 stores details in pendingStarts.
                    activityStart.pendingStarts.add(details);
                }
                return;
            }
            case 17: {
                FontStyleFragment activityStart = (FontStyleFragment) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                        activityStart.premiumPriceView.setText(unlockPrice);
                    }
                    // Kind 17 stores details in purchasedIds, like kind 6.
                    activityStart.purchasedIds.add(details);
                }
                return;
            }
            case 18: {
                FontChooserSheet activityStart = (FontChooserSheet) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        // From kind 18 on, the price is only logged and no price view is updated
                        // here.
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    // Kind 18 stores details in ownedFonts.
                    activityStart.ownedFonts.add(details);
                }
                return;
            }
            case 19: {
                DigitalClockWidgetConfigureActivity activityStart = (DigitalClockWidgetConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    // Kind 19 stores details in extraList.
                    activityStart.extraList.add(details);
                }
                return;
            }
            case 20: {
                GradiantBrownOriginalConfigureActivity activityStart = (GradiantBrownOriginalConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    // Kinds 20 to 23 share the savedValues field name for details.
                    activityStart.savedValues.add(details);
                }
                return;
            }
            case 21: {
                GradiantPinkOriginalConfigureActivity activityStart = (GradiantPinkOriginalConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.savedValues.add(details);
                }
                return;
            }
            case 22: {
                GradiantPurpleOriginalConfigureActivity activityStart = (GradiantPurpleOriginalConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.savedValues.add(details);
                }
                return;
            }
            case 23: {
                HorizontalDigitalClockBlueConfigureActivity activityStart = (HorizontalDigitalClockBlueConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.savedValues.add(details);
                }
                return;
            }
            case 24: {
                HorizontalDigitalClockGreenConfigureActivity activityStart = (HorizontalDigitalClockGreenConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    // Kinds 24 to 28 store details in extraItems.
                    activityStart.extraItems.add(details);
                }
                return;
            }
            case 25: {
                HorizontalDigitalClockPinkConfigureActivity activityStart = (HorizontalDigitalClockPinkConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.extraItems.add(details);
                }
                return;
            }
            case 26: {
                HorizontalDigitalClockYellowConfigureActivity activityStart = (HorizontalDigitalClockYellowConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.extraItems.add(details);
                }
                return;
            }
            case 27: {
                LightBlueOriginalConfigureActivity activityStart = (LightBlueOriginalConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.extraItems.add(details);
                }
                return;
            }
            case 28: {
                LightBrownOriginalConfigureActivity activityStart = (LightBrownOriginalConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.extraItems.add(details);
                }
                return;
            }
            default: {
                // Unlisted kinds cast to LightGreenOriginalConfigureActivity, log the matching
                // price and append every detail to that screen's history list.
                LightGreenOriginalConfigureActivity activityStart = (LightGreenOriginalConfigureActivity) target;
                for (SkuInfo details : productDetails) {
                    String productId = details.getSku();
                    if (productId.equalsIgnoreCase("labs_adfree")) {
                        String unlockPrice = details.getPrice();
                        WidgetUtils.logAppended(WidgetUtils.logAndStartNext("Product fetched: ", productId, "BillingConnector",
                                "Product price: "), unlockPrice, "BillingConnector");
                    }
                    activityStart.history.add(details);
                }
                return;
            }
        }
    }
}
