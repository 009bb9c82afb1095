/*
 * Map key that pairs an object, compared by reference rather than equals, with an int index. Keys
 * match only when both the same instance and the same index are present.
 */
package unnamed;

public final class IdentityKey {
    public final Object target;
    public final int index;

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IdentityKey)) {
            return false;
        }
        IdentityKey key = (IdentityKey) other;
        return this.target == key.target && this.index == key.index;
    }

    @Override
    public final int hashCode() {
        // For example, identity hash 3 and index 2 give 3 * 65535 + 2 = 196607.
        return System.identityHashCode(this.target) * 65535 + this.index;
    }

    public IdentityKey(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
