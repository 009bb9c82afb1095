/*
 * Callback contract for message events keyed by an int id, plus a product-feed load notification.
 * The two request methods return a ListenerEvent, and the rest return nothing.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface MessageCallback4 {
    ListenerEvent requestMap(Map<String, Object> dataMap);

    void onLoaded(List<ProductFeedItem> items);

    void onCancel(int messageId);

    ListenerEvent requestMessage(int messageId, String type, String message, int status);

    void onDone();

    void onFailed(int messageId, String error);

    void onSent(int messageId, String type, String message, int status);
}
