// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws each bar entry as a rectangle from zero to its value. */
public class BarChart extends BarLineChartBase<BarData> {
    /**
     * These three flags are only stored, and drawSeries draws no value labels or bar shadows.
     * calcMinMax pads the x range by half a bar width whatever fitBars says, while MPAndroidChart
     * pads it only when fitBars is set.
     */
    private boolean drawValueAboveBar = true;
    private boolean drawBarShadow = false;
    private boolean fitBars = false;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public BarData getBarData() { return mData; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    public boolean isDrawValueAboveBarEnabled() { return drawValueAboveBar; }
    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public boolean isDrawBarShadowEnabled() { return drawBarShadow; }
    public void setFitBars(boolean enabled) { fitBars = enabled; }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        float half = mData.getBarWidth() / 2f;
        mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        float min = Math.min(0f, mData.getYMin()), max = Math.max(0f, mData.getYMax());
        mAxisLeft.calculate(min, max);
        mAxisRight.calculate(min, max);
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float y = e.getY() * mAnimator.getPhaseY();
                float top = yToPixel(Math.max(0f, y), set.getAxisDependency());
                float bottom = yToPixel(Math.min(0f, y), set.getAxisDependency());
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawRect(xToPixel(e.getX() - half), top, xToPixel(e.getX() + half), bottom, mRenderPaint);
            }
        }
    }
}
