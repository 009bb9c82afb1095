/*
 * On every animation frame, copies the animator's current float value into the overlay's progress
 * and requests a redraw.
 */
package unnamed

import android.animation.ValueAnimator

internal class FloatAnimatorUpdateListener(
        private val view: TargetOverlayView,
        private val animator: ValueAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(it: ValueAnimator) {
        val valueAnimator = animator
        view.progress = valueAnimator.getAnimatedValue() as Float
        view.postInvalidate()
    }

}
