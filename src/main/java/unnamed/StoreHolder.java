/*
 * Supplies its single StoreOwner instance as the list's adapter.
 */
package unnamed;

public class StoreHolder extends PagedListView<ActionCallback> {

    public StoreOwner store = new StoreOwner();

    @Override
    public SelectUserAdapter createAdapter() {
        return store;
    }
}
