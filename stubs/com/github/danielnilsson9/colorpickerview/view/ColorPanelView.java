// Stand-in for com.github.danielnilsson9.colorpickerview.view.ColorPanelView (colorpickerview
// library): a view that shows one colour (over a light backing, so transparency shows).
package com.github.danielnilsson9.colorpickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorPanelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int color = Color.BLACK;

    public ColorPanelView(Context context) {
        this(context, null);
    }

    public ColorPanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorPanelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float l = getPaddingLeft(), t = getPaddingTop();
        float r = getWidth() - getPaddingRight(), b = getHeight() - getPaddingBottom();
        // A plain light grey fill sits under the colour; the library's panel draws a checkered
        // pattern and a border instead.
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(l, t, r, b, paint);
        paint.setColor(color);
        canvas.drawRect(l, t, r, b, paint);
    }
}
