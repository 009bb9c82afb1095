/*
 * Contract for a chart view that exposes its bar data and whether values are drawn above bars and
 * whether bar shadows are drawn.
 */
package unnamed;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends ChartDataView {

    BarData getBarData();

    boolean isValueAboveBarEnabled();

    boolean isShadowEnabled();

}
