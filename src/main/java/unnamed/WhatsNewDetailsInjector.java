/*
 * Context-available listener that injects dependencies into the WhatsNewDetailsActivity it wraps,
 * the first time a context is reported. It reads and sets the activity's own injected flag, so
 * injection through this path happens at most once for each activity instance.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.whatsnew.activity.Hilt_WhatsNewDetailsActivity;
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewDetailsActivity;

public class WhatsNewDetailsInjector implements OnContextAvailableListener {
    public final Hilt_WhatsNewDetailsActivity activity;

    public WhatsNewDetailsInjector(final Hilt_WhatsNewDetailsActivity hiltWhatsNewDetailsActivity) {
        this.activity = hiltWhatsNewDetailsActivity;
    }
    
    @Override
    public void onContextAvailable(final Context context) {
        Hilt_WhatsNewDetailsActivity hilt_WhatsNewDetailsActivity = this.activity;
        // The flag is set before the component call, so a repeated callback, or one that arrives
        // during injection, skips straight past it.
        if (!hilt_WhatsNewDetailsActivity.injected) {
            hilt_WhatsNewDetailsActivity.injected = true;
            ((WhatsNewDetailsListener)hilt_WhatsNewDetailsActivity.generatedComponent()).injectWhatsNewDetailsActivity((WhatsNewDetailsActivity)hilt_WhatsNewDetailsActivity);
        }
    }
}
