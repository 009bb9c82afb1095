/*
 * Animator update listener whose int mode picks what the current animated Float drives: mode 0
 * sets the progress of an AnimationHost, mode 1 copies it as alpha onto that host's view,
 * container and overlay (each only when not null), and any other mode sets the alpha of a
 * ClearTextEndIconDelegate's end icon view. The target is cast on every frame, so the object
 * passed to the constructor must match the mode given with it.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class AlphaAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    public AlphaAnimatorUpdateListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch(this.mode) {
            case 0:
                AnimationHost progressHost = (AnimationHost)this.target;
                Objects.requireNonNull(progressHost);
                // The cast throws ClassCastException unless the animator produces Float values, as
                // ValueAnimator.ofFloat does.
                progressHost.setProgress(((Float)valueAnimator.getAnimatedValue()).floatValue());
                break;
            case 1:
                AnimationHost fadeHost = (AnimationHost)this.target;
                Objects.requireNonNull(fadeHost);
                float alpha = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                if(fadeHost.view != null) {
                    fadeHost.view.setAlpha(alpha);
                }
                if(fadeHost.container != null) {
                    fadeHost.container.setAlpha(alpha);
                }
                if(fadeHost.overlay != null) {
                    fadeHost.overlay.setAlpha(alpha);
                }
                break;
            default:
                ClearTextEndIconDelegate endIconDelegate = (ClearTextEndIconDelegate)this.target;
                Objects.requireNonNull(endIconDelegate);
                float endIconAlpha = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                endIconDelegate.endIconView.setAlpha(endIconAlpha);
        }
    }
}
