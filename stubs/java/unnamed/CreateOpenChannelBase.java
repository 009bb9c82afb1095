/* Stand-in for the chat SDK (com.sendbird.android), which is not served: the base of its create open channel requests (with a cover URL or a cover file). */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** POST /open_channels with name, channel_url, data, custom_type and operator_ids; the subclass sends them with its cover. */
public abstract class CreateOpenChannelBase implements PostRequest {
    public final String name;
    public final String channelUrl;
    public final String data;
    public final String customType;
    public final List<String> operatorIds;

    protected CreateOpenChannelBase(String name, String channelUrl, String data, String customType, List<String> operatorIds) {
        this.name = name;
        this.channelUrl = channelUrl;
        this.data = data;
        this.customType = customType;
        this.operatorIds = operatorIds;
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
