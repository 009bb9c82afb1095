/*
 * Runs one of two analytics calls on a task host, chosen by kind. Kind 0 ends an ad unit exposure,
 * taking the callback as the ad unit name and passing the superclass's own callback field. Any
 * other kind asks for the current screen class. The host's analytics field must be non-null when
 * execute runs, or requireNonNull throws. Only kind 1 responds to cancel, by reporting a null
 * result.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;

public final class RemoteCallTask extends RemoteTask {

    public final int kind;
    public final TaskHost host;
    public final Object callback;

    public RemoteCallTask(TaskHost host, Object callback, int kind) {
        super(host, true);
        this.kind = kind;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void execute() throws RemoteException {
        switch (this.kind) {
            case 0:
                ScreenAnalytics screenAnalytics = this.host.analytics;
                Objects.requireNonNull(screenAnalytics, "null reference");
                screenAnalytics.endAdUnitExposure((String) this.callback, super.callback);
                return;
            // Every kind other than 0 lands here and casts callback to Callback5.
            default:
                ScreenAnalytics screenAnalytics2 = this.host.analytics;
                Objects.requireNonNull(screenAnalytics2, "null reference");
                screenAnalytics2.getCurrentScreenClass((Callback5) this.callback);
                return;
        }
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 1:
                ((Callback5) this.callback).onResult(null);
                return;
            // Cancelling kind 0 or any kind other than 1 does nothing.
            default:
                return;
        }
    }
}
