package com.google.firebase.perf.v1;

/**
 * Stands in for firebase-perf's PerfMetric: one metric record to send, here carrying a gauge
 * metric.
 */
public final class PerfMetric {
    private final GaugeMetric gaugeMetric;

    private PerfMetric(GaugeMetric gaugeMetric) {
        this.gaugeMetric = gaugeMetric;
    }

    public GaugeMetric getGaugeMetric() {
        return gaugeMetric;
    }

    public boolean hasGaugeMetric() {
        return gaugeMetric != null;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private GaugeMetric gaugeMetric;

        public Builder setGaugeMetric(GaugeMetric gaugeMetric) {
            this.gaugeMetric = gaugeMetric;
            return this;
        }

        public PerfMetric build() {
            return new PerfMetric(gaugeMetric);
        }
    }
}
