/*
 * Advances the indicator to the next color each time the animation repeats, wrapping at the end of
 * the spec's color array, and marks the indicator state as changed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class CircularProgressRepeatListener extends AnimatorListenerAdapter {
    public final IndeterminateAnimation indicator;

    public CircularProgressRepeatListener(IndeterminateAnimation indicatorState) {

        indicator = indicatorState;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);

        // cycle to the next color of the spec on every repeat
        indicator.currentIndex = (indicator.currentIndex + 1) % indicator.spec.colors.length;
        indicator.dirty = true;
    }
}
