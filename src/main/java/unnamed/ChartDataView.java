/*
 * Declares what a chart exposes beyond ChartInterface: its data, the visible X range, per-axis
 * highlight permission and a per-axis highlight transform.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;

public interface ChartDataView extends ChartInterface {
    ChartData getData();

    boolean isHighlightAllowed(YAxis.AxisDependency side);

    float getHighestVisibleX();

    float getLowestVisibleX();

    ChartTransform getHighlight(YAxis.AxisDependency side);

}
