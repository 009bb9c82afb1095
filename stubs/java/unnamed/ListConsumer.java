/* Stand-in for the chat UI kit's message list update handler (com.sendbird.uikit.interfaces.OnMessageListUpdateHandler), which is not served. */
package unnamed;

import java.util.List;

/** Told the messages a message list shows once it has taken in a change of them. */
public interface ListConsumer {
    void handleActions(List list);
}
