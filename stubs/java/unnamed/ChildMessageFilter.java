package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Stand-in for a lambda of the chat SDK's message collection, which is not served: true for the
 * cached replies of the given parent message.
 */
public final class ChildMessageFilter extends Lambda implements Function1 {
    public final BaseMessage parentMessage;

    public ChildMessageFilter(BaseMessage parentMessage) {
        super(1);
        this.parentMessage = parentMessage;
    }

    @Override
    public Object invoke(Object message) {
        return ((BaseMessage) message).getParentMessageId() == parentMessage.messageId;
    }
}
