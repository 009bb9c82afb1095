/* Stand-in for the chat SDK (com.sendbird.android), which is not served: its create open channel request with a cover file. */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/** POST /open_channels as multipart: the cover file (cover_file) with name, channel_url, data, custom_type and operator_ids; null fields are left out. */
public final class CreateOpenChannelMultipartRequest extends CreateOpenChannelBase {
    public final File coverFile;

    public CreateOpenChannelMultipartRequest(String name, String channelUrl, File coverFile, String data, String customType, List<String> operatorIds) {
        super(name, channelUrl, data, customType, operatorIds);
        this.coverFile = coverFile;
    }

    @Override
    public RequestBody getBody() {
        Map<String, String> form = new HashMap<>();
        String[][] fields = {{"name", name}, {"channel_url", channelUrl}, {"data", data}, {"custom_type", customType}};
        for (String[] field : fields) {
            if (field[1] != null) {
                form.put(field[0], field[1]);
            }
        }
        if (operatorIds != null) {
            form.put("operator_ids", String.join(",", operatorIds));
        }
        return Utils.buildMultipartBodyWithDefaults(coverFile, form, "cover_file", null, null, null, 28);
    }

    @Override
    public OkHttpType getSettings() {
        return OkHttpType.LONG;
    }
}
