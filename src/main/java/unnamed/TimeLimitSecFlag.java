/*
 * Singleton BaseDecoder whose description and error message are fixed strings for a
 * time-limit-seconds setting.
 */
package unnamed;

public final class TimeLimitSecFlag extends BaseDecoder {
    public static TimeLimitSecFlag INSTANCE = new TimeLimitSecFlag();

    @Override
    public String getDescription() {
        return "fpr_rl_time_limit_sec";
    }

    @Override
    public String getErrorMessage() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
