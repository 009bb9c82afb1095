package unnamed;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

/**
 * Passes the end of a channel request (kind 4: the member list's operator removal, kind 3: its
 * unmute; kind 2: the open channel user list's operator removal) on to the screen's
 * OnCompleteHandler, when it has one.
 */
public final class OperatorCompletionHandler implements CompletionHandler {
    public final OnCompleteHandler listener;
    public final int kind;

    public OperatorCompletionHandler(OnCompleteHandler listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onResult(ApiException e) {
        if (listener != null) {
            listener.onComplete(e);
        }
    }
}
