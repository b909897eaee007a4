/*
 * One callback type serves two roles, and the role depends on what target holds. As an
 * activity-result callback for the image picker, it decodes the picked image and masks it with a
 * shape drawable. It then stores the result as Base64 PNG in the "prefs" preferences, pushes it
 * into every StockAnalog widget and shows it in the design sheet. As an input-method content
 * handler, it turns the committed content into a ContentInfoCompat and passes it to the target
 * view.
 */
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

import androidx.core.content.ContextCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import app.clock.settings.DesignSheetFragment;

import app.clock.settings.WidgetUtils;

import twelve.clock.mibrahim.R;
import twelve.clock.mibrahim.StockAnalog;

/**
 * The image picker's result for the design sheet (kind 7): target is the DesignSheetFragment.
 * commitInputContent is the IME content commit for a view target.
 */
public final class WidgetCallback implements androidx.activity.result.ActivityResultCallback {
    public final int kind;
    /**
     * Each method casts this to its own type, so the wrong type throws ClassCastException:
     * DesignSheetFragment in onActivityResult and View in commitInputContent.
     */
    public final Object target;
    public WidgetCallback(int kind, Object target) {
        this.kind = kind; this.target = target;
    }

    @Override public final void onActivityResult(Object r) {
        DesignSheetFragment f = (DesignSheetFragment) target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) r;
        // Only RESULT_OK saves anything; 64 (the picker's error) shows its message; others are ignored.
        switch (result.getResultCode()) {
            case Activity.RESULT_OK:
                SharedPreferences prefs = f.requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
                // Resolves the layout by the entry name WidgetUtils returns for the
                // widget_layout_analog preference; getIdentifier yields 0 when no layout has that
                // name.
                int layout = f.context.getResources().getIdentifier(
                        WidgetUtils.getResourceEntryPref(f.context, R.layout.stock_analog, prefs, "widget_layout_analog"),
                        "layout", "twelve.clock.mibrahim");
                AppWidgetManager widgetManager = AppWidgetManager.getInstance(f.context);
                RemoteViews remoteViews = new RemoteViews(f.context.getPackageName(), layout);
                ImageView iconAppPremium = f.requireView().findViewById(R.id.premium_icon);
                try {
                    Bitmap originalBitmap;
                    // Try-with-resources closes the stream even when decoding fails, and a missing
                    // URI raises FileNotFoundException, which the IOException handler below
                    // catches.
                    try (InputStream in = f.requireContext().getContentResolver().openInputStream(result.getData().getData())) {
                        originalBitmap = BitmapFactory.decodeStream(in);
                    }
                    // decodeStream returns null for unreadable image data; break then leaves the
                    // switch with nothing saved or updated.
                    if (originalBitmap == null) break;
                    // Same size as the picked image, with an alpha channel, so pixels outside the
                    // shape can stay transparent.
                    Bitmap circledBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(circledBitmap);
                    Paint paint = new Paint();
                    Rect rect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    paint.setAntiAlias(true);
                    canvas.drawARGB(0, 0, 0, 0);
                    paint.setColor(0xff424242);
                    Rect rect2 = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    RectF rectF = new RectF(rect2);

                    // The shape is chosen by drawable entry name from custom_shape_for_picked,
                    // which defaults to analog_stock_dial_only.
                    int colR = f.context.getResources().getIdentifier(prefs.getString("custom_shape_for_picked",
                            f.context.getResources().getResourceEntryName(R.drawable.analog_stock_dial_only)),
                            "drawable", "twelve.clock.mibrahim");
                    Drawable circleDrawable = ContextCompat.getDrawable(f.context, colR);
                    // The shape is stretched to the image bounds; its painted pixels become the
                    // mask for the next draw.
                    circleDrawable.setBounds(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    circleDrawable.draw(canvas);

                    // SRC_IN keeps the picked image only where the shape already painted alpha.
                    // For example, where the shape is opaque the photo pixel shows, and where it
                    // is transparent the result stays transparent.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    // Identical source and destination rects draw the image at full size with no
                    // scaling.
                    canvas.drawBitmap(originalBitmap, rect, rect, paint);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // PNG keeps the transparent corners; the quality value does not affect PNG
                    // output.
                    circledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                    // Base64.DEFAULT wraps lines, so the stored string contains newlines.
                    String encodedImageString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                    prefs.edit().putString("picked_image_bitmap", encodedImageString).apply();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        remoteViews.setImageViewIcon(R.id.widget_back, Icon.createWithBitmap(circledBitmap));
                        remoteViews.setImageViewIcon(R.id.widget_back_beating, Icon.createWithBitmap(circledBitmap));
                        remoteViews.setImageViewIcon(R.id.widget_back_beating2, Icon.createWithBitmap(circledBitmap));
                    } else {
                        remoteViews.setImageViewBitmap(R.id.widget_back, circledBitmap);
                        remoteViews.setImageViewBitmap(R.id.widget_back_beating, circledBitmap);
                        remoteViews.setImageViewBitmap(R.id.widget_back_beating2, circledBitmap);
                    }

                    // The partial update merges only the three image changes into all StockAnalog
                    // widget instances.
                    widgetManager.partiallyUpdateAppWidget(AppWidgetManager.getInstance(f.context).getAppWidgetIds(new ComponentName(f.context.getPackageName(), StockAnalog.class.getName())), remoteViews);
                    // Records the picked-image option as the checked choice and reflects it on the
                    // button.
                    prefs.edit().putInt("pick_image_check_state", R.id.pick_image).apply();
                    f.pickImageButton.setChecked(true);
                    ImageView sooooo = f.requireActivity().findViewById(R.id.sooo);
                    sooooo.setImageBitmap(circledBitmap);
                    // Automatic wallpaper is switched off and its chosen state reset to 0 before
                    // the background colour is changed.
                    prefs.edit().putBoolean("auto_wallpaper_analog", false).apply();
                    prefs.edit().putInt("auto_wallpaper_chosen_state_analog", 0).apply();
                    // and color switches back to transparent.
                    prefs.edit().putString("widgetBackground_analog", "#00FFFFFF").apply();
                    Toast.makeText(f.requireActivity(), "Background coloring has set to transparent.", Toast.LENGTH_LONG).show();
                } catch (IOException e) { e.printStackTrace(); }
            break;
            case 64:
                // The message comes from the result intent's extra.error string.
                Toast.makeText(f.requireActivity(), result.getData().getStringExtra("extra.error"), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Returns true only when the view consumes all of the content, and false when permission fails
     * or some content is left over; ContentCommitConnection then offers the commit to the wrapped
     * connection.
     */
    public final boolean commitInputContent(InputContentInfoCompat commitRequest, int flags, Bundle opts) {
        View v = (View) target;
        // flag 1: the IME asks for read permission on the content URI
        if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
            try {
                commitRequest.requestPermission();
            } catch (Exception e) { Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e); return false; }
            InputContentInfo info = (InputContentInfo) commitRequest.unwrap();
            // Copies the bundle so the caller's opts are not changed by the added entry.
            if (opts == null) { opts = new Bundle(); } else { opts = new Bundle(opts); }
            // Stores the framework InputContentInfo in the extras under the androidx key.
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }
        // A single-item clip holds the content URI, labelled with the input method's description.
        ClipData clip = new ClipData(commitRequest.getDescription(), new ClipData.Item(commitRequest.getContentUri()));
        ContentInfoCompat.Builder b;
        if (Build.VERSION.SDK_INT >= 31) {
            b = new ContentInfoCompat.Builder(clip, 2);
        } else {
            b = new ContentInfoCompat.Builder(clip, 2);
        }
        b.setLinkUri(commitRequest.getLinkUri());
        b.setExtras(opts);
        // performReceiveContent returns the part of the content the view did not consume, and null
        // means it consumed everything.
        return ViewCompat.performReceiveContent(v, b.build()) == null;
    }
}
