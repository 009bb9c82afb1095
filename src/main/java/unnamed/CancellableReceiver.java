package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A source of E values that callers read through receive or stop with cancel.
 */
public interface CancellableReceiver<E> {
    void cancel(CancellationException cancellationException);

    Object receive(SuspendCallback<? super ReceiveResult<? extends E>> callback);


}
