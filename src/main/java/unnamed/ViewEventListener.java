/*
 * Listener that receives a view and one of seven event subtypes, each an empty marker class, and
 * returns a boolean from onEvent.
 */
package unnamed;

import android.view.View;

/**
 * Listener for receiving view events.
 */
public interface ViewEventListener {

    boolean onEvent(View view, Event event);

    /** Base class for events. */
    abstract class Event { }

    final class HoverEvent extends Event { }

    final class StartEvent extends Event { }

    final class MoveEvent extends Event { }

    final class PressEvent extends Event { }

    final class ReleaseEvent extends Event { }

    final class EndEvent extends Event { }

    final class CancelEvent extends Event { }
}
