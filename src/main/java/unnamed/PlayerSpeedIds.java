/*
 * Holds two int constants named for playback-speed resources, referenced by name.
 */
package unnamed;

public final class PlayerSpeedIds {
    public static final int exo_playback_speeds = 2130903043;
    public static final int exo_speed_multiplied_by_100 = 2130903044;
}
