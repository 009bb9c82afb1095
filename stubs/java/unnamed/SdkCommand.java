package unnamed;

/**
 * Stand-in for the chat SDK's InternalCommand, which is not served: a command the SDK raises itself
 * (connection state changes, logout, session key seeds, ...), never sent over the socket.
 */
public interface SdkCommand extends Sendable {
}
