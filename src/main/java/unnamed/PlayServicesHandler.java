/*
 * Message handler that, for a message whose what is 1, checks service availability for the
 * application context. When the status is user-recoverable, it posts an error notification that
 * carries the resolution intent.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

@SuppressLint("HandlerLeak")
public final class PlayServicesHandler extends BaseHandler {
    public final ApiAvailability apiAvailability;
    public final Context appContext;

    public PlayServicesHandler(ApiAvailability apiAvailability, Context context) {
        // Uses the creating thread's looper, or the main looper when that thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.apiAvailability = apiAvailability;
        // Keeps the application context rather than the context passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages of every other type are ignored.
        if (message.what != 1) {
            return;
        }
        int status = this.apiAvailability.getAvailabilityStatus(this.appContext);
        Objects.requireNonNull(this.apiAvailability);
        if (ErrorUtils.isUserRecoverableError(status)) {
            ApiAvailability availability = this.apiAvailability;
            Context context = this.appContext;
            availability.showErrorNotification(context, status, null, availability.getErrorResolutionIntent(context, status, 0, ""));
        }
    }
}
