/*
 * An abstract chart data renderer that draws highlight indicator lines across the chart's content
 * area. The highlight paint is styled from the data set, and the vertical and horizontal lines are
 * each drawn only when the data set enables them.
 */
package unnamed;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GridLineRenderer extends DataRenderer {

    /**
     * A single path is reused for every line so drawing does not allocate a new one on each call.
     */
    public Path linePath = new Path();

    public GridLineRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public void drawGridLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet<?> gridStyle) {
        // Color, stroke width and dash effect come from the data set, so every highlight line uses
        // that data set's style.
        mHighlightPaint.setColor(gridStyle.getHighLightColor());
        mHighlightPaint.setStrokeWidth(gridStyle.getHighlightLineWidth());
        mHighlightPaint.setPathEffect(gridStyle.getDashPathEffectHighlight());

        if (gridStyle.isVerticalHighlightIndicatorEnabled()) {
            // Resetting first clears any previous segments, so only this line is drawn.
            linePath.reset();
            linePath.moveTo(x, mViewPortHandler.contentTop());
            linePath.lineTo(x, mViewPortHandler.contentBottom());
            c.drawPath(linePath, mHighlightPaint);
        }

        if (gridStyle.isHorizontalHighlightIndicatorEnabled()) {
            // The reset keeps the vertical segment just drawn from being drawn a second time with
            // the horizontal one.
            linePath.reset();
            linePath.moveTo(mViewPortHandler.contentLeft(), y);
            linePath.lineTo(mViewPortHandler.contentRight(), y);
            c.drawPath(linePath, mHighlightPaint);
        }
    }
}
