// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

/** A chart with x and y axes: it lays out the content area, draws the axes and maps values to pixels. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mScaleXEnabled = true, mScaleYEnabled = true, mDragEnabled = true, mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) { super(context); }
    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public YAxis getAxis(YAxis.AxisDependency axis) { return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight; }
    /**
     * The scale, drag, pinch and double-tap flags are only stored: nothing here handles zoom or
     * drag gestures, while MPAndroidChart acts on them.
     */
    public void setScaleEnabled(boolean enabled) { mScaleXEnabled = enabled; mScaleYEnabled = enabled; }
    public void setScaleXEnabled(boolean enabled) { mScaleXEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { mScaleYEnabled = enabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    /**
     * Both do nothing here, while MPAndroidChart narrows the visible x range or scrolls to the x
     * value. The whole range always shows, so the lowest and highest visible x are just the axis
     * bounds.
     */
    public void setVisibleXRangeMaximum(float range) {}
    public void moveViewToX(float xValue) {}
    public float getLowestVisibleX() { return mXAxis.getAxisMinimum(); }
    public float getHighestVisibleX() { return mXAxis.getAxisMaximum(); }
    public float getYChartMin() { return mAxisLeft.getAxisMinimum(); }
    public float getYChartMax() { return mAxisLeft.getAxisMaximum(); }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
    }

    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    protected void calculateOffsets() {
        // The margins are fixed dp values, while MPAndroidChart measures the axis labels to size
        // them.
        float left = mExtraLeftOffset + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? Utils.convertDpToPixel(36f) : Utils.convertDpToPixel(8f));
        float right = mExtraRightOffset + (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? Utils.convertDpToPixel(36f) : Utils.convertDpToPixel(8f));
        float top = mExtraTopOffset + Utils.convertDpToPixel(8f);
        float bottom = mExtraBottomOffset + (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? Utils.convertDpToPixel(20f) : Utils.convertDpToPixel(8f));
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** The pixel x of an x value. */
    public float xToPixel(float x) {
        float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum();
        return mViewPortHandler.contentLeft() + (x - min) / (max - min) * mViewPortHandler.contentWidth();
    }

    /** The pixel y of a y value on the given axis. */
    public float yToPixel(float y, YAxis.AxisDependency axis) {
        YAxis a = getAxis(axis);
        float min = a.getAxisMinimum(), max = a.getAxisMaximum();
        float f = (y - min) / (max - min);
        if (a.isInverted()) f = 1f - f;
        return mViewPortHandler.contentBottom() - f * mViewPortHandler.contentHeight();
    }

    @Override
    protected void drawData(Canvas canvas) {
        calcMinMax();
        calculateOffsets();
        drawAxes(canvas);
        drawSeries(canvas);
    }

    /**
     * Only the x axis and the left axis are drawn, never the right axis or the grid background,
     * whatever their settings; MPAndroidChart draws those when they are enabled.
     */
    protected void drawAxes(Canvas canvas) {
        float l = mViewPortHandler.contentLeft(), r = mViewPortHandler.contentRight();
        float t = mViewPortHandler.contentTop(), b = mViewPortHandler.contentBottom();
        if (mXAxis.isEnabled()) {
            float min = mXAxis.getAxisMinimum(), max = mXAxis.getAxisMaximum();
            float step = mXAxis.isGranularityEnabled() ? Math.max(mXAxis.getGranularity(), (max - min) / Math.max(1, mXAxis.getLabelCount())) : (max - min) / Math.max(1, mXAxis.getLabelCount() - 1);
            mLabelPaint.setColor(mXAxis.getTextColor());
            mLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            mGridPaint.setColor(mXAxis.getGridColor());
            for (float v = min; step > 0 && v <= max + step / 1000f; v += step) {
                float x = xToPixel(v);
                if (mXAxis.isDrawGridLinesEnabled()) canvas.drawLine(x, t, x, b, mGridPaint);
                if (mXAxis.isDrawLabelsEnabled()) canvas.drawText(mXAxis.getFormattedLabel(v), x, b + mLabelPaint.getTextSize() + Utils.convertDpToPixel(2f), mLabelPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) { mGridPaint.setColor(mXAxis.getAxisLineColor()); canvas.drawLine(l, b, r, b, mGridPaint); }
        }
        if (mAxisLeft.isEnabled()) {
            float min = mAxisLeft.getAxisMinimum(), max = mAxisLeft.getAxisMaximum();
            int count = Math.max(2, mAxisLeft.getLabelCount());
            mLabelPaint.setColor(mAxisLeft.getTextColor());
            mLabelPaint.setTextSize(Utils.convertDpToPixel(mAxisLeft.getTextSize()));
            mLabelPaint.setTextAlign(Paint.Align.RIGHT);
            mGridPaint.setColor(mAxisLeft.getGridColor());
            for (int i = 0; i < count; i++) {
                float v = min + (max - min) * i / (count - 1);
                float y = yToPixel(v, YAxis.AxisDependency.LEFT);
                if (mAxisLeft.isDrawGridLinesEnabled()) canvas.drawLine(l, y, r, y, mGridPaint);
                if (mAxisLeft.isDrawLabelsEnabled()) canvas.drawText(mAxisLeft.getFormattedLabel(v), l - Utils.convertDpToPixel(4f), y, mLabelPaint);
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) { mGridPaint.setColor(mAxisLeft.getAxisLineColor()); canvas.drawLine(l, t, l, b, mGridPaint); }
        }
        mGridPaint.setColor(Color.GRAY);
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawSeries(Canvas canvas);

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPixel(e.getX());
                float d = Math.abs(px - x);
                if (d < bestDist) {
                    bestDist = d;
                    float py = yToPixel(e.getY(), set.getAxisDependency());
                    best = new Highlight(e.getX(), e.getY(), px, py, s, set.getAxisDependency());
                    best.setDraw(px, py);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        Entry e = getEntryForHighlight(high);
        if (e == null) return new float[]{high.getDrawX(), high.getDrawY()};
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        return new float[]{xToPixel(e.getX()), yToPixel(e.getY(), set.getAxisDependency())};
    }
}
