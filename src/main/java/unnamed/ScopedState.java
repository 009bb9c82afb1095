/*
 * Holds page state for one scope, built from the flow of a parent holder. The constructor wraps
 * the parent's event flow in an on-start stage, then a mapping stage that accumulates page events.
 * It shares the result through a SharedStateHolder tied to the given scope. Both stages receive
 * this object, so its fields are assigned before the pipeline is built.
 */
package unnamed;

public final class ScopedState<T> {
    public final Callback6 scope;
    public final StateFlowHolder<T> parent;
    public final PageEventSource initializer;
    public final SharedStateHolder<T> stateFlow;

    public ScopedState(final Callback6 scope, final StateFlowHolder parent, final PageEventSource pageEventSource, final int flags) {
        Intrinsics.requireNonNullParam(scope, "scope");
        Intrinsics.requireNonNullParam(parent, "parent");
        this.scope = scope;
        this.parent = parent;
        this.initializer = null;
        // The pipeline runs from the inside out: an on-start block first runs on the parent flow,
        // then each emission passes through the accumulation lambda, and finally the result is
        // shared in the scope.
        final EventFlow parentFlow = parent.flow;
        final MulticastedAccumulatedFlow onStartBlock = new MulticastedAccumulatedFlow((ScopedState<Object>) this, null);
        final OnStartFlow onStartFlow = new OnStartFlow(onStartBlock, parentFlow);
        final AccumulatedPageEventsLambda accumulationBlock = new AccumulatedPageEventsLambda((ScopedState<Object>) this, null);
        final TransformedFlow mappedFlow = new TransformedFlow(onStartFlow, accumulationBlock);
        this.stateFlow = new SharedStateHolder<T>(mappedFlow, scope);
    }
}
