/*
 * Context-available listener that injects dependencies into the MoreActivity it wraps the first
 * time a context is reported. It uses the activity's own injected flag and generated component, so
 * repeated callbacks do not inject twice.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.grow.app.ui.newdashboard.Hilt_MoreActivity;
import com.belmelio.grow.app.ui.newdashboard.MoreActivity;

public class MoreActivityContextListener implements OnContextAvailableListener {
    public final Hilt_MoreActivity activity;

    public MoreActivityContextListener(final Hilt_MoreActivity hiltMoreActivity) {
        this.activity = hiltMoreActivity;
    }
    
    @Override
    public void onContextAvailable(final Context context) {
        Hilt_MoreActivity hilt_MoreActivity = this.activity;
        // The flag is set before injecting, so a second callback skips injection, even one that
        // arrives while the first injection is still running.
        if (!hilt_MoreActivity.injected) {
            hilt_MoreActivity.injected = true;
            ((MoreActivityInjector)hilt_MoreActivity.generatedComponent()).injectMoreActivity((MoreActivity)hilt_MoreActivity);
        }
    }
}
