/*
 * Draws a vertical value axis for a bar chart. computeAxis picks the value range and fills the
 * axis entries, then the render methods draw the axis line, the labels, the horizontal grid lines
 * and any limit lines inside the view port's content rectangle. Values become pixel positions
 * through the shared transformer, and a label is skipped when its mapped y falls outside the
 * content bounds. Pooled points are taken and recycled within each method, and the reusable path
 * and rects are reset or set again before each use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.charts.BarChart;

import java.util.List;

public class BarYAxisRenderer extends AxisRendererBase {
    /**
     * Reused for every limit line; renderLimitLines resets it before the loop and after each draw
     * so segments from earlier lines are not drawn again.
     */
    public Path linePath = new Path();

    public BarYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, ChartTransform transformer, BarChart chart) {
        super(viewPortHandler, yAxis, transformer);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        float zoomRatio = ((ViewPortHandler) viewPortHandler).getScaleY();
        if (zoomRatio > 10 && !((ViewPortHandler) viewPortHandler).isFullyZoomedOutY()) {
            MPPointD p1 = transformer.mapPoint(((ViewPortHandler) viewPortHandler).contentRect.left, ((ViewPortHandler) viewPortHandler).contentRect.bottom);
            MPPointD p2 = transformer.mapPoint(((ViewPortHandler) viewPortHandler).contentRect.left, ((ViewPortHandler) viewPortHandler).contentRect.top);
            // On an inverted axis the top edge maps to the smaller value, so the two mapped points
            // swap roles.
            if (inverted) {
                min = (float) p2.y;
                max = (float) p1.y;
            } else {
                min = (float) p1.y;
                max = (float) p2.y;
            }

            // Both points were taken from the pool by mapPoint and are handed back here once their
            // y values are read.
            MPPointD.pool.recycle(p1);
            MPPointD.pool.recycle(p2);
        }
        computeAxisValues(min, max);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!yAxis.drawAxisLineEnabled || !yAxis.enabled)
            return;

        axisLinePaint.setColor(yAxis.axisLineColor);
        axisLinePaint.setStrokeWidth(yAxis.axisLineWidth);

        int position = yAxis.position;

        // position 3 draws the line on both edges
        if (position == 1 || position == 4 || position == 3) {
            RectF contentRect = ((ViewPortHandler) viewPortHandler).contentRect;
            c.drawLine(contentRect.right, contentRect.top, contentRect.right, contentRect.bottom, axisLinePaint);
        }

        // Together with the check above, positions 1 and 4 draw only at the right edge, 2 and 5
        // only at the left edge, and 3 at both.
        if (position == 2 || position == 5 || position == 3) {
            RectF contentRect = ((ViewPortHandler) viewPortHandler).contentRect;
            c.drawLine(contentRect.left, contentRect.top, contentRect.left, contentRect.bottom, axisLinePaint);
        }
    }

    @Override
    public RectF getGridClippingRect() {
        // The clip keeps the content width but grows up and down by the grid line width, so a grid
        // line lying on the top or bottom edge is not cut in half.
        gridClippingRect.set(((ViewPortHandler) viewPortHandler).contentRect);
        gridClippingRect.inset(0.f, -axis.gridLineWidth);
        return gridClippingRect;
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLine> limitLines = yAxis.limitLines;

        if (limitLines == null || limitLines.size() <= 0)
            return;

        // Only index 1 is set per line; x stays 0 because the drawn line spans the full content
        // width anyway.
        float[] position = positionBuffer;
        position[0] = 0;
        position[1] = 0;

        Path pathLimitLine = linePath;
        pathLimitLine.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.enabled)
                continue;

            // Each limit line gets its own save and clip, restored at the end of the iteration, so
            // one line's clip does not carry into the next line or later drawing.
            int clipRestoreCount = c.save();
            limitLineClipRect.set(((ViewPortHandler) viewPortHandler).contentRect);
            limitLineClipRect.inset(0.f, -l.lineWidth);
            c.clipRect(limitLineClipRect);

            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.lineColor);
            limitLinePaint.setStrokeWidth(l.lineWidth);
            limitLinePaint.setPathEffect(l.dashPathEffect);

            position[1] = l.limit;

            // Converts the limit value in place into a pixel y in position[1].
            transformer.mapPoints(position);

            pathLimitLine.moveTo(((ViewPortHandler) viewPortHandler).contentRect.left, position[1]);
            pathLimitLine.lineTo(((ViewPortHandler) viewPortHandler).contentRect.right, position[1]);

            c.drawPath(pathLimitLine, limitLinePaint);
            pathLimitLine.reset();

            String label = l.label;

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals("")) {

                limitLinePaint.setStyle(l.textStyle);
                // The same paint serves the line and the label, so the dash effect is removed and
                // the stroke width set to 0.5 before the text is drawn.
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.textColor);
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.textSize);

                float labelLineHeight = TextGeometry.measureTextHeight(limitLinePaint, label);
                float xOffset = TextGeometry.dpToPx(4) + l.xOffset;
                // For a 2px line, 10px text height and zero yOffset, yOffset is 12, so an above
                // label's baseline sits at y - 12 + 10 = y - 2 and a below label's baseline at y +
                // 12.
                float yOffset = l.lineWidth + labelLineHeight + l.yOffset;

                int labelPosition = l.labelPosition;

                if (labelPosition == 3) { // right, above the line

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, ((ViewPortHandler) viewPortHandler).contentRect.right
                            - xOffset, position[1] - yOffset + labelLineHeight, limitLinePaint);

                } else if (labelPosition == 4) { // right, below the line

                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, ((ViewPortHandler) viewPortHandler).contentRect.right
                            - xOffset, position[1] + yOffset, limitLinePaint);

                } else if (labelPosition == 1) { // left, above the line

                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, ((ViewPortHandler) viewPortHandler).contentRect.left
                            + xOffset, position[1] - yOffset + labelLineHeight, limitLinePaint);

                } else { // left, below the line

                    // Any labelPosition other than 1, 3 or 4 lands in this branch.
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, ((ViewPortHandler) viewPortHandler).contentRect.left
                            + xOffset, position[1] + yOffset, limitLinePaint);
                }
            }

            c.restoreToCount(clipRestoreCount);
        }
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!yAxis.enabled || !yAxis.drawLabelsEnabled)
            return;

        float xOffset = yAxis.xOffset;

        paintAxisLabels.setTypeface(yAxis.typeface);
        paintAxisLabels.setTextSize(yAxis.textSize);
        paintAxisLabels.setColor(yAxis.textColor);

        // The anchor pairs with the offset direction: x 0 where the text starts at an edge plus
        // xOffset, x 1 where it ends at an edge minus xOffset, and y 0.5 in every case.
        MPPointF pointF = MPPointF.getInstance(0, 0);

        int position = yAxis.position;

        // Position 1 puts labels outside the right edge, 4 inside it, 2 outside the left edge and
        // 5 inside it; any other value draws on both outer sides.
        if (position == 1) {
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawYLabels(c, ((ViewPortHandler) viewPortHandler).contentRect.right + xOffset, pointF);
        } else if (position == 4) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawYLabels(c, ((ViewPortHandler) viewPortHandler).contentRect.right - xOffset, pointF);
        } else if (position == 2) {
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawYLabels(c, ((ViewPortHandler) viewPortHandler).contentRect.left - xOffset, pointF);
        } else if (position == 5) {
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawYLabels(c, ((ViewPortHandler) viewPortHandler).contentRect.left + xOffset, pointF);
        } else { // both sides
            pointF.x = 0.0f;
            pointF.y = 0.5f;
            drawYLabels(c, ((ViewPortHandler) viewPortHandler).contentRect.right + xOffset, pointF);
            pointF.x = 1.0f;
            pointF.y = 0.5f;
            drawYLabels(c, ((ViewPortHandler) viewPortHandler).contentRect.left - xOffset, pointF);
        }

        // Returned to the pool only after both possible drawYLabels calls are done with it.
        MPPointF.pool.recycle(pointF);
    }

    @Override
    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        // Draws one horizontal line across the full content width at y, then resets the caller's
        // path so it can be reused for the next line.
        gridLinePath.moveTo(((ViewPortHandler) viewPortHandler).contentRect.right, y);
        gridLinePath.lineTo(((ViewPortHandler) viewPortHandler).contentRect.left, y);
        c.drawPath(gridLinePath, gridPaint);
        gridLinePath.reset();
    }

    /**
     * draws the y-labels on the specified x-position
     */
    @Override
    public void drawYLabels(Canvas c, float fixedPosition, MPPointF pointF) {

        final float labelRotationAngleDegrees = yAxis.labelRotationAngle;

        int from = 0;
        // The buffer holds x,y pairs with only the y slots filled from entries; labelCount 3 gives
        // a 6-float array with values at indexes 1, 3 and 5.
        int to = yAxis.labelCount * 2;

        float[] position = new float[to];

        for (int i = from; i < to; i += 2) {
            position[i + 1] = yAxis.entries[i / 2];
        }

        transformer.mapPoints(position);

        for (int i = from; i < to; i += 2) {

            final float y = position[i + 1];

            if (!((ViewPortHandler) viewPortHandler).isInBoundsY(y))
                continue;

            // Formats the raw entry value, not the mapped pixel position.
            String label = yAxis.getValueFormatter()
                    .getFormattedValue(yAxis.entries[i / 2]);

            drawLabel(c, label, fixedPosition, y, pointF, labelRotationAngleDegrees);
        }
    }

    @Override
    public void computeSize() {
        paintAxisLabels.setTypeface(yAxis.typeface);
        paintAxisLabels.setTextSize(yAxis.textSize);
        // Label space is measured from the longest label, using the same typeface and size the
        // labels are drawn with, then rotated by the label angle.
        String longest = yAxis.getLongestLabel();
        PooledPoint pooledPoint = TextGeometry.measureTextSize(paintAxisLabels, longest);
        PooledPoint pooledPoint1 = TextGeometry.rotatedBoundsSize(pooledPoint.horizontal, pooledPoint.vertical, yAxis.labelRotationAngle);
        // Adds 3.5 times xOffset as padding: xOffset 5 and a rotated width of 40 give 17.5 + 40 =
        // 57.5, stored as 57.
        yAxis.labelRotatedWidth = (int) (yAxis.xOffset * 3.5f + pooledPoint1.horizontal);
        yAxis.labelRotatedHeight = Math.round(pooledPoint1.vertical);
        PooledPoint.pool.recycle(pooledPoint1);
    }
}
