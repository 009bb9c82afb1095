/*
 * Read-only view of thirteen separate boolean state queries; implementations decide how each state
 * is computed.
 */
package unnamed;

public interface FlagSet {
    boolean isActive();

    boolean isPaused();

    boolean isVisible();

    boolean isEnabled();

    boolean isLocked();

    boolean isSynced();

    boolean isDirty();

    boolean isEmpty();

    boolean isValid();

    boolean isHidden();

    boolean isCached();

    boolean isPending();

    boolean isClosed();
}
