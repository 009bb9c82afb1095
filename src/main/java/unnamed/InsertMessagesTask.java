package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the collection's handler about the messages a gap fill added to the cache. Runs on the collection's handler thread (ApiUtils.dispatchOnThread); nothing happens while
 * the collection has no handler.
 */
public final class InsertMessagesTask implements Function1<MessageCollection, Unit> {
    public final MessageCollection collection;
    public final List<BaseMessage> messages;

    public InsertMessagesTask(MessageCollection collection, List<BaseMessage> messages) {
        this.collection = collection;
        this.messages = messages;
    }

    @Override
    public Unit invoke(MessageCollection value) {
        MessageCollectionHandler handler = collection.handler;
        if (handler != null) {
            handler.onMessagesAdded(new EventSourceHolder(CollectionEventSource.MESSAGE_FILL, SendStatus.SUCCEEDED), collection.channel, messages);
        }
        return Unit.INSTANCE;
    }
}
