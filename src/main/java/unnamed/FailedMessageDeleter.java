/*
 * Database job that receives a ChannelDao as its argument and returns that DAO's related messages
 * for the stored channel and failed-message list. Both fields are checked for null only when
 * execute runs, not at construction.
 */
package unnamed;

import java.util.List;

public final class FailedMessageDeleter implements DaoAction.DbJob {
    public final BaseChannel channel;
    public final List failedMessages;

    @Override
    public final Object execute(Object o) {
        BaseChannel channel = this.channel;
        List failedMessages = this.failedMessages;
        ChannelDao dao = (ChannelDao) o;
        Intrinsics.requireNonNullParam(channel, "$channel");
        Intrinsics.requireNonNullParam(failedMessages, "$failedMessages");
        Intrinsics.requireNonNullParam(dao, "dao");
        return dao.fetchRelatedMessages(channel, failedMessages);
    }

    public FailedMessageDeleter(BaseChannel channel, List failedMessages) {
        this.channel = channel;
        this.failedMessages = failedMessages;
    }
}
