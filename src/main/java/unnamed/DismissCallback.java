/*
 * A stateless single-argument function, shared as INSTANCE. It casts its argument to
 * CompletionHandler, checks it with Intrinsics.requireNonNullParam, calls onResult(null) and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class DismissCallback extends Lambda implements Function1 {
    public static final DismissCallback INSTANCE = new DismissCallback();

    public DismissCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        CompletionHandler it = (CompletionHandler) obj;
        Intrinsics.requireNonNullParam(it, "");
        it.onResult(null);
        return Unit.INSTANCE;
    }
}
