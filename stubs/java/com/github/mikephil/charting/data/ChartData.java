// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets of one chart. */
public class ChartData<T extends IDataSet<? extends Entry>> {
    protected List<T> mDataSets;

    public ChartData() { mDataSets = new ArrayList<>(); }

    @SafeVarargs
    public ChartData(T... dataSets) { mDataSets = new ArrayList<>(Arrays.asList(dataSets)); }

    public ChartData(List<T> dataSets) { mDataSets = dataSets != null ? dataSets : new ArrayList<T>(); }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }
    public void addDataSet(T set) { if (set != null) mDataSets.add(set); }
    public boolean removeDataSet(T set) { return mDataSets.remove(set); }
    public void clearValues() { mDataSets.clear(); }

    /** The data set with the most entries. */
    public T getMaxEntryCountSet() {
        T max = null;
        for (T set : mDataSets) if (max == null || set.getEntryCount() > max.getEntryCount()) max = set;
        return max;
    }

    public int getEntryCount() {
        int count = 0;
        for (T set : mDataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * Computed afresh from the sets on each call here, where MPAndroidChart returns values cached
     * by its min/max calculation.
     */
    public float getYMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.min(v, s.getYMin()); return v; }
    public float getYMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.max(v, s.getYMax()); return v; }
    public float getXMin() { float v = Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.min(v, s.getXMin()); return v; }
    public float getXMax() { float v = -Float.MAX_VALUE; for (T s : mDataSets) if (s.getEntryCount() > 0) v = Math.max(v, s.getXMax()); return v; }

    public void setValueFormatter(ValueFormatter f) { for (T s : mDataSets) s.setValueFormatter(f); }
    public void setValueTextSize(float size) { for (T s : mDataSets) s.setValueTextSize(size); }
    public void setValueTextColor(int color) { for (T s : mDataSets) s.setValueTextColor(color); }
    public void setDrawValues(boolean enabled) { for (T s : mDataSets) s.setDrawValues(enabled); }
    public void notifyDataChanged() { for (T s : mDataSets) s.calcMinMax(); }
}
