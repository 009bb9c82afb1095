package unnamed;

/**
 * Stand-in for the chat SDK's InitResultHandler (com.sendbird.android.handler), which is not
 * served: told when initialisation starts migrating the local cache, fails, or completes.
 */
public interface InitResultHandler {
    void onStart();

    void onError(ApiException e);

    void onComplete();
}
