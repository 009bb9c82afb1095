package unnamed;

/**
 * A single-method callback that receives a CallbackResult.
 */
public interface Callback3 {
    void onResult(CallbackResult callbackResult);
}
