/*
 * Wraps a SharedFlow together with a Job. Reads of the replay cache and collection go straight to
 * the wrapped flow. Requests to change the context, buffer capacity or overflow handling go to
 * FlowFusion, which receives this wrapper and not the delegate.
 */
package unnamed;



import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;
import java.util.List;
public final class BufferedFlow<T> implements SharedFlow<T>, Flow<T>, ProviderFactory4<T> {
    public final SharedFlow<T> delegate;
    public final Job scheduler;

    public BufferedFlow(SharedFlow<? extends T> delegate, Job scheduler) {
        this.scheduler = scheduler;
        // The unchecked cast only widens the element type; the wrapper reads values from the
        // delegate and never supplies any.
        this.delegate = (SharedFlow<T>) delegate;
    }

    @Override
    public List<T> getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Flow<T> create(
            CoroutineContext context,
            int capacity,
            BufferOverflow onBufferOverflow) {
        return FlowFusion.fuseSharedFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public Object collect(
            FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }
}
