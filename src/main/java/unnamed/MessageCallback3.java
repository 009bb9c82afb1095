package unnamed;

/**
 * Stands in for the chat SDK's UserMessageHandler: gets the user message a send, resend or update
 * produced, or the error that stopped it.
 */
public interface MessageCallback3 {
    void onResult(UserMessage message, ApiException e);
}
