/*
 * Context initializer that runs Hilt injection for a SelectGuestActivity the first time a context
 * becomes available.
 */
package unnamed;

import android.content.Context;

import com.belmelio.redpartner.ui.activity.Hilt_SelectGuestActivity;
import com.belmelio.redpartner.ui.activity.SelectGuestActivity;

public class SelectGuestActivityInjector implements ContextInitializer
{
    public final Hilt_SelectGuestActivity activity;

    public SelectGuestActivityInjector(final Hilt_SelectGuestActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void initialize(final Context context) {
        final Hilt_SelectGuestActivity activity = this.activity;
        // The activity's own injected flag is checked and set before injecting, so later
        // initialize calls, or other paths that share the flag, do nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((SelectGuestActivity_GeneratedInjector)activity.generatedComponent()).injectSelectGuestActivity((SelectGuestActivity)activity);
        }
    }
}
