/*
 * A ListenerSet event that casts each listener to ItemDispatcher and delivers one stored event to
 * it as three calls in a fixed order: started, then timed with its duration, then of type 1. Any
 * other listener type throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

public final class EventDispatchAction
    implements ListenerSet.Event {

    public final ItemDispatcher.DispatchCallback eventSource;

    public final String eventName;

    public final long startTimeMs;

    public final long durationMs;

    @Override
    public final void invoke(Object obj) {
        ItemDispatcher dispatcher = (ItemDispatcher) obj;
        dispatcher.onEventStarted(eventSource, eventName, startTimeMs);

        dispatcher.onEventTimed(eventSource, eventName, durationMs, startTimeMs);

        dispatcher.onEventOfType(eventSource, 1, eventName, startTimeMs);
    }

    public EventDispatchAction(ItemDispatcher.DispatchCallback dispatchcallback, String s, long l, long l1) {
        eventSource = dispatchcallback;
        eventName = s;
        startTimeMs = l;
        durationMs = l1;
    }
}
