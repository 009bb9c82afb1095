package unnamed;

import java.util.List;

/**
 * Every callback here only rejects null arguments, so subclasses override just the events they
 * need.
 */
public abstract class ChannelEventListener extends ChannelEventHandler2 {
    public ChannelEventListener() {
        super(null);
    }

    public void onUserJoined(ChannelState2 openChannel, User2 user) {
        Intrinsics.requireNonNullParam(openChannel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    public void onUserLeft(ChannelState2 openChannel, User2 user) {
        Intrinsics.requireNonNullParam(openChannel, "channel");
        Intrinsics.requireNonNullParam(user, "user");
    }

    public void onOpenChannelsLoaded(List<ChannelState2> openChannels) {
        Intrinsics.requireNonNullParam(openChannels, "openChannels");
    }
}
