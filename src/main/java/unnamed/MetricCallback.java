/*
 * Wraps an OkHttp Callback so each call's outcome is recorded as a network metric before it
 * reaches the wrapped callback. On failure it fills in the URL, method and timing itself and stops
 * the metric. On success it passes the response and timing to
 * FirebasePerfOkHttpClient.sendNetworkMetric.
 */
package unnamed;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class MetricCallback implements Callback{

    public final Callback delegate;
    public final HttpMetricBuilder metric;
    /**
     * Start of the measured interval, fixed at construction. The end is read from entryKey when
     * the call finishes.
     */
    public final long startTime;
    public final EntryKey entryKey;

    public MetricCallback(final Callback delegate, final MetricsFactory metricsFactory, final EntryKey entryKey, long startTime) {
        this.delegate = delegate;
        this.metric =
                new HttpMetricBuilder(metricsFactory);
        this.startTime = startTime;
        this.entryKey = entryKey;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        final Request request = call.request();
        // The URL and method are set only when present, and the timing is still recorded if they
        // are absent.
        if (request != null) {
            final HttpUrl url = request.url();
            if (url != null) {
                metric.setUrl(url.url().toString());
            }
            if (request.method() != null) {
                metric.setHttpMethod(request.method());
            }
        }
        metric.setStartTime(startTime);
        metric.setEndTime(entryKey.getTimestamp());

        // The metric is stopped before the delegate runs, so the time spent in the delegate is not
        // counted.
        MetricUtils.stop(metric);
        delegate.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The end time is taken before the metric is sent and before the delegate sees the
        // response.
        final long endTime = entryKey.getTimestamp();
        FirebasePerfOkHttpClient.sendNetworkMetric(
                response, metric, startTime, endTime);
        delegate.onResponse(call, response);
    }
}
