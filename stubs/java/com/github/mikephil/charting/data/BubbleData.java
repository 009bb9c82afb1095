// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class BubbleData extends ChartData<IDataSet<Entry>> {
    public BubbleData() { super(); }
    public BubbleData(List<IDataSet<Entry>> dataSets) { super(dataSets); }
}
