package unnamed;

/**
 * Stand-in for the chat SDK's Command (com.sendbird.android.internal.network.commands), which is not
 * served: anything the SDK sends over its socket or hands to its event listeners.
 */
public interface Sendable {
}
