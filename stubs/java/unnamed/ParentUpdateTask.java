/* Stand-in for the chat SDK's lambda (com.sendbird.android.collection), which is not served: only the members the project calls. */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Run on the collection's thread once a message received in its channel was given its parent
 * message (found in memory or the local cache): the message is handed to the collection again as
 * updated, so its handler redraws it with the quoted parent.
 */
public final class ParentUpdateTask extends Lambda implements Function1 {
    public final MessageCollection collection;
    public final BaseMessage message;

    public ParentUpdateTask(MessageCollection collection, BaseMessage message) {
        super(1);
        this.collection = collection;
        this.message = message;
    }

    @Override
    public Object invoke(Object it) {
        collection.onMessageUpdated2(CollectionEventSource.EVENT_MESSAGE_UPDATED, collection.channel, Collections.singletonList(message));
        return Unit.INSTANCE;
    }
}
