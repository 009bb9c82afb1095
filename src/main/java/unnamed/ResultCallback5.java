package unnamed;

/**
 * Callback for an operation that succeeds, is canceled, or fails with a RequestException.
 */
public interface ResultCallback5 {

    void onSuccess();

    void onCancel();

    void onError(RequestException e);
}
