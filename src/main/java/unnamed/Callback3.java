package unnamed;

/**
 * A single-method callback that receives a Play services API Result.
 */
public interface Callback3 {
    void onResult(com.google.android.gms.common.api.Result callbackResult);
}
