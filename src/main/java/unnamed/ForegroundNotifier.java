/*
 * Stateless function applied to each ForegroundListener during a broadcast; it calls
 * onEnterForeground and returns Unit. AppForegroundTracker passes INSTANCE when the app returns to
 * the foreground.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForegroundNotifier extends Lambda implements Function1 {
    public static final ForegroundNotifier INSTANCE = new ForegroundNotifier();

    @Override
    public Object invoke(Object o) {
        ForegroundListener listener = (ForegroundListener) o;
        Intrinsics.requireNonNullParam(listener, "$this$broadcast");
        listener.onEnterForeground();
        return Unit.INSTANCE;
    }

    public ForegroundNotifier() {
        super(1);
    }
}
