package unnamed;

/**
 * Joins both interfaces into one base type and adds no behaviour of its own.
 */
public abstract class AbstractEventListener
        implements EventSource.Listener, ComponentModule {
}
