package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;

/**
 * Stand-in for the chat SDK's URL-encoding helpers, which are not served: encodes path segments
 * and query values as UTF-8 form encoding.
 */
public final class ParamSanitizer {
    private ParamSanitizer() {
    }

    /** URL-encodes a path segment; null gives an empty string. */
    public static String sanitize(String value) {
        return encode(value);
    }

    /** The web socket host a connection stat names: hostUrl, or the app's default host without one. */
    public static String sanitize(String hostUrl, String appId) {
        if (hostUrl != null && hostUrl.length() > 0) {
            return hostUrl;
        }
        // The setting grow.chat.ws_url (the host's) points the socket at a chat server on this machine.
        String host = System.getProperty("grow.chat.ws_url");
        return host != null ? host : "wss://ws-" + appId + ".sendbird.com";
    }

    /** Joins already encoded pairs as key=value with '&' between them. */
    public static String toQueryString(java.util.Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (java.util.Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return query.toString();
    }

    /** URL-encodes a query value; null gives an empty string. */
    public static String encode(String value) {
        if (value == null) {
            return "";
        }
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** URL-encodes each value and joins them with commas. */
    public static String encodeJoined(Collection<String> values) {
        StringBuilder joined = new StringBuilder();
        for (String value : values) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(encode(value));
        }
        return joined.toString();
    }
}
