/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the menu of its group channel settings screen. */
package unnamed;

/** The rows of a group channel's settings menu. */
public class ChannelSettingsMenu {
    public enum Item { MODERATIONS, NOTIFICATIONS, MEMBERS, SEARCH_IN_CHANNEL, LEAVE_CHANNEL }

    /** The rows of an open channel's settings menu (the same as OpenChannelSettingsMenu.Item). */
    public enum MenuItem { MODERATIONS, PARTICIPANTS, DELETE_CHANNEL }
}
