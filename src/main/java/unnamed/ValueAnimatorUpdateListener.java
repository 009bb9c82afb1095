/*
 * Forwards each animation frame's value to an AnimationHost as its progress.
 */
package unnamed;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AnimationHost owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        AnimationHost host = this.owner;
        // A null host throws here. The animator's value must be a Float, or the cast below throws.
        Objects.requireNonNull(host);
        host.setProgress((Float) valueAnimator.getAnimatedValue());
    }

    public ValueAnimatorUpdateListener(AnimationHost videoDiscoverView) {
        this.owner = videoDiscoverView;
    }
}
