/*
 * One user-profile request under the BaseRequest contract. The constructor builds its URL once by
 * formatting the USERS_USERID public URL with the user's sanitized id. getConfig writes nickname,
 * profile_url and a null preferred_languages into a JSON request body. The other overrides call
 * the matching BaseRequest.Defaults helpers but ignore their results and return true or the shared
 * empty map. The exception is getSettings, which returns the default method.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.List;
import java.util.Map;

public final class UserProfile3 implements BaseRequest {
    public final String nickname;
    public final String profileUrl;
    public final User2 user;
    public final String avatarUrl;

    public UserProfile3(String str, String str2, List<String> list, User2 baseModel2) {
        this.nickname = str;
        this.profileUrl = str2;
        this.user = baseModel2;
        String endpoint = ApiEndpoints.USERS_USERID.publicUrl();
        // A null user gives a null id, and a null id goes into the format arguments as null
        // instead of being sanitized.
        String userId = baseModel2 == null ? null : baseModel2.userId;
        Object[] args = new Object[]{userId == null ? null : ParamSanitizer.sanitize(userId)};
        this.avatarUrl = StringFormatUtils.formatString(args, 1, endpoint, "format(this, *args)");
    }

    @Override // unnamed.BaseRequest
    public User2 getOperator() {
        return this.user;
    }

    @Override // unnamed.BaseRequest
    public RequestBody getConfig() {
        JsonObject2 jsonObject2 = new JsonObject2();
        ViewTextHelper.putValue(jsonObject2, "nickname", this.nickname);
        ViewTextHelper.putValue(jsonObject2, "profile_url", this.profileUrl);
        // preferred_languages is always sent as null.
        ViewTextHelper.putValue(jsonObject2, "preferred_languages", null);
        return ViewTextHelper.toRequestBody(jsonObject2);
    }

    @Override // unnamed.BaseRequest
    public boolean isFrozen() {
        // The default is computed and discarded, and this request always reports true.
        BaseRequest.Defaults.defaultStreaming(this);
        return true;
    }

    @Override // unnamed.BaseRequest
    public boolean isMuted() {
        BaseRequest.Defaults.defaultRetryable(this);
        return true;
    }

    @Override // unnamed.BaseRequest
    public Map<String, String> getMetaData() {
        BaseRequest.Defaults.defaultExtraParams(this);
        // Always the shared empty map of EmptyMapHolder, whatever the defaults return.
        return EmptyMapHolder.EMPTY.map;
    }

    @Override // unnamed.BaseRequest
    public OkHttpType getSettings() {
        return BaseRequest.Defaults.defaultMethod(this);
    }

    @Override // unnamed.BaseRequest
    public String getUrl() {
        return this.avatarUrl;
    }

    @Override // unnamed.BaseRequest
    public boolean isDistinct() {
        BaseRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override // unnamed.BaseRequest
    public boolean isBroadcast() {
        BaseRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }
}
