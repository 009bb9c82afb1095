/*
 * Animation listener that swaps two text views: startShowView becomes visible when the animation
 * starts, and endHideView becomes invisible when it ends.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

public final class ViewSwapAnimatorListener implements Animator.AnimatorListener {

    public final TextView endHideView;
    public final TextView startShowView;

    public ViewSwapAnimatorListener(TextView endHideView, TextView startShowView) {
        this.endHideView = endHideView;
        this.startShowView = startShowView;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Cancel does nothing here; Android still calls onAnimationEnd after a cancel, and that
        // call does the hiding.
        Intrinsics.requireNonNullParam(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.requireNonNullParam(animator, "animator");
        // INVISIBLE keeps the view's layout space, so hiding it at the end does not shift the
        // surrounding layout.
        endHideView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.requireNonNullParam(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.requireNonNullParam(animator, "animator");
        startShowView.setVisibility(View.VISIBLE);
    }
}
