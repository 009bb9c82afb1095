package unnamed;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.Objects;

/**
 * The cases of DispatchRunnable11 that are lambdas of firebase-perf's own internals (GaugeManager's
 * gauge flush and TransportManager's gauge-metric log, both private there): the served library
 * holds these bodies, so this class stands twice and stays out of the build.
 */
public final class DispatchRunnable11LibraryCases implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable11LibraryCases(Object first, Object second, Object third, int taskType) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 2:
                ((GaugeManager) first).syncFlush((String) second, (ApplicationProcessState) third);
                return;
            case 3:
                TransportManager listener = (TransportManager) first;
                GaugeMetric request = (GaugeMetric) second;
                ApplicationProcessState extra = (ApplicationProcessState) third;
                Objects.requireNonNull(listener);
                PerfMetric.Builder builder = PerfMetric.newBuilder();
                builder.setGaugeMetric(request);
                listener.syncLog(builder, extra);
                return;
        }
    }
}
