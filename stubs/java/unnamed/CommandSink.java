package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the chat SDK's EventListener, which is not served: told of every command the SDK
 * receives or raises, calling onAckReceived once it has handled the command.
 */
public interface CommandSink {
    void onCommand(Sendable command, Function0<Unit> onAckReceived);
}
