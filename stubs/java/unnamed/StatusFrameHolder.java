package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.sendbird.uikit.widgets.StatusFrameView;

/**
 * Stand-in for a chat UI kit view model's status (com.sendbird.uikit.vm), which is not served:
 * the status frame a list screen observes (loading, empty, error); a failed load posts ERROR to it
 * from the SDK's executor (DispatchRunnable6's last case). The first commit names it fragment.
 */
public class StatusFrameHolder {
    public final MutableLiveData<StatusFrameView.Status> fragment = new MutableLiveData<>();
}
