package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a merged task class the tree names but does not hold (chat SDK part; the SDK is not
 * served). Kind 4: a MessageCollection's handling of a poll vote in its channel, on the
 * collection's work executor: the vote's counts are applied to the poll of the cached message it
 * belongs to, and the message goes to the collection's handler as updated.
 */
public final class DispatchRunnable5 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DispatchRunnable5(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 4) {
            MessageCollection collection = (MessageCollection) first;
            PollVoteEvent event = (PollVoteEvent) second;
            GroupChannel channel = (GroupChannel) third;
            LogHelper.logFormatted(">> MessageCollection::onPollVoted(" + channel.url + ") " + event);
            BaseMessage message = collection.cachedMessages.findById(event.messageId);
            if (!(message instanceof UserMessage)) {
                return;
            }
            Poll poll = ((UserMessage) message).poll;
            if (poll == null || poll.id != event.pollId) {
                return;
            }
            poll.addVote(event);
            List<BaseMessage> updated = new ArrayList<>();
            updated.add(message);
            collection.onMessageUpdated2(CollectionEventSource.EVENT_POLL_UPDATED, channel, updated);
        }
    }
}
