package unnamed;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the chat SDK's GET API request interface under the names the group channel list
 * request implements it by, which is not served: each of its members is the ApiRequest member of
 * the same meaning, so the API client sends it like any other GET request.
 */
public interface ChatRequest extends ApiRequest {
    User2 getUser();

    Map<String, Collection<String>> getFilterCollections();

    /** Whether the request needs the session key. */
    boolean shouldRefresh();

    /** Whether the request may be retried. */
    boolean shouldReload();

    Map<String, String> getHeaders();

    OkHttpType getCachePolicy();

    /** Whether the request needs the current user. */
    boolean isAllowAutoRefresh();

    boolean shouldCache();

    @Override
    default User2 getOperator() {
        return getUser();
    }

    @Override
    default Map<String, Collection<String>> getMultiValueParams() {
        return getFilterCollections();
    }

    @Override
    default boolean isFrozen() {
        return shouldRefresh();
    }

    @Override
    default boolean isBroadcast() {
        return shouldReload();
    }

    @Override
    default Map<String, String> getMetaData() {
        return getHeaders();
    }

    @Override
    default OkHttpType getSettings() {
        return getCachePolicy();
    }

    @Override
    default boolean isMuted() {
        return isAllowAutoRefresh();
    }

    @Override
    default boolean isDistinct() {
        return shouldCache();
    }

    /** The defaults of the SDK's request interface (each only answers the default). */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean onRefresh(ChatRequest request) {
            return true;
        }

        public static boolean onReload(ChatRequest request) {
            return true;
        }

        public static Map<String, String> onHeaders(ChatRequest request) {
            return java.util.Collections.emptyMap();
        }

        public static boolean onCache(ChatRequest request) {
            return true;
        }
    }
}
