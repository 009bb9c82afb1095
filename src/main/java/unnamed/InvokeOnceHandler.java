/*
 * Wraps a Throwable handler as a cancellation node. invoke casts its argument to Throwable and
 * forwards it to onCancellation. There a compare-and-set of _invoked from 0 to 1 lets only the
 * first caller on any thread reach the handler, and later calls do nothing.
 */
package unnamed;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InvokeOnceHandler extends CancellationNode {

    /**
     * The updater requires _invoked to be a volatile int field of this class, as declared below.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(InvokeOnceHandler.class, "_invoked");

    public final Function1<Throwable, Unit> handler;

    private volatile int _invoked = 0;

    public InvokeOnceHandler(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    // The handler runs at most once.
    @Override
    public void onCancellation(@Nullable Throwable cause) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) handler.invoke(cause);
    }

    @Override
    public Object invoke(Object cause) {
        onCancellation((Throwable) cause);
        return Unit.INSTANCE;
    }
}
