/*
 * Describes an HTTP request as a channel descriptor with a body, query parameters and headers that
 * can carry several values each.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.util.Collection;
import java.util.Map;

public interface RequestSpec extends ChannelDescriptor
{
  RequestBody toBody();

  Map<String, String> getParams();

  Map<String, Collection<String>> getHeaders();

  /**
   * Static fallbacks that ignore their spec argument and return fixed values: empty headers, the
   * DEFAULT policy, true for all four flags, and null for overrides, auth and multi-headers.
   */
  final class RequestSpecDefaults
  {
    public static Map<String, String> getHeaders(RequestSpec spec)
    {
      return Collections.emptyMap();
    }

    public static OkHttpType getPolicy(RequestSpec spec)
    {
      return OkHttpType.DEFAULT;
    }

    public static boolean isCacheable(RequestSpec spec)
    {
      return true;
    }

    public static boolean isRetryable(RequestSpec spec)
    {
      return true;
    }

    public static Map<String, String> getOverrides(RequestSpec spec)
    {
      // Returns null rather than an empty map, so callers must check for null before using it.
      return null;
    }

    public static boolean isSecure(RequestSpec spec)
    {
      return true;
    }

    public static User2 getAuth(RequestSpec spec)
    {
      return null;
    }

    public static boolean isEnabled(RequestSpec spec)
    {
      return true;
    }

    public static Map<String, Collection<String>> getMultiHeaders(RequestSpec spec)
    {
      return null;
    }
  }
}
