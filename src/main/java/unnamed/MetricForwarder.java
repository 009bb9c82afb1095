/*
 * Passes progress callbacks on to the wrapped metric listener, with every count narrowed to int.
 */
package unnamed;

public final class MetricForwarder implements ProgressListener {
    public final MetricListener listener;
    public final FileMessageSender sender;

    public MetricForwarder(FileMessageSender fileMessageSender, MetricListener metricListener) {
        this.sender = fileMessageSender;
        this.listener = metricListener;
    }

    @Override
    public final void onProgress(String messageId, long byteCount, long totalByteCount, long userInfo) {
        MetricListener listener = this.listener;
        // The int cast keeps only the low 32 bits, so 3,000,000,000 bytes arrives as
        // -1,294,967,296.
        int byteCountInt = (int) byteCount;
        int totalByteCountInt = (int) totalByteCount;
        int userInfoInt = (int) userInfo;
        // Only the string listener also gets messageId; a listener of neither type is ignored.
        if (listener instanceof IntMetricListener) {
            ((IntMetricListener) listener).onMetric(byteCountInt, totalByteCountInt, userInfoInt);
        } else if (listener instanceof StringMetricListener) {
            ((StringMetricListener) listener).onMetric(messageId, byteCountInt, totalByteCountInt, userInfoInt);
        }
    }
}
