/*
 * A NamedMetric whose getTimeUs carries out a removal. It tells the registry's removalListener the
 * key and callback, then drops the key from pendingKeys under the registry's lock, and returns -1.
 */
package unnamed;

public final class PendingRemovalTask extends NamedMetric {
    public final ConnectionRegistry registry;
    public final int key;
    public final ResetCode callback;

    public PendingRemovalTask(String str, boolean z, String str2, boolean z2, ConnectionRegistry registry, int i, ResetCode callback) {
        super(str2, z2);
        this.registry = registry;
        this.key = i;
        this.callback = callback;
    }

    @Override
    public long getTimeUs() {
        this.registry.removalListener.onRemoved(this.key, this.callback);
        ConnectionRegistry owner = this.registry;
        synchronized (owner) {
            owner.pendingKeys.remove(this.key);
        }
        return -1L;
    }
}
