package unnamed;

/**
 * Stand-in for the chat SDK's InternalCommand, which is not served: a command the SDK raises itself
 * (logout, disconnect, login results, ...), never sent over the socket.
 */
public abstract class SdkCommand implements Sendable {
}
