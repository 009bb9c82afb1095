package unnamed;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

/**
 * Stand-in for the chat UI kit's completion of a user action list's action
 * (com.sendbird.uikit.fragments), which is not served: the loading indicator goes away (the
 * module's own one, or the shared progress dialog), and a failure shows the screen's error text.
 */
public final class UserActionCallback implements OnCompleteHandler {
    public final UserActionFragment fragment;

    public UserActionCallback(UserActionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(ApiException e) {
        Object module = fragment.module;
        LoadingDialogHandler handler = module instanceof UserActionModule ? ((UserActionModule) module).loadingDialogHandler : null;
        if (handler != null) {
            handler.shouldDismissLoadingDialog();
        } else {
            ProgressDialogHelper.dismissAll();
        }
        if (e != null) {
            fragment.toastError(fragment.userActionErrorText());
        }
    }
}
