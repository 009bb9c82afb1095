package unnamed;

import java.util.Collections;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Stand-in for the chat SDK's POST API request interface under the names the statistics upload
 * implements it by, which is not served: each of its members is the PostRequest member of the same
 * meaning, so the API client sends it like any other POST request.
 */
public interface ChannelCommands extends PostRequest {
    User2 getAttachment();

    RequestBody buildBody();

    boolean isSessionKeyRequired();

    boolean isMultipart();

    Map<String, String> getHeaders();

    OkHttpType getSyncType();

    boolean shouldRetry();

    boolean isSyncRequired();

    @Override
    default User2 getOperator() {
        return getAttachment();
    }

    @Override
    default RequestBody getBody() {
        return buildBody();
    }

    @Override
    default boolean isFrozen() {
        return isSessionKeyRequired();
    }

    @Override
    default boolean isMuted() {
        return isMultipart();
    }

    @Override
    default Map<String, String> getMetaData() {
        return getHeaders();
    }

    @Override
    default OkHttpType getSettings() {
        return getSyncType();
    }

    @Override
    default boolean isBroadcast() {
        return shouldRetry();
    }

    @Override
    default boolean isDistinct() {
        return isSyncRequired();
    }

    /** The defaults of the SDK's request interface. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static User2 getAttachment(ChannelCommands request) {
            return null;
        }

        public static boolean isSessionKeyRequired(ChannelCommands request) {
            return true;
        }

        public static Map<String, String> getHeaders(ChannelCommands request) {
            return Collections.emptyMap();
        }

        public static OkHttpType getSyncType(ChannelCommands request) {
            return OkHttpType.DEFAULT;
        }

        public static boolean shouldRetry(ChannelCommands request) {
            return true;
        }

        public static boolean isSyncRequired(ChannelCommands request) {
            return false;
        }
    }
}
