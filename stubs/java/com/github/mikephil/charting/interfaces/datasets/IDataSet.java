// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();
    T getEntryForIndex(int index);
    int getEntryIndex(T e);
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    String getLabel();
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    boolean isVisible();
    boolean isHighlightEnabled();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    ValueFormatter getValueFormatter();
    void setValueFormatter(ValueFormatter f);
    void setValueTextSize(float size);
    float getValueTextSize();
    int getValueTextColor();
    void setValueTextColor(int color);
    YAxis.AxisDependency getAxisDependency();
    void calcMinMax();
}
