package com.google.firebase.perf.v1;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for firebase-perf's GaugeMetric: the CPU and memory readings of one session.
 */
public final class GaugeMetric {
    private final String sessionId;
    private final List<Long> cpuReadings;
    private final List<Long> memoryReadings;

    public GaugeMetric(String sessionId, List<Long> cpuReadings, List<Long> memoryReadings) {
        this.sessionId = sessionId;
        this.cpuReadings = Collections.unmodifiableList(new ArrayList<>(cpuReadings));
        this.memoryReadings = Collections.unmodifiableList(new ArrayList<>(memoryReadings));
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<Long> getCpuReadings() {
        return cpuReadings;
    }

    public List<Long> getMemoryReadings() {
        return memoryReadings;
    }
}
