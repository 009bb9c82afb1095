/*
 * A chart data view that also exposes its scatter data as an ItemBase.
 */
package unnamed;

public interface ScatterDataHolder extends ChartDataView {
    ItemBase getScatterData();
}
