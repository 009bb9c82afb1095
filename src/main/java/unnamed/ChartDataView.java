package unnamed;

/**
 * A chart that exposes its data, its visible x range, and highlight settings for each side.
 */
public interface ChartDataView extends ChartBase {
    ChartData getData();

    boolean isHighlightAllowed(Side side);

    float getHighestVisibleX();

    float getLowestVisibleX();

    ChartTransform getHighlight(Side side);

}
