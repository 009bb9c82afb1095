package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the chat SDK's header helper (not served): the user agent extensions as one header
 * field, "key/version" pairs joined by '&' and URL-encoded so they hold no comma; null for none.
 */
public final class HeaderUtils {
    private HeaderUtils() {
    }

    public static String encode(Map<?, String> parts) {
        if (parts == null || parts.isEmpty()) {
            return null;
        }
        StringBuilder joined = new StringBuilder();
        Map<String, String> byName = new TreeMap<>();
        for (Map.Entry<?, String> part : parts.entrySet()) {
            Object key = part.getKey();
            byName.put(key instanceof PreferenceKey ? ((PreferenceKey) key).key : String.valueOf(key), part.getValue());
        }
        for (Map.Entry<String, String> part : byName.entrySet()) {
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(part.getKey()).append('/').append(part.getValue());
        }
        try {
            return URLEncoder.encode(joined.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
