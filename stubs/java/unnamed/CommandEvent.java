package unnamed;

/**
 * Stand-in for the chat SDK's internal command event, which is not served: what a received command
 * raises to the SDK's event listeners once it is parsed.
 */
public interface CommandEvent extends Sendable {
}
