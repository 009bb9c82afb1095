/*
 * Extends BaseCallback with a nested callback that receives one boolean result.
 */
package unnamed;

public interface BooleanCallbackHost extends BaseCallback {
    public interface Callback2 {
        void onResult(boolean status);
    }
}
