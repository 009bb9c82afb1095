/*
 * Event hub listener that carries a callback, an index and a start/end range, and passes them to
 * the item dispatcher it is invoked with. Mode 0 calls dispatchOne; every other mode calls
 * dispatchMany.
 */
package unnamed;

public final class InvokeCallback implements EventHub.Listener {
    public final ItemDispatcher.DispatchCallback target;
    public final int index;
    public final long start;
    public final long end;
    public final int mode;

    public InvokeCallback(ItemDispatcher.DispatchCallback callback, int index, long start, long end, int mode) {
        this.mode = mode;
        this.target = callback;
        this.index = index;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void invoke(Object subject) {
        // Both branches cast the subject to ItemDispatcher, so invoking with any other object
        // throws ClassCastException.
        switch (mode) {
            case 0:
                ItemDispatcher dispatcher2 = (ItemDispatcher)subject;
                dispatcher2.dispatchOne(target, index, start, end);
                return;
            default:
                ItemDispatcher dispatcher = (ItemDispatcher)subject;
                dispatcher.dispatchMany(target, index, start, end);
                return;
        }
    }
}
