/*
 * Adds nothing to EventSource.Listener and only gives that listener another type name.
 */
package unnamed;

public interface ListenerHolder extends EventSource.Listener {
}
