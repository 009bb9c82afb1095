/*
 * Event-hub listener that forwards each event to the ItemDispatcher it receives, calling dispatch
 * with the callback and offset fixed at construction.
 */
package unnamed;

public final class OffsetInvoker implements EventHub.Listener {
    public final ItemDispatcher.DispatchCallback target;
    public final float offset;

    public OffsetInvoker(ItemDispatcher.DispatchCallback dispatchCallback, float f) {
        this.target = dispatchCallback;
        this.offset = f;
    }

    @Override
    public final void invoke(Object obj) {
        ItemDispatcher.DispatchCallback dispatchCallback = this.target;
        float f = this.offset;
        ((ItemDispatcher) obj).dispatch(dispatchCallback, f);
    }
}
