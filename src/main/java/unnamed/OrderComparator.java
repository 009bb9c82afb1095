package unnamed;

import java.util.Comparator;

/**
 * Orders GroupChannel items using the channel list order. (Type 0, ExoPlayer's ordering of
 * decoders by score, is in OrderComparatorLibraryCases.)
 */
public final class OrderComparator implements Comparator {
    public final int type;
    public final Object data;

    public OrderComparator(Object obj, int i) {
        this.type = i;
        this.data = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.type;
        Object obj3 = this.data;
        switch (i) {
            default:
                MessageOrder order = (MessageOrder) obj3;
                GroupChannel channel = (GroupChannel) obj;
                GroupChannel otherChannel = (GroupChannel) obj2;
                Intrinsics.requireNonNullParam(order, "$groupChannelListQueryOrder");
                return GroupChannel.compare(channel, otherChannel, order, order.getChannelSortOrder());
        }
    }
}
