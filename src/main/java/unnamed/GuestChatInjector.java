/*
 * Context-available callback that triggers dependency injection on the guest chat activity it was
 * built with, by calling that activity's inject() once the activity has a context.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.belmelio.redpartner.ui.activity.Hilt_GuestChatActivity;

public class GuestChatInjector implements OnContextAvailableListener {
    public final Hilt_GuestChatActivity activity;

    public GuestChatInjector(Hilt_GuestChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
