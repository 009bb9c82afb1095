/*
 * Abstract listener for a call's failure, response and cancellation events. Each default method
 * only checks that the call is non-null. NONE is an instance that ignores every event.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Response;

public abstract class CallListener {
    public static final CallListener NONE = new CallListener() {
    };

    public interface Factory {
        CallListener create(Cancellable call);
    }

    public void onFailure(Cancellable call, IOException ioe) {
        Intrinsics.requireNonNullParam(call, "call");
    }

    public void onResponse(Cancellable call, Response response) {
        Intrinsics.requireNonNullParam(call, "call");
    }

    public void onCancelled(Cancellable call, IOException ioe) {
        Intrinsics.requireNonNullParam(call, "call");
    }
}
