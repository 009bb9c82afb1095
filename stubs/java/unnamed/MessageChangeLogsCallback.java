package unnamed;

import java.util.List;

/**
 * Stand-in for the chat SDK's message change-log handler (not served): told the messages updated
 * and the ids deleted since a token, whether more remain and the next token, or the error.
 */
public interface MessageChangeLogsCallback {
    void onResult(List<BaseMessage> updatedMessages, List<Long> deletedMessageIds, boolean hasMore,
                  String token, ApiException e);
}
