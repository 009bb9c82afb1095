/*
 * Declares a request that supplies an okhttp RequestBody through getConfig, plus a Defaults holder
 * of static fallback helpers. Each helper ignores its request argument and returns a constant: an
 * empty map, OkHttpType.DEFAULT, null, or true.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.util.Map;

public interface BaseRequest extends ChannelDescriptor {
    RequestBody getConfig();

    final class Defaults {
        public static Map<String, String> defaultExtraParams(BaseRequest request) {
            // Collections.emptyMap is immutable, so a caller that adds entries gets
            // UnsupportedOperationException.
            return Collections.emptyMap();
        }

        public static OkHttpType defaultMethod(BaseRequest request) {
            return OkHttpType.DEFAULT;
        }

        public static boolean defaultCacheEnabled(BaseRequest request) {
            return true;
        }

        public static boolean defaultStreaming(BaseRequest request) {
            return true;
        }

        public static boolean defaultAuthRequired(BaseRequest request) {
            return true;
        }

        public static User2 defaultBody(BaseRequest request) {
            return null;
        }

        public static boolean defaultRetryable(BaseRequest request) {
            return true;
        }
    }
}
