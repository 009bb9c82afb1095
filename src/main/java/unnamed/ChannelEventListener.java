/*
 * Base listener for open-channel events. Its default callbacks do nothing beyond rejecting null
 * arguments, so subclasses override only the events they need; the constructor passes null to the
 * parent.
 */
package unnamed;

import java.util.List;

public abstract class ChannelEventListener extends ChannelEventHandler2 {
    public ChannelEventListener() {
        super(null);
    }

    public void onUserJoined(OpenChannel openChannel, User2 user) {
        Intrinsics.requireNonNullParam(openChannel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    public void onUserLeft(OpenChannel openChannel, User2 user) {
        Intrinsics.requireNonNullParam(openChannel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    public void onOpenChannelsLoaded(List<OpenChannel> openChannels) {
        Intrinsics.requireNonNullParam(openChannels, "openChannels");
    }
}
