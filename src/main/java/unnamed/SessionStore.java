package unnamed;

public interface SessionStore {

    String getToken();


    /**
     * Returns a boxed Long, so unboxing a null return would throw.
     */
    default Long getExpiresAt() {
        return getDefaultTimestamp();
    }

    /** The channel collection's name for the same timestamp (where no token is stored yet). */
    default Long getDefaultTimestamp() {
        return null;
    }

    void clear();
}
