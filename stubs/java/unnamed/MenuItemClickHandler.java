/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the default menu handler of its open channel settings screen. */
package unnamed;

import android.view.View;

/**
 * The open channel settings menu's default handler: hands each tapped row to the screen's
 * ChannelSettingsActionListener (moderation, participants, delete), whose rows are
 * ChannelSettingsMenu.MenuItem of the same names.
 */
public final class MenuItemClickHandler implements ItemClickListener<OpenChannelSettingsMenu.Item> {
    public final OpenChannelSettingsFragment fragment;

    public MenuItemClickHandler(OpenChannelSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, OpenChannelSettingsMenu.Item item) {
        new ChannelSettingsActionListener(fragment).onItemClick(view, position, ChannelSettingsMenu.MenuItem.valueOf(item.name()));
    }
}
