package unnamed;

/**
 * Stand-in for the chat UI kit's open channel settings menu (com.sendbird.uikit), which is not
 * served: a tapped row reports its item to itemClickHandler (ClickRouter's default case is the
 * participants row). The group channel's menu is OptionPanel.
 */
public class OpenChannelSettingsMenu {
    public enum Item { MODERATIONS, PARTICIPANTS, DELETE_CHANNEL }

    public com.sendbird.uikit.interfaces.OnItemClickListener<Item> itemClickHandler;
}
