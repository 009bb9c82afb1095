// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served: only the members the app calls, drawing plainly.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.MPPointF;

/** What renderers and highlighters ask of a chart. */
public interface ChartInterface {
    ChartData getData();
    int getWidth();
    int getHeight();
    MPPointF getCenterOfView();
}
