/*
 * Reports pending work when the source is enabled and has pending or failed items or a pending sub
 * source.
 */
package unnamed;

public final class SyncPendingCondition extends BaseCondition {
    public final SyncSource source;

    public SyncPendingCondition(SyncSource syncSource) {
        this.source = syncSource;
    }

    @Override
    public boolean hasPending() {
        // The sub source is fetched only when hasSubSource is true, and a disabled source is never
        // pending.
        if (!this.source.isEnabled() || (this.source.getPendingCount() <= 0 && this.source.getFailedCount() <= 0 && (!this.source.hasSubSource() || !this.source.getSubSource().isPending()))) {
            return false;
        }
        return true;
    }
}
