/*
 * Gives BaseDecoder two fixed strings for the trace sampling rate flag.
 */
package unnamed;

/**
 * Configuration flag for the trace sampling rate.
 */
public final class TraceSamplingRateConfig extends BaseDecoder {
    public static TraceSamplingRateConfig instance;

    @Override
    public String getErrorMessage() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }

    @Override
    public String getDescription() {
        return "fpr_vc_trace_sampling_rate";
    }

}
