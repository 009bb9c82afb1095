package unnamed;

/**
 * The role of DialogItemClickListener that is a lambda of a served library's own internals
 * (ExoPlayer: an event dispatched to each listener of its event hub with the event's source, the
 * item loader and the dispatch callback). The served library holds this body, so this class
 * stands twice and stays out of the build.
 */
public final class DialogItemClickListenerLibraryCases implements EventHub.Handler {
    public final Object first;
    public final Object second;
    public final Object third;

    public DialogItemClickListenerLibraryCases(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * In this role, first, second and third must be the event source, the item loader and the
     * dispatch callback.
     */
    @Override
    public void invoke(Object obj) {
        EventReceiver.EventSource eventSource = (EventReceiver.EventSource) this.first;
        ItemLoader itemLoader = (ItemLoader) this.second;
        DispatchCallback dispatchCallback = (DispatchCallback) this.third;
        ((EventReceiver) obj).onEvent(eventSource, itemLoader, dispatchCallback);
    }
}
