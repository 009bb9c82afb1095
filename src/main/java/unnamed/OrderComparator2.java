/*
 * Orders BaseMessage objects by createdAt, and the order field picks the direction; arguments of
 * any other type fail the cast.
 */
package unnamed;

import java.util.Comparator;

// createdAt 기준 비교. order가 2이면 내림차순, 그 외에는 오름차순.
public final class OrderComparator2 implements Comparator {
    public final int order;

    public OrderComparator2(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object first, Object second) {
        BaseMessage q1 = (BaseMessage) first;
        BaseMessage q2 = (BaseMessage) second;
        long created1 = q1.createdAt;
        long created2 = q2.createdAt;

        // Example: createdAt 5 against 3 returns 1 when order is 1 and -1 when order is 2.
        if (created1 > created2) {
            return (order != 2) ? 1 : -1;
        }
        // Reached only when created1 is not greater, so this test holds exactly on equal
        // timestamps, which return 0 in either direction.
        if (created1 >= created2) {
            return 0;
        }
        return (order != 2) ? -1 : 1;
    }
}
