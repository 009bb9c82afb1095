/*
 * Describes a request that posts a device id and a collection of log entries to the SDK statistics
 * endpoint. buildBody serializes them into one JSON object, and the remaining methods return fixed
 * settings: a session key, retry and sync are required, the body is not multipart, and there are
 * no headers or attachment.
 */
package unnamed;

import java.util.Collections;

import java.util.Collection;
import java.util.Map;

public final class StatisticsRequest implements ChannelCommands {

    public final String deviceId;

    public final Collection<JsonObject2> stats;

    public StatisticsRequest(String deviceId, Collection<JsonObject2> stats) {
        this.deviceId = deviceId;
        this.stats = stats;
    }

    @Override 
    public User2 getAttachment() {
        // The default implementation is called, but its result is discarded and null is always
        // returned.
        ChannelCommands.DefaultImpls.getAttachment(this);

        return null;
    }

    @Override 
    public okhttp3.RequestBody buildBody() {
        JsonObject2 jsonObject = new JsonObject2();
        jsonObject.addStringProperty("device_id", deviceId);

        // The stats collection is converted as given, so entry order follows the collection's
        // iteration order.
        JsonArrayWrapper jsonArray = ViewTextHelper.toJsonArray(stats);
        jsonObject.members.put("log_entries", jsonArray);

        return ViewTextHelper.toRequestBody(jsonObject);
    }

    @Override 
    public boolean isSessionKeyRequired() {
        ChannelCommands.DefaultImpls.isSessionKeyRequired(this);

        return true;
    }

    @Override 
    public boolean isMultipart() {
        return false;
    }

    @Override 
    public Map<String, String> getHeaders() {
        ChannelCommands.DefaultImpls.getHeaders(this);
        return Collections.emptyMap();
    }

    @Override // unnamed.ChannelCommands
    public OkHttpType getSyncType() {
        // The sync type is the only setting left entirely to the interface default.
        return ChannelCommands.DefaultImpls.getSyncType(this);
    }

    @Override
    public String getUrl() {
        // The endpoint URL is built with the flag set to true.
        return ApiEndpoints.SDK_STATISTICS.url(true);
    }

    @Override
    public boolean shouldRetry() {
        ChannelCommands.DefaultImpls.shouldRetry(this);
        return true;
    }

    @Override 
    public boolean isSyncRequired() {
        ChannelCommands.DefaultImpls.isSyncRequired(this);
        return true;
    }
}
