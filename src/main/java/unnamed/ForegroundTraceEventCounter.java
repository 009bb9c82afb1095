/*
 * A shared BaseDecoder instance whose two overrides each return a fixed string: one dotted, one
 * underscore-separated.
 */
package unnamed;

public final class ForegroundTraceEventCounter extends BaseDecoder {
	public static ForegroundTraceEventCounter INSTANCE = new ForegroundTraceEventCounter();

	@Override
	public String getErrorMessage() {
		return "com.google.firebase.perf.TraceEventCountForeground";
	}

	@Override
	public String getDescription() {
		return "fpr_rl_trace_event_count_fg";
	}
}
