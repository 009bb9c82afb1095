/* Stand-in for the chat SDK (com.sendbird.android), which is not served: its create open channel request with a cover URL. */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/** POST /open_channels as JSON: name, channel_url, cover_url, data, custom_type and operator_ids; null fields are left out. */
public final class CreateOpenChannelRequest implements PostRequest {
    public final String name;
    public final String channelUrl;
    public final String coverUrl;
    public final String data;
    public final String customType;
    public final List<String> operatorIds;

    public CreateOpenChannelRequest(String name, String channelUrl, String coverUrl, String data, String customType, List<String> operatorIds) {
        this.name = name;
        this.channelUrl = channelUrl;
        this.coverUrl = coverUrl;
        this.data = data;
        this.customType = customType;
        this.operatorIds = operatorIds;
    }

    @Override
    public RequestBody getBody() {
        JsonObject json = new JsonObject();
        String[][] fields = {{"name", name}, {"channel_url", channelUrl}, {"cover_url", coverUrl}, {"data", data}, {"custom_type", customType}};
        for (String[] field : fields) {
            if (field[1] != null) {
                json.addProperty(field[0], field[1]);
            }
        }
        if (operatorIds != null) {
            JsonArray ids = new JsonArray();
            for (String id : operatorIds) {
                ids.add(id);
            }
            json.add("operator_ids", ids);
        }
        return RequestBody.create(ApiUtils.jsonMediaType, json.toString());
    }

    @Override
    public User2 getOperator() {
        return null;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    @Override
    public boolean isMuted() {
        return false;
    }

    @Override
    public Map<String, String> getMetaData() {
        return Collections.emptyMap();
    }

    @Override
    public OkHttpType getSettings() {
        return OkHttpType.DEFAULT;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.OPENCHANNELS.publicUrl();
    }

    @Override
    public boolean isDistinct() {
        return false;
    }

    @Override
    public boolean isBroadcast() {
        return true;
    }
}
