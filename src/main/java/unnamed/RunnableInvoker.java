/*
 * Shared Function1 that runs the Runnable it is given and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RunnableInvoker extends Lambda implements Function1 {
    public static final RunnableInvoker INSTANCE = new RunnableInvoker();

    @Override
    public Object invoke(Object object) {
        Runnable runnable = (Runnable) object;
        Intrinsics.requireNonNullParam(runnable, "it");
        runnable.run();
        return Unit.INSTANCE;
    }

    public RunnableInvoker() {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
    }
}
