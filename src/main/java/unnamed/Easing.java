package unnamed;

/**
 * Easing interface.
 */
public interface Easing
{
    /**
     * Returns true if easings are finished.
     *
     * @return true if easings are finished.
     */
    boolean isFinished();

    /**
     * Returns current value of easing.
     *
     * @return current float value of easing.
     */
    float getCurrentValue();

    /**
     * Returns interpolation value of easing.
     *
     * @param value Float value indicates linear interpolation.
     * @return float value indicates easing interpolation.
     */
    float getInterpolation(float value);
}
