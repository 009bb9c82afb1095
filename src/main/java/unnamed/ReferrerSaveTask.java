/*
 * Applies a single update for one key, picking a storage path from a config flag read at run time.
 * With the flag on, the key gets a ReferrerEntry of origin, value and timestamp, or null when
 * value is null. With the flag off, a null value passes null for the key to IdState.updateId.
 * Otherwise only the key is written, as IdState's currentId, inside a lock on IdState.
 */
package unnamed;

public final class ReferrerSaveTask implements Runnable {
    public final ReferrerHandler handler;
    public final String value;
    public final String origin;
    public final String key;
    public final long timestamp;

    /**
     * Arguments map out of field order: the second string becomes key and the third becomes
     * origin.
     */
    public ReferrerSaveTask(ReferrerHandler handler, String str, String str2, String str3, long j) {
        this.handler = handler;
        this.value = str;
        this.key = str2;
        this.origin = str3;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        FeatureSupport.initialize();
        boolean enabled = this.handler.store.getConfig().isFlagEnabled(null, DexConstants.ENTRY_STORE_FLAG);
        if (enabled) {
            String value = this.value;
            if (value == null) {
                this.handler.store.putEntry(this.key, null);
                return;
            }
            ReferrerEntry entry = new ReferrerEntry(this.origin, value, this.timestamp);
            this.handler.store.putEntry(this.key, entry);
            return;
        }
        if (this.value == null) {
            this.handler.store.host.getIdState().updateId(this.key, null);
            return;
        }
        IdState idState = this.handler.store.host.getIdState();
        idState.checkInitialized();
        String key = this.key;
        synchronized (idState) {
            String currentId = idState.currentId;
            if (currentId != null) {
                currentId.equals(key);
            }
            idState.currentId = key;
        }
    }
}
