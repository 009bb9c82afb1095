package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the chat SDK's app-state broadcasts (not served), as its app-state tracker hands them
 * to each ForegroundListener: BACKGROUND tells a listener the app went to the background (the
 * counterpart of ForegroundNotifier).
 */
public final class ConnectionEvent {
    public static final Function1<ForegroundListener, Unit> BACKGROUND = listener -> {
        listener.onEnterBackground();
        return Unit.INSTANCE;
    };

    private ConnectionEvent() {
    }
}
