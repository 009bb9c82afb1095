package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's RemoveFailedMessagesHandler, which is not served: gets the request ids
 * of the failed messages removed, or the error.
 */
public interface ResultReceiver {
    void accept(List<String> requestIds, ApiException e);
}
