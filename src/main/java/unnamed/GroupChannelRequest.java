/*
 * Describes an API request for a single group channel. The URL comes from an endpoint template,
 * chosen by the constructor flag, and is formatted with the sanitized channel string. Query
 * parameters ask for member, read receipt and delivery receipt data. Most other getters call the
 * matching ApiRequest.Defaults helper and then return a fixed value regardless of it.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request for a group channel identified by its URL.
 */
public final class GroupChannelRequest implements ApiRequest {
    public final String channelUrl;
    public final boolean notCached;

    public GroupChannelRequest(String str, boolean isCached) {
        // isCached picks which form of the template is used.
        String urlFormat = ApiEndpoints.GROUPCHANNELS_CHANNELURL.url(isCached);
        // The template takes a single format argument, the sanitized channel string.
        this.channelUrl = String.format(urlFormat, new Object[]{ParamSanitizer.sanitize(str)});
        // isDistinct reports the inverse of the constructor flag.
        this.notCached = !isCached;
    }


    @Override
    public OkHttpType getSettings() {
        return ApiRequest.Defaults.defaultMethod(this);
    }

    @Override
    public User2 getOperator() {
        // The default helper runs, but null is returned whatever it produces.
        ApiRequest.Defaults.defaultBody(this);
        return null;
    }

    @Override
    public boolean isFrozen() {
        ApiRequest.Defaults.defaultAuthRequired(this);
        return true;
    }

    @Override
    public String getUrl() {
        return this.channelUrl;
    }

    @Override
    public boolean isDistinct() {
        return this.notCached;
    }




    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public Map<String, String> getParams() {
        // A new LinkedHashMap is built on each call, so callers may change it. Iteration keeps the
        // order member, show_read_receipt, show_delivery_receipt.
        Map<String, String> hashMapOf = new LinkedHashMap<>();
        hashMapOf.put("member", "true");
        hashMapOf.put("show_read_receipt", "true");
        hashMapOf.put("show_delivery_receipt", "true");

        return hashMapOf;
    }

    @Override
    public Map<String, Collection<String>> getMultiValueParams() {
        ApiRequest.Defaults.defaultListParams(this);
        return null;
    }

    @Override
    public Map<String, String> getMetaData() {
        ApiRequest.Defaults.defaultExtraParams(this);
        return Collections.emptyMap();
    }

    @Override
    public boolean isBroadcast() {
        ApiRequest.Defaults.defaultRetryable(this);
        return true;
    }

}
