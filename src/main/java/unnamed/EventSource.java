package unnamed;

/**
 * A source of events; its Listener receives each event.
 */
public final class EventSource {

    private EventSource() {
    }

    public interface Listener {

        void accept(Object event);
    }
}
