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

    /**
     * The flag chooses the URL format, and notCached stores its negation.
     */
    public GroupChannelRequest(String str, boolean isCached) {
        String urlFormat = ApiEndpoints.GROUPCHANNELS_CHANNELURL.url(isCached);
        // The channel URL is sanitized before being substituted as the single format argument.
        this.channelUrl = String.format(urlFormat, new Object[]{ParamSanitizer.sanitize(str)});
        this.notCached = !isCached;
    }


    @Override
    public ResponseType getResponseType() {
        return ApiRequest.DefaultImpls.getResponseType(this);
    }

    @Override
    public RequestUser parseResponse() {
        ApiRequest.DefaultImpls.parseResponse(this);
        return null;
    }

    @Override
    public boolean requiresSession() {
        ApiRequest.DefaultImpls.requiresSession(this);
        return true;
    }

    @Override
    public String getUrl() {
        return this.channelUrl;
    }

    @Override
    public boolean isNotCached() {
        return this.notCached;
    }




    @Override
    public boolean isBlocking() {
        return false;
    }

    @Override
    public Map<String, String> getParams() {
        // LinkedHashMap keeps the insertion order member, show_read_receipt,
        // show_delivery_receipt. Each call returns a new map.
        Map<String, String> hashMapOf = new LinkedHashMap<>();
        hashMapOf.put("member", "true");
        hashMapOf.put("show_read_receipt", "true");
        hashMapOf.put("show_delivery_receipt", "true");

        return hashMapOf;
    }

    @Override
    public Map<String, Collection<String>> getHeaders() {
        ApiRequest.DefaultImpls.getHeaders(this);
        return null;
    }

    @Override
    public Map<String, String> getCustomParams() {
        ApiRequest.DefaultImpls.getCustomParams(this);
        // Always the shared empty instance, never null.
        return Collections.emptyMap();
    }

    @Override
    public boolean isSilent() {
        ApiRequest.DefaultImpls.isSilent(this);
        return true;
    }

}
