package unnamed;

import java.util.Comparator;

/**
 * When type is 0, items are ordered by an extractor. Any other type orders GroupChannel items
 * using the ChannelTypeFilter.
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
            case 0:
                DataService2.Extractor extractor = (DataService2.Extractor) obj3;
                // Second minus first gives descending order. For example, values 3 and 5 give 5 -
                // 3 = 2, so the first item sorts after the second.
                return extractor.extract(obj2) - extractor.extract(obj);
            default:
                MessageOrder order = (MessageOrder) obj3;
                GroupChannel channel = (GroupChannel) obj;
                GroupChannel otherChannel = (GroupChannel) obj2;
                Intrinsics.requireNonNullParam(order, "$groupChannelListQueryOrder");
                return GroupChannel.compare(channel, otherChannel, order, order.getChannelSortOrder());
        }
    }
}
