package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a chat SDK callback (the SDK is not served): run on the main thread when a
 * MessageCollection reconnects to a group channel the user is no longer a member of; the
 * collection then handles its channel as deleted.
 */
public final class ChannelRecoveryTask implements Function1<MessageCollection, Unit> {
    public final MessageCollection collection;

    public ChannelRecoveryTask(MessageCollection collection) {
        this.collection = collection;
    }

    @Override
    public Unit invoke(MessageCollection it) {
        collection.handleChannelDeleted(CollectionEventSource.CHANNEL_CHANGELOG, collection.channel.url);
        return Unit.INSTANCE;
    }
}
