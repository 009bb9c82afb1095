// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/** Draws each line data set as a polyline, with its fill and circles when enabled. */
public class LineChart extends BarLineChartBase<LineData> {
    /**
     * Each series is drawn with straight segments only; the cubic and stepped line modes that the
     * library's renderer draws are not used here.
     */
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public LineData getLineData() { return mData; }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = new Path();
            int n = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = xToPixel(e.getX()), y = yToPixel(e.getY() * mAnimator.getPhaseY(), set.getAxisDependency());
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            if (line != null && line.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                // The fill always reaches the bottom of the content area, with no fill formatter
                // choosing the baseline as the library does.
                fill.lineTo(xToPixel(set.getEntryForIndex(n - 1).getX()), mViewPortHandler.contentBottom());
                fill.lineTo(xToPixel(set.getEntryForIndex(0).getX()), mViewPortHandler.contentBottom());
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(line.getFillColor());
                mRenderPaint.setAlpha(line.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(line != null ? line.getLineWidth() : 1f));
            canvas.drawPath(path, mRenderPaint);
            if (line != null && line.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < n; i++) {
                    Entry e = set.getEntryForIndex(i);
                    // The circles ignore the Y animation phase that the line above uses, unlike
                    // the library, where the circles follow the animation.
                    float x = xToPixel(e.getX()), y = yToPixel(e.getY(), set.getAxisDependency());
                    mRenderPaint.setColor(line.getCircleColor());
                    canvas.drawCircle(x, y, Utils.convertDpToPixel(line.getCircleRadius()), mRenderPaint);
                    if (line.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(line.getCircleHoleColor());
                        canvas.drawCircle(x, y, Utils.convertDpToPixel(line.getCircleHoleRadius()), mRenderPaint);
                    }
                }
            }
        }
    }
}
