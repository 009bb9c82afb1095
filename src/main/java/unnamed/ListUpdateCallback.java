/*
 * A one-argument lambda that tells a GroupChannelCollectionHandler the given channel names were
 * deleted from owner. It returns Unit, as Kotlin callers of Function1 expect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListUpdateCallback extends Lambda implements Function1 {
    public final ChannelSourceHolder owner;
    public final List<String> names;

    @Override
    public Object invoke(Object element) {
        GroupChannelCollectionHandler target = (GroupChannelCollectionHandler) element;
        Intrinsics.requireNonNullParam(target, "it");
        target.onChannelsDeleted(owner, names);
        return Unit.INSTANCE;
    }

    public ListUpdateCallback(ChannelSourceHolder owner, List<String> names) {
        // The arity of 1 matches the single handler argument that invoke takes.
        super(1);
        this.owner = owner;
        this.names = names;
    }
}
