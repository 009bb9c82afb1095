/*
 * Abstract send-channel base whose sentinel is the shared EMPTY symbol and which installs no
 * undelivered-element handler, returning null for every element.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.Unit;
public abstract class SendChannelBase<E> extends BaseChannel2 implements SendChannel<E> {
    @Override
    public Object getSentinel() {
        return Symbols.EMPTY;
    }

    public Function1<Throwable, Unit> createUndeliveredHandler(E element) {
        return null;
    }

    public abstract void enqueueReceive(ClosedChannel<?> closedChannel);

}
