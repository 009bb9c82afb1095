package unnamed;

/**
 * Stand-in for the chat SDK's fallback API handler, which is not served: when a command can't go over
 * the socket, sends the same request over the REST API and returns the command the reply stands for.
 */
public interface AccessInfo {
    BaseCommand call() throws ApiException;
}
