/*
 * Chart data view that can also supply its bubble chart data.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleData;

public interface BubbleDataProvider extends ChartDataView {
    BubbleData getBubbleData();
}
