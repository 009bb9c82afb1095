package unnamed;

import com.sendbird.uikit.interfaces.OnListResultHandler;

import java.util.List;

/**
 * Stand-in for the chat UI kit's message search screen answer (com.sendbird.uikit.fragments), which
 * is not served: kind 23 takes the found messages of a keyword search to its KeywordSearchFragment,
 * hiding the loading dialog the search showed (the module's handler, else the shared progress
 * dialog); a failed search is logged.
 */
public final class SearchResultCallback implements OnListResultHandler<BaseMessage> {
    public final Object target;
    public final int kind;

    public SearchResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(List<BaseMessage> list, ApiException e) {
        KeywordSearchFragment fragment = (KeywordSearchFragment) this.target;
        SearchModule module = (SearchModule) fragment.module;
        LoadingDialogHandler handler = module == null ? null : module.loadingDialogHandler;
        if (handler != null) {
            handler.shouldDismissLoadingDialog();
        } else {
            ProgressDialogHelper.dismissAll();
        }
        if (e != null) {
            Analytics.error(e);
        }
    }
}
