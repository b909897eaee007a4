/*
 * Content frame for a DialogHost window. Key events go to the host first, and the frame's own
 * handling runs only if the host does not consume them. A press that lands outside the frame
 * closes the host's panel 0 and consumes the touch. Background resources are loaded through
 * DrawableLoader instead of the platform loader.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import drawables.DrawableLoader;
import theme.ThemedContext;

public final class DialogContentLayout extends ContentFrameLayout {
    public final DialogHost host;

    public DialogContentLayout(DialogHost dialogHost, ThemedContext themedContext) {
        super(themedContext, null);
        this.host = dialogHost;
    }

    @Override // android.view.ViewGroup, android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return this.host.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        boolean outside = true;
        // Action 0 is ACTION_DOWN; moves and releases are never treated as outside touches.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // Allows 5 pixels of slop on every side: with a width of 100, x=103 still counts as
            // inside, while x=106 or x=-6 counts as outside.
            if (x >= -5 && y >= -5 && x <= getWidth() + 5 && y <= getHeight() + 5) {
                outside = false;
            }
            // A press outside the bounds closes the first panel
            if (outside) {
                DialogHost dialogHost = this.host;
                dialogHost.closePanel(dialogHost.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        setBackgroundDrawable(DrawableLoader.load(getContext(), resId));
    }
}
