/*
 * Makes a LinearLayout visible the moment an animation starts, so a view hidden beforehand is on
 * screen for the whole animation. The type code is stored, but both switch branches do the same
 * thing.
 */
package app.clock.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final int type;
    public final LinearLayout layout;

    public VisibilityAnimatorListener(LinearLayout textView, int type) {
        this.type = type;
        this.layout = textView;
    }


    public final void onAnimationStart(Animator animation) {
        int type = this.type;
        View layout = this.layout;

        switch (type) {
            case 0: {
                super.onAnimationStart(animation);
                // Nothing is done on end or on cancel, so the layout stays visible after the
                // animation.
                layout.setVisibility(View.VISIBLE);
                return;
            }
            default:
                super.onAnimationStart(animation);
                layout.setVisibility(View.VISIBLE);
        }
    }
}
