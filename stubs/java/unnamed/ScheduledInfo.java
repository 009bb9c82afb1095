package unnamed;

import com.sendbird.android.params.BaseMessageCreateParams;

/**
 * Stand-in for the chat SDK's scheduled-message info (not served): when a scheduled message is to
 * be sent and the params it was created with.
 */
public final class ScheduledInfo {
    public final long scheduledAt;
    public final BaseMessageCreateParams scheduledMessageParams;

    public ScheduledInfo(long scheduledAt, BaseMessageCreateParams scheduledMessageParams) {
        this.scheduledAt = scheduledAt;
        this.scheduledMessageParams = scheduledMessageParams;
    }
}
