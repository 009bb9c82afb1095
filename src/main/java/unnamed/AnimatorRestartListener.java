/*
 * Restarts its ValueAnimator with a 500 ms duration every time it ends and sets the owning
 * TargetOverlayView's animationEnded flag; the other three callbacks only null-check their
 * argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public final class AnimatorRestartListener implements Animator.AnimatorListener {
    public final ValueAnimator animator;
    public final TargetOverlayView owner;

    public AnimatorRestartListener(ValueAnimator animator, TargetOverlayView owner) {
        this.animator = animator;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intrinsics.requireNonNullParam(animation, "animator");
        this.animator.setDuration(500L);
        // start() is called from inside the end callback, so the animator loops indefinitely while
        // this listener stays attached.
        this.animator.start();
        this.owner.animationEnded = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        Intrinsics.requireNonNullParam(animation, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        Intrinsics.requireNonNullParam(animation, "animator");
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.requireNonNullParam(animation, "animator");
    }
}
