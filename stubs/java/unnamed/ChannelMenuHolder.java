package unnamed;

import android.view.View;

/**
 * Stand-in for a chat UI kit header component (com.sendbird.uikit), which is not served: its menu
 * button forwards clicks to menuClickListener when one is set.
 */
public class ChannelMenuHolder {
    public View.OnClickListener menuClickListener;
}
