package unnamed;

public interface Receiver {
    /**
     * Delivers a user and an ApiException together in one callback.
     */
    void onReceive(User2 user, ApiException exception);

    /** Where the send path hands a message just sent: the kit's store of messages being sent. */
    final class Registry {
        public static final MessageCache handler = MessageCache.Holder.INSTANCE;
    }
}
