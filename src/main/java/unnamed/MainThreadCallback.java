/*
 * Wraps another RequestCallback2 and, instead of calling it directly, packs each result's lists,
 * flag, string and exception into a MessagesLoadedAction passed to ApiUtils.dispatchOnThread with
 * the delegate.
 */
package unnamed;

import java.util.List;

public final class MainThreadCallback implements RequestCallback2 {
    public final RequestCallback2 delegate;

    public MainThreadCallback(RequestCallback2 callback) {
        this.delegate = callback;
    }

    @Override
    public final void onResult(List list, List list2, boolean z, String str, ApiException apiException) {
        ApiUtils.dispatchOnThread(this.delegate, new MessagesLoadedAction(list, list2, z, str, apiException));
    }
}
