package unnamed;

/**
 * Adds bubble data access to the ChartDataView contract.
 */
public interface BubbleDataProvider extends ChartDataView {
    ChannelKeyList getBubbleData();
}
