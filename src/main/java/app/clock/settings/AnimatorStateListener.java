package app.clock.settings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

// Kinds 0 and 1 show a layout when the animation starts; kind 2 drops the ended animator from a
// running-animator map (the owner's own set is private to the transition library).
public final class AnimatorStateListener extends AnimatorListenerAdapter {

    public final Object owner;
    public final int kind;
    public final Object target;

    public AnimatorStateListener(Object owner, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 behave identically. The target must be a LinearLayout, or the cast
                // throws.
                super.onAnimationStart(animation);
                ((LinearLayout) this.target).setVisibility(View.VISIBLE);
                break;
            case 1:
                super.onAnimationStart(animation);
                ((LinearLayout) this.target).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            // Kinds other than 2, including 0 and 1, keep the adapter's default end handling.
            default:
                super.onAnimationEnd(animation);
                break;
            // Kind 2 drops the animator from the target map.
            case 2:
                ((java.util.Map) this.target).remove(animation);
                break;
        }
    }
}
