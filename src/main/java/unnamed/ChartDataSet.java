/*
 * Keeps per-dataset drawing settings for a chart as public mutable fields with defaults, exposes
 * them through the IChartDataSet getters and adds entries through the base class. The two setters
 * pass their value through TextGeometry.dpToPx before storing, while fields written directly keep
 * the raw value. Circle holes and dashed lines are always reported as off.
 */
package unnamed;

import android.graphics.Color;

import java.util.List;

/**
 * Data set holding chart entries together with their drawing options.
 */
public class ChartDataSet extends BaseDataSet implements IChartDataSet {
    /**
     * Stays 0 until setLineWidth runs; the field defaults here are not passed through dpToPx.
     */
    public float lineWidth = 0f;
    public float valueTextSize = 18f;
    public boolean drawValues = true;
    public int mode = 1;
    public int colorCount = 1;
    public int color = Color.BLACK;
    public float highlightLineWidth = 1f;
    public float circleRadius = 75f;
    public float cubicIntensity = 0.3f;
    public float circleHoleRadius = 0.4f;

    public ChartDataSet(List yVals, String label) {
        super(yVals, label);
    }

    @Override
    public int getMode() {
        return mode;
    }

    @Override
    public int getColorCount() {
        return colorCount;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    @Override
    public int getColor() {
        return color;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    @Override
    public boolean isDrawValues() {
        return drawValues;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void addEntry(ChartPoint entry) {
        // A ChartPoint that is not a ChartEntry throws ClassCastException; null passes the cast
        // and is then skipped by the check.
        ChartEntry chartEntry = (ChartEntry) entry;
        if (chartEntry != null) {
            appendEntry(chartEntry);
        }
    }

    public void setLineWidth(float width) {
        // Clamps to the range 0 to 20 before conversion, so 25 becomes 20 and -3 becomes 0.
        if (width > 20.0f) {
            width = 20.0f;
        }

        if (width < 0.0f) {
            width = 0.0f;
        }

        lineWidth = TextGeometry.dpToPx(width);
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    @Override
    public float getHighlightLineWidth() {
        return highlightLineWidth;
    }

    public void setValueTextSize(float size) {
        // Unlike setLineWidth, the size is not clamped.
        valueTextSize = TextGeometry.dpToPx(size);
    }

    @Override
    public boolean isDrawCircleHole() {
        return false;
    }

    @Override
    public boolean isDashedLine() {
        return false;
    }

    @Override
    public float getCubicIntensity() {
        return cubicIntensity;
    }
}
