/*
 * Event that replays one lifecycle notification, chosen by opcode, on the ItemDispatcher it is
 * invoked with, passing along the stored callback and flag.
 */
package unnamed;

public final class StateChangeDispatcher implements ListenerNotifier.Event {
    public final int opcode;
    public final ItemDispatcher.DispatchCallback event;
    public final boolean flag;

    public StateChangeDispatcher(ItemDispatcher.DispatchCallback eventData, boolean isError, int opcode) {
        this.opcode = opcode;
        this.event = eventData;
        this.flag = isError;
    }

    /**
     * The argument must be an ItemDispatcher; any other type throws ClassCastException.
     */
    @Override
    public final void invoke(Object event) {
        // Opcode 0 reports started; 1 reports prepared and then ready, in that order; any other
        // value, such as 2, reports stopped.
        switch (this.opcode) {
            case 0:
                ItemDispatcher.DispatchCallback callback = this.event;
                boolean isAlarm = this.flag;
                ((ItemDispatcher) event).notifyStarted(callback, isAlarm);
                return;
            case 1:
                ItemDispatcher.DispatchCallback callback2 = this.event;
                boolean isAlarm2 = this.flag;
                ItemDispatcher dispatcher = (ItemDispatcher) event;
                dispatcher.notifyPrepared(callback2, isAlarm2);
                dispatcher.notifyReady(callback2, isAlarm2);
                return;
            default:
                ItemDispatcher.DispatchCallback callback3 = this.event;
                boolean isAlarm3 = this.flag;
                ((ItemDispatcher) event).notifyStopped(callback3, isAlarm3);
        }
    }
}
