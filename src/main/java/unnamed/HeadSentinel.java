/*
 * A list node that never reports itself removed and throws when asked to remove itself.
 */
package unnamed;

public class HeadSentinel extends kotlinx.coroutines.internal.LockFreeLinkedListNode {

    @Override
    public boolean remove() {
        throw new IllegalStateException("head cannot be removed".toString());
    }

    @Override
    public boolean isRemoved() {
        return false;
    }
}
