package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Tells the connect handlers a connection state collected how the connect ended: the user on
 * success or the error, each on the SDK's callback thread. The list is emptied so a handler is told
 * once.
 */
public final class HandlerDispatcher {
    private HandlerDispatcher() {
    }

    public static void dispatchToHandlers(List<Receiver> handlers, Connection2 context, User2 user, ApiException e) {
        List<Receiver> toTell;
        synchronized (handlers) {
            toTell = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Receiver handler : toTell) {
            ApiUtils.dispatchOnThread(handler, h -> {
                h.onReceive(user, e);
                return Unit.INSTANCE;
            });
        }
    }
}
