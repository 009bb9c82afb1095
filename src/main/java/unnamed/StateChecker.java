/*
 * Declares two boolean queries about an implementer's current state.
 */
package unnamed;

public interface StateChecker {
    boolean isActive();

    boolean isReady();
}
