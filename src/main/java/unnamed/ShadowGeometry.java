/*
 * Adds to a base offset the gap (1 − cos 45°) × radius through two static helpers, alongside a
 * Drawable that draws nothing, ignores alpha and colour filters, and reports itself as
 * translucent.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class ShadowGeometry extends Drawable {

    /**
     * cos 45° is about 0.7071, so the extra term (1 - cos45Degrees) * radius comes to about 0.2929
     * of the radius.
     */
    public static final double cos45Degrees = Math.cos(Math.toRadians(45.0));

    /**
     * For baseOffset 4 and radius 10, enabled gives 6 + 2.929 ≈ 8.93; disabled gives 6.
     */
    public static float adjustCornerOffset(float baseOffset, float radius, boolean debugModeEnabled) {
        // `(1.5 * baseOffset) + ((1 - cos45Degrees) * radius)` when enabled, otherwise `1.5 * baseOffset`
        return debugModeEnabled ? (float) (baseOffset * 1.5f + (1.0 - cos45Degrees) * radius) : baseOffset * 1.5f;
    }

    /**
     * This is adjustCornerOffset without the 1.5 scaling: baseOffset 4 and radius 10 give about
     * 6.93 when enabled, and 4 otherwise.
     */
    public static float adjustShadowOffset(float baseOffset, float radius, boolean debugModeEnabled) {
        // `baseOffset + ((1 - cos45Degrees) * radius)` when enabled, otherwise `baseOffset`
        return debugModeEnabled ? (float) ((1.0 - cos45Degrees) * radius + baseOffset) : baseOffset;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
