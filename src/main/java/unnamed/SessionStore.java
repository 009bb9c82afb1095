package unnamed;

public interface SessionStore {

    String getToken();


    /**
     * Returns a boxed Long, so unboxing a null return would throw.
     */
    Long getExpiresAt();

    void clear();
}
