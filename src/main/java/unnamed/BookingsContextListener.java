package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.dashboard.autobilling.BookingsActivity;
import com.belmelio.grow.app.ui.dashboard.autobilling.BookingsActivity_GeneratedInjector;
import com.belmelio.grow.app.ui.dashboard.autobilling.Hilt_BookingsActivity;

/**
 * Injects the bookings screen once its context is available.
 */
public class BookingsContextListener implements OnContextAvailableListener {
    public final Hilt_BookingsActivity activity;

    public BookingsContextListener(Hilt_BookingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        Hilt_BookingsActivity activity = this.activity;
        // The flag is set before injecting, so the activity is injected once.
        if (!activity.injected) {
            activity.injected = true;
            ((BookingsActivity_GeneratedInjector) activity.generatedComponent()).injectBookingsActivity((BookingsActivity) activity);
        }
    }
}
