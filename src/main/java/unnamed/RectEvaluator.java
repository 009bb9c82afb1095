package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * This evaluator can be used to perform type interpolation between integer
 * values that represent {@link Rect}s. This evaluator is mutable, and callers
 * may pass in a {@code reuseRect}. However, be aware that the reused Rect should
 * not be held by any objects or in any properties that trigger other animations
 * to use this evaluator.  For example, if the result rect of one animation is
 * used to animate a View's clipBounds and another animation is used to animate
 * that same View's bounds, unexpected results may occur if the same Rect object
 * is used as the result by both evaluators.
 */
public class RectEvaluator implements TypeEvaluator {

    /**
     * When null, a new Rect is returned on every evaluate call. When non-null,
     * mRect is re-used and returned on every evaluate() call.
     */
    public Rect mRect;

    /**
     * Construct a RectEvaluator that returns a new Rect on every evaluate call.
     * To avoid creating an object for each evaluate call,
     * {@link RectEvaluator#RectEvaluator(Rect)} should be used
     * whenever possible.
     */
    public RectEvaluator() {
    }

    /**
     * Constructs a RectEvaluator that modifies and returns {@code reuseRect}
     * in {@link #evaluate(float, Object, Object)} calls.
     * The value returned from
     * {@link #evaluate(float, Object, Object)}
     * should not be cached because it will change over time as the object is
     * reused on each call.
     *
     * @param reuseRect A Rect to be modified and returned by evaluate.
     */
    public RectEvaluator(Rect reuseRect) {
        mRect = reuseRect;
    }

    /**
     * This function returns the result of linearly interpolating the start and
     * end Rect values, with <code>fraction</code> representing the proportion
     * between the start and end values. The calculation is a simple parametric
     * calculation on each of the separate components in the Rect objects
     * (left, top, right, and bottom).
     *
     * <p>If {@link #RectEvaluator(Rect)}
     * was used to construct this RectEvaluator, the object returned will be
     * the <code>reuseRect</code> passed into the constructor.</p>
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start Rect
     * @param endValue   The end Rect
     * @return A linear interpolation between the start and end values, given
     * the <code>fraction</code> parameter.
     */
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be non-null Rects, or the casts and field reads throw.
        Rect start = (Rect) startValue;
        Rect end = (Rect) endValue;
        // Each edge moves by the delta times fraction, cast to int, which truncates toward zero.
        // E.g. left 0 to 10 at 0.25 gives 0 + (int) 2.5 = 2; a delta of -10 gives -2. A fraction
        // outside 0..1 extrapolates past the start or end rect.
        int left = start.left + (int) ((end.left - start.left) * fraction);
        int top = start.top + (int) ((end.top - start.top) * fraction);
        int right = start.right + (int) ((end.right - start.right) * fraction);
        int bottom = start.bottom + (int) ((end.bottom - start.bottom) * fraction);
        if (mRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            // Mutates the shared rect in place, so earlier results seen by callers change too.
            mRect.set(left, top, right, bottom);
            return mRect;
        }
    }
}
