/*
 * Picks out the messages whose status events moved to succeeded, from pending or from failed,
 * keeping input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SucceededMessages {
    public static final Set<StatusEvent.StatusTransition> SUCCESS_TRANSITIONS;

    static {
        StatusEvent.StatusTransition statusTransition = StatusEvent.StatusTransition.PENDING_TO_SUCCEEDED;
        StatusEvent.StatusTransition statusTransition2 = StatusEvent.StatusTransition.FAILED_TO_SUCCEEDED;
        SUCCESS_TRANSITIONS = kotlin.collections.SetsKt.setOf(new StatusEvent.StatusTransition[]{statusTransition, statusTransition2});
    }

    /**
     * Filters, then maps. For events A pending-to-succeeded, B with another transition and C
     * failed-to-succeeded, the result is the messages of A and C. An empty list gives an empty
     * list, and the second list is presized to the filtered count.
     */
    public static final List<BaseMessage> extractMessages(List<StatusEvent> list) {
        Intrinsics.requireNonNullParam(list, "<this>");
        ArrayList<StatusEvent> arrayList = new ArrayList<>();
        for (StatusEvent event : list) {
            if (SUCCESS_TRANSITIONS.contains(event.status)) {
                arrayList.add(event);
            }
        }
        ArrayList<BaseMessage> arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator<StatusEvent> it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(it.next().message);
        }
        return arrayList2;
    }
}
