/*
 * Contract for a cancellable element source whose receive takes a coroutine continuation and
 * yields a ChannelResult.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelResult;

import java.util.concurrent.CancellationException;

public interface CancellableReceiver<E> {
    void cancel(CancellationException cancellationException);

    Object receive(Continuation<? super ChannelResult<? extends E>> callback);


}
