/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: it hands the chat SDK's answer to a kit completion handler. */
package unnamed;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

/** The SDK's answer (null or the error) goes to the kit's handler. */
public class LeaveHandlerAdapter implements CompletionHandler {
    public final OnCompleteHandler handler;
    public final int kind;

    public LeaveHandlerAdapter(OnCompleteHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onResult(ApiException e) {
        if (handler != null) {
            handler.onComplete(e);
        }
    }
}
