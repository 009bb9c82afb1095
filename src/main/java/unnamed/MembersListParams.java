/*
 * Describes the request that lists members of one group channel. The constructor checks the
 * required filters, stores them and builds the request URL by putting the sanitized channel URL
 * into the members endpoint template. getParams turns the stored filters into an ordered query
 * map, and most remaining interface methods run the interface default and then return a fixed
 * answer of their own.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MembersListParams implements ApiRequest {
    public final MutedMemberFilter mutedMemberFilter;
    public final MemberStateFilter memberState;
    public final String nicknameStartsWith;
    public final OperatorFilter2 operatorFilter;
    public final MemberListLoader2.SortOrder order;
    public final String token;
    public final String requestUrl;
    public final int limit;

    @Override
    public User2 getOperator() {
        // The default's result is discarded, and this request reports no operator.
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        ApiRequest.Defaults.defaultListParams(this);
        // null is returned, so this request gives no multi-value parameters.
        return null;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        // The only overridden method here that returns the interface default's own result.
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public boolean isMuted() {
        return false;
    }


    @Override
    public String getUrl() {
        return requestUrl;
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
        // LinkedHashMap keeps insertion order, so parameters come out in the order they are put
        // here.
        Map<String, String> map = new LinkedHashMap<>();
        // token and nicknameStartsWith may be null and are then left out; every other key is
        // always present.
        MapExtensions.putIfNotNull(map, "token", this.token);
        // limit is sent as given with no range check, e.g. 20 becomes "20".
        map.put("limit", String.valueOf(this.limit));
        map.put("order", this.order.getValue());
        map.put("operator_filter", this.operatorFilter.getValue());
        MutedMemberFilter operator = mutedMemberFilter;
        String value;
        // Any MutedMemberFilter constant other than these three throws, so a new constant needs its own
        // case here.
        switch(operator) {
            case ALL:
                value = "all";
                break;
            case MUTED:
                value = "muted";
                break;
            case UNMUTED:
                value = "unmuted";
                break;
            default:
                throw new ServiceBindException(2);
        }
        map.put("muted_member_filter", value);
        map.put("member_state_filter", this.memberState.getValue());
        MapExtensions.putIfNotNull(map, "nickname_startswith", this.nicknameStartsWith);
        // The three display flags are always requested as true.
        map.put("show_read_receipt", "true");
        map.put("show_delivery_receipt", "true");
        map.put("show_member_is_muted", "true");
        return map;
    }

    public MembersListParams(String channelUrl, String token, int limit, OperatorFilter2 operatorFilter, MutedMemberFilter mutedMemberFilter, MemberListLoader2.SortOrder order, MemberStateFilter memberState, String nicknameStartsWith) {
        // token and nicknameStartsWith are the only nullable reference arguments, which is why
        // they are not checked.
        Intrinsics.requireNonNullParam(channelUrl, "channelUrl");
        Intrinsics.requireNonNullParam(operatorFilter, "operatorFilter");
        Intrinsics.requireNonNullParam(mutedMemberFilter, "mutedMemberFilter");
        Intrinsics.requireNonNullParam(order, "order");
        Intrinsics.requireNonNullParam(memberState, "memberState");
        this.token = token;
        this.limit = limit;
        this.operatorFilter = operatorFilter;
        this.mutedMemberFilter = mutedMemberFilter;
        this.order = order;
        this.memberState = memberState;
        this.nicknameStartsWith = nicknameStartsWith;
        String format = ApiEndpoints.GROUPCHANNELS_CHANNELURL_MEMBERS.publicUrl();
        // The channel URL passes through ParamSanitizer before filling the template, and the
        // resulting URL stays fixed for the request's lifetime.
        this.requestUrl = String.format(format, new Object[]{ParamSanitizer.sanitize(channelUrl)});
    }
}
