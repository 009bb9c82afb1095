package unnamed;

import java.util.Collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request for poll change logs API (kind 0), or for the muted list of a channel (kind 1).
 */
public final class PollChangelogRequest implements ApiRequest {

  // 0: poll change log request, 1: mute list request
  public int kind;
  // Endpoint URL for kind 0, token for kind 1
  public final String urlOrToken;
  // Token or timestamp for kind 0, endpoint URL for kind 1
  public final Object tokenOrUrl;
  public final int limit;

  /**
   * @param channelUrl URL of the channel in which poll change log is requested.
   * @param openChannel Defines if the channel is an open channel. Impacts endpoint URL.
   * @param tokenOrTimestamp Token or timestamp value for change log request
   * @param limit Number of logs to be retrieved
   */
  public PollChangelogRequest(
    boolean openChannel,
    String channelUrl,
    SyncToken tokenOrTimestamp,
    int limit
  ) {
    this.kind = 0;
    this.tokenOrUrl = tokenOrTimestamp;
    this.limit = limit;

    if (openChannel) {
      String format = String.format(ApiEndpoints.OPENCHANNELS_POLLS_CHANGELOG.publicUrl(),
        Arrays.copyOf(new Object[]{ParamSanitizer.sanitize(channelUrl)}, 1));
      this.urlOrToken = format;
    } else {
      String format2 = String.format(ApiEndpoints.GROUPCHANNELS_POLLS_CHANGELOG
          .publicUrl(),
        Arrays.copyOf(new Object[]{ParamSanitizer.sanitize(channelUrl)}, 1));
      this.urlOrToken = format2;
    }
  }

  // Uses a limit of 100 when bit 8 of the mask is set
  public PollChangelogRequest(boolean z, String str, SyncToken syncToken, int i, int i2) {
    this(z, str, syncToken, (i2 & 8) != 0 ? 100 : i);
  }

  /**
   * @param openChannel Defines if the channel is an open channel. Impacts endpoint URL.
   * @param channelUrl URL of the channel whose muted list is requested.
   * @param token Token for the next page
   * @param limit Number of entries to be retrieved
   */
  public PollChangelogRequest(boolean openChannel, String channelUrl, String token, int limit) {
    this.kind = 1;
    this.urlOrToken = token;
    this.limit = limit;

    String url;
    if (openChannel) {
      String template = ApiEndpoints.OPENCHANNELS_CHANNELURL_MUTE.publicUrl();
      url = String.format(template, new Object[]{ParamSanitizer.sanitize(channelUrl)});
    } else {
      String template = ApiEndpoints.GROUPCHANNELS_CHANNELURL_MUTE.publicUrl();
      url = String.format(template, new Object[]{ParamSanitizer.sanitize(channelUrl)});
    }
    this.tokenOrUrl = url;
  }

  @Override
  public String getUrl() {
    if (kind == 0) {
      return urlOrToken;
    }
    return (String) tokenOrUrl;
  }

  @Override
  public OkHttpType getSettings() {
    return OkHttpType.DEFAULT;
  }

  @Override
  public Map<String, String> getParams() {
    if (kind == 0) {
      Map<String, String> hashMap = new HashMap();
      SyncToken token = (SyncToken) this.tokenOrUrl;
      if (token instanceof SyncToken.Left) {
        MapExtensions.putIfNotNull(hashMap, "token", ((SyncToken.Left) token).value);
      } else if (token instanceof SyncToken.Right) {
        hashMap.put("change_ts",
          String.valueOf(((Number) ((SyncToken.Right) token).value).longValue()));
      }
      hashMap.put("limit", String.valueOf(limit));
      return hashMap;
    }
    Map<String, String> params = new LinkedHashMap<>();
    params.put("token", urlOrToken);
    params.put("limit", String.valueOf(limit));
    return params;
  }

  @Override
  public Map<String, String> getMetaData() {
    return Collections.emptyMap();
  }

  @Override
  public User2 getOperator() {
    return null;
  }

  @Override
  public boolean isDistinct() {
    return true;
  }

  @Override
  public boolean isFrozen() {
    return true;
  }

  @Override
  public boolean isBroadcast() {
    return true;
  }

  @Override
  public boolean isMuted() {
    return false;
  }

  @Override
  public Map<String, Collection<String>> getMultiValueParams() {
    return null;
  }
}
