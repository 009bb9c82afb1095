/*
 * Builds the multipart POST request that creates a group channel with a cover image. The URL comes
 * from the GROUPCHANNELS endpoint once, in the constructor. getBody turns GroupChannelCreateParams
 * into string form fields: resolved user IDs plus the current user's ID, resolved operator IDs,
 * and optional flags and strings only when they are set. It then passes that map and the file to
 * the multipart builder. The other overrides call ApiRequest.Defaults and return fixed values.
 */
package unnamed;

import okhttp3.RequestBody;

import java.util.Collections;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 커버 이미지 파일을 포함한 멀티파트 POST 요청.
public final class CoverFileSender implements PostRequest {
    public final GroupChannelCreateParams params;
    public final String url;
    public final File coverFile;
    /**
     * Returned as the request's operator; getBody does not read it.
     */
    public final User2 sender;

    /**
     * Only coverFile is null-checked here, while params is first dereferenced later in getBody.
     */
    public CoverFileSender(GroupChannelCreateParams params, File coverFile, User2 sender) {
        Intrinsics.requireNonNullParam(coverFile, "coverFile");
        this.params = params;
        this.coverFile = coverFile;
        this.sender = sender;
        url = ApiEndpoints.GROUPCHANNELS.publicUrl();
    }

    @Override
    public User2 getOperator() {
        return sender;
    }

    @Override
    public RequestBody getBody() {
        HashMap formParams = new HashMap();

        // Member IDs come from params.userIds mapped through UserIdMapper, with an empty list as
        // fallback.
        List userIds = MiscUtils.resolveIds(
            params.userIds, Collections.emptyList(), CoverFileSender$UserIdMapper.INSTANCE);

        // After copyList, a null result is replaced with a new ArrayList, so the list appended to
        // below is never null.
        if (userIds == null) {
            userIds = null;
        } else {
            userIds = CollectionUtils2.copyList(userIds);
        }
        if (userIds == null) {
            userIds = new ArrayList();
        }

        // 사용자 ID가 있으면 목록에 추가한다.
        User2 currentUser = su2.JYDAYQUOQR();
        // Both the returned user and its userId must be non-null for anything to be appended. No
        // duplicate check is made, so an ID already in the list is added a second time.
        if (currentUser != null) {
            String currentUserId = currentUser.userId;
            if (currentUserId != null) {
                userIds.add(currentUserId);
            }
        }

        List finalUserIds = CollectionUtils2.unmodifiableCopy(userIds);

        // With null as the fallback, an unresolved result leaves operatorIdsFormatted null, and
        // operator_ids is then left out of the form.
        List operatorUserIds = MiscUtils.resolveIds(
            params.operatorUserIds, null, CoverFileSender$OperatorIdMapper.INSTANCE);

        if (operatorUserIds == null) {
            operatorUserIds = null;
        } else {
            operatorUserIds = CollectionUtils2.unmodifiableCopy(operatorUserIds);
        }

        // toParamString is tried first. Only when it returns null is the list joined with commas,
        // so [a, b, c] becomes "a,b,c".
        String userIdsFormatted = ParamSanitizer.toParamString(finalUserIds);
        String formattedIds = userIdsFormatted;
        if (userIdsFormatted == null) {
            formattedIds = CollectionUtils2.join(finalUserIds, ",", null, null, 0, null, null, 62);
        }
        // user_ids is put with a plain put, while every later field goes through putIfNotNull.
        formParams.put("user_ids", formattedIds);

        // operator_ids: null일 수 있음
        String operatorIdsFormatted = null;
        if (operatorUserIds != null) {
            operatorIdsFormatted = ParamSanitizer.toParamString(operatorUserIds);
        }
        MapExtensions.putIfNotNull(formParams, "operator_ids", operatorIdsFormatted);

        // Each Boolean or Integer setting becomes "true", "false" or its decimal text via
        // toString, and a null setting leaves the key out.
        Boolean isSuper = params.isSuper;
        String isSuperStr = (isSuper == null) ? null : isSuper.toString();
        MapExtensions.putIfNotNull(formParams, "is_super", isSuperStr);

        Boolean isBroadcast = params.isBroadcast;
        String isBroadcastStr = (isBroadcast == null) ? null : isBroadcast.toString();
        MapExtensions.putIfNotNull(formParams, "is_broadcast", isBroadcastStr);

        Boolean isExclusive = params.isExclusive;
        String isExclusiveStr = (isExclusive == null) ? null : isExclusive.toString();
        MapExtensions.putIfNotNull(formParams, "is_exclusive", isExclusiveStr);

        Boolean isPublic = params.isPublic;
        String isPublicStr = (isPublic == null) ? null : isPublic.toString();
        MapExtensions.putIfNotNull(formParams, "is_public", isPublicStr);

        Boolean isEphemeral = params.isEphemeral;
        String isEphemeralStr = (isEphemeral == null) ? null : isEphemeral.toString();
        MapExtensions.putIfNotNull(formParams, "is_ephemeral", isEphemeralStr);

        Boolean isDistinct = params.isDistinct;
        String isDistinctStr = (isDistinct == null) ? null : isDistinct.toString();
        MapExtensions.putIfNotNull(formParams, "is_distinct", isDistinctStr);

        Boolean isDiscoverable = params.isDiscoverable;
        String isDiscoverableStr = (isDiscoverable == null) ? null : isDiscoverable.toString();
        MapExtensions.putIfNotNull(formParams, "is_discoverable", isDiscoverableStr);

        String channelUrl = params.channelUrl;
        MapExtensions.putIfNotNull(formParams, "channel_url", channelUrl);

        String name = params.name;
        MapExtensions.putIfNotNull(formParams, "name", name);

        String data = params.data;
        MapExtensions.putIfNotNull(formParams, "data", data);

        String customType = params.customType;
        MapExtensions.putIfNotNull(formParams, "custom_type", customType);

        String accessCode = params.accessCode;
        MapExtensions.putIfNotNull(formParams, "access_code", accessCode);

        Boolean strict = params.strict;
        String strictStr = (strict == null) ? null : strict.toString();
        MapExtensions.putIfNotNull(formParams, "strict", strictStr);

        Integer messageSurvivalSeconds = params.messageSurvivalSeconds;
        String messageSurvivalSecondsStr = (messageSurvivalSeconds != null) ? messageSurvivalSeconds.toString() : null;
        MapExtensions.putIfNotNull(formParams, "message_survival_seconds", messageSurvivalSecondsStr);

        // The form map travels with coverFile under the part name cover_file; the remaining
        // arguments go to the builder as given.
        return Utils.buildMultipartBodyWithDefaults(coverFile, formParams, "cover_file", null, null, null, 28);
    }

    /**
     * Calls the shared default and returns true regardless of what it does. isFrozen,
     * isDistinct and isBroadcast follow the same pattern.
     */
    @Override
    public boolean isMuted() {
        ApiRequest.Defaults.defaultStreaming(this);
        return true;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    /**
     * Always an empty map, returned after the default call.
     */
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
        return url;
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
}
