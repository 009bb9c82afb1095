package unnamed;

/**
 * Keeps track of resources in use; update() is called when a tracked item changes (CallbackAdapter3's
 * apply()).
 */
public interface ResourceTracker {
    void update();
}
