/*
 * Keeps messages in a TreeSet ordered by createdAt, newest first when the order is DESC and oldest
 * first otherwise, and serves lookups, counts and filters over it. The comparator built in the
 * constructor decides both the ordering and which messages the set counts as equal, so adding,
 * removing and positional lookups all go by createdAt alone. The public methods either synchronize
 * on the queue or delegate to synchronized ones, except size, which reads the set directly.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class MessageQueue {

    public final SortOrder order;
    public final Comparator<BaseMessage> comparator;
    public final TreeSet<BaseMessage> messageSet;

    public MessageQueue(SortOrder order) {

        Intrinsics.requireNonNullParam(order, "order");

        this.order = order;

        // Returns 0 for equal createdAt, so the set keeps only one message per timestamp: adding a
        // second message with the same createdAt leaves the first in place.
        this.comparator = new Comparator<BaseMessage>() {
            @Override
            public int compare(BaseMessage o1, BaseMessage o2) {

                Intrinsics.requireNonNullParam(o1, "o1");
                Intrinsics.requireNonNullParam(o2, "o2");

                // With DESC a newer message (larger createdAt) sorts before an older one; with any
                // other order it sorts after.
                if(o1.createdAt > o2.createdAt)
                    return order == SortOrder.DESC ? -1 : 1;

                if(o1.createdAt < o2.createdAt)
                    return order == SortOrder.DESC ? 1 : -1;

                return 0;
            }
        };

        this.messageSet = new TreeSet<>(comparator);
    }

    public final synchronized BaseMessage getNewest() {
        BaseMessage msg;

        // in descending order the newest message comes first
        if(this.order == SortOrder.DESC)
            msg = CollectionsKt.firstOrNull(this.messageSet);
        else
            msg = CollectionsKt.lastOrNull(this.messageSet);

        return msg;
    }

    public final synchronized BaseMessage getOldest() {
        BaseMessage msg;

        // in descending order the oldest message comes last
        if(this.order == SortOrder.DESC)
            msg = CollectionsKt.lastOrNull(this.messageSet);
        else
            msg = CollectionsKt.firstOrNull(this.messageSet);

        return msg;
    }

    public final synchronized void addAll(Collection<? extends BaseMessage> messages) {
        this.messageSet.addAll(messages);
    }

    public final synchronized boolean reinsert(BaseMessage message) {
        Intrinsics.requireNonNullParam(message, "message");

        // TreeSet.add keeps an existing equal element, so the stored entry with this createdAt is
        // removed first and the passed object then takes its place; when nothing matched, the set
        // is left unchanged and false is returned.
        boolean present = this.messageSet.remove(message);

        if(present)
            this.messageSet.add(message);
        return present;
    }

    // re-adds every message; returns those that were not present before
    public final synchronized List<BaseMessage> reinsertAll(List<? extends BaseMessage> messages) {
        Intrinsics.requireNonNullParam(messages, "messages");

        List<BaseMessage> missed = new ArrayList<>();

        // Unlike reinsert, each message is added even if absent: with only createdAt 10 cached,
        // passing messages at 10 and 20 replaces the first, adds the second and returns just the
        // one at 20.
        for(BaseMessage message : messages) {
            Intrinsics.requireNonNullParam(message, "message");

            boolean present = this.messageSet.remove(message);
            this.messageSet.add(message);

            if(!present)
                missed.add(message);
        }

        return missed;
    }

    public final synchronized int countAfter(long timeStamp, boolean inclusive) {
        if(this.messageSet.isEmpty())
            return 0;

        int count = 0;
        // Walks from the newest end and stops at the first message not after timeStamp, so only
        // the newest run is visited: with createdAt 10, 20, 30, timeStamp 20 counts 1, or 2 when
        // inclusive.
        Iterator<BaseMessage> iterator = (this.order == SortOrder.DESC)
                ? this.messageSet.iterator() : this.messageSet.descendingIterator();

        while(iterator.hasNext()) {
            long time = iterator.next().createdAt;
            if(time > timeStamp || (inclusive && time == timeStamp))
                count++;
            else
                break;
        }

        LogHelper.logFormatted("getCountAfter ts=" + timeStamp + ", count=" + count);
        return count;
    }

    public final synchronized int countBefore(long timeStamp, boolean inclusive) {
        if(this.messageSet.isEmpty())
            return 0;

        int count = 0;
        // Mirrors countAfter from the oldest end: with 10, 20, 30 and timeStamp 20 it counts 1, or
        // 2 when inclusive.
        Iterator<BaseMessage> iterator = (this.order == SortOrder.DESC)
                ? this.messageSet.descendingIterator() : this.messageSet.iterator();

        while(iterator.hasNext()) {
            long time = iterator.next().createdAt;
            if(time < timeStamp || (inclusive && time == timeStamp))
                count++;
            else
                break;
        }

        LogHelper.logFormatted("getCountBefore ts=" + timeStamp + ", count=" + count);
        return count;
    }

    public final synchronized BaseMessage findByTimestamp(long timestamp) {
        BaseMessage found = null;

        // Linear scan in set order comparing messageId, not createdAt, with the argument; the
        // first match is returned.
        for(BaseMessage message : this.messageSet) {
            if(message.messageId == timestamp) {
                found = message;
                break;
            }
        }

        return found;
    }

    /** The cached message with this id (see findByTimestamp, which compares message ids); null if none. */
    public final BaseMessage findById(long messageId) {
        return findByTimestamp(messageId);
    }

    public final BaseMessage get(long messageId) {
        return findByTimestamp(messageId);
    }

    /** The newest cached message (see getNewest); null when none is cached. */
    public final BaseMessage last() {
        return getNewest();
    }

    /** The messages of the list not cached yet (compared by message id). */
    public final synchronized List<BaseMessage> filterNew(List<? extends BaseMessage> messages) {
        List<BaseMessage> fresh = new ArrayList<>();
        // Each lookup rescans the whole set, and duplicates inside the list are all kept when
        // uncached.
        for (BaseMessage message : messages) {
            if (findByTimestamp(message.messageId) == null) {
                fresh.add(message);
            }
        }
        return fresh;
    }

    public final int size() {
        return this.messageSet.size();
    }

    public final synchronized List<BaseMessage> filter(Function1<? super BaseMessage, Boolean> predicate) {
        Intrinsics.requireNonNullParam(predicate, "predicate");

        List<BaseMessage> dest = new ArrayList<>();

        // The predicate runs in set order while the queue's lock is held; a null result throws
        // NullPointerException when unboxed.
        for(BaseMessage element : this.messageSet) {
            if(predicate.invoke(element)) {
                dest.add(element);
            }
        }

        return dest;
    }

}
