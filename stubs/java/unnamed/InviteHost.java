package unnamed;

/**
 * Stand-in for the chat UI kit's channel settings screen (com.sendbird.uikit.fragments), which is
 * not served: a screen of a group channel whose notification row turns the channel's push
 * notifications on or off.
 */
public abstract class InviteHost extends HostFragment {
    /** The screen's settings module (the settings menu and its push setting handler). */
    public Object settings;

    /** Sets which messages of channel notify the current user, and shows the screen again. */
    public void toggleNotification(GroupChannel channel, GroupChannel.PushTriggerOption option) {
        if (channel == null || option == null) {
            return;
        }
        channel.myPushTriggerOption = option;
        refresh();
    }
}
