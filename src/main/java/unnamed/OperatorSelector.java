/*
 * Shared function object, reached through instance, that casts its argument to User2 and yields
 * that user's userId as an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OperatorSelector extends Lambda implements Function1 {
    public static final OperatorSelector instance = new OperatorSelector();

    @Override
    public Object invoke(Object arg) {
        User2 user = (User2) arg;
        Intrinsics.requireNonNullParam(user, "it");
        // Maps each user to its id.
        return user.userId;
    }

    public OperatorSelector() {
        super(1);
    }
}
