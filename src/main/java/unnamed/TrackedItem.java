package unnamed;

/**
 * An item a ResourceTracker keeps track of (passed to CallbackAdapter3's apply()).
 */
public interface TrackedItem {
}
