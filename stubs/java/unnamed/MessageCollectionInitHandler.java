package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's MessageCollectionInitHandler (com.sendbird.android.handler), which
 * is not served: told the messages of a message collection's first load, first from the local
 * cache and then from the server, each with null or the error.
 */
public interface MessageCollectionInitHandler {
    void onCacheResult(List<BaseMessage> messages, ApiException e);

    void onApiResult(List<BaseMessage> messages, ApiException e);
}
