/*
 * Read-only view of an item's name, timestamp, ratio, duration and enabled state.
 */
package unnamed;

public interface ItemInfo {

    String getName();

    long getTimestamp();

    double getRatio();

    long getDuration();

    boolean isEnabled();
}
