/*
 * Forwards each frame of a float animation to a ProgressDrawable, updating one segment's progress
 * and then invalidating the drawable.
 */
package unnamed;

import android.animation.ValueAnimator;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final ProgressDrawable owner;

    public final ProgressDrawable.Segment segment;

    public ProgressUpdateListener(
            ProgressDrawable owner, ProgressDrawable.Segment segment) {
        this.owner = owner;
        this.segment = segment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs the animator to produce Float values; any other type throws
        // ClassCastException.
        final float progress = (float) valueAnimator.getAnimatedValue();

        owner.updateSegment(progress, segment);
        owner.applyProgress(progress, segment, false);
        owner.invalidateSelf();
    }

}
