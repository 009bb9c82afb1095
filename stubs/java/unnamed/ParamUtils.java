/* Stand-in for the chat SDK (com.sendbird.android), which is not served: its helpers for params given one of two ways. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Helpers for params whose values come as one of two kinds (a cover as a file or a URL, operators as users or ids). */
public final class ParamUtils {
    private ParamUtils() {
    }

    /** Whether text holds something other than blanks. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }

    /** Each kind's value: the one asked for when given, else the one on the params. */
    public static <A, B> Pair<A, B> resolveEither(A value, A requested, B other, B requestedOther) {
        return new Pair<>(requested != null ? requested : value, requestedOther != null ? requestedOther : other);
    }

    /** The user ids of token: its users (Left) mapped by toId, or its ids (Right); fallback when there is no token. */
    public static List<String> foldEither(SyncToken token, List<String> fallback, Function1 toId) {
        if (token == null) {
            return fallback;
        }
        if (token instanceof SyncToken.Left) {
            List<String> ids = new ArrayList<>();
            for (Object user : (Iterable<?>) token.getLeft()) {
                ids.add((String) toId.invoke(user));
            }
            return ids;
        }
        return (List<String>) token.getRight();
    }
}
