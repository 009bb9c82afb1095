package unnamed;

/**
 * Stand-in for the chat SDK's marker of requests whose response body is not logged in full (large
 * or private replies, not served): ApiRequestClient logs such a response at DEBUG with its body
 * skipped and keeps the body for INTERNAL logging only.
 */
public interface DebugConfig extends ChannelDescriptor {
}
