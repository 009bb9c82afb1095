/* Stand-in for the chat SDK (com.sendbird.android), which is not served: its create open channel request with a cover URL. */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;

/** POST /open_channels as JSON: name, channel_url, cover_url, data, custom_type and operator_ids; null fields are left out. */
public final class CreateOpenChannelRequest extends CreateOpenChannelBase {
    public final String coverUrl;

    public CreateOpenChannelRequest(String name, String channelUrl, String coverUrl, String data, String customType, List<String> operatorIds) {
        super(name, channelUrl, data, customType, operatorIds);
        this.coverUrl = coverUrl;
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
    public OkHttpType getSettings() {
        return OkHttpType.DEFAULT;
    }
}
