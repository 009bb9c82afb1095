/*
 * Declares a callback type that adds no members to ListenerB.
 */
package unnamed;

public interface ExtendedCallback extends ListenerB {
}
