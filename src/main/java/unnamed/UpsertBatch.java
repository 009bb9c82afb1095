/*
 * Carries a replace-existing flag, the records to upsert and their status results.
 */
package unnamed;

import java.util.Collections;

import java.util.List;

public final class UpsertBatch {

    public final boolean replaceExisting;

    public final List<BaseMessage> records;

    public final List<StatusEvent> upsertResults;

    public UpsertBatch(boolean z, List<? extends BaseMessage> list, List<StatusEvent> list2) {
        this.replaceExisting = z;
        // The records list is kept as passed, without copying, and is cast unchecked.
        this.records = (List<BaseMessage>) list;
        this.upsertResults = list2;
    }

    // Bit 4 of the mask replaces the upsert results with an empty list.
    public UpsertBatch(boolean z, List list, List list2, int mask) {
        List upsertResults;
        // With mask 4 or 6 the results become an empty list, while mask 2 keeps list2.
        if ((mask & 4) != 0) {
            upsertResults = Collections.emptyList();
        } else {
            upsertResults = list2;
        }
        // The first constructor does no such check on its results list.
        Intrinsics.requireNonNullParam(upsertResults, "upsertResults");
        this.replaceExisting = z;
        this.records = list;
        this.upsertResults = upsertResults;
    }
}
