/*
 * Interpolates between two Float values with the platform FloatEvaluator and returns zero for any
 * result below 0.1.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class ClampedFloatEvaluator implements TypeEvaluator {
    public FloatEvaluator floatEvaluator;

    public ClampedFloatEvaluator(com.google.android.material.floatingactionbutton.ROMEUYVBHF owner) {
        floatEvaluator = new FloatEvaluator();
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Float start = (Float) startValue;
        Float end = (Float) endValue;
        Float value = floatEvaluator.evaluate(fraction, start, end);

        // Values below 0.1 are snapped to zero
        if (value < 0.1f) {
            // Negative results are below 0.1 as well. Example: 0 to 0.15 at fraction 0.5 gives
            // 0.075, which becomes 0.
            value = 0.0f;
        }

        return value;
    }
}
