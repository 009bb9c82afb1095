package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

/**
 * Evaluator for {@link Matrix} instances that interpolates each of the nine matrix values.
 */
public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    /**
     * These are scratch buffers reused on every call, so one instance must not evaluate on two
     * threads at once.
     */
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final Matrix tempMatrix = new Matrix();

    /**
     * Interpolates two matrices value by value.
     *
     * @param fraction A value between 0 and 1.0 representing the interpolation to be done
     * @param startValue should not change during the evaluations
     * @param endValue should not change during the evaluations
     * @return the same reused Matrix instance on every call
     */
    @Override
    public Matrix evaluate(float fraction, Matrix startValue, Matrix endValue) {

        startValue.getValues(startValues);
        endValue.getValues(endValues);

        // Linear interpolation per value, written back into endValues. The endValue matrix itself
        // is unchanged. Example: start 1, end 3, fraction 0.25 gives 1.5.
        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            endValues[i] = startValues[i] + fraction * diff;
        }
        tempMatrix.setValues(endValues);
        return tempMatrix;
    }
}
