/*
 * Captures a dispatch callback, a flag and an int, so that EventHub can later replay them as a
 * dispatch call on whichever ItemDispatcher it passes to invoke.
 */
package unnamed;

public final class DeferredFlagInvoker
        implements EventHub.Listener {
    public final ItemDispatcher.DispatchCallback callback;
    public final boolean flag;
    public final int value;

    @Override
    public final void invoke(final Object target) {
        ((ItemDispatcher) target).dispatch(this.callback, this.flag, this.value);
    }

    public DeferredFlagInvoker(final ItemDispatcher.DispatchCallback callback, final boolean flag, final int value) {
        this.callback = callback;
        this.flag = flag;
        this.value = value;
    }
}
