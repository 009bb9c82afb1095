/*
 * Parallel per-index keys and policies with a tag, compared between two states one index at a
 * time.
 */
package unnamed;

public final class SelectionState {
    public final int count;
    public final BooleanFlag[] keys;
    public final Policy[] policies;

    public final Object tag;

    public SelectionState(BooleanFlag[] keys, Policy[] policies, Object tag) {
        this.keys = keys;
        // Only policies are cloned; the keys array stays shared with the caller.
        this.policies = policies.clone();
        this.tag = tag;
        this.count = keys.length;
    }

    public boolean hasKeyAt(int index) {
        return keys[index] != null;
    }

    public boolean equalsAt(SelectionState other, int index) {
        // A null other is never equal; otherwise the index must be valid in both states.
        return other != null &&
                Util.equal(keys[index], other.keys[index]) &&
                Util.equal(policies[index], other.policies[index]);
    }
}
