/*
 * Holds the state of an alert dialog: its views, texts, buttons and the layout resources read from
 * the theme's alertDialog style. The constructor reads those style values once, wraps the dialog
 * in a WallpaperToggleListener and asks the dialog's delegate for window feature 1. Two static
 * helpers handle layout work: one shows or hides the scroll indicators around a scrolling view,
 * and the other picks and inflates the container that will hold the dialog's content.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import styles.StyleableAttrs;

import twelve.clock.mibrahim.R;

public final class AlertDialogController {
    public ListAdapter listAdapter;
    public final int listIconId;
    public AlertController$RecycleListView listView;
    public final Context context;
    public Button negativeButton;
    public Button neutralButton;
    public NestedScrollView scrollView;
    public final int singleChoiceItemLayoutId;
    public Drawable icon;
    public final boolean showTitle;
    public View customView;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveMessage;
    public CharSequence message;
    public TextView messageView;
    public CharSequence title;
    public TextView titleView;
    public final Window window;
    public Drawable iconDrawable;
    public ImageView iconView;
    public final ActionClickListener buttonHandler = new ActionClickListener(0, this);
    public int iconId = 0;
    /**
     * -1 means no item is checked, since list positions start at 0.
     */
    public int checkedItem = -1;
    public final WallpaperToggleListener dialogHandler;
    public final DialogWrapper dialogInterface;
    public final int layoutId;
    public final int listItemLayoutId;
    public final int buttonIconDimen;

    public AlertDialogController(Context context, DialogWrapper dialogWrapper, Window window) {
        this.context = context;
        this.dialogInterface = dialogWrapper;
        this.window = window;
        this.dialogHandler = new WallpaperToggleListener(dialogWrapper);
        int[] attrs = StyleableAttrs.alertDialog;
        // The indices used below are positions in the StyleableAttrs.alertDialog array, not
        // attribute ids; an attribute the theme does not set falls back to 0, or to true for
        // showTitle.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs, R.attr.alertDialogStyle, 0);
        this.layoutId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.listItemLayoutId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.singleChoiceItemLayoutId = obtainStyledAttributes.getResourceId(7, 0);
        this.listIconId = obtainStyledAttributes.getResourceId(3, 0);
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        this.buttonIconDimen = obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // Recycled only after every read, because a TypedArray must not be used once it is
        // recycled.
        obtainStyledAttributes.recycle();
        // Feature 1 is Window.FEATURE_NO_TITLE; window features have to be requested before the
        // dialog's content is installed, which is why this happens in the constructor.
        dialogWrapper.getDelegate().requestWindowFeature(1);
    }

    /**
     * Shows the top indicator only while the view can scroll up (direction -1) and the bottom one
     * only while it can scroll down. Visibility 0 is VISIBLE and 4 is INVISIBLE, so a hidden
     * indicator still keeps its space in the layout. A null indicator is skipped.
     */
    public static void updateScrollIndicators(View view, View view2, View view3) {
        char topVisibility;
        char bottomVisibility = 0;
        if (view2 != null) {
            if (view.canScrollVertically(-1)) {
                topVisibility = 0;
            } else {
                topVisibility = 4;
            }
            view2.setVisibility(topVisibility);
        }
        if (view3 != null) {
            if (!view.canScrollVertically(1)) {
                bottomVisibility = 4;
            }
            view3.setVisibility(bottomVisibility);
        }
    }

    /**
     * Returns the container for the content: when view is present, view2 is removed from its
     * parent and view is used, inflated first if it is a ViewStub. Otherwise view2 is used, again
     * inflated if it is a stub. If both are null, the result is null.
     */
    public static ViewGroup attachCustomView(View view, View view2) {
        if (view != null) {
            if (view2 != null) {
                ViewParent parent = view2.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view2);
                }
            }
            return view instanceof ViewStub ? (ViewGroup) ((ViewStub) view).inflate() : (ViewGroup) view;
        } else if (view2 instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) view2).inflate();
        } else {
            return (ViewGroup) view2;
        }
    }
}
