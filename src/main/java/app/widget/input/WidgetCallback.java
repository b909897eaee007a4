package app.widget.input;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;

import app.ui.CommitRequest;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;

import support.ContentInfoBuilder;
import support.ContentInfoBuilderApi31;
import support.ContentInfoBuilderCompat;
import support.ViewCompat;

import app.clock.settings.DesignSheetFragment;

import app.clock.settings.WidgetUtils;

import actions.ViewAction;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalog;

import drawables.DrawableLoader;

/**
 * One instance serves several interfaces, so target must be the type that the called method casts
 * it to.
 */
public final class WidgetCallback implements SynchronizationGuard.CriticalSection, ViewAction, CanvasCompat.CanvasOperation, androidx.activity.result.c_2 {
    public final int kind;
    public final Object target;
    public WidgetCallback(int kind, Object target) {
        this.kind = kind; this.target = target;
    }

    @Override public final Object c() {
        // Kinds 1 to 3 pick a cast; any other kind, including 0 and negatives, treats target as a
        // WorkInitializer.
        return switch (kind) {
            case 1 -> ((EventStore) target).m();
            case 2 -> { ((Uploader) target).i.g(); yield null; }
            case 3 -> ((ClientHealthMetricsStore) target).c();
            // Calls i.c.a with 1 once for each TransportContext from i.b.O(), in that order; an
            // empty list does nothing.
            default -> { WorkInitializer i = (WorkInitializer) target; for (TransportContext c : i.b.O()) i.c.a(c, 1); yield null; }
        };
    }

    @Override public final void d(Canvas c) {
        MaskableFrameLayout.a((MaskableFrameLayout) target, c);
    }

    @Override public final boolean perform(View v) {
        BottomSheetDragHandleView h = (BottomSheetDragHandleView) target;
        BottomSheetBehavior behavior = h.k;
        boolean enabled = h.m;
        // When h.m is false, no state is requested and false is returned, so the click is not
        // consumed.
        boolean handled = false;
        if (enabled) {
            boolean useHalfExpanded = !behavior.b;
            // State 4 goes to 6 or 3, and state 3 goes to 6 or 4, depending on behavior.b. Any
            // other state goes to 3 when h.n is set, else to 4.
            int t = 4, s = behavior.L;
            if (s == 4) t = useHalfExpanded ? 6 : 3;
            else if (s == 3) t = useHalfExpanded ? 6 : 4;
            else t = h.n ? 3 : 4;
            behavior.a(t); handled = true;
        }
        return handled;
    }

    @Override public final void b(Object r) {
        DesignSheetFragment f = (DesignSheetFragment) target;
        androidx.activity.result.b_2 result = (androidx.activity.result.b_2) r;
        // Only RESULT_OK saves anything; other result codes except 64 are ignored.
        switch (result.h) {
            case Activity.RESULT_OK:
                SharedPreferences prefs = f.requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
                // Resolves the chosen layout by its entry name; a name that is not found gives 0.
                int layout = f.context.getResources().getIdentifier(
                        WidgetUtils.getResourceEntryPref(f.context, R.layout.stock_analog, prefs, "widget_layout_analog"),
                        "layout", "twelve.clock.example");
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(f.context);
                RemoteViews remoteViews = new RemoteViews(f.context.getPackageName(), layout);
                ImageView iconAppPremium = f.rootView.findViewById(R.id.premium_icon);
                try {
                    Bitmap originalBitmap = BitmapFactory.decodeStream(f.requireContext().getContentResolver().openInputStream(result.i.getData()));
                    Bitmap circledBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(circledBitmap);
                    Paint paint = new Paint();
                    Rect rect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    paint.setAntiAlias(true);
                    // Clears the target to fully transparent, so pixels outside the shape stay
                    // clear.
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(0xff424242);
                    Rect rect2 = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    RectF rectF = new RectF(rect2);

                    int colR = f.context.getResources().getIdentifier(prefs.getString("custom_shape_for_picked",
                            f.context.getResources().getResourceEntryName(R.drawable.analog_stock_dial_only)),
                            "drawable", "twelve.clock.example");
                    Drawable circleDrawable = DrawableLoader.loadDrawable(f.context, colR);
                    circleDrawable.setBounds(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    // The shape must be drawn before the photo. SRC_IN then keeps photo pixels
                    // only where the shape is opaque, which cuts the photo to that shape.
                    circleDrawable.draw(canvas);

                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    // The same rect as source and destination draws the photo 1:1 with no scaling.
                    canvas.drawBitmap(originalBitmap, rect, rect, paint);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG keeps the transparent pixels outside the shape, and its quality argument
                    // is ignored. The Base64 text is saved so the image survives restarts.
                    circledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    String encodedImageString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                    prefs.edit().putString("picked_image_bitmap", encodedImageString).apply();

                    // The same cropped bitmap goes to all three back layers, as an Icon from S
                    // (API 31) upward and as a bitmap below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        remoteViews.setImageViewIcon(R.id.widget_back, Icon.createWithBitmap(circledBitmap));
                        remoteViews.setImageViewIcon(R.id.widget_back_beating, Icon.createWithBitmap(circledBitmap));
                        remoteViews.setImageViewIcon(R.id.widget_back_beating2, Icon.createWithBitmap(circledBitmap));
                    } else {
                        remoteViews.setImageViewBitmap(R.id.widget_back, circledBitmap);
                        remoteViews.setImageViewBitmap(R.id.widget_back_beating, circledBitmap);
                        remoteViews.setImageViewBitmap(R.id.widget_back_beating2, circledBitmap);
                    }

                    // A partial update changes only these image views on every StockAnalog widget,
                    // leaving their other views as they were.
                    widgetManager.partiallyUpdateAppWidget(AppWidgetManager.getInstance(f.context).getAppWidgetIds(new ComponentName(f.context.getPackageName(), StockAnalog.class.getName())), remoteViews);
                    prefs.edit().putInt("pick_image_check_state", R.id.pick_image).apply();
                    f.pickImageButton.setChecked(true);
                    ImageView sooooo = f.getHostActivity().findViewById(R.id.sooo);
                    sooooo.setImageBitmap(circledBitmap);
                    // A picked image replaces the automatic wallpaper.
                    prefs.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state_analog", 0).apply();
                    // and color switches back to transparent.
                    prefs.edit().putString("widgetBackground_analog", "#00FFFFFF").apply();
                    Toast.makeText(f.getHostActivity(), "Background coloring has set to transparent.", Toast.LENGTH_LONG).show();
                } catch (FileNotFoundException e) { e.printStackTrace(); }
            break;
            case 64: throw null;
        }
    }

    /**
     * Returns true only when the view consumed all of the content, because performReceiveContent
     * returns null only then.
     */
    public final boolean commitInputContent(CommitRequest commitRequest, int flags, Bundle opts) {
        View v = (View) target;
        // flag 1: the IME asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                ((ContentInfoSource) commitRequest.delegate).requestPermission();
            } catch (Exception e) { Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e); return false; }
            InputContentInfo info = (InputContentInfo) ((ContentInfoSource) commitRequest.delegate).getInputContentInfo();
            // Works on a copy, so the caller's bundle is never changed.
            if (opts == null) { opts = new Bundle(); } else { opts = new Bundle(opts); }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        ClipData clip = new ClipData(((ContentInfoSource) commitRequest.delegate).getDescription(), new ClipData.Item(((ContentInfoSource) commitRequest.delegate).getContentUri()));
        ContentInfoBuilder b;
        if (Build.VERSION.SDK_INT >= 31) {
            // Both builders get the same clip and source 2, so the result does not depend on the
            // API level.
            b = new ContentInfoBuilderApi31(clip, 2);
        } else {
            b = new ContentInfoBuilderCompat(clip, 2);
        }
        b.setLinkUri(((ContentInfoSource) commitRequest.delegate).getLinkUri());
        b.setExtras(opts);
        return ViewCompat.performReceiveContent(v, b.build()) == null;
    }
}
