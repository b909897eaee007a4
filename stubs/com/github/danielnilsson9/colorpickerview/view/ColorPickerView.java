// Stand-in for com.github.danielnilsson9.colorpickerview.view.ColorPickerView (colorpickerview
// library): picks a colour from touches on a saturation/value square, a hue strip at its right
// and, when setAlphaSliderVisible(true), an alpha strip below; reports it to the listener.
package com.github.danielnilsson9.colorpickerview.view;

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

public class ColorPickerView extends View {

    public interface OnColorChangedListener {
        void onColorChanged(int newColor);
    }

    private static final int NONE = 0, SAT_VAL = 1, HUE = 2, ALPHA = 3;

    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 0xff;
    private boolean alphaSliderVisible;
    private OnColorChangedListener listener;
    private int tracking = NONE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint marker = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF satValRect = new RectF();
    private final RectF hueRect = new RectF();
    private final RectF alphaRect = new RectF();
    private final float density;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        density = context.getResources().getDisplayMetrics().density;
        marker.setStyle(Paint.Style.STROKE);
        marker.setStrokeWidth(2 * density);
        marker.setColor(Color.WHITE);
    }

    public int getColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public void setColor(int color) {
        setColor(color, false);
    }

    public void setColor(int color, boolean callback) {
        alpha = Color.alpha(color);
        Color.colorToHSV(color, hsv);
        invalidate();
        if (callback && listener != null) {
            listener.onColorChanged(getColor());
        }
    }

    public void setAlphaSliderVisible(boolean visible) {
        if (alphaSliderVisible != visible) {
            alphaSliderVisible = visible;
            requestLayout();
            invalidate();
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private float stripSize() {
        return 30 * density;
    }

    private float gap() {
        return 10 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (300 * density) : MeasureSpec.getSize(widthMeasureSpec);
        int square = width - getPaddingLeft() - getPaddingRight() - (int) (stripSize() + gap());
        int height = Math.max(square, 0) + getPaddingTop() + getPaddingBottom()
                + (alphaSliderVisible ? (int) (stripSize() + gap()) : 0);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private void layoutRects() {
        float left = getPaddingLeft(), top = getPaddingTop();
        float right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        float squareBottom = alphaSliderVisible ? bottom - stripSize() - gap() : bottom;
        satValRect.set(left, top, right - stripSize() - gap(), squareBottom);
        hueRect.set(right - stripSize(), top, right, squareBottom);
        alphaRect.set(left, bottom - stripSize(), right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        layoutRects();
        int pureHue = Color.HSVToColor(new float[]{hsv[0], 1f, 1f});
        paint.setShader(new LinearGradient(satValRect.left, 0, satValRect.right, 0,
                Color.WHITE, pureHue, Shader.TileMode.CLAMP));
        canvas.drawRect(satValRect, paint);
        paint.setShader(new LinearGradient(0, satValRect.top, 0, satValRect.bottom,
                Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(satValRect, paint);

        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{360f - i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, hueRect.top, 0, hueRect.bottom,
                hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(hueRect, paint);

        float x = satValRect.left + hsv[1] * satValRect.width();
        float y = satValRect.top + (1f - hsv[2]) * satValRect.height();
        canvas.drawCircle(x, y, 6 * density, marker);
        float hy = hueRect.top + (1f - hsv[0] / 360f) * hueRect.height();
        canvas.drawRect(hueRect.left, hy - 2 * density, hueRect.right, hy + 2 * density, marker);

        if (alphaSliderVisible) {
            paint.setShader(null);
            // The alpha strip's backing is plain light grey here, where the library draws a
            // checkered pattern.
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(alphaRect, paint);
            int opaque = Color.HSVToColor(hsv);
            paint.setShader(new LinearGradient(alphaRect.left, 0, alphaRect.right, 0,
                    opaque & 0x00ffffff, opaque, Shader.TileMode.CLAMP));
            canvas.drawRect(alphaRect, paint);
            float ax = alphaRect.left + alpha / 255f * alphaRect.width();
            canvas.drawRect(ax - 2 * density, alphaRect.top, ax + 2 * density, alphaRect.bottom, marker);
        }
        paint.setShader(null);
    }

    /**
     * Only touch moves the selection here; the library's picker also handles trackball events.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                layoutRects();
                if (satValRect.contains(x, y)) {
                    tracking = SAT_VAL;
                } else if (hueRect.contains(x, y)) {
                    tracking = HUE;
                } else if (alphaSliderVisible && alphaRect.contains(x, y)) {
                    tracking = ALPHA;
                } else {
                    tracking = NONE;
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                break;
            default:
                tracking = NONE;
                return true;
        }
        if (tracking == SAT_VAL) {
            hsv[1] = clamp((x - satValRect.left) / satValRect.width());
            hsv[2] = 1f - clamp((y - satValRect.top) / satValRect.height());
        } else if (tracking == HUE) {
            hsv[0] = Math.min(359.99f, 360f * (1f - clamp((y - hueRect.top) / hueRect.height())));
        } else if (tracking == ALPHA) {
            alpha = Math.round(255 * clamp((x - alphaRect.left) / alphaRect.width()));
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            tracking = NONE;
        }
        invalidate();
        if (listener != null) {
            listener.onColorChanged(getColor());
        }
        return true;
    }

    private static float clamp(float f) {
        return Math.max(0f, Math.min(1f, f));
    }
}
