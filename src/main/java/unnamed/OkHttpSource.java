/*
 * Adapts an OkHttpType to the ApiRequest interface as a fixed request description: getSettings
 * returns the constructor's type, and every other answer is a constant. Most overrides first call
 * the matching ApiRequest.Defaults helper with this, then ignore its result and return their own
 * value.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class OkHttpSource implements ApiRequest {

    public final OkHttpType okHttpType;
    public final String label;

    public OkHttpSource(OkHttpType okHttpType) {
        Intrinsics.requireNonNullParam(okHttpType, "okHttpType");
        this.okHttpType = okHttpType;
        // The label is always empty, so getUrl returns an empty string for every instance.
        this.label = "";
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        ApiRequest.Defaults.defaultListParams(this);
        // This returns null rather than an empty map, unlike getMetaData, so callers must handle
        // null here and in getParams and getOperator.
        return null;
    }

    @Override
    public boolean isDistinct() {
        ApiRequest.Defaults.defaultCacheEnabled(this);
        return true;
    }

    @Override
    public String getUrl() {
        return this.label;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        // Every instance hands out the same shared map held by EmptyMapHolder.EMPTY.
        return EmptyMapHolder.EMPTY.map;
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }

    @Override
    public OkHttpType getSettings() {
        return this.okHttpType;
    }

    @Override
    public Map<String, String> getParams() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return null;
    }

    @Override
    public User2 getOperator() {
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

}
