package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's handler of removing failed messages from a collection, which is not
 * served: told the request ids removed, or the error (the same as ResultReceiver, under the name
 * the collection calls it by).
 */
public interface RemoveFailedCallback extends ResultReceiver {
    default void onError(List<String> requestIds, ApiException e) {
        accept(requestIds, e);
    }
}
