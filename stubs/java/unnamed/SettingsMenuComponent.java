/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the menu part of its open channel settings screen. */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The open channel settings menu (moderation, participants, delete channel): a tapped row goes to
 * menuItemClickListener with its Item (OpenChannelSettingsMenu.Item). bind(channel) refreshes the rows.
 */
public class SettingsMenuComponent extends OpenChannelSettingsMenu {
    private ItemClickListener<Item> menuItemClickListener;
    private BaseChannel channel;
    private View rootView;

    public ItemClickListener<Item> getMenuItemClickListener() {
        return menuItemClickListener;
    }

    public void setMenuItemClickListener(ItemClickListener<Item> listener) {
        this.menuItemClickListener = listener;
        this.itemClickHandler = listener == null ? null : listener::onItemClick;
    }

    public View onCreateView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        Item[] items = Item.values();
        for (int i = 0; i < items.length; i++) {
            final Item item = items[i];
            final int position = i;
            TextView row = new TextView(context);
            row.setText(item.name());
            row.setOnClickListener(v -> {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onItemClick(v, position, item);
                }
            });
            layout.addView(row);
        }
        rootView = layout;
        return layout;
    }

    public View getRootView() {
        return rootView;
    }

    public BaseChannel getChannel() {
        return channel;
    }

    public void bind(BaseChannel channel) {
        this.channel = channel;
    }
}
