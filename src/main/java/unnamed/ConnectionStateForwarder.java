/*
 * Forwards each connectivity change reported to this listener onto the host's Handler.
 */
package unnamed;

import android.os.Handler;

public final class ConnectionStateForwarder implements ConnectionMonitor.Listener {
    public final ConnectionStateHost host;

    public ConnectionStateForwarder(ConnectionStateHost host) {
        this.host = host;
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        Handler handler = this.host.handler;
        // The change is posted as what=1 with the boxed flag as obj, so the host's Handler
        // processes it on its own looper thread.
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(connected)));
    }
}
