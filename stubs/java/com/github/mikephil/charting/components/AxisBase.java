// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    protected int mLabelCount = 6;
    protected boolean mForceLabels = false;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled = false;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;
    protected List<LimitLine> mLimitLines = new ArrayList<>();
    protected boolean mCustomAxisMin = false;
    protected boolean mCustomAxisMax = false;
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    protected float mSpaceMin = 0f;
    protected float mSpaceMax = 0f;

    public void setValueFormatter(ValueFormatter f) { mAxisValueFormatter = f; }
    /**
     * This returns null until a formatter is set, unlike the library, which supplies a default
     * formatter.
     */
    public ValueFormatter getValueFormatter() { return mAxisValueFormatter; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public float getGranularity() { return mGranularity; }
    public void setGranularityEnabled(boolean enabled) { mGranularityEnabled = enabled; }
    public boolean isGranularityEnabled() { return mGranularityEnabled; }
    public void setLabelCount(int count) { mLabelCount = Math.max(2, Math.min(25, count)); mForceLabels = false; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); mForceLabels = force; }
    public int getLabelCount() { return mLabelCount; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public void setDrawLabels(boolean enabled) { mDrawLabels = enabled; }
    public boolean isDrawLabelsEnabled() { return mDrawLabels; }
    public void setGridColor(int color) { gridColor = color; }
    public int getGridColor() { return gridColor; }
    public void setGridLineWidth(float width) { gridLineWidth = width; }
    public float getGridLineWidth() { return gridLineWidth; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineWidth(float width) { axisLineWidth = width; }
    public float getAxisLineWidth() { return axisLineWidth; }
    /**
     * This body is empty, so grid lines stay solid here, while the library makes them dashed.
     */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {}
    public void addLimitLine(LimitLine l) { mLimitLines.add(l); }
    public void removeAllLimitLines() { mLimitLines.clear(); }
    public List<LimitLine> getLimitLines() { return mLimitLines; }
    public void setAxisMinimum(float min) { mCustomAxisMin = true; mAxisMinimum = min; }
    public void setAxisMaximum(float max) { mCustomAxisMax = true; mAxisMaximum = max; }
    public void resetAxisMinimum() { mCustomAxisMin = false; }
    public void resetAxisMaximum() { mCustomAxisMax = false; }
    public float getAxisMinimum() { return mAxisMinimum; }
    public float getAxisMaximum() { return mAxisMaximum; }
    public boolean isAxisMinCustom() { return mCustomAxisMin; }
    public boolean isAxisMaxCustom() { return mCustomAxisMax; }
    public void setSpaceMin(float space) { mSpaceMin = space; }
    public void setSpaceMax(float space) { mSpaceMax = space; }

    /** Sets the range from the data unless a custom minimum or maximum was given. */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin - mSpaceMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax + mSpaceMax;
        if (max - min == 0f) { max += 1f; min -= 1f; }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The label of a value: the formatter's, else the value itself. */
    public String getFormattedLabel(float value) {
        if (mAxisValueFormatter != null) return mAxisValueFormatter.getAxisLabel(value, this);
        // With no formatter, whole values print as integers and others in full (2.5f gives "2.5"),
        // where the library's default formatter rounds to a computed number of decimals.
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }
}
