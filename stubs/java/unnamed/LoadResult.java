/* Stand-in for the chat SDK's lambda (com.sendbird.android.collection), which is not served: only the members the project calls. */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports the end of GroupChannelCollection.loadMore to its callback: the error if the load failed
 * (then no list), otherwise the channels it added, sorted by the collection's order.
 */
public final class LoadResult extends Lambda implements Function1 {
    public final ErrorHolder<ApiException> error;
    public final List<GroupChannel> channels;
    public final GroupChannelCollection collection;

    public LoadResult(ErrorHolder<ApiException> error, List<GroupChannel> channels, GroupChannelCollection collection) {
        super(1);
        this.error = error;
        this.channels = channels;
        this.collection = collection;
    }

    @Override
    public Object invoke(Object it) {
        ResultCallback16 callback = (ResultCallback16) it;
        ApiException e = error.value;
        if (e != null) {
            callback.onResult(null, e);
        } else {
            channels.sort(collection.channelComparator);
            callback.onResult(channels, null);
        }
        return Unit.INSTANCE;
    }
}
