package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the chat SDK's lambda (com.sendbird.android.collection), which is not served, that
 * reports the API pass of MessageCollection.initialize to the init handler: the loaded messages, or
 * the pass's error (then no list). Pending messages the server now holds as sent are announced to
 * the collection's handler as sent.
 */
public final class ApiCallback extends Lambda implements Function1 {
    public final AtomicReference<ApiException> errorRef;
    public final MessageCollection collection;
    public final MessageCollectionInitHandler handler;
    public final AtomicReference<MessageCollection.MessageLists> listsRef;

    public ApiCallback(AtomicReference<ApiException> errorRef, MessageCollection collection,
                       MessageCollectionInitHandler handler,
                       AtomicReference<MessageCollection.MessageLists> listsRef) {
        super(1);
        this.errorRef = errorRef;
        this.collection = collection;
        this.handler = handler;
        this.listsRef = listsRef;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.requireNonNullParam((MessageCollection) it, "it");
        ApiException error = errorRef.get();
        MessageCollection.MessageLists lists = listsRef.get();
        if (error != null || lists == null) {
            if (handler != null) {
                handler.onApiResult(null, error);
            }
            return Unit.INSTANCE;
        }
        if (handler != null) {
            handler.onApiResult(lists.messages, null);
        }
        List<BaseMessage> upserted = lists.upsertedMessages;
        if (!upserted.isEmpty()) {
            MessageCollection.dispatchMessages(collection, CollectionEventSource.EVENT_MESSAGE_SENT, upserted);
        }
        return Unit.INSTANCE;
    }
}
