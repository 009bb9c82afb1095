package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class GridLineRenderer extends DataRenderer {

    public Path linePath = new Path();

    public GridLineRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public void drawGridLines(Canvas c, float x, float y, GridLineStyle gridStyle) {
        paint.setColor(gridStyle.getColor());
        paint.setStrokeWidth(gridStyle.getStrokeWidth());
        paint.setPathEffect(gridStyle.getPathEffect());

        if (gridStyle.isVerticalLines()) {
            linePath.reset();
            linePath.moveTo(x, ((ViewPortHandler) viewPortHandler).contentRect.top);
            linePath.lineTo(x, ((ViewPortHandler) viewPortHandler).contentRect.bottom);
            c.drawPath(linePath, paint);
        }

        if (gridStyle.isHorizontalLines()) {
            linePath.reset();
            linePath.moveTo(((ViewPortHandler) viewPortHandler).contentRect.left, y);
            linePath.lineTo(((ViewPortHandler) viewPortHandler).contentRect.right, y);
            c.drawPath(linePath, paint);
        }
    }
}
