/*
 * Recomputes the overlay's geometry after each global layout pass. It reads the target's bounds,
 * the host's padded content area, the arrow offset and the start and end vertical positions. On
 * passes where animationStarted is false, it starts a 500 ms vertical slide and attaches listeners
 * that tie an arrow-offset animator to it. The listener detaches itself at the start of the pass
 * and reattaches at the end, so it keeps receiving later layouts.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.ViewTreeObserver

class TargetOverlayLayoutListener(val host: TargetOverlayView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        host.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        host.applyTargetGravity(host.getTargetGravity())
        val target = host.target
        // A Targetable target reports its own bounds; any other target is measured from its
        // on-screen location and size.
        host.targetBounds = if (target is Targetable) {
            target.getBounds()
        } else {
            val location = IntArray(2)
            target!!.getLocationOnScreen(location)
            // For example, location (100, 200) and size 50×30 give RectF(100, 200, 150, 230).
            RectF(location[0].toFloat(), location[1].toFloat(), (host.target!!.width + location[0]).toFloat(), (host.target!!.height + location[1]).toFloat())
        }
        host.contentBounds.set(host.getPaddingLeft().toFloat(), host.getPaddingTop().toFloat(), (host.getWidth() - host.getPaddingRight()).toFloat(), (host.getHeight() - host.getPaddingBottom()).toFloat())
        // With baseOffset 10 this gives 15, which the next line keeps when isAbove and negates to
        // -15 otherwise.
        host.arrowOffset = host.baseOffset + 5
        host.arrowOffset = if (host.isAbove) host.arrowOffset else -host.arrowOffset
        // Continuing the example, isAbove gives bottom 230 + 15 = 245, otherwise top 200 - 15 =
        // 185.
        host.targetY = if (host.isAbove) host.targetBounds!!.bottom + host.arrowOffset else host.targetBounds!!.top + host.arrowOffset
        host.currentY = host.startY + host.yOffset
        // Skipped when animationStarted is true, so a relayout reuses the positions computed above
        // without starting new animators.
        if (!host.animationStarted) {
            val arrowAnimator = ValueAnimator.ofFloat(host.initialOffset, host.baseOffset)
            arrowAnimator.addUpdateListener(ArrowOffsetUpdateListener(host, arrowAnimator, 1))
            val containerAnimator = ValueAnimator.ofFloat(host.currentY, host.targetY)
            containerAnimator.addUpdateListener(FloatAnimatorUpdateListener(host, containerAnimator))
            containerAnimator.setDuration(500)
            containerAnimator.start()
            // Only the container animator is started here; the arrow animator is handed to this
            // listener together with the host.
            containerAnimator.addListener(AnimatorRestartListener(arrowAnimator, host))
        }
        host.getViewTreeObserver().addOnGlobalLayoutListener(this)
    }
}
