package unnamed;

/**
 * Callback for an operation that succeeds, is canceled, or fails with an ApiException.
 */
public interface ResultCallback5 {

    void onSuccess();

    void onCancel();

    void onError(ApiException e);
}
