/*
 * Kotlin predicate that matches a MessageSync whose channel URL equals the stored one, used by
 * removeAll on the sync queue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UrlMatcher extends Lambda implements Function1 {

    public final String url;

    @Override
    public Object invoke(Object item) {
        // Casts each item to MessageSync, so any other item type throws ClassCastException.
        return Intrinsics.areEqual(((MessageSync) item).channel.url, this.url);
    }

    public UrlMatcher(String url) {
        super(1);
        this.url = url;
    }
}
