/*
 * Holds the ten query values of a connect request as an immutable value object with field-by-field
 * equals, hashCode and toString. The primary constructor stores values as given after requiring
 * osVersion, sdkVersion and appId to be non-null. The four-argument constructor derives every
 * field from an SdkClient and the caller's user id, access token and session key through private
 * static helpers. Those helpers run as constructor arguments before any field is set, so they
 * share no state.
 */
package unnamed;

import java.util.Objects;

import java.util.Arrays;

public final class ConnectRequestUrlParams {
    public final String osVersion;
    public final String sdkVersion;
    public final String appId;
    public final String appVersion;
    public final String extensionUserAgent;
    public final String additionalData;
    /**
     * Either the session key as Left or a sanitized user id and access token pair as Right;
     * tokenOrKey below decides which.
     */
    public final SyncToken<ValuePair<String, String>, String> tokenOrKey;
    public final int active;
    public final Integer expiringSession;
    public final Integer useLocalCache;

    public ConnectRequestUrlParams(String osVersion, String sdkVersion, String appId, String appVersion,
                                   String extensionUserAgent, String additionalData,
                                   SyncToken<ValuePair<String, String>, String> tokenOrKey,
                                   int active, Integer expiringSession, Integer useLocalCache) {
        Intrinsics.requireNonNullParam(osVersion, "osVersion");
        Intrinsics.requireNonNullParam(sdkVersion, "sdkVersion");
        Intrinsics.requireNonNullParam(appId, "appId");
        this.osVersion = osVersion;
        this.sdkVersion = sdkVersion;
        this.appId = appId;
        this.appVersion = appVersion;
        this.extensionUserAgent = extensionUserAgent;
        this.additionalData = additionalData;
        this.tokenOrKey = tokenOrKey;
        this.active = active;
        this.expiringSession = expiringSession;
        this.useLocalCache = useLocalCache;
    }

    /**
     * Maps SdkClient fields onto the stored ones as the code does: appId comes from apiKey,
     * appVersion from the sanitized session id, and extensionUserAgent from the sanitized user
     * agent.
     */
    public ConnectRequestUrlParams(String userId, String accessToken, SdkClient sdkRequest, String sessionKey) {
        // checkedContext is the first argument and arguments are evaluated left to right, so
        // userId and sdkRequest are null-checked before any sdkRequest field is read.
        this(checkedContext(userId, sdkRequest).osVersion,
                sdkRequest.sdkVersion,
                sdkRequest.apiKey,
                sanitizedSessionId(sdkRequest.sessionId),
                ParamSanitizer.sanitize(sdkRequest.userAgent()),
                ParamSanitizer.sanitize(ByteListUtil.join(Arrays.asList(new String[]{"premium_feature_list", "file_upload_size_limit", "application_attributes", "emoji_hash"}), ",", null, null, 0, null, null, 62)),
                tokenOrKey(userId, accessToken, sdkRequest, sessionKey),
                sdkRequest.loggingEnabled ? 1 : 0,
                null,
                sdkRequest.isStarted() ? Integer.valueOf(1) : null);
    }

    /**
     * Returns sdkRequest unchanged so that the null checks can run inside the this(...) argument
     * list.
     */
    private static SdkClient checkedContext(String userId, SdkClient sdkRequest) {
        Intrinsics.requireNonNullParam(userId, "userId");
        Intrinsics.requireNonNullParam(sdkRequest, "context");
        return sdkRequest;
    }

    // Blank values after sanitizing are dropped
    private static String sanitizedSessionId(String sessionId) {
        String sanitized;
        // The assignment inside the condition relies on short-circuit evaluation: sanitize runs
        // only for a non-null id, and a null result from sanitize also yields null.
        if (sessionId == null || (sanitized = ParamSanitizer.sanitize(sessionId)) == null || TextChecks.isBlank(sanitized)) {
            sanitized = null;
        }
        return sanitized;
    }

    /**
     * With a current user and a non-null session key, returns Left(sessionKey); otherwise returns
     * Right of the sanitized userId and the sanitized token, a null token staying null. Example:
     * currentUser set but sessionKey null falls through to Right(sanitize(userId),
     * sanitize(accessToken)).
     */
    private static SyncToken tokenOrKey(String userId, String accessToken, SdkClient sdkRequest, String sessionKey) {
        if (sdkRequest.currentUser != null && sessionKey != null) {
            return new SyncToken.Left<>(sessionKey);
        }
        String sanitizedUserId = ParamSanitizer.sanitize(userId);
        String sanitizedToken = accessToken == null ? null : ParamSanitizer.sanitize(accessToken);
        ValuePair pair = new ValuePair<>(sanitizedUserId, sanitizedToken);
        return new SyncToken.Right<>(pair);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectRequestUrlParams)) {
            return false;
        }
        // Compares all ten fields in declaration order and returns false at the first mismatch;
        // active is a primitive int, so it is compared with ==.
        ConnectRequestUrlParams params = (ConnectRequestUrlParams) obj;
        if (!Intrinsics.areEqual(osVersion, params.osVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(sdkVersion, params.sdkVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(appId, params.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, params.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(extensionUserAgent, params.extensionUserAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalData, params.additionalData)) {
            return false;
        }
        if (!Intrinsics.areEqual(tokenOrKey, params.tokenOrKey)) {
            return false;
        }
        if (active != params.active) {
            return false;
        }
        if (!Intrinsics.areEqual(expiringSession, params.expiringSession)) {
            return false;
        }
        if (!Intrinsics.areEqual(useLocalCache, params.useLocalCache)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // osVersion is hashed directly because the primary constructor rejects null for it; every
        // nullable field contributes 0 when null.
        int result = osVersion.hashCode() * 31;
        result = (result + Objects.hashCode(sdkVersion)) * 31;
        result = (result + Objects.hashCode(appId)) * 31;
        result = (result + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        result = (result + (extensionUserAgent == null ? 0 : extensionUserAgent.hashCode())) * 31;
        result = (result + (additionalData == null ? 0 : additionalData.hashCode())) * 31;
        // Folds tokenOrKey and then active in one step: a running value r becomes
        // ((hash(tokenOrKey) + r) * 31 + active) * 31.
        result = ((Objects.hashCode(tokenOrKey) + result) * 31 + active) * 31;
        result = (result + (expiringSession == null ? 0 : expiringSession.hashCode())) * 31;
        return result + (useLocalCache != null ? useLocalCache.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ConnectRequestUrlParams(osVersion=").append(osVersion).append(", sdkVersion=").append(sdkVersion).append(", appId=").append(appId).append(", appVersion=").append(appVersion).append(", extensionUserAgent=").append(extensionUserAgent).append(", additionalData=").append(additionalData).append(", tokenOrKey=").append(tokenOrKey).append(", active=").append(active).append(", expiringSession=").append(expiringSession).append(", useLocalCache=").append(useLocalCache).append(')').toString();
    }
}
