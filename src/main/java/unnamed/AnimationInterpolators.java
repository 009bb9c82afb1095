/*
 * Shared interpolator singletons plus linear interpolation helpers for animations. The
 * TimeInterpolator constants are built once when the class loads and can be reused by any
 * animator. lerpClamped maps a value from one range onto another by clamping it and then calling
 * lerp.
 */
package unnamed;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationInterpolators {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final TimeInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * The scaled difference is rounded before start is added. For example, start 10, end 20 and
     * percent 0.25 give round(2.5) = 3, so the result is 13.
     */
    public static int lerpInt(int startValue, int endValue, float percent) {
        return Math.round(percent * (endValue - startValue)) + startValue;
    }

    /**
     * A value at or below mappedStart returns startValue, and one at or above mappedEnd returns
     * endValue, so the division only runs when mappedStart < mappedValue < mappedEnd and never
     * divides by zero. For example, 150 in 100..200 gives fraction 0.5, which maps 0..10 to 5.
     */
    public static float lerpClamped(float startValue, float endValue, float mappedStart, float mappedEnd, float mappedValue) {
        if (mappedValue <= mappedStart) {
            return startValue;
        }
        return mappedValue >= mappedEnd ? endValue : lerp(startValue, endValue, (mappedValue - mappedStart) / (mappedEnd - mappedStart));
    }

    /**
     * The fraction is not clamped, so values outside 0..1 extrapolate past either end.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return (endValue - startValue) * fraction + startValue;
    }
}
