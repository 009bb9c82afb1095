/*
 * A cancellation exception used to stop collecting a Kotlin flow early, which keeps the collector
 * involved so it can be checked later.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    public final FlowCollector<?> flowCollector;

    public FlowAbortException(FlowCollector<?> flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.flowCollector = flowCollector;
    }

    // Stack trace is not needed
    @Override
    public Throwable fillInStackTrace() {
        // The stack is never captured, so each instance is cheap to create when it is used for
        // control flow.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
