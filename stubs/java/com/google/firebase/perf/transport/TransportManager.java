package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.PerfMetric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for firebase-perf's TransportManager: metrics are logged on a single background
 * thread. There is no transport on this machine, so a logged metric is kept in memory.
 */
public class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final List<PerfMetric> logged = new ArrayList<>();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public void log(GaugeMetric gaugeMetric, ApplicationProcessState appState) {
        executor.execute(() -> syncLog(PerfMetric.newBuilder().setGaugeMetric(gaugeMetric), appState));
    }

    public void syncLog(PerfMetric.Builder builder, ApplicationProcessState appState) {
        synchronized (logged) {
            logged.add(builder.build());
        }
    }

    public List<PerfMetric> getLoggedMetrics() {
        synchronized (logged) {
            return new ArrayList<>(logged);
        }
    }
}
