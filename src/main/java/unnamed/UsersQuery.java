/*
 * Describes a users lookup request sent to the users endpoint URL with no body. It has
 * single-value parameters for token, limit, nickname prefix and metadata key, and multi-value
 * parameters for user ids and metadata values. Several overrides call a shared default helper and
 * then return their own constant.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UsersQuery implements ApiRequest {

    public final String nicknamePrefix;
    public final kotlin.Pair<String, List<String>> metadata;
    public final List<String> userIds;
    public final int limit;
    public final String token;
    public final String publicUrl;

    @Override
    public User2 getOperator() {
        // No body is sent. All parameters travel through getParams and getMultiValueParams.
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public boolean isDistinct() {
        ApiRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public Map<String, String> getParams() {
        // Token and limit are always present, with limit sent as text, so 20 becomes "20".
        Map map = new HashMap<>();
        map.put("token", this.token);
        map.put("limit", String.valueOf(this.limit));
        MapExtensions.putIfNotNull(map, "nickname_startswith", this.nicknamePrefix);
        // Only the pair's first element, the key, goes here; its list of values is sent through
        // getMultiValueParams.
        MapExtensions.putIfNotNull(map, "metadatakey", this.metadata == null ? null : this.metadata.getFirst());
        return map;
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        Map map = new HashMap<>();
        List<String> ids = this.userIds;
        boolean isEmpty;
        // Null and empty id lists are both left out, so no empty user_ids entry is sent.
        if (ids != null && !ids.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            map.put("user_ids", this.userIds);
        }

        // With no metadata pair, null is passed, just as for the optional single-value parameters.
        MapExtensions.putIfNotNull(map, "metadatavalues_in", this.metadata == null ? null : this.metadata.getSecond());
        return map;
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }

    @Override
    public String getUrl() {
        return this.publicUrl;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    public UsersQuery(String token, int limit, List<String> userIds, kotlin.Pair<String,
            ? extends List<String>> metadata, String nicknamePrefix) {
        Intrinsics.requireNonNullParam(token, "token");
        this.token = token;
        this.limit = limit;
        this.userIds = userIds;
        // The double cast narrows the wildcard pair type to match the field; the same pair object
        // is stored.
        this.metadata = (kotlin.Pair<String, List<String>>) (kotlin.Pair) metadata;
        this.nicknamePrefix = nicknamePrefix;
        // The URL is resolved once, at construction, and getUrl returns it unchanged.
        this.publicUrl = ApiEndpoints.USERS.publicUrl();
    }
}
