/*
 * Runs when a message collection operation completes and reports its outcome from two shared
 * references. With no stored error, it hands the result's messages to the optional handler and
 * dispatches any upserted messages to the captured collection as a message-sent event. Otherwise
 * it reports only the error.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SendMessageAction extends Lambda implements Function1 {
    public final AtomicReference<ApiException> errorRef;
    public final MessageCollection collection;
    public final AtomicReference<MessageCollection.MessageLists> resultRef;
    public final ResultCallback handler;

    public SendMessageAction(AtomicReference<ApiException> errorRef, MessageCollection collection, ResultCallback handler, AtomicReference<MessageCollection.MessageLists> resultRef) {
        super(1);
        this.errorRef = errorRef;
        this.collection = collection;
        this.handler = handler;
        this.resultRef = resultRef;
    }

    @Override
    public Object invoke(Object it) {
        // The argument is only null-checked; events go to the collection captured at construction.
        Intrinsics.requireNonNullParam((MessageCollection) it, "it");
        ApiException error = errorRef.get();
        if (error == null) {
            ResultCallback callback = this.handler;
            if (callback != null) {
                // When no error is stored, resultRef must already hold a value, since its lists
                // are read without a null check.
                callback.onResult(this.resultRef.get().messages, null);
            }
            List<BaseMessage> upsertedMessages = resultRef.get().upsertedMessages;
            // An empty upserted list dispatches no event.
            if (!upsertedMessages.isEmpty()) {
                MessageCollection.dispatchMessages(this.collection, CollectionEventSource.EVENT_MESSAGE_SENT, upsertedMessages);
            }
        } else {
            ResultCallback callback = this.handler;
            if (callback != null) {
                callback.onResult(null, error);
            }
        }
        return Unit.INSTANCE;
    }
}
