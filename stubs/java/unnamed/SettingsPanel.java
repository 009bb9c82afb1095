package unnamed;

/**
 * Stand-in for the chat UI kit's channel settings module (com.sendbird.uikit.modules), which is
 * not served: the progress dialog shown while a setting is saved (pushSettings, null when none
 * is shown) and the settings menu (pushHandler) that redraws its rows for the channel.
 */
public class SettingsPanel {
    public Object pushSettings;
    public final Menu pushHandler = new Menu();

    /** The settings menu: its rows (notification state, member count, ...) follow the channel. */
    public static class Menu {
        public GroupChannel channel;
        public Runnable onChannelChanged;

        public void notifyChannelChanged(GroupChannel channel) {
            this.channel = channel;
            if (onChannelChanged != null) {
                onChannelChanged.run();
            }
        }
    }
}
