package unnamed;

import java.util.List;

/**
 * Stand-in for a chat SDK class, which is not served. The handler a message change-log sync (ClogPipeline) hands each page to: the updated messages,
 * the ids of deleted messages and the token to continue from, or the error that ended the paging.
 */
public interface ChangelogHandler {
    void onResult(List<BaseMessage> updated, List<Long> deleted, String token);

    void onError(ApiException e);
}
