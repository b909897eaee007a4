// Stand-in for com.rtugeek.android.colorseekbar.ColorSeekBar (ColorSeekBar library, 1.7.x API as
// the app calls it): a bar that picks a colour along a gradient (white, the hues, black) with a
// thumb, and an optional alpha bar below it. The listener gets (colour bar position 0..100,
// alpha bar position 0..255 = alpha, colour) on touches and on setColor. While the colour bar is
// hidden (setShowColorBar(false)) the bar takes no touches.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The bar is always drawn horizontally with the fixed gradient above. The library can also lay the
 * bar out vertically and lets the layout choose the colours.
 */
public class ColorSeekBar extends View {

    public interface OnColorChangeListener {
        void onColorChangeListener(int colorBarPosition, int alphaBarPosition, int color);
    }

    private static final int MAX_POSITION = 100;
    private static final int[] COLORS = {0xffffffff, 0xffff0000, 0xffffff00, 0xff00ff00,
            0xff00ffff, 0xff0000ff, 0xffff00ff, 0xff000000};

    private int colorBarPosition;
    private int alphaBarPosition = 255;
    private int color = Color.WHITE;
    private boolean showColorBar = true;
    private boolean showAlphaBar;
    private boolean showThumb = true;
    private boolean trackingAlpha;
    private OnColorChangeListener listener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF colorRect = new RectF();
    private final RectF alphaRect = new RectF();
    private final float density;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes reach only View. The library's own XML attributes, such as its colour seeds,
     * maximum position and bar height, have no effect in this stub.
     */
    public ColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    public int getColor() {
        return color;
    }

    /** Shows the given colour; the thumb goes to the nearest place on the bar. */
    public void setColor(int color) {
        this.color = color;
        alphaBarPosition = Color.alpha(color);
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int p = 0; p <= MAX_POSITION; p++) {
            int c = colorAt(p);
            int dr = Color.red(c) - Color.red(color);
            int dg = Color.green(c) - Color.green(color);
            int db = Color.blue(c) - Color.blue(color);
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = p;
            }
        }
        colorBarPosition = best;
        invalidate();
        notifyListener();
    }

    public void setShowColorBar(boolean show) {
        showColorBar = show;
        requestLayout();
        invalidate();
    }

    public void setShowAlphaBar(boolean show) {
        showAlphaBar = show;
        requestLayout();
        invalidate();
    }

    public void setShowThumb(boolean show) {
        showThumb = show;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onColorChangeListener(colorBarPosition, alphaBarPosition, color);
        }
    }

    private static int colorAt(int position) {
        float f = position / (float) MAX_POSITION * (COLORS.length - 1);
        int i = Math.min((int) f, COLORS.length - 2);
        float t = f - i;
        int a = COLORS[i], b = COLORS[i + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    private float rowHeight() {
        return 24 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = showAlphaBar ? 2 : 1;
        int height = (int) (rows * rowHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private void layoutRects() {
        float radius = rowHeight() / 2;
        float left = getPaddingLeft() + radius, right = getWidth() - getPaddingRight() - radius;
        float top = getPaddingTop();
        colorRect.set(left, top + radius - 3 * density, right, top + radius + 3 * density);
        float alphaTop = top + rowHeight();
        alphaRect.set(left, alphaTop + radius - 3 * density, right, alphaTop + radius + 3 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showColorBar) {
            return;
        }
        layoutRects();
        float radius = rowHeight() / 2;
        paint.setShader(new LinearGradient(colorRect.left, 0, colorRect.right, 0,
                COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(colorRect, 3 * density, 3 * density, paint);
        paint.setShader(null);
        if (showThumb) {
            float x = colorRect.left + colorBarPosition / (float) MAX_POSITION * colorRect.width();
            paint.setColor(Color.WHITE);
            canvas.drawCircle(x, colorRect.centerY(), radius * 0.8f, paint);
            paint.setColor(color | 0xff000000);
            canvas.drawCircle(x, colorRect.centerY(), radius * 0.6f, paint);
        }
        if (showAlphaBar) {
            int opaque = color | 0xff000000;
            paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0,
                    opaque & 0x00ffffff, opaque, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(alphaRect, 3 * density, 3 * density, paint);
            paint.setShader(null);
            if (showThumb) {
                float x = alphaRect.left + alphaBarPosition / 255f * alphaRect.width();
                paint.setColor(Color.WHITE);
                canvas.drawCircle(x, alphaRect.centerY(), radius * 0.6f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !showColorBar) {
            return false;
        }
        layoutRects();
        float f = Math.max(0f, Math.min(1f, (event.getX() - colorRect.left) / colorRect.width()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                trackingAlpha = showAlphaBar && event.getY() >= getPaddingTop() + rowHeight();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                break;
            default:
                return true;
        }
        if (trackingAlpha) {
            alphaBarPosition = Math.round(255 * f);
        } else {
            colorBarPosition = Math.round(MAX_POSITION * f);
        }
        color = (alphaBarPosition << 24) | (colorAt(colorBarPosition) & 0x00ffffff);
        invalidate();
        notifyListener();
        return true;
    }
}
