package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's BaseMessagesHandler (not served): told the messages a request or a
 * collection gave, or the error that ended it.
 */
public interface CompletionCallback {
    void onResult(List<BaseMessage> messages, ApiException e);
}
