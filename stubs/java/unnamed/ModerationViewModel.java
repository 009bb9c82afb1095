package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the chat UI kit's ModerationViewModel (com.sendbird.uikit.vm), which is not served:
 * the group channel a moderation screen works on, whether its progress dialog shows while a
 * freeze or unfreeze request runs, and the handler those requests answer.
 */
public class ModerationViewModel extends ViewModel {
    public GroupChannel channel;
    /** True while a request runs; the screen shows its progress dialog for it. */
    public final MutableLiveData<Boolean> isShowLoadingDialog = new MutableLiveData<>();
    /** The error of the last request that failed. */
    public final MutableLiveData<ApiException> requestError = new MutableLiveData<>();
    /** Hides the progress dialog when a request ends and keeps its error, if any. */
    public final CompletionHandler requestHandler = e -> {
        isShowLoadingDialog.postValue(Boolean.FALSE);
        if (e != null) {
            requestError.postValue(e);
        }
    };
}
