package unnamed;

import android.widget.Toast;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.fragments.ChannelListFragment;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

/**
 * Stand-in for the chat UI kit's channel list context menu (com.sendbird.uikit.fragments), which is
 * not served: kind 11 answers the long-press menu of a group channel row of a ChannelListFragment
 * (target) for that channel (argument): "leave" leaves the channel, any other item turns its push
 * notifications on (from OFF) or off. A failed leave is told in a toast while the fragment is alive.
 */
public final class ChannelListMenuListener implements OnItemClickListener<DialogListItem> {
    public final Object target;
    public final Object argument;
    public final int kind;

    public ChannelListMenuListener(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void onItemClick(android.view.View view, int position, DialogListItem item) {
        ChannelListFragment fragment = (ChannelListFragment) this.target;
        GroupChannel channel = (GroupChannel) this.argument;
        if (item.getKey() == R.string.sb_text_channel_list_leave) {
            Analytics.debug("leave channel");
            channel.leave(e -> {
                if (e != null && fragment.isFragmentAlive()) {
                    Toast.makeText(fragment.requireContext(), R.string.sb_text_error_leave_channel, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Analytics.debug("change push notifications");
            boolean pushOff = channel.myPushTriggerOption == GroupChannel.PushTriggerOption.OFF;
            channel.myPushTriggerOption = pushOff ? GroupChannel.PushTriggerOption.ALL : GroupChannel.PushTriggerOption.OFF;
        }
    }
}
