/* Stand-in for the chat SDK (com.sendbird.android), which is not served: only the members the project calls. */
package com.sendbird.android.params;

/** A file message to be sent at scheduledAt (epoch ms). */
public class ScheduledFileMessageCreateParams extends FileMessageCreateParams {
    private long scheduledAt;

    public long getScheduledAt() {
        return scheduledAt;
    }

    public void setScheduledAt(long scheduledAt) {
        this.scheduledAt = scheduledAt;
    }
}
