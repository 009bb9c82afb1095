/*
 * Linear map: value 5, origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
 */
package unnamed;

public final class ScaleMath {
    public static float scaleWithOffset(float value, float origin, float scale, float offset) {
        return ((value - origin) * scale) + offset;
    }
}
