/*
 * Static helpers for chart drawing: dp-to-pixel scaling, text measuring, centred drawable drawing,
 * and angle, rounding and geometry math. Text measuring reuses shared static Rect objects instead
 * of allocating, and copies each result out before returning.
 */
package unnamed;


import com.google.android.material.slider.LabelFormatter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

public abstract class TextGeometry {

    public static LabelFormatter defaultFormatter = new DefaultLabelFormatter(1);

    public static int upperLimit = 8000;

    public static int lowerLimit = 50;

    /**
     * While this is null, dpToPx returns its input unchanged.
     */
    public static DisplayMetrics displayMetrics;

    // Smallest positive float value.
    public static final float smallestFloat;

    public static Rect textHeightBounds = new Rect();

    public static Rect textSizeBounds = new Rect();

    public static Rect extraBounds = new Rect();

    public static Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    public static Paint.FontMetrics secondaryFontMetrics = new Paint.FontMetrics();

    public static Rect drawableBounds = new Rect();

    static {
        Double.longBitsToDouble(1L);
        smallestFloat = Float.intBitsToFloat(1);
    }

    public static float dpToPx(float f) {
        DisplayMetrics metrics = displayMetrics;
        if (metrics == null) {
            return f;
        }
        // For example, density 2 turns 10 into 20.
        return f * metrics.density;
    }

    public static PooledPoint measureTextSize(Paint paint, String str) {
        PooledPoint size = PooledPoint.obtain(0.0f, 0.0f);
        Rect rect = textSizeBounds;
        rect.set(0, 0, 0, 0);
        paint.getTextBounds(str, 0, str.length(), rect);
        size.horizontal = rect.width();
        size.vertical = rect.height();
        return size;
    }

    public static int measureTextWidth(Paint paint, String str) {
        // This is the advance width truncated to an int, not the tight glyph bounds that
        // measureTextHeight uses.
        return (int) paint.measureText(str);
    }

    public static int measureTextHeight(Paint paint, String str) {
        Rect rect = textHeightBounds;
        rect.set(0, 0, 0, 0);
        paint.getTextBounds(str, 0, str.length(), rect);
        // This is the height of the tight bounds around the glyphs, so it varies with the
        // ascenders and descenders in the string.
        return rect.height();
    }

    // Draws the drawable centered on (x, y) with the given size.
    public static void drawDrawable(Canvas canvas, Drawable drawable, int x, int y, int width, int height) {
        ChartPoint point = ChartPoint.pool.obtain();
        // Example: x 100 and width 40 translate the canvas to 80, so the drawable spans 80 to 120,
        // plus its existing left offset.
        point.x = x - (width / 2);
        point.y = y - (height / 2);
        drawable.copyBounds(drawableBounds);
        Rect rect = drawableBounds;
        int left = rect.left;
        int top = rect.top;
        // Keeps the drawable's current left and top but replaces its size.
        drawable.setBounds(left, top, left + width, height + top);
        int saveCount = canvas.save();
        canvas.translate(point.x, point.y);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    public static float normalizeAngle(float f) {
        // Negative angles are lifted by whole turns first, so -30 becomes 330; the remainder then
        // folds values of 360 or more back, so 370 becomes 10.
        while (f < 0.0f) {
            f += 360.0f;
        }
        return f % 360.0f;
    }

    // Rounds to two significant digits.
    public static float roundToSignificant(double d) {
        if (Double.isInfinite(d) || Double.isNaN(d) || d == 0.0d) {
            return 0.0f;
        }
        // Example: 1234 has ceil(log10) 4, so the multiplier is 10^-3; round(1.234) is 1, which
        // gives 1000.
        float magnitude = (float) Math.pow(10.0d, 1 - ((int) ((float) Math.ceil((float) Math.log10(d < 0.0d ? -d : d)))));
        return Math.round(d * magnitude) / magnitude;
    }

    // Size of the bounding box of a width x height rectangle rotated by the given degrees.
    public static PooledPoint rotatedSize(float width, float height, float degrees) {
        // 0.017453292 converts degrees to radians; at 90 degrees the result is (height, width),
        // and at 0 degrees it is (width, height).
        double radians = degrees * 0.017453292f;
        return PooledPoint.obtain(Math.abs(((float) Math.sin(radians)) * height) + Math.abs(((float) Math.cos(radians)) * width), Math.abs(((float) Math.cos(radians)) * height) + Math.abs(((float) Math.sin(radians)) * width));
    }

    public static double nextUp(double d) {
        if (d == Double.POSITIVE_INFINITY) {
            return d;
        }
        // Adding 0.0 turns -0.0 into +0.0, so a step from either zero lands on the smallest
        // positive double.
        double d2 = d + 0.0d;
        // Stepping the raw bits by +1 for non-negative values and by -1 for negative ones both
        // move toward positive infinity.
        return Double.longBitsToDouble(Double.doubleToRawLongBits(d2) + (d2 >= 0.0d ? 1L : -1L));
    }

    public static void pointOnCircle(ChartPoint center, float distance, float angle, ChartPoint output) {
        // The angle is in degrees; for example, centre (0,0), distance 10 and angle 90 give about
        // (0, 10).
        output.x = (float) ((Math.cos(Math.toRadians(angle)) * distance) + center.x);
        output.y = (float) ((Math.sin(Math.toRadians(angle)) * distance) + center.y);
    }
}
