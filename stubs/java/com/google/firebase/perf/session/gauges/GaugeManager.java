package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for firebase-perf's GaugeManager: keeps the CPU and memory readings taken for the
 * current session and flushes them to the TransportManager as one GaugeMetric.
 */
public class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager(TransportManager.getInstance());

    private final TransportManager transportManager;
    private final List<Long> cpuReadings = new ArrayList<>();
    private final List<Long> memoryReadings = new ArrayList<>();

    public GaugeManager(TransportManager transportManager) {
        this.transportManager = transportManager;
    }

    public static GaugeManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addReadings(long cpuMicros, long memoryKb) {
        cpuReadings.add(cpuMicros);
        memoryReadings.add(memoryKb);
    }

    /** Sends the pending readings of the session; returns false when there were none. */
    public synchronized boolean syncFlush(String sessionId, ApplicationProcessState appState) {
        if (cpuReadings.isEmpty() && memoryReadings.isEmpty()) {
            return false;
        }
        GaugeMetric metric = new GaugeMetric(sessionId, cpuReadings, memoryReadings);
        cpuReadings.clear();
        memoryReadings.clear();
        transportManager.log(metric, appState);
        return true;
    }
}
