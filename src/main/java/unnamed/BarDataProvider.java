package unnamed;

/**
 * Adds access to the bar data and two boolean display options.
 */
public interface BarDataProvider extends ChartDataView {

    ChartData getBarData();

    boolean isValueAboveBarEnabled();

    boolean isShadowEnabled();

}
