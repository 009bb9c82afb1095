package unnamed;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

/**
 * Stand-in for the chat UI kit's adapter from an SDK CompletionHandler to the kit's
 * OnCompleteHandler (com.sendbird.uikit), which is not served: kind 0 hands the operation's result
 * (null or the error) to target, an OnCompleteHandler.
 */
public final class HandlerAdapter implements CompletionHandler {
    public final Object target;
    public final int kind;

    public HandlerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(ApiException e) {
        ((OnCompleteHandler) target).onComplete(e);
    }
}
