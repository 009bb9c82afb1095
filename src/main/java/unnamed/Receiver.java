package unnamed;

public interface Receiver {
    /**
     * Delivers a user and an ApiException together in one callback.
     */
    void onReceive(User2 user, ApiException exception);
}
