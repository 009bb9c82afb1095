package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the chat SDK's lambda (com.sendbird.android.collection), which is not served, that
 * reports the cache pass of MessageCollection.initialize to the init handler: the messages the
 * collection holds after the pass, or the pass's error (then no list).
 */
public final class CacheCallback extends Lambda implements Function1 {
    public final AtomicReference<ApiException> errorRef;
    public final MessageCollection collection;
    public final MessageCollectionInitHandler handler;

    public CacheCallback(AtomicReference<ApiException> errorRef, MessageCollection collection,
                         MessageCollectionInitHandler handler) {
        super(1);
        this.errorRef = errorRef;
        this.collection = collection;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.requireNonNullParam((MessageCollection) it, "it");
        if (handler == null) {
            return Unit.INSTANCE;
        }
        ApiException error = errorRef.get();
        if (error != null) {
            handler.onCacheResult(null, error);
        } else {
            MessageQueue queue = collection.cachedMessages;
            List<BaseMessage> cached;
            synchronized (queue) {
                cached = CollectionUtils.toList(queue.messageSet);
            }
            handler.onCacheResult(cached, null);
        }
        return Unit.INSTANCE;
    }
}
