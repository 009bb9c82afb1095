/*
 * Stateless Kotlin Function1 singleton that rejects a null User2 via requireNonNullParam and
 * returns that user's userId.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// 운영자를 userId로 매핑한다.
public final class CoverFileSender$OperatorIdMapper extends Lambda implements Function1 {
    /**
     * Shared instance passed to MiscUtils.resolveIds when operator IDs are built; arity 1 is given
     * to Lambda.
     */
    public static final CoverFileSender$OperatorIdMapper INSTANCE;

    static {
        INSTANCE = new CoverFileSender$OperatorIdMapper();
    }

    public CoverFileSender$OperatorIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        User2 sender = (User2) obj;
        Intrinsics.requireNonNullParam(sender, "it");
        return sender.userId;
    }
}
