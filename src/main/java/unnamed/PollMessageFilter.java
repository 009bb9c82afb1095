/*
 * Predicate used by the poll changelog store in MessageCollection to pick cached messages: returns
 * true only for UserMessage instances, the only type the store then reads a poll from.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PollMessageFilter extends Lambda implements Function1 {

    public static final PollMessageFilter INSTANCE = new PollMessageFilter();

    @Override
    public Object invoke(Object value) {
        BaseMessage msg = (BaseMessage) value;

        Intrinsics.requireNonNullParam(msg, "it");

        return msg instanceof UserMessage;
    }

    public PollMessageFilter() {
        super(1);
    }
}
