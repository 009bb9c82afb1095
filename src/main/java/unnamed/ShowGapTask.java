package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells the collection's handler that the gap since the cached messages is too large to fill, so
 * the list has to be loaded again. Runs on the handler thread (ApiUtils.dispatchOnThread).
 */
public final class ShowGapTask implements Function1<MessageCollection, Unit> {
    public final MessageCollection collection;

    public ShowGapTask(MessageCollection collection) {
        this.collection = collection;
    }

    @Override
    public Unit invoke(MessageCollection value) {
        MessageCollectionHandler handler = collection.handler;
        if (handler != null) {
            handler.onHugeGapDetected();
        }
        return Unit.INSTANCE;
    }
}
