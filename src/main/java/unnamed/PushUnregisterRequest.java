/*
 * Describes a fixed HTTP request whose URL is built once in the constructor and whose body is an
 * empty JSON object. Every override except getUrl, getOperator and toBody calls a
 * RequestSpecDefaults helper. Only getSettings returns that helper's result. The others discard it
 * and return constants: null headers and params, an empty metadata map, and true for all four
 * flags.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.util.Collection;
import java.util.Map;

public final class PushUnregisterRequest implements RequestSpec {
    public final User2 parentRequest;
    public final String unregisterUrl;

    @Override
    public User2 getOperator() {
        return this.parentRequest;
    }

    @Override
    public Map<String, Collection<String>> getHeaders() {
        RequestSpec.RequestSpecDefaults.getMultiHeaders(this);
        return null;
    }

    @Override
    public RequestBody toBody() {
        // The body sent is always an empty JSON object, whatever getOperator returns.
        return ViewTextHelper.toRequestBody(new JsonObject2());
    }

    @Override
    public boolean isDistinct() {
        RequestSpec.RequestSpecDefaults.isSecure(this);
        return true;
    }

    @Override
    public boolean isFrozen() {
        RequestSpec.RequestSpecDefaults.isEnabled(this);
        return true;
    }

    @Override
    public Map<String, String> getMetaData() {
        RequestSpec.RequestSpecDefaults.getHeaders(this);
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        return RequestSpec.RequestSpecDefaults.getPolicy(this);
    }

    @Override
    public String getUrl() {
        return this.unregisterUrl;
    }

    @Override
    public boolean isBroadcast() {
        RequestSpec.RequestSpecDefaults.isRetryable(this);
        return true;
    }

    @Override
    public boolean isMuted() {
        RequestSpec.RequestSpecDefaults.isCacheable(this);
        return true;
    }

    @Override
    public Map<String, String> getParams() {
        RequestSpec.RequestSpecDefaults.getOverrides(this);
        return null;
    }

    public PushUnregisterRequest(ValueProvider valueProvider, String pushToken, User2 parent) {
        this.parentRequest = parent;
        // The endpoint format is filled in order with the sanitized user id of parent (null when
        // parent is null), then the provider's value, then the sanitized push token.
        this.unregisterUrl = String.format(ApiEndpoints.USERS_USERID_PUSH_UNREGISTER.publicUrl(), new Object[]{ParamSanitizer.sanitize(parent == null ? null : parent.userId), valueProvider.get(), ParamSanitizer.sanitize(pushToken)});
    }
}
