package unnamed;

/**
 * Told when a reply to a review was posted, so the review list can be reloaded.
 */
public interface RefreshListener2 {
    void onPrepared();
}
