/*
 * Items with creation and update times, a pending flag and an expiry check against a given time.
 */
package unnamed;

public interface Sequenced {
    long getCreatedAt();

    void setCreatedAt(final long createdAt);

    long getUpdatedAt();

    boolean isPending();

    boolean isExpired(final long time);

    public interface Listener<T extends Sequenced> {
        void onResult(final T item);
    }
}
