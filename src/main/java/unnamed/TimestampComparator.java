/*
 * Orders messages by creation time, oldest first, or newest first when the owner's params.reverse
 * flag is set. The flag is read on every comparison, so changing it affects later sorts.
 */
package unnamed;

import java.util.Comparator;

public final class TimestampComparator implements Comparator {
    public final MessageCollection owner;

    @Override
    public final int compare(Object o1, Object o2) {
        MessageCollection owner = this.owner;
        BaseMessage first = (BaseMessage) o1;
        BaseMessage second = (BaseMessage) o2;
        Intrinsics.requireNonNullParam(owner, "this$0");
        long firstCreatedAt = first.createdAt;
        long secondCreatedAt = second.createdAt;
        int result;
        // A three-way comparison without subtraction, so large longs cannot overflow; for example,
        // createdAt 5 against 9 gives -1, or 1 when reversed.
        if (firstCreatedAt < secondCreatedAt) {
            result = -1;
        } else if (firstCreatedAt == secondCreatedAt) {
            result = 0;
        } else {
            result = 1;
        }

        return owner.params.reverse ? -result : result;
    }

    public TimestampComparator(MessageCollection owner) {
        this.owner = owner;
    }
}
