/*
 * Holds the Context and two StoreHandle stores from the @Inject constructor; since both stores
 * share one type, only argument order tells primary from secondary.
 */
package unnamed;

import android.content.Context;

import javax.inject.Inject;

public class StoreContainer {
    public final Context context;
    public final StoreHandle primaryStore;
    public final StoreHandle secondaryStore;

    @Inject
    public StoreContainer(
            Context context,
            StoreHandle primaryStore,
            StoreHandle secondaryStore
    ) {
        this.context = context;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
