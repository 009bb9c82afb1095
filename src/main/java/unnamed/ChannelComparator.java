/*
 * Orders GroupChannels by the repository's current load request: its message order and that
 * order's channel sort order both go to GroupChannel.compare.
 */
package unnamed;

import java.util.Comparator;

public final class ChannelComparator implements Comparator {

    public final ChannelRepository owner;

    public ChannelComparator(ChannelRepository channelRepository) {
        this.owner = channelRepository;
    }

    @Override
    public final int compare(Object object, Object object2) {
        ChannelRepository repository = owner;
        GroupChannel channel = (GroupChannel) object;
        GroupChannel channel2 = (GroupChannel) object2;
        Intrinsics.requireNonNullParam(repository, "this$0");
        // Read on every comparison, so a changed load request affects later sorts.
        MessageOrder messageOrder = repository.loadRequest.order;
        return GroupChannel.compare(channel, channel2, messageOrder, messageOrder.getChannelSortOrder());
    }
}
