/*
 * Describes a request for the changelog of a user's group channels. The constructor builds the URL
 * once by formatting the endpoint with the sanitized user id, and the other methods supply the
 * operator user, the query parameters and fixed flags read through the request interface. The
 * parameters come from the sync token, which selects either a token or a timestamp, and from the
 * chat options.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ChatChannelRequest implements ApiRequest {

    public final String url;

    public final User2 user;

    public final ChatOptions options;

    public final SyncToken<String, Long> syncToken;

    public ChatChannelRequest(SyncToken<String, Long> syncToken, ChatOptions options, User2 user) {
        this.syncToken = syncToken;
        this.options = options;
        this.user = user;
        // A null user is passed to the sanitizer as a null id, so the URL is still built; the id
        // is the only format argument.
        this.url = String.format(ApiEndpoints.USERS_USERID_MYGROUPCHANNELS_CHANGELOGS.publicUrl(), new Object[]{ParamSanitizer.sanitize(user == null ? null : user.userId)});
    }

    @Override
    public User2 getOperator() {
        return this.user;
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        HashMap hashMap = new HashMap();
        List<String> list = this.options.customTypes;
        // A null list is skipped here, and an empty list reaches putIf with a check that evaluates
        // to false.
        if (list != null) {
            MapExtensions.putIf(hashMap, "custom_types", list, new CustomTypesNotEmptyCheck(list));
        }
        return hashMap;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public boolean isMuted() {
        ApiRequest.Defaults.defaultStreaming(this);
        return true;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isDistinct() {
        ApiRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }

    @Override
    public Map<String, String> getParams() {
        HashMap hashMap = new HashMap();
        SyncToken<String, Long> syncToken = this.syncToken;
        // Left and Right are exclusive. A Left adds its token under "token" unless it is null, and
        // a Right adds its value as change_ts, so 1700 becomes "1700"; any other token, including
        // null, adds neither.
        if (syncToken instanceof SyncToken.Left) {
            MapExtensions.putIfNotNull(hashMap, "token", ((SyncToken.Left) syncToken).value);
        } else if (syncToken instanceof SyncToken.Right) {
            hashMap.put("change_ts", String.valueOf(((Number) ((SyncToken.Right) syncToken).value).longValue()));
        }
        hashMap.put("show_member", "true");
        hashMap.put("show_read_receipt", "true");
        hashMap.put("show_delivery_receipt", "true");
        // The two option flags take their string form, while the three flags above are always
        // "true".
        hashMap.put("show_empty", String.valueOf(this.options.includeEmpty));
        hashMap.put("show_frozen", String.valueOf(this.options.includeFrozen));
        return hashMap;
    }
}
