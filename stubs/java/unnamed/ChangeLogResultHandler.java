package unnamed;

import java.util.List;

/**
 * Stand-in for a chat SDK class, which is not served. Passes the pages of a message change-log sync on to a collection's ChangeLogCallback, logging
 * each page against the repository's channel.
 */
public final class ChangeLogResultHandler implements ChangelogHandler {
    public final MessageRepository repository;
    public final ChangeLogCallback callback;

    public ChangeLogResultHandler(MessageRepository repository, ChangeLogCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onResult(List<BaseMessage> updated, List<Long> deleted, String token) {
        LogHelper.logFormatted(">> MessageRepository::onChangeLogs(" + repository.channel.url + ") updated="
                + updated.size() + ", deleted=" + deleted.size());
        callback.onChangeLogs(updated, deleted, token);
    }

    @Override
    public void onError(ApiException e) {
        callback.onError(e);
    }
}
