/*
 * Forwards one item event to the ItemDispatcher passed to invoke, and kind picks the pair of
 * calls: 0 prepares an insert and notifies an insert, 1 prepares a removal and notifies a change,
 * and any other value prepares a change and notifies a change.
 */
package unnamed;

public final class ItemDispatchEvent implements PlayerListenerSet.Listener {

    public final int kind;
    public final ItemDispatcher.DispatchCallback callback;
    public final jh target;

    public ItemDispatchEvent(ItemDispatcher.DispatchCallback dispatchCallback, jh target, int i) {
        this.kind = i;
        this.callback = dispatchCallback;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {

        switch (this.kind){
            case 0:
                ItemDispatcher.DispatchCallback innerCallback = this.callback;
                jh item = this.target;
                ItemDispatcher itemDispatcher = (ItemDispatcher) obj;
                itemDispatcher.prepareInsert(innerCallback, item);
                itemDispatcher.notifyInserted(innerCallback, 1, item);
                break;
            case 1:
                ItemDispatcher.DispatchCallback innerCallback2 = this.callback;
                jh item2 = this.target;
                ItemDispatcher itemDispatcher2 = (ItemDispatcher) obj;
                itemDispatcher2.prepareRemove(innerCallback2, item2);
                itemDispatcher2.notifyChanged(innerCallback2, 1, item2);
                break;
            default:
                ItemDispatcher.DispatchCallback innerCallback3 = this.callback;
                jh item3 = this.target;
                ItemDispatcher itemDispatcher3 = (ItemDispatcher) obj;
                itemDispatcher3.prepareChange(innerCallback3, item3);
                itemDispatcher3.notifyChanged(innerCallback3, 2, item3);
                break;
        }

    }
}
