package unnamed;

import java.util.List;

/**
 * Stand-in for a chat SDK class, which is not served. Told each page of a channel's poll change logs (the updated polls, the ids of deleted polls and
 * the token to continue from), or the error that ended the paging.
 */
public interface PollChangeLogCallback {
    void onChangeLogs(List<Poll> updatedPolls, List<Long> deletedPollIds, String token);

    void onError(ApiException e);
}
