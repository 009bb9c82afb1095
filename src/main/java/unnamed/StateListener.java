/*
 * Callback that receives a ConnectionResult describing the new state.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(com.google.android.gms.common.ConnectionResult newState);
}
