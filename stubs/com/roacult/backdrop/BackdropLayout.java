// Stand-in for com.roacult.backdrop.BackdropLayout (backdrop library): a FrameLayout whose first
// child is the back layer and second child the front layer. The back layer is hidden until
// open(), which shows it and moves the front layer down by its height; close() moves the front
// layer back and hides the back layer again.
package com.roacult.backdrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class BackdropLayout extends FrameLayout {
    private boolean opened;

    public BackdropLayout(Context context) {
        super(context);
    }

    public BackdropLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackdropLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() >= 2) {
            getChildAt(0).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (opened && getChildCount() >= 2) {
            getChildAt(1).setTranslationY(getChildAt(0).getHeight());
        }
    }

    public void open() {
        if (getChildCount() < 2) {
            return;
        }
        opened = true;
        getChildAt(0).setVisibility(View.VISIBLE);
        getChildAt(1).setTranslationY(getChildAt(0).getHeight());
    }

    public void close() {
        if (getChildCount() < 2) {
            return;
        }
        opened = false;
        getChildAt(1).setTranslationY(0f);
        getChildAt(0).setVisibility(View.INVISIBLE);
    }
}
