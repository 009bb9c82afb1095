/*
 * ContentObserver that, on any change, drops the ConfigStore cache, bumps the shared cache
 * version, then calls onConfigUpdated on each registered listener.
 */
package unnamed;

import android.database.ContentObserver;

import java.util.Iterator;

public final class StoreChangeObserver extends ContentObserver {
    public final ConfigStore store;

    public StoreChangeObserver(ConfigStore store) {
        // With no Handler, onChange runs on whichever thread delivers the notification.
        super(null);
        this.store = store;
    }

    @Override
    public final void onChange(boolean z) {
        ConfigStore configStore = this.store;
        synchronized (configStore.cacheLock) {
            configStore.cachedValues = null;
            ConfigFlag.cacheVersion.incrementAndGet();
        }
        // Listeners are notified under the store's own monitor, which is separate from cacheLock.
        synchronized (configStore) {
            Iterator it = configStore.listeners.iterator();
            while (it.hasNext()) {
                ((ConfigUpdateListener) it.next()).onConfigUpdated();
            }
        }
    }
}
