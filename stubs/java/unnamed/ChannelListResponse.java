package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for one of the chat SDK's socket commands (MCNT), which are not served: the member and participant counts of channels that changed. The
 * fields are read from the JSON payload (BaseCommand.json): "group_channels" (channel_url,
 * member_count, joined_member_count, ts) and "open_channels" (channel_url, participant_count).
 */
public final class ChannelListResponse extends BaseCommand {
    public final List<GroupCount> groupChannels = new ArrayList<>();
    public final List<OpenCount> openChannels = new ArrayList<>();

    public ChannelListResponse(String payload) {
        super(CommandType.MCNT, payload);
        JsonArrayWrapper groups = json == null ? null : SdkJson.array(json, "group_channels");
        if (groups != null) {
            for (JsonElement2 element : groups) {
                if (element instanceof JsonObject2) {
                    JsonObject2 obj = (JsonObject2) element;
                    groupChannels.add(new GroupCount(SdkJson.string(obj, "channel_url", ""), obj, SdkJson.longValue(obj, "ts", 0L)));
                }
            }
        }
        JsonArrayWrapper opens = json == null ? null : SdkJson.array(json, "open_channels");
        if (opens != null) {
            for (JsonElement2 element : opens) {
                if (element instanceof JsonObject2) {
                    JsonObject2 obj = (JsonObject2) element;
                    openChannels.add(new OpenCount(SdkJson.string(obj, "channel_url", ""), SdkJson.intValue(obj, "participant_count", 0)));
                }
            }
        }
    }

    /** The counts of one group channel and the time they were taken. */
    public static final class GroupCount {
        public final String channelUrl;
        public final JsonObject2 obj;
        public final long timestamp;

        public GroupCount(String channelUrl, JsonObject2 obj, long timestamp) {
            this.channelUrl = channelUrl;
            this.obj = obj;
            this.timestamp = timestamp;
        }
    }

    /** The participant count of one open channel. */
    public static final class OpenCount {
        public final String channelUrl;
        public final int participantCount;

        public OpenCount(String channelUrl, int participantCount) {
            this.channelUrl = channelUrl;
            this.participantCount = participantCount;
        }
    }
}
