/*
 * Supplies BaseDecoder with three fixed strings, returned from its description, error-message and
 * name getters, that identify a session sampling rate setting.
 */
package unnamed;

public final class PerfSessionConfig extends BaseDecoder {
    public static PerfSessionConfig instance;

    @Override
    public String getDescription() {
        return "fpr_vc_session_sampling_rate";
    }

    @Override
    public String getErrorMessage() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public String getName() {
        return "sessions_sampling_percentage";
    }
}
