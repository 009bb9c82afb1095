/*
 * Describes one request for the OPENCHANNELS endpoint. The constructor requires a token, keeps
 * every filter as given, and fixes the URL once. getParams turns the filters into single-value
 * query parameters. getMultiValueParams carries the customTypes list. The remaining overrides call
 * a shared default from ApiRequest.Defaults. Most of them then return a fixed value; getSettings
 * instead returns what its default gives.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ListRecordsRequest implements ApiRequest {
  public final String token;
  public final int limit;
  public final boolean showFrozen;
  public final boolean showMetadata;
  public final String nameContains;
  public final String urlContains;
  public final String customType;
  public final String customTypeStartsWith;
  public final List<String> customTypes;
  public final String publicUrl;

  /**
   * The customTypeStartsWith and customTypes arguments set the matching filters.
   */
  public ListRecordsRequest(String token, int limit, String nameContains, String urlContains, String customType, String customTypeStartsWith, List<String> customTypes, boolean showFrozen, boolean showMetadata) {
    // Only the token is checked; every filter argument may be null.
    Intrinsics.requireNonNullParam(token, "token");
    this.token = token;
    this.limit = limit;
    this.nameContains = nameContains;
    this.urlContains = urlContains;
    this.customType = customType;
    this.customTypeStartsWith = customTypeStartsWith;
    this.customTypes = customTypes;
    this.showFrozen = showFrozen;
    this.showMetadata = showMetadata;
    // The URL is resolved here once, and getUrl returns the stored value without looking it up
    // again.
    this.publicUrl = ApiEndpoints.OPENCHANNELS.publicUrl();
  }

  @Override
  public String getUrl() {
    return publicUrl;
  }

  @Override
  public boolean isMuted() {
    return false;
  }

  @Override
  public Map<String, String> getParams() {
    // A LinkedHashMap keeps insertion order, so the parameters come out in the order they are put.
    Map<String, String> params = new LinkedHashMap<>();
    params.put("token", token);
    // Numbers and booleans go in as their string form; for example, limit 20 with showFrozen false
    // gives "20" and "false".
    params.put("limit", String.valueOf(limit));
    params.put("show_frozen", String.valueOf(showFrozen));
    params.put("show_metadata", String.valueOf(showMetadata));
    // These optional filters follow the four entries that are always present.
    MapExtensions.putIfNotNull(params, "name_contains", nameContains);
    MapExtensions.putIfNotNull(params, "url_contains", urlContains);
    MapExtensions.putIfNotNull(params, "custom_type", customType);
    // This key is added only when customTypeStartsWith is set.
    MapExtensions.putIfNotNull(params, "custom_type_startswith", customTypeStartsWith);
    return params;
  }

  @Override
  public Map<String, Collection<String>> getMultiValueParams() {
    Map<String, Collection<String>> multiMap = new LinkedHashMap<>();

    // The map stays empty unless customTypes is set and non-empty.
    if (customTypes != null && !customTypes.isEmpty())
      multiMap.put("custom_types", customTypes);

    return multiMap;
  }

  @Override
  public Map<String, String> getMetaData() {
    // Each of these calls the shared default first and then returns a fixed value.
    ApiRequest.Defaults.defaultExtraParams(this);
    return Collections.emptyMap();
  }

  @Override
  public User2 getOperator() {
    ApiRequest.Defaults.defaultBody(this);
    return null;
  }

  @Override
  public boolean isBroadcast() {
    ApiRequest.Defaults.defaultRetryable(this);
    return true;
  }

  @Override
  public boolean isDistinct() {
    ApiRequest.Defaults.defaultCacheEnabled(this);
    return true;
  }

  @Override
  public OkHttpType getSettings() {
    // This override is the only one that hands back the default's result rather than a fixed
    // value.
    return ApiRequest.Defaults.defaultMethod(this);
  }

  @Override
  public boolean isFrozen() {
    ApiRequest.Defaults.defaultAuthRequired(this);
    return true;
  }
}
