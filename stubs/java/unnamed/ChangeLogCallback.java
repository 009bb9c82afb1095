package unnamed;

import java.util.List;

/**
 * Stand-in for a chat SDK class, which is not served. Told each page of a channel's message change logs (the updated messages, the ids of deleted
 * messages and the token to continue from), or the error that ended the paging.
 */
public interface ChangeLogCallback {
    void onChangeLogs(List<? extends BaseMessage> updated, List<Long> deleted, String token);

    void onError(ApiException e);
}
