/*
 * Two-state mute flag, either UNMUTED or MUTED.
 */
package unnamed;

public enum MuteState {
    UNMUTED,
    MUTED
}
