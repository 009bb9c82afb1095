package unnamed;

/**
 * Stand-in for the chat SDK's command factory interface, which is not served: turns a raw socket
 * line (a four-letter type and a JSON payload) into a command, null when it can't.
 */
public interface CommandCreator {
    BaseCommand createCommand(String command);
}
