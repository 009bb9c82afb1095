package unnamed;

import java.util.List;

/**
 * Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the handler its message
 * change-log pager tells, once the run is over, the messages added since the sync point, the
 * messages updated and the ids of the messages deleted.
 */
public interface MessagesLoadedHandler {
    void onMessagesLoaded(List<BaseMessage> added, List<BaseMessage> updated, List<Long> deletedIds);
}
