package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat SDK's map of web socket commands waiting for their ack, which is not
 * served: each sent command that wants an ack is kept by its request id, with the timer that fails
 * it when no ack comes and the handler told the reply (or the failure).
 */
public final class PendingAckMap {
    public final Map<String, PendingAck> pending = new ConcurrentHashMap<>();

    public void put(PendingAck ack) {
        pending.put(ack.requestId, ack);
    }

    /** The waiting command with this request id, taken out of the map; null when none waits. */
    public PendingAck remove(String requestId) {
        return requestId == null ? null : pending.remove(requestId);
    }

    /** Hands the ack that arrived to the command waiting for it; false when none waits. */
    public boolean onAck(BaseCommand ack) {
        PendingAck waiting = remove(ack.requestId);
        if (waiting == null) {
            return false;
        }
        waiting.complete(new Response3.Success<>(ack), true);
        return true;
    }

    public static final class PendingAck {
        public final String requestId;
        public final BaseCommand command;
        public final ResponseCallback3 handler;
        public TimeoutScheduler timer;

        public PendingAck(String requestId, BaseCommand command, ResponseCallback3 handler, TimeoutScheduler timer) {
            this.requestId = requestId;
            this.command = command;
            this.handler = handler;
            this.timer = timer;
        }

        /** Stops the ack timer unless told otherwise, then tells the handler the result. */
        public void complete(Response3 result, boolean stopTimer) {
            if (stopTimer && timer != null) {
                timer.stop(false);
            }
            if (handler != null) {
                handler.onResult(result);
            }
        }

        /** The decompiled default-arguments form: bit 2 of mask leaves stopTimer at true. */
        public static void complete$default(PendingAck ack, Response3 result, boolean stopTimer, int mask) {
            ack.complete(result, (mask & 2) != 0 || stopTimer);
        }
    }
}
