/*
 * Three constant actions with no fields or behaviour of their own.
 */
package unnamed;

public enum ReplayAction {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE;

    private ReplayAction() {
    }
}
