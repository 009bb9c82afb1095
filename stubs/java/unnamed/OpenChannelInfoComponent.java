/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the info part of its open channel settings screen. */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows the open channel's name and URL; bind(channel) refreshes them whenever the channel changes. */
public class OpenChannelInfoComponent {
    private TextView nameView;
    private TextView urlView;
    private View rootView;

    public View onCreateView(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(context);
        urlView = new TextView(context);
        layout.addView(nameView);
        layout.addView(urlView);
        rootView = layout;
        return layout;
    }

    public View getRootView() {
        return rootView;
    }

    public void bind(BaseChannel channel) {
        if (channel == null || nameView == null) {
            return;
        }
        nameView.setText(channel.getName());
        urlView.setText(channel.getUrl());
    }
}
