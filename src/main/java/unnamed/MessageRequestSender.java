/*
 * Reports a failed request as a WebSocketConnectionStat queued on a StatsCollector; callers set
 * the public channelUrl and startTimeMillis, and record reads and then clears the start time under
 * the object's lock.
 */
package unnamed;

import java.util.concurrent.Future;

public final class MessageRequestSender {
    public String channelUrl;
    public final SdkClient config;
    public final StatsCollector requestQueue;
    public long startTimeMillis;

    public MessageRequestSender(SdkClient sdkClient, StatsCollector statsCollector) {
        this.config = sdkClient;
        this.requestQueue = statsCollector;
    }

    public final synchronized Future<kotlin.Unit> record(ApiException exception) {
        long elapsedMillis;
        Intrinsics.requireNonNullParam(exception, "e");
        long j = this.startTimeMillis;
        // A start time of zero means none was set, so -1 is reported instead of a time since the
        // epoch.
        elapsedMillis = j == 0 ? -1L : System.currentTimeMillis() - j;
        String str = this.channelUrl;
        WebSocketConnectionStat stat = new WebSocketConnectionStat(ParamSanitizer.sanitize(str, this.config.apiKey), false, elapsedMillis, exception.code, exception.getMessage());
        this.startTimeMillis = 0L;
        return this.requestQueue.enqueueStat(stat);
    }
}
