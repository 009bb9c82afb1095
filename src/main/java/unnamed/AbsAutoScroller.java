/*
 * Scrolls a ListView automatically while a finger stays near the edges of the touched view.
 * onTouch turns each event's position into per-axis target velocities stored in the shared
 * ScrollState, and it starts ScrollRunnable when the list can still move vertically. The runnable
 * ramps a value from 0 up to 0.5 over rampUpDuration and scrolls the list by a per-frame delta. It
 * hands itself back to postOnAnimation each frame until a requested stop has ramped down or the
 * list can no longer scroll. UP and CANCEL events call requestStop, which freezes the current
 * value and starts the ramp-down.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ListView;

public abstract class AbsAutoScroller implements View.OnTouchListener {
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    /**
     * Set when an animation starts so the runnable's first frame resets ScrollState; while still
     * set, requestStop only clears animating.
     */
    public boolean needsReset;
    public boolean animating;
    /**
     * Armed on ACTION_DOWN and consumed by the first scrolling frame, so the target gets at most
     * one synthetic cancel per gesture.
     */
    public boolean needsCancel;
    /**
     * Cleared on ACTION_DOWN and set after the first start, so later restarts in the same gesture
     * skip activationDelay.
     */
    public boolean alreadyDelayed;
    public Runnable scrollRunnable;
    public boolean enabled;
    public final ScrollState scrollState = new ScrollState();
    public final Interpolator edgeInterpolator = new AccelerateInterpolator();
    /**
     * In each of these per-axis arrays, index 0 is horizontal and index 1 is vertical, matching
     * the direction argument of computeTargetVelocity.
     */
    public float[] relativeEdges = {0.0f, 0.0f};
    public float[] maximumEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    public float[] relativeVelocity = {0.0f, 0.0f};
    public float[] minimumVelocity = {0.0f, 0.0f};
    public float[] maximumVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final View target;
    /**
     * 0 and 1 scale speed inside the edge zone; 1 also keeps full speed outside the view while
     * animating; 2 scales only beyond the view's leading side; other values give 0.
     */
    public int edgeType;
    public int activationDelay;

    public AbsAutoScroller(View view) {
        this.target = view;
        float density = Resources.getSystem().getDisplayMetrics().density;
        float[] maxVelocity = this.maximumVelocity;
        // Pixels per millisecond, rounded to whole pixels per second; at density 2, (int)(3150.5)
        // = 3150 gives 3.15.
        maxVelocity[1] = maxVelocity[0] = (int) (1575.0f * density + 0.5f) / 1000.0f;
        float[] minVelocity = this.minimumVelocity;
        // At density 2 the minimum speed is 630 / 1000 = 0.63 px per ms.
        minVelocity[1] = minVelocity[0] = (int) (density * 315.0f + 0.5f) / 1000.0f;
        this.edgeType = 1;
        float[] maxEdges = this.maximumEdges;
        maxEdges[0] = Float.MAX_VALUE;
        maxEdges[1] = Float.MAX_VALUE;
        float[] edges = this.relativeEdges;
        // The edge zone is 20% of the touched view's size on each axis.
        edges[0] = 0.2f;
        edges[1] = 0.2f;
        float[] velocity = this.relativeVelocity;
        // Full-strength speed is 0.001 times the target's size per ms, so a 1000 px target scrolls
        // at 1.0 px/ms before clamping.
        velocity[0] = 0.001f;
        velocity[1] = 0.001f;
        this.activationDelay = TAP_TIMEOUT;
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
    }

    /**
     * Starts the ramp-down from the current point of the curve, or cancels outright if the
     * runnable has not yet consumed needsReset.
     */
    public final void requestStop() {
        boolean reset = this.needsReset;
        int rampDown = 0;
        if (reset) {
            this.animating = false;
        } else {
            ScrollState state = this.scrollState;
            long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
            // The ramp-down lasts as long as the scroll has run, capped at rampDownDuration: 200
            // ms elapsed gives 200, 800 ms gives 500, and a negative value gives 0.
            int elapsed = (int) (currentAnimationTimeMillis - state.startTime);
            int rampDownDuration = state.rampDownDuration;
            if (elapsed > rampDownDuration) {
                rampDown = rampDownDuration;
            } else if (elapsed >= 0) {
                rampDown = elapsed;
            }
            state.effectiveRampDown = rampDown;
            // getValueAt is read before stopTime is set, so the frozen value comes from the
            // ramp-up branch.
            state.stopValue = state.getValueAt(currentAnimationTimeMillis);
            state.stopTime = currentAnimationTimeMillis;
        }
    }

    /**
     * Returns how deep a position sits in the leading edge zone of size leading. With leading 100
     * and current 25 it returns 0.75, and 1 at the very edge. A zero-sized zone returns 0.
     */
    public final float constrainEdgeValue(float current, float leading) {
        if (leading == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            if (type == 2 && current < 0.0f) {
                return current / -leading;
            }
        } else if (current < leading) {
            if (current >= 0.0f) {
                return 1.0f - current / leading;
            }
            if (this.animating && type == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * Gives the signed scroll speed for one axis: negative near the leading edge, positive near
     * the trailing one. Example: srcSize 500 gives a 100 px zone, and coordinate 25 gives delta
     * -0.75. The default AccelerateInterpolator squares this to -0.5625. With a 1000 px target
     * that is 0.5625 px/ms, raised to the 0.63 minimum at density 2, so the result is -0.63.
     */
    public final float computeTargetVelocity(int direction, float coordinate, float srcSize, float dstSize) {
        float edgeSize = constrain(this.relativeEdges[direction] * srcSize, 0.0f, this.maximumEdges[direction]);
        float leadingValue = constrainEdgeValue(coordinate, edgeSize);
        // The trailing distance is measured from the far side, so a point inside both zones partly
        // cancels out.
        float edgeDelta = constrainEdgeValue(srcSize - coordinate, edgeSize) - leadingValue;
        float interpolated;
        float value;
        if (edgeDelta < 0.0f) {
            interpolated = -this.edgeInterpolator.getInterpolation(-edgeDelta);
            value = constrain(interpolated, -1.0f, 1.0f);
        } else if (!(edgeDelta > 0.0f)) {
            value = 0.0f;
        } else {
            interpolated = this.edgeInterpolator.getInterpolation(edgeDelta);
            value = constrain(interpolated, -1.0f, 1.0f);
        }
        if (value == 0.0f) {
            return 0.0f;
        }
        float relative = this.relativeVelocity[direction];
        float minimum = this.minimumVelocity[direction];
        float maximum = this.maximumVelocity[direction];
        // Only the magnitude is clamped, so the minimum speed applies in both directions and the
        // sign is restored afterwards.
        float targetVelocity = relative * dstSize;
        if (value > 0.0f) {
            return constrain(value * targetVelocity, minimum, maximum);
        }
        return -constrain(-value * targetVelocity, minimum, maximum);
    }

    /**
     * Only the vertical axis decides: a zero vertical velocity returns false even if horizontal
     * velocity is non-zero.
     */
    public boolean shouldAnimate() {
        ScrollState state = this.scrollState;
        float velocityY = state.targetVelocityY;
        // For a velocity of 0 the division is 0/0, which is NaN, and casting NaN to int yields 0.
        int verticalDirection = (int) (velocityY / Math.abs(velocityY));
        float velocityX = state.targetVelocityX;
        int horizontalDirection = (int) (velocityX / Math.abs(velocityX));
        boolean result = true;
        if (verticalDirection != 0) {
            // Requires this to be a ListAutoScroller, or the cast throws.
            ListView listView = ((ListAutoScroller) this).listView;
            int count = listView.getCount();
            int canScroll;
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Scrolling down is possible while rows remain past the last visible one or the
                // last child overhangs the bottom. Scrolling up is possible while the first
                // visible position is above 0 or the first child starts above the top. An empty
                // list never scrolls.
                if (verticalDirection > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : verticalDirection < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                    canScroll = 1;
                } else {
                    canScroll = 0;
                }
            } else {
                canScroll = 0;
            }
            if (canScroll != 0) {
                return result;
            }
        }
        return false;
    }

    /**
     * Always returns false so the touched view still receives every event. Only DOWN and MOVE
     * recompute velocities; UP and CANCEL start the stop, and any other action is ignored.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = motionEvent.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                requestStop();
                return false;
            }
            if (actionMasked != 2) {
                if (actionMasked != 3) {
                    return false;
                }
                requestStop();
                return false;
            }
        } else {
            // A new gesture re-arms the synthetic cancel and the activation delay.
            this.needsCancel = true;
            this.alreadyDelayed = false;
        }
        // Edge zones are sized from the touched view, while speed is scaled by the target's size.
        float velocityX = computeTargetVelocity(0, motionEvent.getX(), view.getWidth(), this.target.getWidth());
        float velocityY = computeTargetVelocity(1, motionEvent.getY(), view.getHeight(), this.target.getHeight());
        ScrollState state = this.scrollState;
        state.targetVelocityX = velocityX;
        state.targetVelocityY = velocityY;
        if (!this.animating && shouldAnimate()) {
            if (this.scrollRunnable == null) {
                this.scrollRunnable = new ScrollRunnable();
            }
            this.animating = true;
            this.needsReset = true;
            int delay;
            // Only the first start after ACTION_DOWN waits activationDelay (the tap timeout by
            // default); later starts run the first frame at once.
            if (!this.alreadyDelayed && (delay = this.activationDelay) > 0) {
                ViewCompatHelper.impl.postOnAnimationDelayed(this.target, this.scrollRunnable, delay);
            } else {
                this.scrollRunnable.run();
            }
            this.alreadyDelayed = true;
        }
        return false;
    }

    public static float constrain(float value, float min, float max) {
        if (value > max) {
            return max;
        }
        if (value < min) {
            return min;
        }
        return value;
    }

    /**
     * Holds the ramp curve and per-frame deltas shared by onTouch, requestStop and ScrollRunnable.
     */
    public static class ScrollState {
        public float targetVelocityY;
        public float targetVelocityX;
        public int rampUpDuration;
        public float stopValue;
        public int effectiveRampDown;
        public int rampDownDuration;
        /**
         * Long.MIN_VALUE marks a state that has never been started.
         */
        public long startTime = Long.MIN_VALUE;
        /**
         * -1 means no stop has been requested; the runnable resets it on each start.
         */
        public long stopTime = -1L;
        public long deltaTime = 0L;
        public int deltaX = 0;
        public int deltaY = 0;

        /**
         * Returns the ramp-up value, or after a stop a value eased by stopValue over
         * effectiveRampDown. Times before startTime give 0.
         */
        public final float getValueAt(long time) {
            long start = this.startTime;
            if (time < start) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop >= 0L && time >= stop) {
                float value = this.stopValue;
                return AbsAutoScroller.constrain((float) (time - stop) / this.effectiveRampDown, 0.0f, 1.0f) * value + (1.0f - value);
            }
            // Rises linearly to 0.5 over rampUpDuration: 250 ms into a 500 ms ramp gives 0.25.
            return AbsAutoScroller.constrain((float) (time - start) / this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
        }
    }

    /**
     * One animation frame per call; it keeps going only while animating stays true.
     */
    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            AbsAutoScroller scroller = AbsAutoScroller.this;
            if (!scroller.animating) {
                return;
            }
            // The first frame after a start stamps startTime and deltaTime with the same clock.
            // This keeps deltaTime non-zero for the check below.
            if (scroller.needsReset) {
                scroller.needsReset = false;
                ScrollState state = scroller.scrollState;
                long now = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                state.stopTime = -1L;
                state.deltaTime = now;
                state.stopValue = 0.5f;
                state.deltaX = 0;
                state.deltaY = 0;
            }
            ScrollState scrollState = AbsAutoScroller.this.scrollState;
            // Ends once the ramp-down window after a stop has fully passed.
            boolean finished = scrollState.stopTime > 0L
                    && AnimationUtils.currentAnimationTimeMillis() > scrollState.stopTime + scrollState.effectiveRampDown;
            if (!finished && AbsAutoScroller.this.shouldAnimate()) {
                AbsAutoScroller owner = AbsAutoScroller.this;
                if (owner.needsCancel) {
                    owner.needsCancel = false;
                    // Send a cancel event so the target stops handling the current gesture.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                    owner.target.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (scrollState.deltaTime == 0L) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                float value = scrollState.getValueAt(currentAnimationTimeMillis);
                long elapsed = currentAnimationTimeMillis - scrollState.deltaTime;
                scrollState.deltaTime = currentAnimationTimeMillis;
                // 4v - 4v² is 1 at v = 0.5 and 0.75 at v = 0.25, so at full ramp the delta is
                // elapsed ms times velocity. For example, 16 ms at 1.0 px/ms moves 16 px.
                float scale = elapsed * (value * 4.0f + -4.0f * value * value);
                scrollState.deltaX = (int) (scrollState.targetVelocityX * scale);
                // The int cast truncates toward zero, so very small per-frame deltas scroll
                // nothing.
                int deltaY = scrollState.deltaY = (int) (scale * scrollState.targetVelocityY);
                ListScrollHelper.scrollListBy(((ListAutoScroller) AbsAutoScroller.this).listView, deltaY);
                ViewCompatHelper.impl.postOnAnimation(AbsAutoScroller.this.target, this);
                return;
            }
            AbsAutoScroller.this.animating = false;
        }
    }
}
