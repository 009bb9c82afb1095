/*
 * Binds a dispatch callback to a fixed index, so that invoking it on an ItemDispatcher calls
 * dispatch with that pair.
 */
package unnamed;

public final class IndexedDispatch implements PlayerListenerSet.Listener {
    public final ItemDispatcher.DispatchCallback callback;
    public final int index;

    public IndexedDispatch(ItemDispatcher.DispatchCallback dispatchCallback, int i) {
        this.callback = dispatchCallback;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        ItemDispatcher.DispatchCallback dispatchCallback = this.callback;
        int i = this.index;
        ((ItemDispatcher) obj).dispatch(dispatchCallback, i);
    }
}
