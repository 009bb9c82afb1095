/*
 * Message callback that routes each dispatch by kind. Kinds 0 and 1 wrap the message and error in
 * TaskT01 or TaskT02 and deliver them through CallbackUtils. Kind 2 forwards the call directly to
 * a MessageCallback3 delegate. Any other kind passes only the error to an ItemClickListener2
 * delegate and logs the message.
 */
package unnamed;

final public class TaskWrapper implements MessageCallback3 {

    public final int kind;
    public final Object delegate;

    public TaskWrapper(Object obj, int kind) {
        this.kind = kind;
        delegate = obj;
    }

    @Override
    public final void dispatch(UserMessage message, ApiException error) {
        // Kind 2 and the default case skip a null delegate, while kinds 0 and 1 hand the delegate
        // to CallbackUtils.deliver unchecked.
        switch (kind) {
            case 0:
                CallbackUtils.deliver((MessageCallback3)delegate,
                          new TaskT01(message, error));
                return;
            case 1:
                CallbackUtils.deliver((MessageCallback3)delegate,
                          new TaskT02(message, error));
                return;
            case 2:
                MessageCallback3 dm = (MessageCallback3)delegate;
                if (dm != null) {
                    dm.dispatch(message, error);
                }
                return;
            default:
                ItemClickListener2 h = (ItemClickListener2)delegate;
                if (h != null) {
                    h.onError(error);
                }
                Logger3.infoFormat("__ resent message : %s", message);
                return;
        }
    }
}
