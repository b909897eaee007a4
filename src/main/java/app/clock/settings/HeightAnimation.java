/*
 * Expands or collapses a view by animating its layout height, asking for a new layout on each
 * frame. Mode 0 grows the height from zero toward the given start height, and any other mode
 * shrinks it from that height toward zero.
 */
package app.clock.settings;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public final class HeightAnimation extends Animation {
    public final int mode;
    public final int startHeight;
    public final View view;

    public HeightAnimation(LinearLayout view, int fromHeight, int mode) {
        super();
        this.mode = mode;
        this.view = view;
        this.startHeight = fromHeight;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        int h = this.startHeight;
        View view = this.view;
        switch (mode) {
            case 0:
                // The last frame switches to WRAP_CONTENT so the view sizes to its content instead
                // of keeping a fixed height; before that, a start height of 200 at time 0.5 gives
                // 100.
                view.getLayoutParams().height = (interpolatedTime == 1.0f) ? LinearLayout.LayoutParams.WRAP_CONTENT : ((int) (h * interpolatedTime));
                view.requestLayout();
                break;
            default:
                // The last frame hides the view with GONE rather than leaving a zero height;
                // earlier, 200 at time 0.25 gives 200 - 50 = 150.
                if (interpolatedTime == 1.0f) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = h - (int) (h * interpolatedTime);
                    view.requestLayout();
                }
                break;
        }
    }

    @Override
    public final boolean willChangeBounds() {
        // Returning true tells the animation framework that the view's bounds change.
        return true;
    }
}
