/* Stand-in for a lambda of the chat SDK's open channel list query, which is not served. */
package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Answers a page request after the last page with an empty page. */
public final class NoMorePagesAction extends Lambda implements Function1 {
    public static final NoMorePagesAction INSTANCE = new NoMorePagesAction();

    public NoMorePagesAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ListResultCallback it = (ListResultCallback) o;
        Intrinsics.requireNonNullParam(it, "it");
        it.onResult(Collections.emptyList(), null);
        return Unit.INSTANCE;
    }
}
