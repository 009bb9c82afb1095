package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the chat SDK's GET request interface, which the tree names but does not hold:
 * a request (ChannelDescriptor) sent as GET with its query parameters (ApiClientImpl.send2).
 * Defaults holds the values an implementer falls back to, under the names of BaseRequest's.
 */
public interface ApiRequest extends ChannelDescriptor {
    Map<String, String> getParams();

    Map<String, Collection<String>> getMultiValueParams();

    final class Defaults {
        public static Map<String, String> defaultExtraParams(ChannelDescriptor request) {
            return Collections.emptyMap();
        }

        public static Map<String, Collection<String>> defaultListParams(ChannelDescriptor request) {
            return null;
        }

        public static OkHttpType defaultMethod(ChannelDescriptor request) {
            return OkHttpType.DEFAULT;
        }

        public static boolean defaultCacheEnabled(ChannelDescriptor request) {
            return true;
        }

        public static boolean defaultStreaming(ChannelDescriptor request) {
            return true;
        }

        public static boolean defaultAuthRequired(ChannelDescriptor request) {
            return true;
        }

        public static User2 defaultBody(ChannelDescriptor request) {
            return null;
        }

        public static boolean defaultRetryable(ChannelDescriptor request) {
            return true;
        }
    }
}
