package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's message collection, which is not served: tells the
 * collection's handler the added messages, with the event source and their sending status.
 */
public final class MessagesAddedDispatch extends Lambda implements Function1 {
    public final CollectionEventSource source;
    public final List<? extends BaseMessage> messages;
    public final MessageCollection collection;

    public MessagesAddedDispatch(CollectionEventSource source, List<? extends BaseMessage> messages, MessageCollection collection) {
        super(1);
        this.source = source;
        this.messages = messages;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object handler) {
        MessageCollectionHandler it = (MessageCollectionHandler) handler;
        Intrinsics.requireNonNullParam(it, "it");
        it.onMessagesAdded(new EventSourceHolder(source, messages.get(0).getSendingStatus()), collection.channel, (List<BaseMessage>) messages);
        return Unit.INSTANCE;
    }
}
