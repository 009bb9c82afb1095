/*
 * Passes each service-binding report from the Play services connection callback, unchanged, to the
 * wrapped StateListener's onStateChanged.
 */
package unnamed;

public final class ForwardingListener implements com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks {
    public final StateListener delegate;

    @Override // BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(com.google.android.gms.common.ConnectionResult feature) {
        this.delegate.onStateChanged(feature);
    }

    public ForwardingListener(StateListener stateListener) {
        this.delegate = stateListener;
    }
}
